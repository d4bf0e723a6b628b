/*
 * Every instance method first XORs the private state field with its own constant and then does one
 * of four things. It builds a Date for the current moment, throws a RuntimeException wrapping a
 * checked Exception, prints one of three lines after comparing System.currentTimeMillis readings,
 * or counts a local from zero to ten. The static methods only print the same greeting to standard
 * output. No method calls another, so they can be called in any order. Because XOR is commutative,
 * state ends up depending only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each new instance and is changed only by XOR. Each method's constant
     * therefore toggles the same bits on every call: calling throwWrappedFailure twice moves state
     * from 0 to 0x19 and back to 0. Instances do not share the value.
     */
    private int state;

    /**
     * Ignores args, which may be null or empty, and prints the same line on every call.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so state changes even though the call never returns normally.
     * The caller always receives a RuntimeException whose cause is the checked Exception with
     * message "Failed". Starting from 0, this call followed by throwWrappedChainedError leaves
     * 0x19 ^ 0x06 = 0x1f.
     */
    void throwWrappedFailure() {
        state ^= 0x19;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void throwChainedError() {
        state ^= 6;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void throwRuntimeFailure() {
        state ^= 0x1d;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new mutable Date holding the wall-clock time at construction, at millisecond
     * precision. Two calls within the same millisecond give equal but separate objects.
     */
    Date sampleDate() {
        state ^= 0x3d;
        return new Date();
    }

    Date readDate() {
        state ^= 0x48;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * Reads the wall clock three times: once into currentTime, once for the less-than test, and
     * again for the equality test. With currentTime = 1000, a second reading of 1000 fails the
     * first test. A third reading of 1001 then fails the second test, so "moving forward" is
     * printed even though the clock had not yet ticked at the second reading.
     */
    void checkClockSkew() {
        state ^= 0x36;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        // True only if the wall clock was set back between readings, because currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockSkew; only the XOR constant differs.
     */
    void checkClockDrift() {
        state ^= 0x18;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x12;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1d, the same constant as throwRuntimeFailure, so calling both on one instance leaves
     * state as it was (0x1d ^ 0x1d = 0). The caller still gets a wrapped exception from each call.
     */
    void throwWrappedAlert() {
        state ^= 0x1d;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date sampleTimestamp() {
        state ^= 0x3a;
        return new Date();
    }

    Date sampleInstant() {
        state ^= 0x4a;
        return new Date();
    }

    void throwWrappedNotice() {
        state ^= 0x26;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * With constant 1, this call flips only the lowest bit of state before running the same clock
     * comparison.
     */
    void verifyClockOrder() {
        state ^= 1;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStability() {
        state ^= 0x62;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        state ^= 0x5a;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedWarning() {
        state ^= 0x50;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date sampleClock() {
        state ^= 0x15;
        return new Date();
    }

    /**
     * Identical in effect to sayHello; args is not read.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x4a like sampleInstant, so one call of each cancels in state while this one still
     * prints one line.
     */
    void compareClockTicks() {
        state ^= 0x4a;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        state ^= 0x31;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampCurrentDate() {
        state ^= 0x45;
        return new Date();
    }

    Date stampCurrentTime() {
        state ^= 0x10;
        return new Date();
    }

    void compareClockSamples() {
        state ^= 0x2c;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        state ^= 0x46;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date stampNowDate() {
        state ^= 0x46;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date readDateBackup() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * The loop always runs exactly ten times and leaves no result beyond the XOR on state.
     */
    void spinIdle() {
        state ^= 0x11;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinDelay() {
        state ^= 0x31;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinPause() {
        state ^= 0x3e;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinWait() {
        state ^= 0x13;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinRetry() {
        state ^= 0x38;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinBurn() {
        state ^= 0x37;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinYield() {
        state ^= 0x53;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    /**
     * Uses 0x4a, the same constant as sampleInstant and compareClockTicks. Any two of these three
     * calls cancel in state, and all three leave a net 0x4a.
     */
    void spinHold() {
        state ^= 0x4a;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }
}
