/*
 * Each instance method XORs a constant into the private int seed and then returns a new Date,
 * throws a RuntimeException that wraps a checked Exception with the message "Failed", prints a
 * verdict from comparing clock readings, or runs an empty ten-step loop. The five static methods
 * only print "Hello". seed is written but never read, so no call order is needed. Its value after
 * a series of calls is the XOR of all the constants used, with repeated constants cancelling in
 * pairs.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeMarker {

    /**
     * The method ignores args and prints "Hello" and a newline. The four static methods after it
     * do the same.
     */
    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetYo(String[] args) {
        System.out.println("Hello");
    }

    public static void showYo(String[] args) {
        System.out.println("Hello");
    }

    public static void displayYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * seed starts at 0 per instance. For example, currentMark gives 0x11, and sampleMark then
     * gives 0x11 ^ 0x20 = 0x31.
     */
    private int seed;

    /**
     * The 0x32 toggle is applied before the throw. The RuntimeException reaching the caller
     * carries the original Exception as its cause.
     */
    void raiseIssue() {
        seed ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMark() {
        seed ^= 0x11;
        return new Date();
    }

    void forceIssue() {
        seed ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleMark() {
        seed ^= 0x20;
        return new Date();
    }

    void causeIssue() {
        seed ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The method reads the clock once for baseline and again in each test. The less-than case
     * needs the wall clock to move back, and the equal case needs the next read to fall in the
     * same millisecond.
     */
    void checkClockTick() {
        seed ^= 0x2b;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        seed ^= 0x29;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * failFast uses 0x01, as do checkClockJitter and checkClockGap. Any two of the three cancel,
     * and all three together leave a net 0x01.
     */
    void failFast() {
        seed ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowMark() {
        seed ^= 0x61;
        return new Date();
    }

    /**
     * throwIssue, dateMark and tripIssue all use 0x26. An odd number of calls across them leaves
     * 0x26 set, and an even number clears it.
     */
    void throwIssue() {
        seed ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        seed ^= 0x58;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method returns a new Date for the current millisecond. Each call allocates a separate
     * object.
     */
    Date dateMark() {
        seed ^= 0x26;
        return new Date();
    }

    void checkClockHold() {
        seed ^= 0x3c;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalIssue() {
        seed ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * breakIssue shares 0x14 with lastDate, and pickDate shares 0x29 with checkClockRun, so each
     * pair cancels when both are called.
     */
    void breakIssue() {
        seed ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        seed ^= 0x3a;
        return new Date();
    }

    Date tickDate() {
        seed ^= 0x5f;
        return new Date();
    }

    Date pollDate() {
        seed ^= 0x52;
        return new Date();
    }

    void checkClockShift() {
        seed ^= 0x43;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastDate() {
        seed ^= 0x14;
        return new Date();
    }

    Date pickDate() {
        seed ^= 0x29;
        return new Date();
    }

    Date stampMark() {
        seed ^= 0x46;
        return new Date();
    }

    void checkClockJitter() {
        seed ^= 0x01;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceError() {
        seed ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date zeroMark() {
        seed ^= 0x4b;
        return new Date();
    }

    Date snapMark() {
        seed ^= 0x53;
        return new Date();
    }

    void checkClockGap() {
        seed ^= 0x01;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tripIssue() {
        seed ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten empty iterations change nothing beyond the 0x64 toggle of seed.
     */
    void spinWait() {
        seed ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseWait() {
        seed ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        seed ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        seed ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        seed ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        seed ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the last empty-loop method. Its only effect is XORing 0x09 into seed.
     */
    void forceBurst() {
        seed ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }
}
