/*
 * Groups instance methods that each XOR a fixed constant into the private checksum and then do one
 * small job. That job is one of four: read the wall clock and print how the readings compare,
 * return a Date for the current moment, throw a wrapped exception, or run an empty ten-step loop.
 * The static print methods only print "Hello" and touch no state. No method calls another, so they
 * may run in any order. Because XOR is commutative, checksum depends only on which methods ran and
 * how many times each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockDiagnostics {

    /**
     * Starts at 0 for each new instance and changes only through XOR with each method's constant.
     * Because XOR undoes itself, two calls with the same constant cancel out: throwFailure (0x0C)
     * takes 0 to 0x0C, and checkTimeOrder (also 0x0C) takes it back to 0.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so checksum changes even though every call ends in a
     * RuntimeException. Its cause is a checked Exception with message "Failed", and callers see no
     * checked exception in the signature.
     */
    void throwFailure() {
        checksum ^= 0x0C;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * Prints "Hello" and never reads args, so null or an empty array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current wall-clock time in milliseconds. Two calls give
     * separate objects that may hold the same value if both land in the same millisecond.
     */
    Date currentDate() {
        checksum ^= 0x3F;

        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each condition reads the clock anew, so three readings are taken: start, one for the
     * less-than test and one for the equality test.
     */
    void checkClockDrift() {
        checksum ^= 0x4B;

        long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch is taken
        // only when the clock moves backwards between the first two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x37;

        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 0x0A;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * Same three-reading comparison as checkClockDrift; only the constant folded into checksum
     * differs.
     */
    void checkTimeOrder() {
        checksum ^= 0x0C;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        checksum ^= 0x3E;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    void compareClockTicks() {
        checksum ^= 0x06;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        checksum ^= 0x4F;

        return new Date();
    }

    /**
     * Like the other failure methods, it always throws, after applying its 0x10 to checksum.
     */
    void triggerException() {
        checksum ^= 0x10;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date dateLookup() {
        checksum ^= 0x2E;

        return new Date();
    }

    Date dateFreshen() {
        checksum ^= 0x58;

        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x63;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateRefresh() {
        checksum ^= 0x4C;

        return new Date();
    }

    void inspectClock() {
        checksum ^= 0x59;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        checksum ^= 0x4D;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        checksum ^= 0x49;

        return new Date();
    }

    void probeClock() {
        checksum ^= 0x09;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        checksum ^= 0x64;

        return new Date();
    }

    void sampleClock() {
        checksum ^= 0x24;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        checksum ^= 0x23;

        return new Date();
    }

    void observeClock() {
        checksum ^= 0x32;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        checksum ^= 0x4E;

        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and returns; its only lasting effect is the XOR
     * into checksum.
     */
    void idleLoop() {
        checksum ^= 0x5F;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void pauseLoop() {
        checksum ^= 0x2D;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinLoop() {
        checksum ^= 0x4E;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void countLoop() {
        checksum ^= 0x55;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void yieldLoop() {
        checksum ^= 0x42;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void busyLoop() {
        checksum ^= 0x1E;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void waitLoop() {
        checksum ^= 0x03;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void iterateLoop() {
        checksum ^= 0x2B;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void skipLoop() {
        // Uses 0x4E like spinLoop and generateDate, so calling any two of these three cancels
        // their effect on checksum.
        checksum ^= 0x4E;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void tickLoop() {
        checksum ^= 0x51;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Does not sleep or yield; it returns as soon as the ten empty passes finish.
     */
    void sleepLoop() {
        checksum ^= 0x2F;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
