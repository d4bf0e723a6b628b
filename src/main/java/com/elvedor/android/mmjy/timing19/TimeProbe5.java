/*
 * Holds one int, mask, which nearly every instance method flips with its own XOR constant before
 * doing a small fixed task. That task is one of four: reading the wall clock and printing whether
 * it moved, returning a fresh Date, throwing a wrapped exception, or running an empty ten-step
 * loop. The static methods print "Hello" and never touch mask. No method reads mask back, so its
 * value depends only on how many times each instance method ran. Because XOR is its own inverse,
 * any method called twice leaves mask as it was.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0, the Java default, and changes only by XOR, so the order of calls never matters,
     * only their counts. Example: sampleDate, throwWrapped and throwRuntime all use 0x18, so
     * sampleDate then throwWrapped gives 0 ^ 0x18 ^ 0x18 = 0.
     */
    private int mask;

    void checkClockMonotonic() {
        // Up to three clock reads happen: start, then a new one for each comparison. The == test
        // uses a fresh reading, not the one that failed the < test. With start = 1000, a first
        // reading of 1000 and a second of 1001, the forward-moving message prints.
        mask ^= 0xb;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch can print only if the system clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        mask ^= 0x17;
        // The checked Exception is wrapped so the method needs no throws clause. The XOR above has
        // already run, so mask keeps its change even though every call ends in this
        // RuntimeException.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate() {
        mask ^= 0x37;
        // Each call builds a new mutable Date holding the current time in milliseconds, so a
        // caller can change it without affecting any other returned Date.
        return new Date();
    }

    Date sampleDate() {
        mask ^= 0x18;
        return new Date();
    }

    public static void sayWorld(String[] args) {
        // args is never read, so null or an empty array behaves the same. Being static, the method
        // has no access to mask.
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mask ^= 0x28;
        long start = System.currentTimeMillis();
        // Same three-read check as checkClockMonotonic. Its constant 0x28 is shared with
        // checkClockJitter and sleepSpin, so one call of any two of them cancels out.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        mask ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date takeTimestamp() {
        mask ^= 0xc;
        return new Date();
    }

    Date readClock() {
        mask ^= 0x55;
        return new Date();
    }

    Date fetchDate() {
        mask ^= 0x4f;
        return new Date();
    }

    void raiseFailure() {
        mask ^= 0x20;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        mask ^= 0x5f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped() {
        mask ^= 0x18;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        mask ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mask ^= 0x5a;
        return new Date();
    }

    void checkClockStep() {
        mask ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        // Shares 0x18 with sampleDate and throwWrapped. An odd total number of calls across those
        // three leaves 0x18 toggled in, and an even total cancels it.
        mask ^= 0x18;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        mask ^= 0xe;
        return new Date();
    }

    Date stampDate() {
        mask ^= 0x13;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date clockDate() {
        mask ^= 0x54;
        return new Date();
    }

    void checkClockJitter() {
        mask ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTrend() {
        mask ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateSnapshot() {
        mask ^= 0x1a;
        return new Date();
    }

    void throwChained() {
        mask ^= 0xd;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentInstant() {
        mask ^= 0x2;
        return new Date();
    }

    void spinIdle() {
        mask ^= 0x60;
        // The loop body is empty and i is local, so the XOR above is the only effect that outlives
        // the call.
        for (int i = 0; i < 10; i++) {}
    }

    void spinTicks() {
        mask ^= 0x1;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        mask ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mask ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void loopTicks() {
        mask ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        mask ^= 0x4;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        // Uses 0xe, the same constant as nowTimestamp, so a call to each restores mask.
        mask ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepSpin() {
        mask ^= 0x28;
        // Ten empty passes like the other loop methods. 0x28 also appears in checkClockOrder and
        // checkClockJitter, so this call undoes one of theirs.
        for (int i = 0; i < 10; i++) {}
    }
}
