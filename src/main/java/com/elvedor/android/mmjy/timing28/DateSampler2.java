/*
 * Follows the same pattern as the other timing classes, all under one int state. Clock-check
 * methods take a start time and print whether later readings went back, stayed equal or moved on;
 * date methods return a fresh Date for now; rethrow methods always raise a RuntimeException
 * wrapping a checked Exception; loop methods spin ten empty steps. Every instance method first
 * XORs its own constant into state, and static print methods only write Hello. Methods may be
 * called in any order, since none depends on the value of state or on another method having run.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateSampler2 {
    /**
     * Defaults to 0. XOR constants repeat across methods here: rethrowError and checkClockLeap
     * both use 78, and checkClockPhase and deriveDate both use 1, so each pair cancels out.
     */
    private int state;

    /**
     * Flips state with 100 and then throws. The try exists only so the checked Exception can be
     * caught and rethrown unchecked, so the method compiles without a throws clause and never
     * returns normally.
     */
    void rethrowGlitch() {
        state = state ^ 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        state = state ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The first reading after start can only be smaller if the system clock is moved backwards,
     * since currentTimeMillis follows wall-clock time and is not monotonic. Equal readings happen
     * whenever the calls fall in the same millisecond.
     */
    void checkClockLeap() {
        // From 0 this gives 78; calling rethrowError afterwards brings it back to 0, even though
        // that call then throws.
        state = state ^ 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date each time, so a caller that modifies one does not affect later results;
     * 69 is XORed in first.
     */
    Date sampleDate() {
        state = state ^ 69;
        return new Date();
    }

    void rethrowHitch() {
        state = state ^ 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        state = state ^ 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printNotebook(String[] args) {
        System.out.println("Hello");
    }
    void checkClockGap() {
        state = state ^ 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Constant 1 flips only the lowest bit: state 0 becomes 1, and 42 would become 43.
     */
    void checkClockPhase() {
        state = state ^ 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state = state ^ 59;
        return new Date();
    }
    void checkClockRate() {
        state = state ^ 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLedger(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        state = state ^ 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowJam() {
        state = state ^ 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowSnag() {
        state = state ^ 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deriveDate() {
        state = state ^ 1;
        return new Date();
    }

    /**
     * Uses 64 like formDate and burnSpin. Since 64 is a single bit, each of these three toggles
     * bit 6, e.g. 0 to 64 and back.
     */
    void checkClockDelta() {
        state = state ^ 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * As with the other rethrow methods, the wrapped Exception keeps its message Failed and
     * becomes the cause, so a caller catching RuntimeException can reach it with getCause.
     */
    void rethrowTrouble() {
        state = state ^ 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        state = state ^ 49;
        return new Date();
    }

    Date produceDate() {
        state = state ^ 46;
        return new Date();
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        state = state ^ 31;
        return new Date();
    }

    Date formDate() {
        state = state ^ 64;
        return new Date();
    }

    /**
     * Constant 86 matches createTimestamp in ClockSkewProbe, but the two classes have separate
     * state fields, so the calls never cancel each other.
     */
    Date computeDate() {
        state = state ^ 86;
        return new Date();
    }
    void rethrowMishap() {
        state = state ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkip() {
        state = state ^ 54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockShift() {
        state = state ^ 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date yieldDate() {
        state = state ^ 83;
        return new Date();
    }
    void rethrowMalfunction() {
        state = state ^ 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFlaw() {
        state = state ^ 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same logic as checkClockLeap apart from XOR 65; the printed line depends only on the clock
     * readings, never on state.
     */
    void checkClockSync() {
        state = state ^ 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date emitDate() {
        state = state ^ 60;
        return new Date();
    }

    /**
     * Ten empty iterations with no other effect; after the XOR with 67 the method returns with
     * nothing printed or thrown.
     */
    void pauseCycles(){ state = state ^ 67; for(int i=0;i<10;i++){} }
    void holdCycle(){ state = state ^ 48; for(int i=0;i<10;i++){} }
    void restCycle(){ state = state ^ 38; for(int i=0;i<10;i++){} }
    /**
     * Toggles the same bit as checkClockDelta and formDate, so an odd number of calls across these
     * three leaves bit 6 set.
     */
    void burnSpin(){ state = state ^ 64; for(int i=0;i<10;i++){} }
    void churnCycles(){ state = state ^ 85; for(int i=0;i<10;i++){} }
    void tickCycles(){ state = state ^ 53; for(int i=0;i<10;i++){} }
    /**
     * From 0, state becomes 72; combined with the 48 from holdCycle it would be 72 ^ 48 = 120.
     */
    void loopCycles(){ state = state ^ 72; for(int i=0;i<10;i++){} }
}
