/*
 * Collects instance helpers that share one private checksum, which each method XORs with its own
 * constant before acting. The actions are: handing back a new Date with the current time, throwing
 * a RuntimeException that wraps a checked one, printing the result of comparing successive
 * wall-clock reads, or looping ten times with an empty body. Since XOR cancels in pairs and
 * ignores order, the checksum depends only on how many times each constant has been applied,
 * counted modulo two. The static print methods are independent of any instance and always print
 * the same greeting.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockHelper3 {

    /**
     * Starts at 0. failOnCopy, failOnBatch and failOnPack all apply 0x63, so any two of them
     * cancel and all three leave a net 0x63. getNowDate and getSnapshotDate share 0x19, and
     * checkClockFreeze and failOnMap share 0x4f.
     */
    private int checksum;

    public static void printGreeting(String[] args) {
        // Static, so it never touches checksum; args is never read, so an empty or null array
        // behaves the same.
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        checksum ^= 0x21;
        // A fresh Date is built on every call, so two calls give distinct objects whose times may
        // differ by the time elapsed between them.
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failOnCopy() {
        checksum ^= 0x63;
        try {
            // The checked Exception is caught immediately and rethrown wrapped in a
            // RuntimeException, so the method always fails and callers need no throws clause. The
            // XOR above stays applied after the throw.
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockOrder() {
        checksum ^= 0x1a;
        long firstTime = System.currentTimeMillis();
        // Up to three clock reads: the less-than test takes a second reading and the equality test
        // a third. With readings 200, 200, 200 the else-if matches and "Time stood still!" is
        // printed. If the third read were 201 instead, "moving forward" would be printed.
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getStartDate() {
        checksum ^= 0x07;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x08;
        long firstTime = System.currentTimeMillis();
        // Same three-reading comparison as checkClockOrder; only the XOR constant changes.
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failOnTrim() {
        checksum ^= 0x25;
        try {
            // Same wrap-and-rethrow as failOnCopy; the call never completes normally.
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getAltDate() {
        checksum ^= 0x02;
        return new Date();
    }

    void failOnSort() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 0x2c;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnGroup() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnFilter() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x64;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnMap() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getNowDate() {
        checksum ^= 0x19;
        return new Date();
    }

    void failOnReduce() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getSnapshotDate() {
        // Shares its constant with getNowDate, so calling both leaves checksum as it was, though
        // each returns its own new Date.
        checksum ^= 0x19;
        return new Date();
    }

    void checkClockFreeze() {
        checksum ^= 0x4f;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getAnchorDate() {
        checksum ^= 0x55;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void failOnBatch() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        checksum ^= 0x01;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockHold() {
        checksum ^= 0x21;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getBaseDate() {
        checksum ^= 0x40;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date getOffsetDate() {
        checksum ^= 0x16;
        // Returns the plain current time; no offset is applied to the Date built here.
        return new Date();
    }

    public static void printFinal(String[] args) {
        System.out.println("Hello");
    }

    void failOnPack() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void spinThree() {
        checksum ^= 0x3a;
        // The loop has an empty body and a local counter, so only the XOR persists once the method
        // returns.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFive() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleWait() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTick() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleSpin() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleHold() {
        checksum ^= 0x47;
        // Last of the empty ten-step loops; like the rest, its only effect is flipping checksum
        // bits.
        for (int i = 0; i < 10; i++) {

        }
    }

}
