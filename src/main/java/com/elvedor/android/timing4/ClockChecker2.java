/*
 * Keeps one int per instance that every instance method XOR-toggles with its own fixed mask before
 * doing its visible work. That work is one of four kinds: returning the current time as a Date,
 * comparing successive wall-clock reads and printing a verdict, throwing an unchecked exception,
 * or running an empty counting loop. The static methods print a greeting and neither read nor
 * change any instance. No method depends on another having run first; the only link between calls
 * is the running XOR value in state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Starts at 0 as a Java int default. Because XOR is its own inverse, the value depends only on
     * which masks were applied an odd number of times. For example, makeDate gives 0x5c, then
     * makeTimestamp gives 0x4d, then makeDate again gives 0x11.
     */
    private int state;
    /**
     * Toggles state with 0x5c, then returns a new Date holding the current wall-clock time to the
     * millisecond.
     */
    Date makeDate() {
        state ^= 0x5c;
        return new Date();
    }
    /**
     * The array argument is never touched, so null or an empty array behaves the same as any other
     * value.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * The mask 0x39 is applied before any clock read, so state changes whichever message prints.
     */
    void checkTimeDirection() {
        state ^= 0x39;
        // t is the reference reading, and each condition below takes a fresh reading to compare
        // against it.
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a later read can be smaller than t
        // if that clock is set back between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from t, as only inequality has been ruled
            // out at this point.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies the same three-read comparison as checkTimeDirection, differing only in the mask
     * 0x4c.
     */
    void checkTimeOrder() {
        state ^= 0x4c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * Toggles state with 0x11, then returns a new Date for the current time.
     */
    Date makeTimestamp() {
        state ^= 0x11;
        return new Date();
    }
    /**
     * Uses mask 0x36, the same as checkClockShift, so calling both leaves state as it was.
     */
    void checkClockDrift() {
        state ^= 0x36;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeInstant() {
        state ^= 0xb;
        return new Date();
    }
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Toggles state with 0x2d before throwing, so the change remains even though the method never
     * returns normally.
     */
    void raiseFailure() {
        state ^= 0x2d;
        try {
            // A checked Exception thrown here is caught by the handler just below, so it never
            // leaves the method.
            throw new Exception("Failed");
        } catch (Exception inner) {
            // Wrapping makes the exception unchecked, so callers need no throws clause. The
            // original is kept as the cause, and the wrapper's message becomes the cause's
            // toString, ending in "Failed".
            throw new RuntimeException(inner);
        }
    }
    /**
     * Shares mask 0x5e with causeFailure, so one call of each cancels out in state.
     */
    void triggerFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * checkClockSync, checkClockDelta and makeDateValue all use 0x9, so any two of them together
     * restore state.
     */
    void checkClockSync() {
        state ^= 0x9;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJump() {
        state ^= 0x1a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStall() {
        state ^= 0x5f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeStamp() {
        state ^= 0x38;
        return new Date();
    }
    /**
     * Toggles state with 0x41, then ends by throwing a RuntimeException that wraps a checked
     * Exception.
     */
    void forceFailure() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * Prints the same line as sayHello, greet, printHello and welcome, and like them ignores its
     * argument.
     */
    public static void announce(String[] ss) {
        System.out.println("Hello");
    }
    void checkClockRate() {
        state ^= 0x53;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOffset() {
        state ^= 0x30;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 0x40 touches only bit 6, so two calls restore state exactly.
     */
    Date makeMoment() {
        state ^= 0x40;
        return new Date();
    }
    void checkClockShift() {
        state ^= 0x36;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void welcome(String[] ss) {
        System.out.println("Hello");
    }
    void checkClockPhase() {
        state ^= 0x1;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTrend() {
        state ^= 0x1c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBias() {
        state ^= 0x1f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDelta() {
        state ^= 0x9;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 0x3 matches makeDateStamp, so one call of each leaves state unchanged even though this
     * one throws.
     */
    void provokeFailure() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void causeFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    Date makeDateValue() {
        state ^= 0x9;
        return new Date();
    }
    Date makeDateStamp() {
        state ^= 0x3;
        return new Date();
    }
    /**
     * The loop body is empty and i is local, so toggling state with 0x46 is the method's only
     * lasting effect.
     */
    void spinLoop() {
        state ^= 0x46;
        // Runs exactly ten passes, i going from 0 to 9, with no dependence on input.
        for (int i = 0; i < 10; i++) { }
    }
    void idleLoop() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }
    void busyWait() {
        // Mask 0x2 is shared with delayLoop, just as pauseBriefly and idleWait share 0x7.
        state ^= 0x2;
        for (int i = 0; i < 10; i++) { }
    }
    void pauseBriefly() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) { }
    }
    void waitTenTimes() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }
    void countToTen() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }
    void burnCycles() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) { }
    }
    void tickLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }
    void delayLoop() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Uses mask 0x7, so after pauseBriefly it returns state to its earlier value.
     */
    void idleWait() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) { }
    }
}
