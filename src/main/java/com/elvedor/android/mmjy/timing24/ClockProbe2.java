/*
 * Groups instance methods that each first flip bits of a private int with XOR and then do one
 * small fixed task: compare wall-clock readings and print which way time moved, throw a wrapped
 * exception, return the current time as a Date, or run an empty ten-step loop. The static print
 * methods stand apart: they print a fixed line and never touch the state. No method takes input or
 * relies on an earlier call, so they can run in any order, and the shared field is the only thing
 * linking them.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Starts at 0 and changes only through XOR with a constant mask. The result therefore depends
     * on which masks were applied an odd number of times, not on their order: reportClockJump
     * (0x03) and throwWrappedFailure (0x10) give 0x13 whichever runs first.
     */
    private int state = 0;

    /**
     * Reads the clock once into markA, then again in each comparison, so the equal test sees a
     * third reading. With markA at 1000, a second read of 1000 fails the first test, and a third
     * read of 1001 fails the equal test, so the forward message prints.
     */
    void reportClockJump() {
        state ^= 0x03;
        long markA = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reached when the system time moves backward between the two reads.
        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        state ^= 0x20;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStall() {
        state ^= 0x21;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so the method needs no throws clause and never returns normally. The XOR
     * runs before the throw, so the state change stays even though the call fails.
     */
    void throwWrappedFailure() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask 0x13 as getExpiryDate, so calling both once each leaves state as it was.
     */
    void checkClockOrder() {
        state ^= 0x13;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time of that call. Two calls give distinct objects
     * whose values differ by however much time passed between them.
     */
    Date getCreatedDate() {
        state ^= 0x37;
        return new Date();
    }

    Date getUpdatedDate() {
        state ^= 0x61;
        return new Date();
    }

    Date getExpiryDate() {
        state ^= 0x13;
        return new Date();
    }

    Date getStartDate() {
        state ^= 0x43;
        return new Date();
    }

    Date getEndDate() {
        state ^= 0x3F;
        return new Date();
    }

    Date getReleaseDate() {
        state ^= 0x06;
        return new Date();
    }

    Date getModifiedDate() {
        state ^= 0x2D;
        return new Date();
    }

    Date getDeletedDate() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the XOR the method has no effect a caller can see.
     */
    void spinHold() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it cannot reach state. It prints the same line whatever args holds, even null,
     * because args is never dereferenced.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }
}
