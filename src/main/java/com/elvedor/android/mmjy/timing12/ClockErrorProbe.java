/*
 * Collects methods that XOR a fixed constant into a per-instance checksum and then throw, print a
 * clock verdict, return a Date or run an empty loop. It leans more on the throwing variety than
 * the other probes. Each failWith method toggles first and then throws a RuntimeException wrapping
 * a checked Exception, so the toggle survives the failure. The static print methods stand apart
 * from the checksum. Some constants repeat, and 97 is used three times, so their combined effect
 * depends on how many of those methods run.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockErrorProbe {
    /**
     * Starts at 0; only the parity of each method's call count matters, since XOR with the same
     * value twice cancels.
     */
    private int checksum;

    /**
     * Toggles 67, then always throws; a caller catching RuntimeException can inspect getCause to
     * reach the Exception with message Failed.
     */
    void failWithCrash() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 73 with reportClockSurge, so one successful call of that method and one caught
     * failure here cancel out.
     */
    void failWithHalt() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 97, as do currentMinute and spinLatch. Calling all three once leaves a net change of
     * 97, because 97 ^ 97 ^ 97 = 97, while any two of them cancel.
     */
    void failWithJolt() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithGlitch() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Branches on up to three clock readings; e.g. t1 = 2000 and a second reading of 1999 print
     * the backward message without a third reading.
     */
    void reportClockWobble() {
        checksum ^= 47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call after toggling 41, so two results are distinct objects even when
     * they hold the same millisecond.
     */
    Date currentReading() {
        checksum ^= 41;
        return new Date();
    }

    void reportClockSlip() {
        checksum ^= 81;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so any array, including null, produces the same Hello line.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void reportClockHop() {
        checksum ^= 70;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithSignal() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentCapture() {
        checksum ^= 79;
        return new Date();
    }

    /**
     * Shares 58 with currentLease and yieldLatch; as with 97, an odd number of these calls leaves
     * 58 applied.
     */
    void failWithFailure() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentCycleTime() {
        checksum ^= 56;
        return new Date();
    }

    void reportClockStall() {
        checksum ^= 40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSpike() {
        checksum ^= 95;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapping RuntimeException takes its message from the cause's toString, so getMessage
     * returns java.lang.Exception: Failed.
     */
    void failWithOverflow() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentHour() {
        checksum ^= 64;
        return new Date();
    }

    void failWithPanic() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMinute() {
        checksum ^= 97;
        return new Date();
    }

    /**
     * Uses 91, like reportClockDither; running both once restores checksum while still printing
     * two verdicts.
     */
    void reportClockGlide() {
        checksum ^= 91;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDither() {
        checksum ^= 91;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggling 2 flips only bit 1, e.g. 5 becomes 7 and 7 becomes 5.
     */
    void reportClockSpan() {
        checksum ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentSecond() {
        checksum ^= 52;
        return new Date();
    }

    void reportClockSurge() {
        checksum ^= 73;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentWindow() {
        checksum ^= 45;
        return new Date();
    }

    Date currentCounter() {
        checksum ^= 93;
        return new Date();
    }

    Date currentLease() {
        checksum ^= 58;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 65 with waitLatch, so a Date fetch here and a waitLatch call together leave checksum
     * unchanged.
     */
    Date currentLabel() {
        checksum ^= 65;
        return new Date();
    }

    /**
     * Ten empty iterations; the checksum toggle of 97 is the only state this method changes.
     */
    void spinLatch() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLatch() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLatch() {
        checksum ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLatch() {
        checksum ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLatch() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLatch() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLatch() {
        checksum ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the latch loops; toggles 58 and otherwise returns at once with no output or
     * exception.
     */
    void yieldLatch() {
        checksum ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }
}
