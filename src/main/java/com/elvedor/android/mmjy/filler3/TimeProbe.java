/*
 * Keeps a private int that nearly every instance method changes by XOR-ing in its own fixed
 * constant before doing a small piece of work. That work is one of four kinds: returning a fresh
 * Date, throwing a RuntimeException that wraps a checked Exception, printing which way the system
 * clock moved between reads, or running an empty ten-step loop. The static methods take a String
 * array, ignore it and print "Hello". No method reads another's result, so calls may come in any
 * order, and the only effect they share is the bits toggled in the field.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe {
    
    /**
     * Each call flips the bits set in its method's constant, so the value depends only on which
     * constants were applied an odd number of times, not on call order; starting at 0, currentDate
     * gives 0x2a and a second currentDate gives 0 again.
     */
    private int probeState;

    /**
     * The XOR runs before the throw, so the field changes even though every call ends in an
     * exception.
     */
    void throwWrapped() {
        this.probeState ^= 0x45;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; callers can reach the original "Failed" exception through getCause().
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results
     * compare equal only if both were made in the same millisecond.
     */
    Date currentDate() {
        this.probeState ^= 0x2a;
        return new Date();
    }

    Date sampleDate() {
        this.probeState ^= 0x10;
        return new Date();
    }

    /**
     * Reads the clock three separate times: once into base, once for the "less than" test and once
     * for the "equal" test.
     */
    void probeTime() {
        this.probeState ^= 0x57;
        long base = System.currentTimeMillis();
        // Because the equality test takes a fresh reading, the outcome can skip a case: with base
        // 1000, the second read 1000 fails "less than", and if the third read is 1001 the "moving
        // forward" line prints. The backward branch can only run if the wall clock is set back
        // between reads, since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleTime() {
        this.probeState ^= 0x61;
        return new Date();
    }

    void throwFailure() {
        // Uses the same constant as sampleTime, so calling one and then the other leaves
        // probeState as it was before either call, even though this method then throws.
        this.probeState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The args array is never touched, so null or an empty array gives the same output; the other
     * static greeting methods here behave the same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        this.probeState ^= 0x33;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void failSoon() {
        this.probeState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailure() {
        // raiseFailure, monitorClock and watchClock all XOR 0x5d, so any two of these calls cancel
        // each other's effect on the field.
        this.probeState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void compareClock() {
        this.probeState ^= 0x54;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClock() {
        this.probeState ^= 0x51;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        this.probeState ^= 0x5d;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        this.probeState ^= 0x60;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        this.probeState ^= 0x3f;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void howdy(String[] args) {
        System.out.println("Hello");
    }

    void failLater() {
        this.probeState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void rethrowError() {
        this.probeState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        this.probeState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void failTwice() {
        this.probeState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void probeClock() {
        this.probeState ^= 0x1a;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void watchClock() {
        this.probeState ^= 0x5d;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void hiya(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        this.probeState ^= 0x5e;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        this.probeState ^= 0x0f;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        // Shares 0x4c with failSoon, so one call of each leaves the field unchanged.
        this.probeState ^= 0x4c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty and nothing sleeps, so these methods give no fixed delay; their only
     * lasting effect is the XOR.
     */
    void pauseBriefly() {
        this.probeState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.probeState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.probeState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        this.probeState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        this.probeState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
