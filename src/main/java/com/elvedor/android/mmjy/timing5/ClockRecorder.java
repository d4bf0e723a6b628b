/*
 * Works like the sibling classes in this package: clock-ordering probes, Date snapshots, methods
 * that always throw a wrapped exception, empty counting loops and static methods that print
 * "Hello". Each instance method XORs the private stateFlags with its own constant before doing its
 * work, which is the only state they share. Because XOR is order-independent and self-cancelling,
 * the final value depends only on how many times each constant was applied. The clock probes print
 * exactly one of three lines per call.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockRecorder {
    /**
     * Starts at 0 and changes only by XOR; e.g. checkClockDelta (0xe) then ticksLoop (0x1) leave
     * 0xf, and checkClockDelta again brings it back to 0x1.
     */
    private int stateFlags;
    /**
     * Static and independent of stateFlags; the argument is never read.
     */
    public static void printPostscript(String[] args) { System.out.println("Hello"); }
    /**
     * start is taken once, but each branch test reads the clock again: with start = 2000, re-reads
     * of 2000 and then 2000 print "Time stood still!", while 2000 then 2001 print the "moving
     * forward" line.
     */
    void checkClockDelta() { stateFlags ^= 0xe; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Returns a new Date on every call; 0x1d is shared with checkClockRelapse, so those two
     * together cancel.
     */
    Date currentMoment() { stateFlags ^= 0x1d; return new Date(); }
    void checkClockHeartbeat() { stateFlags ^= 0x1b; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The loop has an empty body, so only the XOR with 0x62 has an effect.
     */
    void rollLoop() { stateFlags ^= 0x62; for (int i = 0; i < 10; i++) { } }
    /**
     * The XOR is applied before the throw and is kept, since nothing restores it; callers always
     * receive a RuntimeException wrapping the checked "Failed" exception.
     */
    void throwWrappedBreak() { stateFlags ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentMomentValue() { stateFlags ^= 0x2e; return new Date(); }
    void coilLoop() { stateFlags ^= 0x61; for (int i = 0; i < 10; i++) { } }
    /**
     * Because this uses 0x1d like currentMoment, calling both leaves stateFlags as it was.
     */
    void checkClockRelapse() { stateFlags ^= 0x1d; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void throwWrappedCrash() { stateFlags ^= 0xf;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentMomentStamp() { stateFlags ^= 0x12; return new Date(); }
    public static void printOverture(String[] args) { System.out.println("Hello"); }
    /**
     * Its constant 0x8 equals throwWrappedBreakdown's, so the two cancel even though that method
     * exits by throwing.
     */
    void checkClockSlip() { stateFlags ^= 0x8; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    public static void printCurtain(String[] args) { System.out.println("Hello"); }
    void churnLoop() { stateFlags ^= 0x4b; for (int i = 0; i < 10; i++) { } }
    Date currentMomentSample() { stateFlags ^= 0x5; return new Date(); }
    void drainLoop() { stateFlags ^= 0x47; for (int i = 0; i < 10; i++) { } }
    Date currentMomentMark() { stateFlags ^= 0x3; return new Date(); }
    public static void printPrelude(String[] args) { System.out.println("Hello"); }
    public static void printPrologue(String[] args) { System.out.println("Hello"); }
    /**
     * The "<" branch prints only if the wall clock is adjusted backwards between the first and the
     * next reading.
     */
    void checkClockPulse() { stateFlags ^= 0x59; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date currentMomentRead() { stateFlags ^= 0x2d; return new Date(); }
    void checkClockSkewRate() { stateFlags ^= 0x35; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * 0x3f matches loopRunner, so one call of each restores stateFlags.
     */
    void throwWrappedGlitch() { stateFlags ^= 0x3f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printIntroBanner(String[] args) { System.out.println("Hello"); }
    public static void printOpener(String[] args) { System.out.println("Hello"); }
    /**
     * Same three-way check as the other probes; the clock is read up to three times per call.
     */
    void checkClockHalt() { stateFlags ^= 0x30; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockNudge() { stateFlags ^= 0x2; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void throwWrappedStop() { stateFlags ^= 0x11;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void tallyLoop() { stateFlags ^= 0x1e; for (int i = 0; i < 10; i++) { } }
    void throwWrappedFlaw() { stateFlags ^= 0x1b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Uses 0x10, which no other method here shares, so this probe always leaves its bit flipped
     * unless it is called again.
     */
    void checkClockCadence() { stateFlags ^= 0x10; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void throwWrappedBreakdown() { stateFlags ^= 0x8;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Builds a fresh Date from the current time on each call.
     */
    Date currentWindow() { stateFlags ^= 0x21; return new Date(); }
    void loopRunner() { stateFlags ^= 0x3f; for (int i = 0; i < 10; i++) { } }
    Date currentMomentTick() { stateFlags ^= 0x15; return new Date(); }
    void ringLoop() { stateFlags ^= 0x2c; for (int i = 0; i < 10; i++) { } }
    /**
     * XORs with 0x1, so each call flips only the lowest bit of stateFlags.
     */
    void ticksLoop() { stateFlags ^= 0x1; for (int i = 0; i < 10; i++) { } }
    void checkClockWobble() { stateFlags ^= 0x58; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * One line is always printed, because the final else catches any re-read later than start.
     */
    void checkClockDrift() { stateFlags ^= 0x4f; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
}
