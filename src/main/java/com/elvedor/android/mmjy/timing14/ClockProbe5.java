/*
 * Groups four kinds of members around one private int: methods that return a new java.util.Date
 * for the current instant, clock checks that compare System.currentTimeMillis readings and print
 * one of three fixed lines, failure methods that always end by throwing a RuntimeException, and
 * loops that make ten empty passes. Every instance method first XORs its own constant into state,
 * so the toggle is kept even on paths that then throw. The static print methods ignore their args
 * array, print "Hello" and never touch state. No call order is required, because the methods share
 * nothing but state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 and changes only by XOR with a fixed mask per method, so calling the same method
     * twice restores the earlier value: 0 ^ 0x1F gives 0x1F after currentTimestamp, and a second
     * call gives 0 again. Different masks combine, so currentDate (0x63) followed by nowDate
     * (0x03) leaves 0x60.
     */
    private int state;

    // 描述：返回当前日期
    Date currentTimestamp() { state = state ^ 0x1F; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwFailure() { state = state ^ 0x63;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // The caught Exception becomes the cause, so callers see a RuntimeException whose
        // getCause() carries the message "Failed". Because the catch rethrows, this method never
        // returns normally.
        throw new RuntimeException(e);
    } }

    // 描述：返回当前日期
    Date currentDate() { state = state ^ 0x63; return new Date(); }

    // 描述：打印欢迎消息
    public static void printHello(String[] args) { System.out.println("Hello"); }

    // 描述：检查时钟是否时光穿梭
    void checkClockTime() { state = state ^ 0x30;long start = System.currentTimeMillis();
        // The clock is read a second time after start, so this branch runs only if the wall clock
        // was set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when a third reading equals start, because the else-if calls
            // currentTimeMillis again. For example, start 1000, second read 1000 and third read
            // 1001 skip this line and print the forward message.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from start, including a third reading below
            // start, since that comparison only tests equality.
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：打印欢迎消息
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    // 描述：获取当前日期
    Date nowDate() { state = state ^ 0x03; return new Date(); }

    // 描述：打印欢迎消息
    public static void printBanner(String[] args) { System.out.println("Hello"); }

    // 描述：打印欢迎消息
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    // 描述：获取当前瞬间时间
    Date currentInstant() { state = state ^ 0x13; return new Date(); }

    // 描述：检查系统时钟方向：倒流、稳定还是前进
    void checkClockDirection() { state = state ^ 0x23;long start = System.currentTimeMillis();
        // Runs the same two comparisons as checkClockTime and prints the same line for the same
        // readings; only the 0x23 mask applied to state differs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void raiseFailure() { state = state ^ 0x08;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // The 0x08 toggle on state has already happened before this throw, so it stays in effect
        // even though the caller only receives the exception.
        throw new RuntimeException(e);
    } }

    // 描述：打印 Hello 消息
    public static void printNotice(String[] args) { System.out.println("Hello"); }

    // 描述：返回当前日期
    Date currentEpoch() { state = state ^ 0x44; return new Date(); }

    // 描述：获取当前日期快照
    Date dateSnapshot() { state = state ^ 0x3B; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void abortWithFailure() { state = state ^ 0x25;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：打印欢迎消息
    public static void printSalute(String[] args) { System.out.println("Hello"); }

    // 描述：获取当前时钟时间
    Date clockReading() { state = state ^ 0x3C; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void triggerFailure() { state = state ^ 0x51;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：检测系统时钟是否已倒流，若否则报告时间稳定或正常推进
    void verifyClockMonotonic() { state = state ^ 0x35;long start = System.currentTimeMillis();
        // Reports once per call which of the three branches the readings reached; nothing is
        // returned or stored, so a later call cannot see the earlier result.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwChainedFailure() { state = state ^ 0x06;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：从时钟获取日期
    Date dateFromClock() { state = state ^ 0x17; return new Date(); }

    // 描述：返回当前时刻
    Date currentMoment() { state = state ^ 0x05; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void failAttempt() { state = state ^ 0x13;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // failAttempt uses mask 0x13, the same value as currentInstant, so calling one after the
        // other leaves state as it was before both.
        throw new RuntimeException(e);
    } }

    // 描述：检测系统时钟滴答，判断是时光穿梭、时间静止还是正常推进
    void inspectClockTick() { state = state ^ 0x4C;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：返回当前日期
    Date nowStamp() { state = state ^ 0x0A; return new Date(); }

    // 描述：比较读数前后的时钟漂移，检测时光穿梭或静止情况
    void compareClockSkew() { state = state ^ 0x06;long start = System.currentTimeMillis();
        // compareClockSkew and throwChainedFailure both apply 0x06, so running both cancels the
        // toggle, whichever runs first.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwCaughtFailure() { state = state ^ 0x5A;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：比较两次时钟读数，检测时间是否异常向回或停滞
    void detectClockShift() { state = state ^ 0x27;long start = System.currentTimeMillis();
        // currentTimeMillis has millisecond granularity, so back-to-back reads often return the
        // same value, and the stood-still message is an ordinary outcome rather than a sign of a
        // stopped clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：空循环执行 10 次
    void idleLoopA() { state = state ^ 0x46; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void idleSpin() { state = state ^ 0x2D; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void idleLoopB() { state = state ^ 0x21; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void stallLoop() { state = state ^ 0x22; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void burnCycles() { state = state ^ 0x59; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void waitCycles() { state = state ^ 0x4D; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void sleepCycles() { state = state ^ 0x04; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void delayCycles() { state = state ^ 0x45; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void spinDelay() { state = state ^ 0x0C; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void tickLoop() { state = state ^ 0x02; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void cycleIdle() { state = state ^ 0x14; for (int i = 0; i < 10; i++) {} }

}
