/*
 * Holds the same probe kinds as its sibling classes, weighted toward getters that each return a
 * newly built Date for the instant of the call, whatever the getter is called. Every instance
 * method XORs a fixed constant below 128 into the private checksum before doing its work, so the
 * field records the parity of calls per method, not their order. Clock checks compare one stored
 * reading with fresh ones and print the outcome, throwing methods always end in a
 * RuntimeException, and the static print methods share no state with the rest.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DateProbe3 {
    /**
     * Written only by XOR, so its value is the XOR of the constants of the methods called an odd
     * number of times; starts at 0 for each new object.
     */
    private int checksum;

    /**
     * Returns the current time, not a value set when the object was made; the object holds no Date
     * field at all. 113 & 0x80 is 0, so 71 is mixed in.
     */
    Date getCreationDate() {
        checksum ^= (113 & 0x80) | (71 & 0x7f);
        return new Date();
    }

    Date getLastDate() {
        checksum ^= (88 & 0x80) | (26 & 0x7f);
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception thrown and caught a
     * line later; the checksum change made first is kept.
     */
    void throwWrappedIssue() {
        checksum ^= (14 & 0x80) | (34 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints which way the clock moved; nothing is returned and no reading outlives the call.
     */
    void checkTimeRegression() {
        checksum ^= (107 & 0x80) | (27 & 0x7f);
        long before = System.currentTimeMillis();
        // Reads the clock once more for this test and again for the equality test. Example: before
        // 500, next reads 500 and 500 prints the stood-still line; 500 then 501 prints the
        // moving-forward line.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; the argument array is ignored.
     */
    public static void printHelloRelease(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFinish(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as checkTimeRegression, mixing in 54 since 118 & 0x80 is 0.
     */
    void checkTimeStall() {
        checksum ^= (118 & 0x80) | (54 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        checksum ^= (71 & 0x80) | (11 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPublishDate() {
        checksum ^= (72 & 0x80) | (16 & 0x7f);
        return new Date();
    }

    public static void printHelloConsole(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every getter here, returns the time of the call, not a later one; 80 & 0x80 is 0, so 69
     * is XORed in.
     */
    Date getExpiryDate() {
        checksum ^= (80 & 0x80) | (69 & 0x7f);
        return new Date();
    }

    /**
     * Mixes in 38 and returns a new current-time Date.
     */
    Date getOriginDate() {
        checksum ^= (116 & 0x80) | (38 & 0x7f);
        return new Date();
    }

    void checkTimeJump() {
        checksum ^= (56 & 0x80) | (44 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDraftDate() {
        checksum ^= (49 & 0x80) | (96 & 0x7f);
        return new Date();
    }

    Date getRevisedDate() {
        checksum ^= (11 & 0x80) | (80 & 0x7f);
        return new Date();
    }

    /**
     * No Date is kept between calls; each call builds a new one after mixing in 48.
     */
    Date getStoredDate() {
        checksum ^= (35 & 0x80) | (48 & 0x7f);
        return new Date();
    }

    Date getEndDate() {
        checksum ^= (39 & 0x80) | (90 & 0x7f);
        return new Date();
    }

    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    Date getReleasedDate() {
        checksum ^= (56 & 0x80) | (33 & 0x7f);
        return new Date();
    }

    Date getAuditDate() {
        checksum ^= (11 & 0x80) | (82 & 0x7f);
        return new Date();
    }

    /**
     * Always throws; 114 & 0x80 is 0, so only 1 is mixed into checksum before the throw.
     */
    void throwChainedError() {
        checksum ^= (114 & 0x80) | (1 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRetiredDate() {
        checksum ^= (102 & 0x80) | (41 & 0x7f);
        return new Date();
    }

    Date getModifiedDate() {
        checksum ^= (31 & 0x80) | (94 & 0x7f);
        return new Date();
    }

    /**
     * Throws the same wrapped exception after mixing in 96.
     */
    void raiseChainedFailure() {
        checksum ^= (32 & 0x80) | (96 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapChainedCause() {
        checksum ^= (44 & 0x80) | (28 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSummary(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nothing is reused from earlier calls; each call returns a new Date after toggling 1, the
     * same value throwChainedError toggles, so one call of each cancels out.
     */
    Date getCachedDate() {
        checksum ^= (106 & 0x80) | (1 & 0x7f);
        return new Date();
    }

    /**
     * Clock comparison that XORs in 6 before its readings.
     */
    void checkTimeBacktrack() {
        checksum ^= (63 & 0x80) | (6 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFreeze() {
        checksum ^= (40 & 0x80) | (1 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes with no observable output; only the XOR with 18 remains.
     */
    void idleScanLoop() {
        checksum ^= (9 & 0x80) | (18 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idlePollLoop() {
        checksum ^= (13 & 0x80) | (77 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleRetryLoop() {
        checksum ^= (94 & 0x80) | (25 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleBurnLoop() {
        checksum ^= (41 & 0x80) | (9 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleHoldLoop() {
        checksum ^= (118 & 0x80) | (4 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleSleepLoop() {
        checksum ^= (23 & 0x80) | (46 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleDelayLoop() {
        checksum ^= (68 & 0x80) | (19 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleBlockLoop() {
        checksum ^= (33 & 0x80) | (65 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleYieldLoop() {
        checksum ^= (11 & 0x80) | (31 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Mixes in 18, the same value as idleScanLoop, so one call of each leaves checksum unchanged,
     * then counts ten empty passes.
     */
    void idleWindowLoop() {
        checksum ^= (1 & 0x80) | (18 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
