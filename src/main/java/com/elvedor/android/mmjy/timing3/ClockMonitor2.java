/*
 * Collects clock helpers of the same kinds as the other classes in this package, each instance
 * keeping its own mixState. There are fresh Date getters, and checks that print whether successive
 * System.currentTimeMillis readings went back, matched or advanced. Other methods always throw a
 * RuntimeException wrapping a checked Exception, and there are two empty ten-pass loops and static
 * Hello printers. Every instance method toggles mixState with its own XOR constant before doing
 * its work, and the methods pass no data to one another other than through that field. Calls can
 * come in any order, and separate instances don't affect one another.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * 时钟观察者
 */
public class ClockMonitor2 {
    /**
     * Per-instance and initially 0. XOR toggles undo themselves and don't depend on order: 0x1a
     * then 0x22 gives 0x38 either way.
     */
    private int mixState;

    /**
     * Prints Hello once; args is never read, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as a baseline, then reads it again in each test. The printed line tells
     * how the later reading compared, and the back-in-time message is only possible if the system
     * clock was set back between the calls.
     */
    void checkClockSlip() {
        mixState ^= 0x1a;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        // A second reading below the baseline goes here. Otherwise a fresh third reading is tested
        // for equality: with baseline 500, a second reading of 501 and a third of 501 prints
        // moving forward.
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException that carries the caught Exception as its cause, so the
     * checked exception escapes without a throws clause.
     */
    void throwPlain() {
        mixState ^= 0x22;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes only to standard out; the method returns nothing a caller could test.
     */
    void checkClockLag() {
        mixState ^= 0x39;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        mixState ^= 0x56;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally; the Failed message stays reachable through getCause on the thrown
     * RuntimeException.
     */
    void throwException() {
        mixState ^= 0x48;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment. Separate calls return separate objects, even
     * within one millisecond.
     */
    Date sampleDate() {
        mixState ^= 0x28;
        return new Date();
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 0x27;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow pattern as throwPlain, with its own mixState constant.
     */
    void throwOops() {
        mixState ^= 0x37;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stood-still branch only means the readings shared a millisecond, which back-to-back
     * calls often do.
     */
    void checkClockHold() {
        mixState ^= 0x58;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        mixState ^= 0x39;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    /**
     * Ends only by throwing, so code that calls it must expect a RuntimeException.
     */
    void throwTimed() {
        mixState ^= 0x39;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        mixState ^= 0x37;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a new Date after toggling mixState.
     */
    Date captureDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    void checkClockTick() {
        mixState ^= 0xb;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    /**
     * Throws on every call even though nothing can fail before the throw statement; the toggle
     * above it still takes effect.
     */
    void throwSilent() {
        mixState ^= 0x11;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        mixState ^= 0x44;
        return new Date();
    }

    void checkClockMove() {
        mixState ^= 0x54;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello once, whatever the name suggests.
     */
    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        mixState ^= 0x3d;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares its name with ClockWatcher3.throwRuntime but not its constant; each class keeps a
     * separate mixState.
     */
    void throwRuntime() {
        mixState ^= 0x22;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    void throwNested() {
        mixState ^= 0x51;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    /**
     * Same baseline-then-recheck logic as checkClockSlip, so the same third-reading example
     * applies.
     */
    void checkClockRate() {
        mixState ^= 0x15;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailed() {
        mixState ^= 0x4;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * recordDate, bufferDate and cacheDate each return a new current Date and keep no reference to
     * it.
     */
    Date recordDate() {
        mixState ^= 0x15;
        return new Date();
    }

    Date bufferDate() {
        mixState ^= 0x32;
        return new Date();
    }

    Date cacheDate() {
        mixState ^= 0x50;
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        mixState ^= 0x43;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages per call; no exception is thrown for a clock that goes
     * backwards.
     */
    void checkClockOrder() {
        mixState ^= 0xb;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten passes of an empty loop; the count is in iterations, not in time.
     */
    void busyWaitOne()  {
        mixState ^= 0x26;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    /**
     * Same loop as busyWaitOne. The int counter is widened to long for each comparison with delay.
     */
    void busyWaitTwo()  {
        mixState ^= 0x59;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }
}
