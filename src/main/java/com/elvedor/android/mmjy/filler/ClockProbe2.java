/*
 * Uses its own private XOR counter together with the same kinds of methods: wall-clock comparisons
 * that print one of three messages, methods returning a new Date, methods that throw a
 * RuntimeException wrapping a checked Exception, empty ten-step loops, and static greeting
 * printers. The methods are independent of one another and of call order. The only shared state is
 * mixValue, which each instance method flips before its main work.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0. getNowDate, checkClockPhase and spinIdle all use 2, so calling any two of them
     * leaves mixValue as before, and calling all three leaves it flipped by 2.
     */
    private int mixValue;

    Date getCurrentDate() {
        mixValue ^= 90;
        return new Date();
    }

    void checkClockSlew() {
        // The XOR with 57 happens before any clock read, so it applies regardless of the printed
        // result.
        mixValue ^= 57;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reachable only if the system
        // clock moved back after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        // Set before the exception is raised, so a caller catching the RuntimeException still sees
        // mixValue changed by 68.
        mixValue ^= 68;
        try {
            // The checked Exception is thrown only to be caught on the next line and rewrapped, so
            // it never leaves the method unwrapped.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the Exception as the cause, so getCause().getMessage() on what the
            // caller catches yields Failed.
            throw new RuntimeException(ex);
        }
    }

    void throwFault() {
        // 21 is also used by spinWait, so those two calls cancel each other.
        mixValue ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkewAlt() {
        // 67 matches getRefDate and checkClockTick, so an odd number of calls among the three
        // leaves 67 flipped in.
        mixValue ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        mixValue ^= 69;
        return new Date();
    }

    Date getEndDate() {
        mixValue ^= 62;
        return new Date();
    }

    Date getNowDate() {
        mixValue ^= 2;
        return new Date();
    }

    void rethrowFailure() {
        mixValue ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getBootDate() {
        // 40 is shared with spinPause, so a call to each restores the prior value.
        mixValue ^= 40;
        return new Date();
    }

    void wrapFailure() {
        mixValue ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never reads args and prints the same greeting as every other print method in these classes.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mixValue ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        mixValue ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        // Each call returns a distinct Date taken at the moment of the call; nothing is cached
        // between calls.
        mixValue ^= 55;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getTickDate() {
        mixValue ^= 78;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        mixValue ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockError() {
        // Same comparison logic as checkClockSlew, differing only in the constant 45.
        mixValue ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMarkDate() {
        mixValue ^= 88;
        return new Date();
    }

    void raiseFailureAlt() {
        // Like every throwing method here, this can only end with an exception, so code after a
        // call to it in the same block never runs unless the exception is caught.
        mixValue ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date getProbeDate() {
        mixValue ^= 75;
        return new Date();
    }

    Date getRefDate() {
        mixValue ^= 67;
        return new Date();
    }

    void rethrowError() {
        mixValue ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhase() {
        mixValue ^= 2;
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
        mixValue ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault2() {
        // Uses 26 before throwing. Other constants such as 81 in throwFault2 are unrelated, so
        // their effects combine by XOR rather than cancel.
        mixValue ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFault2() {
        mixValue ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The empty loop leaves no result, so only the XOR with 2 persists.
     */
    void spinIdle() {
        mixValue ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixValue ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mixValue ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        mixValue ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        // Ten empty iterations after the XOR with 32. No other method here uses 32, so nothing in
        // this class cancels it.
        mixValue ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }
}
