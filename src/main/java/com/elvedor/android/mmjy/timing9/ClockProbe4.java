/*
 * Provides small instance routines that each first flip bits of the private checksum field with an
 * XOR constant and then do one thing: build a new Date for the current moment, run an empty
 * ten-pass loop, throw a RuntimeException wrapping a checked Exception, or compare
 * System.currentTimeMillis readings and print which way time moved. The static greeting routines
 * ignore their argument, print Hello and never touch checksum. checksum is the only state the
 * methods share. XOR gives the same result in any order, so its value depends only on how often
 * each constant was applied, and no call order is required.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * 时间检测工具
 */
public class ClockProbe4 {

    /** 每次调用时异或更新的状态值 */
    private int checksum;

    /**
     * 包装异常
     */
    void throwWrapped() {
        // The XOR runs before the throw, so checksum changes even though this method never returns
        // normally. The caller always receives a RuntimeException whose cause is an Exception with
        // message Failed, and because the wrapper is unchecked the method needs no throws clause.
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 取当前日期
     */
    Date getCurrentTime() {
        // Worked example from checksum 0: this call leaves 0x56, and a following fetchDate call
        // gives 0x56 ^ 0x40 = 0x16. The returned Date is a new object holding the current time in
        // milliseconds, so changing it does not affect later calls.
        checksum ^= 0x56;
        return new Date();
    }

    /**
     * 快速失败
     */
    void forceFailure() {
        checksum ^= 0x3c;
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
    public static void greet(String[] args) {
        // Static, so it has no access to checksum. args is never read, so null or an empty array
        // both work, and the output is Hello plus the line separator on standard output.
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 抛异常并包装
     */
    void rethrowAsRuntime() {
        // Uses 0x2a like checkClockDirection, so one call of each leaves checksum where it
        // started.
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 读当前时间
     */
    Date fetchDate() {
        checksum ^= 0x40;
        return new Date();
    }

    /**
     * 空循环十次
     */
    void holdLoop() {
        checksum ^= 0x27;
        // The body is empty and i exists only inside the loop, so the XOR above is this method's
        // only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 检查时间步进
     */
    void verifyClockStep() {
        checksum ^= 0x4e;
        // One baseline reading is taken here, but each test below calls the clock again, so one
        // call can make three readings. Example: baseline 1000, first test reads 1000 (not less),
        // second test reads 1001 (not equal), so the forward message prints even though the first
        // two readings matched.
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system may set back, so this branch
        // can be reached.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the fresh reading equals the baseline, which is common because
            // back-to-back readings often fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 空循环
     */
    void pauseLoop() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 读一次时间戳
     */
    Date readTime() {
        checksum ^= 0x39;
        return new Date();
    }

    /**
     * 空循环
     */
    void delayLoop() {
        // XOR with 8 also appears in failWithCause, so any even total of calls across the two
        // leaves checksum unchanged.
        checksum ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 抛异常再包装
     */
    void escalateException() {
        checksum ^= 0x30;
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
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候语
     * @param args 参数
     */
    public static void sayHi(String[] args) {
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
     * 封装RuntimeException异常
     */
    void wrapFailure() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 快照读取时间
     */
    Date snapshotDate() {
        checksum ^= 0x61;
        return new Date();
    }

    /**
     * 检查时钟走时方向
     */
    void checkClockDirection() {
        checksum ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛异常
     */
    void triggerFailure() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 读当前时间
     */
    Date readDate() {
        checksum ^= 0x43;
        return new Date();
    }

    /**
     * 保持循环，无耗时动作
     */
    void spinWait() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 抛异常并继续抛
     */
    void signalFailure() {
        // 0x41 is shared with throwWrapped and stallLoop. Two calls among these three cancel, and
        // three calls leave 0x41 applied, since 0x41 ^ 0x41 ^ 0x41 = 0x41.
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛异常并包装
     */
    void raiseWrappedError() {
        // Same constant as raiseLater, so these two calls undo each other's effect on checksum.
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛异常
     */
    void failWithCause() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 空循环
     */
    void burnCycles() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 空循环十次
     */
    void idleTenTimes() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 抛异常
     */
    void raiseRuntimeError() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟往前动
     */
    void checkClockSkew() {
        checksum ^= 0x29;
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
     * 取时间戳
     */
    Date getTimestamp() {
        checksum ^= 0x21;
        return new Date();
    }

    /**
     * 抛异常并包装
     */
    void throwAndWrapLater() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 读取当前时间
     */
    Date readStamp() {
        checksum ^= 0x1b;
        return new Date();
    }

    /**
     * 循环等待无动作
     */
    void stallLoop() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 抛异常并包装
     */
    void propagateError() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛异常并包装
     */
    void raiseLater() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 空循环
     */
    void waitLoop() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 检查时钟是否前进
     */
    void checkClockProgress() {
        checksum ^= 0x4c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较两次读到的时间
     */
    void compareClockReadings() {
        checksum ^= 0x45;
        // Exactly one of the three messages prints per call. Because both tests re-read the clock,
        // a tick between them can turn a case that started out equal into the forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
