/*
 * Gives each instance a private int, mixValue, that every instance method flips by XOR with its
 * own constant before its main step. That main step is an empty ten-step loop, a three-reading
 * check of System.currentTimeMillis that prints one of three lines, a newly built Date, or a
 * checked Exception thrown again inside a RuntimeException. Each instance keeps its own mixValue,
 * so calls made on another object, or on a ClockChecker, do not change it. The static print
 * methods take no state and print "Hello" whatever they are given.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProber  {

    /**
     * Shares 0x11 with holdLoop, so one call of each returns mixValue to its earlier value. The
     * message is chosen by comparing t0 with two fresh clock readings, one for each test.
     */
    void checkClockJitter() {
        mixValue ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty for loop ten times, so its only lasting effect is the XOR on mixValue.
     */
    void busyWait() {
        mixValue ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        mixValue ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 0x1 flips only the lowest bit, so 0x10 becomes 0x11 and a second call brings it
     * back to 0x10. The while loop then counts i from 0 to 10 and keeps nothing.
     */
    void pollLoop() {
        mixValue ^= 0x1;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * "Time stood still!" prints only when the first reading is not below t0 and the second equals
     * it. For example, t0 = 500 and both later reads give 500; a second read of 501 sends control
     * to the forward branch instead.
     */
    void checkClockPrecision() {
        mixValue ^= 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other checks, it takes three separate readings: t0, one for the less-than test, and
     * one for the equality test. The equality test runs only when the less-than test fails.
     */
    void checkClockResolution() {
        mixValue ^= 0x63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSample() {
        mixValue ^= 0x2e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        mixValue ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixValue ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Exactly one println runs on each call. Output goes to System.out, so a caller who wants to
     * capture it must redirect that stream.
     */
    void checkClockOffset() {
        mixValue ^= 0xd;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rotateLoop() {
        mixValue ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        mixValue ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLatency() {
        mixValue ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        mixValue ^= 0x50;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void checkClockGap() {
        mixValue ^= 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockSync, checkClockWindow and checkClockCycle all XOR 0x3e. Running all three applies
     * it three times, which flips those bits once overall, while running any two cancels out.
     */
    void checkClockSync() {
        mixValue ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpread() {
        mixValue ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixValue ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        mixValue ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
        mixValue ^= 0x7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond. getExpiryDate and the other date methods
     * here build their values the same way, so they differ only by the time between calls.
     */
    Date getCreatedDate() {
        mixValue ^= 0x5;
        return new Date();
    }

    Date getExpiryDate() {
        mixValue ^= 0x39;
        return new Date();
    }

    /**
     * Shares 0x28 with getDeadlineDate, so one call of each leaves mixValue as it was, even though
     * one prints and the other returns a Date.
     */
    void checkClockMark() {
        mixValue ^= 0x28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        mixValue ^= 0x60;
        return new Date();
    }

    Date getModifiedDate() {
        mixValue ^= 0x24;
        return new Date();
    }

    Date getDeadlineDate() {
        mixValue ^= 0x28;
        return new Date();
    }

    void checkClockCycle() {
        mixValue ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockInterval and checkClockOrdering both XOR 0x10. If mixValue is 0x36, one call makes
     * it 0x26 and the other brings it back to 0x36.
     */
    void checkClockInterval() {
        mixValue ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrdering() {
        mixValue ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        mixValue ^= 0x58;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed". Because the XOR comes first, mixValue still changes on this failing path.
     */
    void throwStoredFailure() {
        mixValue ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwNestedFailureDup3() {
        mixValue ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAsRuntime() {
        mixValue ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCheckedFailureDup() {
        mixValue ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same 0x36 as checkClockGap, so the pair cancels in mixValue. It prints one of the
     * three lines, chosen the same way as in checkClockJitter.
     */
    void checkClockElapsed() {
        mixValue ^= 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its ten empty iterations leave nothing behind, so after the call only bits 0x4b of mixValue
     * have changed.
     */
    void spinLoop() {
        mixValue ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The argument is never read, so passing null prints "Hello" just as any array does.
     */
    public static void printStatus(String[] status) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] message) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] banner) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] notice) {
        System.out.println("Hello");
    }

    /**
     * Each TimeProber has its own copy, starting at 0. All the XOR constants in this class are
     * below 0x80, so the value always stays between 0 and 127.
     */
    private int mixValue;

}
