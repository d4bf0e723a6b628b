/*
 * Bundles four kinds of instance behaviour around one private int, state: methods that return a
 * fresh Date, methods that read the wall clock and print which way it moved, methods that always
 * throw, and methods that only count through an empty loop. Every instance method first XORs state
 * with its own constant, so state records which methods ran an odd number of times, whatever the
 * call order. The static methods print "Hello", ignore their String[] argument and never touch
 * state. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeTravelDemo {
    /**
     * Starts at 0 for each new instance. XOR is its own inverse and commutes, so calling
     * checkClockDrift (0x3F) and then currentDate (0x57) leaves 0x68, and calling checkClockDrift
     * again gives 0x57. Methods that share a constant, such as getNow and verifyTimeMonotonic with
     * 0x33, cancel each other.
     */
    private int state;
    /**
     * The String[] parameter matches main's signature but is never read, so null and an empty
     * array are both accepted.
     */
    public static void printHello(String[] strings) {

        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x3F;

        // The later comparisons call currentTimeMillis again instead of reusing one second
        // reading, so the == test sees a third sample. With ts1 = 1000, a second read of 1000
        // fails the < test, and a third read of 1001 then falls through to the forward message.
        long ts1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached even though normal reads only grow.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x57;

        // A new Date captures the time when it is built, so each call returns a distinct object,
        // and two calls in a row may differ by a few milliseconds.
        return new Date();
    }

    void throwFailure() {
        // state changes before the throw, so a call that fails still leaves its mark in state.
        state ^= 0x52;

        Exception e = new Exception("Failed");
        // Wrapping the checked Exception in a RuntimeException lets the method throw without a
        // throws clause; callers catch RuntimeException and find the "Failed" message through
        // getCause().
        throw new RuntimeException(e);
    }

    Date getNow() {
        state ^= 0x33;

        return new Date();
    }

    void logTimeOrder() {
        state ^= 0x1A;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x45;

        return new Date();
    }

    void raiseError() {
        // 0x1D is also used by reportClockState and probeClock, so calling raiseError and then
        // either of them returns state to its earlier value, even though raiseError threw.
        state ^= 0x1D;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void abortNow() {
        state ^= 0x5D;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void reportClockState() {
        state ^= 0x1D;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        state ^= 0x64;

        return new Date();
    }

    Date getStartTime() {
        state ^= 0x3A;

        return new Date();
    }

    void triggerFailure() {
        state ^= 0x43;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void compareClock() {
        state ^= 0x38;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] strings) {

        System.out.println("Hello");
    }

    Date getEndTime() {
        state ^= 0x42;

        return new Date();
    }

    void inspectClock() {
        state ^= 0x3B;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeMonotonic() {
        state ^= 0x33;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 0x39;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date getInstant() {
        state ^= 0x24;

        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x3A;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] strings) {

        System.out.println("Hello");
    }

    Date getUpdatedAt() {
        state ^= 0x16;

        return new Date();
    }

    public static void announce(String[] strings) {

        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x1D;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadline() {
        state ^= 0x2A;

        return new Date();
    }

    Date getExpiry() {
        state ^= 0x3A;

        return new Date();
    }

    public static void showHello(String[] strings) {

        System.out.println("Hello");
    }

    public static void displayHello(String[] strings) {

        System.out.println("Hello");
    }

    Date getReferenceTime() {
        state ^= 0x64;

        return new Date();
    }
    void spinOnce() {
        state ^= 0x16;
        // The semicolon is the whole loop body, so the loop only counts i from 0 to 9 and produces
        // nothing; the method's lasting effect is the XOR above.
        for (int i = 0; i < 10; i++);
    }

    void idle() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++);
    }

    void pause() {
        state ^= 0x4C;
        for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++);
    }

    void delay() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++);
    }

    void stall() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++);
    }

    void sleepBriefly() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++);
    }

    void wasteCycles() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++);
    }

    void burnTime() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++);
    }

    void spinWait() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++);
    }
}
