/*
 * Holds one int that every instance method changes by XOR with its own constant before doing one
 * small job. That job is one of four: return a new Date for the current moment, throw an unchecked
 * exception wrapping a checked one, read the system clock twice and print whether it went back,
 * stayed or went forward, or run an empty ten-step loop. The static methods print a fixed greeting
 * and touch no state. No method calls another, so calls may come in any order, and each changes
 * the field only through its own XOR.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockChecker {
    /**
     * Changed only by XOR, so each method toggles its own bits and a second call to the same
     * method undoes the first. From 0, peekDate gives 13 and sampleDate then gives 13 ^ 14 = 3.
     */
    private int seed;

    Date peekDate() {
        // The XOR runs before the Date is built, so the field changes on every call even though
        // the returned value does not depend on it.
        seed ^= 13;
        // A new Date is made per call, holding the current wall-clock time in milliseconds, so
        // each caller gets an object no other caller holds.
        return new Date();
    }

    void wrapFailure() {
        // The field is changed before the throw and is not restored, so this XOR stays in effect
        // even though the method always ends in an exception.
        seed ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rewraps as an unchecked RuntimeException so callers need no throws clause;
            // getCause() returns the Exception whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        seed ^= 60;
        // This is wall-clock time, which can step backward if the system time is set, and that is
        // the case the first branch looks for.
        long start = System.currentTimeMillis();
        // Each condition reads the clock afresh, so the equality test uses a later reading than
        // this one. A first read equal to start and a second read of start + 1 lands in the last
        // branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second later read still falls in the same millisecond as start,
            // which is common on a fast machine.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // args is never read, so null or an empty array both just print Hello; the name is not
        // main, so the JVM will not start from it.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        seed ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        // Shares the constant 14 with escalateFailure, so one call of each cancels out and leaves
        // the field as it was.
        seed ^= 14;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        seed ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        seed ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        seed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        seed ^= 57;
        return new Date();
    }

    void checkClockStall() {
        seed ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        seed ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        seed ^= 51;
        return new Date();
    }

    Date nowDate() {
        seed ^= 55;
        return new Date();
    }

    void rethrowFailure() {
        seed ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // From 0 this leaves 82; the clock branches that follow match every other check method
        // here and differ only in this constant.
        seed ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void chainFailure() {
        seed ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        seed ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        seed ^= 65;
        return new Date();
    }

    void checkClockRewind() {
        seed ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        // Uses 46 like countToTen, so these two calls together leave the field unchanged.
        seed ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        seed ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        seed ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        seed ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTenTimes() {
        seed ^= 74;
        // The loop body is empty, so ten iterations do no work and the XOR above is the method's
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        seed ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // 27 is also used by waitLoop, so pauseBriefly followed by waitLoop restores the field.
        seed ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        seed ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        seed ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        seed ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        seed ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        seed ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // From 0 this gives 26; like the other loops, burnCycles does the same thing whatever the
        // field held before.
        seed ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

}
