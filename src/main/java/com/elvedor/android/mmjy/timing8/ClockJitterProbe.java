/*
 * Provides another set of instance probes that compare two wall-clock readings, build current-time
 * Date objects, always throw a wrapped failure or spin a fixed ten-step loop, plus static methods
 * that print a single Hello line. Each instance method XORs jitterMask with its own constant
 * before doing anything else. Several constants repeat across methods, so pairs of calls can
 * cancel each other's effect on the mask. No method reads another's result, and any order of calls
 * is allowed.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockJitterProbe {
    /**
     * Defaults to 0 for each new instance. Its value is the XOR of every constant applied so far,
     * with repeats cancelling out.
     */
    private int jitterMask;

    public static void printSalutation(String[] args) {
        // Static and independent of jitterMask; it prints Hello and a line separator.
        System.out.println("Hello");
    }

    void checkClockShift() {
        // Applied before the clock reads, so the toggle happens whichever message is printed.
        jitterMask ^= 0x36;
        long start = System.currentTimeMillis();
        // The second currentTimeMillis call is compared against the saved start, so a backward
        // system-clock change between the two reads selects this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void throwPlainFailure() {
        // Shares 0x1b with checkClockAdvance, so one call of each leaves jitterMask as it was.
        jitterMask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause of the RuntimeException, so its stack trace
            // and the message Failed stay reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        jitterMask ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateAlpha() {
        jitterMask ^= 0x4c;
        // Returns a new Date fixed at the moment of construction; later calls give distinct
        // objects with equal or later times unless the wall clock is set back.
        return new Date();
    }

    Date sampleDateBeta() {
        jitterMask ^= 0x42;
        return new Date();
    }

    void throwRootFailure() {
        jitterMask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateGamma() {
        // Shares 0x58 with checkClockWindow and spinPauseD; an even number of calls across the
        // three cancels out.
        jitterMask ^= 0x58;
        return new Date();
    }

    void checkClockRate() {
        // 0x1 is also used by checkClockLatency and checkClockRegress. Calling all three once
        // flips bit 0 three times, so from 0 the mask ends at 0x1.
        jitterMask ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOuterFailure() {
        jitterMask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        jitterMask ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        jitterMask ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateDelta() {
        jitterMask ^= 0x3b;
        return new Date();
    }

    Date sampleDateEpsilon() {
        // Shares 0x5d with spinPauseI, so one call of each restores the mask.
        jitterMask ^= 0x5d;
        return new Date();
    }

    void checkClockLatency() {
        jitterMask ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwSourceFailure() {
        jitterMask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLateFailure() {
        jitterMask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRegress() {
        jitterMask ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateZeta() {
        jitterMask ^= 0x56;
        return new Date();
    }

    void throwFinalFailure() {
        // Shares 0x8 with spinPauseF. The toggle takes effect even though the method then always
        // throws.
        jitterMask ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMaskedFailure() {
        jitterMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateOmega() {
        jitterMask ^= 0x2d;
        return new Date();
    }

    Date sampleDateTheta() {
        jitterMask ^= 0x49;
        return new Date();
    }

    void spinPauseA() {
        // Performs ten empty iterations after the toggle; it returns normally and leaves no other
        // trace.
        jitterMask ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseB() {
        jitterMask ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseC() {
        jitterMask ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseD() {
        jitterMask ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseE() {
        jitterMask ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseF() {
        // Undoes a preceding throwFinalFailure toggle, as both apply 0x8.
        jitterMask ^= 0x8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseG() {
        jitterMask ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseH() {
        jitterMask ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseI() {
        jitterMask ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseJ() {
        jitterMask ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPauseK() {
        jitterMask ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }
}
