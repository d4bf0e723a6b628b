/*
 * Collects instance routines that each toggle mixState with a fixed XOR mask, then return a new
 * Date, throw a RuntimeException around a checked Exception, run a ten-step empty loop, or read
 * the clock and print how it moved. Static printers ignore their argument and print "Hello". No
 * shown method reads mixState, so output never depends on earlier calls. The field's value
 * reflects only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ReportClock {
    /**
     * failReport, wrapReportError and verifyReportSpan all use mask 0x26. Two such calls leave the
     * field unchanged, while three leave it flipped by 0x26.
     */
    private int mixState;

    /**
     * The XOR runs before the throw, so the field changes even though the call always ends in a
     * RuntimeException. The cause is the Exception with message "Failed".
     */
    void failReport() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no input from args, which may be null, and prints exactly one Hello line.
     */
    public static void printMotd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes anchor, then compares a second reading with <. Only when that fails does it compare a
     * third, separate reading with ==. With anchor 5000 and later reads of 5000 and 5000, it
     * prints "Time stood still!". With 5000 then 5001, the < test fails and 5001 is not equal to
     * anchor, so forward movement is reported.
     */
    void checkReportOrder() {
        mixState ^= 0x62;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct Date set to the current millisecond, so changing one does not
     * affect dates returned earlier.
     */
    Date reportDate() {
        mixState ^= 0x38;
        return new Date();
    }

    void rethrowReport() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkReportTime() {
        mixState ^= 0x17;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkReportStep() {
        mixState ^= 0xc;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 1 flips only the lowest bit, so starting from 0 the field alternates 1, 0, 1 across
     * successive issueDate calls.
     */
    Date issueDate() {
        mixState ^= 1;
        return new Date();
    }

    /**
     * Shares mask 0x20 with idleReport, so a call of each cancels.
     */
    void verifyReportTick() {
        mixState ^= 0x20;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkReportSkew() {
        mixState ^= 0x28;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackReportDrift() {
        mixState ^= 0x1e;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeReportSkew() {
        mixState ^= 0x4e;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers must catch RuntimeException and call getCause() to reach the checked Exception.
     * There is no finally block, so nothing runs after the catch rethrows.
     */
    void throwReportError() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapReportError() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1a is also used by spinReport, so publishDate followed by spinReport leaves mixState
     * as before.
     */
    Date publishDate() {
        mixState ^= 0x1a;
        return new Date();
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void measureReportJump() {
        mixState ^= 0x56;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckReportOrder() {
        mixState ^= 0x30;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }

    void checkReportSpan() {
        mixState ^= 0x50;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAppendix(String[] args) {
        System.out.println("Hello");
    }

    Date touchDate() {
        mixState ^= 0x41;
        return new Date();
    }

    /**
     * Reaches the first branch only if the second reading is below anchor, for example after the
     * system clock is set back between the two calls.
     */
    void sampleReportOrder() {
        mixState ^= 0x61;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseReportError() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date whose time is read when it is constructed. Its mask 0x21 is not shared
     * with any other method in this class.
     */
    Date reportTimeNow() {
        mixState ^= 0x21;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date captureReportDate() {
        mixState ^= 0x31;
        return new Date();
    }

    void verifyReportSpan() {
        mixState ^= 0x26;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchReportTime() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Mask 2 flips one bit: from 0 the field becomes 2 before the RuntimeException is thrown.
     */
    void throwReportFault() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    Date fetchReportDate() {
        mixState ^= 0x44;
        return new Date();
    }

    /**
     * Mask 0x50 matches checkReportSpan, so one call of each, in either order, restores mixState.
     */
    Date buildDate() {
        mixState ^= 0x50;
        return new Date();
    }

    Date deriveDate() {
        mixState ^= 0x17;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and produces no value, so only the XOR persists.
     */
    void spinReport() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleReport() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseReport() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitReport() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the ten-step loops. With mask 0x3e, from 0 the field reads 0x3e after one call and 0
     * after two.
     */
    void burnReport() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
