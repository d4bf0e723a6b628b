/*
 * Holds a per-instance int, mixValue, which each instance method XORs with its own constant before
 * doing one fixed job. The jobs are comparing successive wall-clock readings and printing the
 * direction, throwing a wrapped exception, returning a new Date for the present moment, or running
 * an empty ten-step loop. The static print methods use neither the field nor their arguments and
 * only print Hello. XOR is its own inverse, so the final mixValue reflects only which methods ran
 * an odd number of times, regardless of order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSampler3 {

    /**
     * Begins at 0 and stays within 0 to 127, since every constant is below 0x80. Pairs sharing a
     * constant cancel: checkClockSkew and getLastDate both use 0x1d, and checkClockRate and
     * getModifiedDate both use 0x23.
     */
    private int mixValue;

    /**************************************************************************************************** ===============================
     * 校验系统时间变更
     * ================================ */
    /**
     * 检查时钟是否正常
     */
    void checkClockSkew() {

        mixValue ^= 0x1d;
        // The first of up to three separate System.currentTimeMillis reads; the tests below
        // compare fresh readings against this one.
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
    void checkClockRate() {

        mixValue ^= 0x23;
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

        mixValue ^= 0x4a;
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

        mixValue ^= 0x25;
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
     * 异常捕获与包装
     * ================================ */
    /**
     * 捕获异常并包装抛出
     */
    void throwFailure() {
        mixValue ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method can only finish by throwing. The Exception carrying "Failed" stays
            // reachable through getCause() on what the caller catches.
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void rethrowFailure() {
        // The XOR happens before the throw, so mixValue changes on every call even though control
        // leaves through the exception.
        mixValue ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并包装抛出
     */
    void raiseError() {
        mixValue ^= 0x44;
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
        mixValue ^= 0x5e;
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
        mixValue ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**************************************************************************************************** ===============================
     * 获取时间对象
     * ================================ */

    /**
     * 获取当前时间
     */
    Date getCurrentDate() {

        mixValue ^= 0x21;
        // Returns a new Date for the instant of the call; later calls give later or equal times
        // unless the system clock is set back.
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getUpdatedDate() {

        mixValue ^= 0x47;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getCreatedDate() {

        mixValue ^= 0x14;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getEndDate() {

        mixValue ^= 0x4d;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getStartDate() {

        mixValue ^= 0x4c;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getTimeStamp() {

        mixValue ^= 0x2;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getSnapshotDate() {

        mixValue ^= 0x2;
        // Shares 0x2 with getTimeStamp: calling both leaves mixValue unchanged, yet each still
        // returns its own new Date.
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getIssueDate() {

        mixValue ^= 0x58;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getAccessDate() {

        mixValue ^= 0x26;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getDueDate() {

        mixValue ^= 0x55;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getModifiedDate() {

        mixValue ^= 0x23;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getNextDate() {

        mixValue ^= 0x38;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getLastDate() {

        mixValue ^= 0x1d;
        return new Date();
    }

    /**
     * 获取当前时间
     */
    Date getPrevDate() {

        mixValue ^= 0x3d;
        // Returns the present time like the other getters; the name does not shift the value
        // earlier.
        return new Date();
    }


    /**************************************************************************************************** ===============================
     * 遍历操作
     * ================================ */
    /**
     * 执行N次
     */
    void stallCycle() {
        mixValue ^= 0x52;
        // Exactly ten iterations with an empty body; the method's only effect is the XOR above.
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次
     */
    void holdCycle() {
        mixValue ^= 0xe;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次
     */
    void pauseCycle() {
        mixValue ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次
     */
    void spinTen() {
        mixValue ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次
     */
    void delayCycle() {
        mixValue ^= 0x43;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次
     */
    void spinOnce() {
        mixValue ^= 0x13;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次
     */
    void waitCycle() {
        mixValue ^= 0x25;
        // 0x25 is also checkClockOffset's constant, so one call of each returns mixValue to its
        // prior value.
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 执行N次
     */
    void idleCycle() {
        mixValue ^= 0x19;
        for (int i = 0; i < 10; i++) ;
    }

    // ==================== 日志记录 ====================

    /**
     * 打印Hello
     */
    public static void printSummary(String[] args) {

        // Static and independent of mixValue. args is ignored, so a null array still just prints
        // Hello.
        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printNotice(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printAlert(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printFarewell(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printStatus(String[] args) {

        System.out.println("Hello");
    }

    /**
     * 打印Hello
     */
    public static void printHello(String[] args) {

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

        // Same output as every other print method: each call adds one Hello line to standard
        // output.
        System.out.println("Hello");
    }
}
