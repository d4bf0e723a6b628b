/*
 * Holds a per-instance int that each instance method XORs with its own constant before doing one
 * small action. That action is a new Date, a printed verdict from comparing successive
 * System.currentTimeMillis readings, a checked Exception rethrown as RuntimeException, or an empty
 * ten-step loop. Ten static print methods print "Hello" and ignore args and the field. Nothing
 * calls anything else, so the only coupling is checksum, whose value depends on which constants
 * were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbeC {
    /**
     * Starts at 0. Repeated constants cancel, e.g. forceFailure and waitRound both use 0x2a.
     */
    private int checksum;


    void checkClockDrift() {
        checksum ^= 0x34;
        long startMillis = System.currentTimeMillis();
        // A separate clock call feeds each comparison, so the printed branch depends on up to
        // three readings taken microseconds apart.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and does not read args.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        checksum ^= 0x8;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the caller receives a RuntimeException whose cause carries "Failed", after
     * the 0xa XOR has applied.
     */
    void raiseFailure() {
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        checksum ^= 0x55;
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
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        checksum ^= 0x51;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void probeTime() {
        checksum ^= 0x4f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        checksum ^= 0x25;
        return new Date();
    }

    Date getClockDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        checksum ^= 0x60;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void compareTime() {
        checksum ^= 0x4b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4b with compareTime.
     */
    Date getSystemDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void causeError() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        checksum ^= 0xd;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        // 0x14 is also used by triggerError and idleSpin. Any two of the three cancel each other,
        // while all three leave a net 0x14.
        checksum ^= 0x14;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: a fresh instance after spinIdle then idleSpin holds 0x52 ^ 0x14 = 0x46.
     */
    void spinIdle() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleSpin() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitRound() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTurn() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayRun() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {

        }
    }

    void hold() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {

        }
    }

    void lingerLoop() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pumpIdle() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten empty iterations, so each call changes checksum only once.
     */
    void coolDown() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }
}
