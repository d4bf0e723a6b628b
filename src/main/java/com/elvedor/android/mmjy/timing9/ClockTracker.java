/*
 * Offers instance routines that each flip bits of the private accumulator field with an XOR
 * constant and then do one thing: return a new Date for the current moment, run an empty ten-pass
 * loop, throw a RuntimeException wrapping a checked Exception, or compare System.currentTimeMillis
 * readings and print which way time moved. Static greeting routines ignore their argument, print
 * Hello and never touch accumulator. accumulator is the only shared state. Because XOR is
 * order-free, its value depends only on how many times each constant was applied, so no call order
 * is required.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * 时钟追踪
 */
public class ClockTracker {

    /** 每次调用时异或更新的状态值 */
    private int accumulator;

    /** 获取当前日期 */
    Date getStoredDate() {
        // Example from accumulator 0: this call gives 0x43, getLatestDate then gives 0x43 ^ 0x60 =
        // 0x23, and getDateValue brings it back to 0, since its constant is 0x23.
        accumulator ^= 0x43;
        return new Date();
    }

    /**
     * 抛异常并包装
     */
    void raiseSafe() {
        // The XOR is applied before the throw, so it persists even though this method never
        // returns normally. Callers get a RuntimeException whose cause is an Exception with
        // message Failed.
        accumulator ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前日期
     */
    Date getLatestDate() {
        accumulator ^= 0x60;
        return new Date();
    }

    /**
     * 包装异常
     */
    void crashTask() {
        accumulator ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 重抛异常
     */
    void raiseInTask() {
        accumulator ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 包装异常
     */
    void throwWrapped() {
        accumulator ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 测试时钟有序性
     */
    void checkClockOrder() {
        accumulator ^= 0x29;
        // There are up to three clock readings: this baseline plus one inside each test. The two
        // comparisons look at different later readings, and exactly one message prints per call.
        long t1 = System.currentTimeMillis();
        // Reachable because currentTimeMillis follows the wall clock, which may be set back.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 空循环
     */
    void spinCycle() {
        // Empty body, so only the XOR has a lasting effect.
        accumulator ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 获取时钟日期
     */
    Date getClockDate() {
        // 0x17 is also used by idleCycle, so one call of each cancels.
        accumulator ^= 0x17;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getBeijinDate() {
        accumulator ^= 0x52;
        return new Date();
    }

    /**
     * 空循环
     */
    void delayCycle() {
        accumulator ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 空循环
     */
    void pauseCycle() {
        accumulator ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 测试时钟快慢
     */
    void verifyTicks() {
        accumulator ^= 0x38;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期
     */
    Date getUtcDate() {
        accumulator ^= 0x47;
        return new Date();
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void welcomeTeam(String[] args) {
        // Static and never reads args, so any array or null is accepted. It prints Hello and a
        // line separator to standard output.
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     */
    Date getDateCopyTwo() {
        // Shares 0x62 with getCurrentDate and returns a new Date on each call, so two calls never
        // hand out the same instance.
        accumulator ^= 0x62;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getTodayDate() {
        accumulator ^= 7;
        return new Date();
    }

    /**
     * 空循环
     */
    void holdCycle() {
        // Shares 0x5d with waitCycle, so two such calls leave accumulator unchanged.
        accumulator ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHelloPeople(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 测量时间流逝
     */
    void checkClockPace() {
        accumulator ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期
     */
    Date getDateCopy() {
        accumulator ^= 0x2a;
        return new Date();
    }

    /**
     * 空循环
     */
    void idleCycle() {
        accumulator ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 观察时钟是否前进
     */
    void monitorTicks() {
        accumulator ^= 0x1d;
        // Example: phase 2000, first test reads 2001 (not less), second test reads 2001 (not
        // equal), so the forward message prints. With both reads at 2000, the stood-still message
        // prints instead.
        long phase = System.currentTimeMillis();
        if (System.currentTimeMillis() < phase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == phase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 空循环
     */
    void holdTime() {
        accumulator ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 检查时间是否流逝
     */
    void inspectTicks() {
        accumulator ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 返回当前日期
     */
    Date getDateValue() {
        accumulator ^= 0x23;
        return new Date();
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 空循环
     */
    void busyCycle() {
        accumulator ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 获取当前日期
     */
    Date getDateInstance() {
        accumulator ^= 0x40;
        return new Date();
    }

    /**
     * 检测经历的时钟周期
     */
    void auditClock() {
        accumulator ^= 0x44;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     */
    Date getNowDate() {
        accumulator ^= 0x1c;
        return new Date();
    }

    /**
     * 获取当前日期
     */
    Date getCurrentDate() {
        // Last user of 0x62: after getDateCopyTwo and this call, accumulator is back where it was.
        accumulator ^= 0x62;
        return new Date();
    }

    /**
     * 空循环
     */
    void waitCycle() {
        accumulator ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHelloTeam(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void printHelloMessage(String[] args) {
        // Like the other static greeters, it ignores args and leaves accumulator untouched.
        System.out.println("Hello");
    }

}
