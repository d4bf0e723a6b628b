/*
 * Supplies the same four behaviours over one private int. Its methods return a new Date for the
 * current instant, print one of three lines after comparing currentTimeMillis readings, always
 * throw a RuntimeException that wraps a checked Exception, or spin through ten empty loop passes.
 * Each instance method XORs its own mask into state before anything else, so the change is
 * recorded even on the throwing paths. The static print methods ignore args and print "Hello". The
 * methods share nothing but state and can be called in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Every mask used here is below 0x80, and XOR of such values never sets a higher bit, so state
     * stays within 0..0x7F. For example, 0x01 from checkClockSync followed by 0x0E from
     * failOperation leaves 0x0F.
     */
    private int state;

    // 描述：打印问候消息
    public static void printIntro(String[] args) { System.out.println("Hello"); }

    // 描述：打印系统时钟当前状态：是否处于时间流动、跳变或静止模式
    void checkClockSync() { state = state ^ 0x01;long start = System.currentTimeMillis();
        // start is captured before this second read, so this branch needs the wall clock to have
        // been set back between the two calls, for example by a time synchronisation.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Compares start with a third reading. With start 5000 and both later reads equal to
            // 5000, this message prints.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading differs from start in either direction, because the
            // else-if only tests equality.
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void failOperation() { state = state ^ 0x0E;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // The caught exception is passed as the cause, so its "Failed" message and stack trace
        // stay reachable through getCause(). The method never completes normally, so a caller's
        // statements after the call run only if it catches the RuntimeException.
        throw new RuntimeException(e);
    } }

    // 描述：在两个时间点之间检测系统时钟滑动
    void compareClockDelta() { state = state ^ 0x58;long start = System.currentTimeMillis();
        // No difference between the readings is computed or printed; the method only picks one of
        // the three fixed messages.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：返回当前日期
    Date currentTimeValue() { state = state ^ 0x13; return new Date(); }

    // 描述：打印 Hello 消息
    public static void printFarewell(String[] args) { System.out.println("Hello"); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwAlert() { state = state ^ 0x05;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // throwAlert and timeSnapshot both use 0x05, so calling them in sequence cancels the
        // toggle even though one of them ends in an exception.
        throw new RuntimeException(e);
    } }

    // 描述：获取即时时间
    Date nowSnapshot() { state = state ^ 0x08; return new Date(); }

    // 描述：追踪系统时钟偏移情况，判断时间是否倒流、静止或正常推移
    void trackClockOffset() { state = state ^ 0x27;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwIoFailure() { state = state ^ 0x3F;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：检测系统时间偏移并报告时钟轮转方向或稳定状态
    void checkClockDrift() { state = state ^ 0x4D;long start = System.currentTimeMillis();
        // Output goes only through System.out.println and nothing is returned, so callers cannot
        // branch on which message was printed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：构造当前日期表示
    Date sampleDate() { state = state ^ 0x19; return new Date(); }

    // 描述：返回当前日期
    Date currentDateValue() { state = state ^ 0x59; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwLinkedFailure() { state = state ^ 0x3E;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：检查系统时钟是否沿直线向前方滚动
    void checkClockJump() { state = state ^ 0x61;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void explodeFailure() { state = state ^ 0x02;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：捕获当前日期
    Date capturedDate() { state = state ^ 0x35; return new Date(); }

    // 描述：测量两个时间点之间的系统时钟偏差
    void measureClockSkew() { state = state ^ 0x37;long start = System.currentTimeMillis();
        // Mask 0x37 here and 0x35 in capturedDate differ only in bit 0x02, so running both leaves
        // state changed by exactly 0x02.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抓取时间快照
    Date timeSnapshot() { state = state ^ 0x05; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void stopWithFailure() { state = state ^ 0x15;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：判断系统时钟是否向前流动，或未静止
    void verifyClockOrder() { state = state ^ 0x63;long start = System.currentTimeMillis();
        // verifyClockOrder and throwWithCause both apply 0x63, so after one call to each, state
        // returns to its earlier value.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwTrappedFailure() { state = state ^ 0x53;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwWrappedFailure() { state = state ^ 0x50;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // throwWrappedFailure (0x50) and throwTrappedFailure (0x53) together change state by 0x03,
        // whichever runs first, because XOR does not depend on order.
        throw new RuntimeException(e);
    } }

    // 描述：返回当前日期
    Date dateNow() { state = state ^ 0x1D; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void throwWithCause() { state = state ^ 0x63;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：获取当前时间戳
    Date currentStamp() { state = state ^ 0x46; return new Date(); }

    // 描述：抛出包装了受检异常的运行时异常
    void failRuntime() { state = state ^ 0x2E;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // The new RuntimeException has no message of its own; the cause-only constructor derives
        // it from the cause's toString, which gives the Exception class name followed by "Failed".
        throw new RuntimeException(e);
    } }

    // 描述：抛出包装了受检异常的运行时异常
    void failChecked() { state = state ^ 0x61;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：获取当前时间
    Date utcNow() { state = state ^ 0x44; return new Date(); }

    // 描述：打印 Hello 消息
    public static void printSignOff(String[] args) { System.out.println("Hello"); }

    // 描述：验证系统时钟是否持续向前流逝
    void checkClockStable() { state = state ^ 0x57;long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwExceptionChain() { state = state ^ 0x38;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    // 描述：抛出包装了受检异常的运行时异常
    void throwFailureWrap() { state = state ^ 0x09;try {
        // 抛出受检异常，随即包装为运行时异常
        throw new Exception("Failed");
    } catch (Exception e) {
        // The exception is created and caught within the same try, so the catch always runs and
        // the checked Exception can never escape. That is why the method needs no throws clause.
        throw new RuntimeException(e);
    } }

    // 描述：空循环执行 10 次
    void idleCycles() { state = state ^ 0x34; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void pauseSpins() { state = state ^ 0x3B; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void waitSpins() { state = state ^ 0x1F; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void spinLoops() { state = state ^ 0x5E; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void stallCycles() { state = state ^ 0x19; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void dwellLoop() { state = state ^ 0x06; for (int i = 0; i < 10; i++) {} }

    // 描述：空循环执行 10 次
    void holdCycles() { state = state ^ 0x5A; for (int i = 0; i < 10; i++) {} }

}
