/*
 * Holds a set of small instance methods that each first flip bits of the shared int mixState with
 * XOR and then do one fixed job. Some methods compare wall-clock readings and print which way time
 * moved. Some return a fresh Date. Some always throw a RuntimeException that wraps a checked
 * Exception. Some run an empty counting loop. The static methods print "Hello" and touch no state.
 * No method reads mixState or depends on another, so they can be called in any order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe9 {

    /**
     * Starts at 0 and changes only by XOR. Each flip is its own inverse, so the same constant
     * applied twice restores the earlier value. For example, 0 ^ 0x29 gives 0x29, and a second ^
     * 0x29 gives 0 again.
     */
    private int mixState;

    /**
     * Uses the 0x29 constant, which rethrowWrapped also uses, so calling both leaves mixState
     * where it started.
     */
    void checkClockDrift() {
        mixState ^= 0x29;
        // System.currentTimeMillis is wall-clock time, so a system clock change can make a later
        // reading smaller than start; that is the only way the first branch can run.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so callers never share
     * one mutable instance.
     */
    Date currentDate() {
        mixState ^= 0x3A;
        return new Date();
    }

    /**
     * Never returns normally. The XOR runs before the throw, so mixState changes even though the
     * caller only sees the exception.
     */
    void throwWrapped() {
        mixState ^= 0x34;
        try {
            // The checked Exception is caught at once, so the method needs no throws clause.
            // Callers can still reach it through getCause() on the RuntimeException, whose cause
            // carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFresh() {
        mixState ^= 0x2B;
        return new Date();
    }

    void checkClockMonotonic() {
        mixState ^= 0x02;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, which may be null. Despite the main-like signature it is not named main, so
     * the JVM will not start the class through it.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x11;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x28;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x42;
        return new Date();
    }

    void raiseWrapped() {
        mixState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        mixState ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        // XOR with 0x29 undoes or repeats the flip made by checkClockDrift.
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        mixState ^= 0x0F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockStep() {
        mixState ^= 0x5B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateAt() {
        mixState ^= 0x4A;
        return new Date();
    }

    Date currentStamp() {
        mixState ^= 0x3E;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalCrash() {
        mixState ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        mixState ^= 0x03;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        mixState ^= 0x08;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        mixState ^= 0x3E;
        return new Date();
    }

    /**
     * The loop body is empty, so i runs from 0 to 9 and nothing besides the XOR above has a
     * lasting effect.
     */
    void spinWait() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        // idleWait and sleepWait both use 0x01, which toggles only the lowest bit. For example, 6
        // becomes 7 and then 6 again.
        mixState ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWait() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void delayWait() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void stallWait() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void burnWait() {
        mixState ^= 0x5F;
        for (int i = 0; i < 10; i++) {}
    }

    void holdWait() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldWait() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepWait() {
        mixState ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }
}
