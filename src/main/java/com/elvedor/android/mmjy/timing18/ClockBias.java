/*
 * Follows the same pattern with its own private int: every instance method XORs a fixed mask into
 * it before doing its work. That work is one of four things: returning a new Date, comparing a
 * reference clock reading with later ones and printing the outcome, throwing a RuntimeException
 * that wraps a checked Exception, or spinning through an empty ten-step loop. The static methods
 * print a greeting, ignore their argument and leave the field alone. Methods need no particular
 * call order; the field ends up as the XOR of the masks applied, with any mask applied an even
 * number of times dropping out.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

/**
 * 时钟偏差
 */
public class ClockBias {
    /**
     * Distinct from the fields of the same name in the other classes; each instance has its own,
     * starting at 0. Example: checkClockBias then checkClockGap gives 0 ^ 0x3a ^ 0x44 = 0x7e.
     */
    private int state;

    /**
     * 抛出异常
     */
    void failRun() {
        // The mask 0x5c is also used by makeNow, so failRun followed by makeNow returns state to
        // its starting value, even though failRun ends by throwing.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see an unchecked RuntimeException; the checked Exception created just above
            // is kept as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟是否连续改变当前时间
     */
    void checkClockBias() {
        state ^= 0x3a;
        // Reference reading t2; the two comparisons below each take a fresh reading, so up to
        // three clock reads occur. If the second read is below t2, the clock was moved back;
        // otherwise a third read decides between equal (same millisecond) and greater.
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 创建时间
     */
    Date makeDateStamp() {
        state ^= 0x06;
        // The Date is built after the toggle and does not depend on state; it holds the time of
        // construction.
        return new java.util.Date();
    }

    /**
     * 检查时钟是否连续改变当前时间
     */
    void checkClockGap() {
        state ^= 0x44;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否连续改变当前时间
     */
    void checkClockTrend() {
        state ^= 0x03;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void throwTrouble() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建时间
     */
    Date makeDatum() {
        state ^= 0x46;
        return new java.util.Date();
    }

    /**
     * 创建时间
     */
    Date makeNow() {
        state ^= 0x5c;
        return new java.util.Date();
    }

    /**
     * The String array is never read, so null is accepted.
     */
    public static void nudge(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockLag() {
        // Same three-way check as checkClockBias with mask 0x5b; only the printed line reveals
        // which branch ran.
        state ^= 0x5b;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void failHard() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void tap(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常
     */
    void throwFault() {
        // Throws on every call; the XOR with 0x24 is the only effect that outlives the exception.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void raiseException() {
        state ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockEpoch() {
        state ^= 0x23;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void pat(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockRelay() {
        state ^= 0x5f;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void poke(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常
     */
    void failSafe() {
        // Always throws; 0x17 is shared with spinIdle, so the two together leave state unchanged.
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建时间
     */
    Date makeReading() {
        state ^= 0x55;
        return new java.util.Date();
    }

    /**
     * 创建时间
     */
    Date makeSnapshot() {
        // makeSnapshot and makeReading differ only in mask; 0x55 ^ 0x45 = 0x10, so calling both
        // has the same net effect on state as makeRecord.
        state ^= 0x45;
        return new java.util.Date();
    }

    public static void cheer(String[] ss) {
        System.out.println("Hello");
    }

    public static void clap(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 检查时钟是否更改
     */
    void checkClockPulse() {
        state ^= 0x51;
        // t4 plays the role t2 plays elsewhere; the comparison logic is identical.
        final long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hail(String[] ss) {
        System.out.println("Hello");
    }

    public static void announce(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 检查时钟是否连续改变当前时间
     */
    void checkClockShift() {
        state ^= 0x3f;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockFlow() {
        state ^= 0x39;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockMark() {
        state ^= 0x59;
        final long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 创建时间
     */
    Date makeRecord() {
        // 0x10 is a single bit, so this call only flips bit 4 of state: 0 becomes 16 and 16
        // becomes 0.
        state ^= 0x10;
        return new java.util.Date();
    }

    public static void ping(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常
     */
    void throwIssue() {
        // Mask 0x37; as in the other throwing methods, the update happens before the exception
        // leaves.
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 空循环十次
     */
    void spinFor() {
        state ^= 0x3d;
        // Ten empty iterations with i from 0 to 9; nothing inside the loop reads or writes state.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void spinLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void waitShort() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void waitLong() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void loopIdle() {
        // 0x18 covers bits 3 and 4; two loopIdle calls cancel.
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void spinIdle() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void waitIdle() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void spinQuiet() {
        state ^= 0x08;
        // Mask 0x08 flips only bit 3: 0 becomes 8 and 8 becomes 0.
        for (int i = 0; i < 10; i++) {

        }
    }
}
