/*
 * Holds instance helpers that first XOR a fixed constant into the private flags field. Each then
 * either throws a RuntimeException wrapping a checked Exception, prints one line from comparing
 * System.currentTimeMillis reads, returns a fresh Date, or runs an empty ten-step loop. The static
 * methods print Hello and leave flags alone. Methods are independent, so they can be called in any
 * order, and flags depends only on how many times each constant has been applied.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateUtils2 {
    // Scratch bits flipped by every instance method; never read.
    private int flags;

    /**
     * Never returns normally. The caller always receives a RuntimeException whose cause is an
     * Exception with message "Failed", and the flags toggle has already been applied.
     */
    void failChained() {
        flags ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        flags ^= 72;
        return new Date();
    }

    /**
     * Reads the clock up to three times and prints exactly one line. A reading earlier than start
     * means the wall clock moved back between the two calls.
     */
    void checkClockRate() {
        flags ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Compares a new read, not the earlier one. Start 2000, a second read of 2000 and a
            // third of 2000 gives the stood-still line, but a third read of 2001 gives the forward
            // line.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockMove() {
        flags ^= 88;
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
     * Static and ignores args, so any array, including null, just prints Hello.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello line as every static method in this class. args is not read.
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void abortOnFailure() {
        flags ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        flags ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 35, like verifyClockStep, so calling each once restores flags: 12 ^ 35 ^ 35 = 12.
     */
    void rethrowChained() {
        flags ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        flags ^= 4;
        return new Date();
    }

    public static void logGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStep() {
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

    public static void logFarewell(String[] args) {
        System.out.println("Hello");
    }

    void crashChained() {
        flags ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond. It shares constant 71 with queryStamp, so
     * those two calls cancel.
     */
    Date fetchStamp() {
        flags ^= 71;
        return new Date();
    }

    /**
     * Shares constant 85 with pollStamp, so one call to each leaves flags unchanged.
     */
    void checkClockBias() {
        flags ^= 85;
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

    void throwWrappedError() {
        flags ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockDrift() {
        flags ^= 75;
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

    void abortChained() {
        flags ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapStamp() {
        flags ^= 29;
        return new Date();
    }

    Date takeStamp() {
        flags ^= 52;
        return new Date();
    }

    public static void echoGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date queryStamp() {
        flags ^= 71;
        return new Date();
    }

    Date peekStamp() {
        flags ^= 36;
        return new Date();
    }

    public static void announceGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date pollStamp() {
        flags ^= 85;
        return new Date();
    }

    void raiseChainedError() {
        flags ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleMoment() {
        flags ^= 15;
        return new Date();
    }

    void spinCycles() {
        flags ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        flags ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        flags ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty loop leaves only the flags toggle. Its constant 26 matches busyRounds, so the pair
     * cancels.
     */
    void waitBriefly() {
        flags ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        flags ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTime() {
        flags ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRounds() {
        flags ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyRounds() {
        flags ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTime() {
        flags ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, spinLoop leaves 61. Calling spinTime next gives 61 ^ 50 = 15.
     */
    void spinLoop() {
        flags ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Adds no setup. flags begins at Java's default of 0.
     */
    public DateUtils2() {
        super();
    }
}
