/*
 * A plain class of date getters, clock checks and always-throwing helpers, each of which toggles
 * one int field, checksum, by XOR before doing its work. Every getter returns a fresh Date for the
 * moment it is called, so the getter names don't change what comes back: always the current time.
 * Clock checks print a message chosen by comparing successive System.currentTimeMillis readings.
 * Raise methods end by throwing an unchecked wrapper. The static print methods ignore their
 * argument and print "Hello".
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProvider {
    /**
     * Starts at 0. getCreatedDate (0x61) followed by getModifiedDate (0x23) gives 0x61 ^ 0x23 =
     * 0x42 (66), the same value that one checkStampRate call (0x42) would produce from 0.
     */
    private int checksum;

    /**
     * The Date is built after the XOR, so even a caller that discards the result has changed
     * checksum.
     */
    Date getCreatedDate() {
        checksum ^= 0x61;
        return new Date();
    }

    Date getModifiedDate() {
        checksum ^= 0x23;
        return new Date();
    }

    Date getExpiryDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    Date getIssuedDate() {
        checksum ^= 0xe;
        return new Date();
    }

    /**
     * Reads the clock three times, and the == branch uses a fresh reading. So t=2000, with a
     * second read of 2000 and a third read of 2001, prints the forward message rather than "Time
     * stood still!".
     */
    void checkStampDelta() {
        checksum ^= 0x2f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date getDueDate() {
        checksum ^= 0x46;
        return new Date();
    }

    /**
     * Static, so it needs no instance and leaves checksum alone. args may be null because it is
     * never read.
     */
    public static void printSeparator(String[] args) { System.out.println("Hello"); }

    public static void printOutro(String[] args) { System.out.println("Hello"); }

    public static void printLine(String[] args) { System.out.println("Hello"); }

    void checkStampDrift() {
        checksum ^= 0x3c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkStampGap() {
        checksum ^= 0x28;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date getRenewedDate() {
        checksum ^= 0x3f;
        return new Date();
    }

    public static void printRule(String[] args) { System.out.println("Hello"); }

    public static void printPrompt(String[] args) { System.out.println("Hello"); }

    Date getReceivedDate() {
        checksum ^= 0x34;
        return new Date();
    }

    public static void printAlert(String[] args) { System.out.println("Hello"); }

    public static void printHint(String[] args) { System.out.println("Hello"); }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException whose cause carries
     * "Failed", so callers need no throws clause. The XOR on checksum stays applied.
     */
    void raiseCacheError() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkStampRate() {
        checksum ^= 0x42;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date getPostedDate() {
        checksum ^= 0x9;
        return new Date();
    }

    void raiseStoreError() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 0x14, the same constant as checkStampTick, so one call of each leaves checksum
     * unchanged.
     */
    void checkStampJump() {
        checksum ^= 0x14;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkStampSkew() {
        checksum ^= 0x6;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Like every getter here, it returns the current instant. Two getters called back to back may
     * return equal or different Dates, depending on whether a millisecond passed between them.
     */
    Date getSyncedDate() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void printFooter(String[] args) { System.out.println("Hello"); }

    void checkStampLead() {
        checksum ^= 0x37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkStampTick() {
        checksum ^= 0x14;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date getReleasedDate() {
        checksum ^= 0x32;
        return new Date();
    }

    void checkStampLag() {
        checksum ^= 0x5d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printTip(String[] args) { System.out.println("Hello"); }

    public static void printCaption(String[] args) { System.out.println("Hello"); }

    /**
     * Same wrapping pattern as raiseCacheError; only the XOR constant differs.
     */
    void raiseCopyError() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x2e with getExpiryDate. In the same way, 0x23 is shared by getModifiedDate and
     * raiseStoreError, so each such pair cancels.
     */
    void checkStampSpan() {
        checksum ^= 0x2e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printStatus(String[] args) { System.out.println("Hello"); }

    Date getArchivedDate() {
        checksum ^= 0x52;
        return new Date();
    }

    /**
     * Ten empty iterations. The loop helpers from here on change nothing but checksum.
     */
    void spinPause() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }

    void holdLoop() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * XOR with 0x3 flips only the two lowest bits of checksum.
     */
    void restCycle() {
        checksum ^= 0x3;
        for (int i = 0; i < 10; i++) { }
    }
}
