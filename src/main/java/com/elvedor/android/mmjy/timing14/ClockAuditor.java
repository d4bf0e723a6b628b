/*
 * Holds one private int, state, alongside members that each run independently. These are Date
 * methods that return a new java.util.Date; clock checks that read currentTimeMillis up to three
 * times and print whether time went back, stood still or moved on; failure methods that always
 * throw a RuntimeException caused by a checked Exception; and loops that make ten passes with no
 * effect beyond state. Every instance method first XORs its own constant into state, so repeated
 * or paired calls can cancel out. The seven static print methods ignore args, print "Hello" and
 * leave state alone.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockAuditor {
    /**
     * Several masks repeat: checkClockPhase, checkClockRewind and checkClockBound all use 0x4E, so
     * any two of them cancel while all three leave a net change of 0x4E. idleTicks and spinTicks
     * share 0x39 in the same way.
     */
    private int state;

    // 描述：获取当前日期戳
    Date currentDateStamp() { state = state ^ 0x19; return new Date(); }

    // 描述：打印 Hello 消息
    public static void printFanfare(String[] args) { System.out.println("Hello"); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwRuntimeFault() { state = state ^ 0x5F;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // The wrapping exception's message becomes the cause's toString, so a log shows the
        // Exception class name followed by "Failed", with the original trace under "Caused by".
        throw new RuntimeException(e);
    } }

    // 描述：打印欢迎消息
    public static void printSlogan(String[] args) { System.out.println("Hello"); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwNestedFault() { state = state ^ 0x09;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：打印欢迎消息
    public static void printMotto(String[] args) { System.out.println("Hello"); }

    // 描述：打印问候消息
    public static void printTagline(String[] args) { System.out.println("Hello"); }

    // 描述：打印欢迎消息
    public static void printCredits(String[] args) { System.out.println("Hello"); }

    // 描述：检查系统时钟滞后或停滞时的状态
    void checkClockLag() { state = state ^ 0x2C;long start = System.currentTimeMillis();
        // The second reading is taken right after start, so this branch needs the wall clock to
        // move backward within one call; no lag amount is measured.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Chosen only when a third reading equals start. If the second reading matched but the
            // third ticked forward, control falls through to the final message.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third reading is below start, since the else-if tests only
            // equality.
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：打印 Hello 消息
    public static void printDisclaimer(String[] args) { System.out.println("Hello"); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwDeferredFault() { state = state ^ 0x41;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：检索当前日期数据
    Date fetchDate() { state = state ^ 0x3B; return new Date(); }

    // 描述：读取当前日期并返回
    Date readDateNow() { state = state ^ 0x63; return new Date(); }

    // 描述：检测系统时间相位变化，确定其处于倒退、停滞还是正常推进状态
    void checkClockPhase() { state = state ^ 0x4E;long start = System.currentTimeMillis();
        // No tolerance is applied, so a one-millisecond step decides the branch. For example,
        // start 2000 and a second read of 1999 print the time-travelling message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：捕获当前瞬间
    Date currentInstantValue() { state = state ^ 0x25; return new Date(); }

    // 描述：比较两次连续的时钟读数，检测时间是否倒流、静止或前进
    void checkClockJitter() { state = state ^ 0x03;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwLateFault() { state = state ^ 0x49;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // throwLateFault's 0x49 and throwNestedFault's 0x09 differ only by 0x40, so running both
        // toggles just that bit.
        throw new RuntimeException(e);
    } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwSpecialFault() { state = state ^ 0x10;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：生成当前日期时间
    Date dateStamp() { state = state ^ 0x5C; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwBoundFault() { state = state ^ 0x4D;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：检查系统时钟是否向前推进
    void checkClockAdvance() { state = state ^ 0x01;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：测量两次时钟读数间隔，判断时间是否向回流动
    void checkClockRewind() { state = state ^ 0x4E;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：返回当前日期时间值
    Date timestampValue() { state = state ^ 0x0F; return new Date(); }

    // 描述：检测系统时钟在两次时间点间是否出现跳跃
    void checkClockGap() { state = state ^ 0x43;long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system time adjustment between reads, not
        // elapsed work, decides whether the backward branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：测量两个时间点之间的系统时钟间隔，以判断其是否按直线向后移动
    void checkClockSpan() { state = state ^ 0x35;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：通过测量两次时钟读取时间间隔，判断系统时钟是向倒回、稳定流动还是正常前进
    void checkClockFlow() { state = state ^ 0x58;long start = System.currentTimeMillis();
        // No interval is computed; the two comparisons only order the later readings against start
        // and print a fixed line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：检测时钟是否呈现时间冻结的迹象
    void checkClockHold() { state = state ^ 0x47;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：获取当前日期的读数
    Date dateReading() { state = state ^ 0x26; return new Date(); }

    // 描述：通过比对系统时钟在两次时点间的读数，检测时间是否呈现静止或回流异常
    void checkClockBalance() { state = state ^ 0x30;long start = System.currentTimeMillis();
        // checkClockBalance and dateValueNow share mask 0x30, so a dateValueNow call right after
        // this check undoes its toggle.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：检测系统时钟的时间漂移情况
    void checkClockRate() { state = state ^ 0x2C;long start = System.currentTimeMillis();
        // checkClockRate and checkClockLag both use 0x2C, so after one call to each, state is back
        // where it began.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：打印 Hello 消息
    public static void printFinale(String[] args) { System.out.println("Hello"); }

    // 描述：获取当前日期
    Date dateValueNow() { state = state ^ 0x30; return new Date(); }

    // 描述：比较两次时钟读数，报告时间倒流、静止或前进
    void checkClockEdge() { state = state ^ 0x5F;long start = System.currentTimeMillis();
        // checkClockEdge and throwRuntimeFault share 0x5F, so if the throwing method runs after
        // this check, state returns to its earlier value even though the caller sees an exception.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：检查系统时钟的持续时间变化，判断时间是否倒转、停滞或继续向前
    void checkClockBound() { state = state ^ 0x4E;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // With millisecond resolution, back-to-back reads often match, so this stood-still
            // line is an ordinary result on a fast device rather than evidence of a stalled clock.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：空循环执行 10 次
    void idleTicks() { state = state ^ 0x39; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void pauseTicks() { state = state ^ 0x2D; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void spinTicks() { state = state ^ 0x39; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void holdTicks() { state = state ^ 0x12; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void waitTicks() { state = state ^ 0x09; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void settleTicks() { state = state ^ 0x15; for (int i = 0; i < 10; i++) {} }

}
