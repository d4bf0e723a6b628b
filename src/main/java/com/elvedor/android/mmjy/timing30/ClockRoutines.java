/*
 * Holds the same kinds of helpers as ClockDiagnostics under other names. Each instance method XORs
 * its own constant into checksum, then compares clock readings, returns a new Date, throws a
 * wrapped exception or spins an empty loop. Static print methods print "Hello". Methods do not
 * call each other, so no order is required. The final checksum depends only on how many times each
 * constant was applied: odd counts leave it set and even counts cancel.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockRoutines {

    /**
     * Starts at 0. For example, dateOfNow (0x3F) then checkClockRate (0x3F) returns it to 0, while
     * dateOfNow then dateAtNow (0x10) leaves 0x2F.
     */
    private int checksum;

    /**
     * Compares a start reading with two later ones. Normally the "stood still" or "moving forward"
     * message prints; the backward message needs the wall clock to be set back between readings.
     */
    void checkClockJump() {
        checksum ^= 0x62;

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
     * Ignores args, so null works as well as an array.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date, so a caller may change the returned object without affecting
     * later results.
     */
    Date currentStamp() {
        checksum ^= 0x46;

        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        checksum ^= 0x06;

        return new Date();
    }

    Date dateAtNow() {
        checksum ^= 0x10;

        return new Date();
    }

    Date dateOfNow() {
        checksum ^= 0x3F;

        return new Date();
    }

    Date dateFromClock() {
        checksum ^= 0x0F;

        return new Date();
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        checksum ^= 0x31;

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
     * Throws on every call a RuntimeException wrapping a checked Exception("Failed"); that
     * exception is available through getCause.
     */
    void failWithRethrow() {
        checksum ^= 0x19;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    Date dateMark() {
        checksum ^= 0x44;

        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x3F;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        checksum ^= 0x07;

        return new Date();
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        checksum ^= 0x4E;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * Same check as checkClockJump. Its 0x23 matches skipWait, so one call of each cancels in
     * checksum.
     */
    void checkClockStep() {
        checksum ^= 0x23;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 0x43;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 0x4B;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        checksum ^= 0x28;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void printDebug(String[] args) {
        System.out.println("Hello");
    }

    void failNested() {
        checksum ^= 0x2C;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    void failTwice() {
        checksum ^= 0x3B;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    Date dateLatest() {
        checksum ^= 0x5F;

        return new Date();
    }

    Date dateCurrent() {
        checksum ^= 0x5E;

        return new Date();
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and then returns; nothing but checksum changes.
     */
    void idleWait() {
        checksum ^= 0x55;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void pauseWait() {
        checksum ^= 0x32;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void busyWait() {
        checksum ^= 0x22;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void countWait() {
        checksum ^= 0x3A;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Shares 0x4E with failOnce, so delayWait followed by a failOnce call that throws still leaves
     * checksum where it started.
     */
    void delayWait() {
        checksum ^= 0x4E;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void pollWait() {
        checksum ^= 0x41;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void tickWait() {
        checksum ^= 0x51;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void skipWait() {
        checksum ^= 0x23;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void iterateWait() {
        checksum ^= 0x33;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Like the other wait methods it neither blocks nor measures time; it returns after ten empty
     * passes.
     */
    void spinWait() {
        checksum ^= 0x2A;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
