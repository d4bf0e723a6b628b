/*
 * Each instance method flips the bits of a fixed constant in the private state field and then
 * either returns a new Date, runs an empty ten-step loop, throws a RuntimeException wrapping a
 * checked Exception, or prints how three wall-clock reads compare. No method depends on another's
 * result, and state is the only shared data, so calls may come in any order. Static print methods
 * print a greeting without touching state.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeWatcher {
    /**
     * Changes only by XOR, so pairs with equal constants cancel. throwFailure and getCurrentDate
     * both use 0x18: 0 ^ 0x18 ^ 0x18 = 0.
     */
    private int state;
    /**
     * Allocates a new Date for the current time on every call. The 0x28 toggle happens before the
     * allocation.
     */
    Date getTimestamp() {
        state ^= 0x28;
        return new Date();
    }

    Date getDate() {
        state ^= 0x60;
        return new Date();
    }

    /**
     * Never completes normally. The caught Exception becomes the cause of the thrown
     * RuntimeException, and the 1 toggle to bit 0 remains after the throw.
     */
    void throwProblem() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x35 like throwAndWrap, so one call of each leaves state unchanged, even though
     * throwAndWrap exits with an exception.
     */
    void countLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    Date getNowDate() {
        state ^= 0x3d;
        return new Date();
    }

    Date getInstant() {
        state ^= 0x17;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        state ^= 0x3f;
        return new Date();
    }

    void abortWithError() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares start with two later, independent clock reads. With reads 5000, 5000, 5001, the
     * first two match so the first branch fails, the third differs so the equal branch fails, and
     * the forward message prints.
     */
    void compareClock() {
        state ^= 0x63;
        final long start = System.currentTimeMillis();
        // Selected only when system time moved backwards between reads, because currentTimeMillis
        // follows adjustable wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        state ^= 0x18;
        return new Date();
    }

    Date getTimeNow() {
        state ^= 0x2c;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * 0x39 is also trackClock's constant, so getDateStamp and trackClock together leave state as
     * it was.
     */
    Date getDateStamp() {
        state ^= 0x39;
        return new Date();
    }

    Date getSnapshot() {
        state ^= 0x37;
        return new Date();
    }

    void probeClock() {
        state ^= 0x4f;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        state ^= 0x41;
        return new Date();
    }

    void throwWrapped() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts a checked Exception into an unchecked one, so this method needs no throws
     * declaration while still always ending in an exception with cause message "Failed".
     */
    void throwChecked() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTime() {
        state ^= 0x16;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        state ^= 0x39;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x48, the same as throwUnchecked, before running the three-read comparison used by
     * the other clock methods.
     */
    void checkClock() {
        state ^= 0x48;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so a null array is harmless; it prints Hello once and reads no instance state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello line as the other static print methods, whatever args contains.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
}
