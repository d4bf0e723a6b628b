/*
 * Provides small routines that each flip bits of one per-instance int and then do one fixed
 * action: print a line comparing wall-clock readings, return a Date for the current moment, throw
 * a RuntimeException wrapping a checked one, or run an empty ten-step loop. The static greeting
 * methods print "Hello" and touch no instance state. No method calls another, so no call order is
 * required. XOR is commutative, so the field's final value depends only on how many times each
 * mask was applied, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 and changes only by XOR with a constant below 0x80, so it stays within 0..127.
     * XOR undoes itself: throwWrapped (0x1f) then checkClockRewind (0x44) gives 0x5b, and a second
     * checkClockRewind brings it back to 0x1f. The update is a read-modify-write, so concurrent
     * calls on one instance need outside locking for every toggle to count.
     */
    private int mixStateA;

    void throwWrapped() {
        // The toggle happens before the throw, so the field changes even though the call always
        // ends in an exception.
        mixStateA ^= 0x1f;
        try {
            // The checked Exception is thrown and caught inside the method only to be rethrown
            // unchecked, so a normal return is impossible.
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Callers get a RuntimeException whose getCause() is the Exception with message
            // "Failed", and need no throws clause.
            throw new RuntimeException(exception);
        }
    }

    void checkClockRewind() {
        mixStateA ^= 0x44;
        // First of up to three separate clock reads; each comparison below calls currentTimeMillis
        // again instead of reusing one second value.
        long t0 = System.currentTimeMillis();
        // Taken only if the wall clock went backwards between reads, as when the system time is
        // set back, since this clock is not guaranteed monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Printed only if the third read, made by the else-if test, still equals t0; if the
            // millisecond ticked after the first test, control skips to the last branch even
            // though no time had passed at that test.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixStateA ^= 0x64;
        // Same logic as checkClockRewind; only the mask differs, and the printed line depends
        // solely on clock timing.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves mixStateA alone; args is never read, so null or
     * an empty array prints the same line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call yields a new mutable Date holding the current time to the millisecond;
        // changing it affects no other caller.
        mixStateA ^= 0x53;
        return new Date();
    }

    void throwWrappedAlpha() {
        // 0x40 is also spinLoopG's mask, so one call of each leaves mixStateA unchanged, even
        // though this call throws.
        mixStateA ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixStateA ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mixStateA ^= 0x57;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        mixStateA ^= 0x4e;
        return new Date();
    }

    void throwWrappedBeta() {
        mixStateA ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedGamma() {
        mixStateA ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateThree() {
        mixStateA ^= 0x63;
        return new Date();
    }

    void throwWrappedDelta() {
        mixStateA ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEpsilon() {
        mixStateA ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedZeta() {
        // 0x44 matches checkClockRewind; one call of each cancels out.
        mixStateA ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedEta() {
        mixStateA ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTheta() {
        mixStateA ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockTick() {
        // Shares 0xe with throwWrappedEpsilon, so those two cancel in pairs.
        mixStateA ^= 0xe;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixStateA ^= 0x5e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIota() {
        mixStateA ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockSkew() {
        mixStateA ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        mixStateA ^= 0x1d;
        return new Date();
    }

    void spinLoopA() {
        mixStateA ^= 0x4b;
        // The body is empty and the counter is local, so the toggle above is the method's only
        // lasting effect, and the ten iterations depend on no input.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        mixStateA ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        mixStateA ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        // 0x3f is also throwWrappedEta's mask, so their effects undo each other.
        mixStateA ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        mixStateA ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        mixStateA ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        mixStateA ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        // Like every instance method here, this applies its mask exactly once per call.
        mixStateA ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
