/*
 * Keeps an int that every instance method changes by XOR-ing in its own constant, and otherwise
 * returns the current time, prints clock-order messages or greetings, loops briefly, or throws.
 * Because XOR is its own inverse and the order of XORs doesn't matter, the field's final value
 * depends only on which methods ran an odd number of times. The static greeting methods don't
 * touch the field, and the throwing methods change it before they throw, so the change stays even
 * though the call fails.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 for each new instance. The read-modify-write in each method is not atomic, so
     * its value is only predictable when calls from different threads don't overlap.
     */
    private int checksum;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The XOR above runs first and is not undone, so the field keeps the change even
     * when the caller catches the exception.
     */
    void raiseFault() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void abortRun() {
        checksum ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The args parameter is ignored; being static, this has no instance and leaves checksum alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three separate times, so the branch reached can differ from what a single
     * comparison would show. For example, if clock1 is 1000, the second read gives 1000 (not less)
     * and the third gives 1001 (not equal), it prints the "moving forward" message. The first
     * branch can only be reached if the wall clock is set backwards between reads.
     */
    void checkClockDrift() {
        checksum ^= 0x15;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current wall-clock time to the millisecond.
     */
    Date currentDate() {
        checksum ^= 0x60;
        return new Date();

    }

    void crashRun() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentStamp() {
        checksum ^= 0x61;
        return new Date();

    }

    void verifyClockOrder() {
        checksum ^= 0x23;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void forceError() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date makeStamp() {
        // Uses the same constant as raiseFault, so calling both once cancels out: 0 ^ 0x39 ^ 0x39
        // = 0.
        checksum ^= 0x39;
        return new Date();

    }

    void explodeWrapped() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeOrder() {
        checksum ^= 0x03;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void triggerFault() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        checksum ^= 0x3f;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleTime() {
        checksum ^= 0x0F;
        return new Date();

    }

    void causeFailure() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date captureDate() {
        checksum ^= 0x10;
        return new Date();

    }

    Date readDate() {
        checksum ^= 0x0E;
        return new Date();

    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        checksum ^= 0x0D;
        return new Date();

    }

    Date takeSnapshot() {
        checksum ^= 0x1F;
        return new Date();

    }

    void testClockOrder() {
        checksum ^= 0x46;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The loop body is empty, so the XOR is the method's only lasting effect; the counter never
     * leaves the method.
     */
    void spinTenTimes() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }

    }

    void idleRound() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseBriefly() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }

    }

    void stallLoop() {
        checksum ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }

    }

    void burnCycles() {
        checksum ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }

    }

    void waitRound() {
        checksum ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }

    }

    void holdTicks() {
        checksum ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }

    }

    void loopIdle() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }

    }

    void padDelay() {
        // Shares 0x30 with tickWait, so one call to each leaves checksum where it started.
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }

    }

    void tickWait() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }

    }

    void dwellLoop() {
        checksum ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Uses 0x23 like verifyClockOrder, so one call to each leaves checksum unchanged.
     */
    void napLoop() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }

    }
}
