/*
 * Each probe XORs a fixed constant into the private mask and then does one fixed thing: it
 * compares successive System.currentTimeMillis readings and prints which way the clock moved,
 * returns a new Date, throws a RuntimeException that wraps a checked Exception, prints a greeting,
 * or runs an empty ten-step loop. No method takes input or calls another, so calls may come in any
 * order. The only state shared between calls is mask, which every instance method changes and none
 * reads back.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at the int default of 0 and changes only through XOR, so each method flips the same
     * bits every time it runs. For example, checkTimeDrift twice takes mask from 0 to 35 and back
     * to 0. The value after any run of calls depends only on which constants were applied an odd
     * number of times, not on their order.
     */
    private int mask;

    void checkTimeDrift() {
        mask ^= 35;
        // Each comparison below reads the clock again instead of reusing one reading, so the
        // branch taken depends on when each read happens. With start = 1000, a second read of 1000
        // fails the first test; a third read of 1000 then prints that time stood still, while a
        // third read of 1001 falls through to the forward message.
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mask ^= 60;
        long start = System.currentTimeMillis();
        // Same three-read comparison as checkTimeDrift; only the XOR constant differs, so the
        // printed line is decided by the clock and not by which method is called.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so
     * callers get an unchecked RuntimeException whose getCause() is the original carrying the
     * message Failed, and they need no throws clause.
     */
    void throwWrapped() {
        // The XOR runs before the throw, so mask still changes even though every call ends in an
        // exception.
        mask ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeWarp() {
        mask ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mask ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so two calls within
     * the same millisecond give equal but distinct objects.
     */
    Date createTimestamp() {
        mask ^= 15;
        return new Date();
    }

    void raiseFailure() {
        mask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSequence() {
        mask ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mask ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        mask ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        mask ^= 12;
        return new Date();
    }

    void checkTimeJump() {
        mask ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        mask ^= 27;
        return new Date();
    }

    /**
     * Ignores args entirely, so any array, or null, gives the same output. The main-like signature
     * does not make it an entry point, because the method is not named main.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        mask ^= 7;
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

    Date snapshotDate() {
        mask ^= 42;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Millisecond resolution means fast consecutive reads often match, so the stood-still message
     * is a normal outcome here and does not point to a clock fault.
     */
    void checkClockTick() {
        mask ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        mask ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newTimestamp() {
        mask ^= 28;
        return new Date();
    }

    void failWithCause() {
        mask ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mask ^= 54;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        mask ^= 18;
        return new Date();
    }

    /**
     * Like the other clock checks, this prints exactly one of three lines and returns nothing, so
     * callers can only observe its effect on standard output and on mask.
     */
    void checkTimeShift() {
        mask ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        mask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        mask ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
        mask ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does no work besides the XOR: the loop body is empty and i is local, so the ten iterations
     * leave no trace and callers see only the change to mask.
     */
    void spinCounter() {
        mask ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mask ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mask ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollDelay() {
        mask ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mask ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mask ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        // Uses the same constant 8 as raiseFailure, so one call to each leaves mask as it was,
        // since 8 ^ 8 = 0.
        mask ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        mask ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop probes. With constant 91, one call on an instance whose mask is 0 leaves it
     * at 91, and a second call restores 0.
     */
    void burnCycles() {
        mask ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }
}
