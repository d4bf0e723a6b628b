/*
 * Keeps one per-instance int, clockMask, which each instance method XORs with its own fixed
 * constant before doing one small job. The jobs are comparing successive wall-clock readings and
 * printing the outcome, returning a fresh Date, throwing a RuntimeException that wraps a checked
 * Exception, or running an empty ten-step loop. The static printing methods never touch the mask,
 * so only instance calls change state. XOR commutes and is its own inverse, so no call order is
 * required. The mask after any series of calls depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 as an int field default, and every constant XORed in is below 0x80, so the value
     * always stays within 0..0x7F. Each update is a plain read-modify-write, so concurrent calls
     * on one instance need outside locking to keep every toggle.
     */
    private int clockMask;
    void checkClockDrift() {
        // The same constant is used by checkClockRate and spinBurn: from 0, checkClockDrift gives
        // 0x51 and a later checkClockRate returns the mask to 0.
        clockMask ^= 0x51;
        // Each test below reads the clock again instead of reusing one second reading, so the
        // equality test sees a third reading; e.g. start=1000, second read 1000 (not less), third
        // read 1001 (not equal) prints the moving-forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reachable only because currentTimeMillis follows the wall clock, which can be set
            // back between two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The usual outcome, since back-to-back reads normally fall within the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally.
        clockMask ^= 0xe;
        try {
            // Throwing and catching a checked Exception locally lets the method fail without a
            // throws clause; the caller receives a RuntimeException whose getCause() is this
            // Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void throwFailure() {
        clockMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void wrapFailure() {
        // Shares 0x3b with readDateTick, so one call of each leaves the mask as it was.
        clockMask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void raiseFailure() {
        // Shares 0x40 with timestampNow; calling both cancels out.
        clockMask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }
    Date currentDate() {
        clockMask ^= 0x1f;
        // Each call allocates a new mutable Date holding the current millisecond, so changing the
        // returned object affects no other caller.
        return new Date();
    }
    Date timestampNow() {
        clockMask ^= 0x40;
        return new Date();
    }
    void checkClockSkew() {
        clockMask ^= 0x3d;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJitter() {
        clockMask ^= 0x26;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotDate() {
        clockMask ^= 0x5e;
        return new Date();
    }
    void throwNestedFailure() {
        clockMask ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * Static, so it cannot reach clockMask, and args is never read; its name is not main, so the
     * JVM will not start the program here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello"); 
     }
    void throwChainedFailure() {
        clockMask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void raiseSecondFailure() {
        clockMask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date readDateStamp() {
        clockMask ^= 0x59;
        return new Date();
    }
    Date readDateTick() {
        clockMask ^= 0x3b;
        return new Date();
    }
    public static void greetStatic(String[] args) {
        System.out.println("Hello"); }
    void checkClockDelay() {
        clockMask ^= 0x28;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello"); }
    Date currentDateTwo() {
        clockMask ^= 0x45;
        return new Date();
    }
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello"); }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTrend() {
        // 0x2 flips only bit 1: a mask of 0x53 becomes 0x51.
        clockMask ^= 0x2;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateValue() {
        clockMask ^= 0x7;
        return new Date();
    }
    void checkClockOffset() {
        clockMask ^= 0x46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpan() {
        clockMask ^= 0x56;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwCauseFailure() {
        clockMask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void checkClockRate() {
        clockMask ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinBreak() {
        // The loop body is empty and i is local, so the toggle is the method's only lasting
        // effect.
        clockMask ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }
    void spinPause() {
        clockMask ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }
    void spinWait() {
        clockMask ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }
    void spinYield() {
        clockMask ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }
    void spinDelay() {
        clockMask ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }
    void spinBurn() {
        clockMask ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }
    void spinCount() {
        clockMask ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }
    void spinTick() {
        clockMask ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }
    void spinRound() {
        clockMask ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop() {
        clockMask ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }
    void spinStep() {
        // 0x8 is a single bit, so this call flips exactly bit 3: a mask of 0x51 becomes 0x59, and
        // a second call restores 0x51.
        clockMask ^= 0x8;
        for (int i = 0; i < 10; i++) { }
    }
}
