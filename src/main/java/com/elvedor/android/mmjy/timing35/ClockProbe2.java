/*
 * Holds a set of small instance methods, each of which first XORs a fixed constant into the
 * private checksum field and then does one of four things. It may read the wall clock twice and
 * print which way it moved, throw a RuntimeException wrapping a checked Exception, return a new
 * Date for the current moment, or run an empty ten-step loop. The static print methods write the
 * same greeting and ignore their argument array. The only state the calls share is checksum, and
 * no method needs any other to run first.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0 for each new instance and changes only through XOR, so order of calls never
     * matters and applying the same constant twice restores the earlier value; for example 0 ^ 42
     * = 42, then ^ 27 = 49.
     */
    private int checksum;
    /**
     * The XOR runs before the clock is read, so the checksum changes whichever message is printed.
     */
    void checkClockDrift() {
        checksum ^= 42;
        // Only this first reading is kept, and every comparison below reads the clock again.
        final long startMillis = System.currentTimeMillis();
        // Each branch condition calls currentTimeMillis afresh, so the less-than test and the
        // equality test compare startMillis with two different later readings. At millisecond
        // resolution, back-to-back calls usually share a tick and print "Time stood still!". The
        // first branch needs the wall clock to be set backwards between the readings.
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing, but the XOR before the try has already been applied and is not
     * undone.
     */
    void triggerFailure() {
        checksum ^= 27;
        try {
            // The checked Exception is caught at once by the block below, so this method needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wraps the caught exception as the cause, so a caller sees a RuntimeException whose
            // getCause() carries the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date on every call, so callers never share one mutable instance; this uses 14,
     * like observeClock, and calling both leaves checksum unchanged.
     */
    Date stampDate() {
        checksum ^= 14;
        return new Date();
    }

    /**
     * Never reads args, so any array, including null, gives the same output.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR with 7 is the only lasting effect.
     */
    void spinLoop() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    Date fetchDate() {
        checksum ^= 99;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 69, the same constant as dateStamp, so one call to each cancels out: c ^ 69 ^ 69 = c.
     */
    void raiseError() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateStamp() {
        checksum ^= 69;
        return new Date();
    }

    /**
     * Same throw-and-wrap sequence as triggerFailure, with 86 folded in first.
     */
    void abortRun() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void monitorTime() {
        checksum ^= 74;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void observeClock() {
        checksum ^= 14;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        checksum ^= 88;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 19;
        return new Date();
    }

    void inspectClock() {
        checksum ^= 100;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 77 with idleLoop, so calling both restores the previous checksum.
     */
    Date nowDate() {
        checksum ^= 77;
        return new Date();
    }

    void idleLoop() {
        checksum ^= 77;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        checksum ^= 47;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 1 with sampleClock; 0 ^ 1 = 1, and the second call returns it to 0.
     */
    Date dateValue() {
        checksum ^= 1;
        return new Date();
    }

    void forceError() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 42, as checkClockDrift does, so a call to each cancels even though this one throws.
     */
    void throwRuntime() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void failWithException() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 40, as pollClock does, so together they leave checksum as it was.
     */
    Date currentTimestamp() {
        checksum ^= 40;
        return new Date();
    }

    void signalError() {
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date buildDate() {
        checksum ^= 33;
        return new Date();
    }

    /**
     * Same double-read clock check as checkClockDrift, keyed with 79.
     */
    void checkTimeOrder() {
        checksum ^= 79;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        checksum ^= 94;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 57 with currentDate, so one call to each cancels.
     */
    void trackTime() {
        checksum ^= 57;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void crashProbe() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        checksum ^= 57;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 97 and then always throws the wrapped exception.
     */
    void throwFailure() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void sampleClock() {
        checksum ^= 1;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    /**
     * Last of the clock checks; 40 pairs with currentTimestamp.
     */
    void pollClock() {
        checksum ^= 40;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
}
