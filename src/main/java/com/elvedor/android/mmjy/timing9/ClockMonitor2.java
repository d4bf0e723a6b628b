/*
 * Collects clock probes that share one private int: some return a new Date, some take successive
 * System.currentTimeMillis readings and print one of three verdicts, some always throw a
 * RuntimeException wrapping a checked Exception, and some run an empty ten-pass loop. Each
 * instance method XORs a fixed constant into the int as its first step, so pairs of calls with
 * equal constants cancel. Static greeting methods only print "Hello" and use neither the int nor
 * their argument. Methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Begins at 0. A method called twice leaves it as before; for example, checkClockJitter and
     * checkClockOffset both use 0x34 and cancel each other.
     */
    private int marker;

    /** Prints a welcome message */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the current date and time. Returns a Date object */
    Date getTimestamp() {
        // First call on a new instance leaves marker at 0x3c. A following getCurrentDate gives
        // 0x3c ^ 0x07 = 0x3b.
        marker ^= 0x3c;
        return new Date();
    }

    /**
     * Check whether clock has drifted.
     * There is no guarantee that the calling thread will not be 
     * scheduled away by the OS. 
     */
    void checkClockDrift() {
        marker ^= 0xa;
        // Baseline for the comparisons below, which each call System.currentTimeMillis afresh
        // rather than reusing one second reading.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // Applied before the exception is thrown, so the new marker value survives even when the
        // caller catches the failure.
        marker ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so the method compiles without a throws clause;
            // getCause() on what callers catch returns the Exception with "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other failing methods, this always ends by throwing a RuntimeException, never
     * returning normally.
     */
    void failSilently() {
        marker ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // The args parameter is ignored, so any array, including null or empty, gives the same
        // output line.
        System.out.println("Hello");
    }

    void checkClockJitter() {
        marker ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the current date and time. Returns a Date object */
    Date getCurrentDate() {
        marker ^= 0x7;
        return new Date();
    }

    Date getNow() {
        marker ^= 0x1a;
        return new Date();
    }

    Date getDateValue() {
        marker ^= 0x27;
        return new Date();
    }

    void abortRun() {
        marker ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        // 0x2c is shared with checkClockShift, so one call of each restores marker.
        marker ^= 0x2c;
        return new Date();
    }

    void checkClockStall() {
        marker ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegression() {
        marker ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        marker ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        marker ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        marker ^= 0x1d;
        // Same three-reading comparison as checkClockDrift; only its constant 0x1d differs.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        marker ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        marker ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        marker ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue2() {
        // Each getter returns an independent Date; this one flips bits 1 and 5 of marker via 0x22.
        marker ^= 0x22;
        return new Date();
    }

    void raiseError() {
        marker ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        // 0x25 is also used by signalError, so breakRun followed by signalError leaves marker as
        // it was, even though both throw.
        marker ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        marker ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow2() {
        marker ^= 0x2e;
        return new Date();
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        marker ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultOut() {
        marker ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a welcome message */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate2() {
        marker ^= 0x48;
        return new Date();
    }

    void spinWait() {
        marker ^= 0x17;
        // Runs i from 0 to 9 with an empty body, so the XOR above is the only effect the call
        // leaves.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void idleLoop() {
        marker ^= 0xd;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyWait() {
        marker ^= 0x42;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseLoop() {
        marker ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void coolDown() {
        // 0x3f flips the low six bits: starting from 0 it leaves 0x3f, and from 0x3f it returns to
        // 0.
        marker ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

}
