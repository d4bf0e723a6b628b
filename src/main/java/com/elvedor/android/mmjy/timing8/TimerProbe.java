/*
 * Each instance keeps a private int toggled by a fixed XOR mask at the start of every instance
 * method. Each method then does one of four things: returns a new Date, compares clock readings
 * and prints one of three lines, throws a RuntimeException wrapping a checked Exception, or counts
 * through an empty ten-step loop. The static greet methods print Hello and never see the int.
 * Toggles commute and self-cancel, so repeating a call or reordering calls gives predictable
 * results. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimerProbe {
    /**
     * Defaults to 0, is private to one instance, and changes only through XOR. For example,
     * readStamp from 0 gives 0x48, and a second readStamp brings it back to 0.
     */
    private int state;

    /**
     * Clock readings come from System.currentTimeMillis, the wall clock. The backward branch is
     * only reached if that clock is adjusted between readings.
     */
    void inspectClockJitter() {
        state ^= 0x15;
        // The later comparisons take their own fresh readings rather than reusing one value.
        // Because of this, the equality test compares start against a reading taken after the
        // backward test.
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
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException whose
     * message comes from the cause, and the toggle of 0x2 is applied first and not rolled back.
     */
    void reportFaultAlpha() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFault() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFault() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The toggle happens before construction, so state changes on every call even though only the
     * Date is returned.
     */
    Date readStamp() {
        state ^= 0x48;
        return new Date();
    }

    /**
     * Ignores the array, which may be null, and prints one Hello line to standard output.
     */
    public static void greetAlpha(String[] a) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] a) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] xs) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0xd, as readMoment does. readTick then readMoment leaves state unchanged, while
     * either alone flips bits 0, 2 and 3.
     */
    Date readTick() {
        state ^= 0xd;
        return new Date();
    }

    Date readMoment() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * Prints exactly one of three lines per call. Which one depends on whether the second reading
     * is below start and, if not, whether a third reading equals start.
     */
    void checkTickRate() {
        state ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickGap() {
        state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOrder() {
        state ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x18 is shared with checkTickDelta, so a failing call here and a clock check there
     * cancel each other in state.
     */
    void failTick() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and separate from any instance, so calling it leaves every instance's state
     * untouched.
     */
    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkTickTrend() {
        state ^= 0x22;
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
     * Mask 0x1f flips the low five bits; from 0x02, after reportFaultAlpha, state becomes 0x1d
     * before the exception propagates.
     */
    void reportFault() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on every call, so callers never share the returned object.
     */
    Date readInstant() {
        state ^= 0x37;
        return new Date();
    }

    void throwTick() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * If the millisecond advances between the second and third readings after the second equalled
     * start, the moving-forward line prints rather than stood-still.
     */
    void checkTickSpan() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        state ^= 0x50;
        return new Date();
    }

    /**
     * The catch block exists only to turn the checked Exception into an unchecked one. Callers
     * still see a failure every time.
     */
    void thrownFault() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickHold() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkTickRate, toggling 0x45 first.
     */
    void checkTickSkew() {
        state ^= 0x45;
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
     * Shares mask 0x18 with failTick.
     */
    void checkTickDelta() {
        state ^= 0x18;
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
     * Throws every time after toggling 0xe. A caller catching RuntimeException can read the
     * message Failed from getCause.
     */
    void abortFault() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9; the XOR of 0x43 is the only lasting change.
     */
    void pulseWait() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x1b is also used by coolDown, so a sleepCycles and coolDown pair leaves state as it
     * was.
     */
    void sleepCycles() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padCycles() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses mask 0x36. Calling it twice in a row restores state.
     */
    void pauseLoop() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSweep() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final loop method; it mirrors sleepCycles in both loop and mask.
     */
    void coolDown() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
