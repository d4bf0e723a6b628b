/*
 * Groups small instance and static methods that read the system clock, build a Date, throw a
 * wrapped exception, or run an empty loop. Every instance method first XORs one fixed constant
 * into the shared mixState field, so that field records which methods ran an odd number of times,
 * not the order they ran in. The static greeting methods touch no state and only print. No method
 * needs another to run first.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at 0, the int field default. XOR with a constant undoes itself, so two methods
     * sharing a constant cancel: from 0, checkClock gives 0x36 and timestampNow, which also uses
     * 0x36, brings it back to 0.
     */
    private int mixState;

    /**
     * The argument is never read, so null or an empty array both just print Hello, and being
     * static it leaves mixState alone.
     */
    public static void sayHello(String[] toWhom) {
        System.out.println("Hello");
    }

    void checkClock() {
        mixState ^= 0x36;
        // Takes one reading, then each branch test reads the clock again, so the two comparisons
        // may see different times. With startTime 1000, a second read of 1000 fails the < test and
        // a third read of 1001 fails the == test, so the else branch prints even though the clock
        // had not moved at the first comparison.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this branch is reached only if the
        // system clock is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // The XOR runs before the throw and stays applied, so mixState changes although the method
        // never returns normally.
        mixState ^= 0x46;
        try {
            // The checked Exception is caught at once and wrapped in an unchecked
            // RuntimeException, so the method needs no throws clause; callers find the Failed
            // exception through getCause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        // 0x46 matches raiseFailure, so from 0x36 this gives 0x70, and a following raiseFailure
        // returns the field to 0x36.
        mixState ^= 0x46;
        // new Date() holds the current time to the millisecond, and each call returns a new
        // object, so a caller that changes it affects no other caller.
        Date now = new Date();
        return now;
    }

    void raiseError() {
        // 0x07 is also used by fetchDate and checkClockSeventh; any two of these three, in either
        // order, cancel each other.
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloAgain(String[] toWhom) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 0x62;
        Date now = new Date();
        return now;
    }

    void checkClockAgain() {
        mixState ^= 0x5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwice() {
        mixState ^= 0x60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThrice() {
        // 0x2c equals raiseBreak's constant, so calling both leaves mixState as it was.
        mixState ^= 0x2c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOnce(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseException() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        mixState ^= 0x7;
        Date now = new Date();
        return now;
    }

    void checkClockFourth() {
        mixState ^= 0x44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        mixState ^= 0x15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        mixState ^= 0x2a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLast(String[] toWhom) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] toWhom) {
        System.out.println("Hello");
    }

    Date nowDate() {
        mixState ^= 0x55;
        Date now = new Date();
        return now;
    }

    Date timestampNow() {
        mixState ^= 0x36;
        Date chrono = new Date();
        return chrono;
    }

    void raiseFault() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSeventh() {
        mixState ^= 0x7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x33;
        Date chrono = new Date();
        return chrono;
    }

    void raiseTrouble() {
        // 0x04 is shared with dateSample and spinFive, so either of those clears the bit this sets
        // before throwing.
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFinal(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseAbort() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseBreak() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseJam() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEighth() {
        // Calling this and checkClockNinth together flips only bit 0, since 0x56 ^ 0x57 = 0x01.
        mixState ^= 0x56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        mixState ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecondLast(String[] toWhom) {
        System.out.println("Hello");
    }

    Date dateSample() {
        mixState ^= 0x4;
        Date chrono = new Date();
        return chrono;
    }

    void raiseStop() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateStamp() {
        mixState ^= 0x5a;
        Date chrono = new Date();
        return chrono;
    }

    void spinOne() {
        mixState ^= 0x40;
        // The loop body is empty, so the ten passes have no effect beyond the XOR before them.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        // Shares 0x04 with dateSample, so spinFive then dateSample leaves mixState unchanged.
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }
}
