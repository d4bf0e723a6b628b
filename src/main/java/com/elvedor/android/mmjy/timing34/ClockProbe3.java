/*
 * Each instance method first XORs its own constant into the private checksum field and then does
 * one small job: it throws a wrapped failure, compares wall-clock readings and prints the outcome,
 * returns a new Date, or runs an empty ten-step loop. The static printHello variants print a fixed
 * line and never touch instance state. XOR is commutative and undoes itself, so checksum after any
 * sequence of calls depends only on which methods ran an odd number of times, not on their order.
 * Methods that throw still change checksum, because the XOR runs before the throw.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe3 {

    /**
     * Starts at 0 as an int field default and is changed only by XOR with constants below 0x80, so
     * it always stays between 0 and 0x7F; for example, throwWrapped then checkClockMonotonic gives
     * 0x56 ^ 0x2D = 0x7B.
     */
    private int checksum;

    /**
     * Never reads ss, so a null or empty array gives the same output; the other printHello
     * variants behave identically.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        checksum ^= 0x56;
        try {
            // The checked Exception is caught at once and becomes the cause of an unchecked
            // RuntimeException that keeps the message "Failed", so the method needs no throws
            // clause; it never returns normally.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedAgain() {
        // Uses the same constant 0x36 as spinA, so calling both leaves checksum as it was.
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockMonotonic() {
        checksum ^= 0x2D;
        // Wall-clock time can move backwards if the system clock is adjusted, which is what the
        // first branch reports.
        long t0 = System.currentTimeMillis();
        // Each comparison takes a fresh reading: with t0 = 1000, a second read of 1000 skips this
        // branch, and if the third read in the else-if is 1001 the method reports that time moved
        // forward even though the second read matched t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // The XOR happens before the Date is built; each call allocates a new Date holding the
        // current time to the millisecond.
        checksum ^= 0x22;
        return new Date();
    }

    void throwWrappedOnce() {
        // 0x5B is shared with currentDateB, checkClockSteadyAgain and spinC, so calling any two of
        // these cancels them out.
        checksum ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloB(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockMonotonicAgain() {
        checksum ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwice() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateAgain() {
        // Same constant as currentDateH; calling both restores checksum.
        checksum ^= 0x0E;
        return new Date();
    }

    void throwWrappedThrice() {
        // Matches failWrappedB's 0x64.
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateB() {
        checksum ^= 0x5B;
        return new Date();
    }

    void failWrapped() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloC(String[] ss) {
        System.out.println("Hello");
    }

    void failWrappedA() {
        checksum ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloD(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        checksum ^= 0x4C;
        return new Date();
    }

    public static void printHelloE(String[] ss) {
        System.out.println("Hello");
    }

    void failWrappedB() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloF(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        checksum ^= 0x1D;
        return new Date();
    }

    void failWrappedC() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWrappedD() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloG(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        checksum ^= 0x5D;
        return new Date();
    }

    Date currentDateF() {
        checksum ^= 0x40;
        return new Date();
    }

    Date currentDateG() {
        checksum ^= 0x3D;
        return new Date();
    }

    Date currentDateH() {
        checksum ^= 0x0E;
        return new Date();
    }

    public static void printHelloH(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSteady() {
        checksum ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateI() {
        checksum ^= 0x10;
        return new Date();
    }

    void checkClockSteadyAgain() {
        checksum ^= 0x5B;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloI(String[] ss) {
        System.out.println("Hello");
    }

    void failWrappedE() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloJ(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body and nothing depends on its counter, so the XOR is the only lasting
     * effect of a call.
     */
    void spinA() {
        checksum ^= 0x36;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinB() {
        checksum ^= 0x06;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinC() {
        checksum ^= 0x5B;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinD() {
        checksum ^= 0x0A;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinE() {
        // 0x01 flips only the lowest bit of checksum.
        checksum ^= 0x01;
        for (int loop = 0; loop < 10; loop++) {
        }
    }
}
