/*
 * Updates a private int checksum by XOR in every instance method, each with its own constant, then
 * performs one fixed action. The action is to throw a RuntimeException wrapping a checked
 * Exception, spin an empty loop ten times, compare wall-clock readings and print one of three
 * lines, or return a new Date. The static methods print Hello and ignore their argument. Nothing
 * reads checksum back or links one method to another. The final value therefore depends only on
 * how often each method ran, not on call order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Zero until the first call. Each XOR is undone by repeating it, and equal constants cancel:
     * raiseFailure and testClockDirection both use 10, so one call of each leaves 0 ^ 10 ^ 10 = 0.
     */
    private int checksum;
     void raiseFailure() {
        // Worked example: from 0, raiseFailure (10) then rethrowAsRuntime (56) gives 10 ^ 56 = 50,
        // even though both calls throw, because each XOR runs first.
        checksum ^= 10;
        try {
            // The checked Exception goes straight to the catch below and is never seen outside
            // this method on its own.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the Exception with message Failed as its cause, so
            // callers can reach it through getCause().
            throw new RuntimeException(e);
        }
    }
     void rethrowAsRuntime() {
        // Shares 56 with pauseBriefly, so a call of each cancels out in checksum.
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void signalWrappedFailure() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void failWithCause() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void abortWithWrapped() {
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void explodeWrapped() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void throwWrappedError() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void spinDelay() {
        checksum ^= 13;
        // The loop has an empty body and always runs exactly ten passes; only the XOR above lasts.
        for (int i = 0; i < 10; ++i) {
        }
    }
     void pauseLoop() {
        checksum ^= 59;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void pauseBriefly() {
        checksum ^= 56;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void burnCycles() {
        // burnCycles and stallLoop both use 20, and idleLoop and yieldCpu both use 64, so each
        // pair cancels when both members run once.
        checksum ^= 20;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void idleLoop() {
        checksum ^= 64;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void stallLoop() {
        checksum ^= 20;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void pulseWait() {
        checksum ^= 45;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void waitTicks() {
        checksum ^= 49;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void holdBriefly() {
        checksum ^= 65;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void yieldCpu() {
        checksum ^= 64;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void spinLoop() {
        checksum ^= 50;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void testClockDirection() {
        checksum ^= 10;
        // The first test and the else-if each read the clock again, so t0 is compared with two
        // separate later readings.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third read is earlier than t0. That can happen because
            // currentTimeMillis follows the wall clock, which can step backward.
            System.out.println("Ok, time still moving forward");
        }
    }
     void compareClockPhase() {
        checksum ^= 21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void inspectClockOrder() {
        // inspectClockOrder, pauseLoop and createStamp all use 59, so an odd number of calls among
        // them leaves 59 set and an even number clears it.
        checksum ^= 59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void compareClockTicks() {
        checksum ^= 35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void verifyTimeFlow() {
        checksum ^= 94;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void probeClockSkew() {
        checksum ^= 74;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void checkClockOrder() {
        checksum ^= 37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void checkMonotonicClock() {
        checksum ^= 33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void assertTimeAdvances() {
        checksum ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * ss is never read, so any array, including null, still yields exactly one Hello line; the
     * other static greeting methods act the same way.
     */
    public static void greet(String[] ss) {
        System.out.println("Hello");
    }
    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }
     Date fetchDate() {
        // new Date() holds the current time in milliseconds. The constant 16 is shared with
        // explodeWrapped, so one call of each cancels.
        checksum ^= 16;
        return new Date();
    }
     Date takeDate() {
        checksum ^= 9;
        return new Date();
    }
     Date makeDate() {
        checksum ^= 86;
        return new Date();
    }
     Date snapshotDate() {
        checksum ^= 17;
        return new Date();
    }
     Date createDate() {
        checksum ^= 30;
        return new Date();
    }
     Date readStamp() {
        checksum ^= 67;
        return new Date();
    }
     Date createStamp() {
        // Last method of the class: XOR with 59, then a fresh Date. As with every method here, the
        // checksum change comes before the object is created.
        checksum ^= 59;
        return new Date();
    }
}
