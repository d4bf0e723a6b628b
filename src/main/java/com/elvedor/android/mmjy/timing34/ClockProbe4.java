/*
 * Provides a set of small probes: some report on the ordering of successive wall-clock readings,
 * some return a fresh Date, some always throw a wrapped exception, some spin an empty ten-step
 * loop, and static ones print a greeting. Every instance method first XORs its own constant into
 * mixState, so the field's value depends on which methods ran and how many times each ran. No
 * method calls another, so the methods need no set calling order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Toggled by XOR in every instance method. Running a method twice cancels its effect: 0 ^ 0x3e
     * = 0x3e, then 0x3e ^ 0x3e = 0.
     */
    private int mixState;

    /**
     * Takes one clock reading as the baseline and then reads the clock again for each comparison.
     * So a single call makes two or three reads and prints exactly one line.
     */
    void compareClockBase() {
        mixState ^= 0x3e;
        long t1 = System.currentTimeMillis();
        // This second reading falls below t1 only if the wall clock was set backwards between the
        // two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The state toggle happens before the throw, so it persists even though the call never returns
     * normally. The RuntimeException carries the checked Exception, with message "Failed", as its
     * cause.
     */
    void throwWrappedError() {
        mixState ^= 0x3e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedFault() {
        mixState ^= 0x2c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedProblem() {
        mixState ^= 0x3c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedIssue() {
        mixState ^= 0x47;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedBreak() {
        mixState ^= 0x34;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Toggles the state and then returns a new Date set to the current time to the millisecond.
     * Each call returns a distinct object.
     */
    Date newStamp() {
        mixState ^= 0x30;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x14;
        return new Date();
    }

    Date buildDate() {
        mixState ^= 0x20;
        return new Date();
    }

    Date newDateStamp() {
        mixState ^= 0x42;
        return new Date();
    }

    void throwWrappedCrash() {
        mixState ^= 0x2a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Follows the same read-and-compare path as compareClockBase and differs only in the constant
     * it XORs. The third read in the equality test can still send an unchanged second read to the
     * final branch.
     */
    void compareClockDrift() {
        mixState ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSpan() {
        mixState ^= 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockJitter() {
        mixState ^= 0x62;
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
     * Builds a new Date on every call, so two calls in the same millisecond give equal but
     * separate objects.
     */
    Date stampDate() {
        mixState ^= 0x44;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x56;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException. Callers that catch it must look at getCause() to reach
     * the original "Failed" exception.
     */
    void throwWrappedJam() {
        mixState ^= 0x1d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedStall() {
        mixState ^= 0x56;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedHalt() {
        mixState ^= 0xf;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareClockShift() {
        mixState ^= 0x9;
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
     * Static, so it neither touches nor needs mixState. It ignores args entirely and prints one
     * line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrip() {
        mixState ^= 0x1b;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreetingNext(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Time stood still!" only if the second and third readings both equal t1.
     */
    void compareClockOffset() {
        mixState ^= 0xb;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSkew() {
        mixState ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockRate() {
        mixState ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockPhase() {
        mixState ^= 0x14;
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
     * The branches are checked in order, so a backward step is reported even if the third read
     * would have matched t1.
     */
    void compareClockWarp() {
        mixState ^= 0x3b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingLast(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() {
        mixState ^= 0x50;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Works like the other compareClock methods. Only this method's constant reaches mixState.
     */
    void compareClockLagAgain() {
        mixState ^= 0x12;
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
     * The loop body is empty, so ten iterations do no observable work. The XOR is the only lasting
     * effect.
     */
    void spinLoop() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void idleLoop() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void pauseLoop() {
        mixState ^= 0x9;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void waitLoop() {
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void stallLoop() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void dozeLoop() {
        mixState ^= 0x9;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void sleepLoop() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    /**
     * Despite the name, it neither yields nor sleeps. It counts i from 0 to 9 and returns.
     */
    void yieldLoop() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
