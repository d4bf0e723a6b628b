/*
 * Holds one private int that almost every instance method XORs with its own constant before doing
 * its fixed work. That work is comparing System.currentTimeMillis reads and printing the apparent
 * direction of time, returning a new Date, throwing a RuntimeException that wraps a checked
 * Exception, or running an empty ten-step loop. Since XOR is self-inverse and order-independent,
 * the field depends only on which methods ran an odd number of times. The many static methods
 * print Hello and touch no state.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Begins at 0. For example, sampleClockOrder then raiseChainedError gives 0x50 ^ 0x32 = 0x62,
     * and a second sampleClockOrder leaves 0x32.
     */
    private int mixRegister;

    void sampleClockOrder() {
        mixRegister ^= 0x50;
        // If the later reads return 999 after a start of 1000, the first branch prints, which
        // needs the wall clock to step back between calls.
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
     * Always throws. The local Exception is caught immediately and wrapped, so the caller sees a
     * RuntimeException whose cause carries the message Failed, and the method never returns.
     */
    void raiseChainedError() {
        mixRegister ^= 0x32;
        // The field change above has already happened when this throw occurs, and it is not undone
        // on the way out.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureRethrow() {
        mixRegister ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, no clock is read here; the body only flips bits and then throws like
     * raiseChainedError.
     */
    void inspectClockWarp() {
        mixRegister ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is ignored, so any value, including null, prints the same line.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
        mixRegister ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        mixRegister ^= 0x19;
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
     * Returns a freshly constructed Date set to the current time, so two calls never share an
     * instance.
     */
    Date recordDate() {
        mixRegister ^= 0x4e;
        Date d = new Date();
        return d;
    }

    void forceFailureRethrow() {
        mixRegister ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockStall() {
        mixRegister ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedFailure() {
        mixRegister ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixRegister ^= 0x63;
        Date d = new Date();
        return d;
    }

    Date captureDate() {
        mixRegister ^= 0x3b;
        Date d = new Date();
        return d;
    }

    public static void showHelloText(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        mixRegister ^= 0x45;
        Date d = new Date();
        return d;
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockJitter() {
        mixRegister ^= 0x5b;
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
     * obtainDate and readDate both use 0x25, so calling each once leaves mixRegister as it was.
     */
    Date obtainDate() {
        mixRegister ^= 0x25;
        Date d = new Date();
        return d;
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSpan() {
        mixRegister ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixRegister ^= 0x30;
        Date d = new Date();
        return d;
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        mixRegister ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixRegister ^= 0x25;
        Date d = new Date();
        return d;
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop changes nothing outside its local counter, so only the XOR persists, and how
     * long it takes is not fixed.
     */
    void holdCycles() {
        mixRegister ^= 0x0a;
        for (int i = 0; i < 10; ++i) {}
    }

    void lingerCycles() {
        mixRegister ^= 0x03;
        for (int i = 0; i < 10; ++i) {}
    }

    void delayCycles() {
        mixRegister ^= 0x28;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleTwice() {
        mixRegister ^= 0x0c;
        for (int i = 0; i < 10; ++i) {}
    }

    void restShortly() {
        mixRegister ^= 0x2d;
        for (int i = 0; i < 10; ++i) {}
    }

    void restBriefly() {
        mixRegister ^= 0x1b;
        for (int i = 0; i < 10; ++i) {}
    }

    void hangCycles() {
        mixRegister ^= 0x4c;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleOnce() {
        // Shares 0x50 with sampleClockOrder, so the two calls cancel in mixRegister.
        mixRegister ^= 0x50;
        for (int i = 0; i < 10; ++i) {}
    }
}
