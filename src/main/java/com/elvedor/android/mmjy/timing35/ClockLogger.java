/*
 * Provides the same kinds of probes, each working on its own per-instance mask: XOR toggles paired
 * with wall-clock direction checks, fresh Date reads, always-failing wrapped throws, or an empty
 * loop. The static print methods stand apart, ignore their argument and print Hello. Nothing
 * passes between methods except the mask, and no call order is required.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockLogger {

    /**
     * Only XOR changes this value, so each constant can be cleared by applying it again. For
     * example, readTickPoint then throwWrappedShock, both 24, returns mask to its old value.
     */
    private int mask = 0;

    /**
     * This is a static method, so it has no access to mask. It prints Hello whatever is passed,
     * including null.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedDelay() {
        // 76 is 64+8+4. Applied to 0 it gives 76, and applied again it gives 0.
        mask ^= 76;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The method always ends by throwing. Callers must catch RuntimeException and can read
            // the original Failed exception from getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date readTickDate() {
        mask ^= 77;
        return new Date();
    }

    void throwWrappedStop() {
        mask ^= 85;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The verdict depends on three separate clock reads: two to spot a backward step and a third
     * to compare with the first.
     */
    void checkClockHalt() {
        mask ^= 84;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        // The clock going backwards is the only case that prints time travelling. Equal readings
        // go to the next test.
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTrail() {
        // checkClockSurge and readTickInstant use the same 60, so any two of these three calls
        // cancel, and all three together act like a single 60.
        mask ^= 60;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        // readTickStamp applies the same 50. From 10, this call gives 56 and then readTickStamp
        // gives 10 again.
        mask ^= 50;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSpin() {
        mask ^= 97;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        mask ^= 5;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readTickStamp() {
        mask ^= 50;
        // A new Date is built on every call, so a caller that keeps one holds a fixed point in
        // time that later calls don't update.
        return new Date();
    }

    void checkClockSurge() {
        mask ^= 60;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readTickTime() {
        mask ^= 53;
        return new Date();
    }

    void throwWrappedBreak() {
        // The toggle runs before the exception is thrown. A caller that catches the exception
        // still sees mask changed by 62.
        mask ^= 62;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTickNow() {
        // 3 flips only the two lowest bits. From 60 this gives 63, and from 63 it gives 60.
        mask ^= 3;
        return new Date();
    }

    Date readTickValue() {
        mask ^= 45;
        return new Date();
    }

    Date readTickInstant() {
        mask ^= 60;
        return new Date();
    }

    void throwWrappedSignal() {
        mask ^= 71;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTickMoment() {
        mask ^= 86;
        return new Date();
    }

    Date readTickPoint() {
        mask ^= 24;
        return new Date();
    }

    Date readTickSnapshot() {
        mask ^= 19;
        return new Date();
    }

    Date readTickMark() {
        mask ^= 44;
        return new Date();
    }

    void throwWrappedRelay() {
        mask ^= 46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBurst() {
        // 99 is 64+32+2+1. This is the largest constant in this class, and it still fits in the
        // low seven bits.
        mask ^= 99;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTickRecord() {
        mask ^= 70;
        return new Date();
    }

    Date readTickSample() {
        mask ^= 34;
        return new Date();
    }

    public static void printBoundary(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedPulse() {
        mask ^= 9;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedShock() {
        mask ^= 24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrap() {
        mask ^= 25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        mask ^= 55;
        // The loop runs exactly ten empty iterations and leaves nothing behind. Only the 55 toggle
        // stays after the call.
        for (int i = 0; i < 10; i++) {}
    }

    void sweepLoop() {
        mask ^= 22;
        for (int i = 0; i < 10; i++) {}
    }

    void scanLoop() {
        mask ^= 14;
        for (int i = 0; i < 10; i++) {}
    }

    void probeLoop() {
        mask ^= 64;
        for (int i = 0; i < 10; i++) {}
    }

    void driftLoop() {
        mask ^= 56;
        for (int i = 0; i < 10; i++) {}
    }

    void holdLoop() {
        // 74 is 64+8+2. From 0 this yields 74, and a second call yields 0.
        mask ^= 74;
        for (int i = 0; i < 10; i++) {}
    }
}
