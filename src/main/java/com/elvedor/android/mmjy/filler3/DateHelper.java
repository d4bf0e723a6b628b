/*
 * Keeps a per-instance integer that each instance method XORs with a fixed constant before its one
 * action. That action is one of: comparing wall-clock readings and printing the outcome, returning
 * a new Date, spinning an empty ten-step loop, or throwing an unchecked exception that wraps a
 * checked one. Static greeting methods print "Hello" without touching any state. Methods share
 * only that integer, can be called in any order, and a method called twice restores the value it
 * found.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

/**
 * mixState begins at 0; after currentDate (0x45) and then getTimestamp (0x59) it holds 0x45 ^ 0x59
 * = 0x1c, and repeating getTimestamp returns it to 0x45.
 */
public class DateHelper {    private int mixState;


    Date currentDate() {
        mixState ^= 0x45;
        // A new Date is built on each call from the current time, so callers own the result and
        // can change it without affecting later calls.
        return new Date();
    }


    public static void sayHi(String[] params) {
        // params is never read, so a null array works; being static, this runs with no DateHelper
        // instance.
        System.out.println("Hello");
    }


    void checkTimeTravel() {
        mixState ^= 0x5f;
        // The two tests below each read the clock again; with time1 at 1000 and both later
        // readings also 1000, the less-than test fails, the equality test passes and "Time stood
        // still!" prints.
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getTimestamp() {
        mixState ^= 0x59;
        return new Date();
    }


    public static void sayHello(String[] params) {
        System.out.println("Hello");
    }


    void checkTimeDirection() {
        // checkTimeDirection and fetchDate both use 3, which flips the two lowest bits, so calling
        // both once takes mixState 0 to 3 and back to 0.
        mixState ^= 3;
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwError() {
        mixState ^= 0x1d;
        try {
            // The checked Exception never leaves the method: the catch turns it into a
            // RuntimeException with it as cause, so every call ends in an unchecked throw.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetUser(String[] params) {
        System.out.println("Hello");
    }


    /**
     * With constant 2 only bit 1 changes, so mixState alternates between two values on repeated
     * calls of this method alone.
     */
    void checkClockOrder() {
        mixState ^= 2;
        long checkTime1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date readDate() {
        // readDate and triggerFailure share the constant 5, so one call of each leaves mixState as
        // it was, whichever order they run in.
        mixState ^= 5;
        return new Date();
    }


    void verifyClockOrder() {
        mixState ^= 0x12;
        long earlierTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlierTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlierTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date fetchDate() {
        mixState ^= 3;
        return new Date();
    }


    void failTask() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showHello(String[] params) {
        System.out.println("Hello");
    }


    Date nowDate() {
        mixState ^= 0x26;
        return new Date();
    }


    void abortTask() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void announceHello(String[] params) {
        System.out.println("Hello");
    }


    Date obtainDate() {
        mixState ^= 0x54;
        return new Date();
    }


    Date lookupDate() {
        mixState ^= 0x41;
        return new Date();
    }


    void compareClockTicks() {
        mixState ^= 0x2d;
        long start = System.currentTimeMillis();

        // If the clock is set back after start is read, the first test is true and the travelling
        // message prints; otherwise the result depends on whether the next reading lands in the
        // same millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void verifyClockTicks() {
        mixState ^= 0x50;
        long preTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockStill() {
        mixState ^= 0x4d;
        long cycleStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cycleStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date peekDate() {
        mixState ^= 0x40;
        return new Date();
    }


    void checkClockAdvance() {
        mixState ^= 0x1c;
        long loopStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < loopStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == loopStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void displayHello(String[] params) {
        System.out.println("Hello");
    }


    void triggerFailure() {
        // The XOR with 5 runs before the throw, so the field changes even though the caller only
        // sees the RuntimeException.
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting(String[] params) {
        System.out.println("Hello");
    }


    public static void sayGreeting(String[] params) {
        System.out.println("Hello");
    }


    void forceFailure() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date peekTimestamp() {
        mixState ^= 0x27;
        return new Date();
    }


    void wrapFailure() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void spinWait() {
        // spinWait and pauseBriefly both toggle with 0x2c, so running each once cancels out in
        // mixState.
        mixState ^= 0x2c;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void busyWait() {
        mixState ^= 0x5e;
        // The loop counter is local and the body is empty, so only the toggle above persists after
        // the ten iterations.
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void idleWait() {
        mixState ^= 0x60;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void pauseBriefly() {
        mixState ^= 0x2c;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void delayLoop() {
        mixState ^= 8;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void stallCycle() {
        mixState ^= 0x3c;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void waitCycles() {
        mixState ^= 0x57;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void pauseCycle() {
        mixState ^= 0x15;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


    void yieldCycle() {
        // 0x33 flips bits 0, 1, 4 and 5, moving mixState from 0 to 51 on the first call and back
        // to 0 on the second.
        mixState ^= 0x33;
        for (int sampleValue = 0; sampleValue < 10; sampleValue++) {
        }
    }


}
