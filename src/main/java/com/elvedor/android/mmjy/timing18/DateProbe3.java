/*
 * Keeps a private int that each instance method flips by XOR with a fixed constant before doing
 * one of four things: comparing three wall-clock readings and printing the outcome, returning a
 * fresh Date, throwing a RuntimeException around a checked Exception, or looping ten times with an
 * empty body. The static methods only print one line and never see state. No call order matters,
 * because XOR is commutative; a method run twice cancels its own effect.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateProbe3 {

    /**
     * Starts at 0 and is changed only by XOR with constants from 3 to 88, so it always stays
     * within 0..127. For example, failWithRuntime then checkClockOrder gives 0 ^ 32 = 32, then 32
     * ^ 14 = 46.
     */
    private int state;

    /**
     * State is flipped before the throw, so a caller that catches the RuntimeException still sees
     * the new value.
     */
    void failWithRuntime() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so its "Failed" message and stack trace
            // stay reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test makes a fresh System.currentTimeMillis call. The less-than test uses a second
     * reading and the equality test a third, so the result depends on when each read happens, not
     * on one measured gap.
     */
    void checkClockOrder() {
        state ^= 14;
        long time = System.currentTimeMillis();
        // This branch needs the wall clock to be set back between reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither test holds, including when the second read equals time but
            // the third has already ticked past it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args; null and empty arrays give the same single line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant on every call; nothing is cached between calls.
     */
    Date lookupDate() {
        state ^= 60;
        return new Date();
    }

    Date fetchToday() {
        state ^= 66;
        return new Date();
    }

    void verifyClockTicks() {
        state ^= 70;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void wrapErrorCause() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date wallClockDate() {
        state ^= 11;
        return new Date();
    }

    void compareClockSpan() {
        state ^= 88;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same pattern as failWithRuntime with constant 82: XOR first, then an unconditional wrapped
     * throw.
     */
    void throwWrappedFault() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        state ^= 13;
        return new Date();
    }

    /**
     * Constant 3 matches spinWaitRho, so calling both leaves state as it was: 3 ^ 3 = 0.
     */
    void peekClockTime() {
        state ^= 3;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void watchClockSkew() {
        state ^= 77;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        state ^= 44;
        return new Date();
    }

    void raiseStackedError() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void scanClockDelta() {
        state ^= 79;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readWallDate() {
        state ^= 27;
        return new Date();
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 68;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        state ^= 69;
        return new Date();
    }

    void probeClockGap() {
        state ^= 56;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        state ^= 26;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockGap() {
        state ^= 85;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 70 with verifyClockTicks. The empty loop leaves nothing behind, so the XOR
     * is the only effect.
     */
    void spinWaitOmega() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cancels currentInstant's effect on state, since both use 13.
     */
    void spinWaitKappa() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitLambda() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitMu() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitNu() {
        state ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitXi() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 32 like failWithRuntime; if that method's exception is caught, calling this one
     * restores state.
     */
    void spinWaitPhi() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitPi() {
        state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitRho() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop runs exactly ten times with no body; only state ^= 59 persists, e.g. turning 46
     * into 21.
     */
    void spinWaitSigma() {
        state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
