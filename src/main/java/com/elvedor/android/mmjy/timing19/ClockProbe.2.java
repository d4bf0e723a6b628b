/*
 * Keeps a private int, mask, that each instance method XORs with its own constant before a small
 * fixed action. The action is one of four: printing how the wall clock moved between reads,
 * returning a new Date, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty ten-step loop. The static methods only print "Hello" and cannot see mask. Nothing reads
 * mask, and each call changes it by one XOR, so two calls with the same constant cancel out.
 * sleepSpin throws, like the failure methods, instead of looping.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0. Example: throwSimple and throwDeep both XOR 0x3, but each ends by throwing, so
     * a caller must catch RuntimeException between the two calls. After both, mask is back where
     * it started.
     */
    private int mask;

    void throwLocal() {
        // The wrap turns the checked Exception into an unchecked one, so callers are not forced to
        // declare or catch it. The cause is kept for the stack trace.
        mask ^= 0x2a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHello(String[] args) {
        // args is never read; null or empty input prints the same line.
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mask ^= 0x29;
        long start = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again. With start = 500, readings of 500 and
        // then 500 print "Time stood still!", while 500 then 501 print the forward message.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwSimple() {
        mask ^= 0x3;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mask ^= 0x55;
        // Each call returns a separate mutable Date set to the current millisecond, so changing
        // one returned value never changes another.
        return new Date();
    }

    Date sampleDate() {
        mask ^= 0x5f;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestamp() {
        mask ^= 0x3d;
        return new Date();
    }

    void checkClockDrift() {
        mask ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readClock() {
        mask ^= 0x18;
        return new Date();
    }

    void rethrowFailure() {
        mask ^= 0x3a;
        // Uses 0x3a, shared with checkClockTrend, so one call of each returns mask to its earlier
        // value even though this one ends by throwing.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchDate() {
        mask ^= 0x2c;
        return new Date();
    }

    Date captureDate() {
        mask ^= 0xb;
        return new Date();
    }

    public static void dropHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStep() {
        mask ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void throwDeep() {
        mask ^= 0x3;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJitter() {
        mask ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRuntime() {
        mask ^= 0x2e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwChained() {
        mask ^= 0x5a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date snapshotDate() {
        mask ^= 0x57;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        mask ^= 0x1a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTrend() {
        mask ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        mask ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwNested() {
        mask ^= 0x42;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void sleepSpin() {
        // Named like the loop methods, but it always throws. Callers that treat it as a pause must
        // catch the RuntimeException.
        mask ^= 0x41;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mask ^= 0x26;
        return new Date();
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        mask ^= 0x4f;
        // The empty body and local counter leave nothing behind except the XOR on mask.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        mask ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        // 0x41 is also sleepSpin's constant, so this call cancels one sleepSpin call.
        mask ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mask ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        mask ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        mask ^= 0x15;
        // 0x15 is used by no other method here, so only a second spinLoop call undoes this one.
        for (int i = 0; i < 10; i++) {}
    }
}
