/*
 * Most instance methods here XOR a fixed constant into one int field, mixSeed, then do one small
 * task. That task is returning a new Date for the current time, comparing repeated
 * System.currentTimeMillis readings and printing one of three lines, throwing a RuntimeException
 * that wraps a checked Exception, or running an empty ten-step loop. The static print methods use
 * no state and print the same line whatever array they receive. Methods never call each other, so
 * no call order is required, and instances share nothing, since mixSeed belongs to each object and
 * the clock is the only outside input.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeHelper {
    /**
     * Each instance starts at 0; because XOR commutes, the value after any sequence of calls
     * depends only on which constants were applied an odd number of times; for example,
     * checkClockProgress and checkClockSkew both apply 0x46, so calling both leaves the field
     * unchanged.
     */
    private int mixSeed;

    public static void printGreeting(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Builds a fresh Date from the current time on every call; the class keeps no reference to it.
     */
    Date getTimestampNow() {
        mixSeed ^= 0x19;
        return new Date();
    }

    public static void printFarewell(String[] a) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Takes three separate clock readings: t0, one for the "less than" test and one for the
     * "equal" test, so the printed line depends on the reading taken at each test rather than on a
     * single sample.
     */
    void checkClockDirection() {
        mixSeed ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers see an unchecked RuntimeException whose cause has the message "Failed", and the XOR
     * is applied before the throw.
     */
    void raiseFailure() {
        mixSeed ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        mixSeed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        mixSeed ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalutation(String[] a) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mixSeed ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        mixSeed ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateValue() {
        mixSeed ^= 0x45;
        return new Date();
    }

    void abortWithFailure() {
        mixSeed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStability() {
        mixSeed ^= 0x2f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void escalateFailure() {
        mixSeed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockProgress() {
        mixSeed ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        mixSeed ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same throw-and-wrap pattern as raiseFailure; only the XOR constant differs.
     */
    void propagateFailure() {
        mixSeed ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateStamp() {
        mixSeed ^= 0x64;
        return new Date();
    }

    void checkClockJump() {
        mixSeed ^= 0x1e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOrder() {
        mixSeed ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] a) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        mixSeed ^= 0x4c;
        return new Date();
    }

    void checkClockDrift() {
        mixSeed ^= 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSync() {
        mixSeed ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDate() {
        mixSeed ^= 0x55;
        return new Date();
    }

    /**
     * Behaves like getDateStamp apart from the constant it applies.
     */
    Date getDateStamp2() {
        mixSeed ^= 0x25;
        return new Date();
    }

    void raiseFault() {
        mixSeed ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The empty loop leaves no trace, so the XOR is the only lasting effect.
     */
    void waitBriefly() {
        mixSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        mixSeed ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napInterval() {
        mixSeed ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixSeed ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixSeed ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mixSeed ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBeat() {
        mixSeed ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdMoment() {
        mixSeed ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Although it shares a name with the clock comparisons in ClockCheckActivity, this version
     * reads no clock and prints nothing; it applies its XOR and runs the empty loop.
     */
    void checkClockRate() {
        mixSeed ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixSeed ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldTurn() {
        mixSeed ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, its only effect is flipping bits in mixSeed.
     */
    void idleLoop() {
        mixSeed ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }
}
