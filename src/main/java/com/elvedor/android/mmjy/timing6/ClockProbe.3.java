/*
 * Keeps one per-instance int, mixState, which every instance method XORs with its own constant
 * before doing one small fixed job. The jobs are running an empty ten-step loop, returning a new
 * Date for the present moment, throwing a RuntimeException that wraps a checked Exception, or
 * comparing successive System.currentTimeMillis readings and printing which way the clock moved.
 * The static print methods stand apart: they touch neither the field nor their arguments and only
 * write Hello to standard output. XOR undoes itself, so mixState depends only on which methods ran
 * an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR with constants below 0x80, so it
     * stays within 0 to 127. For example, idleCycle then spinTen gives 0x52 ^ 0x39 = 0x6b, and a
     * second idleCycle brings it back to 0x39.
     */
    private int mixState;

    /**************************************************************************************************** ===============================
     * 按指定次数循环
     * ================================ */
    /**
     * 循环N次
     */
    void idleCycle() {
        // The XOR runs on every call, so calling idleCycle twice leaves mixState exactly as it was
        // before.
        mixState ^= 0x52;
        // The loop body is the lone semicolon, so it runs ten empty iterations and yields nothing;
        // the field update above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 循环N次
     */
    void stallCycle() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 循环N次
     */
    void spinTen() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 循环N次
     */
    void holdCycle() {
        // Uses 0xf, the same constant as getModifiedDate, so one call of each cancels: from 0 the
        // field goes to 0xf and back to 0.
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 循环N次
     */
    void pauseCycle() {
        // getNextDate and getLastDate also use 0x3e, so any two of these three calls together
        // leave mixState unchanged.
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 循环N次
     */
    void spinOnce() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 循环N次
     */
    void delayCycle() {
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 循环N次
     */
    void waitCycle() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) ;
    }

    /**************************************************************************************************** ===============================
     * 获取时间对象
     * ================================ */

    /**
     * 获取当前时间
     */
    Date getModifiedDate() {

        mixState ^= 0xf;
        // new Date() captures the current wall-clock time in milliseconds. Each getter therefore
        // returns a distinct object holding the instant of the call, whatever its name says, and a
        // caller changing one with setTime affects no other returned Date.
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getCreatedDate() {

        mixState ^= 0xb;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getEndDate() {

        mixState ^= 0xc;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getCurrentDate() {

        mixState ^= 0x27;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getTimeStamp() {

        mixState ^= 0x1e;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getUpdatedDate() {

        mixState ^= 0x2e;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getPrevDate() {

        // The result is the time of the call, not an earlier one; at the same instant getNextDate
        // would return an equal Date.
        mixState ^= 0x61;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getNextDate() {

        mixState ^= 0x3e;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getLastDate() {

        mixState ^= 0x3e;
        return new Date();
    }

    /**************************************************************************************************** ===============================
     * 异常捕获与包装
     * ================================ */
    /**
     * 捕获异常并包装抛出
     */
    void rethrowFailure() {
        // The field is updated before the throw, so the XOR sticks even though the method never
        // returns normally.
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here. The RuntimeException keeps the caught Exception as getCause(),
            // and its own message is the cause's toString, "java.lang.Exception: Failed"; callers
            // need no throws clause to call this method.
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void raiseError() {
        mixState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void raiseChained() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void raiseFailure() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void throwFailure() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void throwWrapped() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void raiseWrapped() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**************************************************************************************************** ===============================
     * 校验系统时间变更
     * ================================ */
    /**
     * 检查时钟是否正常
     */
    void checkClockRate() {

        mixState ^= 0xa;
        // startTime is the first of up to three wall-clock reads; each comparison below takes a
        // fresh reading instead of reusing one.
        final long startTime = System.currentTimeMillis();
        // Taken only if the wall clock was set back between the first and second reads, which
        // currentTimeMillis allows because it follows system time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is not below startTime and the third differs from
            // it, for example readings 1000, 1000, 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockSkew() {

        mixState ^= 0x2;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockDrift() {

        mixState ^= 0x4;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockJitter() {

        // Same three-read comparison as checkClockRate; only the constant 0x42 differs, and the
        // printed line depends on the clock, never on mixState.
        mixState ^= 0x42;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockTick() {

        mixState ^= 0x8;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockStep() {

        mixState ^= 0x63;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockOffset() {

        mixState ^= 0x3a;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockWindow() {

        mixState ^= 0x34;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockSpan() {

        mixState ^= 0x44;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockDelay() {

        mixState ^= 0x5d;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否正常
     */
    void checkClockPhase() {

        // 0x2e matches getUpdatedDate, so one call of each leaves mixState where it started.
        mixState ^= 0x2e;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // ==================== 日志输出 ====================

    /**
     * 打印Hello
     */
    public static void printHello(String[] args) {

        // Static, so it cannot reach mixState. args is never read, so null, an empty array or any
        // contents all just print Hello on its own line.
        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printGreeting(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printBanner(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printWelcome(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printSalute(String[] args) {

        System.out.println("Hello");
    }
}
