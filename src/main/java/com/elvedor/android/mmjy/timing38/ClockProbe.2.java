/*
 * Keeps one private int, mixState, that each instance method changes by XOR with its own mask
 * before doing one fixed job. The jobs are: returning a new Date for the current instant, printing
 * how repeated System.currentTimeMillis readings compare, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty ten-step loop. No method calls another, so no call order
 * is required, and the only shared state is mixState. Since XOR undoes itself, the field after any
 * sequence of calls is the XOR of every mask applied, in any order. The static methods ignore
 * their argument, print Hello and touch no instance.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0, the int field default. The XOR runs first in every instance method, including
     * those that then throw, so the change survives the exception. Example: currentDate (0x60)
     * then checkClock (0x60) takes 0 to 0x60 and back to 0.
     */
    private int mixState;

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause. Callers therefore need no throws clause, and
     * getCause() yields the Exception whose message is Failed.
     */
    void throwFailure() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date per call from the current wall-clock milliseconds, so callers never share
     * one mutable Date.
     */
    Date currentDate() {
        mixState ^= 0x60;
        return new Date();
    }

    /**
     * Static, so it cannot reach mixState; args is never read and may be null or empty.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read three separate times, so the two tests compare start against different
     * samples. Example: start 1000, second read 1000 (not less), third read 1001 (not equal)
     * prints the moving-forward line, although the clock had not advanced at the second read.
     */
    void checkClock() {
        mixState ^= 0x60;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reachable.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 0x6, the same as fail, so snapshotDate followed by fail leaves mixState unchanged:
     * 0x6 ^ 0x6 = 0.
     */
    Date snapshotDate() {
        mixState ^= 0x6;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 0xf;
        return new Date();
    }

    void propagateFailure() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        mixState ^= 0x37;
        return new Date();
    }

    Date clockDate() {
        mixState ^= 0x57;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    /**
     * Shares mask 0x40 with monitorClock, so calling both cancels their effect on mixState.
     */
    void verifyClock() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x51;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x4e;
        return new Date();
    }

    Date rawDate() {
        mixState ^= 0x26;
        return new Date();
    }

    void abortRun() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mixState ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date systemDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    void inspectClock() {
        mixState ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void syncClock() {
        mixState ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        mixState ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop only updates the local i, so the sole lasting effect is mixState ^ 0x1f.
     */
    void spinDelay() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x26 matches rawDate, so the two calls together restore mixState.
     */
    void burnCycles() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
