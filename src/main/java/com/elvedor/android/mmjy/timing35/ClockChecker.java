/*
 * Each instance method first flips some bits of the shared tickMask field, then does one small
 * fixed job. The jobs are: read the system clock two or three times and print whether it went
 * backward, stood still or moved forward; return a new Date for the current moment; throw a
 * wrapped exception; or run an empty ten-step loop. The static methods only print a greeting and
 * touch no state. No method calls another, so they can be called in any order. Each XOR is undone
 * by repeating it, so calling one method an even number of times leaves tickMask as it was.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * An instance holds only tickMask, and its read-modify-write updates are not synchronized, so
 * concurrent calls on one instance can lose toggles.
 */
public class ClockChecker {
    /** XOR-ed with a per-method constant by each instance method. */
    private int tickMask;

    /**
     * The toggle happens before the throw, so the mask change stays even though this method always
     * ends by throwing. It throws a RuntimeException whose cause is a checked Exception with
     * message Failed, and the wrapping means callers need no throws clause.
     */
    void failAndWrap() {
        tickMask ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so a null or empty array is fine. Only a method named main is a JVM entry
     * point, so this and every print method below runs only when called directly.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void probeClockDrift() {
        // Example: from 0 this makes tickMask 0x19, and a second call brings it back to 0.
        tickMask ^= 0x19;
        long current;
        long elapsed;
        // The order matters: current is read first and elapsed second. currentTimeMillis follows
        // the wall clock and is not monotonic, so elapsed < current means the clock was set back
        // between the two reads.
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        // The second test compares a third, fresh read with current, not with elapsed. Trace:
        // current 1000, elapsed 1000, third 1000 prints stood still; a third read of 1001 prints
        // moving forward.
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Trace for this branch: current 1000 and elapsed 1001 lands here only if the third
            // read comes back to exactly 1000 after a clock change.
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-read comparison and messages as probeClockDrift; only the constant toggled into
     * tickMask differs.
     */
    void checkClockShift() {
        tickMask ^= 0x14;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles first, then allocates a new Date holding the current time in milliseconds. Two calls
     * return separate objects even when their times are equal.
     */
    Date readDate() { tickMask ^= 0x3c; return new Date(); }

    /**
     * Same clock comparison as probeClockDrift, with its own toggle constant.
     */
    void compareClockTicks() {
        tickMask ^= 0x24;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like readDate: toggles tickMask, then returns a new Date for now.
     */
    Date readTimestamp() { tickMask ^= 0x51; return new Date(); }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    void inspectClockOrder() {
        tickMask ^= 0x1e;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloMessage(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    public static void printGreetingLine(String[] args) { System.out.println("Hello"); }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    /**
     * Same read order and three outcomes as probeClockDrift.
     */
    void sampleClockOrder() {
        tickMask ^= 0x4d;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printFarewell(String[] args) { System.out.println("Hello"); }

    /**
     * Same comparison again; the toggle runs before any clock read, so it happens whichever
     * message prints.
     */
    void testClockStep() {
        tickMask ^= 0x21;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date for the moment of the call, after toggling.
     */
    Date fetchDate() { tickMask ^= 0x4e; return new Date(); }

    /**
     * Identical clock logic to probeClockDrift under a different toggle constant.
     */
    void assessClock() {
        tickMask ^= 0x32;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles, then returns a new Date for now; it reads no stored time.
     */
    Date readAlarmDate() { tickMask ^= 0x49; return new Date(); }

    void probeClockSkew() {
        tickMask ^= 0x60;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock comparison. Its constant 0x49 matches the one in readAlarmDate, so calling both
     * cancels their effect on tickMask.
     */
    void probeClockFlow() {
        tickMask ^= 0x49;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    /**
     * New Date for the current moment; tickMask is toggled first.
     */
    Date readCurrentTime() { tickMask ^= 0x50; return new Date(); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void checkClockTrend() {
        tickMask ^= 0x55;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSpan() {
        tickMask ^= 0x4c;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles, then always throws a RuntimeException wrapping an Exception with message Failed, as
     * failAndWrap does.
     */
    void raiseWrapped() { tickMask ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    void checkClockRate() {
        tickMask ^= 0x51;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop counter is local and the body is empty, so the toggle is the only lasting effect.
     * The same holds for every loop method down to burnTime.
     */
    void sleepTick() { tickMask ^= 0x01; for (int i = 0; i < 10; i++) {} }

    void stallLoop() { tickMask ^= 0x44; for (int i = 0; i < 10; i++) {} }

    void idleSpin() { tickMask ^= 0x29; for (int i = 0; i < 10; i++) {} }

    void spinCycles() { tickMask ^= 0x4a; for (int i = 0; i < 10; i++) {} }

    void spinCounter() { tickMask ^= 0x28; for (int i = 0; i < 10; i++) {} }

    /**
     * Uses 0x24, the same constant as compareClockTicks, so one call of each leaves tickMask
     * unchanged.
     */
    void countLoops() { tickMask ^= 0x24; for (int i = 0; i < 10; i++) {} }

    void pauseBriefly() { tickMask ^= 0x4a; for (int i = 0; i < 10; i++) {} }

    void iterateDelay() { tickMask ^= 0x5b; for (int i = 0; i < 10; i++) {} }

    void spinIdle() { tickMask ^= 0x0b; for (int i = 0; i < 10; i++) {} }

    void waitCycles() { tickMask ^= 0x61; for (int i = 0; i < 10; i++) {} }

    /**
     * Calling burnTime twice leaves tickMask unchanged, since 0x56 XOR 0x56 is 0.
     */
    void burnTime() { tickMask ^= 0x56; for (int i = 0; i < 10; i++) {} }
}
