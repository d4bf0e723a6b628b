/*
 * Holds the same four kinds of instance method as the other probe classes, each toggling bits of
 * its own private int with XOR before acting. These are clock comparisons that print one of three
 * messages, ten-step empty loops, methods that always throw a wrapped exception, and getters that
 * return a new Date. The static greet methods only print Hello. Each instance has its own field,
 * and no method depends on an earlier call.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbe5 {

    /**
     * XOR with 0x3c appears in both failBeta and checkClockIota, so calling each once returns the
     * field to its earlier value: 0x15 ^ 0x3c ^ 0x3c = 0x15. The toggle from failBeta is kept even
     * though that call ends in an exception, because the XOR runs first.
     */
    private int state;


    /**
     * Toggles 0x15 and returns a Date for now. From a field of 0 the result is 0x15, and a second
     * call brings it back to 0.
     */
    Date getRecordDate() {
        state ^= 0x15;
        return new Date();
    }


    /**
     * Never returns normally. The exception thrown inside the try is caught at once only to be
     * rethrown as the cause of a RuntimeException.
     */
    void failBeta() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Does not sleep or measure anything: ten empty iterations over a local counter, with the XOR
     * as the only effect that outlasts the call.
     */
    void pauseLong() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }


    void throwChained() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void idleLate() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Static, so it cannot reach the instance field; the args array is ignored.
     */
    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The first test catches a clock set back between the two reads. If it fails, the same second
     * read decides between the equal and forward messages, so the three branches do not split a
     * single sample.
     */
    void checkClockAlpha() {
        state ^= 0x3d;
        long outerStart = System.currentTimeMillis();
        long outerNow = System.currentTimeMillis();
        if (outerNow < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (outerNow == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void waitMid() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }


    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }


    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }


    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }


    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The else branch is reached whenever the third read differs from outerStart. That includes a
     * clock set back after the second read, for instance reads of 2000, 2000 and 1990, which
     * prints the forward message for a backward step.
     */
    void checkClockEta() {
        state ^= 0x12;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }


    void checkClockIota() {
        state ^= 0x3c;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockGamma() {
        state ^= 0x4a;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDelta() {
        state ^= 0x54;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Toggles 0x03, the two lowest bits, and returns a new Date for the current time; the Date's
     * millisecond value does not depend on the field.
     */
    Date getSnapshotDate() {
        state ^= 0x03;
        return new Date();
    }


    Date getStampDate() {
        state ^= 0x1b;
        return new Date();
    }


    void checkClockKappa() {
        state ^= 0x28;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockMu() {
        state ^= 0x20;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The XOR with 0x0c happens before the throw, so every call changes the field even though it
     * always ends in a RuntimeException whose getCause() is the inner Exception.
     */
    void failGamma() {
        state ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void idleMid() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Behaves like failGamma apart from the 0x39 toggle; the catch block only rethrows, so nothing
     * is logged or recovered here.
     */
    void failAlpha() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    Date getIssueDate() {
        state ^= 0x22;
        return new Date();
    }


    void checkClockXi() {
        state ^= 0x04;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockOmicron() {
        state ^= 0x42;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockBeta() {
        state ^= 0x45;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getBaseDate() {
        state ^= 0x5b;
        return new Date();
    }


    /**
     * Catching the checked Exception in the same method lets it leave as an unchecked one without
     * a throws clause on the signature.
     */
    void throwWrapper() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }


    Date getLatestDate() {
        state ^= 0x4f;
        return new Date();
    }


    void checkClockTheta() {
        state ^= 0x3f;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Toggles 0x62 before throwing. Calling throwRelayed twice, catching both failures, leaves the
     * field as it started.
     */
    void throwRelayed() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Each call makes a new mutable Date, so changing one with setTime does not affect later
     * calls.
     */
    Date getFreshDate() {
        state ^= 0x46;
        return new Date();
    }


    void checkClockRho() {
        state ^= 0x5d;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getEntryDate() {
        state ^= 0x1e;
        return new Date();
    }


    /**
     * 0x06 flips bits 1 and 2 only: from 0 the field becomes 6, and calling again restores 0. The
     * clock comparison is the same three-read sequence as the other checks.
     */
    void checkClockLambda() {
        state ^= 0x06;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
