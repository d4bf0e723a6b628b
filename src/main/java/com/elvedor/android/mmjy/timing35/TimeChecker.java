/*
 * Groups small helpers that read the system clock, build Date objects, throw a wrapped exception,
 * print a greeting, or run a short empty loop. Every instance method first XORs the private state
 * field with its own constant, so the field's value depends on which methods ran and how many
 * times. Calling the same method twice returns state to where it was. The static greeting methods
 * never touch state, and no method needs another to be called first.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * 时钟与时间工具。
 */
public class TimeChecker {

    /**
     * 每个实例方法都会用各自的常量对其做异或。
     */
    private int state;

    /**
     * 抛出异常但包裹 RuntimeException。
     */
    void throwWrapped() {
        // The toggle happens before the throw, so state changes even though the call never returns
        // normally. This method shares 0x10 with snapshotDate, so one call to each leaves state as
        // it was.
        state ^= 0x10;
        try {
            // The checked Exception is caught at once by the block below and never leaves the
            // method in that form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, reachable through getCause(). As an
            // unchecked RuntimeException it needs no throws clause, and every call ends here.
            throw new RuntimeException(e);
        }
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void checkClockSkew() {
        // XOR with 0x54: starting from 0 the field becomes 0x54, and a second call brings it back
        // to 0.
        state ^= 0x54;
        // Only the first of three separate clock reads is kept. Each later comparison calls
        // currentTimeMillis again rather than reusing one second reading.
        long base = System.currentTimeMillis();
        // Wall-clock time can be set backwards, so a later read below base is possible and takes
        // this branch.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            // Reached when the second read was not below base and the third read falls in the same
            // millisecond as base, which is common for back-to-back reads at millisecond
            // resolution.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read is not below base and the third is later than base.
            // Exactly one of the three lines prints per call, and nothing is returned.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印 Hello。
     */
    public static void printHello(String[] args) {
        // args is ignored and no state is touched, so any array, empty or null, prints the same
        // line.
        System.out.println("Hello");
    }

    /**
     * 抛出异常但包裹 RuntimeException。
     */
    void wrapException() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间。
     */
    Date currentDate() {
        state ^= 0xc;
        // Each call returns a new Date holding the epoch milliseconds at construction, so two
        // calls may differ.
        return new Date();
    }

    /**
     * 打印 Hello。
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常但包裹 RuntimeException。
     */
    void propagateFault() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void verifyClockTick() {
        // XOR with 1 flips only the lowest bit of state.
        state ^= 1;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void inspectClock() {
        state ^= 0x46;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前时间。
     */
    Date fetchDate() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * 抛出 Exception 的链式异常处理。
     */
    void throwChained() {
        // XOR with 2 flips only bit 1. As in the other throwing methods, the change stays after
        // the exception.
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出 Exception 的链式异常处理。
     */
    void raiseChained() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void detectTimeShift() {
        state ^= 0x29;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void checkElapsed() {
        state ^= 0x31;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出 Exception 的链式异常处理。
     */
    void failOperation() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void compareClock() {
        state ^= 0x2e;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出 Exception。
     */
    void signalFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出 Exception。
     */
    void escalateError() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello。
     */
    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 输出 Hello。
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前时间。
     */
    Date snapshotDate() {
        // Same constant as throwWrapped: from 0, calling snapshotDate and then throwWrapped (with
        // the exception caught by the caller) leaves state at 0.
        state ^= 0x10;
        return new Date();
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void probeClockDrift() {
        state ^= 0x18;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前时间并返回 Date。
     */
    Date dateNow() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * 获取当前时间并返回 Date。
     */
    Date nowTimestamp() {
        state ^= 0x15;
        return new Date();
    }

    /**
     * 输出 Hello。
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前时间并返回 Date。
     */
    Date dateSnapshot() {
        state ^= 0x4d;
        return new Date();
    }

    /**
     * 对比当前时间与之前读取的值。
     */
    void auditClock() {
        state ^= 0x50;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 输出 Hello。
     */
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 输出 Hello。
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 抛出 Exception。
     */
    void raiseAlert() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 输出 Hello。
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 抛出 Exception。
     */
    void faultWrap() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间。
     */
    Date timestampNow() {
        // timestampNow and dateProbe both use 0x45, so one call of each cancels out.
        state ^= 0x45;
        return new Date();
    }

    /**
     * 抛出 Exception。
     */
    void abortWithError() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 输出 Hello。
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前时间。
     */
    Date dateProbe() {
        state ^= 0x45;
        return new Date();
    }

    /**
     * Spin-wait。
     */
    void busyWait() {
        // The loop runs exactly ten empty iterations. It neither sleeps nor yields, and its only
        // lasting effect is the XOR above.
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Spin-wait。
     */
    void spinIdle() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Spin-wait。
     */
    void idleWait() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 空转循环。
     */
    void pauseLoop() {
        // XOR is order-independent, so the final state depends only on how many times each method
        // ran, not on call order. For example, 0x30 then 0x61 and 0x61 then 0x30 both give 0x51.
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
