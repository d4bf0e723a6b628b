/*
 * Tracks a running int in each instance by XOR-ing a fixed per-method constant into it, while each
 * method also does one small clock or control-flow action. These actions are returning a fresh
 * Date, comparing System.currentTimeMillis readings and printing which way time moved, throwing a
 * wrapped RuntimeException, or running an empty ten-step loop. The static print methods cannot
 * reach the instance field and only print a fixed line. No method calls another, so no call order
 * is required; after any sequence, checksum depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbeA {
    /**
     * Starts at 0 for each new instance and changes only by XOR, which is self-inverse. Calling a
     * method twice restores the prior value, and two methods with the same constant cancel:
     * triggerError (0x2c) then observeClock (0x2c) leaves it unchanged. Each update is an
     * unsynchronized read-modify-write on a plain field.
     */
    private int checksum;


    /**
     * Returns a new Date holding the time at construction, so each call gives a distinct object.
     * Example: on a fresh instance, getTimestamp then getCurrentDate leaves checksum at 0x24 ^
     * 0x1f = 0x3b.
     */
    Date getTimestamp() {
        checksum ^= 0x24;
        return new Date();
    }

    /**
     * Static, so it never touches checksum; args is never read, so a null or empty array is
     * accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The wrap means no throws clause is needed.
     */
    void raiseFailure() {
        // The XOR runs before the throw, so the update persists even though the call completes
        // abruptly.
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x28;
        long startMillis = System.currentTimeMillis();
        // Each condition makes its own clock call, so the two tests see different readings. If
        // this reading equals startMillis but the millisecond ticks before the next call, the
        // forward message prints. This branch needs the wall clock to have been set back.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeSkew() {
        checksum ^= 0x41;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        checksum ^= 0x63;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeError() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClock() {
        checksum ^= 0x2c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTime() {
        checksum ^= 0x5f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5f, the same constant as watchTime, so one call of each cancels out in checksum.
     */
    Date getNowDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    Date getClockDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        checksum ^= 0x5d;
        return new Date();
    }

    Date getTimeValue() {
        checksum ^= 0x19;
        return new Date();
    }

    void scanTime() {
        checksum ^= 0x54;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        checksum ^= 0x60;
        return new Date();
    }

    void scanClock() {
        checksum ^= 0x42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void provokeError() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUtcDate() {
        checksum ^= 0xe;
        return new Date();
    }

    Date getWallDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    void explodeCall() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        checksum ^= 0x25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        checksum ^= 0x19;
        return new Date();
    }

    /**
     * The loop body is empty, so the XOR is the only state change. Its constant 0x54 is also
     * scanTime's.
     */
    void spinIdle() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitRound() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTurn() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayRun() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void hold() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void lingerLoop() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Changes checksum once per call, however many iterations the loop runs.
     */
    void burnCycles() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }
}
