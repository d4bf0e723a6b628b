/*
 * Probes the system wall clock in a few small ways: some methods compare successive
 * System.currentTimeMillis readings and print which way time seemed to move, some return a fresh
 * Date, some always throw an unchecked exception, some run short empty loops, and static methods
 * print a greeting. Every instance method first XORs its own fixed constant into the private state
 * field. The static methods touch no instance state. No method calls another, so no call order is
 * needed.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR with per-method constants. XOR is its own inverse and
     * order does not matter, so the value depends only on whether each method has run an odd or
     * even number of times.
     */
    private int state;
    /**
     * Ignores args, so a null or empty array behaves the same; prints Hello and a line separator
     * to standard output.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing, but the XOR on state runs first, so that change survives the
     * exception.
     */
    void throwFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in RuntimeException lets the method declare no throws
            // clause. The wrapper's message becomes the cause's toString, java.lang.Exception:
            // Failed, and getCause returns the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three clock reads: before, one for the less-than test, and, only if that test
     * fails, a third for the equality test.
     */
    void checkTimeDirection() {
        state ^= 0x49;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the system time is
        // set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same pattern as throwFailure with a different state constant; callers get an unchecked
     * exception whose cause carries the message Failed.
     */
    void rethrowFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both reads often fall in the same millisecond tick, so the stood-still message is common and
     * which message prints depends on timing.
     */
    void checkTimeMonotonic() {
        state ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        state ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls never
     * share an object.
     */
    Date getTimestamp() {
        state ^= 0x4c;
        return new Date();
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    Date getCreatedDate() {
        state ^= 0x5f;
        return new Date();
    }

    void checkTimeStable() {
        state ^= 0x5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTrend() {
        state ^= 0x2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        state ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        state ^= 0xb;
        return new Date();
    }

    void throwError() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeState() {
        state ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        state ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReferenceDate() {
        state ^= 0x1b;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        state ^= 0x3d;
        return new Date();
    }

    Date getSnapshotDate() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * Apart from the XOR on state, this method has no lasting effect.
     */
    void idle() {
        state ^= 0x5e;
        // The body is empty and the count runs 0 to 9, so the time the loop takes is not
        // guaranteed.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pause() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stall() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void linger() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void dwell() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void rest() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void hold() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spin() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void delay() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitBriefly() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Sets no timer and does not sleep the thread, so it returns almost at once whatever its name
     * suggests.
     */
    void sleepBriefly() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
