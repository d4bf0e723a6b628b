/*
 * Holds helpers that share one private int, which each instance method XORs with its own constant
 * before doing its visible work. That work is returning a fresh Date, printing a clock-comparison
 * message, throwing a RuntimeException that wraps a checked one, or running an empty ten-step
 * loop. The static print helpers ignore their arguments and only print "Hello". No method reads
 * another's result, so mask is the only state linking calls.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeFiller {
    /**
     * Starts at 0. Because every constant here is below 0x80, mask always lies between 0 and 127.
     * Example: checkTimeSkew gives 0x3b, checkTimeEdge brings it back to 0, and runIdleSlot sets
     * 0x3b again.
     */
    private int mask;

    /**
     * Never completes normally: the "Failed" exception is caught and rethrown as the cause of an
     * unchecked RuntimeException. The XOR before it has already taken effect.
     */
    void throwHeapError() {
        mask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwJobError() {
        mask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQueueError() {
        mask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPoolError() {
        mask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date stamped with the current wall-clock millisecond. Later calls
     * can return an earlier time if the system clock is set back.
     */
    Date getLastUpdate() {
        mask ^= 0x24;
        return new Date();
    }

    /**
     * 0x43 is also used by throwCacheError and runIdleSweep, so any two of these three cancel on
     * mask.
     */
    Date getLastSync() {
        mask ^= 0x43;
        return new Date();
    }

    void throwPageError() {
        mask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The "less" branch tests one currentTimeMillis read and the "equal" branch tests a second.
     * With startTime 2000 and reads of 2000 then 2001, neither test matches and "moving forward"
     * prints.
     */
    void checkTimeSkew() {
        mask ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mask ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() {
        mask ^= 0x33;
        return new Date();
    }

    /**
     * Shares 0x1b with getLastLoad, so calling both leaves mask unchanged.
     */
    void checkTimeDrop() {
        mask ^= 0x1b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastWrite() {
        mask ^= 0x55;
        return new Date();
    }

    void throwCacheError() {
        mask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null input behaves like any other and always prints one "Hello" line.
     */
    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeEdge() {
        mask ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow shape as the other throw helpers, with constant 0x38.
     */
    void throwMemoryError() {
        mask ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSpan() {
        mask ^= 0x2c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x11 with runIdleBurst. A caught call here followed by runIdleBurst returns mask to
     * where it started.
     */
    void throwBufferError() {
        mask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSpanDate() {
        mask ^= 0x2b;
        return new Date();
    }

    /**
     * Uses 0x5a, the largest constant in this class, before the usual three-way comparison of
     * clock reads.
     */
    void checkTimeMix() {
        mask ^= 0x5a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastLoad() {
        mask ^= 0x1b;
        return new Date();
    }

    /**
     * Applies the smallest constant here (0x5) before throwing the wrapped exception.
     */
    void throwStorageError() {
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBlend() {
        mask ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        mask ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwConfigError() {
        mask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three messages per call. The backwards branch is reached only if
     * the wall clock is moved back between reads.
     */
    void checkTimeLag() {
        mask ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwLoadError() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" exception. The mask
     * change made by 0x28 stays in place.
     */
    void throwPolicyError() {
        mask ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips mask with 0x4b, then runs ten iterations of an empty loop whose counter is local and
     * discarded.
     */
    void runIdleFrame() {
        mask ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleMark() {
        mask ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleSlot() {
        mask ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleBurst() {
        mask ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleSpan() {
        mask ^= 0x57;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleChunk() {
        mask ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Third user of 0x43, so after getLastSync, throwCacheError and this method, mask has been
     * XORed with 0x43 once overall.
     */
    void runIdleSweep() {
        mask ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }
}
