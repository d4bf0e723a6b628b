/*
 * Holds instance helpers that each XOR a fixed constant into the private flags field and then act
 * once. They either throw a RuntimeException wrapping a checked "Failed" Exception, print one
 * verdict comparing System.currentTimeMillis reads, return a new Date for now, or spin through an
 * empty ten-step loop. The static methods only print Hello. There is no call order to keep, and
 * flags is the only shared state. The XOR update is a plain read-modify-write with no
 * synchronization, so threads sharing one instance must coordinate themselves.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockUtils {
    // Scratch bits flipped by every instance method; never read.
    private int flags;

    /**
     * Always throws. The RuntimeException carries the original checked Exception as its cause, so
     * callers can still reach the "Failed" message through getCause().
     */
    void failFast() {
        flags ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses one of three lines from separate clock reads. Start 5000 with a second read of 4990
     * prints the time-travelling line, because the wall clock was set back between reads.
     */
    void checkClockReverse() {
        flags ^= 37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Uses a third read, so a second read equal to start does not by itself select the
            // stood-still line.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date holding the current millisecond. Each call gives a distinct object, so
     * changes to one result never affect another.
     */
    Date readMoment() {
        flags ^= 97;
        return new Date();
    }

    void checkClockLag() {
        flags ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapCause() {
        flags ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and does not read args, so null or an empty array both just print Hello.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 8 with queryMoment, so calling both once leaves flags as it was.
     */
    Date fetchMoment() {
        flags ^= 8;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void abortCause() {
        flags ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapMoment() {
        flags ^= 100;
        return new Date();
    }

    /**
     * The toggle with 66 runs before the throw, so it stays applied even though the caller only
     * sees the exception.
     */
    void rethrowCause() {
        flags ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockShift() {
        flags ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseCause() {
        flags ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockPace() {
        flags ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failCause() {
        flags ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line per call. Which line appears depends on the timing of three separate
     * reads, so repeated runs can print different lines.
     */
    void checkClockSpan() {
        flags ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date grabMoment() {
        flags ^= 22;
        return new Date();
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 83 is also used by pollMoment and yieldTicks. Three such calls from 0 go 83, 0, 83,
     * so an odd count leaves 83 applied.
     */
    Date peekMoment() {
        flags ^= 83;
        return new Date();
    }

    Date queryMoment() {
        flags ^= 8;
        return new Date();
    }

    Date pollMoment() {
        flags ^= 83;
        return new Date();
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date sampleInstant() {
        flags ^= 45;
        return new Date();
    }

    void checkClockHold() {
        flags ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        flags ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockFlow() {
        flags ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        flags ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a fresh Date for the current millisecond, like the other Date methods here, after
     * toggling 84 into flags.
     */
    Date stallDate() {
        flags ^= 84;
        return new Date();
    }

    /**
     * XOR with 1 flips only the lowest bit, so from 6 repeated calls alternate 7, 6, 7.
     */
    void spinOnce() {
        flags ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCycles() {
        flags ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        flags ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Constant 63 matches abortCause, so one call to each cancels even though abortCause ends by
     * throwing.
     */
    void waitTicks() {
        flags ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        flags ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        flags ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldTicks() {
        flags ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Performs no setup. flags starts at Java's default of 0.
     */
    public ClockUtils() {
        super();
    }
}
