/*
 * Holds a set of small probes that each XOR a fixed constant into one shared checksum field and
 * then do one thing: read the system clock several times and print which way it moved, return a
 * fresh Date, throw a wrapped failure, or spin an empty ten-step loop. The instance methods share
 * only that checksum, so the order of calls does not change its final value, but how many times
 * each constant is applied does. The static Hello printers touch no state and can be called
 * without an instance.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Running XOR of every instance method's constant, starting at 0 for a new object. Because XOR
     * undoes itself, a pair of calls with the same constant cancels: checkClockDrift and
     * checkClockJitter both use 0x38, so calling each once takes 0 to 0x38 and back to 0. The ^=
     * update is a read, an xor and a write on a plain int, so it assumes one thread at a time.
     */
    private int checksum;

    /**
     * Takes a first clock reading and compares later readings against it. The same pattern repeats
     * in every checkClock method here, differing only in its checksum constant.
     */
    void checkClockDrift() {
        checksum ^= 0x38;
        long timestampMillis = System.currentTimeMillis();
        // A second, separate read is compared first. Only if it is not earlier is a third read
        // made for the equality test, so the outcome can depend on three readings. Example: reads
        // of 1000, 1000 and 1001 skip the first branch, fail the equality test and print the
        // forward message.
        if (System.currentTimeMillis() < timestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        checksum ^= 0x55;
        long captureTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < captureTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == captureTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the moment of the call. The checksum toggle by 0x1c happens
     * first, and nothing else is recorded.
     */
    Date nowDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught straight away and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers see an unchecked
     * exception whose cause carries the message Failed.
     */
    void throwFailureSecond() {
        // The toggle by 0x64 runs before the throw, so it persists after the exception escapes.
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Uses 0x41, the same constant as checkClockLead, so one call to each leaves the checksum
     * where it started.
     */
    Date readDate() {
        checksum ^= 0x41;
        return new Date();
    }

    void checkClockLead() {
        checksum ^= 0x41;
        long firstCaptureTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCaptureTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCaptureTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        checksum ^= 0x51;
        return new Date();
    }

    void throwFailureAgain() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void checkTimeOrder() {
        checksum ^= 0x2d;
        long when = System.currentTimeMillis();
        if (System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x29;
        return new Date();
    }

    void throwFailureNow() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void checkClockRate() {
        checksum ^= 0x25;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 9 with an empty body. Apart from the 0x10 toggle it changes no state and
     * returns nothing.
     */
    void spinIdleLast() {
        checksum ^= 0x10;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }

    void checkClockJitter() {
        checksum ^= 0x38;
        long nextTimestampMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextTimestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nextTimestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureLate() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void checkClockStep() {
        checksum ^= 0xc;
        long previousTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleOnce() {
        checksum ^= 0x59;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }

    void checkClockTrend() {
        checksum ^= 0x22;
        long currentTimestampMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 0x15;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureOnce() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void spinIdle() {
        checksum ^= 0x5d;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }

    /**
     * Static, so it never touches checksum. The args array is ignored and only Hello is printed.
     * Its name is not main, so the JVM will not start a program here even though the signature
     * matches.
     */
    public static void printHelloEarly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x4c, as does throwFailure, so one call of each cancels out in the checksum.
     */
    void checkClockStall() {
        checksum ^= 0x4c;
        long previousActualMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousActualMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousActualMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLater(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleAgain() {
        checksum ^= 0x2c;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }

    void throwFailureLast() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void printHelloAt(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleNow() {
        checksum ^= 0x17;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }

    void spinIdleSoon() {
        checksum ^= 0x7;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }

    void spinIdleLater() {
        checksum ^= 0x3;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }

    void throwFailureSoon() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void printHelloNow(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEarly() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void checkClockBias() {
        checksum ^= 0x1a;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSoon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x7 with spinIdleSoon: starting from 0, throwFailureTwice gives 0x7 and a later
     * spinIdleSoon brings it back to 0.
     */
    void throwFailureTwice() {
        checksum ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void throwFailure() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Last of the idle loops: XOR with 0x30, then ten empty iterations.
     */
    void spinIdleTwice() {
        checksum ^= 0x30;
        for (int iteration = 0; iteration < 10; iteration++) {
            // No-op spin
        }
    }
}
