/*
 * Holds the same four kinds of instance method as the other timing classes. Each XORs its own
 * constant into a private checksum and then returns a new Date, prints the result of a clock-order
 * check, throws a wrapped failure, or runs an empty ten-step loop. Static greeting printers leave
 * the state alone. No method reads checksum back or depends on another having run, so any call
 * order is valid. Several methods share a mask, so their toggles cancel in pairs.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DateStamps {
    /**
     * Per-instance toggle state. Calling the same method twice restores the earlier value; for
     * checkClockDriftA, 0 ^ 0x27 = 39 and 39 ^ 0x27 = 0.
     */
    private int checksum;

    void checkClockDriftA() {
        checksum ^= 0x27;
        // millis is the baseline. The reads inside the conditions are fresh calls, so the branches
        // compare it against two different later instants.
        long millis = System.currentTimeMillis();
        // Reached only if the system clock reports an earlier time than it did a moment before,
        // which a clock adjustment can cause.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateA() {
        checksum ^= 0x31;
        return new Date();
    }

    Date currentDateB() {
        // 0x2e is shared with currentDateG, currentDateI and spinIdleF, so any even number of
        // calls among these four leaves checksum as it was: 0 ^ 0x2e ^ 0x2e = 0.
        checksum ^= 0x2e;
        return new Date();
    }

    Date currentDateC() {
        checksum ^= 0x15;
        return new Date();
    }

    void wrapFailureA() {
        checksum ^= 0x64;
        try {
            // The checksum change above is already applied when this exception is created. The
            // caller receives a RuntimeException whose cause is the checked Exception with message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftB() {
        checksum ^= 0x26;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureB() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateD() {
        checksum ^= 0x38;
        return new Date();
    }

    Date currentDateE() {
        checksum ^= 0x4f;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and never touches checksum. The argument is not read.
     */
    public static void printGreetingA(String[] str) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        checksum ^= 0x12;
        return new Date();
    }

    Date currentDateG() {
        checksum ^= 0x2e;
        return new Date();
    }

    Date currentDateH() {
        checksum ^= 0x11;
        return new Date();
    }

    Date currentDateI() {
        checksum ^= 0x2e;
        return new Date();
    }

    void checkClockDriftC() {
        checksum ^= 0x3;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        checksum ^= 0x24;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] str) {
        System.out.println("Hello");
    }

    void wrapFailureC() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date on each call. Two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date currentDateJ() {
        checksum ^= 0x29;
        return new Date();
    }

    public static void printGreetingC(String[] str) {
        System.out.println("Hello");
    }

    void wrapFailureD() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftE() {
        checksum ^= 0x37;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateK() {
        checksum ^= 0x58;
        return new Date();
    }

    public static void printGreetingD(String[] str) {
        System.out.println("Hello");
    }

    Date currentDateL() {
        // 0x3d here matches wrapFailureE, so calling both cancels out.
        checksum ^= 0x3d;
        return new Date();
    }

    void wrapFailureE() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftF() {
        checksum ^= 0x46;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] str) {
        System.out.println("Hello");
    }

    void checkClockDriftG() {
        checksum ^= 0xa;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleA() {
        // Ten passes through an empty body: i goes from 0 to 9, the test fails at 10, and nothing
        // else changes.
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleB() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleC() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleD() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleE() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleF() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdleG() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleH() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdleI() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleJ() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleK() {
        // No other method here uses 0x4c. Calling spinIdleK twice restores the previous checksum.
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
