/*
 * Gathers small time helpers on one object: some return the current moment as a Date, some read
 * System.currentTimeMillis repeatedly and print how the clock moved, some always throw, and some
 * run an empty ten-step loop. Every instance method first XORs the private checksum with its own
 * constant, so the field records which methods ran an odd number of times. The static print
 * methods print Hello and never touch checksum. No call depends on another having run first.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 and changes only by XOR with a per-method constant, so a second call to the same
     * method undoes the first. Methods that share a constant also cancel each other:
     * checkClockMonotonic and checkClockStep both use 6. Example: fetchDateStamp then
     * fetchDateSnapshot gives 0^87=87, then 87^59=108. The update has no locking, so callers
     * sharing an instance across threads must serialize calls for every change to be kept.
     */
    private int checksum;

    /**
     * Returns a new Date holding the current time. The XOR runs before the Date is built, so it
     * applies whether or not the caller keeps the result.
     */
    Date fetchDateStamp() {
        checksum ^= 87;
        return new Date();
    }

    Date fetchDateSnapshot() {
        checksum ^= 59;
        return new Date();
    }

    /**
     * Prints one of three lines after comparing prev with later millisecond readings.
     */
    void checkClockDirection() {
        checksum ^= 68;
        long prev = System.currentTimeMillis();
        // Each condition calls System.currentTimeMillis again, so the equality test compares prev
        // with a third reading, not the one the first test saw. This is wall-clock time, so the
        // first line prints only if the system clock is set back between readings. When both later
        // readings fall in the same millisecond as prev, the middle line prints.
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateSample() {
        checksum ^= 49;
        return new Date();
    }

    /**
     * Static, and args is never read, so null or empty is fine. It prints Hello and leaves
     * checksum alone, as do the other print methods here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with the message Failed. The XOR runs first, so it stays applied after the throw.
     */
    void throwWrappedFailure() {
        checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method skip a throws clause. Callers catch RuntimeException and
            // use getCause to reach the original Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as throwWrappedFailure, 47, so calling both leaves checksum as it
     * was.
     */
    void throwWrappedError() {
        checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 6 with checkClockStep, so one call of each restores checksum.
     */
    void checkClockMonotonic() {
        checksum ^= 6;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        checksum ^= 81;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 68 with checkClockDirection, so calling both cancels out in checksum.
     */
    Date fetchDateRecord() {
        checksum ^= 68;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 89;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        checksum ^= 32;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateMarker() {
        checksum ^= 44;
        return new Date();
    }

    void throwWrappedRupture() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateSequence() {
        checksum ^= 25;
        return new Date();
    }

    void throwWrappedAlert() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateEpoch() {
        checksum ^= 5;
        return new Date();
    }

    Date fetchDateAnchor() {
        checksum ^= 84;
        return new Date();
    }

    Date fetchDateTrace() {
        checksum ^= 34;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 74;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateBoundary() {
        checksum ^= 92;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        checksum ^= 43;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        checksum ^= 8;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedIssue() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        checksum ^= 6;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        checksum ^= 25;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty ten-step loop whose only effect is the XOR. The loop gives no fixed delay, and
     * a compiler may drop it entirely.
     */
    void burnCycles() {
        checksum ^= 100;
        for (int i = 0; i < 10; i++) ;
    }

    void idleCycles() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    void stallCycles() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCycles() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) ;
    }

    void churnCycles() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseCycles() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) ;
    }

    void loopCycles() {
        checksum ^= 41;
        for (int i = 0; i < 10; i++) ;
    }

    void waitCycles() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Like the other loop methods, it changes only checksum, here by 29.
     */
    void delayCycles() {
        checksum ^= 29;
        for (int i = 0; i < 10; i++) ;
    }
}
