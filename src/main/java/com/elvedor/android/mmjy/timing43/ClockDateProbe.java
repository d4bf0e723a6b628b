/*
 * Holds one int field that every instance method updates by XOR before doing its work. Alongside
 * it are routines that time the wall clock, build Date values, throw wrapped exceptions, run empty
 * loops and print a fixed greeting. The clock checks take one System.currentTimeMillis() reading
 * as a baseline and print one of three lines for earlier, equal or later readings. Raise routines
 * cannot return, because the checked Exception they throw is caught at once and rethrown inside a
 * RuntimeException. The static print routines share no state with the rest.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockDateProbe {
    /**
     * Mixed with a per-method constant by XOR. Several methods share a constant, so a pair such as
     * checkClockAhead and checkClockJump (both 38) undo each other. Example: 0 ^ 6 from
     * captureTimestamp gives 6, and then ^ 81 from captureStamp gives 87.
     */
    private int mask;

    void checkClockAhead() {
        mask ^= 38;
        final long marker = System.currentTimeMillis();

        // The left side is a second clock reading taken here, and a third is taken for the
        // equality test. The branch is therefore decided from two separate samples taken after
        // marker.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither later reading matched its test. That includes the case
            // where the first sample equals marker and the second has moved on by a millisecond.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRepeat() {
        mask ^= 97;
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTangledFailure() {
        mask ^= 75;
        try {
            // The try block throws unconditionally, so the catch always runs and the method can
            // only end by throwing. By then mask has already been updated.
            throw new Exception("Failed");
        } catch (Exception knot) {
            // Wrapping keeps the checked Exception reachable through getCause() while letting the
            // method omit a throws clause.
            throw new RuntimeException(knot);
        }
    }

    /**
     * Takes a main-style array but never reads it. It is not named main, so it prints Hello only
     * when called directly.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseNestedFailure() {
        mask ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception trap) {
            throw new RuntimeException(trap);
        }
    }

    Date captureTimestamp() {
        mask ^= 6;
        // Each call returns a new Date for the current millisecond. Two calls in the same
        // millisecond give equal but distinct objects.
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mask ^= 18;
        final long origin = System.currentTimeMillis();

        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mask ^= 5;
        final long window = System.currentTimeMillis();

        if (System.currentTimeMillis() < window) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == window) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        mask ^= 81;
        return new Date();
    }

    Date captureMillis() {
        mask ^= 14;
        return new Date();
    }

    void raiseChainedFailure() {
        // The constant 80 is also used by checkClockReset, so running both returns mask to its
        // previous value.
        mask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception twist) {
            throw new RuntimeException(twist);
        }
    }

    Date captureMoment() {
        mask ^= 36;
        return new Date();
    }

    Date captureTick() {
        mask ^= 63;
        return new Date();
    }

    void raiseStrandedFailure() {
        mask ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception stray) {
            throw new RuntimeException(stray);
        }
    }

    void checkClockJump() {
        // Uses the same 38 as checkClockAhead. Example: mask 87 becomes 113 here and returns to 87
        // after checkClockAhead.
        mask ^= 38;
        final long trigger = System.currentTimeMillis();

        if (System.currentTimeMillis() < trigger) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trigger) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        mask ^= 83;
        final long pauseStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < pauseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pauseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        mask ^= 43;
        final long pause = System.currentTimeMillis();

        if (System.currentTimeMillis() < pause) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pause) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
        mask ^= 56;
        final long stop = System.currentTimeMillis();

        if (System.currentTimeMillis() < stop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReset() {
        mask ^= 80;
        final long anchor = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRewrappedFailure() {
        mask ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception again) {
            throw new RuntimeException(again);
        }
    }

    Date captureWallTime() {
        // Uses 18, as do checkClockTick and captureSnapshot. Any two of the three cancel, while
        // all three together leave a net ^ 18.
        mask ^= 18;
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date captureEpoch() {
        // XOR with 1 flips only the lowest bit of mask. For example, 87 becomes 86, and the next
        // call turns it back to 87.
        mask ^= 1;
        return new Date();
    }

    void checkClockDrift() {
        mask ^= 29;
        final long shift = System.currentTimeMillis();

        if (System.currentTimeMillis() < shift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == shift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureSnapshot() {
        mask ^= 18;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        mask ^= 86;
        final long stallStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < stallStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stallStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureClockDate() {
        mask ^= 10;
        return new Date();
    }

    void checkClockShift() {
        mask ^= 65;
        final long adjust = System.currentTimeMillis();

        if (System.currentTimeMillis() < adjust) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == adjust) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseStackedFailure() {
        mask ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception heap) {
            throw new RuntimeException(heap);
        }
    }

    void spinIdleCycle() {
        mask ^= 66;
        // Runs ten empty iterations with no work per step. Each call changes mask by ^ 66 no
        // matter what the loop does.
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinPause() {
        mask ^= 21;
        for (int rest = 0; rest < 10; rest++) {
        }
    }

    void spinWait() {
        mask ^= 42;
        for (int pause = 0; pause < 10; pause++) {
        }
    }

    void spinDelay() {
        mask ^= 55;
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinYield() {
        mask ^= 76;
        for (int stall = 0; stall < 10; stall++) {
        }
    }

    void spinHold() {
        mask ^= 32;
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    void spinStall() {
        mask ^= 91;
        // As in the other spin routines, the counter is local and is discarded when the loop ends.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        mask ^= 4;
        for (int burn = 0; burn < 10; burn++) {
        }
    }
}
