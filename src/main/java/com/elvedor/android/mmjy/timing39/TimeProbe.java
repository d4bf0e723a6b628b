/*
 * Records calls in a single int and otherwise does simple clock and console work. Each instance
 * method XORs a fixed constant into that int, then returns a new Date, throws, compares two or
 * three readings of System.currentTimeMillis, or runs an empty ten-step loop. The static methods
 * touch no state and only print a fixed line. No call order is required: because XOR undoes
 * itself, the int after any sequence of calls depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0, Java's default for int fields, and changes only by XOR with one constant per
     * method, so calling the same method twice leaves it where it was.
     */
    private int checksum;

    Date readDate() {
        // Toggles the bits of 0x25: from 0, one call gives 0x25 and a second call gives 0 again.
        checksum ^= 0x25;
        return new Date();
    }

    void failOnSetup() {
        checksum ^= 0x56;
        try {
            // The XOR above has already run when this throws, so the field changes even though the
            // method never returns normally; callers receive a RuntimeException whose getCause()
            // is this Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnEmit() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so any array or null gives the same result: Hello followed by a line separator
     * on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        checksum ^= 0x5d;
        return new Date();
    }

    void failOnCall() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnHold() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 0x4f;
        // start is the first of up to three separate readings, and each condition below reads the
        // clock again, so the two tests compare different values. For example, with start 1000, a
        // second reading of 1000 fails the less-than test and a third reading of 1001 misses
        // equality, so the last message prints. The first branch runs only if the wall clock is
        // set back between readings.
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        checksum ^= 0x49;
        return new Date();
    }

    void failOnStart() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        checksum ^= 0x46;
        return new Date();
    }

    Date readStamp() {
        checksum ^= 0xc;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x4;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date readTime() {
        checksum ^= 0x62;
        return new Date();
    }

    Date readOffset() {
        checksum ^= 0x5b;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readCurrent() {
        checksum ^= 0x54;
        return new Date();
    }

    Date readSnapshot() {
        checksum ^= 0x41;
        return new Date();
    }

    void failOnLoad() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readWallClock() {
        checksum ^= 0x2a;
        return new Date();
    }

    void checkClockOrder() {
        checksum ^= 0x5e;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printToast(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void failOnWrite() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        checksum ^= 0x30;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        // 0x56 is also the constant in failOnSetup and failOnStart, so any two of these three
        // calls cancel out in the field.
        checksum ^= 0x56;
        return new Date();
    }

    void checkClockTrend() {
        checksum ^= 0x2f;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateStamp() {
        checksum ^= 0x5a;
        return new Date();
    }

    Date readTicks() {
        checksum ^= 0x3d;
        return new Date();
    }

    Date readClock() {
        // Uses the same 0x3d as readTicks, so one call to each leaves the field unchanged.
        checksum ^= 0x3d;
        return new Date();
    }

    void spinLater() {
        checksum ^= 0x48;
        // The loop body is empty, so the method's only effect on state is the XOR above; the
        // counter i stays local.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseBriefly() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void waitTurns() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleTurns() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void burnCycles() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinAgain() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
