/*
 * Each instance method XORs a fixed constant into its own private mixState and then either reports
 * how three wall-clock readings compared, returns a fresh Date, throws a wrapped failure, or runs
 * an empty ten-step loop. The static print methods ignore their arguments and the instance, and
 * only print "Hello". Methods share no state except mixState and never call each other, so no call
 * order is required. The final mixState depends only on which constants were applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * Filler methods: each one flips bits of mixState and then compares clock
 * readings, returns the current date, spins a short loop, prints a line or
 * throws.
 */
public class ClockProbe1 {
    /**
     * Each ClockProbe1 object holds its own copy, starting at 0. All constants used here are at
     * most 0x5A, so the value stays between 0 and 127.
     */
    private int mixState;

    /**
     * The first reading is stored in d1, and each later test takes its own new reading. If the
     * clock ticks between the two tests, the final branch runs even when the first comparison saw
     * equal values.
     */
    void checkClockWindow() {
        mixState ^= 0x4;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date captures the time at construction; later calls do not change it.
     */
    Date fetchTimestamp() {
        mixState ^= 0x51;
        return new Date();
    }

    /**
     * Takes no input it uses and changes no field, so calling it from several threads only
     * interleaves output lines.
     */
    public static void printHeadline(String[] args){
        System.out.println("Hello");
    }

    public static void printHeader(String[] args){
        System.out.println("Hello");
    }

    public static void printFooter(String[] args){
        System.out.println("Hello");
    }

    Date sampleTimestamp() {
        mixState ^= 0x28;
        return new Date();
    }

    /**
     * Shares 0x39 with raiseLoggedFailure, so a call of each leaves mixState as it was.
     */
    Date readTimestamp() {
        mixState ^= 0x39;
        return new Date();
    }

    void checkClockCycle() {
        mixState ^= 0x1B;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTickTime() {
        mixState ^= 0x23;
        return new Date();
    }

    /**
     * The try block always throws, so control always enters the catch, and the method always ends
     * with a RuntimeException whose cause has message "Failed".
     */
    void raiseTaggedFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingBanner(String[] args){
        System.out.println("Hello");
    }

    public static void printSignal(String[] args){
        System.out.println("Hello");
    }

    /**
     * Example of the cumulative XOR: starting from 0, checkClockWindow (0x4) then this method
     * (0xC) leaves mixState at 0x8.
     */
    void checkClockRate() {
        mixState ^= 0xC;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleClockTime() {
        mixState ^= 0x1D;
        return new Date();
    }

    void checkClockPhase() {
        mixState ^= 0xE;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSplash(String[] args){
        System.out.println("Hello");
    }

    public static void printGreetingNote(String[] args){
        System.out.println("Hello");
    }

    public static void printSignOn(String[] args){
        System.out.println("Hello");
    }

    /**
     * This ends like the other raise methods, with the XOR already applied before the throw, so
     * mixState changes even though the call fails.
     */
    void raiseLoggedFailure() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignature(String[] args){
        System.out.println("Hello");
    }

    /**
     * Uses 0x3D, as raiseQueuedFailure does, so pairing the two cancels their effect on mixState.
     */
    void checkClockSync() {
        mixState ^= 0x3D;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCredits(String[] args){
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args){
        System.out.println("Hello");
    }

    void raiseTrackedFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutationLine(String[] args){
        System.out.println("Hello");
    }

    public static void printClosing(String[] args){
        System.out.println("Hello");
    }

    void raiseQueuedFailure() {
        // The RuntimeException always propagates from the catch block, and no finally block runs
        // afterward.
        mixState ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        mixState ^= 0x25;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite "Utc" in its name, it returns the same kind of new Date as every other date method
     * here.
     */
    Date fetchUtcDate() {
        mixState ^= 0x5A;
        return new Date();
    }

    void checkClockShift() {
        mixState ^= 0x52;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleLocalDate() {
        mixState ^= 0x2B;
        return new Date();
    }

    /**
     * Shares 0x1D with sampleClockTime; 0x1D ^ 0x1D = 0.
     */
    void raiseNestedFailure() {
        mixState ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readSystemDate() {
        mixState ^= 0x19;
        return new Date();
    }

    Date readEpochDate() {
        mixState ^= 0x12;
        return new Date();
    }

    /**
     * Its constant 0x7 flips only the three lowest bits, for example 0x50 becomes 0x57.
     */
    Date readBootDate() {
        mixState ^= 0x7;
        return new Date();
    }

    /**
     * The loop variable j is local and the body is empty, so ten iterations leave no trace beyond
     * the XOR.
     */
    void spinFillLoop() {
        mixState ^= 0x4A;
        for (int j = 0; j < 10; j++) { }
    }

    void spinDrainLoop() {
        mixState ^= 0x16;
        for (int j = 0; j < 10; j++) { }
    }

    void spinFlushLoop() {
        mixState ^= 0x2B;
        for (int j = 0; j < 10; j++) { }
    }

    /**
     * 0x52 is also used by checkClockShift, so one call of each restores mixState.
     */
    void spinSettleLoop() {
        mixState ^= 0x52;
        for (int j = 0; j < 10; j++) { }
    }

    /**
     * This is the last spin loop in the class. It applies 0x47, and with spinFillLoop's 0x4A the
     * combined change is 0x0D.
     */
    void spinCycleLoop() {
        mixState ^= 0x47;
        for (int j = 0; j < 10; j++) { }
    }

}
