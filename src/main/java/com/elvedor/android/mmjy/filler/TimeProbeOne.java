/*
 * Holds small, independent methods that each do one fixed job. Some compare successive readings of
 * the system millisecond clock and print a verdict, some return a Date for the current instant,
 * some throw a checked exception and rethrow it wrapped, some print a greeting, and some run a
 * ten-step empty loop. Every instance method first XORs its own constant into the one int field,
 * so that field records which instance methods ran an odd number of times, whatever the order. No
 * method calls another, and none has to run before any other.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Starts at 0 as an int default and only ever changes by XOR with a constant, so two calls of
     * the same method cancel out. For example, checkClockDrift then currentDate gives 0 ^ 90 = 90,
     * then 90 ^ 44 = 118. The update is a plain read-modify-write, so threads sharing one instance
     * need outside synchronization or toggles can be lost.
     */
    private int scrambleKey;

    void checkClockDrift() {
        scrambleKey ^= 90;
        // Each branch below takes a fresh clock reading instead of reusing one. With t0 = 1000, a
        // read of 1000 fails the first test; if the clock ticks to 1001 before the equality read,
        // that test fails too and the last message prints.
        long t0 = System.currentTimeMillis();
        // True only if system time is set backwards between the two reads, because
        // currentTimeMillis follows the wall clock and is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Common in practice, since two reads within the same millisecond return equal values.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        scrambleKey ^= 44;
        // Each call builds a new Date stamped with the construction instant in milliseconds, so a
        // caller may change it without affecting later results.
        return new Date();
    }

    void rethrowFailureOne() {
        // The XOR comes before the throw, so the field changes even though every call ends in an
        // exception.
        scrambleKey ^= 16;
        // The throw is unconditional, so the catch always runs and the method never returns
        // normally. Wrapping in a RuntimeException lets the method omit a throws clause, and the
        // original is kept as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTwo() {
        // Uses the same constant 16 as rethrowFailureOne, so one call of each leaves the field as
        // it was: 16 ^ 16 = 0.
        scrambleKey ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampNow() {
        scrambleKey ^= 91;
        return new Date();
    }

    void rethrowFailureThree() {
        scrambleKey ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        scrambleKey ^= 52;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and reads no field; args is never touched, so a null or empty array behaves the same.
     */
    public static void sayHelloOne(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureFour() {
        scrambleKey ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFromNow() {
        // 17 flips bits 0 and 4 together; from 0 the field becomes 17.
        scrambleKey ^= 17;
        return new Date();
    }

    void rethrowFailureFive() {
        scrambleKey ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        scrambleKey ^= 86;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String args[]) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        scrambleKey ^= 97;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureSix() {
        scrambleKey ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateStamp() {
        scrambleKey ^= 97;
        return new Date();
    }

    Date readDateAlt() {
        scrambleKey ^= 67;
        return new Date();
    }

    void checkClockHold() {
        scrambleKey ^= 87;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureSeven() {
        scrambleKey ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNine(String args[]) {
        System.out.println("Hello");
    }

    Date readDateBeta() {
        scrambleKey ^= 21;
        return new Date();
    }

    void checkClockGap() {
        scrambleKey ^= 81;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureEight() {
        scrambleKey ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureNine() {
        scrambleKey ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        // 89 appears nowhere else in this class, so only this method's call count decides those
        // bits: odd leaves them flipped, even restores them.
        scrambleKey ^= 89;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateGamma() {
        scrambleKey ^= 32;
        return new Date();
    }

    // spin loops
    void spinLoopOne() {
        // Ten iterations, i from 0 to 9, with an empty body; the only lasting effect is the XOR
        // above.
        scrambleKey ^= 65;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopTwo() {
        scrambleKey ^= 99;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopThree() {
        scrambleKey ^= 63;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopFour() {
        scrambleKey ^= 49;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopFive() {
        scrambleKey ^= 10;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopSix() {
        scrambleKey ^= 23;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopSeven() {
        scrambleKey ^= 33;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopEight() {
        // One call from 0 leaves 61 and a second returns the field to 0.
        scrambleKey ^= 61;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
