/*
 * Each instance method flips a fixed bit pattern in sampleState with XOR, then does one thing. It
 * returns a new Date, prints which way the wall clock moved between reads, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static print
 * methods write a fixed line and touch no state. Calls may come in any order, and sampleState
 * after a sequence reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Starts at 0 and changes only through XOR with each method's constant, so any method called
     * twice leaves it as it was; nothing synchronizes these updates across threads.
     */
    private int sampleState;

    /**
     * After flipping 0x53, returns a Date for the moment of construction; two quick calls can
     * return equal times because resolution is one millisecond.
     */
    Date currentDate() {
        sampleState ^= 0x53;
        return new Date();
    }

    /**
     * Shares 0x27 with idleSpin, so one call of each restores sampleState.
     */
    void checkClockCycle() {
        sampleState ^= 0x27;
        long before = System.currentTimeMillis();
        // A backward step can happen because currentTimeMillis tracks the adjustable wall clock,
        // not a monotonic counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        sampleState ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message
     * "Failed"; the 0x42 flip has already happened and stays.
     */
    void throwWrappedIssue() {
        sampleState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; it touches no instance and prints the same line as the other print
     * methods.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        sampleState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop changes nothing, so only the flip remains: from 0x27 after checkClockCycle,
     * idleRound gives 0x27 ^ 0x38 = 0x1f.
     */
    void idleRound() {
        sampleState ^= 0x38;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x58, also the constant of idleRest; from 0, this method then idleRest brings
     * sampleState back to 0.
     */
    void checkClockPhase() {
        sampleState ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        sampleState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x16 with dateCapture, so a call of each cancels in sampleState while both still
     * return fresh Dates.
     */
    Date dateAtNow() {
        sampleState ^= 0x16;
        return new Date();
    }

    void checkClockJitter() {
        sampleState ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        sampleState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        sampleState ^= 0x14;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        sampleState ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        sampleState ^= 0x52;
        return new Date();
    }

    void idleSpin() {
        sampleState ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Shares 0x5 with dateReading, so calling both restores sampleState.
     */
    void checkClockStep() {
        sampleState ^= 0x5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x11, the same constant as checkClockSkew; an odd total of calls between the two leaves
     * 0x11 flipped in.
     */
    void checkClockRate() {
        sampleState ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        sampleState ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMoment() {
        sampleState ^= 0x56;
        return new Date();
    }

    Date dateCapture() {
        sampleState ^= 0x16;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        sampleState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        sampleState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0, dateStamp then dateReading gives 0xa ^ 0x5 = 0xf, since the two constants share no
     * bits.
     */
    Date dateStamp() {
        sampleState ^= 0xa;
        return new Date();
    }

    Date dateReading() {
        sampleState ^= 0x5;
        return new Date();
    }

    Date dateLatch() {
        sampleState ^= 0x29;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        sampleState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        sampleState ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        sampleState ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws like the other wrapped-exception methods, after flipping 0x13; callers must catch
     * RuntimeException to continue.
     */
    void throwWrappedFailure() {
        sampleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idlePause() {
        sampleState ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleWait() {
        sampleState ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleDrain() {
        sampleState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleBurn() {
        sampleState ^= 0x3;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Like the other idle methods, only the 0x58 flip lasts; it undoes a prior checkClockPhase
     * call.
     */
    void idleRest() {
        sampleState ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
