/*
 * Groups clock probes that fold each instance call into a shared `checksum` field by XOR with a
 * per-method constant, then do their work. The work is one of four kinds: a fresh `Date`, a
 * three-read clock comparison that prints one of three messages, a ten-step loop, or a thrown
 * `RuntimeException` wrapping a checked one. Several methods share constants (30, 52, 63), so some
 * pairs of calls cancel each other on the field. The static print methods ignore their arguments
 * and the field.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbeGamma {
    /**
     * Starts at 0. Every constant applied is at most 100, below 128, so the field stays in 0..127
     * whatever the call sequence.
     */
    private int checksum;

    /**
     * Reads the clock into `start`, then reads it again inside each test. The message depends on
     * those later, independent readings.
     */
    void reportClockEcho() {
        checksum = checksum ^ 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * XORs in 50 and then captures the current time. If the field was 0, it becomes 50.
     */
    Date currentDate() {
        checksum = (checksum ^ 50);
        return new Date();
    }

    void spinCycles() {
        checksum = checksum ^ 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 30, the same as `reportClockPause`, so those two calls together leave `checksum`
     * unchanged.
     */
    void raiseFirst() {
        checksum = (checksum ^ 30);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            // Wrapping lets this method throw without a `throws` clause. The original exception
            // stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

    void raiseSecond() {
        checksum = (checksum ^ 7);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 63 is shared with `dateStamped`. From 0, this call gives 63 and `dateStamped`
     * brings it back to 0.
     */
    void raiseMisfire() {
        checksum = (checksum ^ 63);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFourth() {
        checksum = (checksum ^ 70);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations. The XOR with 67 is the only lasting change.
     */
    void spinDrift() {
        checksum = checksum ^ 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFifth() {
        checksum = (checksum ^ 80);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, prints "Hello" and ignores `input`. It cannot reach the instance field.
     */
    public static void printLead(String[] input) {
        System.out.println("Hello");
    }

    public static void printPostscript(String[] input) {
        System.out.println("Hello");
    }

    void spinLaps() {
        checksum = checksum ^ 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockEdge() {
        checksum = checksum ^ 86;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses 100, the largest constant here. From 0 the field becomes 100, still inside 0..127.
     */
    Date issuedStamp() {
        checksum = (checksum ^ 100);
        return new Date();
    }

    public static void printHeadline(String[] input) {
        System.out.println("Hello");
    }

    void reportClockTurn() {
        checksum = checksum ^ 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 30 with `raiseFirst`. Calling `raiseFirst` (catching its exception) and then this
     * leaves the field as before, e.g. 12 ^ 30 ^ 30 = 12.
     */
    void reportClockPause() {
        checksum = checksum ^ 30;
        long start = System.currentTimeMillis();
        // Backward wall-clock adjustments make this branch reachable. Otherwise an equal reading
        // prints "stood still" and a later one prints "moving forward".
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinTurns() {
        checksum = checksum ^ 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printLabel(String[] input) {
        System.out.println("Hello");
    }

    Date dateRecorded() {
        checksum = (checksum ^ 79);
        return new Date();
    }

    void spinPulse() {
        checksum = checksum ^ 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockHold() {
        checksum = checksum ^ 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockRelease() {
        checksum = checksum ^ 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses 52, like `dateFiled`, so calling both cancels on the field while still producing two
     * separate `Date` objects.
     */
    Date dateRecalled() {
        checksum = (checksum ^ 52);
        return new Date();
    }

    Date dateLogged() {
        checksum = (checksum ^ 64);
        return new Date();
    }

    /**
     * The XOR with 45 happens before the throw, so it persists even when the caller catches the
     * exception.
     */
    void raiseSixth() {
        checksum = (checksum ^ 45);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinRepeats() {
        checksum = checksum ^ 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateFiled() {
        checksum = (checksum ^ 52);
        return new Date();
    }

    Date dateStamped() {
        checksum = (checksum ^ 63);
        return new Date();
    }

    /**
     * Uses 82. Trace from 0: `spinEpochs` then `spinCounts` gives 82 ^ 35 = 113, within 0..127.
     */
    void spinEpochs() {
        checksum = checksum ^ 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockMark() {
        checksum = checksum ^ 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSpan() {
        checksum = checksum ^ 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockCycle() {
        checksum = checksum ^ 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printFooterNote(String[] input) {
        System.out.println("Hello");
    }

    void spinCounts() {
        checksum = checksum ^ 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read comparison. The constant 46 appears nowhere else in this class.
     */
    void reportClockAlarm() {
        checksum = checksum ^ 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new `Date` after XORing in 74. Like every getter here, the result reflects the
     * time of this call, not any earlier probe.
     */
    Date dateAnchored() {
        checksum = (checksum ^ 74);
        return new Date();
    }

    public static void printSubtitle(String[] input) {
        System.out.println("Hello");
    }

    public static void printByline(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, it always prints "Hello" and has no link to `checksum`.
     */
    public static void printAside(String[] input) {
        System.out.println("Hello");
    }
}
