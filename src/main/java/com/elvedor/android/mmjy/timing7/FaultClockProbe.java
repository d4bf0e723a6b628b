/*
 * Each instance method here XORs its own fixed constant into one private int and then does one
 * simple thing. It may throw a wrapped exception, compare wall-clock readings and print the
 * result, return the current Date, or run an empty loop. The static methods print a fixed greeting
 * and touch no instance state. XOR is self-inverse and order-independent, so xorState depends only
 * on which methods ran an odd number of times. No method reads the field or calls another, so
 * callers need not keep any call order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class FaultClockProbe {
    /**
     * Starts at 0, the default for an int field, and each call toggles it by one constant, so
     * calling the same method twice restores it. The compound ^= reads and then writes with no
     * lock or volatile, so calls on one instance from several threads need outside locking to keep
     * every toggle.
     */
    private int xorState;

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException. Callers need no throws clause, but
     * they must catch RuntimeException and call getCause() to reach the "Failed" message.
     */
    void throwWrappedFailureA() {
        // The toggle runs before the throw, so it persists even though the call fails; from zero,
        // calling A and then B leaves 0x18 ^ 0x1c = 0x04.
        xorState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as throwWrappedFailureA; its 0x1c constant matches idleLoopF, so
     * one call of each leaves xorState where it was.
     */
    void throwWrappedFailureB() {
        xorState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints one line; it has the parameter list of main but not its name, so the
     * JVM cannot start a program here.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureC() {
        xorState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD() {
        xorState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * System.currentTimeMillis reads the wall clock, which can be set backwards, so the first
     * branch can run; reads within the same millisecond reach the second. Each comparison takes a
     * new reading. So a second read above start falls through, and a third read equal to start
     * then needs a backward step; a second read equal to start followed by a later third read
     * prints the forward message.
     */
    void checkClockDirectionA() {
        xorState ^= 0x36;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionB() {
        xorState ^= 0x43;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        xorState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as checkClockDirectionA, with the 0x54 toggle; the result goes only to
     * System.out, and the caller gets nothing back.
     */
    void checkClockDirectionC() {
        xorState ^= 0x54;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureF() {
        xorState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond; every call builds its
     * own mutable object, so a caller may change it without affecting others.
     */
    Date currentDateA() {
        xorState ^= 0x52;
        return new Date();
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x4b is also the constant of checkClockDirectionG and throwWrappedFailureI; from zero, any
     * two of the three leave 0, and all three leave 0x4b.
     */
    void throwWrappedFailureG() {
        xorState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        xorState ^= 0x55;
        return new Date();
    }

    Date currentDateC() {
        xorState ^= 0x19;
        return new Date();
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureH() {
        xorState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The 0xd toggle equals that of throwWrappedFailureE, so one call of each cancels; the
     * returned Date does not depend on the field.
     */
    Date currentDateD() {
        xorState ^= 0xd;
        return new Date();
    }

    void checkClockDirectionD() {
        xorState ^= 0x42;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionE() {
        xorState ^= 0x63;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionF() {
        xorState ^= 0x4;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionG() {
        xorState ^= 0x4b;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        xorState ^= 0x6;
        return new Date();
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureI() {
        xorState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        xorState ^= 0x5e;
        return new Date();
    }

    /**
     * The loop body is empty and i only counts 0 to 9 inside the loop, so the toggle is the
     * method's only lasting effect.
     */
    void idleLoopA() {
        xorState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        xorState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        xorState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        xorState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        xorState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        xorState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopG() {
        xorState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x26 is used by no other method in this class, so only a second idleLoopH call undoes this
     * toggle.
     */
    void idleLoopH() {
        xorState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
