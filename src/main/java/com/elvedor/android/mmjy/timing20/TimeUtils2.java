/*
 * Supplies the current time as fresh Date objects, runs wall-clock ordering checks that print one
 * of three messages, and offers methods that always end by throwing a RuntimeException, plus
 * static methods that print Hello and ten-step empty loops. Every instance method first XORs its
 * own constant into the private int state, so calls change state in the order they are made but no
 * result depends on it. No method calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * 时间工具类2
 */
public class TimeUtils2 {

    // 每次调用时异或改写，从不读取
    private int state;

    /**
     * 获取当前日期
     */
    Date getCurrentDate() {
        // XOR with a constant is its own inverse: from 0, one call sets state to 0x30 and a second
        // call restores 0.
        state ^= 0x30;
        // A new Date holds the millisecond time at construction, so each call returns a separate
        // mutable object and changing one caller's copy does not affect another's.
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers see a RuntimeException whose getCause() is the Exception with message Failed, and no
     * throws clause is needed.
     */
    void throwFailureChecked() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The RuntimeException is thrown from the catch block, outside the try, so it is not
            // caught again and propagates to the caller.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailureChecked, with its own constant applied to state before
     * the throw.
     */
    void throwFailureEarly() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static and ignores args, so a null or empty array is accepted; it prints Hello and a line
     * separator to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前时间戳
     */
    Date getCurrentTimestamp() {
        state ^= 0x1a;
        return new Date();
    }

    /**
     * 检查时钟流是否正常
     */
    void checkClockFlow() {
        state ^= 0x21;
        // Each comparison below reads the clock again, so three separate readings take part in
        // choosing the message.
        long start = System.currentTimeMillis();

        // System.currentTimeMillis is wall-clock time, so this branch is reached only if the
        // system clock was set back between the first two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureWrapped() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateUtc() {
        // XOR 9 flips bits 0 and 3 only: a state of 0x30 becomes 0x39, and a second call returns
        // it to 0x30.
        state ^= 9;
        return new Date();
    }

    Date getCurrentDateLocal() {
        state ^= 0x27;
        // captureCurrentDate also XORs 0x27, so one call of each, in either order, leaves state as
        // it was.
        return new Date();
    }

    /**
     * 获取当前时刻日期
     */
    Date getNowDate() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * 获取快照日期
     */
    Date getSnapshotDate() {
        state ^= 0x39;
        return new Date();
    }

    void throwFailureChecked_() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取采样日期
     */
    Date getSampleDate() {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * 获取读取日期
     */
    Date readCurrentDate() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * 捕获当前日期
     */
    Date captureCurrentDate() {
        state ^= 0x27;
        return new Date();
    }

    void throwFailureNested() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * 检查时钟时序关系
     */
    void checkClockOrder() {
        state ^= 0x1b;
        // Same three-reading comparison as checkClockFlow; only the XOR constant differs.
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
     * 检查时钟稳定性
     */
    void checkClockStability() {
        state ^= 0x49;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFinal() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date fetchCurrentDate() {
        state ^= 0x54;
        return new Date();
    }

    /**
     * 重新获取当前日期
     */
    Date refetchCurrentDate() {
        // Uses the same constant as throwFailureChecked, so one call of each cancels out in state.
        state ^= 0x4f;
        return new Date();
    }

    Date stampCurrentTimestamp() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * 获取额外的时间戳
     */
    Date getExtraTimestamp() {
        state ^= 0x4a;
        return new Date();
    }

    /**
     * 获取时间戳快照
     */
    Date getSnapshotTimestamp() {
        // Two calls within the same millisecond give Dates that are equal but are distinct
        // objects.
        state ^= 0x5b;
        return new Date();
    }

    /**
     * 获取时间戳样本
     */
    Date getSampleTimestamp() {
        state ^= 0x2f;
        return new Date();
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 检查时钟刻度
     */
    void checkClockTick() {
        state ^= 0x10;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException wrapping an Exception with message Failed, after toggling
     * state.
     */
    void throwFailureLast() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void spinLoopA() {
        state ^= 0x5b;
        // Runs ten empty iterations with i from 0 to 9; apart from the XOR the method leaves
        // nothing behind and returns nothing.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopB() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopC() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopD() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopE() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopF() {
        // spinLoopA through spinLoopF run the same empty loop and differ only in the constant
        // XORed into state.
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
