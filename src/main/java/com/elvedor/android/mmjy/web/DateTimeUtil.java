/*
 * Pairs a private checksum with instance routines that each XOR a fixed constant into it and then
 * do one task. The tasks are: read the clock three times and print a message, return a new Date,
 * throw a RuntimeException that wraps a checked Exception, or run an empty loop of ten steps. The
 * static print methods print Hello and leave checksum untouched. Only the parity of calls per
 * routine affects checksum, because XOR is commutative and self-inverse.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateTimeUtil {

    /**
     * Begins at 0; for example, dateCapture, then checkClockWindow, then checkClockHold gives 40,
     * then 0, then 40 again, because all three use 40.
     */
    private int checksum;

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so callers can
     * change one without affecting another.
     */
    Date currentDateStamp() {
        checksum ^= 99;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the second read equals start, say both are 1000, the less-than test fails; the equality
     * test then reads the clock again, and only if that third read is also 1000 does the
     * stood-still message print.
     */
    void checkClockAlign() {
        checksum ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so no throws clause is needed and the
     * original is kept as the cause.
     */
    void failJob() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The XOR with 73 is applied before the exception, so checksum records the call even though
     * the method never returns normally.
     */
    void abortJob() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBrand(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        checksum ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Three routines share 40 here: dateCapture, checkClockWindow and checkClockHold. An odd total
     * number of their calls leaves bit 3 and bit 5 of checksum flipped, and an even total leaves
     * them unchanged.
     */
    Date dateCapture() {
        checksum ^= 40;
        return new Date();
    }

    Date dateReading() {
        checksum ^= 5;
        return new Date();
    }

    void failBatch() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failRound() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSlip() {
        checksum ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAttempt() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares the readings in a fixed order: earlier first, then equal, with forward as the
     * fallback.
     */
    void checkClockWindow() {
        checksum ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        checksum ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exactly one of the three messages prints per call, and nothing is returned to the caller.
     */
    void checkClockDrop() {
        checksum ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRise() {
        checksum ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    Date dateSecond() {
        checksum ^= 53;
        return new Date();
    }

    Date dateThird() {
        checksum ^= 41;
        return new Date();
    }

    void checkClockStep() {
        checksum ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        checksum ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFourth() {
        // Constant 95 flips several low bits at once: 95 ^ 95 = 0, so a second call restores
        // checksum.
        checksum ^= 95;
        return new Date();
    }

    Date dateFifth() {
        checksum ^= 81;
        return new Date();
    }

    Date dateSixth() {
        checksum ^= 49;
        return new Date();
    }

    /**
     * Always throws; getCause() on the thrown RuntimeException gives the Exception with message
     * Failed.
     */
    void failTransfer() {
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSeventh() {
        checksum ^= 64;
        return new Date();
    }

    void failSync() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it can run without an instance and never changes checksum.
     */
    public static void printCopy(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 3 matches failAttempt, so one call of each cancels out in checksum.
     */
    void spinNine() {
        checksum ^= 3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinEight() {
        checksum ^= 56;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseMid() {
        checksum ^= 14;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleTwo() {
        checksum ^= 31;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleThree() {
        checksum ^= 38;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleFour() {
        checksum ^= 92;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleFive() {
        checksum ^= 20;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Last loop routine; the loop counter is local, so only the XOR with 59 remains after the
     * call.
     */
    void idleSix() {
        checksum ^= 59;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
