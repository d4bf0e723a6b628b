/*
 * Provides a set of small instance methods that each first toggle the private int state with XOR
 * by a fixed constant and then do one trivial job. That job is one of four: compare successive
 * System.currentTimeMillis readings and print a message, return a fresh Date, throw a wrapped
 * exception, or run an empty ten-step loop. Static methods that print Hello sit alongside them. No
 * method calls another, so any call order is accepted; the only shared data is state, and since
 * XOR is its own inverse, calling one method an even number of times leaves state as it was.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Starts at 0 as a default int field, and every instance method XORs it, so its value depends
     * on which methods ran and how often; for example, logTimeOrder then getCurrentDate gives 0x2e
     * ^ 0x2c = 0x02.
     */
    private int state;

    /**
     * Takes one reading into before and compares it with two further, separate readings, so the
     * message is chosen from three clock samples rather than from a single difference.
     */
    void logTimeOrder() {
        state ^= 0x2e;
        long before = System.currentTimeMillis();
        // Example: before = 1000, and this read is also 1000, so the test fails; if the next read
        // has already ticked to 1001, the equality test fails too and the forward message prints,
        // even though the first two reads matched.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes a String[] like an entry point but ignores it, so null and empty arrays behave the
     * same; every print method in this class writes the same single line to standard output.
     */
    public static void printHelloQuick(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results are
     * distinct objects that can still compare equal when taken within the same millisecond.
     */
    Date getCurrentDate() {
        state ^= 0x2c;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        state ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The XOR on state runs first and stays applied, then the checked
     * Exception is caught at once and rethrown as an unchecked RuntimeException, which lets the
     * method omit a throws clause.
     */
    void throwWrappedFailure() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so its message Failed and its stack trace
            // stay reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x59;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        state ^= 0x22;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0x16;
        return new Date();
    }

    void checkClockPhase() {
        state ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        state ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        state ^= 0x17;
        return new Date();
    }

    void throwWrappedProblem() {
        // Shares its constant with checkClockRun, so one call of each leaves state unchanged, even
        // though this one ends by throwing.
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTime() {
        state ^= 0x57;
        return new Date();
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshot() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the XOR the method changes nothing and prints nothing;
     * it always finishes after ten iterations.
     */
    void spinOnce() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFill() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        // Uses the same constant as spinBriefly and spinRound, so any two calls among these three
        // cancel each other's effect on state.
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }
}
