/*
 * Keeps one private int that each instance method flips by XOR with a fixed constant before doing
 * one set task. The tasks are: testing whether successive System.currentTimeMillis readings went
 * back, stayed equal or advanced and printing the verdict, returning a new Date, throwing a
 * RuntimeException wrapping a checked Exception, or looping ten times with no body. The field is
 * the only state they share. No call order is required, because XOR commutes, and any method
 * called twice undoes its own change. Static methods just print Hello.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockMonitor {
    /**
     * Defaults to 0. sampleClockJitter, rethrowLoggedError and recentDate all use 0x3b: calling
     * two of them leaves 0, and calling all three leaves 0x3b.
     */
    private int monitorRegister;

    void sampleClockJitter() {
        monitorRegister ^= 0x3b;
        // These are wall-clock milliseconds, so a system time change between this read and the
        // next can make the next one smaller.
        long begin = System.currentTimeMillis();
        // Both tests compare the same second currentTimeMillis reading against begin, so the
        // printed verdict matches that one reading.
        long next = System.currentTimeMillis();
        if (next < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (next == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite its name, no bounds are tested. After the XOR, the method always throws a
     * RuntimeException whose cause is an Exception with message Failed.
     */
    void checkBounds() {
        monitorRegister ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockStall() {
        monitorRegister ^= 0x40;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and never alters monitorRegister; the args are
     * unused.
     */
    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockTick() {
        monitorRegister ^= 0x3c;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapBoxedFailure() {
        // Uses the same 0x26 as sampleClockWarp, so one call of each cancels out.
        monitorRegister ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        // abortWithFailure shares 0x35 with clockDate, so those two calls together leave the field
        // unchanged.
        monitorRegister ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoggedFailure() {
        monitorRegister ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockPulse() {
        monitorRegister ^= 0x1c;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date at call time. Each caller receives its own mutable object, which later
     * calls do not change.
     */
    Date pendingDate() {
        monitorRegister ^= 0x3a;
        Date w = new Date();
        return w;
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x01 flips only the lowest bit, so each call toggles whether monitorRegister is odd or even.
     */
    Date dateSample() {
        monitorRegister ^= 0x01;
        Date w = new Date();
        return w;
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowLoggedError() {
        monitorRegister ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR is applied before the throw and survives the exception, so even a failing call
     * changes monitorRegister.
     */
    void forceBoxedFailure() {
        monitorRegister ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockShift() {
        monitorRegister ^= 0x1d;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockSkew() {
        monitorRegister ^= 0x45;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        monitorRegister ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockDrift() {
        monitorRegister ^= 0x55;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxedFailure() {
        monitorRegister ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBoxedError() {
        monitorRegister ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        monitorRegister ^= 0x3b;
        Date w = new Date();
        return w;
    }

    public static void reportGreeting(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockWarp() {
        monitorRegister ^= 0x26;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockOrder() {
        monitorRegister ^= 0x23;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampedDate() {
        monitorRegister ^= 0x58;
        Date w = new Date();
        return w;
    }

    Date clockDate() {
        monitorRegister ^= 0x35;
        Date w = new Date();
        return w;
    }

    /**
     * The loop has an empty body and a local counter, so the XOR is the method's only lasting
     * effect, and its running time is not fixed.
     */
    void dozeCycles() {
        monitorRegister ^= 0x1e;
        for (int i = 0; i < 10; ++i) {}
    }

    void napCycles() {
        monitorRegister ^= 0x5e;
        for (int i = 0; i < 10; ++i) {}
    }

    void slumberCycles() {
        monitorRegister ^= 0x18;
        for (int i = 0; i < 10; ++i) {}
    }

    void snoozeCycles() {
        monitorRegister ^= 0x32;
        for (int i = 0; i < 10; ++i) {}
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        monitorRegister ^= 0x07;
        Date w = new Date();
        return w;
    }

    Date lastDate() {
        // After the XOR, it returns a new Date exactly as the other date methods do; only the
        // constant differs.
        monitorRegister ^= 0x33;
        Date w = new Date();
        return w;
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void dispatchHello(String[] args) {
        System.out.println("Hello");
    }
}
