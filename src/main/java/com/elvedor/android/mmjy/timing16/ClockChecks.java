/*
 * Holds a single int that each instance method flips with its own XOR constant, alongside four
 * groups of small routines. The clock checks read System.currentTimeMillis repeatedly and print
 * which way it moved, the loops count with empty bodies, the raise methods always throw a wrapped
 * exception, and the getters build a Date for the current time. No method reads state back, so the
 * order of calls only changes which bits are set, never what anything prints, throws or returns.
 * The static print methods never touch state and write a fixed line.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockChecks
{
    /**
     * Starts at 0 as an int field, and every XOR is self-inverse, so calling the same method twice
     * puts the bits back where they were, e.g. 0 ^ 41 = 41 and 41 ^ 41 = 0. checkClockStall and
     * sleepSpin both use 8, so one call of each also cancels out.
     */
    private int state;
    /**
     * Takes a baseline reading, then compares fresh readings against it: the less-than test and
     * the equality test each call currentTimeMillis again, so they may see different instants.
     * Because the wall clock can be set back, the first branch is reachable, and the equality
     * branch fires when both later reads land in the same millisecond as the baseline.
     */
    void checkClockJump()
    {
        state ^= 41;
        long before = System.currentTimeMillis();
        // If this read is not earlier, the else-if reads the clock a third time, so a tick between
        // the two reads sends control to the forward branch even when this read equalled before,
        // e.g. before=1000, this read 1000, next read 1001 prints the forward message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses the same three-read comparison as checkClockJump with constant 78, and its output
     * depends only on the clock, not on state.
     */
    void checkClockFreeze()
    {
        state ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockShift()
    {
        state ^= 51;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag()
    {
        state ^= 48;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew()
    {
        state ^= 65;
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick()
    {
        state ^= 33;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift()
    {
        state ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStall()
    {
        state ^= 8;
        long stall = System.currentTimeMillis();
        if (System.currentTimeMillis() < stall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRegress()
    {
        state ^= 80;
        long forward = System.currentTimeMillis();
        if (System.currentTimeMillis() < forward) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == forward) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpin()
    {
        state ^= 38;
        long spin = System.currentTimeMillis();
        if (System.currentTimeMillis() < spin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == spin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder()
    {
        state ^= 5;
        long high = System.currentTimeMillis();
        if (System.currentTimeMillis() < high) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == high) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop runs i from 0 to 9 with an empty body, so the XOR with 94 is the method's only
     * lasting effect, and the counter is local and gone afterwards.
     */
    void spinIdle()
    {
        state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly()
    {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitTicks()
    {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop()
    {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }
    void runDelay()
    {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallCycles()
    {
        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles()
    {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countToTen()
    {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop()
    {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepSpin()
    {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause and can reach the original, with message
     * "Failed", through getCause(). The XOR runs before the throw, so state keeps the change even
     * though the call fails.
     */
    void raiseNestedFailure()
    {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseDelayedFailure()
    {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseQueuedFailure()
    {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseStackedFailure()
    {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseBoxedFailure()
    {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseWrappedFailure()
    {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseChainedFailure()
    {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    /**
     * Each call returns a new Date holding the current wall-clock time to the millisecond, so two
     * calls close together can return equal times, and the XOR with 7 is applied before the Date
     * is built.
     */
    Date getCurrentDate()
    {
        state ^= 7;
        return new Date();
    }
    Date getSampleDate()
    {
        state ^= 22;
        return new Date();
    }
    Date getMarkDate()
    {
        state ^= 2;
        return new Date();
    }
    Date getTimestampDate()
    {
        state ^= 32;
        return new Date();
    }
    Date getOtherDate()
    {
        state ^= 48;
        return new Date();
    }
    Date getStampDate()
    {
        state ^= 88;
        return new Date();
    }
    /**
     * Static, so it has no instance and cannot touch state, and args is never read. Although its
     * parameter list matches a main method, its name means the JVM will not start the program
     * here.
     */
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHail(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printIntro(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }
}
