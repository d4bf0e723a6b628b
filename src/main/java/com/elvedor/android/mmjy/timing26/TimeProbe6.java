/*
 * Collects small instance methods that each XOR a private int with a fixed constant and then do
 * one fixed thing: return a new Date for the current time, throw a RuntimeException wrapping a
 * checked Exception, compare successive System.currentTimeMillis() readings and print a verdict,
 * or run an empty ten-pass loop. The static methods print a greeting and, being static, cannot
 * touch the field. No method calls another, so there is no required call order, and the XOR field
 * is the only state shared between calls.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Every instance method toggles bits here. XOR is its own inverse, so running the same method
     * twice restores the value (0 ^ 34 = 34, then 34 ^ 34 = 0), and the order in which different
     * methods run does not change the result.
     */
    private int state;
    /**
     * Ignores args entirely, so a null or empty array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    //Raises an exception with a wrapped one
    void throwAndWrap() {
        // The XOR runs before the throw, so the field keeps this change even though the method
        // never returns normally.
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed, and the original stays reachable through getCause() with the message Failed.
            throw new RuntimeException(e);
        }
    }

    //Throws a wrapped exception
    void throwWrapped() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Throws a runtime exception from another
    void rethrowFailure() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 75;
        // Each call allocates a fresh Date holding the current wall-clock time to the millisecond.
        return new Date();
    }

    void checkClockForward() {
        state ^= 64;
        // System.currentTimeMillis() follows the wall clock, which can be set back, so a later
        // reading may be smaller than this one.
        long start = System.currentTimeMillis();
    // Each test reads the clock again, so the two comparisons see different readings. With start =
    // 1000, a second read of 1000 fails this test and a third read of 1001 fails the next, so the
    // last message prints.
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }

    Date readDate() {
        state ^= 1;
        return new Date();
    }

    void checkClockBackward() {
        state ^= 87;
        long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }

    /**
     * One of several identical static printers, each writing Hello and a line break to standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    //Raises an exception from a wrapped one
    void raiseWrapped() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockForward; which message prints depends on the clock,
     * not on the field.
     */
    void checkClockSkew() {
        state ^= 93;
        long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }

    Date fetchDate() {
        state ^= 2;
        return new Date();
    }

    Date sampleDate() {
        state ^= 76;
        return new Date();
    }

    Date queryDate() {
        state ^= 11;
        return new Date();
    }

    /**
     * Always ends by throwing, so the state change above it is the only lasting effect.
     */
    void abortWithError() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        state ^= 75;
        return new Date();
    }

    Date peekDate() {
        state ^= 10;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void breakWithError() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 59;
        long uptime = System.currentTimeMillis();
    if (System.currentTimeMillis() < uptime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == uptime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }

    Date obtainDate() {
        state ^= 21;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        state ^= 93;
        return new Date();
    }

    Date pollDate() {
        state ^= 81;
        return new Date();
    }

    Date lookupDate() {
        state ^= 68;
        return new Date();
    }

    void checkClockStall() {
        state ^= 65;
        long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 48;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so after the call only the XOR on the field remains.
     */
    void idleLoop() {
        state ^= 48;

        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 36;

        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 74;

        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 54;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 80;

        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        state ^= 39;

        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        state ^= 41;

        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        state ^= 27;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same shape as idleLoop, differing only in the XOR constant.
     */
    void coolLoop() {
        state ^= 98;

        for (int i = 0; i < 10; i++) {
        }
    }

}
