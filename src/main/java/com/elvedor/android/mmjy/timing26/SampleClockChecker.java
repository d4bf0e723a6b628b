/*
 * Holds instance methods that each XOR a fixed constant into mixState and then return a new
 * current-time Date, compare three System.currentTimeMillis() readings and print a verdict, throw
 * a RuntimeException wrapping a checked "Failed" Exception, or count through an empty ten-step
 * loop. Static methods print "Hello" and share nothing with the instance methods. None of the
 * methods depends on another, so callers may use them in any order. The only carried state is
 * mixState, and methods with equal constants undo each other.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * 时间检查、日期获取、异常抛出与空循环方法的集合。
 * 每个实例方法都会先用固定值异或更新 mixState。
 */
public class SampleClockChecker {

    /**
     * Starts at 0 and stays within 0 to 0x7f; failAlways then raiseFailure gives 0x31 ^ 0x23 =
     * 0x12 even though both calls end by throwing.
     */
    private int mixState;

    /**
     * Ignores the array entirely, so any argument, including null, prints the same line.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 总是抛出包装了 "Failed" 异常的 RuntimeException
     */
    void failAlways() {
        // The toggle comes first and survives the throw below, so a caller that catches it keeps
        // the changed state.
        mixState ^= 0x31;
        try {
            // A checked Exception is thrown and caught in place so it can leave as an unchecked
            // one, keeping throws clauses off this method and its callers.
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on what the caller catches returns the inner Exception with message
            // "Failed"; the outer message is the cause's toString().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 记录当前时间后再次调用 System.currentTimeMillis() 比较，检测时间倒流或停滞
     */
    void checkSampleOrder() {
        // Shares 0x41 with spinShort, so one call of each leaves mixState unchanged.
        mixState ^= 0x41;
        long beforeTime = System.currentTimeMillis();
        // This compares a second reading with beforeTime, and the equality test takes a third.
        // Trace: beforeTime 2000, second 2000 is not less, third 2000 is equal, so "Time stood
        // still!" prints; a third reading of 2001 would instead print "moving forward".
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading logic as checkSampleOrder, with 0x37 as its toggle.
     */
    void checkSampleFlow() {
        mixState ^= 0x37;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    void failFast() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date, so each caller may modify its result without touching another's.
     */
    Date fetchSampleDate() {
        mixState ^= 0x29;
        Date sampleDate = new Date();
        return sampleDate;
    }

    public static void sayHi(String[] ss) {
        System.out.println("Hello");
    }

    void checkSampleSkew() {
        // 0x4 is also fetchSampleStamp's constant, so those two calls cancel.
        mixState ^= 0x4;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchSampleStamp() {
        mixState ^= 0x4;
        Date sampleStamp = new Date();
        return sampleStamp;
    }

    public static void printSalutation(String[] ss) {
        System.out.println("Hello");
    }

    void signalFailure() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other fetch methods, returns its own new Date for the current time.
     */
    Date fetchSampleTick() {
        mixState ^= 0x18;
        Date sampleTick = new Date();
        return sampleTick;
    }

    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    void checkSampleRate() {
        mixState ^= 0x53;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleTrend() {
        mixState ^= 0x55;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkSampleStep() {
        mixState ^= 0x16;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSamplePhase() {
        mixState ^= 0x32;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] ss) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" regardless of the argument, as every static method here does.
     */
    public static void sayWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void checkSampleSpan() {
        mixState ^= 0x63;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLine(String[] ss) {
        System.out.println("Hello");
    }

    void checkSampleGap() {
        mixState ^= 0x56;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleSteady() {
        mixState ^= 0x13;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException after folding 0x30 into mixState.
     */
    void throwError() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x2d with spinWait, so spinIdle then spinWait restores the previous value.
     */
    void spinIdle() {
        mixState ^= 0x2d;
        // spinIndex goes 0 through 9 and the loop stops at 10; the empty body makes the toggle the
        // only effect.
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinBriefly() {
        mixState ^= 0x9;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinShort() {
        mixState ^= 0x41;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinWait() {
        mixState ^= 0x2d;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void idleLoop() {
        // 0x59 matches throwFailure, so catching throwFailure's exception and then calling
        // idleLoop leaves mixState as before both.
        mixState ^= 0x59;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void busyLoop() {
        mixState ^= 0x43;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    /**
     * Ten empty iterations with a 0xd toggle; nothing else changes.
     */
    void countToTen() {
        mixState ^= 0xd;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

}
