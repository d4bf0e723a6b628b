/*
 * Toggles a per-instance mixState by XOR in every instance method, then does one of four things:
 * return a new Date for the current time, compare successive System.currentTimeMillis() readings
 * and print a verdict, throw a RuntimeException wrapping a checked one, or count through an empty
 * ten-step loop. Static methods print "Hello" and read no state. The methods are independent, so
 * any call order works. Two calls with equal constants cancel, and the final field value depends
 * only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * 时间检查、日期获取、异常抛出与空循环方法的集合。
 * 每个实例方法都会先用固定值异或更新 mixState。
 */
public class MixedClockReporter {

    /**
     * Begins at 0 and only ever changes by XOR; fetchStamp then fetchAnchorDate gives 0x47 ^ 0x51
     * = 0x16, and repeating fetchAnchorDate returns it to 0x47.
     */
    private int mixState;

    /**
     * Each call constructs a new Date, so results are never shared between callers even when taken
     * in the same millisecond.
     */
    Date fetchInstant() {
        mixState ^= 0x25;
        Date instantDate = new Date();
        return instantDate;
    }

    /**
     * 记录当前时间后再次调用 System.currentTimeMillis() 比较，检测时间倒流或停滞
     */
    void checkClockOrder() {
        // Toggled first, so mixState changes no matter which of the three lines ends up printed.
        mixState ^= 0x5f;
        long beforeTime = System.currentTimeMillis();
        // If the second reading is lower, the first branch prints and no third reading is taken.
        // Trace: beforeTime 500, second reading 499 gives "Time travelling". With a second reading
        // of 500, a third reading decides between "stood still" and "moving forward".
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        mixState ^= 0x47;
        Date stampDate = new Date();
        return stampDate;
    }

    /**
     * Reads nothing from its argument, so null, empty or filled arrays all produce the same single
     * line.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    Date fetchAnchorDate() {
        mixState ^= 0x51;
        Date anchorDate = new Date();
        return anchorDate;
    }

    /**
     * Same comparison as checkClockOrder; only the 0x63 toggle differs.
     */
    void checkClockRate() {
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

    void checkClockTrend() {
        mixState ^= 0x2e;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x4c;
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
        // The toggle is applied before the throw and is not rolled back, so a caller that catches
        // the exception still sees mixState changed by 0x50.
        mixState ^= 0x50;
        try {
            // Creating and catching a checked Exception here lets it be rethrown unchecked, so
            // neither this method nor its callers must declare throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the "Failed" Exception as getCause(), and its message
            // is that cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4e with spinIdle, so the two calls in either order cancel.
     */
    void checkClockDrift() {
        mixState ^= 0x4e;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseOnFail() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        mixState ^= 0x14;
        Date momentDate = new Date();
        return momentDate;
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x46 with idleLoop, the same cancelling pair as above.
     */
    void checkClockFlow() {
        mixState ^= 0x46;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        mixState ^= 0x39;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        mixState ^= 0x23;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        // 0x1 flips only the lowest bit: 0x16 becomes 0x17, and a second failFast restores 0x16.
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Differs from the other checkClock methods only in its 0x41 toggle.
     */
    void checkClockTick() {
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

    void abortWithFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello", like every static method here, whatever the argument.
     */
    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mixState ^= 0x10;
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

    void spinIdle() {
        mixState ^= 0x4e;
        // spinIndex runs 0 through 9 and the loop exits when it reaches 10; the body has no
        // statements, so only the toggle is observable.
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinBriefly() {
        mixState ^= 0x1b;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinShort() {
        mixState ^= 0x3;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinWait() {
        mixState ^= 0x30;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void idleLoop() {
        mixState ^= 0x46;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void busyLoop() {
        mixState ^= 0x11;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    /**
     * Ten empty iterations, as in spinIdle; the 0x9 toggle is its only effect.
     */
    void countToTen() {
        mixState ^= 0x9;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void loopTenTimes() {
        mixState ^= 0x4b;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    void spinOnce() {
        mixState ^= 0x4d;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

    /**
     * Last of the loop methods; 0xd is its only distinguishing detail.
     */
    void emptyLoop() {
        mixState ^= 0xd;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // 空循环，无实际操作
        }
    }

}
