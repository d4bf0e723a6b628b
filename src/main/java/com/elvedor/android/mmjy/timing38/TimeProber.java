/*
 * Holds per-instance helpers that each XOR a private checksum with a fixed constant and then do
 * one thing. They either return a new Date of the current time, compare repeated
 * System.currentTimeMillis readings and print a line, throw a wrapped exception, or spin an empty
 * ten-step loop. Static print methods ignore their array argument and print Hello without touching
 * checksum. The only state is that one field, and calls may come in any order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProber {

    /**
     * Holds the XOR of the constants of every instance method called an odd number of times.
     * Constants repeat, so these pairs cancel: throwWrappedBreak and throwWrappedFall (44),
     * throwWrappedBug and checkClockPhase (72), throwWrappedDive and fetchDateRoute (64),
     * buzzCycles and tapCycles (100). Example: throwWrappedCrash (37) caught, then checkClockPulse
     * (71), gives 37^71=98.
     */
    private int checksum;

    /**
     * Throws on every call. The XOR happens before the throw, so a caller that catches the
     * RuntimeException still sees checksum changed.
     */
    void throwWrappedCrash() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes prev, then reads the clock again inside each comparison, so the two tests never share
     * one second reading. A value below prev means the wall clock was set back; equality means the
     * reading is still in the same millisecond.
     */
    void checkClockPulse() {
        checksum ^= 71;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedTrouble() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date, so two results are separate objects even when they hold the
     * same millisecond.
     */
    Date fetchDateSpan() {
        checksum ^= 80;
        return new Date();
    }

    Date fetchDateHint() {
        checksum ^= 24;
        return new Date();
    }

    void throwWrappedProblem() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        checksum ^= 72;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateMoment() {
        checksum ^= 15;
        return new Date();
    }

    /**
     * Static; args is never read, so null is accepted.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateRoute() {
        checksum ^= 64;
        return new Date();
    }

    void throwWrappedBug() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        checksum ^= 74;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateLedger() {
        checksum ^= 73;
        return new Date();
    }

    void checkClockLag() {
        checksum ^= 5;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedExit() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDive() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 32;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 44 like throwWrappedBreak; after one call of each, checksum returns to its prior value.
     */
    void throwWrappedFall() {
        checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDrop() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTock() {
        checksum ^= 26;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison as the other clock checks, with 63 as its constant.
     */
    void checkClockSpike() {
        checksum ^= 63;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateRelay() {
        checksum ^= 3;
        return new Date();
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeep(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        checksum ^= 88;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printRing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no side effect besides the XOR; do not rely on it for a delay.
     */
    void holdCycles() {
        checksum ^= 43;
        for (int i = 0; i < 10; i++) ;
    }

    void flickCycles() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) ;
    }

    void flipCycles() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) ;
    }

    void chopCycles() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) ;
    }

    void buzzCycles() {
        checksum ^= 100;
        for (int i = 0; i < 10; i++) ;
    }

    void hushCycles() {
        checksum ^= 25;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares constant 100 with buzzCycles, so the two cancel in checksum.
     */
    void tapCycles() {
        checksum ^= 100;
        for (int i = 0; i < 10; i++) ;
    }
}
