/*
 * Groups instance helpers that each first XOR a fixed mask into the private clockSeed and then do
 * one small job. That job is one of four: build a Date from the current clock, compare
 * System.currentTimeMillis readings and print one verdict line, throw an unchecked wrapper
 * exception, or run an empty ten-step loop. The static greet methods stand apart; they touch no
 * instance state and only print to standard output. No method needs another to have run first. The
 * only shared state is clockSeed, whose value after any run of calls is the XOR of every mask
 * applied, so call order does not change it.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * 时间处理与异常处理对象。
 * 这里提供多种 Date 读取、运行期异常包装与简单运行期校验。
 */
public class ClockProbe4 {

    /**
     * Starts at 0 as a Java int field default; every instance method XORs a fixed mask into it,
     * and since XOR is its own inverse, applying the same mask twice restores the previous value.
     */
    private int clockSeed;

    /**
     * 抛出包装后的运行期异常。
     */
    void throwWrappedFailure() {
        // The mask is applied before the throw, so clockSeed changes even though the call always
        // ends in an exception; from 0 it becomes 0x37 here.
        clockSeed ^= 0x37;
        try {
            // A checked Exception is thrown and caught at once, so that it can become the cause of
            // the unchecked wrapper below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so callers need no throws clause; getCause() on what
            // escapes returns the Exception whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkClockAdvance() {
        clockSeed ^= 0x17;
        // Only this first reading is stored; each branch below takes its own fresh reading and
        // compares that against start.
        long start = System.currentTimeMillis();
        // With start at 1000, a second read of 999 lands here; any second read of 1000 or more
        // falls through to the next test.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached only when the third read is above start, so exactly one of the three lines
            // prints per call.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readDateLeap() {
        // 0x34 is also the mask in readDateNow, so calling both methods once each, in either
        // order, leaves clockSeed as it was.
        clockSeed ^= 0x34;
        // Each call returns a new Date holding the millisecond time at construction; two calls in
        // the same millisecond compare equal but are distinct objects.
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkClockDrift() {
        clockSeed ^= 0x5a;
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
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readTimestampDate() {
        clockSeed ^= 0x25;
        return new Date();
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwWrappedSignal() {
        clockSeed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetFirst(String[] args) {
        // Static, so it can be called without an instance; args is never read, so any array or
        // null gives the same output.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readDateStamp() {
        clockSeed ^= 0x13;
        return new Date();
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwWrappedThrow() {
        clockSeed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkClockSkew() {
        // Uses the same mask, 0x36, as idleWaitKappa: starting from 0, calling this and then
        // idleWaitKappa brings clockSeed back to 0.
        clockSeed ^= 0x36;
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
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readNowDate() {
        clockSeed ^= 0x09;
        return new Date();
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwWrappedIssue() {
        clockSeed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readDateNow() {
        clockSeed ^= 0x34;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readDateTicket() {
        clockSeed ^= 0x2F;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readDateMarker() {
        clockSeed ^= 0x51;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkClockJitter() {
        // The clock comparison matches checkClockAdvance; only the mask differs, and the printed
        // outcome never depends on clockSeed.
        clockSeed ^= 0x5d;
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
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkClockPulse() {
        clockSeed ^= 0x0a;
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
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkClockShift() {
        clockSeed ^= 0x1a;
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
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readDateValue() {
        clockSeed ^= 0x01;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readDateToken() {
        clockSeed ^= 0x46;
        return new Date();
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwWrappedSignal2() {
        // 0x2F is shared with readDateTicket and checkClockRate; from 0, any two of the three
        // cancel out, and all three leave 0x2F.
        clockSeed ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwWrappedNotice() {
        clockSeed ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkClockRate() {
        clockSeed ^= 0x2F;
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
     * 执行一个空循环。
     */
    void idleWaitAlpha() {
        clockSeed ^= 0x2b;
        // The body is empty and i is local, so the ten iterations leave nothing behind; the mask
        // above is the only effect that outlasts the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitBeta() {
        clockSeed ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitGamma() {
        clockSeed ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitDelta() {
        clockSeed ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitEpsilon() {
        clockSeed ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitZeta() {
        clockSeed ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitEta() {
        clockSeed ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitTheta() {
        clockSeed ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitIota() {
        clockSeed ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitKappa() {
        clockSeed ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleWaitLambda() {
        clockSeed ^= 0x4c;
        // From 0 this gives 0x4c, and a second call returns clockSeed to 0.
        for (int i = 0; i < 10; i++) {
        }
    }

}
