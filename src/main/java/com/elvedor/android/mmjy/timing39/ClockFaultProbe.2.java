/*
 * Every instance method XORs a constant into its own instance's mixState, then does one fixed
 * action. It either returns a fresh Date of the current time, prints which way the clock moved
 * across three currentTimeMillis reads, throws a RuntimeException wrapping a checked Exception, or
 * counts a local to ten. The static Hello printers need no instance. Methods neither call each
 * other nor take input, so any call order is allowed, and mixState reflects only which methods ran
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockFaultProbe {
    /**
     * Changed only by the XOR at the top of each instance method. Several methods share a
     * constant: throwWrappedE, currentDateC and throwWrappedK all use 0x61, so any two of them
     * cancel.
     */
    private int mixState;

    Date currentDateA() {
        mixState ^= 0x4a;
        return new Date();
    }

    void checkClockSkewA() {
        mixState ^= 0x13;
        // The two if-tests each read the clock again rather than reusing one value, so the branch
        // taken depends on three separate readings.
        long startMillis = System.currentTimeMillis();
        // True only when the clock was set backwards between the first two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the second read was not earlier; equality then needs the third read to
            // land in the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot return normally; callers see a RuntimeException whose cause is an Exception with
     * message "Failed".
     */
    void throwWrappedA() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewB() {
        mixState ^= 0x43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewC() {
        mixState ^= 0x23;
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
     * Starting at 0, checkClockSkewD then checkClockSkewA leaves 9 ^ 0x13 = 0x1a.
     */
    void checkClockSkewD() {
        mixState ^= 9;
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
     * Worked case: currentDateB (5), currentDateI (6) and checkClockSkewG (3) together toggle 5 ^
     * 6 ^ 3 = 0, so their combined effect on mixState is nothing.
     */
    Date currentDateB() {
        mixState ^= 5;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedB() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The toggle with 0x10 persists even though the method then throws.
     */
    void throwWrappedC() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, checkClockSkewE (0xb) and checkClockSkewF (0xa) leave 1, which one currentDateE call
     * clears back to 0.
     */
    void checkClockSkewE() {
        mixState ^= 0xb;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedD() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewF() {
        mixState ^= 0xa;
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
     * XOR with 3 flips the two low bits, so from 0 one call gives 3 and a second gives 0.
     */
    void checkClockSkewG() {
        mixState ^= 3;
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
     * Shares 0x61 with currentDateC and throwWrappedK; a caller that catches this exception still
     * has the toggle applied.
     */
    void throwWrappedE() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        mixState ^= 0x61;
        return new Date();
    }

    void checkClockSkewH() {
        mixState ^= 0x33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        mixState ^= 0x3b;
        return new Date();
    }

    /**
     * Same constant 0x39 as throwWrappedH, so calling both and catching each RuntimeException
     * restores mixState.
     */
    void throwWrappedF() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedG() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedH() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedI() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, making mixState alternate between even and odd on
     * repeated calls.
     */
    Date currentDateE() {
        mixState ^= 1;
        return new Date();
    }

    Date currentDateF() {
        mixState ^= 0x5a;
        return new Date();
    }

    void throwWrappedJ() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateG() {
        mixState ^= 7;
        return new Date();
    }

    void throwWrappedK() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrapping keeps the checked Exception as the cause, so a stack trace printed from the
     * RuntimeException also shows the "Failed" exception.
     */
    void throwWrappedL() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        mixState ^= 0x24;
        return new Date();
    }

    Date currentDateI() {
        mixState ^= 6;
        return new Date();
    }

    /**
     * Its 0x33 is also checkClockSkewH's constant, so the two cancel.
     */
    Date currentDateJ() {
        mixState ^= 0x33;
        return new Date();
    }

    /**
     * Ten increments of a local, 0 up to 10, with no other writes; only the XOR outlasts the call.
     */
    void spinDelayA() {
        mixState ^= 0x3c;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayB() {
        mixState ^= 0x35;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayC() {
        mixState ^= 0x32;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * From 0, spinDelayA through spinDelayD in any order give 0x3c ^ 0x35 ^ 0x32 ^ 0x28 = 0x13,
     * the same toggle as one checkClockSkewA call.
     */
    void spinDelayD() {
        mixState ^= 0x28;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
