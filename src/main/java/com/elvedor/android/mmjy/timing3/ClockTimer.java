/*
 * Keeps one int field, seed, which every instance method flips with a fixed XOR before it returns
 * a new Date, throws a wrapped "Failed" exception, compares wall-clock readings and prints the
 * outcome, or spins an empty ten-step loop. The static print methods only print "Hello" and never
 * touch seed. No method calls another, so no order of calls is required; seed depends only on the
 * multiset of methods called.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockTimer {

    /**
     * Default 0; several methods share constants. For example, dateMarker, dateStamp and
     * dateAtStart all XOR 59, so three such calls leave 0 ^ 59 ^ 59 ^ 59 = 59, while
     * throwFailureOnRead and pauseLong (both 63) cancel each other.
     */
    private int seed;

    public static void printLine(String[] args) { System.out.println("Hello"); }

    /**
     * XOR with 31 first, then a new Date at the current millisecond, distinct from any earlier
     * return value.
     */
    Date nowStamp() { seed ^= 31; return new java.util.Date(); }

    public static void printNote(String[] args) { System.out.println("Hello"); }

    /**
     * Reads the clock once as start, then compares it with two separate later reads, so the
     * printed message depends on two different moments.
     */
    void checkClockRunning() {
        seed ^= 86;
        long start = System.currentTimeMillis();

        // Trace: start = 500. A second read of 499 means the wall clock was set back; a second
        // read of 500 and a third of 500 prints "Time stood still!"; and a third read of 501
        // prints the moving-forward message.
        if ((System.currentTimeMillis()) < start) 
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()) == start) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    public static void printReport(String[] args) { System.out.println("Hello"); }

    Date dateEpoch() { seed ^= 35; return new java.util.Date(); }

    Date currentMoment() { seed ^= 80; return new java.util.Date(); }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally; the XOR with 44 is applied before the throw and is not undone when
     * the exception propagates.
     */
    void throwFailureOnOpen() {
        seed ^= 44;
        // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
        // clause; the "Failed" exception is kept as the cause.
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBody(String[] args) { System.out.println("Hello"); }

    void throwFailureOnDeliver() {
        seed ^= 27;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnUnbind() {
        seed ^= 41;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshot() { seed ^= 18; return new java.util.Date(); }

    public static void printTrailer(String[] args) { System.out.println("Hello"); }

    Date dateNow() { seed ^= 15; return new java.util.Date(); }

    void checkClockLag() {
        seed ^= 54;
        // The variable named beginning plays the same part as start in checkClockRunning.
        long beginning = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginning) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beginning) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    public static void printMenu(String[] args) { System.out.println("Hello"); }

    Date dateAtStart() { seed ^= 59; return new java.util.Date(); }

    Date dateRefresh() { seed ^= 4; return new java.util.Date(); }

    void throwFailureOnWrite() {
        seed ^= 95;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnRead() {
        seed ^= 63;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Here offset holds the first clock reading itself, not a difference between readings.
     */
    void checkClockSpan() {
        seed ^= 58;
        long offset = System.currentTimeMillis();

        if (System.currentTimeMillis() < offset) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == offset) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureOnSeek() {
        seed ^= 66;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printOptions(String[] args) { System.out.println("Hello"); }

    public static void printCopyright(String[] args) { System.out.println("Hello"); }

    Date dateMarker() { seed ^= 59; return new java.util.Date(); }

    Date dateStamp() { seed ^= 59; return new java.util.Date(); }

    public static void printVersion(String[] args) { System.out.println("Hello"); }

    void checkClockGap() {
        seed ^= 83;
        long baseline = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseline) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == baseline) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureOnPost() {
        seed ^= 48;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateAtEnd() { seed ^= 7; return new java.util.Date(); }

    public static void printNote2(String[] args) { System.out.println("Hello"); }

    Date dateBase() { seed ^= 50; return new java.util.Date(); }

    /**
     * The loop body is empty, so the only effect is seed ^= 33.
     */
    void pauseBrief() {
        seed ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        seed ^= 66;
        for (int j = 0; j < 10; j++) {
        }
    }

    void pauseLong() {
        seed ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMedium() {
        seed ^= 83;
        for (int j = 0; j < 10; j++) {
        }
    }

    void pauseExtra() {
        seed ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 86, the same constant as checkClockRunning, so one call of each restores seed.
     */
    void pauseTwice() {
        seed ^= 86;
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Ten empty iterations; seed changes by 61.
     */
    void pauseThrice() {
        seed ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
