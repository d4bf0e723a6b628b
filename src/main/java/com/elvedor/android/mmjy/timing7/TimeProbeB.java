/*
 * Keeps a per-instance int that every instance method updates by XOR-ing its own constant,
 * alongside one small action. That action is a fresh Date, a three-way comparison of successive
 * System.currentTimeMillis readings with a printed verdict, an immediately wrapped and rethrown
 * exception, or an empty ten-step loop. Static print methods only write "Hello" and leave the
 * field alone. Methods are independent and can run in any order; since XOR is commutative, the
 * final checksum is the XOR of the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbeB {
    /**
     * Begins at 0 per instance. Several methods share constants, so their effects cancel in pairs,
     * e.g. getClockDate and getWallDate both use 0x4b.
     */
    private int checksum;


    /**
     * Shares 0x47 with triggerError and idleTurn. Calling all three once leaves checksum changed
     * by 0x47 ^ 0x47 ^ 0x47 = 0x47, as if only one had run. Because this method always throws, a
     * caller running such a sequence must catch its RuntimeException to continue.
     */
    void raiseFailure() {
        checksum ^= 0x47;
        try {
            // The checked Exception never leaves the method: the catch wraps it as the cause of an
            // unchecked RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Records its XOR first, then reads the clock once as the reference point.
     */
    void checkClockDrift() {
        checksum ^= 0x58;
        long startMillis = System.currentTimeMillis();
        // Each test takes a new reading, so "stood still" prints only if the third reading still
        // equals startMillis. A tick between the second and third calls sends control to the
        // forward message instead.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        checksum ^= 0x28;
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
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum ^= 0x1e;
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
     * Shares 0x58 with checkClockDrift, so calling both once restores checksum.
     */
    Date getTimestamp() {
        checksum ^= 0x58;
        return new Date();
    }

    void verifyClock() {
        checksum ^= 0xe;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeError() {
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; it can run without an instance and does not affect any checksum.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        checksum ^= 0x27;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void provokeError() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        checksum ^= 0x62;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 0x7;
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
        checksum ^= 0x2b;
        return new Date();
    }

    Date getClockDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0xf;
        return new Date();
    }

    Date getTimeValue() {
        checksum ^= 0x4a;
        return new Date();
    }

    /**
     * Uses 0x3c, which signalFault and raiseAlarm also use. After scanClock and signalFault,
     * checksum is back where it began.
     */
    void scanClock() {
        checksum ^= 0x3c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeCall() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        checksum ^= 0x12;
        return new Date();
    }

    /**
     * Returns the time at construction like the other Date methods, not a fixed instant.
     */
    Date getEpochDate() {
        checksum ^= 0x3;
        return new Date();
    }

    void abortRun() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlarm() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWallDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    void watchClock() {
        checksum ^= 0x2f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {
        checksum ^= 0x2d;
        return new Date();
    }

    /**
     * Like the other throwing methods, the XOR with 0x36 applies before the exception leaves, so a
     * caught failure still counts toward checksum.
     */
    void throwIssue() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        checksum ^= 0x13;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        checksum ^= 0x56;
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
     * Uses 0x27, the same as getCurrentDate. Example: a fresh instance after getCurrentDate then
     * sampleClock holds 0.
     */
    void sampleClock() {
        checksum ^= 0x27;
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
     * Empty ten-step loop: the XOR is the only state change.
     */
    void spinIdle() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitRound() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The third method using 0x47.
     */
    void idleTurn() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }
}
