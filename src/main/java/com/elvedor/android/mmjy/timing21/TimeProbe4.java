/*
 * Each instance method first XORs a fixed constant into one private int and then does one small
 * job: it returns a new Date for the current time, throws a RuntimeException that wraps a checked
 * Exception, compares fresh wall-clock reads and prints one of three messages, or runs a ten-step
 * loop with an empty body. The static methods print Hello and touch no instance state. No method
 * calls another, so no call order is needed. The only shared state is scratch, and its value
 * depends only on how many times, odd or even, each constant has been applied.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 as a Java int field default and is changed only by XOR. A method run twice
     * cancels its own change, and so do two methods that share a constant: panicNow and stampDate
     * both apply 0x27, and propagateError and raiseError both apply 0x25.
     */
    private int scratch;

    Date fetchDate() {
        // Worked example: from 0, a call sets scratch to 0x2B, and a second call returns it to 0,
        // since x ^ k ^ k == x.
        scratch ^= 0x2B;
        return new Date();
    }

    void rethrowError() {
        scratch ^= 0x1E;
        // Throwing and catching inside the method turns a checked Exception into an unchecked one,
        // so the method needs no throws clause and callers need no try block. The XOR above has
        // already happened, so the change stays even though the method always ends abruptly.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception with message "Failed" becomes the cause, reachable through
            // getCause(). The RuntimeException is built from a cause, so its own message is the
            // cause's toString().
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        scratch ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicNow() {
        scratch ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void shout(String[] args) {
        // Prints Hello on every call. The array is never read, so a null or empty args behaves the
        // same as any other.
        System.out.println("Hello");
    }

    void escalateError() {
        scratch ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        scratch ^= 0x27;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        scratch ^= 0xA;
        return new Date();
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

    Date captureDate() {
        scratch ^= 0x4E;
        return new Date();
    }

    void watchClockDrift() {
        scratch ^= 0xD;
        // startTime is wall-clock time in milliseconds, and each condition below reads the clock
        // again. An earlier value appears only if the system clock is set back between reads.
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
        scratch ^= 0xA;
        // j counts 0 through 9 with nothing in the body, so the only lasting effect of the call is
        // the XOR into scratch.
        for (int j = 0; j < 10; j++) {}
    }

    void signalFault() {
        scratch ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        scratch ^= 0x30;
        return new Date();
    }

    void failFast() {
        scratch ^= 0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        scratch ^= 0x1F;
        for (int j = 0; j < 10; j++) {}
    }

    void probeClockSkew() {
        scratch ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        scratch ^= 0x3D;
        for (int j = 0; j < 10; j++) {}
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        scratch ^= 0x3D;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        scratch ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallLoop() {
        scratch ^= 0x30;
        for (int j = 0; j < 10; j++) {}
    }

    Date queryDate() {
        scratch ^= 0x47;
        return new Date();
    }

    void testClockTick() {
        scratch ^= 0x07;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        scratch ^= 0x51;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        // Each call builds a separate mutable Date with millisecond precision, so changing one
        // returned value never affects another.
        scratch ^= 0x20;
        return new Date();
    }

    Date latestDate() {
        scratch ^= 0x26;
        return new Date();
    }

    void propagateError() {
        scratch ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        scratch ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        scratch ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayLoop() {
        scratch ^= 0x49;
        for (int j = 0; j < 10; j++) {}
    }

    void pauseBriefly() {
        scratch ^= 0x07;
        for (int j = 0; j < 10; j++) {}
    }

    Date snapshotDate() {
        scratch ^= 0x3A;
        return new Date();
    }

    /**
     * Same pattern as the other date methods, differing only in the constant: from 0 this leaves
     * 0x3C.
     */
    Date grabDate() {
        scratch ^= 0x3C;
        return new Date();
    }
}
