/*
 * Groups small routines that each first flip bits of the shared stateMask with XOR and then do one
 * thing: throw a wrapped exception, compare successive System.currentTimeMillis readings and print
 * a verdict, return a fresh Date, or run an empty ten-step loop. The static greeting methods never
 * touch stateMask. No method here reads stateMask, so the only state carried between calls is the
 * combined XOR of every instance method run so far, and any call order is accepted.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeChecker2 {
    // State flag
    private int stateMask;

    /**
     * The XOR runs before the throw, so the bit change stays even though every call ends in a
     * RuntimeException whose cause is the checked Exception "Failed"; wrapping it means callers
     * need no throws clause or catch for a checked type.
     */
    void raiseFailure() {
        stateMask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggling 0x3 onto 0x18 (left by raiseFailure) gives 0x1b.
     */
    void logClockDrift() {
        stateMask ^= 0x3;
        long start = System.currentTimeMillis();
        // Each branch condition calls currentTimeMillis again, so the outcome rests on different
        // readings: with start 1000, a second read of 1000 skips the first branch, and a third
        // read of 1001 then fails the equality test, printing the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as logClockDrift, differing only in the bits it toggles.
     */
    void checkTimeDirection() {
        stateMask ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tossException() {
        stateMask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        stateMask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so a null or empty array is accepted; being static, it prints one line and
     * leaves every instance's state alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        stateMask ^= 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        stateMask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the time of the call, so results taken at different
     * moments are distinct objects with possibly different values.
     */
    Date currentDate() {
        stateMask ^= 0x63;
        return new Date();
    }

    void failRun() {
        stateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        stateMask ^= 0x29;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggling 0x1 flips only the lowest bit: 0x1b becomes 0x1a, and a second call restores 0x1b.
     */
    void abortWithError() {
        stateMask ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        stateMask ^= 0x1c;
        return new Date();
    }

    void signalFailure() {
        stateMask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        stateMask ^= 0x34;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        stateMask ^= 0x33;
        return new Date();
    }

    Date currentTimestamp() {
        // Shares 0x3 with logClockDrift, so one call of each leaves stateMask as it was.
        stateMask ^= 0x3;
        return new Date();
    }

    Date nowDate() {
        stateMask ^= 0x29;
        return new Date();
    }

    void checkClockTicks() {
        stateMask ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        stateMask ^= 0x59;
        return new Date();
    }

    void testClockFlow() {
        stateMask ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithException() {
        stateMask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        stateMask ^= 0x44;
        return new Date();
    }

    void forceFailure() {
        stateMask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        stateMask ^= 0x37;
        return new Date();
    }

    Date loadDate() {
        stateMask ^= 0x51;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and its counter is local, so after ten passes the only lasting effect
     * is the XOR on stateMask.
     */
    void idleTenTimes() {
        stateMask ^= 0xb;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countLoops() {
        stateMask ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseCycles() {
        stateMask ^= 0x3c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        stateMask ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        stateMask ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        stateMask ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Uses 0x11, the same value checkTimeDirection toggles, so one call of each leaves stateMask
     * unchanged.
     */
    void delayLoop() {
        stateMask ^= 0x11;
        for (int i = 0; i < 10; i++) {

        }
    }
}
