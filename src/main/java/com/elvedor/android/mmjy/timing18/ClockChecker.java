/*
 * Holds a set of small routines that share one private int, which most of them toggle with XOR.
 * Static methods print a fixed greeting. The failure methods always end by throwing an unchecked
 * exception. The clock methods compare wall-clock readings and print which way time moved, the
 * Date methods return a fresh Date, and the loop methods count through an empty loop. No method
 * calls another, so no call order is needed, and each instance method changes state before
 * anything else.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and is only ever changed by XOR with a per-method constant. For example,
     * checkClockDirection turns 0 into 0 ^ 93 = 93, and calling it again gives 93 ^ 93 = 0.
     * Methods that share a constant cancel each other out, such as throwWrapped and monitorClock
     * with 10, or currentDate and wrapFailure with 64.
     */
    private int state;

    /**
     * Never reads args, so a null or empty array works the same. It only writes Hello and a line
     * separator to standard output, as do the other static greeting methods here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The XOR with 99 runs first, then a checked Exception is thrown and
     * caught locally. The caller therefore always receives a RuntimeException whose cause is that
     * Exception with message Failed, and no throws clause is needed.
     */
    void raiseWrappedFailure() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one reading in t0, but each condition below reads the clock again.
     * System.currentTimeMillis is wall-clock time, so the first branch is taken only if the system
     * clock steps backwards between the reads.
     */
    void checkClockDirection() {
        state ^= 93;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. Callers get
     * independent instances.
     */
    Date currentDate() {
        state ^= 64;
        return new Date();
    }

    void propagateFailure() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockOrder() {
        state ^= 30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        state ^= 9;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockTicks() {
        state ^= 16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        state ^= 22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockDrift() {
        state ^= 72;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 41;
        return new Date();
    }

    void testClockStep() {
        state ^= 90;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 11;
        return new Date();
    }

    void signalWrap() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        state ^= 38;
        return new Date();
    }

    /**
     * Uses the same constant as fetchDate, so calling both leaves state at state ^ 38 ^ 38, its
     * original value. Each call still returns its own Date.
     */
    Date nowTimestamp() {
        state ^= 38;
        return new Date();
    }

    void monitorClock() {
        state ^= 10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        state ^= 85;
        return new Date();
    }

    Date makeDate() {
        state ^= 56;
        return new Date();
    }

    Date sampleDate() {
        state ^= 96;
        return new Date();
    }

    Date captureDate() {
        state ^= 54;
        return new Date();
    }

    /**
     * The XOR with 77 has already been applied when the RuntimeException propagates. A caller that
     * catches it still sees state changed.
     */
    void packageFailure() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        state ^= 1;
        return new Date();
    }

    /**
     * The loop body is empty, so i just counts 0 to 9. The XOR with 91 is the method's only
     * lasting effect, which holds for every loop method below.
     */
    void idleSpin() {
        state ^= 91;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void pauseBriefly() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void busyWait() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void stallLoop() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void spinDelay() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void yieldTurn() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }
}
