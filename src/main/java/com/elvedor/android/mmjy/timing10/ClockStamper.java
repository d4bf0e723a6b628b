/*
 * Keeps one int, mixState, that every instance method changes by XOR with a fixed mask before
 * doing its work. The work is one of four kinds: returning a new Date, throwing a wrapped
 * RuntimeException, printing which of three outcomes two or three wall-clock readings gave, or
 * counting through an empty ten-step loop. Instance calls share nothing but that field, so they
 * can run in any order, and the final value depends only on how many times each mask was applied.
 * The static methods print "Hello" and touch no state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockStamper {

    /**
     * Per instance, starting at 0. Several masks repeat: raiseFailure and scanClockFlow both use
     * 0x57, so calling each once leaves the field unchanged. The ^= is a plain read-modify-write
     * with no synchronization, so calls on one instance from several threads can interleave.
     */
    private int mixState;

    void checkClockOrder() {
        mixState ^= 0x1c;
        // The reference time is captured once; the two conditions below each take a fresh reading
        // rather than sharing one.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Reachable only if the wall clock moves backwards between the reads, since
            // currentTimeMillis is not a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Taken when the third reading still equals time1, which is common because two calls
            // often fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 0x57;
        try {
            // Every call ends here. The original checked Exception becomes the cause of the
            // unchecked one, so stack traces still show the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= 0x3e;
        // Each call gives the caller its own mutable Date at the current wall-clock time; no Date
        // is kept in the class.
        return new Date();
    }

    void verifyClockDrift() {
        mixState ^= 0x28;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        // args is ignored, so null is accepted. Being static, this method cannot reach mixState.
        System.out.println("Hello");
    }

    void inspectTimeFlow() {
        mixState ^= 0x4;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 0x2a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x13;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x20;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        mixState ^= 0xd;
        // Uses mask 0xd. From 0, probeClockSkew then checkClockOrder (0x1c) gives 0xd ^ 0x1c =
        // 0x11, and the printed message has no bearing on the field.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        // 0x28 is also verifyClockDrift's mask, so one call of each restores mixState.
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        mixState ^= 0x40;
        return new Date();
    }

    void crashWithFailure() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testTimeMonotonic() {
        mixState ^= 0x54;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void assertTimeForward() {
        mixState ^= 0x5f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        mixState ^= 0x18;
        return new Date();
    }

    Date peekDate() {
        // 0x53 matches tickIdle, so peekDate followed by tickIdle leaves the field as it started.
        mixState ^= 0x53;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mixState ^= 0x2e;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x58;
        return new Date();
    }

    void reviewClockTicks() {
        mixState ^= 0x35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockFlow() {
        mixState ^= 0x57;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState() {
        // Although stored nowhere, the outcome is only printed to standard output; the method's
        // lasting effect is the XOR with 0x51.
        mixState ^= 0x51;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        // The loop runs exactly ten times and has no body, so this XOR is the method's only change
        // to object state.
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickIdle() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        // Last of the loop helpers. Its mask 0x55 appears nowhere else in this class, so its
        // effect cannot be undone by another method, only by calling holdCycles again.
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
