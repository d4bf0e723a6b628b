/*
 * Keeps one instance field, xorState, that every instance method rewrites with XOR and a
 * method-specific constant. Each method then does one fixed task: return the current time as a new
 * Date, throw a RuntimeException around a checked "Failed" Exception, print a verdict from
 * successive wall-clock reads, or loop ten times with an empty body. The static printers only
 * write "Hello" and touch no state. The methods are independent, and no result feeds another.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeSyncProbe {
    /**
     * Each flip is its own inverse, so the field equals the XOR of the constants of the methods
     * called an odd number of times. For example, calling throwStall once gives 0x50, even though
     * it then throws; readTimeValue, which also uses 0x50, restores 0.
     */
    private int xorState;

    /**
     * Has the shape of a main entry point but is not named main. Because args is never read, a
     * null or empty array behaves the same.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwStall() {
        xorState ^= 0x50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping, rather than declaring, the checked exception keeps the method signature
            // free of a throws clause. The wrapper carries the original as its cause.
            throw new RuntimeException(e);
        }
    }

    void checkWallDrift() {
        xorState ^= 0x23;
        // First of up to three clock reads. Each later comparison calls currentTimeMillis again
        // instead of reusing a stored second value.
        long timeA = System.currentTimeMillis();
        // Needs the second read to be earlier than timeA, which happens when the system time is
        // moved back between the two calls.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        xorState ^= 0x34;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        xorState ^= 0x07;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureSkew() {
        xorState ^= 0x28;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        xorState ^= 0x30;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarp() {
        xorState ^= 0x3c;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds the milliseconds at construction. Each call returns a separate object, so two
     * results can be compared with before/after.
     */
    Date sampleInstant() {
        xorState ^= 0x56;
        return new Date();
    }

    Date readTimeValue() {
        xorState ^= 0x50;
        return new Date();
    }

    Date takeSnapshot() {
        xorState ^= 0x47;
        return new Date();
    }

    void escalateStall() {
        // 0x43 is also used by captureDate and holdBriefly, so any two of these three methods
        // called once each leave xorState unchanged.
        xorState ^= 0x43;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        xorState ^= 0x5a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrent() {
        xorState ^= 0x51;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        xorState ^= 0x2c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanTimeShift() {
        xorState ^= 0x02;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockDelta() {
        xorState ^= 0x3e;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fallThrough() {
        xorState ^= 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchNowValue() {
        // Shares 0x5b with reportFailure, so fetchNowValue followed by reportFailure cancels out.
        // The later throw does not undo the flip already made.
        xorState ^= 0x5b;
        return new Date();
    }

    void reportFailure() {
        xorState ^= 0x5b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowTime() {
        xorState ^= 0x55;
        return new Date();
    }

    Date generateDate() {
        xorState ^= 0x3d;
        return new Date();
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void watchDrift() {
        // watchDrift and busyWait both use 0x39. Starting from 0x11 after monitorClock, watchDrift
        // gives 0x28 and busyWait returns it to 0x11.
        xorState ^= 0x39;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        xorState ^= 0x43;
        return new Date();
    }

    void detectJitter() {
        xorState ^= 0x64;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputBanner(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        xorState ^= 0x11;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        xorState ^= 0x2b;
        return new Date();
    }

    Date obtainDate() {
        xorState ^= 0x17;
        return new Date();
    }

    void spinOnce() {
        xorState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        xorState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTime() {
        xorState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        xorState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        xorState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSlice() {
        xorState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // Last of the empty loops; it differs from sleepSlice, waitTicks and the others only in
        // its XOR constant.
        xorState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
