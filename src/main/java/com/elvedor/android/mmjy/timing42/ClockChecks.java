/*
 * Repeats the same probe pattern with a separate checksum of its own. Each instance method XORs a
 * fixed constant into that field, then reads the clock and reports its direction, returns a fresh
 * Date, throws a wrapped failure or runs an empty loop. State is per instance and shared with
 * nothing in ClockProbe10, so the two checksums change independently. The static Hello printers
 * need no instance and leave the checksum alone.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockChecks {

    /**
     * XOR of every constant applied so far, starting at 0. Applying the same constant an even
     * number of times leaves no trace: throwFailureSoon and throwFailureLater both use 0x55, so
     * calling both returns the field to its prior value.
     */
    private int checksum;

    /**
     * Returns a Date stamped at construction time, after toggling 0x49 into the checksum.
     */
    Date stampDate() {
        checksum ^= 0x49;
        return new Date();
    }

    /**
     * Ten empty iterations follow the 0x5c toggle, and the loop itself leaves no observable
     * result.
     */
    void spinIdleLate() {
        checksum ^= 0x5c;
        for (int index = 0; index < 10; index++) {
            // No-op spin
        }
    }

    /**
     * Prints Hello and ignores args. Being static, it cannot reach the checksum.
     */
    public static void printHelloLast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The caught Exception becomes the cause of the RuntimeException, so getCause() returns it
     * with the message Failed. The 0x55 toggle has already happened when the throw escapes.
     */
    void throwFailureSoon() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Stores a first reading, then compares a second read with less-than and, only when that
     * fails, a third read with equality. Example: reads of 2000, 2001 and 2001 miss the first
     * test, then miss the equality test since 2001 is not 2000, and print the forward message. Any
     * third read not equal to the first ends in that last branch.
     */
    void checkClockTick() {
        // Same constant 0x41 as readDate, so one call of each cancels.
        checksum ^= 0x41;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureLater() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleNow() {
        checksum ^= 0x21;
        for (int index = 0; index < 10; index++) {
            // No-op spin
        }
    }

    /**
     * Each call allocates a new Date, so two calls give separate objects even within the same
     * millisecond.
     */
    Date currentDate() {
        checksum ^= 0x5e;
        return new Date();
    }

    /**
     * Toggles 0x5a, the same constant snapshotDate uses, before the three-read comparison.
     */
    void checkClockSync() {
        checksum ^= 0x5a;
        long beginTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureNow() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void checkClockDelta() {
        checksum ^= 0x15;
        long initialTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x5a;
        return new Date();
    }

    void checkClockEdge() {
        checksum ^= 0x39;
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0xd like dateNow, so a call to each returns the checksum to where it was.
     */
    void checkClockGap() {
        checksum ^= 0xd;
        long previousTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    /**
     * Shares 0x38 with throwFailureNow: from 0, either call gives 0x38 and both together give 0.
     */
    void throwFailureLate() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleOnce() {
        checksum ^= 0x43;
        for (int index = 0; index < 10; index++) {
            // No-op spin
        }
    }

    void spinIdleAgain() {
        checksum ^= 0x4f;
        for (int index = 0; index < 10; index++) {
            // No-op spin
        }
    }

    void spinIdle() {
        checksum ^= 0x18;
        for (int index = 0; index < 10; index++) {
            // No-op spin
        }
    }

    /**
     * checkClockLag and checkClockShift both XOR 0x8, so the pair cancels. The clock comparison is
     * the same three-read pattern as checkClockTick.
     */
    void checkClockLag() {
        checksum ^= 0x8;
        long captureTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < captureTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == captureTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEarly(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        checksum ^= 0x8;
        long referenceMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEarly() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void printHelloSoon(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        checksum ^= 0x26;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x41;
        return new Date();
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 0xd;
        return new Date();
    }

    void checkClockLead() {
        checksum ^= 0x31;
        long initialTimestampMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void printHelloLater(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwice() {
        checksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void throwFailureAgain() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Plain Hello printer whose args parameter is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNoon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Final failure thrower: it toggles 0x57, then always throws a RuntimeException wrapping an
     * Exception with the message Failed.
     */
    void throwFailureOnce() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
