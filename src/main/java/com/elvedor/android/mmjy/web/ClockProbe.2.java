/*
 * Each instance method flips its own constant into the private checksum, then does one fixed job.
 * It either reads the clock three times and prints a verdict, returns a fresh Date, throws a
 * wrapped failure, or runs an empty ten-step loop. The static methods print Hello and share
 * nothing with the instance. The methods do not call each other, so no call order is required. The
 * checksum's final value reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe {

    /**
     * Default 0. The largest constant here is 0x60, so the value stays within 0 to 127.
     * obtainStamp (0x4c) followed by checkClockLag (0x4c) restores the prior value. currentStamp
     * (0x5e) then readStamp (0x16) from 0 leaves 0x48.
     */
    private int checksum;

    /**
     * The baseline is read once, and each branch test below reads the clock afresh. The outcome
     * therefore depends on two later readings, not one.
     */
    void checkClockRate() {
        checksum ^= 0x43;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Prints only if the second reading was not before the baseline and the third equals
            // it, e.g. 2000, 2000, 2000.
            System.out.println("Time stood still!");
        } else {
            // Covers every other case where the second reading was not below the baseline, e.g.
            // 2000, 2000, 2001, or even a third reading below 2000.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        checksum ^= 0x54;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time at construction, so two calls yield distinct
     * objects.
     */
    Date currentStamp() {
        checksum ^= 0x5e;

        Date now = new Date();
        return now;
    }

    Date readStamp() {
        checksum ^= 0x16;

        Date now = new Date();
        return now;
    }

    /**
     * Flips 0x16, the same as readStamp, so one call of each cancels.
     */
    void checkClockSkew() {
        checksum ^= 0x16;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught immediately. The caller therefore always gets a
     * RuntimeException, and the checksum flip made before the try persists.
     */
    void throwAbortFailure() {
        checksum ^= 0x3e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so getCause().getMessage() yields Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so null or empty input changes nothing.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date obtainStamp() {
        checksum ^= 0x4c;

        Date now = new Date();
        return now;
    }

    void raiseFault() {
        checksum ^= 3;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        checksum ^= 0x14;

        Date now = new Date();
        return now;
    }

    void throwRelayFailure() {
        checksum ^= 0x31;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFootnote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date holds milliseconds since the epoch as of construction; it does not advance after
     * being returned.
     */
    Date fetchStamp() {
        checksum ^= 0x27;

        Date now = new Date();
        return now;
    }

    void checkClockDrift() {
        checksum ^= 0x44;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x4c;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        checksum ^= 0x12;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips the low-bit constant 5, e.g. 0x00 becomes 0x05, and then throws.
     */
    void throwDeferredFailure() {
        checksum ^= 5;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        checksum ^= 0x33;

        Date now = new Date();
        return now;
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotStamp() {
        checksum ^= 0x3b;

        Date now = new Date();
        return now;
    }

    void throwWrappedError() {
        checksum ^= 0xf;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        checksum ^= 0xe;

        Date now = new Date();
        return now;
    }

    void checkClockSpan() {
        checksum ^= 0x3e;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 0x3f;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; args may be null.
     */
    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    void throwLatentFailure() {
        checksum ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Trace: baseline 500, second reading 501 is not below it, third reading 502 is not equal, so
     * the method prints that time is moving forward. The checksum flip of 0x5b happens before any
     * reading.
     */
    void checkClockBias() {
        checksum ^= 0x5b;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeStamp() {
        checksum ^= 0x5c;

        Date now = new Date();
        return now;
    }

    /**
     * Ten empty iterations; only the checksum flip of 0x55 has a lasting effect.
     */
    void spinCycle() {
        checksum ^= 0x55;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x60;

        for (int i = 0; i < 10; i++) {
        }
    }

    void busySpin() {
        checksum ^= 0x5b;

        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        checksum ^= 0xc;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips 0x32, and the loop adds nothing observable.
     */
    void stallSpin() {
        checksum ^= 0x32;

        for (int i = 0; i < 10; i++) {
        }
    }
}
