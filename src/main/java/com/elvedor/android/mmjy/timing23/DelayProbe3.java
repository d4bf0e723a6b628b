/*
 * Holds four kinds of probe, each flipping bits of the private state field with XOR before it
 * acts. readDate methods return a new Date, checkClock methods compare repeated
 * System.currentTimeMillis readings and print one of three lines, throwWrappedFailure methods
 * always fail with an unchecked exception, and spinLoop methods run ten empty iterations. Static
 * greet methods print Hello and ignore both their argument and state. Calls are independent and
 * may come in any order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DelayProbe3 {
    /**
     * Only XOR ever writes it, so the value after a series of calls is the XOR of their constants
     * whatever the order: readDateA then spinLoopA gives 0xD ^ 0x5A = 0x57, the same as the
     * reverse order.
     */
    private int state;

    Date readDateA() {
        state ^= 0xD;
        return new Date();
    }

    /**
     * ss is never read, so passing null does not change the output, which is always Hello on its
     * own line.
     */
    public static void greetAlpha(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each comparison below reads the clock again rather than reusing one value, so the branches
     * test different instants.
     */
    void checkClockA() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try always throws, so the catch always runs and the method never returns normally; the
     * XOR on state happens first and is kept.
     */
    void throwWrappedFailureK() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The RuntimeException carries the checked Exception as its cause, so a caller
            // catching RuntimeException can reach the Failed message through getCause().
            throw new RuntimeException(cause);
        }
    }

    public static void greetBravo(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetCharlie(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date, so two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date readDateB() {
        state ^= 0x2F;
        return new Date();
    }

    void throwWrappedFailureA() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetEcho(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetFoxtrot(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetGolf(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetHotel(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockB() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureC() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateC() {
        state ^= 0x11;
        return new Date();
    }

    void throwWrappedFailureD() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureE() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureF() {
        state ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetIndia(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureG() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockD() {
        state ^= 0x8;
        long start = System.currentTimeMillis();
        // Example: with start 500 and a second read of 499, the time-travelling line is printed
        // and the third read is skipped.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateD() {
        state ^= 0x2E;
        return new Date();
    }

    void throwWrappedFailureB() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateE() {
        state ^= 0x4B;
        return new Date();
    }

    void throwWrappedFailureI() {
        state ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateF() {
        state ^= 0x6;
        return new Date();
    }

    void throwWrappedFailureJ() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateG() {
        state ^= 0x50;
        return new Date();
    }

    /**
     * Ten empty iterations with a loop-local counter, so nothing outside the method changes except
     * state.
     */
    void spinLoopA() {
        state ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the last spin probe. 0x38 is also XORed by checkClockC and throwWrappedFailureG, so
     * any two of these three calls cancel each other's effect on state.
     */
    void spinLoopJ() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
