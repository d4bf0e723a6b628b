/*
 * Holds a private int that each instance method changes by XOR with a fixed constant before one
 * set action. The action is printing how three clock readings compare, returning a new Date for
 * the current time, throwing a RuntimeException that wraps an Exception, or running an empty
 * ten-step loop. The static methods only print "Hello" and leave the state alone. XOR is its own
 * inverse and commutative, so the final value reflects only which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSkewProbe4 {
    /**
     * Starts at 0 and is only changed by ^=, with no locking around the read-modify-write.
     * Example: throwFailure (0x41) then checkClockDrift (0x07) gives 0x46.
     */
    private int mixKey;

    /**
     * 抛出失败
     */
    void throwFailure() {
        // 0x41 is also the constant of getNextDate, so one call of each restores the previous
        // value.
        mixKey ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapping makes the failure unchecked, so this method needs no throws clause; the
            // original Exception is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印问候
     *
     * @param args 参数
     */
    public static void printGreeting(String[] args) {
        // Needs no instance and never reads args, so null works; it is indistinguishable in output
        // from the other greeting methods.
        System.out.println("Hello");
    }

    /**
     * 检查时钟漂移
     */
    void checkClockDrift() {
        // Example: from 0 this leaves 0x07, and a second call returns the state to 0.
        mixKey ^= 0x07;
        long start = System.currentTimeMillis();
        // Every branch test reads the clock again, so up to three readings are taken and the
        // equality test compares a newer reading than the one tested here.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Means the third reading landed in the same millisecond as start, which happens often
            // because the readings are back to back.
            System.out.println("Time stood still!");
        } else {
            // The fallback branch: the third reading is after start, whatever the second one was.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getCurrentDate() {
        mixKey ^= 0x4e;
        // A fresh Date for each call, set to the time of the call; nothing is cached between
        // calls.
        return new Date();
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getStartDate() {
        // Shares 0x1e with getExpiryDate, so calling both cancels out on the state.
        mixKey ^= 0x1e;
        return new Date();
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getDeadlineDate() {
        mixKey ^= 0x52;
        return new Date();
    }

    /**
     * 包装后抛出
     */
    void raiseWrapped() {
        // Changes the state first and then always throws, so the change remains after the
        // exception is caught.
        mixKey ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 强制失败
     */
    void forceFailure() {
        mixKey ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 触发失败
     */
    void triggerFailure() {
        // Example: from 0 the state becomes 0x64, even though no normal return follows.
        mixKey ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getExpiryDate() {
        mixKey ^= 0x1e;
        return new Date();
    }

    /**
     * 校验时钟顺序
     */
    void verifyClockOrder() {
        // The constant 0x5d matches the one for the same method name in TimeSkewProbe, but the two
        // classes keep separate fields.
        mixKey ^= 0x5d;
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
     * 打印问候
     *
     * @param args 参数
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 检查时钟跳变
     */
    void checkClockJump() {
        mixKey ^= 0x22;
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
     * 打印 Hello
     *
     * @param args 参数
     */
    public static void printWelcome(String[] args) {
        // Static like the other greeting methods; none of them depends on instance state or call
        // order.
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getSnapshotDate() {
        mixKey ^= 0x1a;
        return new Date();
    }

    /**
     * 显示问候
     *
     * @param args 参数
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getReferenceDate() {
        mixKey ^= 0x28;
        return new Date();
    }

    /**
     * 带包装失败
     */
    void failWithWrap() {
        mixKey ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟偏差
     */
    void checkClockSkew() {
        // 0x3d is also used by pauseLoop, so a call to each leaves the state as before.
        mixKey ^= 0x3d;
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
     * 抛出包装
     */
    void throwWrapped() {
        mixKey ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 探测时钟滴答
     */
    void probeClockTick() {
        // Same three-reading check as checkClockDrift with the constant 0x12; the message depends
        // only on the timing, never on the state.
        mixKey ^= 0x12;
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
     * 检查时钟流
     */
    void inspectClockFlow() {
        mixKey ^= 0x0d;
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
     * 打印问候
     *
     * @param args 参数
     */
    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印问候
     *
     * @param args 参数
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getPeakDate() {
        // Shares 0x4e with getCurrentDate; the pair cancels out.
        mixKey ^= 0x4e;
        return new Date();
    }

    /**
     * 打印 Hello
     *
     * @param args 参数
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 监控时钟步进
     */
    void monitorClockStep() {
        mixKey ^= 0x3b;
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
     * 打印 Hello
     *
     * @param args 参数
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getNextDate() {
        // Returns a new Date for the present moment, not a later one; only the 0x41 applied to the
        // state sets it apart from the other getters.
        mixKey ^= 0x41;
        return new Date();
    }

    /**
     * 观察时钟增量
     */
    void watchClockDelta() {
        mixKey ^= 0x2c;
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
     * 获取当前日期
     *
     * @return 日期
     */
    Date getLastDate() {
        mixKey ^= 0x62;
        return new Date();
    }

    /**
     * 打印 Hello
     *
     * @param args 参数
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前日期
     *
     * @return 日期
     */
    Date getTrialDate() {
        mixKey ^= 0x5f;
        return new Date();
    }

    /**
     * 打印消息
     *
     * @param args 参数
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 自旋循环
     */
    void spinLoop() {
        // Only the XOR has an effect; the loop below does ten empty iterations.
        mixKey ^= 0x02;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 空闲循环
     */
    void idleLoop() {
        mixKey ^= 0x18;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 轮询循环
     */
    void pollLoop() {
        // Example: from 0, pollLoop leaves 0x61, and a second call restores 0.
        mixKey ^= 0x61;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 暂停循环
     */
    void pauseLoop() {
        mixKey ^= 0x3d;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 忙碌循环
     */
    void busyLoop() {
        mixKey ^= 0x11;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 滴答循环
     */
    void tickLoop() {
        // The last loop method; repeated calls toggle the same bits of mixKey on and off.
        mixKey ^= 0x36;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
