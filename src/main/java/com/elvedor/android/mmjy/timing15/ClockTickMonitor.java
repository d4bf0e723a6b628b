/*
 * Each instance method XORs a private int with a fixed constant and then does one of four things.
 * It spins an empty ten-step loop, returns a new Date for the current moment, reads the system
 * clock up to three times and prints whether time went back, stood still or moved forward, or
 * throws a RuntimeException wrapping a checked Exception. The many clock-check methods share one
 * body and differ only in the constant they apply, and the static print methods output a fixed
 * line. No method depends on another's result, so call order matters only for the XOR state.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Has no explicit constructor, so the default one leaves the toggled int at 0.
 */
public class ClockTickMonitor {
    /**
     * Every instance method flips bits here. Example: checkClockSkew gives 0x05, verifyClockOrder
     * makes it 0x05 ^ 0x2b = 0x2e, and timeStamp applies 0x2e, returning it to 0.
     */
    private int mutationState;

    void checkClockSkew() {
        this.mutationState ^= 0x5;
        // currentTimeMillis follows wall-clock time, not a monotonic counter, so the backward
        // branch fires only if the system time is set back between this read and the next.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        this.mutationState ^= 0x2b;
        // If all three reads fall in the same millisecond, say 2000, the less-than test fails, the
        // equality test passes and the stood-still line prints.
        long inCallTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inCallTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inCallTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        this.mutationState ^= 0x2d; // '-'
        return new Date();
    }

    Date nowDate() {
        this.mutationState ^= 0x2f; // '/'
        return new Date();
    }

    void raiseFailure() {
        this.mutationState ^= 0x41; // 'A'
        // The checked Exception is wrapped rather than declared, so the method has no throws
        // clause. The RuntimeException takes its message from the cause, and the method never
        // returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTimes() {
        this.mutationState ^= 0x33; // '3'
        long call = System.currentTimeMillis();
        if (System.currentTimeMillis() < call) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == call) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        this.mutationState ^= 0x24; // '$'
        return new Date();
    }

    Date readDate() {
        this.mutationState ^= 0x5f; // '_'
        return new Date();
    }

    void verifyClockDrift() {
        // Shares 0x4b with forceFailure, so those two toggles cancel: 0x4b ^ 0x4b = 0.
        this.mutationState ^= 0x4b; // 'K'
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == endTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        this.mutationState ^= 0x40; // '@'
        return new Date();
    }

    public static void printRoll(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        this.mutationState ^= 0x42; // 'B'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        // Toggles before throwing, so even a failed call leaves its bits flipped in the state.
        this.mutationState ^= 0x4b; // 'K'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTickOrder() {
        this.mutationState ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        // Same constant as readDate, so running this check and that read together leaves the state
        // unchanged.
        this.mutationState ^= 0x5f; // '_'
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == endTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        this.mutationState ^= 0x3a;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date obtainTickDate() {
        // Each call creates its own Date from the clock at that moment; nothing is cached between
        // calls.
        this.mutationState ^= 0x5b; // '['
        return new Date();
    }

    void checkTimeFlow() {
        this.mutationState ^= 0x4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakTickChain() {
        // Always ends with a RuntimeException whose cause is the checked Exception thrown just
        // below.
        this.mutationState ^= 0x31; // '1'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStall() {
        // 0x45 also belongs to idleLoopC, so pairing the two restores the state.
        this.mutationState ^= 0x45; // 'E'
        long inCallTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inCallTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inCallTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        // Shares 0x18 with idleLoopB, so the pair cancels; the returned Date is new on every call.
        this.mutationState ^= 0x18;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date timeStamp() {
        // Completes the example on the field: after checkClockSkew and verifyClockOrder the state
        // is 0x2e, and this toggle brings it to 0.
        this.mutationState ^= 0x2e; // '.'
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void measureElapsed() {
        this.mutationState ^= 0x15;
        // Only prints a verdict; no difference between readings is computed or returned.
        long inCallTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inCallTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inCallTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureOrder() {
        // 0x64 is also idleLoopA's constant, so the two calls together cancel.
        this.mutationState ^= 0x64; // 'd'
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        this.mutationState ^= 0x26; // '&'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it prints a fixed line and leaves every instance untouched.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopA() {
        this.mutationState ^= 0x64; // 'd'
        // The loop body is empty and the counter is local, so the ten iterations leave no trace
        // outside this call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        this.mutationState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        this.mutationState ^= 0x45; // 'E'
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        this.mutationState ^= 0x2c; // ','
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        this.mutationState ^= 0x28; // '('
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        this.mutationState ^= 0x5d; // ']'
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopG() {
        this.mutationState ^= 0x49; // 'I'
        // 0x49 is binary 0100 1001, so this toggle flips bits 0, 3 and 6 before the empty loop
        // runs.
        for (int i = 0; i < 10; i++) {
        }
    }
}
