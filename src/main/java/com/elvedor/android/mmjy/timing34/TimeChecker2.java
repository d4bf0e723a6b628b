/*
 * Groups small instance methods that each XOR a fixed constant into the private checksum field and
 * then do one of four things: print how later clock readings compare with an earlier one, return a
 * new Date, throw a wrapped exception, or run an empty ten-pass loop. The field is the only state
 * they share, and no method branches on it or returns it. Call order therefore never changes what
 * a method prints, returns or throws; it only sets the field's final value. The static methods
 * print "Hello" and touch no state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Starts at 0 as an int field default and changes only by XOR with each method's constant.
     * Because XOR undoes itself, calling the same method twice restores the value: 0 becomes 0x5C
     * after failAndWrap, then 0 again after a second call. Methods that share a constant cancel
     * each other the same way, as logClockJitter and logClockWarp do with 0x3A.
     */
    private int checksum;

    void failAndWrap() {
        // The XOR runs before the throw, so the field keeps the change even though every call ends
        // in an exception.
        checksum ^= 0x5C;
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException that
            // holds it as the cause. The method needs no throws clause, and callers always get an
            // unchecked exception whose getCause() carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockSkew() {
        checksum ^= 0x02;
        // t0 is the first of three separate wall-clock readings. Each test below takes its own
        // fresh reading, so the second test does not reuse the value checked in the first.
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back. A later reading below
        // t0 is therefore possible, and this branch reports that case.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Runs when neither test matched. Since each test read the clock separately, reaching
            // here means the third reading differed from t0.
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDrift() {
        // Same three-reading check as logClockSkew; only the constant mixed into checksum differs.
        checksum ^= 0x31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockJitter() {
        checksum ^= 0x3A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTick() {
        checksum ^= 0x01;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches checksum. The array is never read, and passing null is harmless.
     */
    public static void sayHello(String[] unused) {
        System.out.println("Hello");
    }

    void logClockStall() {
        checksum ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Each call returns a new Date set to the current millisecond. Two calls give distinct
        // objects that can still compare equal when made within the same millisecond.
        checksum ^= 0x0A;
        return new Date();
    }

    void wrapFailure() {
        checksum ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] unused) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] unused) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] unused) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        checksum ^= 0x11;
        return new Date();
    }

    Date nowTimestamp() {
        checksum ^= 0x33;
        return new Date();
    }

    void logClockPause() {
        checksum ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOrigin() {
        checksum ^= 0x4E;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 0x31;
        return new Date();
    }

    Date currentInstant() {
        checksum ^= 0x4F;
        return new Date();
    }

    public static void printBanner(String[] unused) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        checksum ^= 0x62;
        return new Date();
    }

    public static void printSalute(String[] unused) {
        System.out.println("Hello");
    }

    void logClockWarp() {
        checksum ^= 0x3A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHail(String[] unused) {
        System.out.println("Hello");
    }

    void logClockHold() {
        checksum ^= 0x4F;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeMarker() {
        checksum ^= 0x59;
        return new Date();
    }

    void logClockSpan() {
        checksum ^= 0x01;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOffset() {
        checksum ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCheer(String[] unused) {
        System.out.println("Hello");
    }

    void idleSpinA() {
        checksum ^= 0x50;
        // The loop body is empty and i is local, so the XOR above is the method's only lasting
        // effect. The loop always makes exactly ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        checksum ^= 0x5D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        checksum ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinE() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinF() {
        checksum ^= 0x2B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinG() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinH() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinI() {
        checksum ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
