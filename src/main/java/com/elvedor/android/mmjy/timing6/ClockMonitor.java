/*
 * Keeps one per-instance int, mixCounter, which each instance method XORs with its own constant
 * before its fixed job. The jobs are an empty ten-step loop, returning a new Date for the current
 * moment, comparing successive System.currentTimeMillis readings and printing whether time moved
 * back, stood still or moved forward, or throwing a RuntimeException that wraps an Exception. The
 * static print methods ignore both the field and their arguments and only print Hello. Because XOR
 * cancels itself, calls can happen in any order and only the odd-or-even count of each method's
 * calls shapes mixCounter.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockMonitor {

    /**
     * Starts at 0 and, with every constant below 0x80, stays within 0 to 127. For example, spinTen
     * then scanCycle gives 0x10 ^ 0x4e = 0x5e.
     */
    private int mixCounter;

    /**************************************************************************************************** ===============================
     * 遍历操作
     * ================================ */
    /**
     * 执行N次计算
     */
    void waitCycle() {
        // waitCycle and sweepCycle both use 0x61, so one call of each leaves mixCounter unchanged.
        mixCounter ^= 0x61;
        // Ten empty iterations with no result; only the XOR above persists.
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void spinTen() {
        mixCounter ^= 0x10;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void holdCycle() {
        mixCounter ^= 0x5d;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void delayCycle() {
        mixCounter ^= 0x37;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void pauseCycle() {
        mixCounter ^= 0x64;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void spinOnce() {
        mixCounter ^= 0x45;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void idleCycle() {
        mixCounter ^= 0x23;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void stallCycle() {
        mixCounter ^= 0x62;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void sweepCycle() {
        mixCounter ^= 0x61;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次计算
     */
    void scanCycle() {
        mixCounter ^= 0x4e;
        for (int i = 0; i < 10; i++) ;
    }

    /**************************************************************************************************** ===============================
     * 日志消息输出
     * ================================ */
    /**
     * 输出Hello
     */
    public static void printSummary(String[] args) {

        // Static, so it cannot reach mixCounter. The args array is never read, so any value,
        // including null, prints the same Hello line.
        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printNotice(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printAlert(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printFarewell(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printStatus(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printGreeting(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printBanner(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printWelcome(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 输出Hello
     */
    public static void printSalute(String[] args) {

        // Last of the print methods; like the others, each call writes exactly one Hello line.
        System.out.println("Hello");
    }

    /**************************************************************************************************** ===============================
     * 获取当前时间
     * ================================ */
    /**
     * 获取当前日期
     */
    Date getCurrentDate() {

        mixCounter ^= 0x5b;
        // Each call builds a new Date for the instant of the call, so returned objects are
        // independent and mutating one leaves the rest alone.
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getPrevDate() {

        mixCounter ^= 0x36;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getUpdatedDate() {

        mixCounter ^= 0x2e;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getEndDate() {

        mixCounter ^= 0x52;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getNextDate() {

        mixCounter ^= 0xc;
        // 0xc is shared with getStartDate: calling both restores mixCounter, e.g. 0 to 0xc and
        // back to 0.
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getLastDate() {

        mixCounter ^= 0x4d;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getCreatedDate() {

        // 0x1 toggles only bit 0: from 0, one call gives 1 and a second gives 0.
        mixCounter ^= 0x1;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getStartDate() {

        mixCounter ^= 0xc;
        return new Date();
    }

    /**************************************************************************************************** ===============================
     * 检测时间异常
     * ================================ */
    /**
     * 验证时钟是否正常
     */
    void checkClockDrift() {

        mixCounter ^= 0x1e;
        // The first of up to three wall-clock reads; later tests compare new readings against it
        // rather than against each other.
        final long startTime = System.currentTimeMillis();
        // True only when the wall clock was moved back between the first two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 验证时钟是否正常
     */
    void checkClockSpan() {

        mixCounter ^= 0x62;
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
     * 验证时钟是否正常
     */
    void checkClockPhase() {

        mixCounter ^= 0x28;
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
     * 验证时钟是否正常
     */
    void checkClockStep() {

        mixCounter ^= 0x24;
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
     * 验证时钟是否正常
     */
    void checkClockSkew() {

        mixCounter ^= 0x26;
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
     * 验证时钟是否正常
     */
    void checkClockRate() {

        // Same comparison logic as every check method; the constant 0x31 changes mixCounter only
        // and has no bearing on which line prints.
        mixCounter ^= 0x31;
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
     * 验证时钟是否正常
     */
    void checkClockTick() {

        mixCounter ^= 0x20;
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
     * 验证时钟是否正常
     */
    void checkClockOffset() {

        mixCounter ^= 0x1f;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**************************************************************************************************** ===============================
     * 异常处理
     * ================================ */
    /**
     * 捕获并包装异常
     */
    void rethrowFailure() {
        mixCounter ^= 0x60;
        try {
            // Thrown and caught within the method, so the checked Exception never escapes as such
            // and callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper carries the Exception as getCause(), and its message is
            // "java.lang.Exception: Failed", taken from the cause's toString.
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获并包装异常
     */
    void raiseChained() {
        mixCounter ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获并包装异常
     */
    void throwFailure() {
        mixCounter ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获并包装异常
     */
    void raiseError() {
        // The XOR runs before the throw, so mixCounter changes on each call even though the method
        // always ends by throwing.
        mixCounter ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
