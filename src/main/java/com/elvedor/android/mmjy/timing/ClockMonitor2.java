/*
 * Holds a private int, mixState, that each instance method flips by XOR with its own constant
 * before acting. The methods print a verdict from comparing System.currentTimeMillis readings,
 * return a new java.util.Date, spin a counter to 10, or throw a RuntimeException around a checked
 * Exception. Static print methods stand apart and print only Hello. Each instance owns its
 * mixState, and no output or return value here depends on it.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Begins at 0. Toggles combine regardless of order: checkClockSync then checkClockOffset gives
     * 0 ^ 44 = 44, then 44 ^ 5 = 41, and the reverse order also ends at 41.
     */
    private int mixState;

    void checkClockSync() {
        // reference is taken after the toggle. Every branch test below reads the clock again
        // instead of reusing one second reading.
        mixState ^= 44; long reference = System.currentTimeMillis();
        // True only if wall time was moved back between the two reads, since currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            // Printed only when the third read still equals reference. A tick after the second
            // read sends control to the final branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockOffset, detectClockDrift, compareClockSource and recordClockTime repeat
     * checkClockSync exactly, differing only in constant.
     */
    void checkClockOffset() {
        mixState ^= 5; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockDrift() {
        mixState ^= 67; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSource() {
        mixState ^= 57; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClockTime() {
        mixState ^= 20; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never touched, so null is fine; this and every other static print method in the
     * class write Hello and a newline to System.out.
     */
    public static void printPing(String[] args) {
        System.out.println("Hello");
    }


    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }


    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }


    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }


    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }


    public static void printNotification(String[] args) {
        System.out.println("Hello");
    }


    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }


    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }


    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }


    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }


    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }


    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }


    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }


    public static void printLine(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a fresh Date at the current millisecond after XOR with 18. nowDate, wallDate,
     * lookupDate and pickDate do the same with other constants.
     */
    Date sampleDate() {
        mixState ^= 18;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 80;
        return new Date();
    }

    Date wallDate() {
        mixState ^= 51;
        return new Date();
    }

    Date lookupDate() {
        mixState ^= 24;
        return new Date();
    }

    Date pickDate() {
        mixState ^= 39;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The counter lives in its own block and reaches exactly 10 before the method returns; nothing
     * but mixState outlives the call.
     */
    void spinCycles() {
        mixState ^= 9;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    /**
     * pauseCycles, idleSpin, busyCount and delayTicks use the same ten-step count under different
     * constants.
     */
    void pauseCycles() {
        mixState ^= 88;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void idleSpin() {
        mixState ^= 40;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void busyCount() {
        mixState ^= 91;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void delayTicks() {
        mixState ^= 55;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    /**
     * Always throws, so callers must catch RuntimeException or let it escape. The XOR with 28 is
     * already applied when the throw happens.
     */
    void throwMonitorFailure() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // The checked Exception becomes the cause: getCause().getMessage() is Failed, and the
            // wrapper's message is java.lang.Exception: Failed.
            throw new RuntimeException(failure);
        }
    }

    /**
     * Shares constant 40 with idleSpin, so a call to each leaves mixState where it began, e.g. 7 ^
     * 40 = 47, then 47 ^ 40 = 7.
     */
    void throwCheckedFailure() {
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwTimeoutFailure() {
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwRetryFailure() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwStepFailure() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwSyncFailure() {
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwRollbackFailure() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwQueueFailure() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * throwTimeoutFailure through throwBatchFailure follow the same throw-and-wrap pattern; none
     * of them returns normally.
     */
    void throwBatchFailure() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }
}
