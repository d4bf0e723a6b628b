/*
 * Groups helpers that each toggle bits of a private timeState int with a fixed XOR constant and
 * then do one small job: return a fresh Date, print which way the clock moved between readings,
 * run an empty loop, or throw an unchecked wrapper around a checked Exception. The static print
 * methods ignore their arguments and touch no state. Because XOR commutes and undoes itself,
 * timeState reflects only which helpers ran an odd number of times, whatever their order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/**
 * timeState starts at 0 per instance. Several methods share a constant: spinLoopA, currentWeekday
 * and currentTimestamp all use 0x51, so running all three leaves a net change of 0x51, and running
 * any two cancels out.
 */
public class DateTimeTasks{ private int timeState;

    /**
     * Allocates a new Date at the current wall-clock time each call. The 0x4e toggle happens first
     * and is kept regardless of what the caller does with the result.
     */
    Date currentDate() { timeState ^= 0x4e; return new Date(); }

    void checkClockSkew() { 
        timeState ^= 0x58;
        // t1 is read once. Both conditions then call currentTimeMillis again, so the equality
        // branch compares a third reading, not the second.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed". 0x38 is
     * also throwWrappedMalfunction's constant, so calling both leaves timeState as before.
     */
    void throwWrappedTimeout() {
        timeState ^= 0x38;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Static and stateless; args is never read, so even null prints Hello and a newline.
     */
    public static void printHeyThere(String[] args) { System.out.println("Hello"); }

    void throwWrappedError() {
        timeState ^= 0x5c;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedIssue() {
        timeState ^= 0x4d;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * 2 is also used by throwWrappedDefect and checkClockTick. Any two of the three cancel, and
     * all three together flip bit 1 once.
     */
    Date currentStamp() { timeState ^= 2; return new Date(); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void checkClockDrift() { 
        timeState ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() { timeState ^= 0x5d; return new Date(); }

    void throwWrappedProblem() {
        timeState ^= 0x5f;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * 0x12 matches currentWallClock, so running each once returns timeState to its prior value
     * while producing two Dates.
     */
    Date currentMoment() { timeState ^= 0x12; return new Date(); }

    void throwWrappedFault() {
        timeState ^= 0x3e;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedCrash() {
        timeState ^= 0x1d;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClockStall() { 
        timeState ^= 0x56;
        long t1 = System.currentTimeMillis();
        // Taken only when system time moves backwards between reads, for example after a manual
        // clock change, since currentTimeMillis tracks wall time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    Date currentTime() { timeState ^= 0x1e; return new Date(); }

    void throwWrappedBreak() {
        timeState ^= 0x27;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    /**
     * Ten empty iterations over a local counter, so the XOR with 0x51 is the method's only effect.
     */
    void spinLoopA() { 
        timeState ^= 0x51;
        for (int i = 0; i < 10; i++) {} 
    }

    void throwWrappedSnag() {
        timeState ^= 0x23;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date currentDay() { timeState ^= 0x53; return new Date(); }

    Date currentWeekday() { timeState ^= 0x51; return new Date(); }

    void throwWrappedDefect() {
        timeState ^= 2;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printSaluteAgain(String[] args) { System.out.println("Hello"); }

    void checkClockAdvance() { 
        timeState ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetings(String[] args) { System.out.println("Hello"); }

    void checkClockTick() { 
        timeState ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopB() { 
        timeState ^= 0x2e;
        for (int i = 0; i < 10; i++) {} 
    }

    /**
     * 0x26 equals throwWrappedCollapse's constant. If both run, timeState ends unchanged even
     * though the second call throws.
     */
    Date currentSnapshot() { timeState ^= 0x26; return new Date(); }

    void throwWrappedGlitch() {
        timeState ^= 0x15;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedMalfunction() {
        timeState ^= 0x38;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedCollapse() {
        timeState ^= 0x26;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date currentTimestamp() { timeState ^= 0x51; return new Date(); }

    Date currentWallClock() { timeState ^= 0x12; return new Date(); }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    void throwWrappedOutage() {
        timeState ^= 0x14;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * 4 flips only bit 2. With timeState at 0, one call gives 4 and a second gives 0 again.
     */
    Date currentWallTime() { timeState ^= 4; return new Date(); }

    void throwWrappedJam() {
        timeState ^= 0x11;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Prints Hello, like every static print method here; nothing ties its output to its name or
     * arguments.
     */
    public static void printFarewell(String[] args) { System.out.println("Hello"); }

}
