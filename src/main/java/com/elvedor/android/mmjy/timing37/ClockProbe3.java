/*
 * Each instance method first XORs its own constant into the private state field, then does one
 * small fixed action. The actions are comparing wall-clock readings and printing the result,
 * returning a fresh Date, throwing a checked exception wrapped in a RuntimeException, or counting
 * through an empty ten-step loop. XOR is its own inverse, so calling one method twice leaves state
 * as it was. The final value depends only on which methods ran an odd number of times, never on
 * their order. The static print methods ignore their argument and never touch state.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe3 {

    /**
     * Starts at 0 as an int field and is changed only by XOR, so its value stays within 0 to 0x7f.
     * For example, checkClockOrder then currentDate gives 0x54 ^ 0x3b = 0x6f.
     */
    private int state;

    /**
     * Reads the clock up to three times: once into start, once for the less-than test and, only
     * when that fails, once more for the equality test. The two tests therefore compare start with
     * different readings.
     */
    void checkClockOrder() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards between two reads,
        // so this first branch can be taken when the system time is adjusted.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two results are
     * distinct objects even when their times are equal.
     */
    Date currentDate() {
        state ^= 0x3b;
        return new Date();
    }

    void verifyClockAdvances() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and rethrown inside an unchecked RuntimeException,
     * so callers need no throws clause. The original, with message "Failed", stays reachable
     * through getCause.
     */
    void failWithException() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The XOR above has already been applied when this throw leaves, so a caller that
            // catches it keeps the changed state.
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 0x2d;
        return new Date();
    }

    Date readDate() {
        state ^= 0x3f;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and leaves every state field alone. args is never
     * read, so null, an empty array or any contents behave the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockOrder; only the XOR constant differs.
     */
    void checkClockFlow() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMoving() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x37 is the same as throwGeneric's, so one call of each, in either order,
     * leaves state unchanged.
     */
    void checkClockSkew() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatch() {
        state ^= 0x50;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 0x16;
        return new Date();
    }

    Date dateTick() {
        state ^= 0x38;
        return new Date();
    }

    void throwRuntime() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        // 0x53 is also checkClockMoving's constant, so those two calls cancel each other's effect
        // on state.
        state ^= 0x53;
        return new Date();
    }

    void throwChained() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        state ^= 0x44;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateProbe() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * Always ends by throwing, yet the XOR with 0x37 stays applied, and it cancels one earlier
     * checkClockSkew call.
     */
    void throwGeneric() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        state ^= 0x1a;
        return new Date();
    }

    void checkClockPhase() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 0x1b;
        return new Date();
    }

    Date dateMark() {
        state ^= 0x59;
        return new Date();
    }

    void checkClockTrend() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR with 0x49; the
     * ten iterations produce no value.
     */
    void spinCycle() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBatch() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPass() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSweep() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        // 0x1b is shared with dateProbe and dateStamp, so any two of these three calls together
        // leave state as it was, while all three equal a single 0x1b flip.
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }
}
