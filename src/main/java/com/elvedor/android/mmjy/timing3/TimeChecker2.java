/*
 * Each instance helper flips bits in one private int with a fixed XOR mask, then does one thing.
 * It either reports the direction of the system clock on standard output, returns a fresh Date,
 * throws an unchecked exception, or runs an empty counted loop. The static print helpers stand
 * apart and touch no instance state. No method needs another to run first. The only shared effect
 * is the running int, which after any sequence of calls equals the XOR of every mask applied,
 * whatever the order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Starts at 0 and changes only through XOR, so two calls with equal masks cancel. For example,
     * raiseFailure and getClockTime both use 0x34, taking 0 to 0x34 and back to 0.
     */
    private int state;

    void raiseFailure() {
        // The toggle runs before the throw, so it stays applied even though every call ends in an
        // exception.
        state ^= 0x34;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause. Callers receive a RuntimeException whose cause carries the message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Ignores args and never touches state. Being static, it can be called without an instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x45;
        // The clock is read here and again inside each comparison, so the branches test later
        // reads against this mark rather than one fixed pair of values.
        long now = System.currentTimeMillis();
        // "Stood still" needs a second read not below now and a third read equal to it. With now
        // 1000, reads of 1000 and 1000 take that branch, while reads of 1000 and 1001 fall to the
        // last one.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a separate Date holding the current time in milliseconds on every call. Its mask 0x15
     * matches raiseError's, so calling both leaves state where it began.
     */
    Date getDate() {
        state ^= 0x15;
        return new Date();
    }

    void raiseError() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockJump() {
        state ^= 0x5F;
        // Runs the same three-read sequence as checkClockDrift; only the mask differs, 0x45 there
        // and 0x5F here, so the two together move state by 0x1A.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 0x63;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x1D;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        state ^= 0x10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x55;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x06 equals the one in checkClockPause, so calling this and that check once each
     * cancels out on state.
     */
    Date getTimestamp() {
        state ^= 0x06;
        return new Date();
    }

    Date getTimeNow() {
        state ^= 0x50;
        return new Date();
    }

    Date getClockTime() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * Shares mask 0x3B with spinRounds, so a getMoment followed by a spinRounds restores state.
     */
    Date getMoment() {
        state ^= 0x3B;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        state ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockOffset() {
        state ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockLag() {
        state ^= 0x48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        // Mask 0x41 is also used by checkClockGap. A raiseCrash, whose exception is caught,
        // followed by checkClockGap returns state to its prior value.
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseAbort() {
        state ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getDateValue() {
        state ^= 0x64;
        return new Date();
    }

    Date getDateNow() {
        state ^= 0x4A;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        state ^= 0x53;
        return new Date();
    }

    void checkClockPause() {
        state ^= 0x06;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 0x41;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrouble() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // The loop body is empty and i is local, so the XOR on state is the only effect that
        // outlasts the call.
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTicks() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurns() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPasses() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        // Its 0x3B toggle is undone by getMoment, and a second spinRounds call undoes it as well.
        state ^= 0x3B;
        for (int i = 0; i < 10; i++) {}
    }

}
