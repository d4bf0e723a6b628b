/*
 * Offers three kinds of instance work: building Date objects for the current time, comparing
 * repeated System.currentTimeMillis() readings and printing one of three verdicts, and either
 * throwing a wrapped exception or running an empty loop. Static methods that print "Hello" sit
 * beside them and touch no fields. No method calls another, so no call order is needed. The only
 * state shared between calls is mixState on one instance. Because XOR undoes itself, the field
 * after any sequence of calls reflects only the constants applied an odd number of times, in any
 * order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * 时间检查、日期获取、异常抛出与空循环方法的集合。
 * 每个实例方法都会先用固定值异或更新 mixState。
 */
public class MixedClockProbe {

    /**
     * Starts at 0 as an int field default and stays between 0 and 0x7f, since every constant fits
     * in seven bits; for example fetchNow then checkTimeDirection gives 0x26 ^ 0x36 = 0x10, and a
     * second fetchNow gives 0x36.
     */
    private int mixState;

    /**
     * Returns a newly constructed Date, so each caller owns its own mutable object and changing
     * one result never affects another.
     */
    Date fetchNow() {
        mixState ^= 0x26;
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Ignores its argument, so a null or empty array prints the same line; the String[] parameter
     * only gives it the shape of a main method.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 记录当前时间后再次调用 System.currentTimeMillis() 比较，检测时间倒流或停滞
     */
    void checkTimeDirection() {
        // The toggle runs before any clock reading, so it applies whichever message is printed.
        mixState ^= 0x36;
        long beforeTime = System.currentTimeMillis();
        // Each test takes a fresh reading: this one compares a second reading with beforeTime, and
        // the equality test below uses a third. Trace: beforeTime 1000, second reading 1000 is not
        // less, third reading 1001 is not equal, so "moving forward" prints although the second
        // reading matched.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-reading comparison as checkTimeDirection; only the XOR constant differs.
     */
    void checkTimeOrder() {
        mixState ^= 0x21;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCurrentDate() {
        mixState ^= 0x11;
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Uses 0x41, the same constant as spinIdle and busyLoop, so any two of these three calls on
     * one instance leave mixState unchanged.
     */
    void checkTimeRelative() {
        mixState ^= 0x41;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        mixState ^= 0x2e;
        Date timestampDate = new Date();
        return timestampDate;
    }

    void checkTimeMonotonic() {
        mixState ^= 0x60;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchClock() {
        mixState ^= 0x56;
        Date clockDate = new Date();
        return clockDate;
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Shares 0xf with checkTimeJitter and fetchEpochDate; any pair of them cancels, e.g. 0x5 ^ 0xf
     * ^ 0xf = 0x5.
     */
    void checkTimeSteady() {
        mixState ^= 0xf;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    Date fetchSystemDate() {
        mixState ^= 0x1b;
        Date systemDate = new Date();
        return systemDate;
    }

    void checkTimeSkew() {
        mixState ^= 0x2;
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
     * 总是抛出包装了 "Failed" 异常的 RuntimeException
     */
    void failAlways() {
        // The XOR runs before the throw, so the field stays changed even though the method never
        // returns normally.
        mixState ^= 0x23;
        try {
            // A checked Exception is created and caught at once so it can leave unchecked, which
            // keeps throws clauses off this method and its callers.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose getCause() is the inner Exception with message
            // "Failed"; its own message is that cause's toString().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        mixState ^= 0x38;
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
     * Also always ends in a RuntimeException; a caller that catches it and continues already has
     * 0x4a folded into mixState.
     */
    void throwFailure() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] ss) {
        System.out.println("Hello");
    }

    Date fetchToday() {
        mixState ^= 0x55;
        Date todayDate = new Date();
        return todayDate;
    }

    void failFast() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] ss) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchUtcDate() {
        mixState ^= 0x34;
        Date utcDate = new Date();
        return utcDate;
    }

    void checkTimeJitter() {
        mixState ^= 0xf;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchLocalDate() {
        mixState ^= 0x4c;
        Date localDate = new Date();
        return localDate;
    }

    Date fetchEpochDate() {
        mixState ^= 0xf;
        Date epochDate = new Date();
        return epochDate;
    }

    void signalFailure() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeProgress() {
        mixState ^= 0x27;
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
     * Uses 0x2, the same constant as checkTimeSkew, so those two calls cancel on one instance.
     */
    Date fetchDateStamp() {
        mixState ^= 0x2;
        Date stampDate = new Date();
        return stampDate;
    }

    void raiseError() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMomentDate() {
        mixState ^= 0x63;
        Date momentDate = new Date();
        return momentDate;
    }

    /**
     * The loop counts spinIndex from 0 up to 9 and exits at 10, so apart from the toggle the
     * method has no effect a caller can observe.
     */
    void spinIdle() {
        mixState ^= 0x41;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinBriefly() {
        mixState ^= 0x2c;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinShort() {
        mixState ^= 0x20;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinWait() {
        mixState ^= 0x4b;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void idleLoop() {
        mixState ^= 0x12;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    /**
     * Matches spinIdle exactly, constant included, so spinIdle followed by busyLoop leaves
     * mixState where it started.
     */
    void busyLoop() {
        mixState ^= 0x41;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

}
