/*
 * Offers instance routines that each flip bits of the private checksum field with an XOR constant
 * and then do one thing: return a new Date for the current moment, run an empty ten-pass loop,
 * throw a RuntimeException wrapping a checked Exception, or compare System.currentTimeMillis
 * readings and print the result. Static greeting routines ignore their argument and print Hello
 * without touching checksum. checksum is the only shared state. XOR makes call order irrelevant,
 * so only how often each constant is applied matters.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * 时间采样器
 */
public class ClockSampler5 {

    /** 状态摘要 */
    private int checksum;

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void welcomeMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 抛异常并包装
     */
    void throwOnPurpose() {
        // The flip happens before the throw, so it sticks even though every call ends in a
        // RuntimeException whose cause is an Exception carrying Failed. Example: from 0, this call
        // and then raiseNested leave 0x2a ^ 0x14 = 0x3e.
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 包装异常
     */
    void raiseNested() {
        checksum ^= 0x14;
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
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 侦测时钟步进顺序
     */
    void checkTickOrder() {
        checksum ^= 0x2b;
        // Each branch test re-reads the clock instead of reusing a single second reading. A call
        // therefore makes up to three readings and prints exactly one message. A backward result
        // is possible because the wall clock can be set back.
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
    Date getCachedDate() {
        // A new Date is built on every call and no earlier Date is kept, so each result reflects
        // the moment of that call.
        checksum ^= 0x15;
        return new Date();
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取本地日期
     */
    Date getLocalDate() {
        checksum ^= 0x39;
        return new Date();
    }

    /**
     * 测量系统时钟变化
     */
    void examineClockFlow() {
        checksum ^= 0x20;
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
     * 抛异常并封装
     */
    void throwUnchecked() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 空循环
     */
    void waitFor() {
        checksum ^= 0x1f;
        // Empty body, so the XOR is the only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 抛异常
     */
    void failFast() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** 获取当前日期 */
    Date getRecentDate() {
        checksum ^= 0x4e;
        return new Date();
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHiAgain(String[] args) {
        // Static and reads nothing from args, so null or empty input is fine. It prints Hello with
        // a line separator to standard output.
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     */
    Date getDateNow() {
        checksum ^= 0x11;
        return new Date();
    }

    /**
     * 抛异常
     */
    void throwWithCause() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 快速循环，无操作
     */
    void tickLoop() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    /** 空循环 */
    void idleLoop() {
        // 0x14 is also used by raiseNested, so one call of each restores checksum.
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    /** 封装异常并放出去 */
    void raiseFromHandler() {
        // 0x11 is shared with getDateNow and spinLoop. An odd total of calls across the three
        // leaves 0x11 applied, and an even total leaves checksum unchanged.
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 取时间戳
     */
    Date getStampedDate() {
        // Uses 0x44 like failFast, so one call of each cancels.
        checksum ^= 0x44;
        return new Date();
    }

    /**
     * 取日期值
     */
    Date getDateValue() {
        checksum ^= 0x3d;
        return new Date();
    }

    /**
     * 空循环
     */
    void pauseBriefly() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 抛异常再包装
     */
    void raiseFromTask() {
        checksum ^= 0x26;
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
    public static void sayHelloGroup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 空循环
     */
    void runIdle() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 获取当前日期
     */
    Date getSystemDate() {
        checksum ^= 0xe;
        return new Date();
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    /** 获取时间值 */
    Date getTimeValue() {
        checksum ^= 0x52;
        return new Date();
    }

    /** 获取当前日期 */
    Date getClockDate() {
        checksum ^= 0x23;
        return new Date();
    }

    /**
     * 取当前时间
     */
    Date getTimeInstance() {
        checksum ^= 0x4b;
        return new Date();
    }

    /**
     * 取当前日期
     */
    Date getEpochDate() {
        checksum ^= 0x53;
        return new Date();
    }

    /**
     * 测量时间流逝
     */
    void checkTickPace() {
        checksum ^= 0xb;
        // Example: start 500, first test reads 500 and second test reads 500 again, so Time stood
        // still! prints. If the second test read 501 instead, the forward message would print.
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
     * 打印问候语
     * @param args 参数
     */
    public static void printHiPeople(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     */
    Date getCurrentDate() {
        checksum ^= 0xd;
        return new Date();
    }

    /**
     * 空循环
     */
    void spinLoop() {
        // Last of the three 0x11 users. The loop itself changes nothing.
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

}
