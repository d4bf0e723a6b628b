/*
 * Each instance method XORs a fixed constant into the private stampMask and then returns a new
 * Date, throws a RuntimeException that wraps a checked Exception, compares three clock readings
 * and prints the result, or runs an empty loop. The static methods print Hello and touch no state.
 * No method calls another, so call order matters only for the value stampMask holds part way
 * through.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class StampProbe2 {
    /**
     * Changed only by XOR. Several methods share constants: raiseError and rethrowFailure both use
     * 52, and throwAndLog and makeTimestamp both use 88. Calling one of each pair cancels out, for
     * example 0 ^ 52 ^ 52 = 0.
     */
    private int stampMask;

    /**
     * Returns a new Date for the current instant on every call, so callers may keep or change it
     * without affecting later results.
     */
    Date makeStamp() {
        stampMask ^= 14;
        return new Date();
    }

    Date newDate() {
        stampMask ^= 30;
        return new Date();
    }

    void raiseError() {
        // The XOR runs before the throw, so stampMask changes even though the call always ends in
        // an exception. A caller that catches the exception and calls again flips the same bits
        // back.
        stampMask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildTimestamp() {
        stampMask ^= 74;
        return new Date();
    }

    /**
     * The argument array is never read, so null or an empty array behaves the same.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        stampMask ^= 78;
        // The clock is read three times, so a tick between the second and third reads sends a call
        // that started at one millisecond to the forward message rather than the stood-still one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBoxed() {
        stampMask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp() {
        stampMask ^= 88;
        return new Date();
    }

    void failFast() {
        stampMask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapper() {
        stampMask ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuiet() {
        stampMask ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRate() {
        stampMask ^= 47;
        long start = System.currentTimeMillis();
        // Reached only if system time was set back between the two reads; normal forward progress
        // never takes this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBias() {
        stampMask ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnce() {
        stampMask ^= 67;
        try {
            // The wrapped exception keeps the original as its cause, so its stack trace shows both
            // this throw site and the outer one.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLag() {
        stampMask ^= 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndLog() {
        stampMask ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        stampMask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeBurst() {
        stampMask ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 95 with throwSeries, so one call to each leaves stampMask unchanged while
     * still producing a fresh Date.
     */
    Date nowStamp() {
        stampMask ^= 95;
        return new Date();
    }

    void checkTimeSpan() {
        stampMask ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSeries() {
        stampMask ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStampNow() {
        stampMask ^= 78;
        return new Date();
    }

    void checkTimeGap() {
        stampMask ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        stampMask ^= 45;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop has no effect beyond time spent, so the only lasting result is stampMask XOR
     * 39.
     */
    void spinOnceA() {
        stampMask ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceB() {
        stampMask ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceC() {
        stampMask ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceD() {
        stampMask ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceE() {
        stampMask ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceF() {
        stampMask ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceG() {
        stampMask ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceH() {
        stampMask ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceI() {
        stampMask ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop probe. Like the others, its ten empty iterations do no work, so calling it twice
     * in a row leaves stampMask as it was before.
     */
    void spinOnceJ() {
        stampMask ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }
}
