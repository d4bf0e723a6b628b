/*
 * Follows the same pattern in a separate class with its own private state field. Instance methods
 * XOR state with per-method constants before reading the clock, building a Date, throwing a
 * wrapped exception, or looping ten times, while static methods only print a greeting. Two
 * instances keep independent state values. Several methods share names with methods in TimeChecker
 * but use different constants: checkClockSkew uses 0x64 here and 0x54 there. Results of the clock
 * checks go to standard output only.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * 时钟辅助方法。
 */
public class ClockHelper {

    /**
     * 每个实例方法都会用各自的常量对其做异或。
     */
    private int state;

    /**
     * 对比当前时间与之前读取的值。
     */
    void checkClockSkew() {
        // From 0, one call leaves state at 0x64, and calling it again restores 0.
        state ^= 0x64;
        // Only this first read is kept. The two comparisons below each read the clock afresh.
        long base = System.currentTimeMillis();
        // A backwards adjustment of the wall clock makes a later read smaller than base and
        // selects this branch.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 问候语 A
     */
    public static void greetAll(String[] args) {
        // Static and independent of state, and args is never read.
        System.out.println("Hello");
    }

    /**
     * 问候语 B
     */
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期（变体1）
     */
    Date snapshotDate() {
        state ^= 0x31;
        // A fresh Date is built on each call from the current epoch milliseconds.
        return new Date();
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void observeClock() {
        // observeClock and sampleClock both use 0x41, so calling each once leaves state unchanged.
        state ^= 0x41;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出运行时异常（变体1）
     */
    void errorChain() {
        // The XOR is applied before the throw, so it persists after the RuntimeException escapes
        // to the caller.
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked exception becomes the cause of an unchecked one. This line is reached on
            // every call, so the method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 问候语 C
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期（变体2）
     */
    Date dateNow() {
        state ^= 0x43;
        return new Date();
    }

    /**
     * 问候语 D
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期（变体3）
     */
    Date currentStamp() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * 抛出运行时异常（变体2）
     */
    void raiseIssue() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 获取当前日期（变体4）
     */
    Date timestampNow() {
        // timestampNow and trackClock both use 0x51 and cancel each other when each runs once.
        state ^= 0x51;
        return new Date();
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void monitorTime() {
        state ^= 0x36;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期（变体5）
     */
    Date nowTimestamp() {
        state ^= 0xe;
        return new Date();
    }

    /**
     * 获取当前日期（变体6）
     */
    Date recordDate() {
        state ^= 0x2a;
        return new Date();
    }

    /**
     * 抛出运行时异常（变体3）
     */
    void errorRelay() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 抛出运行时异常（变体4）
     */
    void failOperation() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 问候语 E
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 问候语 F
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期（变体7）
     */
    Date dateStamp() {
        // dateStamp shares 0x23 with yieldLoop, and buildDate shares 0x2b with hangLoop, so each
        // pair cancels out.
        state ^= 0x23;
        return new Date();
    }

    /**
     * 抛出运行时异常（变体5）
     */
    void escalateError() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 问候语 G
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void trackClock() {
        state ^= 0x51;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void sampleClock() {
        state ^= 0x41;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 问候语 H
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 问候语 I
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期（变体8）
     */
    Date buildDate() {
        state ^= 0x2b;
        return new Date();
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void inspectClock() {
        state ^= 0x54;
        long mark = System.currentTimeMillis();
        // The "stood still" branch compares base with a third read, not the second one, so the
        // printed line reflects two different instants.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期（变体9）
     */
    Date dateCapture() {
        state ^= 0x15;
        return new Date();
    }

    /**
     * 占位方法 A
     */
    void idleSpin() {
        state ^= 0x3f;
        // Ten empty iterations with no sleep or yield. Only the XOR has a lasting effect, and
        // raiseIssue's 0x3f cancels it.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 B
     */
    void stallLoop() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 C
     */
    void yieldLoop() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 D
     */
    void hangLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 E
     */
    void idleWait() {
        // XOR with 1 flips only the lowest bit.
        state ^= 1;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 F
     */
    void blockLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 G
     */
    void delayLoop() {
        // 4 flips bit 2 only. One call each of idleWait (1), delayLoop (4) and spinIdle (5) leaves
        // state unchanged, since 1 ^ 4 ^ 5 = 0.
        state ^= 4;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 H
     */
    void pauseLoop() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 I
     */
    void spinIdle() {
        // 5 flips bits 0 and 2: from 0x01, after idleWait, state becomes 0x04.
        state ^= 5;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 J
     */
    void pauseDelay() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 占位方法 K
     */
    void spinDelay() {
        // XOR with 7 flips the three lowest bits: from 0 state becomes 7, and the next call
        // restores 0.
        state ^= 7;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
