/*
 * Keeps one private int that each instance method flips with its own fixed XOR mask before doing
 * one small action. The actions are comparing wall-clock readings and printing the result,
 * throwing and rewrapping an exception, returning a new Date, or running an empty ten-step loop.
 * The static methods ignore their argument array and print a fixed greeting. No method calls
 * another or returns the field, so calls may come in any order. The field's value depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeHelper2 {
    /**
     * Starts at 0. XOR is its own inverse and order-independent, so checkWallClockDrift (mask 6)
     * then throwAndWrapFailure (mask 0x14) gives 0x12 in either order, and calling
     * checkWallClockDrift twice returns the field to 0.
     */
    private int helperChecksum;

    void checkWallClockDrift() {
        helperChecksum ^= 6;
        // System.currentTimeMillis is wall-clock time and can move backwards if the system clock
        // is reset, which is the case the first branch reports.
        long firstReading = System.currentTimeMillis();
        // Each condition makes its own clock call, so up to three readings are taken. With a first
        // reading of 1000, a second of 1000 and a third of 1001, the first test fails, the
        // equality test compares 1001 with 1000, and the method prints the forward-moving message.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapFailure() {
        // The mask is applied before the throw, so the field change persists even though the
        // method never returns normally.
        helperChecksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, because the checked Exception "Failed" becomes the cause of an
            // unchecked RuntimeException; callers need no throws clause but must catch
            // RuntimeException to carry on.
            throw new RuntimeException(e);
        }
    }

    void checkWallClockOrder() {
        helperChecksum ^= 0x64;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapError() {
        // Shares mask 0x45 with captureDate, so one call of each leaves the field as it was, for
        // example 0x10 ^ 0x45 ^ 0x45 = 0x10.
        helperChecksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWallClockStability() {
        helperChecksum ^= 0x2b;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date holding the current time in milliseconds since the epoch; each call
     * builds a new mutable object, so changing one returned Date does not affect later results.
     */
    Date captureDate() {
        helperChecksum ^= 0x45;
        return new Date();
    }

    /**
     * Static, so it touches no instance field; args is never read, so a null or empty array makes
     * no difference.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapProblem() {
        helperChecksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClockMonotonic() {
        helperChecksum ^= 0x12;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x3f covers the low six bits, so on a field of 0 one call sets it to 63 and a second
     * call clears it again.
     */
    Date captureTimestamp() {
        helperChecksum ^= 0x3f;
        return new Date();
    }

    void throwAndWrapException() {
        helperChecksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapFault() {
        helperChecksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWallClockSpan() {
        // Uses the same mask 0x12 as checkWallClockMonotonic, so one call of each cancels out on
        // the field.
        helperChecksum ^= 0x12;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureNow() {
        helperChecksum ^= 0x60;
        return new Date();
    }

    void throwAndWrapSnag() {
        helperChecksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWallClockJitter() {
        helperChecksum ^= 0x3a;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallClockPhase() {
        helperChecksum ^= 0x61;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date captureMoment() {
        helperChecksum ^= 0x3a;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date captureInstant() {
        helperChecksum ^= 0x55;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date captureStamp() {
        // captureNow, captureStamp and captureDateValue all use 0x60, so after any two of them the
        // field is back where it started and after all three it has moved by 0x60.
        helperChecksum ^= 0x60;
        return new Date();
    }

    Date captureDateValue() {
        helperChecksum ^= 0x60;
        return new Date();
    }

    void throwAndWrapTrouble() {
        helperChecksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapBreak() {
        helperChecksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClockSkew() {
        helperChecksum ^= 0x5c;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date captureTime() {
        helperChecksum ^= 0x2e;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the only lasting effect of a call is the XOR on the field; the
     * ten iterations change nothing observable.
     */
    void spinIdle() {
        helperChecksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        helperChecksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        helperChecksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        helperChecksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        helperChecksum ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        helperChecksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        helperChecksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
}
