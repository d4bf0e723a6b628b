/*
 * Holds a private int that every instance method flips with an XOR of its own constant before
 * doing one fixed action. The actions are: reading the wall clock three times and printing how the
 * readings compare, returning a fresh Date, throwing a RuntimeException that wraps a checked
 * Exception, or running an empty ten-step loop. The static greeting methods stand apart: they
 * print a fixed line and never touch the field. Because XOR is its own inverse and order does not
 * matter, the field depends only on which methods ran an odd number of times, so no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Starts at 0 for each new instance and is only ever changed by XOR, so each bit records the
     * parity of calls to the methods whose constants set it; rethrowFailure and signalFailure both
     * use 0x5D, so calling each once leaves the field where it started.
     */
    private int state;

    /**
     * Each comparison below calls currentTimeMillis again rather than reusing one second reading,
     * so the branches can disagree: with s = 1000, a reading of 1000 skips the first branch, and
     * if the next reading is 1001 the equality test fails and the forward message prints.
     */
    void checkClockPulse() {
        state ^= 0x4A;
        long s = System.currentTimeMillis();
        // This branch runs only if the wall clock is set back between the two reads, because
        // currentTimeMillis follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The field is toggled before the throw, so the change persists even though the method never
     * returns normally; every call ends in a RuntimeException whose cause is an Exception with
     * message "Failed".
     */
    void rethrowFailure() {
        state ^= 0x5D;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause; callers can reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x05;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time in milliseconds, so two calls within the
     * same millisecond return equal but distinct objects.
     */
    Date currentStamp() {
        state ^= 0x46;
        return new Date();
    }

    Date nowStamp() {
        state ^= 0x0D;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x06;
        long q = System.currentTimeMillis();
        if (System.currentTimeMillis() < q) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == q) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFailure() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotStamp() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Static, so it cannot see the field; the array argument is never read, so null or an empty
     * array behaves the same.
     */
    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 0x5D;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x2E;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        state ^= 0x54;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        state ^= 0x62;
        return new Date();
    }


    public static void greetOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] strings) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        state ^= 0x3B;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 0x16;
        return new Date();
    }

    Date captureStamp() {
        state ^= 0x58;
        return new Date();
    }

    Date sampleStamp() {
        state ^= 0x1D;
        return new Date();
    }

    void checkClockOffset() {
        state ^= 0x2F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x28;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeStamp() {
        // Shares 0x60 with fatalFailure, so one call to each cancels out, even though fatalFailure
        // exits by throwing.
        state ^= 0x60;
        return new Date();
    }

    void escalateFailure() {
        state ^= 0x2D;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFour(String[] strings) {
        System.out.println("Hello");
    }

    void fatalFailure() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and the counter never leaves the method, so the only lasting effect
     * is the XOR with 0x25; forceFailure uses the same constant, so one call to each restores the
     * field.
     */
    void spinIdle() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPause() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void spinYield() {
        state ^= 0x5F;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBurn() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }

    void spinHold() {
        state ^= 0x0E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinStep() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    void spinStall() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 0x3C;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like every spin method, two calls in a row restore the field, since 0x0A ^ 0x0A is 0.
     */
    void spinRelax() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++) { }
    }
}
