/*
 * Groups small instance methods that each first flip bits of one private int with XOR and then do
 * a single fixed job. The jobs are returning a fresh Date, comparing successive wall-clock
 * readings and printing a verdict, throwing a RuntimeException that wraps a checked Exception, or
 * running an empty ten-step loop. The static methods only print "Hello" and leave the field alone.
 * No method calls another, so no call order is required. The int field is the only shared state,
 * and because XOR is order-independent and undoes itself, its value depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Starts at 0 by default. Every constant XORed in below is under 0x80, so the value always
     * stays between 0 and 0x7F. Each instance has its own copy, and the static methods never touch
     * it.
     */
    private int mixedState;

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls never
     * return the same object. Its constant 0x5D is also used by iterateTen, so one call of each
     * leaves the field as it was.
     */
    Date getCurrentDate() {
        mixedState ^= 0x5D;
        return new Date();
    }

    /**
     * The first reading is stored, and each condition then reads the clock again, so up to three
     * readings are taken. For example, readings of 1000, then 1000 (not less), then 1001 (not
     * equal) print the forward message even though the first two matched. currentTimeMillis
     * follows the system wall clock, so the first message appears only if that clock is set back
     * between reads.
     */
    void checkClockDirection() {
        mixedState ^= 0x19;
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
     * Always ends by throwing. The checked Exception is caught and becomes the cause of an
     * unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
     * message through getCause(). The XOR before the try has already taken effect when the
     * exception leaves.
     */
    void throwWrappedFailure() {
        mixedState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as getCurrentDate; only the constant differs.
     */
    Date getTimestamp() {
        mixedState ^= 0x22;
        return new Date();
    }

    void checkClockSkew() {
        mixedState ^= 0x54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        mixedState ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareSystemClock() {
        mixedState ^= 0x4E;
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
     * Static, ignores its argument and can run without an instance. It has the shape of a main
     * method but not the name, so the JVM will not use it as an entry point.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x0C with waitTenCycles, so a call to each cancels out on the field even though this
     * one throws.
     */
    void failWithRuntime() {
        mixedState ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeDrift() {
        mixedState ^= 0x1C;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x3E, as spinIdle does. Starting from 0x10, this gives 0x2E, and spinIdle then returns
     * the field to 0x10.
     */
    void probeClockOrder() {
        mixedState ^= 0x3E;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        mixedState ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailedException() {
        mixedState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        mixedState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mixedState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDateValue() {
        mixedState ^= 0x48;
        return new Date();
    }

    void throwAndWrap() {
        mixedState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wall-clock time, not System.nanoTime, drives the comparison, so a clock adjustment can
     * change which message is printed.
     */
    void checkTimeMonotonic() {
        mixedState ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateTime() {
        mixedState ^= 0x5B;
        return new Date();
    }

    void throwRuntimeFailure() {
        mixedState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the method's only lasting effect. The
     * count of ten is fixed and does not depend on state.
     */
    void spinIdle() {
        mixedState ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        mixedState ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenCycles() {
        mixedState ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixedState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixedState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixedState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x58 with spinTen, and consumeCycles shares 0x1C with detectTimeDrift, so either pair
     * applied once each leaves the field unchanged.
     */
    void runIdleCount() {
        mixedState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void consumeCycles() {
        mixedState ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixedState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTenTimes() {
        mixedState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        mixedState ^= 0x5D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        mixedState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        mixedState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        mixedState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        mixedState ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No other method in this class uses 0x26, so its change to the field cannot be undone by one
     * call to any other method.
     */
    void delayTen() {
        mixedState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
