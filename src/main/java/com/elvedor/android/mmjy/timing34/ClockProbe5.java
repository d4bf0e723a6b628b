/*
 * Holds one int, salt, that every instance method changes by XOR with its own constant before
 * doing its work. The work is one of four kinds: comparing fresh clock readings against an earlier
 * one and printing the outcome, returning a new Date, throwing a RuntimeException that wraps a
 * checked one, or looping ten times with no body. Nothing returns or tests salt, so results never
 * depend on call order; only salt's final value does. The static print methods ignore their
 * argument and leave salt alone.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Begins at 0 and changes only by XOR. After sampleDate (0x47) and then dateProbe (0x49) it
     * holds 0x0E. sampleStamp and snapshotDate both use 0x20, so calling the pair in either order
     * returns salt to its earlier value.
     */
    private int salt;

    void measureSkew() {
        // Mixed in before the clock is read, so the change happens whichever message is printed.
        salt ^= 0x23;
        // The two comparisons below each call currentTimeMillis again, so three readings are taken
        // in all, and every branch compares a newer reading with t0.
        long t0 = System.currentTimeMillis();
        // A wall-clock reading can fall below an earlier one if the system time is set back; only
        // that case prints the first message.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        salt ^= 0x47;
        // A new Date is built on every call, so callers can change the result without affecting
        // later calls.
        return new Date();
    }

    Date sampleStamp() {
        salt ^= 0x20;
        return new Date();
    }

    /**
     * Static and stateless; it prints "Hello" whatever array, or null, is passed.
     */
    public static void printHello(String[] unused) {
        System.out.println("Hello");
    }

    void throwOnFailure() {
        salt ^= 0x1C;
        try {
            // The Exception never escapes as a checked exception, because the catch just below
            // always receives it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception reachable through getCause(), and a caller can
            // catch RuntimeException without declaring anything.
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        salt ^= 0x17;
        return new Date();
    }

    public static void printWave(String[] unused) {
        System.out.println("Hello");
    }

    Date dateNow() {
        salt ^= 0x39;
        return new Date();
    }

    Date timeNow() {
        salt ^= 0x44;
        return new Date();
    }

    void measureDrift() {
        // Uses the same three-reading comparison as measureSkew, with a different constant for
        // salt.
        salt ^= 0x0E;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] unused) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        salt ^= 0x56;
        return new Date();
    }

    void faultRaise() {
        salt ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateProbe() {
        salt ^= 0x49;
        return new Date();
    }

    void triggerError() {
        salt ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        salt ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureJitter() {
        salt ^= 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        salt ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        salt ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureStall() {
        salt ^= 0x33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        salt ^= 0x20;
        return new Date();
    }

    Date snapshotTime() {
        salt ^= 0x62;
        return new Date();
    }

    void failWrapped() {
        salt ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureTick() {
        salt ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeSample() {
        salt ^= 0x01;
        return new Date();
    }

    void abortWrapped() {
        salt ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureWarp() {
        // 0x42 here, followed by faultRaise and snapshotTime (both 0x62), leaves salt at 0x42 when
        // it started at 0, because the last two cancel.
        salt ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWrapped() {
        salt ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        salt ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultWrapped() {
        salt ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measurePause() {
        salt ^= 0x06;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] unused) {
        System.out.println("Hello");
    }

    void spinA() {
        salt ^= 0x3E;
        // Ten empty passes with a local counter; the XOR above is the only change the method
        // leaves behind.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        salt ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        salt ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        salt ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        salt ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        salt ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        salt ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        salt ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
}
