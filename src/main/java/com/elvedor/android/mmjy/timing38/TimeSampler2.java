/*
 * Bundles instance helpers that return the current time as a new Date, compare successive
 * System.currentTimeMillis readings and print the result, throw a RuntimeException wrapping a
 * checked Exception, or loop ten times doing nothing. Each instance helper XORs the private
 * checksum with its own constant first, and that field is the only state they share. The static
 * print methods ignore their argument and print Hello. Order of calls does not matter, because XOR
 * gives the same value in any order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Starts at 0. Its value depends only on how often each constant was applied, counted modulo
     * two. Example: fetchDateCue (92) then fetchDateAlert (47) gives 92^47=115, and swapping the
     * order gives the same 115. Shared constants cancel in pairs: throwWrappedFlaw and
     * fetchDateVault (44), throwWrappedSnag and pulseRounds (64), fetchDateBeacon and churnRounds
     * (96), throwWrappedHiccup and fetchDateSignal (97), checkClockRelease and spinRounds (27).
     */
    private int checksum;

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into prev, then reads it again in each test. The middle line prints when
     * both later readings land in prev's millisecond; the first prints only after the wall clock
     * is set back.
     */
    void checkClockSync() {
        checksum ^= 39;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateCue() {
        checksum ^= 92;
        return new Date();
    }

    void checkClockRun() {
        checksum ^= 32;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printTick(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The RuntimeException carries the checked Exception as its cause, and
     * the XOR has already been applied when it propagates.
     */
    void throwWrappedHalt() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLock() {
        checksum ^= 22;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlaw() {
        checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockCycle() {
        checksum ^= 37;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHiccup() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date is new on every call and reflects the time at construction, after the XOR.
     */
    Date fetchDateAlert() {
        checksum ^= 47;
        return new Date();
    }

    void throwWrappedSnag() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlip() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * fetchDateLatch, checkClockFlow and burnRounds all use 88. Any two calls cancel; a third
     * leaves 88 applied.
     */
    Date fetchDateLatch() {
        checksum ^= 88;
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 88;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateVault() {
        checksum ^= 44;
        return new Date();
    }

    void checkClockRelease() {
        checksum ^= 27;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateVolume() {
        checksum ^= 95;
        return new Date();
    }

    Date fetchDateBeacon() {
        checksum ^= 96;
        return new Date();
    }

    void checkClockTrend() {
        checksum ^= 43;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateSignal() {
        checksum ^= 97;
        return new Date();
    }

    public static void printRelease(String[] args) {
        System.out.println("Hello");
    }

    void checkClockVariance() {
        checksum ^= 56;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateCadence() {
        checksum ^= 94;
        return new Date();
    }

    Date fetchDateSpread() {
        checksum ^= 49;
        return new Date();
    }

    Date fetchDateFrame() {
        checksum ^= 18;
        return new Date();
    }

    /**
     * Loops ten times with an empty body, so its only lasting effect is the XOR with 38.
     */
    void idleRounds() {
        checksum ^= 38;
        for (int i = 0; i < 10; i++) ;
    }

    void spinRounds() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    void pulseRounds() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) ;
    }

    void stallRounds() {
        checksum ^= 82;
        for (int i = 0; i < 10; i++) ;
    }

    void churnRounds() {
        checksum ^= 96;
        for (int i = 0; i < 10; i++) ;
    }

    void waitRounds() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) ;
    }

    void burnRounds() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses this class's smallest constant, 3. Like the other round methods, it only runs an empty
     * ten-step loop.
     */
    void tickRounds() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) ;
    }
}
