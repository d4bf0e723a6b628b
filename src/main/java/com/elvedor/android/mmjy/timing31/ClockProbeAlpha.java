/*
 * Gives a set of clock probes that share one piece of instance state, the `checksum` field. Every
 * instance method first XORs that field with its own fixed constant. It then does one of four
 * things: returns a fresh `Date`, reads the system clock three times and prints which way it
 * moved, runs a ten-step loop, or throws a wrapped exception. The static print methods never touch
 * the field, so only the instance methods, and the order and number of times they are called,
 * decide its value. No method needs to be called before another.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbeAlpha {
    /**
     * Starts at 0 and changes only by XOR with constants below 128, so it always stays in 0..127.
     * Calling any method twice, or two methods that share a constant, restores its earlier value.
     */
    private int checksum;

    /**
     * XORs 39 into the field, then returns a new `Date` holding the wall-clock time in
     * milliseconds at this call. Each call yields a separate instance.
     */
    Date currentDate() {
        checksum = (checksum ^ 39);
        return new Date();
    }

    Date timestampNow() {
        checksum = (checksum ^ 46);
        return new Date();
    }

    /**
     * Same shape as the other date getters, only the constant 61 differs. Trace: from 0,
     * `currentDate` then `dateCaptured` gives 39 ^ 61 = 26.
     */
    Date dateCaptured() {
        checksum = (checksum ^ 61);
        return new Date();
    }

    /**
     * The clock is read once into `start`, then read again separately for each comparison. The
     * "less than" test and the "equal" test may therefore see different readings.
     */
    void reportClockDrift() {
        checksum = checksum ^ 77;
        long start = System.currentTimeMillis();
        // `currentTimeMillis` follows the wall clock, which can be set backward, so this branch
        // can be reached. Example: start = 1000 and the next read is 1000, so this test fails. If
        // the third read is 1001, "moving forward" prints even though the clock had not advanced
        // at the first check.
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
     * Runs ten iterations with an empty body, so the XOR with 41 is its only lasting effect.
     */
    void spinCycles() {
        checksum = checksum ^ 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR runs before the throw, so the field keeps its new value even though the call never
     * returns normally.
     */
    void raiseWrapped() {
        checksum = (checksum ^ 9);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            // Rethrows the checked exception as unchecked, so callers need no `throws` clause.
            // `getCause()` on the result returns the inner exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
        checksum = checksum ^ 23;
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

    void raiseNested() {
        checksum = checksum ^ 48;
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores `input`. It always prints "Hello" and cannot read or change `checksum`.
     */
    public static void printGreeting(String[] input) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] input) {
        System.out.println("Hello");
    }

    void raiseChained() {
        // The constant 60 is shared with `raiseWrapper` and `spinBursts`, so any two of these
        // three calls cancel each other's effect on the field.
        checksum = (checksum ^ 60);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 43, the same constant as `reportClockShift`. Calling both leaves the field unchanged,
     * e.g. 5 ^ 43 ^ 43 = 5.
     */
    void reportClockJitter() {
        checksum = checksum ^ 43;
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

    public static void printWelcome(String[] input) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] input) {
        System.out.println("Hello");
    }

    public static void printNote(String[] input) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] input) {
        System.out.println("Hello");
    }

    void reportClockPulse() {
        checksum = checksum ^ 93;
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

    public static void printHeader(String[] input) {
        System.out.println("Hello");
    }

    void reportClockLapse() {
        checksum = checksum ^ 82;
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

    void reportClockGap() {
        checksum = checksum ^ 76;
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

    void reportClockStep() {
        checksum = checksum ^ 91;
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

    public static void printFooter(String[] input) {
        System.out.println("Hello");
    }

    void reportClockShift() {
        checksum = checksum ^ 43;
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

    void raiseWrapper() {
        checksum = checksum ^ 60;
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] input) {
        System.out.println("Hello");
    }

    public static void printMotto(String[] input) {
        System.out.println("Hello");
    }

    void reportClockTick() {
        checksum = checksum ^ 100;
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
     * Uses 75, like `spinRuns`, so those two calls cancel on the field.
     */
    Date issueDate() {
        checksum = (checksum ^ 75);
        return new Date();
    }

    void spinRounds() {
        checksum = checksum ^ 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLaps() {
        checksum = checksum ^ 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurns() {
        checksum = checksum ^ 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBursts() {
        checksum = checksum ^ 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPasses() {
        checksum = checksum ^ 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeats() {
        checksum = checksum ^ 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIterations() {
        // Uses 30, like `spinTicks`, so the pair cancels: 0 ^ 30 ^ 30 = 0.
        checksum = checksum ^ 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweeps() {
        checksum = checksum ^ 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWindows() {
        checksum = checksum ^ 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlices() {
        checksum = checksum ^ 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRuns() {
        checksum = checksum ^ 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        checksum = checksum ^ 30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
