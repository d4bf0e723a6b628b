/*
 * Holds a private int that each instance method changes by XOR with a fixed constant before it
 * does one fixed thing. That thing is one of four: compare two wall-clock reads and print the
 * result, return a new Date, throw a RuntimeException wrapping a checked Exception, or spin an
 * empty ten-step loop. The static methods print Hello and ignore their args. Several methods share
 * a constant, so their effects on the field cancel in pairs. Nothing is passed between methods and
 * no call order is required.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe {
    /**
     * Every constant applied here is at most 0x61, so only the low seven bits ever change and the
     * value stays in 0..127. Starting from 0, one call to abortOnFailure gives 0x23, and
     * throwRuntimeFailure then brings it back to 0.
     */
    private int state = 0;

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips state, then always throws; a caller that catches the RuntimeException has still
     * changed state.
     */
    void abortOnFailure() {
        state = state ^ 0x23;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The thrown exception carries the caught one as its cause, so getCause().getMessage()
            // yields Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date built at call time with millisecond precision; each call creates a new
     * object.
     */
    Date peekDate() {
        state = state ^ 0x42;
        return new Date();
    }

    /**
     * Takes one reading into timeStamp, then each branch test reads the clock again, so the < and
     * == tests each compare against a later sample of their own.
     */
    void checkTimeFlow() {
        state = state ^ 0x2A;
        long timeStamp = System.currentTimeMillis();
        // This branch runs only if system time moved backward between reads, which
        // currentTimeMillis allows because it tracks the adjustable wall clock.
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        state = state ^ 0x14;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x23 like abortOnFailure and obtainDate. After all three run once, state holds just
     * 0x23 more than before, since two of them cancel.
     */
    void throwRuntimeFailure() {
        state = state ^ 0x23;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call. Flipping state by 0x2 first means a caught failure still leaves that
     * bit toggled.
     */
    void raiseAsRuntime() {
        state = state ^ 0x2;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateSample() {
        state = state ^ 0x52;
        return new Date();
    }

    void signalRuntimeError() {
        state = state ^ 0xC;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x50 with compareTickTimes, so one call of each restores state.
     */
    void wrapAndThrow() {
        state = state ^ 0x50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line and returns nothing; the comparison result cannot be read back by code.
     */
    void compareTickTimes() {
        state = state ^ 0x50;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x7, as monitorTimeSkew does, so a call to each leaves state unchanged.
     */
    void detectTimeJump() {
        state = state ^ 0x7;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFastWrapped() {
        state = state ^ 0x32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x28 like hangLoop, so one call of each cancels out in state even though this method
     * fails.
     */
    void rethrowChecked() {
        state = state ^ 0x28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The third method XORing 0x23; with abortOnFailure and throwRuntimeFailure, any two of the
     * three cancel.
     */
    Date obtainDate() {
        state = state ^ 0x23;
        return new Date();
    }

    void examineClockTicks() {
        state = state ^ 0x19;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkTimeFlow, so the printed outcome follows the same rules.
     */
    void inspectTimeline() {
        state = state ^ 0xD;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHealth() {
        state = state ^ 0x33;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it works on null and leaves every ClockProbe's state alone.
     */
    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void tallyClockShift() {
        state = state ^ 0x4E;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateWallClock() {
        state = state ^ 0x4A;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a new Date; changing the returned object does not affect later calls.
     */
    Date produceDate() {
        state = state ^ 0x4D;
        return new Date();
    }

    void throwFailureWrapped() {
        state = state ^ 0x59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void monitorTimeSkew() {
        state = state ^ 0x7;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch block converts the checked exception so the method needs no throws clause; no path
     * returns normally.
     */
    void rethrowFailure() {
        state = state ^ 0x57;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date retrieveDate() {
        state = state ^ 0x2C;
        return new Date();
    }

    /**
     * An empty loop of ten steps gives no result; the XOR is the only lasting effect.
     */
    void idleIdle() {
        state = state ^ 0x54;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * Shares 0x39 with hangCycle, so the two cancel.
     */
    void stallLoop() {
        state = state ^ 0x39;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinTenTimes() {
        state = state ^ 0x58;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void idleTicks() {
        state = state ^ 0xf;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * The XOR with 0x28 pairs with rethrowChecked; either order gives the same final state.
     */
    void hangLoop() {
        state = state ^ 0x28;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void burnTicks() {
        state = state ^ 0x43;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinFor() {
        state = state ^ 0x3f;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * 0x61 is the largest constant here, and it still fits in seven bits, so the 0..127 range
     * holds.
     */
    void spinWait() {
        state = state ^ 0x61;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void loopPause() {
        state = state ^ 0x26;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * Loop bound and body are fixed, so the time spent does not depend on state.
     */
    void hangCycle() {
        state = state ^ 0x39;
        for (int index = 0; index < 10; index += 1) {
        }
    }
}
