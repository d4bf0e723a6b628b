/*
 * Holds the same kinds of helpers as PlaceholderActivity, with no Android dependency: wall-clock
 * ordering checks that print to standard output, Date factories, methods that always throw a
 * RuntimeException wrapping a checked Exception, static Hello printers and ten-step counting
 * loops. Every instance method first XORs its own constant into mixValue, the only state the class
 * keeps. The static methods never touch it. No method relies on another running first, so calls
 * may come in any order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbeHelper {
    /**
     * Begins at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order. throwQuietly (2) and obtainDate (2) cancel each other, as do
     * spinCounter (9) and burnCycles (9).
     */
    private int mixValue;


    /**
     * Takes t0, then compares it with two later readings. Readings of 500, 500 and 500 print "Time
     * stood still!". The first branch can fire only if the system wall clock is set back between
     * readings.
     */
    void checkClockOrder() {
        mixValue ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Catches its own checked Exception and throws a RuntimeException whose cause carries
     * "Failed", so the method never returns normally.
     */
    void raiseError() {
        mixValue ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void compareTimestamps() {
        mixValue ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Static: args may be null and is never read, and mixValue is not touched.
     */
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }


    void forceError() {
        mixValue ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void triggerCrash() {
        mixValue ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call returns a new Date of the current millisecond. Two calls within the same
     * millisecond compare equal.
     */
    Date clockDate() {
        mixValue ^= 0x61;
        return new Date();
    }


    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Throws on every call, like raiseError. The XOR runs first, so from 0 a caught failure still
     * leaves mixValue at 2.
     */
    void throwQuietly() {
        mixValue ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date computeDate() {
        mixValue ^= 0x4f;
        return new Date();
    }


    public static void showSalutation(String[] args) {
        System.out.println("Hello");
    }


    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * 0x5f is used by no other method here, so after one call mixValue differs from its start by
     * exactly 0x5f.
     */
    void verifyClockFlow() {
        mixValue ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date currentStamp() {
        mixValue ^= 0xc;
        return new Date();
    }


    public static void announceSalute(String[] args) {
        System.out.println("Hello");
    }


    Date getDateValue() {
        mixValue ^= 0x29;
        return new Date();
    }


    Date fetchDate() {
        mixValue ^= 0x28;
        return new Date();
    }


    /**
     * The same three-reading check as checkClockOrder, with 0x56 as its XOR constant.
     */
    void inspectTimeOrder() {
        mixValue ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }


    void signalError() {
        mixValue ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date makeDate() {
        mixValue ^= 0x37;
        return new Date();
    }


    void emitError() {
        mixValue ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Shares the constant 2 with throwQuietly. From 0 this gives 2, and throwQuietly then restores
     * 0 before it throws.
     */
    Date obtainDate() {
        mixValue ^= 2;
        return new Date();
    }


    void generateError() {
        mixValue ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date deriveDate() {
        mixValue ^= 0x59;
        return new Date();
    }


    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date buildDate() {
        mixValue ^= 0x4b;
        return new Date();
    }


    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }


    void raiseFailureFlag() {
        mixValue ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Ten increments of a local counter, with no result. Only the XOR with 0x45 persists.
     */
    void idleSpin() {
        mixValue ^= 0x45;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void pauseCycles() {
        mixValue ^= 0x3e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void stallLoop() {
        mixValue ^= 0x14;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void holdTicks() {
        mixValue ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void waitCycles() {
        mixValue ^= 0x31;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Uses the same constant, 9, as burnCycles, so calling both returns mixValue to its earlier
     * value.
     */
    void spinCounter() {
        mixValue ^= 9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void burnCycles() {
        mixValue ^= 9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * The loop ends once i reaches 10. The XOR with 0x24 is the only lasting change.
     */
    void delayTicks() {
        mixValue ^= 0x24;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


}
