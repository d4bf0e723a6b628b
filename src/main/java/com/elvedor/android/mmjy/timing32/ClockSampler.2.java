/*
 * Holds a set of small routines that each XOR a fixed constant into one private int and then do
 * one fixed job. The jobs are: hand back a fresh Date, compare wall-clock readings and print the
 * result, throw a wrapped exception, or spin through an empty ten-step loop. The static greeting
 * methods print one line and share nothing with the instance. The int is the only shared state,
 * and since XOR undoes itself, its value reflects only which methods ran an odd number of times,
 * in any order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0 and is changed only by XOR. Several methods use the same constant and so cancel
     * one another: checkClockDirection and failAndRethrow both use 5, and nowTimestamp and
     * verifyClockOrder both use 0xb.
     */
    private int sampleMode;

    /**
     * Ignores args completely, so null or an empty array is fine; each of the six greeting methods
     * prints the same line and returns.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date set to the moment of the call, to the millisecond; each call gives a
     * separate object, so callers may change it freely. The four Date methods after it do the same
     * with other constants.
     */
    Date currentDate() {
        sampleMode ^= 0x1a;
        return new Date();
    }

    Date readTimestamp() {
        sampleMode ^= 0x20;
        return new Date();
    }

    Date fetchDate() {
        sampleMode ^= 0x1b;
        return new Date();
    }

    Date currentTimestamp() {
        sampleMode ^= 0x25;
        return new Date();
    }

    Date nowTimestamp() {
        sampleMode ^= 0xb;
        return new Date();
    }

    /**
     * Reads the wall clock once into start, then calls it again in each test, so up to three
     * readings are taken. The equality test therefore uses a newer reading than the less-than
     * test. Readings within the same millisecond, e.g. 5000 and 5000, print the "stood still"
     * line. A clock moved backwards between calls gives the first message.
     */
    void checkClockDirection() {
        sampleMode ^= 5;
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
     * Repeats the comparison of checkClockDirection with constant 0x3d; every comparison method
     * through traceTimeProgression follows the same pattern.
     */
    void observeClockFlow() {
        sampleMode ^= 0x3d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockDirection() {
        sampleMode ^= 8;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        sampleMode ^= 0x14;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        sampleMode ^= 0xb;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x40, as do rethrowFailure and throwFailure, so any two of the three cancel: 0 becomes
     * 0x40, then 0, then 0x40 again after a third.
     */
    void checkClockProgress() {
        sampleMode ^= 0x40;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        sampleMode ^= 0x39;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        sampleMode ^= 0x56;
        long refTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < refTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockTicks() {
        sampleMode ^= 0x47;
        long beat = System.currentTimeMillis();
        if (System.currentTimeMillis() < beat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        sampleMode ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeMonotonicity() {
        sampleMode ^= 0x23;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClockState() {
        sampleMode ^= 0x48;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceTimeProgression() {
        sampleMode ^= 0x5e;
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
     * Toggles the field first, so the change stays although the method always ends by throwing.
     * The checked Exception with message "Failed" is wrapped in a RuntimeException so no throws
     * clause is needed, and callers recover it through getCause().
     */
    void failAndRethrow() {
        sampleMode ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same throw-and-wrap path as failAndRethrow; only the constant changes, here and
     * in the failure methods that follow.
     */
    void escalateFailure() {
        sampleMode ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        sampleMode ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        sampleMode ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        sampleMode ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailure() {
        sampleMode ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        sampleMode ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x45 with delayLoop, so one call to each leaves the field unchanged even though this
     * one throws.
     */
    void propagateFailure() {
        sampleMode ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailureAgain() {
        sampleMode ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so the XOR is the only lasting effect; the
     * later loop methods differ only in their constants.
     */
    void spinIdle() {
        sampleMode ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        sampleMode ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        sampleMode ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        sampleMode ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenCycles() {
        sampleMode ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        sampleMode ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses a small constant that flips two low bits; if delayLoop ran first, 0x45 ^ 6 gives 0x43.
     */
    void stallCycles() {
        sampleMode ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

}
