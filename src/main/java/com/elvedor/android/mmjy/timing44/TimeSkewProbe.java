/*
 * Gives one instance a small int state that each instance method changes by XOR with its own
 * constant before doing a fixed action. The actions are printing how the clock moved between
 * readings, returning the current time as a new Date, throwing a wrapped exception, or running a
 * ten-step loop with no body. The static methods only print a greeting and never touch the state.
 * Because XOR is its own inverse and commutative, the state depends only on how many times each
 * constant was applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeSkewProbe {
    /**
     * Starts at 0 by Java default. Example: checkClockDrift (0x23) then getCurrentDate (0x21)
     * gives 0x02, and monitorClockStep (0x02) then brings it back to 0.
     */
    private int mixState;

    /**
     * 抛出测试异常
     */
    void throwError() {
        // The XOR runs before the throw, so the state change stays even though this method never
        // returns normally; callers can't undo it by catching.
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped in an unchecked RuntimeException, so this method
            // needs no throws clause; callers see "Failed" only through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello
     *
     * @param args 参数
     */
    public static void sayHello(String[] args) {
        // Static and field-free: it can be called without an instance, and args is never read, so
        // null is accepted.
        System.out.println("Hello");
    }

    /**
     * 检查时钟漂移
     */
    void checkClockDrift() {
        // Applying 0x23 twice cancels out, so an even number of calls to this method leaves the
        // state as it was.
        mixState ^= 0x23;
        long start = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis() again, so the equality test below uses a third
        // reading, not the one just compared; with a wall clock that can be set back, either of
        // the first two messages may print.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third reading falls in the same millisecond as start, which is
            // common on a fast machine, so this line is not a rare case.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is later than start; the second reading may still
            // have equalled start.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getCurrentDate() {
        mixState ^= 0x21;
        // Each call builds a new Date holding the current time to the millisecond, so two calls
        // give distinct objects that may compare equal.
        return new Date();
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getStartDate() {
        // Apart from its constant, every Date getter here is the same: the name does not change
        // which time is returned.
        mixState ^= 0x3c;
        return new Date();
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getDeadlineDate() {
        mixState ^= 0x54;
        return new Date();
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getExpiryDate() {
        // 0x5e is also the constant of forceFailure, so one call to each leaves the state
        // unchanged.
        mixState ^= 0x5e;
        return new Date();
    }

    /**
     * 校验时钟顺序
     */
    void verifyClockOrder() {
        // Same three-reading check as checkClockDrift; only the constant 0x5d differs.
        mixState ^= 0x5d;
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
     * 获取当前时间
     *
     * @return 日期
     */
    Date getSnapshotDate() {
        mixState ^= 0x53;
        return new Date();
    }

    /**
     * 校验时钟停滞
     */
    void verifyClockStall() {
        // Shares 0x13 with idleLoop, so these two calls cancel each other's effect on the state.
        mixState ^= 0x13;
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
     * 监控时钟步进
     */
    void monitorClockStep() {
        mixState ^= 0x02;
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
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 抛出失败
     */
    void raiseFailure() {
        // The state changes even though the method always throws; retrying after a catch applies
        // 0x42 again and reverses the first change.
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟偏移
     */
    void checkClockShift() {
        // Shares 0x3e with failWithWrap; a call to each restores the earlier value.
        mixState ^= 0x3e;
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
     * 检查时钟跳变
     */
    void checkClockJump() {
        mixState ^= 0x35;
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
     * 带包装失败
     */
    void failWithWrap() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getReferenceDate() {
        mixState ^= 0x4b;
        return new Date();
    }

    /**
     * 打印问候
     *
     * @param args 参数
     */
    public static void showGreeting(String[] args) {
        // Prints the same "Hello" as sayHello and printHello; the output does not tell which of
        // them ran.
        System.out.println("Hello");
    }

    /**
     * 观察时钟趋势
     */
    void watchClockTrend() {
        // Uses 0x59 like probeClockTick, so one call of each cancels out.
        mixState ^= 0x59;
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
     * 观察时钟增量
     */
    void watchClockDelta() {
        mixState ^= 0x26;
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
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 强制失败
     */
    void forceFailure() {
        mixState ^= 0x5e;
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
        // 0x59 here pairs with watchClockTrend, as noted there.
        mixState ^= 0x59;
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
     * 获取当前时间
     *
     * @return 日期
     */
    Date getPeakDate() {
        mixState ^= 0x47;
        return new Date();
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getLastDate() {
        mixState ^= 0x39;
        return new Date();
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getNextDate() {
        mixState ^= 0x06;
        return new Date();
    }

    /**
     * 再次抛出
     */
    void throwAgain() {
        // Example: from 0, throwAgain leaves 0x17 even though it throws.
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟流
     */
    void inspectClockFlow() {
        mixState ^= 0x1d;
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
     * 包装后抛出
     */
    void raiseWrapped() {
        // Like the other throwing methods, the caller gets a RuntimeException whose cause has the
        // message "Failed".
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello
     *
     * @param args 参数
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 获取当前时间
     *
     * @return 日期
     */
    Date getTrialDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    /**
     * 自旋循环
     */
    void spinLoop() {
        // The XOR is the only lasting effect; the loop after it runs ten times and changes
        // nothing.
        mixState ^= 0x30;
        // idx runs 0 to 9 with an empty body, so no output, no state and no time check depend on
        // it.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 空闲循环
     */
    void idleLoop() {
        // 0x13 matches verifyClockStall, so these two cancel.
        mixState ^= 0x13;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 等待循环
     */
    void waitLoop() {
        mixState ^= 0x14;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 暂停循环
     */
    void pauseLoop() {
        mixState ^= 0x45;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 忙碌循环
     */
    void busyLoop() {
        mixState ^= 0x12;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 停滞循环
     */
    void stallLoop() {
        mixState ^= 0x27;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 计数循环
     */
    void countLoop() {
        mixState ^= 0x5c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 滴答循环
     */
    void tickLoop() {
        // The last loop method; like the others, repeated calls flip the same bits back and forth.
        mixState ^= 0x4a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
