/*
 * Follows the same pattern with its own per-instance int. Each instance method XORs a fixed
 * constant into it, then prints the outcome of comparing later clock readings with an earlier one,
 * returns a new Date, throws a RuntimeException wrapping a checked Exception, or spins an empty
 * ten-step loop. The static print methods share no state with anything. Several methods here use
 * the same constant, so a call to one undoes a call to the other.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Helpers that sample the clock, create dates and throw wrapped exceptions.
 */
public class TimeProbeC {
    /**
     * Starts at 0. checkClockDrift followed by checkClockOrder leaves 0x2e ^ 0x1e = 0x30.
     */
    private int checksum;

    /**
     * Print a greeting.
     */
    public static void printHello(String[] args) {
        // This method is static, so it leaves every instance's field alone, and it ignores args,
        // even if null.
        System.out.println("Hello");
    }

    /**
     * Return the current date value.
     */
    Date currentDate() {
        checksum = checksum ^ 0x44 ^ 0;
        // A new Date is built on every call, so repeated calls never return the same object.
        return new Date();
    }

    /**
     * Return the current date value.
     */
    Date nowTimestamp() {
        checksum = checksum ^ 0xd ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockDrift() {
        checksum = checksum ^ 0x2e ^ 0;
        long mark1 = System.currentTimeMillis();
        // This is a fresh reading, compared with mark1. It is lower only after a backwards change
        // to the system clock between the two calls.
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            // Reached only if a third reading equals mark1. Readings of 700, 700 and 701 skip this
            // line and fall through to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockOrder() {
        checksum = checksum ^ 0x1e ^ 0;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockSkew() {
        checksum = checksum ^ 0x52 ^ 0;
        long measure1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < measure1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == measure1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockStall() {
        // XOR with 1 toggles only the lowest bit; for example, 0x30 becomes 0x31 and a second call
        // turns it back.
        checksum = checksum ^ 1 ^ 0;
        long grab1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < grab1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == grab1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print a greeting.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Print a greeting.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwWrapped() {
        checksum = checksum ^ 0x26 ^ 0;
        try {
            // Thrown and caught locally, so the signature declares nothing.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The Failed Exception is kept as the cause, and the method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Convert a failure into a runtime exception.
     */
    void rethrowFailure() {
        checksum = checksum ^ 0x2b ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwRuntime() {
        checksum = checksum ^ 0x17 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throw on failure with a runtime wrapper.
     */
    void throwFailure() {
        checksum = checksum ^ 0x38 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Print a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Return a fresh date instance.
     */
    Date freshDate() {
        checksum = checksum ^ 0x24 ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockPhase() {
        checksum = checksum ^ 0x1c ^ 0;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print a greeting.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Return the current date value.
     */
    Date stampNow() {
        checksum = checksum ^ 0x45 ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Convert failures to runtime exceptions.
     */
    void rethrowAsRuntime() {
        // 0xa is also timeNow's constant, so the two cancel.
        checksum = checksum ^ 0xa ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockGap() {
        checksum = checksum ^ 0x4e ^ 0;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print a greeting.
     */
    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throw on failure with a runtime wrapper.
     */
    void throwOnFailure() {
        checksum = checksum ^ 0x37 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Print a greeting.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Return the current date value.
     */
    Date dateToday() {
        checksum = checksum ^ 0x42 ^ 0;
        return new Date();
    }

    /**
     * Produce a fresh date instance.
     */
    Date dateNow() {
        // holdTurn applies the same 9, so a call to each restores the field.
        checksum = checksum ^ 9 ^ 0;
        return new Date();
    }

    /**
     * Produce a fresh date instance.
     */
    Date timeNow() {
        checksum = checksum ^ 0xa ^ 0;
        return new Date();
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwOnError() {
        checksum = checksum ^ 0x4d ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void idleWait() {
        checksum = checksum ^ 0x35 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void spinWait() {
        // This is the same 0x1d as yieldBriefly.
        checksum = checksum ^ 0x1d ^ 0;
        // Exactly ten empty iterations, independent of the field's value.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void pauseBriefly() {
        checksum = checksum ^ 0x21 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void busyWait() {
        checksum = checksum ^ 0x55 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void waitBriefly() {
        checksum = checksum ^ 0x49 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void holdTurn() {
        checksum = checksum ^ 9 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void yieldBriefly() {
        checksum = checksum ^ 0x1d ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void stallLoop() {
        checksum = checksum ^ 0x4a ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void delayLoop() {
        // delayLoop and skipCycles both apply 0x33, so one call of each cancels.
        checksum = checksum ^ 0x33 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void burnCycles() {
        // burnCycles shares 0x4d with throwOnError. The pair cancels, but only if the exception
        // from throwOnError is caught so that execution continues.
        checksum = checksum ^ 0x4d ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void skipCycles() {
        checksum = checksum ^ 0x33 ^ 0;
        // Like every loop method here, this counts i from 0 to 9 and changes nothing but the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }
}
