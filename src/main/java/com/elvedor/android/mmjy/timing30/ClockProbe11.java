/*
 * Keeps one private int that every instance method flips with its own XOR constant before doing
 * one of four things. Those things are: return a fresh Date for now, read the wall clock two or
 * three times and print whether it went back, stood still or moved on, always throw a
 * RuntimeException, or run an empty ten-pass loop. The static methods ignore their array and print
 * one fixed line without touching the field. No method calls another, so no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 as an int field default. Because XOR is order-independent and two equal flips
     * cancel, the value depends only on how many times each instance method ran. For example,
     * getCurrentDate and checkTimeOrder both use 0x48: from 0, one call gives 0x48 and the other
     * brings it back to 0.
     */
    private int state;

    Date getCurrentDate() {
        // The flip runs before the Date is built, so it happens on every call, whether or not the
        // caller keeps the result.
        state ^= 0x48;
        // Allocates a new Date holding the current time in milliseconds, so no two calls share a
        // result object.
        return new Date();
    }

    void throwFailure() {
        // The flip comes before the throw, so it persists even though this method never returns
        // normally.
        state ^= 0x32;
        try {
            // Caught on the very next line, so the only way out of the method is the
            // RuntimeException below; callers need no throws clause for it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception, with message Failed, reachable through
            // getCause() on what the caller catches.
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x19;
        // The first of up to three clock reads. Each condition below takes its own fresh reading
        // rather than reusing one second sample.
        long check1 = System.currentTimeMillis();
        // System.currentTimeMillis follows system wall time, so this holds only when the clock was
        // set back between the two reads.
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           // Reached whenever the third read differs from check1. That includes a third read below
           // check1 when the clock moved back only after the second read.
           System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        state ^= 0x4b;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOrder() {
        state ^= 0x64;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach state. args is never read, so null, empty and full arrays all
     * print the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void reportClockState() {
        state ^= 0x15;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        // Uses 0x37 like getAnchorDate, so one call of each from the same value leaves state where
        // it was.
        state ^= 0x37;
        return new Date();
    }

    void checkTimeOrder() {
        // Same constant as getCurrentDate, so one call of each cancels out.
        state ^= 0x48;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // The flip still lands although the call always ends in a RuntimeException. A caller that
        // catches it sees state changed by 0x13.
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        // 0x57 is shared with compareClockTicks and spinDelay. Any two of the three cancel, while
        // all three together leave 0x57 flipped.
        state ^= 0x57;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeFlow() {
        // Same three-read sequence as checkClockSkew; only the flipped constant differs.
        state ^= 0x54;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        state ^= 0x28;
        return new Date();
    }

    Date getTodayDate() {
        state ^= 0x21;
        return new Date();
    }

    void verifyClockOrder() {
        state ^= 0x10;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x57;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        // Here XOR with 0x7 changes only the three lowest bits of state.
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 0x3f;
        return new Date();
    }

    void throwAbort() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClockDrift() {
        state ^= 0x2b;
        // Example: if check1 = 2000 and the second read returns 1990 after a clock adjustment, the
        // first branch prints and no third read is taken.
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFlow() {
        state ^= 0x23;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        state ^= 0x30;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeProgress() {
        state ^= 0x29;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void testClockOrder() {
        // 0x15 is also used by reportClockState, so one call of each leaves state unchanged.
        state ^= 0x15;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        state ^= 0x3d;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getAnchorDate() {
        state ^= 0x37;
        return new Date();
    }

    void validateClockFlow() {
        state ^= 0x5a;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        // The loop body is empty and i is local, so the XOR above is the only lasting effect of
        // the call.
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

    void spinDelay() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

    void busyWait() {
        // Runs exactly ten passes regardless of state or input, like idleLoop and spinDelay.
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

}
