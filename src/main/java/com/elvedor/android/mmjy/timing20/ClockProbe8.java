/*
 * Small instance routines that each first XOR a fixed constant into mixState, then read the wall
 * clock, build a Date, run an empty loop, or throw. The static greeting methods ignore their
 * argument array and print "Hello". mixState is the only state the routines share, and each call
 * flips bits in it. Every throwing routine ends its call with an unchecked exception, so a caller
 * that needs later steps must run them first or catch RuntimeException.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 for each new instance, and only XOR ever changes it. Its value therefore depends
     * on which methods ran an odd number of times, not on their order. Example: inspectClock (0x2)
     * then probeClock (0x8) leaves 0xA, and the reverse order gives the same 0xA.
     */
    private int mixState;

    /**
     * Always ends by throwing a RuntimeException whose getCause() is a checked Exception with the
     * message "Failed". It never returns normally.
     */
    void throwWrappedFailure() {
        // The toggle runs before the throw, so mixState still changes on a call that fails. From 0
        // it becomes 0x32, and a second call returns it to 0.
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method that has no throws clause. The
            // original stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines to standard output, chosen by how later clock readings compare
     * with a first one. It returns nothing and keeps no reading.
     */
    void inspectClock() {
        mixState ^= 0x2;
        // This first reading is the baseline, and each comparison below reads the clock again.
        long millis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later reading can fall below the baseline
        // only if the system clock is set back between the calls.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        // Uses the same constant as getSnapshotDate, so one call of each leaves mixState
        // unchanged: 0x18 ^ 0x18 = 0.
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call, holding the time at construction to the millisecond.
     */
    Date getCurrentDate() {
        // Matches checkClock's constant, so a getCurrentDate call and a checkClock call cancel
        // each other in mixState.
        mixState ^= 0x3c;
        return new Date();
    }

    void propagateFailure() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mixState ^= 0x8;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so null or an empty array both just print Hello. Because of
     * its name, the JVM will not treat it as an entry point despite the main-like signature.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        mixState ^= 0x56;
        return new Date();
    }

    void sampleClock() {
        mixState ^= 0x11;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        mixState ^= 0x2d;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        mixState ^= 0x19;
        return new Date();
    }

    void crashWithFailure() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        // The same 0x61 is used by verifyClock, so a testClock call followed by a verifyClock call
        // restores the earlier mixState.
        mixState ^= 0x61;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        mixState ^= 0xc;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        mixState ^= 0x61;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        // Shares 0x60 with pauseBriefly and busyWait, so any two of these three calls cancel in
        // mixState.
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapshotDate() {
        mixState ^= 0x18;
        return new Date();
    }

    void checkClock() {
        mixState ^= 0x3c;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void panicWithFailure() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        mixState ^= 0x42;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no other effect, so the XOR of 0x60 is all a caller can observe.
     */
    void pauseBriefly() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // Same constant as pauseBriefly, so pauseBriefly then busyWait leaves mixState as before:
        // 0x60 ^ 0x60 = 0.
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        // Unlike the two neighbouring loops, 0x45 is not paired with any other method here, so a
        // single stall call always leaves bits 0, 2 and 6 flipped.
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        mixState ^= 0x2e;
        return new Date();
    }

    void failHard() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBriefly() {
        // A single toggle of 0x21 from 0 gives 0x21, and adding spinWait's 0xa gives 0x2b.
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        mixState ^= 0x22;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other loop methods, the loop bound is fixed at 10 and does not depend on mixState
     * or any argument.
     */
    void spinWait() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {}
    }
}
