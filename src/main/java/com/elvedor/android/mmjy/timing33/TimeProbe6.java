/*
 * Collects small independent probes: static methods that print a fixed greeting, instance methods
 * that read the wall clock up to three times and print which way it seemed to move, methods that
 * always throw a wrapped exception, factories returning the current Date, and empty ten-step
 * loops. Every instance method first XORs its own constant into the single private int field,
 * which is the only state they share. None of the methods calls another, so no call order is
 * required. The field changes whether the method returns, prints or throws.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Starts at 0 and changes only through XOR, so it never overflows and calling one method twice
     * restores the earlier value. Methods sharing a constant cancel each other, as compareClock
     * and raiseNested both use 0x28. Example: monitorClock then inspectClock gives 0 ^ 0x0E =
     * 0x0E, then 0x0E ^ 0x21 = 0x2F.
     */
    private int probeState;

    /**
     * The args array is never read, so null or empty input gives the same result; being static, it
     * prints Hello plus a line separator and leaves every instance field alone.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as sayHi; the parameter is ignored.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    // Clock checks

    void monitorClock() {
        // The XOR comes first, so the field is changed before any output.
        probeState ^= 0x0E;
        // System.currentTimeMillis follows the wall clock, so a clock adjustment between reads is
        // the only way a later read comes out smaller and the first branch is taken.
        long recorded = System.currentTimeMillis();
        // The clock is read a second time and both tests compare that single value, so with
        // recorded = 1000 a second read of 1000 prints the still message.
        long now = System.currentTimeMillis();
        if (now < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        // Same branches as monitorClock, but each test reads the clock anew, so up to three reads
        // occur; the XOR constant also differs.
        probeState ^= 0x21;
        long recorded = System.currentTimeMillis();
        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        probeState ^= 0x20;
        long recorded = System.currentTimeMillis();
        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        probeState ^= 0x28;
        long recorded = System.currentTimeMillis();
        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClock() {
        probeState ^= 0x2C;
        long recorded = System.currentTimeMillis();
        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        probeState ^= 0x42;
        long recorded = System.currentTimeMillis();
        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeShift() {
        probeState ^= 0x5B;
        long recorded = System.currentTimeMillis();
        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        probeState ^= 0x15;
        long recorded = System.currentTimeMillis();
        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Traps

    void throwWrapped() {
        // Applied before the throw and never reverted, so the field keeps the change although the
        // method cannot return normally.
        probeState ^= 0x41;
        try {
            // Thrown unconditionally, so the catch block below always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method compile without a throws clause;
            // callers receive a RuntimeException whose getCause() is the Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void crashAndWrap() {
        probeState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        probeState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        probeState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose() {
        probeState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        probeState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        probeState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        probeState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        probeState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        probeState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Factories

    Date makeDate() {
        // Each call allocates a separate mutable Date holding the current time in milliseconds, so
        // changing one result does not affect another.
        probeState ^= 0x25;
        return new Date();
    }

    Date createDate() {
        probeState ^= 0x4E;
        return new Date();
    }

    Date currentDateValue() {
        probeState ^= 0x5C;
        return new Date();
    }

    Date dateSnapshot() {
        probeState ^= 0x08;
        return new Date();
    }

    Date nowTimestamp() {
        probeState ^= 0x35;
        return new Date();
    }

    Date freshDate() {
        probeState ^= 0x17;
        return new Date();
    }

    Date createTimestamp() {
        probeState ^= 0x31;
        return new Date();
    }

    // Idlers

    void pauseLoop() {
        // The loop after this has an empty body: i runs 0 to 9 and nothing else happens, so it
        // gives no measured or bounded delay.
        probeState ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void busyWait() {
        probeState ^= 0x5F;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop() {
        probeState ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleLoop() {
        probeState ^= 0x5D;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
