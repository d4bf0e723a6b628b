/*
 * Collects failure helpers, clock-order checks, Date accessors, static print methods and empty
 * spin loops that share one private checksum. Every instance method begins by XORing its own
 * constant into that field, then either throws, compares wall-clock readings, returns a new Date
 * or runs an empty loop. Because XOR is self-inverse and order-independent, the field records only
 * which methods ran an odd number of times. The static print methods stand apart and need no
 * instance.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Starts at 0 and changes only by XOR; signalError (87) then logClockJump (69) gives 87 ^ 69 =
     * 18 in either order, and raiseFailure with idleLoop (both 16) cancel out.
     */
    private int checksum;


    // Failure helpers

    void raiseFailure() {
        // The XOR runs first, so it sticks even though the method always ends by throwing.
        checksum ^= 16;
        try {
            // Throwing and catching a checked Exception lets it leave the method as an unchecked
            // one, so callers declare nothing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always get a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Clock order checks

    void logClockJump() {
        checksum ^= 69;
        // Up to three separate clock reads take place: this one, the one in the first comparison,
        // and another in the second, so the printed line depends on readings taken at different
        // instants.
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        // Same three-reading comparison as logClockJump, with constant 5.
        checksum ^= 5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Time accessors

    Date getTimestamp() {
        checksum ^= 8;
        // Each call returns a new Date with the current millisecond time, so two calls give
        // distinct objects.
        return new Date();
    }


    // More failure helpers

    void failWithCause() {
        // Same throw-and-wrap pattern as raiseFailure, with constant 10.
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        checksum ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More clock order checks

    void compareClockTicks() {
        checksum ^= 13;
        // Same three-reading comparison as logClockJump, with constant 13.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteady() {
        checksum ^= 90;
        // Same three-reading comparison as logClockJump, with constant 90.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockJump() {
        checksum ^= 55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Logging stubs

    public static void printHello(String[] args) {
        // The args parameter is never read; the method only prints one line to standard output.
        System.out.println("Hello");
    }


    // More time accessors

    Date getCurrentDate() {
        checksum ^= 36;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 74;
        // Fresh Date as in getTimestamp, with constant 74.
        return new Date();
    }


    // More failure helpers

    void wrapFailure() {
        // Constant 97 is shared with spinOnce, so one call of each restores the prior checksum.
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More clock order checks

    void checkClockDirection() {
        checksum ^= 1;
        // Constant 1 toggles only the lowest bit of checksum.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // More logging stubs

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    // More clock order checks

    void logClockState() {
        checksum ^= 48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // More failure helpers

    void raiseFault() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More clock order checks

    void measureClockGap() {
        // Constant 73 matches spinDelay, so their effects on checksum cancel in pairs.
        checksum ^= 73;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // More time accessors

    Date getDateStamp() {
        checksum ^= 9;
        // Fresh Date as in getTimestamp, with constant 9.
        return new Date();
    }


    // More logging stubs

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }


    // More failure helpers

    void throwFault() {
        // Same throw-and-wrap pattern as raiseFailure, with constant 19.
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More time accessors

    Date getTimeValue() {
        checksum ^= 92;
        // Fresh Date as in getTimestamp, with constant 92.
        return new Date();
    }


    // More clock order checks

    void checkClockSkew() {
        checksum ^= 98;
        // Same three-reading comparison as logClockJump, with constant 98.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDrift() {
        checksum ^= 96;
        // Same three-reading comparison as logClockJump, with constant 96.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Wait helpers (spin loops)

    void idleSpin() {
        // The loop body is empty, so the ten iterations do no work and give no guaranteed delay;
        // only the XOR into checksum has an effect.
        checksum ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        // Returns right after the XOR and an empty ten-step loop, like the other wait helpers.
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // Constant 16 equals raiseFailure's, so one call of each leaves checksum unchanged.
        checksum ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }
}
