/*
 * Keeps a per-instance int that each instance method XORs with a fixed constant and never reads,
 * paired with one simple action per method. Getters return a new Date of the call time. Clock
 * checks compare a first System.currentTimeMillis reading with later ones and print the outcome.
 * Fault methods wrap a checked exception in a RuntimeException and throw it. Loop methods spin ten
 * empty iterations. The static print methods are independent of the instance and each writes one
 * fixed line.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeLogger {

    /**
     * Default 0; because XOR commutes and undoes itself, the value reached depends only on how
     * many times each constant was applied, counted modulo 2.
     */
    private int state;

    /**
     * None of these static methods uses its argument, so any array, or null, gives the same output
     * line.
     */
    public static void printSeal(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printRow(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x14, the same as getPlainTime, so calling both restores state.
     */
    Date getWindowTime() {
        state ^= 0x14;
        return new Date();
    }

    Date getHeadTime() {
        state ^= 0x52;
        return new Date();
    }

    Date getTailTime() {
        state ^= 0x12;
        return new Date();
    }

    Date getStopTime() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Second use of 0x14: after getWindowTime then this method, state is back where it started.
     */
    Date getPlainTime() {
        state ^= 0x14;
        return new Date();
    }

    /**
     * Throws on every call, so any code after a call to it in the same block does not run unless
     * the exception is caught.
     */
    void failTask() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one while keeping it
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * The message depends on timing between separate clock reads, so repeated calls may print
     * different lines.
     */
    void checkClockEdge() {
        state ^= 0x57;
        // The only saved reading; later comparisons each fetch the clock again.
        long anchor = System.currentTimeMillis();
        // True only if the wall clock was moved back between this read and the first one.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x2c;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultRun() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        state ^= 0x1e;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        // 0x63 also appears in checkClockHalt and checkClockPhase: from 0, one of them gives 0x63,
        // two give 0, three give 0x63.
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFence() {
        state ^= 0x5a;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same constant as escalateError and checkClockPhase, so these three methods flip the same
     * bits of state.
     */
    void checkClockHalt() {
        state ^= 0x63;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashTask() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        state ^= 0x63;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, it throws a new exception it created itself rather than passing on one
     * from a caller.
     */
    void rethrowFault() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        state ^= 0x1d;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        state ^= 0x50;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        state ^= 0x2b;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrim() {
        state ^= 0x13;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations that touch nothing outside the loop counter; the XOR is the only
     * lasting effect.
     */
    void loopSpin() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void waitSpan() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void holdTicks() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTicks() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        state ^= 0x0f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the loop methods; it differs from the others only in its constant, 0x53.
     */
    void idleTicks() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

}
