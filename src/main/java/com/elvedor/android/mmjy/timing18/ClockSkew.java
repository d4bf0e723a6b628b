/*
 * Repeats the pattern with its own private int: instance methods XOR a mask into it and then do
 * one of four things. They create a Date, read the clock and print how later readings compare with
 * the first, throw an unchecked exception, or run an empty ten-step loop. The static methods only
 * print a greeting and never see the field. No ordering between calls is required. Because XOR is
 * self-inverse, methods sharing a mask undo one another, so equal masks applied in pairs leave the
 * field as it was.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

/**
 * 时钟偏移
 */
public class ClockSkew {
    /**
     * Starts at 0 for each new instance. Example: makeTime then makeDated yields 0 ^ 0x06 ^ 0x40 =
     * 0x46, the same value a single checkClockSync call produces.
     */
    private int state;

    /**
     * 创建时间
     */
    Date makeTime() {
        state ^= 0x06;
        return new java.util.Date();
    }

    /**
     * 抛出异常
     */
    void raiseIssue() {
        // raiseIssue, failRecover and throwRecover all use 0x33; an odd number of calls among them
        // leaves 0x33 flipped, an even number leaves none.
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟（时间心跳）是否被更改
     */
    void checkClockBeat() {
        state ^= 0x1a;
        // t3 is the reference reading. Trace with t3 = 500: a next read of 500 is not below it, so
        // the equality test reads again. A third read of 500 prints the stood-still line, while
        // 501 prints the moving-forward line.
        final long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 创建时间
     */
    Date makeStamped() {
        state ^= 0x49;
        return new java.util.Date();
    }

    /**
     * 抛出异常
     */
    void throwSignal() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument and has no access to instance state.
     */
    public static void hug(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常
     */
    void crashRun() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建时间
     */
    Date makeDated() {
        state ^= 0x40;
        return new java.util.Date();
    }

    /**
     * 检查时钟是否已经改变时间
     */
    void checkClockSync() {
        // 0x46 also belongs to makeCurrent and throwTimeout, so checkClockSync followed by
        // makeCurrent cancels out.
        state ^= 0x46;
        final long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 创建时间
     */
    Date makeCurrent() {
        state ^= 0x46;
        return new java.util.Date();
    }

    /**
     * 抛出异常
     */
    void throwCrash() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟是否抖动时间
     */
    void checkClockHop() {
        // Same readings and branches as checkClockBeat; only the mask 0x5a differs.
        state ^= 0x5a;
        final long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void failLoudly() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because the try always throws, control always reaches this catch. The
            // RuntimeException raised here is what leaves the method, and its cause is the
            // Exception carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void throwBlast() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建时间
     */
    Date makeEpoch() {
        state ^= 0x58;
        return new java.util.Date();
    }

    /**
     * 创建时间
     */
    Date makeSample() {
        // Each call returns a distinct Date; two calls in quick succession may hold the same
        // millisecond value.
        state ^= 0x30;
        return new java.util.Date();
    }

    /**
     * 检查时钟是否已经改变时间
     */
    void checkClockSlip() {
        // Mask 0x36 is shared with spinOnce; pairing those two calls leaves state as before.
        state ^= 0x36;
        final long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void throwBreak() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查正在进行的时间
     */
    void checkClockRun() {
        // Mask 0x34 matches makeStub, so the two cancel.
        state ^= 0x34;
        final long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void failRecover() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void throwRecover() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void throwTimeout() {
        // Throws after XORing 0x46, the same mask as checkClockSync and makeCurrent; the three
        // together leave 0x46 applied once.
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建时间
     */
    Date makeMark() {
        state ^= 0x4c;
        return new java.util.Date();
    }

    /**
     * 创建时间
     */
    Date makeTicket() {
        state ^= 0x52;
        return new java.util.Date();
    }

    /**
     * 检查时钟是否已经改变时间
     */
    void checkClockLeap() {
        state ^= 0x2f;
        final long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void beam(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 创建时间
     */
    Date makeWatch() {
        // 0x2c flips bits 2, 3 and 5: 0 becomes 44.
        state ^= 0x2c;
        return new java.util.Date();
    }

    /**
     * 创建时间
     */
    Date makeBeacon() {
        state ^= 0x0f;
        return new java.util.Date();
    }

    /**
     * 创建时间
     */
    Date makeTag() {
        state ^= 0x07;
        return new java.util.Date();
    }

    /**
     * 创建时间
     */
    Date makeStub() {
        state ^= 0x34;
        return new java.util.Date();
    }

    /**
     * 抛出异常
     */
    void throwStop() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟是否已经改变时间
     */
    void checkClockReset() {
        state ^= 0x3e;
        final long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips bit 4 only (0x10), then always throws a RuntimeException wrapping the checked
     * Exception.
     */
    void throwGlitch() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x18 matches crashRun, so makeStampNow after crashRun restores state; the Date records the
     * current time.
     */
    Date makeStampNow() {
        state ^= 0x18;
        return new java.util.Date();
    }

    /**
     * Shares 0x3b with throwSignal; either can undo the other's effect on state.
     */
    void throwBang() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 空循环十次
     */
    void spinRound() {
        state ^= 0x5f;
        // Counts 0 to 9 doing nothing; after the toggle the method has no further effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void spinOnce() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void spinMany() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void spinTwice() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    void spinThrice() {
        state ^= 0x28;
        // 0x28 flips bits 3 and 5, so 0 becomes 40; a second spinThrice returns it to 0.
        for (int i = 0; i < 10; i++) {

        }
    }
}
