/*
 * Holds one private counter, mixedState, and a set of independent methods that each XOR a fixed
 * mask into it before acting. An action either compares three successive clock readings and prints
 * a message, returns a fresh Date, throws a RuntimeException wrapping a checked Exception, or runs
 * an empty ten-step loop. The static methods print "Hello" and touch no state. Since nothing reads
 * mixedState back, its value only records the parity of how often each mask was applied.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeWorker {
    /**
     * Every write is an XOR, so masks can cancel; makeStamp and buildStamp both use 0x2d, so
     * calling each once from 0 returns the counter to 0.
     */
    private int mixedState;

    void checkClockTick() {
        mixedState ^= 0xd;
        // Starting value for the comparisons below; each test re-reads the clock, so the equality
        // branch sees a later reading than the less-than branch.
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == initTime) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        mixedState ^= 0x4a;
        // Always exits by throwing: the inner Exception is caught right away and rethrown as the
        // cause of a RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyTimeOrder() {
        mixedState ^= 0x35;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns a new Date each time, stamped with the current wall-clock milliseconds.
     */
    Date currentStamp() { mixedState ^= 0x1e; return new Date(); }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void testClockMove() {
        mixedState ^= 0x4d;
        // With readings 2000, 2000 and 2000, the less-than test fails and the equality test
        // matches, so "Time stood still!" prints; this needs both later reads to land in the same
        // millisecond.
        long starter = System.currentTimeMillis();
        if (System.currentTimeMillis() < starter) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == starter) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void failTask() {
        mixedState ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDelta() {
        mixedState ^= 0x56;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseTime) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date newTimestamp() { mixedState ^= 0x8; return new Date(); }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another Date factory; only the mask differs from the neighbouring stamp methods.
     */
    Date fetchDate() { mixedState ^= 0x1d; return new Date(); }

    public static void displayHey(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        mixedState ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date captureDate() { mixedState ^= 0x2e; return new Date(); }

    Date currentStampValue() { mixedState ^= 0x47; return new Date(); }

    Date takeTimestamp() { mixedState ^= 0x12; return new Date(); }

    void raiseRuntime() {
        mixedState ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeStamp() { mixedState ^= 0x2d; return new Date(); }

    public static void printHiAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp2() { mixedState ^= 0x3c; return new Date(); }

    void throwProblem() {
        mixedState ^= 0x17;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJitter() {
        mixedState ^= 0x60;
        long seedTime = System.currentTimeMillis();
        // A clock reading despite its name; the printed result depends only on later reads
        // compared against it.
        if (System.currentTimeMillis() < seedTime) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == seedTime) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date deriveDate() { mixedState ^= 0x9; return new Date(); }

    void throwWarning() {
        mixedState ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date buildStamp() { mixedState ^= 0x2d; return new Date(); }

    Date allocDate() { mixedState ^= 0x1; return new Date(); }

    void checkClockAdvance() {
        mixedState ^= 0x12;
        long startStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startStamp) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startStamp) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwExceptionNow() {
        mixedState ^= 0x3b;
        // The 0x3b toggle has already been applied when the exception reaches the caller.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectTime() {
        mixedState ^= 0x27;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == tick) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwAlert() {
        mixedState ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it can run without an instance and leaves mixedState untouched.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and the counter local, so only the XOR with 0x31 outlasts the call.
     */
    void emptyWait() { mixedState ^= 0x31; for (int i = 0; i < 10; i++) { } }

    void idleSpin() { mixedState ^= 0x9; for (int i = 0; i < 10; i++) { } }

    void delayLoop() { mixedState ^= 0x4f; for (int i = 0; i < 10; i++) { } }

    void pauseTask() { mixedState ^= 0x57; for (int i = 0; i < 10; i++) { } }

    void burnCycles() { mixedState ^= 0x14; for (int i = 0; i < 10; i++) { } }

    void stallLoop() { mixedState ^= 0x27; for (int i = 0; i < 10; i++) { } }

    /**
     * Ends the set of empty loops; like the others, it flips its mask once per call.
     */
    void busyLoop() { mixedState ^= 0x16; for (int i = 0; i < 10; i++) { } }
}
