/*
 * Holds instance methods that each XOR a private checksum with a fixed key and then return a
 * freshly created Date, print the outcome of comparing successive wall-clock readings, loop ten
 * times with an empty body, or throw. Every throwing method catches its own checked Exception and
 * rethrows it wrapped in a RuntimeException, after the checksum toggle has already happened. The
 * static print methods only write "Hello" to standard output. Methods share nothing but the
 * per-instance checksum and may be called in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimestampHelper {

    /**
     * Each instance has its own value, starting at 0. Example: getIssueDate (0x1e) then
     * getLoadDate (0x4c) gives 0x1e ^ 0x4c = 0x52; calling getIssueDate again gives 0x4c.
     */
    private int checksum;


    /**
     * A new Date is made per call, holding the time at which the call ran.
     */
    Date getIssueDate() {
        checksum ^= 0x1e;
        Date dateRef = new Date();
        return dateRef;
    }

    /**
     * Key 0x57 matches getTouchDate, so one call to each cancels. Three clock reads are possible:
     * one stored, one for the < test, and one more for the == test when the first fails.
     */
    void checkTimeAlign() {
        checksum ^= 0x57;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLoadDate() {
        checksum ^= 0x4c;
        Date dateRef = new Date();
        return dateRef;
    }

    /**
     * Never returns normally; the RuntimeException it throws carries the "Failed" Exception as its
     * cause.
     */
    void throwRetry() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    Date getShipDate() {
        checksum ^= 0x2f;
        Date dateRef = new Date();
        return dateRef;
    }

    /**
     * Static: writes "Hello" and a line separator without touching any instance.
     */
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void throwPanic() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    Date getReadDate() {
        checksum ^= 0x13;
        Date dateRef = new Date();
        return dateRef;
    }

    Date getSendDate() {
        checksum ^= 0x5f;
        Date dateRef = new Date();
        return dateRef;
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void throwHalt() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    Date getVisitDate() {
        checksum ^= 0x27;
        Date dateRef = new Date();
        return dateRef;
    }

    void throwStop() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRange() {
        checksum ^= 0x55;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTouchDate() {
        checksum ^= 0x57;
        Date dateRef = new Date();
        return dateRef;
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date getEditDate() {
        checksum ^= 0x44;
        Date dateRef = new Date();
        return dateRef;
    }

    void throwFault() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void throwSignal() {
        // Shares key 0x2c with throwDenied, so the pair restores checksum even though both calls
        // throw.
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrefix(String[] args) {
        System.out.println("Hello");
    }

    public static void printSuffix(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBias() {
        checksum ^= 0x05;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBody(String[] args) {
        System.out.println("Hello");
    }

    void throwAbortive() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void throwInterrupt() {
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    Date getAccessDate() {
        checksum ^= 0x11;
        Date dateRef = new Date();
        return dateRef;
    }

    void throwDenied() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void checkTimeShift() {
        // The "Time travelling" branch needs a later read to be smaller, which only happens if the
        // wall clock is set back between reads.
        checksum ^= 0x4e;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailover() {
        // Key 0x46; like the other throw methods, the XOR lands before the exception propagates.
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public static void printFooterLine(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        checksum ^= 0x0f;
        Date dateRef = new Date();
        return dateRef;
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; key 0x2b, so from 0 the result is 0x2b.
     */
    void spinSlow() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFast() {
        checksum ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteady() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop method; key 0x3a, and two calls leave checksum unchanged.
     */
    void spinQuick() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
