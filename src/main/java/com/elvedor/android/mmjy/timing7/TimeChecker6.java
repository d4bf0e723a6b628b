/*
 * Each instance method first XORs a fixed mask into the private state field and then does one
 * timing-related action. That action is one of four: compare back-to-back wall-clock readings and
 * print which way time moved, return a new Date for the current instant, throw a wrapped
 * exception, or run an empty ten-step loop. The static print methods need no instance and write
 * only to standard output. No method calls another, so no call order is required. The only value
 * carried between calls is state, and because XOR undoes itself, its value depends only on whether
 * each mask was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

// Component with timing queries
public class TimeChecker6 {
    /**
     * Starts at 0 as an int field default and, being private, changes only through the XOR at the
     * head of each instance method. Example: 0 after checkClock (^6) becomes 6, after
     * getCurrentDate (^0x54) becomes 0x52, and a second checkClock gives 0x54.
     */
    private int state;

    /**
     * Prints one "Hello" line to System.out and never reads args, so null is accepted. Being
     * static, it cannot reach state. Its String[] parameter matches main, but its name keeps the
     * JVM from using it as an entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison calls System.currentTimeMillis() again, so up to three readings are taken,
     * and the equality test does not see the reading the less-than test saw. Example: before is
     * 1000, the second read is 1000 and fails the less-than test, the third read is 1001 and fails
     * equality, so the forward message prints.
     */
    void checkClock() {
        state ^= 6;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back between readings,
        // so this branch can be reached.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date from the current millisecond time, so changing a
     * returned object never alters what later calls return.
     */
    Date getCurrentDate() {
        state ^= 0x54;
        return new Date();
    }

    /**
     * Uses mask 0x4f, the same one as getNowDate, so one call of each on the same instance leaves
     * state unchanged.
     */
    void checkClockDrift() {
        state ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught inside the same try and rethrown as an unchecked
     * RuntimeException, so no throws clause is needed, yet the method never returns normally. The
     * wrapper's getCause() is the Exception with message "Failed", and the wrapper's own message
     * is that cause's toString, "java.lang.Exception: Failed".
     */
    void failWithException() {
        // Runs before the throw, so a caller that catches the RuntimeException still finds state
        // flipped by 0x2b.
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x32 with throwFailed, so one call of each cancels out in state.
     */
    Date getDateSample() {
        state ^= 0x32;
        return new Date();
    }

    void throwFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0x4f;
        return new Date();
    }

    void checkClockStep() {
        state ^= 0x4a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same throw-and-wrap steps as the other throwing methods; only the mask 0xa
     * differs, and it is applied before the exception escapes.
     */
    void raiseError() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateReading() {
        state ^= 0x38;
        return new Date();
    }

    void checkClockRate() {
        state ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailed() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateMoment() {
        state ^= 0x5b;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        state ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        state ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printText(String[] args) {
        System.out.println("Hello");
    }
    public static void printLine(String[] args) {
        System.out.println("Hello");
    }
    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicError() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and the count is fixed at ten, so no clock is read and no pause
     * length is promised. The lasting effect of the call is the 0x19 flip in state.
     */
    void idleLoop() {
        state ^= 0x19;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 0x5d;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        state ^= 0x3a;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        state ^= 0x41;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        state ^= 0x61;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x4b flips bits 0, 1, 3 and 6 of state.
     */
    void busyWait() {
        state ^= 0x4b;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }
}
