/*
 * A set of instance routines that share one int, stampState, and XOR a per-method constant into it
 * before doing their work. That work is building a Date, comparing successive wall-clock readings
 * and printing a message, running a ten-step empty loop, or throwing a wrapped exception. The
 * static methods take an argument array they never read and print "Hello". Separate instances keep
 * separate stampState values, so toggles on one object never affect another.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateStampHelper {
    /**
     * Begins at 0 and is changed only by XOR. Example: throwWrappedFailure (0x5c) then
     * rethrowAsRuntime (0x1e) gives 0x42, whichever runs first.
     */
    private int stampState;

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns. The caller always receives a RuntimeException whose cause is an Exception
     * with the message "Failed".
     */
    void throwWrappedFailure() {
        // Applied before the throw, so even a failed call leaves stampState changed.
        stampState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        stampState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        stampState ^= 0x4;
        return new Date();
    }

    /**
     * Chooses one of three printed messages from up to three separate clock reads. Nothing is
     * returned, and the readings are dropped.
     */
    void inspectClock() {
        stampState ^= 0x2e;
        long ms = System.currentTimeMillis();
        // A value below the first reading appears only if the system wall clock moves backward
        // between the two calls.
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        stampState ^= 0x3a;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        stampState ^= 0x61;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        // The same 0x2c is toggled by signalFailure, so one call of each cancels in stampState.
        stampState ^= 0x2c;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        stampState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        stampState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so null, an empty array and any contents behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a fresh Date on each call, so two results are separate objects even when their times
     * match.
     */
    Date getTimestamp() {
        stampState ^= 0x3b;
        return new Date();
    }

    Date getNowDate() {
        stampState ^= 0x26;
        return new Date();
    }

    void testClock() {
        stampState ^= 0x3e;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        // A toggle of 0x52 on a stampState of 0x04, left by getCurrentDate, gives 0x56.
        stampState ^= 0x52;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        stampState ^= 0x46;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        stampState ^= 0x4c;
        return new Date();
    }

    void verifyClock() {
        stampState ^= 0x40;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed" on every call.
     * Code after a call to it in the same block does not run unless the exception is caught.
     */
    void signalFailure() {
        stampState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        stampState ^= 0x20;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        // Shares 0x7 with pulse, so getClockDate followed by pulse restores the earlier
        // stampState.
        stampState ^= 0x7;
        return new Date();
    }

    Date getStampedDate() {
        stampState ^= 0x55;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getLiveDate() {
        stampState ^= 0x63;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void assessClock() {
        stampState ^= 0x21;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations. Apart from the 0x2a toggle, the method has no observable effect.
     */
    void idleSpin() {
        stampState ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        stampState ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        // Uses the same 0x3 as waitTick, so spinWait then waitTick gives 0x3 ^ 0x3 = 0 net change.
        stampState ^= 0x3;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        stampState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        stampState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTick() {
        stampState ^= 0x3;
        for (int i = 0; i < 10; i++) {}
    }

    void pulse() {
        stampState ^= 0x7;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        // 0x50 flips bits 4 and 6, so from 0 the field becomes 0x50, and a second call clears it.
        stampState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void holdBriefly() {
        // Ends the loop family with the same fixed ten iterations, independent of stampState.
        stampState ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }
}
