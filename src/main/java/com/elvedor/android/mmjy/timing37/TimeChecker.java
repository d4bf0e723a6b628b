/*
 * Groups instance methods that each flip a private checksum by XOR with a per-method key and then
 * either return a new Date of the current time, compare repeated wall-clock readings and print the
 * outcome, run an empty ten-step loop, or throw. The throwing methods always end in a
 * RuntimeException wrapping an Exception whose message is "Failed", and they toggle the checksum
 * before throwing. Static print methods write "Hello" to standard output and are independent of
 * any instance. No call order is required; the only shared state is the per-instance checksum,
 * whose value depends on which keys have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeChecker {

    /**
     * Separate from the identically named field in the other classes; each TimeChecker instance
     * keeps its own value. Example: from 0, getRecordDate (0x40) then raiseFault (0x61) gives 0x40
     * ^ 0x61 = 0x21, and the raised exception does not undo it.
     */
    private int checksum;


    /**
     * Returns a new Date captured at call time; each caller gets its own object.
     */
    Date getRecordDate() {
        checksum ^= 0x40;
        Date dateRef = new Date();
        return dateRef;
    }

    void raiseFault() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            // Wrapping in RuntimeException lets the checked Exception escape without a throws
            // clause; getCause() on what the caller receives returns the "Failed" Exception.
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Same name as StubActivity.throwCrash but a different key (0x2b versus 0x50) and a different
     * field, so the two never interact.
     */
    void throwCrash() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void throwAbort() {
        checksum ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    Date getSampleDate() {
        // Key 0x3e matches spinPause, so calling both restores checksum.
        checksum ^= 0x3e;
        Date dateRef = new Date();
        return dateRef;
    }

    /**
     * Static and stateless: prints "Hello" followed by a line separator and returns.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date getLogDate() {
        checksum ^= 0x5e;
        Date dateRef = new Date();
        return dateRef;
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printSentinel(String[] args) {
        System.out.println("Hello");
    }

    Date getPostDate() {
        checksum ^= 0x2a;
        Date dateRef = new Date();
        return dateRef;
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    void throwAlert() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void throwWarning() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Takes one reading into timestamp, then reads again for each comparison. The first branch
     * needs the wall clock to move backwards, the second needs the next read to land in the same
     * millisecond, and otherwise the third prints.
     */
    void checkTimeDrift() {
        checksum ^= 0x2c;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        checksum ^= 0x08;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }

    Date getSyncDate() {
        // Key 0x5a; two calls on one instance cancel, so checksum only reflects whether the count
        // of calls is odd.
        checksum ^= 0x5a;
        Date dateRef = new Date();
        return dateRef;
    }

    void checkTimeJump() {
        // Key 0x38 equals spinTurn's, and checkTimeGap's 0x0a equals spinRound's; each such pair
        // cancels.
        checksum ^= 0x38;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkip() {
        checksum ^= 0x28;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOpenDate() {
        checksum ^= 0x4d;
        Date dateRef = new Date();
        return dateRef;
    }

    void throwTimeout() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void checkTimeGap() {
        checksum ^= 0x0a;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLapse() {
        checksum ^= 0x54;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCloseDate() {
        checksum ^= 0x03;
        Date dateRef = new Date();
        return dateRef;
    }

    void throwFatal() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRatio() {
        checksum ^= 0x35;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    void throwNotice() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public static void printRelease(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations; only the checksum toggle has an observable effect on the object.
     */
    void spinCycle() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        checksum ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        checksum ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods; key 0x3d, so from 0 one call yields 0x3d and a second returns to
     * 0.
     */
    void spinHold() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
