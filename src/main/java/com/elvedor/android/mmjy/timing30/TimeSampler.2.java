/*
 * Holds an int checksum per instance and a set of routines that each XOR a fixed constant into it
 * and then either compare wall-clock readings and print the outcome, return a Date for now, always
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * print methods write Hello and touch no instance state. The methods are independent, so callers
 * may use any order. Checksum depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeSampler {

    /**
     * Starts at 0 and changes only by XOR. checkClockSpan (68) then verifyClockSpan (88) leaves 68
     * ^ 88 = 28, and running both again brings it back to 0.
     */
    private int checksum;

    /**
     * Ignores args and prints Hello with a line separator. It is static, so no instance is needed.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes start from currentTimeMillis, then reads the clock again for the less-than test and,
     * if that fails, a third time for the equality test. A backward step in system time prints the
     * time-travelling message. An unchanged third reading prints the stood-still message. Anything
     * else prints the moving-forward message.
     */
    void checkClockSpan() {
        checksum ^= 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSpan() {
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

    void checkClockJump() {
        checksum ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        checksum ^= 42;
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
     * Always exits with a RuntimeException whose cause is an Exception with the message Failed.
     * The XOR with 75 stays applied because it happens first, and spinStretch uses the same 75.
     */
    void throwSafeFailure() {
        checksum ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond. Shares 43 with lastRunDate, so calling both
     * once cancels out in checksum.
     */
    Date currentTimestamp() {
        checksum ^= 43;
        return new Date();
    }

    Date thenDate() {
        checksum ^= 97;
        return new Date();
    }

    public static void printBanded(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 6 flips two low bits: 0 becomes 6, and 6 becomes 0.
     */
    Date timestampNow() {
        checksum ^= 6;
        return new Date();
    }

    void throwTrace() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFootnote(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 17;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    public static void printSeal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same comparison as the other clock checks. XOR constant 40 is shared by no other
     * method in this class.
     */
    void checkClockAdvance() {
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

    /**
     * XOR with 4 toggles a single bit, so a second call restores checksum before the clock
     * comparison prints its message.
     */
    void pollClock() {
        checksum ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedError() {
        checksum ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtStart() {
        checksum ^= 62;
        return new Date();
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    public static void printCrest(String[] args) {
        System.out.println("Hello");
    }

    Date dateOfRun() {
        checksum ^= 15;
        return new Date();
    }

    /**
     * The Date returned reflects the time of this call, not any earlier run. Its constant 43
     * undoes the one from currentTimestamp.
     */
    Date lastRunDate() {
        checksum ^= 43;
        return new Date();
    }

    Date startDate() {
        checksum ^= 22;
        return new Date();
    }

    /**
     * Shares 11 with pauseStretch, so the clock check and that empty loop cancel in checksum.
     */
    void watchClockTicks() {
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

    Date endDate() {
        checksum ^= 12;
        return new Date();
    }

    void checkClockLag() {
        checksum ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date renderedDate() {
        checksum ^= 37;
        return new Date();
    }

    void throwWithCause() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exception is created and caught inside this method, so callers only ever see the
     * wrapping RuntimeException, with the original available as its cause.
     */
    void throwCauseError() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR with 19.
     */
    void waitLoop() {
        checksum ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStretch() {
        checksum ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 75, the same as throwSafeFailure, so 0 ^ 75 ^ 75 = 0 after one call to each.
     */
    void spinStretch() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseStretch() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayStretch() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepStretch() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other empty loops, it returns normally after ten empty iterations, and the XOR with
     * 86 is its only lasting effect.
     */
    void churnStretch() {
        checksum ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }
}
