/*
 * Groups small helpers that each XOR a fixed constant into the private int s and then do one fixed
 * thing. That thing is one of four: read the wall clock into a new Date, compare successive
 * System.currentTimeMillis readings and print which way time seemed to move, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static print
 * methods stand apart: they touch no state, ignore their argument array and print the same
 * greeting. No method needs another to run first, so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 and changes only by XOR, so its value depends on how often each method ran, not
     * on their order. Some methods share a constant, and two such calls cancel out: sampleDate and
     * checkClockOrder both use 5, so 0 ^ 5 ^ 5 = 0.
     */
    private int s;

    /**
     * mArgs is never read, so null, an empty array or any other array gives the same single line
     * on standard output.
     */
    public static void printGreeting(String[] mArgs) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The XOR runs before the throw, so s keeps this change even though the method never
        // returns normally.
        s ^= 0x20; // 32
        try {
            // The checked Exception is thrown and caught on the spot. It leaves as an unchecked
            // RuntimeException carrying the original as its cause, so callers need no throws
            // clause but get an exception on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        s ^= 0x24; // 36
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] mArgs) {
        System.out.println("Hello");
    }

    Date currentDate() {
        s ^= 0x5c; // 92
        // Each call makes a new Date holding the wall-clock time in milliseconds at that moment,
        // so two calls give separate objects whose times may be equal.
        return new Date();
    }

    Date sampleDate() {
        s ^= 5;
        return new Date();
    }

    void checkClockMonotonic() {
        s ^= 0x4b; // 75
        // t0 is one wall-clock reading. Each comparison below calls the clock again, so t0 is
        // tested against two different later readings, not one.
        long t0 = System.currentTimeMillis();

        // Only runs if the second reading is earlier than t0, which System.currentTimeMillis
        // allows when the system clock is set back.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] mArgs) {
        System.out.println("Hello");
    }

    Date now() {
        // 0x16 is also the constant in throwWrappedProblem, so one call of each leaves s as it
        // was.
        s ^= 0x16; // 22
        return new Date();
    }

    public static void printNotice(String[] mArgs) {
        System.out.println("Hello");
    }

    void throwWrappedSnarl() {
        s ^= 0x28; // 40
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHitch() {
        s ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        s ^= 0x16; // 22
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] mArgs) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // Shares 5 with sampleDate and checkClockForward, so any two of these three calls cancel
        // in s.
        s ^= 5;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        s ^= 0x53; // 83
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] mArgs) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        s ^= 0x48; // 72
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] mArgs) {
        System.out.println("Hello");
    }

    public static void printCheer(String[] mArgs) {
        System.out.println("Hello");
    }

    Date generateDate() {
        s ^= 0x4d; // 77
        return new Date();
    }

    void checkClockProgress() {
        s ^= 0x2b; // 43
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockForward() {
        s ^= 5;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        s ^= 0x11; // 17
        return new Date();
    }

    void throwWrappedJam() {
        s ^= 0x1e; // 30
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] mArgs) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] mArgs) {
        System.out.println("Hello");
    }

    void throwWrappedSpill() {
        s ^= 0x21; // 33
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        s ^= 0x32; // 50
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteady() {
        s ^= 0x5d; // 93
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStall() {
        s ^= 0x11; // 17
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        s ^= 9;
        return new Date();
    }

    void spinDelay() {
        // The loop body is empty and i is local, so the change to s is the call's only lasting
        // effect.
        s ^= 0x47; // 71
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinPause() {
        s ^= 0x22; // 34
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWait() {
        s ^= 0x5d; // 93
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinIdle() {
        s ^= 0x3b; // 59
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinBriefly() {
        s ^= 0x46; // 70
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinCycle() {
        s ^= 0x13; // 19
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinTicks() {
        s ^= 0x38; // 56
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinRound() {
        // 0xf flips only the four low bits of s; from 0 one call gives 15 and a second call
        // restores 0.
        s ^= 0xf; // 15
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

}
