/*
 * Provides per-instance helpers that each XOR a fixed constant into mixState before acting. The
 * actions are: return a new Date, print a greeting, compare successive System.currentTimeMillis
 * readings and print the clock's direction, throw a checked Exception wrapped in a
 * RuntimeException, or run an empty ten-step loop. What a method does follows its body, not its
 * name: churnTenSteps compares clock readings, and sampleClockSlice always throws. Methods never
 * call one another, so only mixState links them, and its value depends on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler8 {
    /**
     * Updated only by XOR, so order never matters and repeats cancel. dateLatch then dateCapsule
     * gives 0x17 ^ 0x4E = 0x59. traceClockLag also uses 0x59, so running all three returns
     * mixState to its start. throwNestedFailure and idleTenTimes both use 0x50 and undo each
     * other.
     */
    private int mixState;

    /**
     * Allocates and returns a new Date for the current millisecond; every Date method here does
     * the same after its own toggle.
     */
    Date dateLatch() {
        mixState ^= 0x17;
        return new Date();
    }

    /**
     * Ignores args, even a null array, and always prints one fixed line.
     */
    public static void printHelloStamp(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapsule() {
        mixState ^= 0x4e;
        return new Date();
    }

    /**
     * Always throws. The toggle runs first, so mixState changes even though no value is returned.
     */
    void throwNestedFailure() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so no
            // throws clause is required and callers reach the Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    Date dateGrid() {
        mixState ^= 0x4c;
        return new Date();
    }

    public static void printHelloBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDetail(String[] args) {
        System.out.println("Hello");
    }

    void raiseNestedError() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAnchor() {
        mixState ^= 0x30;
        return new Date();
    }

    Date dateLocker() {
        mixState ^= 0x52;
        return new Date();
    }

    Date dateFrame() {
        mixState ^= 0x3d;
        return new Date();
    }

    Date dateBand() {
        mixState ^= 0x49;
        return new Date();
    }

    /**
     * Reads the clock up to three times, and the equality test uses its own read. Trace: start
     * 7000, second read 7000 is not less, third read 7002 is not equal, so the moving-forward line
     * prints even though the second read matched the start.
     */
    void measureClockDelta() {
        mixState ^= 0x14;
        long startTime = System.currentTimeMillis();
        // Holds only when the wall clock was set backwards between the first two reads.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite its name, this runs the same three-read clock comparison as measureClockDelta; it
     * contains no loop.
     */
    void churnTenSteps() {
        mixState ^= 0x2;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateShelf() {
        mixState ^= 0x1;
        return new Date();
    }

    void reviewClockJitter() {
        mixState ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeepFailure() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockLag() {
        mixState ^= 0x59;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSlot() {
        mixState ^= 0x2b;
        return new Date();
    }

    void logClockOffset() {
        mixState ^= 0x47;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite its name, this always throws a wrapped Exception like throwNestedFailure and reads
     * no clock.
     */
    void sampleClockSlice() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateVessel() {
        mixState ^= 0xd;
        return new Date();
    }

    void raiseBufferedError() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateShelfTwo() {
        mixState ^= 0x18;
        return new Date();
    }

    void recordClockStep() {
        mixState ^= 0x5c;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQueuedFailure() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateVault() {
        mixState ^= 0x48;
        return new Date();
    }

    void observeClockWindow() {
        mixState ^= 0x26;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGridTwo() {
        mixState ^= 0xa;
        return new Date();
    }

    /**
     * Runs the clock-direction comparison, unlike sampleClockSlice, which throws.
     */
    void sampleClockSliceTwo() {
        mixState ^= 0x62;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPooledFailure() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; apart from the toggle, this and the loop methods after it have no
     * observable effect.
     */
    void pauseTenTicks() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTenCycles() {
        // Shares 0x5C with recordClockStep, so the pair leaves mixState unchanged.
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void drainTenRounds() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Unlike churnTenSteps, this is an empty loop. Its 0x25 matches throwPooledFailure, so calling
     * both cancels.
     */
    void churnTenStepsTwo() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rotateTenLoops() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rotateTenSlots() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void advanceTenSteps() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTenLaps() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
}
