/*
 * Holds the same kinds of probes: each instance method XORs its own constant into the private
 * checksum and then either returns a new Date, compares System.currentTimeMillis readings and
 * prints a message, throws a RuntimeException wrapping a checked Exception, or runs an empty
 * ten-step loop. Static print methods only print Hello and share no state. Methods never call each
 * other, so there is no required call order. The checksum after any sequence is the XOR of the
 * constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateTester {

    /**
     * Int field starting at 0; checkClockDirection and raiseSnag both use 37, so calling each once
     * leaves it unchanged, as do currentDate with raiseIssue (66) and currentMoment with rest
     * (56).
     */
    private int checksum;

    Date currentDate() {
        checksum ^= 66;
        // A fresh Date per call; successive results differ only if the clock advanced at least a
        // millisecond between calls.
        return new Date();
    }

    Date todayDate() {
        checksum ^= 19;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        // Updated first so the change persists after the exception below propagates.
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception to an unchecked one so the method needs no throws
            // clause; the original is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void raiseAbort() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        checksum ^= 37;
        // Captured once; the two comparisons below each take their own new reading rather than
        // sharing one second sample.
        long startTime = System.currentTimeMillis();
        // True only when the wall clock was set back between reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the second reading was not below startTime and a third reading equals
            // it, e.g. 500, 500, 500; with 500, 500, 501 the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        checksum ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello plus the line separator to System.out; it reads no fields, so it can be called
     * without an instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        checksum ^= 32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 65;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemDate() {
        checksum ^= 82;
        return new Date();
    }

    /**
     * Despite its name this runs the clock comparison and prints one of three messages; it throws
     * nothing.
     */
    void raiseIssue() {
        checksum ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the RuntimeException carries the Exception with message Failed as its cause,
     * and no code after the try can run.
     */
    void raiseAbortTwo() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewTwo() {
        checksum ^= 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockDirection, differing only in the constant 16.
     */
    void checkClockLag() {
        checksum ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 72;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 28;
        return new Date();
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrouble() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        checksum ^= 44;
        return new Date();
    }

    void raiseIssueTwo() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        checksum ^= 56;
        return new Date();
    }

    void raiseProblem() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has no body and no result, so afterwards the only observable change is checksum
     * XORed with 62.
     */
    void pause() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        checksum ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void doze() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        checksum ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void snooze() {
        checksum ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other empty-loop methods, a second call restores checksum to its value before the
     * first.
     */
    void spin() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }
}
