/*
 * Holds a private integer, state, that each instance method flips by XOR with a fixed constant
 * before it returns a new Date, prints the result of a three-read clock check, runs an empty
 * ten-step loop, or throws a wrapped exception. The static greeting methods print a fixed line and
 * never see any instance. Because every change is an XOR, the net state after any set of calls
 * depends only on how many times each constant was applied, not on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockSampler {
    /**
     * Default 0; all constants are below 128, so state stays within 0..127, and equal constants in
     * two methods cancel when both run once.
     */
    private int state;

    /**
     * Returns a new Date for the current millisecond; from 0, this call then checkClockOrder gives
     * 100 ^ 84 = 48, and fetchInstant's 48 then brings it back to 0.
     */
    Date fetchDate() {
        state ^= 100;
        return new Date();
    }

    /**
     * Static and independent of args, which may be null.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 84;
        long start = System.currentTimeMillis();
        // This read and the one in the else-if are separate, so the three branches test two
        // different readings against start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the third read equals start, i.e. it falls in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers every case where the third read differs from start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        // Toggles 39 before the unconditional throw, so the change survives the exception.
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method with no throws clause; getCause
            // on the thrown RuntimeException returns the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        state ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        // 41 is also fetchTick's constant, so one call of each leaves state unchanged.
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        state ^= 92;
        return new Date();
    }

    Date fetchMoment() {
        state ^= 71;
        return new Date();
    }

    Date fetchNow() {
        // raiseError also toggles 82, so those two cancel.
        state ^= 82;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentTime() {
        state ^= 63;
        return new Date();
    }

    void inspectClockOrder() {
        // Same three-way clock test, keyed by 98.
        state ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstant() {
        state ^= 48;
        return new Date();
    }

    Date fetchStamp() {
        state ^= 77;
        return new Date();
    }

    void probeClockTick() {
        state ^= 94;
        // Same check with constant 94; a wall-clock step back between reads lands in the first
        // message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        // forceError and spinIdle share 76, so running both from any value returns state to that
        // value.
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClockFlow() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchMomentAgain() {
        state ^= 25;
        return new Date();
    }

    void examineClock() {
        state ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTick() {
        state ^= 41;
        return new Date();
    }

    void signalError() {
        // 71 matches fetchMoment, so the two cancel.
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockJump() {
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchEpoch() {
        // Called alone from 0, this leaves state at 62.
        state ^= 62;
        return new Date();
    }

    void spinIdle() {
        state ^= 76;
        // Ten empty iterations; the XOR is the call's change to the object.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        // 83 toggles bits 0, 1, 4 and 6, e.g. 0 becomes 83 and 83 becomes 0.
        state ^= 83;
        for (int i = 0; i < 10; i++) {}
    }
}
