/*
 * Combines many independent instance methods with static Hello printers. Each instance method XORs
 * a mask into state, then throws an unchecked exception, compares clock readings and prints a
 * message, returns a new Date, or runs an empty loop. Several masks repeat, so some pairs of calls
 * cancel each other out in state. Nothing reads state and no method calls another, so each can be
 * called alone in any order. Each FaultSimulator object has its own state.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class FaultSimulator {

    /**
     * Begins at 0; because XOR is its own inverse, the value after any set of calls depends only
     * on whether each mask was applied an odd or even number of times.
     */
    private int state;

    void throwFault() {
        state ^= 19;
        // The XOR above happens before this throw, so even a caught failure leaves state flipped
        // by 19.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch rethrows at once, wrapping the checked Exception so callers get a
            // RuntimeException whose cause has message Failed; the method never completes
            // normally.
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        state ^= 68;
        // start is read once, while the if and else-if each read the clock anew; only a backward
        // wall-clock step, such as a system time change, reaches the first message.
        long start = System.currentTimeMillis();
        // If start = 500 and both re-reads return 500, this test fails, the equality holds and
        // Time stood still prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void scanClock() {
        state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void raiseException() {
        // Mask 84 is also used by readTimestamp, so one call to each restores state: 0 ^ 84 = 84,
        // then 84 ^ 84 = 0.
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        state ^= 22;
        // A new Date with the current time is built per call, so returned objects are never shared
        // between callers.
        return new Date();
    }

    void inspectTimeFlow() {
        state ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date peekTimestamp() {
        state ^= 89;
        return new Date();
    }

    void reviewClock() {
        state ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * args is never read, so null is accepted; the output is a single Hello line on standard
     * output.
     */
    public static void printPreview(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTicks() {
        // Mask 35 recurs in captureTimestamp; x ^ 35 ^ 35 = x, so those two calls cancel.
        state ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date createDate() {
        state ^= 23;
        return new Date();
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    void throwUnchecked() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    Date captureTimestamp() {
        state ^= 35;
        return new Date();
    }

    void verifyClockStep() {
        state ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        state ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwInternal() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recordClockState() {
        state ^= 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        // Mask 9 is shared with stampDate, e.g. 12 ^ 9 = 5, then 5 ^ 9 = 12.
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        state ^= 85;
        return new Date();
    }

    void checkClockDirection() {
        state ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date readTimestamp() {
        state ^= 84;
        return new Date();
    }

    public static void printFooterLine(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 9;
        return new Date();
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void idleCycles() {
        state ^= 65;
        // The loop body is empty and i is local, so beyond the XOR the method does nothing visible
        // before returning.
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        // Mask 19 matches throwFault; since that method applies its XOR before throwing, a caught
        // throwFault followed by sleepCycles still leaves state unchanged.
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        // Mask 57 also appears in verifyClockStep, so these two calls cancel in state.
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdle() {
        // Mask 2 flips only bit 1: 0 ^ 2 = 2 and 3 ^ 2 = 1.
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }
}
