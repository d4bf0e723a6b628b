/*
 * Groups instance methods that each XOR their own constant into one private int and then do one
 * fixed job. The jobs are reading the wall clock several times and printing how the readings
 * compare, returning a fresh Date, throwing a wrapped exception, or running an empty counted loop.
 * The public static print methods stand apart: they touch no instance state and always print the
 * same word. Because XOR is commutative and self-inverse, the field's value depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

/**
 * 问题测试类，包含：
 * 1. 大量的时间戳获取
 * 2. System.out.println调试语句
 * 3. 异常处理
 * 4. 空循环
 */
public class ClockProbe4 {
    /**
     * Starts at 0 as an int field default and changes only through XOR with a method-specific
     * constant. For example, checkJitter (0x4d) followed by hold (0x4d) brings it back to 0, while
     * checkJitter then captureDate (0x49) leaves 0x4d ^ 0x49 = 0x04.
     */
    private int mixState;

    /**
     * Ignores args entirely, so a null or empty array is accepted; it prints the same line as
     * every other static print method here, whatever its name.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs first, so the field changes even though the only other effect is console
     * output; nothing is returned.
     */
    void checkJitter() {
        mixState ^= 0x4d;
        // Baseline reading in milliseconds since the epoch; each branch condition below fetches a
        // new reading rather than reusing a stored one.
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, so this branch is reached only
        // if that clock was set back between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time at construction, so two calls give distinct
     * objects that callers may change independently.
     */
    Date captureDate() {
        mixState ^= 0x49;
        return new Date();
    }

    void checkLatency() {
        mixState ^= 0x2c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x36;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and never alters mixState.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    void checkOffset() {
        mixState ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkDelay() {
        mixState ^= 0x1b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends abruptly: a checked Exception with message "Failed" is created and caught at
     * once, then rethrown as the cause of an unchecked RuntimeException, so callers need no throws
     * clause.
     */
    void failWithWrap() {
        mixState ^= 0x48;
        // The XOR above has already been applied when the exception leaves, so a failed call still
        // changes mixState.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as failWithWrap; only the constant, 0x4e, differs.
     */
    void abortTask() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    /**
     * Callers catching RuntimeException can reach the original Exception and its "Failed" message
     * through getCause().
     */
    void raiseError() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        mixState ^= 0x18;
        return new Date();
    }

    void crashRuntime() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    void checkDrift() {
        mixState ^= 0x34;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x17;
        return new Date();
    }

    /**
     * Like the other clock checks, it prints exactly one of three lines and keeps no reading after
     * it returns.
     */
    void checkSkew() {
        mixState ^= 0x1d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x23;
        return new Date();
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Differs from the other Date-returning methods only in its constant, 0x3a; the Date itself
     * does not depend on mixState.
     */
    Date nowValue() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date currentStamp() {
        mixState ^= 0xb;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkLag() {
        mixState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts 0 to 9 with an empty body and touches no state, so the XOR before it is the
     * only lasting effect of the call.
     */
    void waitBriefly() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x4d, the same constant as checkJitter, so one call of each cancels out in mixState.
     */
    void hold() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelay() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * XORs with 7, the smallest constant in this class, which flips only the low three bits;
     * calling it twice leaves the field unchanged.
     */
    void idleSpin() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {}
    }
}
