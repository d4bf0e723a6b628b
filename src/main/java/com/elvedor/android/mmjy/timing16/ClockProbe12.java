/*
 * Holds a set of instance methods that each first flip bits of the private stateKey with a fixed
 * XOR mask and then do one small fixed job: compare successive readings of the wall clock and
 * print which way time moved, return a new Date, throw a wrapped exception, or run an empty
 * ten-step loop. Static methods alongside them print "Hello". The only state the methods share is
 * stateKey. Since XOR is its own inverse, the value after any run of calls depends only on which
 * masks were applied an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe12 {

    /**
     * Starts at 0 as an int field default and is changed only by XOR. No method here reads it
     * back, so its value after a sequence of calls is the XOR of the masks applied; for example,
     * raiseFailure then snapshotDate gives 0x1a ^ 0x1 = 0x1b.
     */
    private int stateKey;

    /**
     * Always ends by throwing a RuntimeException. The XOR runs first, so stateKey keeps the change
     * even though the call never returns normally.
     */
    void raiseFailure() {
        stateKey ^= 0x1a;
        // Throwing a checked Exception and catching it at once lets the method rethrow it as an
        // unchecked RuntimeException with the original as its cause, so neither this method nor
        // its callers need a throws clause.
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Ignores args and always prints one line; every printHello variant below does the same.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        stateKey ^= 0x51;
        // Each comparison below calls currentTimeMillis again, so the first and second tests see
        // different readings. The wall clock can be set backward, which makes the first branch
        // reachable, and a second reading within the same millisecond takes the equal branch.
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        stateKey ^= 0x44;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Returns a fresh Date holding the time of this call to millisecond precision; every
     * Date-returning method here does the same and differs only in its mask.
     */
    Date currentDate() {
        stateKey ^= 0x34;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
        stateKey ^= 0x2e;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        stateKey ^= 0x47;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    Date snapshotDate() {
        stateKey ^= 0x1;
        return new Date();
    }

    void measureClockSpan() {
        stateKey ^= 0xd;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastSeenDate() {
        stateKey ^= 0x5e;
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        stateKey ^= 0x7;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        stateKey ^= 0x38;
        return new Date();
    }

    Date makeDate() {
        stateKey ^= 0x4f;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same mask 0x34 as currentDate, so calling both once each leaves stateKey as it was
     * before.
     */
    void forceCrash() {
        stateKey ^= 0x34;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void forceFault() {
        stateKey ^= 0x5b;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void causeFault() {
        stateKey ^= 0x17;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void compareWallClock() {
        stateKey ^= 0x15;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlarm() {
        stateKey ^= 0x11;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void rethrowError() {
        stateKey ^= 0x2d;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    Date fetchDate() {
        stateKey ^= 0x64;
        return new Date();
    }

    void wrapFailure() {
        stateKey ^= 0x58;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void propagateFailure() {
        stateKey ^= 0x2d;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void escalateFault() {
        stateKey ^= 0x2e;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void provokeError() {
        stateKey ^= 0xc;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockTick() {
        stateKey ^= 0x22;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations. The only lasting effect is the XOR on stateKey, and as with every
     * mask, a second call undoes the first.
     */
    void pauseCycle() {
        stateKey ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        stateKey ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        stateKey ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        stateKey ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        stateKey ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlots() {
        stateKey ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padDelay() {
        stateKey ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

}
