/*
 * Holds a private int that every instance method toggles by XOR with its own constant before doing
 * trivial work: an empty counted loop, returning a new Date, printing the outcome of comparing
 * clock readings, or throwing. The static printers share nothing with it and just emit Hello.
 * Since XOR cancels on repetition, two methods with the same constant undo each other, as spinLoop
 * and spinCycle do with 0xd. Calls have no required order and take no arguments that influence
 * results.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateTimeProbeAlt {

    /**
     * Defaults to 0 per instance; the same-named fields of DateTimeProbe and DateTimeProbeExtra
     * are separate and never touched here.
     */
    private int checksum;

    /**
     * Ignores args entirely, including null, and writes Hello plus the line separator via println.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printNews(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printBlank(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Calling spinLoop and then spinCycle returns checksum to where it was, since both apply 0xd:
     * from 0, 0 ^ 0xd = 0xd, then 0xd ^ 0xd = 0.
     */
    void spinLoop() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldLoop() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void pollLoop() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Every call allocates a fresh Date holding the millisecond time at construction, so two calls
     * in the same millisecond return equal but distinct objects.
     */
    Date getDateStamp() {
        checksum ^= 0x57;
        return new Date();
    }

    Date getTimeValue() {
        checksum ^= 0x61;
        return new Date();
    }

    Date getLocalDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    Date getCurrentInstant() {
        checksum ^= 0x20;
        return new Date();
    }

    Date getDateNow() {
        checksum ^= 0x64;
        return new Date();
    }

    Date getSnapshotDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    /**
     * checksum is changed first and then the RuntimeException is thrown, so a caller that catches
     * it still sees the toggled value; getCause() returns the wrapped Exception whose message is
     * Failed.
     */
    void throwAbort() {
        checksum ^= 0x59;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwPanic() {
        checksum ^= 0x52;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwRetry() {
        checksum ^= 0x32;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwBreak() {
        checksum ^= 0x5d;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwTrouble() {
        checksum ^= 0x53;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Like the other throwers it has no normal return path; any statement placed after the throw
     * would be rejected by the compiler as unreachable.
     */
    void throwStop() {
        checksum ^= 0x30;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwCancel() {
        checksum ^= 0x4;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwCrash() {
        checksum ^= 0x47;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFault() {
        checksum ^= 0x8;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwAbandon() {
        checksum ^= 0x37;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Shares 0x59 with throwAbort, so a tick check followed by a caught throwAbort nets no change.
     * Each branch test reads the clock again, so the outcome depends on how those later readings
     * relate to n, not on one second sample.
     */
    void checkClockTick() {
        checksum ^= 0x59;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockDelta() {
        checksum ^= 0x16;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * Example: with n = 1000, a second read of 1000 fails the less-than test; a third read of 1000
     * then prints Time stood still, while 1001 falls through to the forward message.
     */
    void checkClockGap() {
        checksum ^= 0x62;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockOffset() {
        checksum ^= 0x54;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockSync() {
        checksum ^= 0x51;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockHealth() {
        checksum ^= 0x40;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockBias() {
        checksum ^= 0x5e;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * Last of the clock checks; like the others it prints exactly one of the three lines per call
     * and returns nothing.
     */
    void checkClockRate() {
        checksum ^= 0x13;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }
}
