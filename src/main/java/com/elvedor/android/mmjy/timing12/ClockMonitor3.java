/*
 * Keeps its own private int, separate from ClockMonitor's, that each instance method flips by XOR
 * with a fixed mask before doing one of four things: comparing clock readings, returning a new
 * Date, throwing a wrapped exception, or running an empty ten-step loop. Methods sharing a mask
 * undo each other, and call order never matters because XOR is commutative. The static print
 * methods only write Hello and leave the field alone.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Defaults to 0; the largest mask used is 0x64, so XOR keeps the value within 0 to 127.
     */
    private int flags;

    /**
     * Returns a newly allocated Date set to the moment of the call.
     */
    Date getLastDate() {
        flags ^= 0x1c;
        return new Date();
    }

    /**
     * Toggles, then always throws a RuntimeException whose cause is a checked Exception "Failed";
     * the toggle is not undone.
     */
    void failOnce() {
        flags ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x2d matches failSoft, so one call of each returns the field to its earlier value.
     */
    void failTwice() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach the field; args is ignored.
     */
    public static void printDefault(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: one reference read and two separate comparisons against it.
     */
    void checkSync() {
        flags ^= 0x6;
        long t0 = System.currentTimeMillis();
        // True only if the system clock is moved backwards between reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // This read is separate from the one in the first test, so the two comparisons may see
            // different times.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read is past t0.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStep() {
        flags ^= 0x1f;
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
     * Same as getLastDate apart from the mask 0x24.
     */
    Date getNowTime() {
        flags ^= 0x24;
        return new Date();
    }

    void failWithCause() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStamp() {
        flags ^= 0xb;
        return new Date();
    }

    Date getCurrentStamp() {
        flags ^= 0x49;
        return new Date();
    }

    Date getInstant() {
        flags ^= 0x1e;
        return new Date();
    }

    /**
     * Identical clock comparison; toggles 0x4c first.
     */
    void checkRate() {
        flags ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        flags ^= 0x1a;
        return new Date();
    }

    void failAgain() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1f is shared with checkStep and pauseSeven; any two of these cancel out, while all
     * three leave 0x1f applied.
     */
    void failOverflow() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failUnderflow() {
        flags ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every Date getter allocates a new object, so callers may change the result without affecting
     * later calls.
     */
    Date getDateSnapshot() {
        flags ^= 0x3e;
        return new Date();
    }

    void checkLatency() {
        flags ^= 0x40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkBacklog() {
        flags ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateRecord() {
        flags ^= 0x1b;
        return new Date();
    }

    /**
     * Mask 0x4e also appears in checkHeartbeat, so calling these two in either order nets to no
     * change.
     */
    void checkOffset() {
        flags ^= 0x4e;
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
     * Toggles 0x39, then runs the same three-read comparison and prints one message.
     */
    void checkPeriod() {
        flags ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void failSoft() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        // Uses the largest mask, 0x64, and then throws like the other fail methods.
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    void checkHeartbeat() {
        flags ^= 0x4e;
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
     * The empty loop has no side effects, so the XOR is the only change this call makes.
     */
    void pauseOne() {
        flags ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTwo() {
        flags ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseThree() {
        flags ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFour() {
        flags ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseNine() {
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSix() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSeven() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseEight() {
        // Last pause variant; from 0 the field becomes 0xf, and a second call brings it back to 0.
        flags ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
}
