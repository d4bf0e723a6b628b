/*
 * Each instance method flips bits of the private int state with XOR and then does one small job:
 * return a new Date, print which way System.currentTimeMillis moved between readings, wrap a
 * freshly thrown checked Exception in a RuntimeException, or run an empty ten-pass loop. The
 * static greet methods only print Hello. No method reads state or calls another, so the order of
 * calls does not matter. Because XOR undoes itself, the final value depends only on whether each
 * constant was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * Filler methods that each XOR a fixed constant into {@code state} before doing trivial work.
 */
public class ClockProbe4 {
    /**
     * Starts at 0, the int field default; every constant XORed in here is below 0x80, so only the
     * low seven bits ever change and the value stays between 0 and 127.
     */
    private int state;

    /**
     * The XOR runs before the Date is built. Each call returns a new Date holding the current time
     * in milliseconds, with no link to state.
     */
    Date sampleDate() {
        state ^= 0x5D;
        return new Date();
    }

    /**
     * Takes up to three separate clock readings: start, one for the less-than test and, only if
     * that fails, another for the equality test. The message therefore depends on the clock at the
     * third reading as well.
     */
    void checkClockDirection() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later
        // reading can be smaller than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Prints only when the third reading equals start, for example start 1000 and both
            // later readings 1000; a third reading of 1001 prints the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x03;
        return new Date();
    }

    /**
     * Static, so it cannot touch state; args is ignored.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and becomes the cause of an
     * unchecked RuntimeException, so callers need no throws clause and see the message
     * java.lang.Exception: Failed.
     */
    void rethrowAsRuntime() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5D like sampleDate, so one call of each restores state: from 0, one gives 0x5D and
     * the other brings it back to 0.
     */
    Date stampDate() {
        state ^= 0x5D;
        return new Date();
    }

    Date freshDate() {
        state ^= 0x17;
        return new Date();
    }

    void rethrowWrapped() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void rethrowChecked() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        state ^= 0x49;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailed() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x23 with rethrowFailed; since that method XORs before throwing, one call of each
     * cancels even though one ends in an exception.
     */
    Date recentDate() {
        state ^= 0x23;
        return new Date();
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewed() {
        state ^= 0x5A;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        state ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        state ^= 0x1C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowNested() {
        state ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTick() {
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

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowCaught() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAbort() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR above is the only lasting effect.
     */
    void idleWait() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePause() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRest() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBeat() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHalt() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        // Shares 0x03 with snapshotDate: state 0x5D becomes 0x5E here and returns to 0x5D after
        // snapshotDate.
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two calls in a row are a no-op: from 0x0D, the first gives 0x6D and the second 0x0D again.
     */
    void idleCycle() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
}
