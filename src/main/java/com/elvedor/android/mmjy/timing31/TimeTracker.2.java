/*
 * Holds one int of bit flags that every instance method toggles with its own XOR constant before
 * doing a small fixed task. Each task is one of four: returning a fresh java.util.Date for the
 * current moment, reading the system clock three times and printing the message those reads
 * select, throwing a wrapped exception, or running an empty ten-step loop. Because XOR is its own
 * inverse, the flag value after a series of calls depends only on which constants were applied an
 * odd number of times, not on their order. The static methods only print "Hello", take no part in
 * the flags and ignore their argument arrays.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0 as an int field default. Each instance method XORs in its own constant, so a
     * second call of the same method undoes the first. Methods that share a constant also cancel
     * each other; for example, throwAlert and compareTimes both use 0x2d.
     */
    private int mask;


    void throwFailure() {
        // Toggled before the throw, so the change to mask stays in place even though the method
        // never returns normally.
        mask ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown wrapped, so callers see only an
            // unchecked RuntimeException whose cause carries the message "Failed", and they need
            // no throws clause.
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        mask ^= 0x18;
        // startTime is read once; each of the two conditions below reads the clock again rather
        // than reusing a second sample.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock is set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        // 0x2d is the same constant compareTimes uses. From mask 0x18 this gives 0x35, and calling
        // compareTimes next returns it to 0x18.
        mask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        mask ^= 0x5e;
        // Each call builds a new Date holding the current time in milliseconds, so two calls give
        // distinct objects that compare equal only if both fell in the same millisecond.
        return new java.util.Date();
    }



    void checkDrift() {
        // With mask 0 this sets 0x4b; checkClock's 0x18 and this one together leave 0x53.
        mask ^= 0x4b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        mask ^= 0x2;
        return new java.util.Date();
    }

    void checkTime() {
        mask ^= 0x2b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimes() {
        mask ^= 0x2d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        mask ^= 0x17;
        return new java.util.Date();
    }


    void throwError() {
        mask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        // getInstant, verifyClock and pause all toggle 0xd, so any two of them together leave mask
        // unchanged.
        mask ^= 0xd;
        return new java.util.Date();
    }

    void throwTimeout() {
        // Shares 0x5 with spinWait; either one undoes the other's change.
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        mask ^= 0x39;
        return new java.util.Date();
    }


    void verifyClock() {
        mask ^= 0xd;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTime() {
        mask ^= 0x46;
        return new java.util.Date();
    }

    Date getTodayDate() {
        // getTodayDate and checkDelay both toggle 0x36 and so cancel as a pair.
        mask ^= 0x36;
        return new java.util.Date();
    }

    void checkDelay() {
        mask ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwCrash() {
        mask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyDrift() {
        mask ^= 0x2c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWarning() {
        mask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkOrder() {
        mask ^= 0x17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinWait() {
        mask ^= 0x5;
        // The loop body is empty and i is never read, so the method's only lasting effect is the
        // mask toggle above.
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void idleLoop() {
        mask ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void pause() {
        mask ^= 0xd;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void delay() {
        mask ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void pauseBriefly() {
        mask ^= 0xc;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void burnCycles() {
        mask ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void countUp() {
        mask ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void spinCount() {
        // 0x63 is the largest constant in this class; from 0 it sets bits 0, 1, 5 and 6.
        mask ^= 0x63;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void idleWait() {
        mask ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void loopIdle() {
        mask ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void stall() {
        mask ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    /**
     * Static, so it cannot reach mask; args is ignored and may be null or empty without affecting
     * the output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like the other static greeting methods: one "Hello" line to standard output per
     * call.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
}
