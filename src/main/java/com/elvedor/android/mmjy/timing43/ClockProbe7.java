/*
 * Bundles short routines that compare wall-clock readings, return current Date instants, throw
 * wrapped exceptions, idle through empty loops or print one fixed line. Each instance method first
 * XORs a constant into the single int field, so the field records which methods ran an odd number
 * of times, and no method branches on it. The methods share nothing else and can be called in any
 * order. The static print methods ignore their arguments and never touch the field. Results reach
 * the caller only as returned Dates, thrown RuntimeExceptions or text on standard output.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Begins at 0 and is only ever XORed with constants below 0x80, so it stays within 0 to 127.
     * Example: checkClockMonotonic's 0x42 followed by raiseFailure's 0xe gives 0x4c, and
     * waitTicks' 0xe then returns it to 0x42.
     */
    private int mixValue;

    void checkClockMonotonic() {
        mixValue = mixValue ^ 0x42;

        // Saved once and compared with fresh readings, so each comparison measures against the
        // same starting millisecond.
        long currentTimeMillis = System.currentTimeMillis();

        // A smaller later reading is possible because currentTimeMillis tracks the system clock,
        // which can be set back while the program runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached only if the third reading still equals the saved one, meaning less than a
            // millisecond passed. With saved 5000, second read 5000 and third read 5001, control
            // goes to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixValue = mixValue ^ 0xe;
        // The checked Exception is caught right away and rethrown inside a RuntimeException, so
        // callers see an unchecked exception with a cause message of Failed on every call. The XOR
        // has already run, so the field keeps the new value.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Identical to checkClockMonotonic apart from the constant 0x21; the printed text never
     * depends on the field.
     */
    void checkClockDrift() {
        mixValue = mixValue ^ 0x21;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, writes the same line regardless of args, which is never read, so null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date for the current instant; callers own it and may change it without
     * affecting other calls.
     */
    Date sampleWallClock() {
        mixValue = mixValue ^ 0x45;
        return new Date();
    }
    /**
     * A Date stores an instant as milliseconds since the epoch with no time zone, so this result
     * and the one from sampleWallClock differ only by the time elapsed between calls.
     */
    Date sampleUtc() {
        mixValue = mixValue ^ 0x3d;
        return new Date();
    }

    /**
     * 0x64 is the largest constant here and still below 0x80, which is why the field's range stays
     * within 0 to 127.
     */
    void checkClockJitter() {
        mixValue = mixValue ^ 0x64;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls within the same millisecond return distinct objects with equal times.
     */
    Date sampleStamp() {
        mixValue = mixValue ^ 0x5e;
        return new Date();
    }

    /**
     * XOR with 0x3e happens before the throw, so a caller catching the exception sees the field
     * already changed.
     */
    void raiseError() {
        mixValue = mixValue ^ 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws; the try block cannot complete normally, so nothing after it would ever run.
     */
    void raiseFault() {
        mixValue = mixValue ^ 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x15, flipping bits 0, 2 and 4; the outcome printed still depends only on the readings.
     */
    void checkClockSkew() {
        mixValue = mixValue ^ 0x15;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Up to three clock reads occur; in the first branch only two are made because the else-if
     * test is skipped.
     */
    void checkClockStall() {
        mixValue = mixValue ^ 0x6;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * 0x1c is shared with pauseBriefly, so one call of each leaves the field as it was.
     */
    void raiseException() {
        mixValue = mixValue ^ 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of the three messages per call, chosen by the first test that holds.
     */
    void checkClockRewind() {
        mixValue = mixValue ^ 0x8;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    /**
     * 0x5 flips bits 0 and 2; combined with checkClockStall's 0x6 the net change is 0x3.
     */
    Date sampleNow() {
        mixValue = mixValue ^ 0x5;
        return new Date();
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call wraps a fresh Exception, so its stack trace identifies this method as the thrower.
     */
    void raiseBreakdown() {
        mixValue = mixValue ^ 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 0x2b followed by raiseCrash's 0x29 leaves a net change of 0x2.
     */
    void raiseMishap() {
        mixValue = mixValue ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseCrash() {
        mixValue = mixValue ^ 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-branch check as the others, keyed by 0x17 for the field only.
     */
    void checkClockOffset() {
        mixValue = mixValue ^ 0x17;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x28 flips bits 3 and 5, leaving bit 0 untouched, so the field's parity does not change.
     */
    void checkClockLag() {
        mixValue = mixValue ^ 0x28;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers must handle the RuntimeException, since the method has no path that returns.
     */
    void raiseGlitch() {
        mixValue = mixValue ^ 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0xb is shared with busyWait, so those two calls cancel each other's effect on the field.
     */
    void checkClockTick() {
        mixValue = mixValue ^ 0xb;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always raises; its XOR of 0x13 persists even though the method never returns.
     */
    void raiseUpset() {
        mixValue = mixValue ^ 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten empty passes and computes nothing, so after the call only the field
     * differs.
     */
    void spinDelay() {
        mixValue = mixValue ^ 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixValue = mixValue ^ 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixValue = mixValue ^ 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixValue = mixValue ^ 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixValue = mixValue ^ 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixValue = mixValue ^ 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixValue = mixValue ^ 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0xb matches checkClockTick's, so after one of each the field is back to its earlier
     * value.
     */
    void busyWait() {
        mixValue = mixValue ^ 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
}
