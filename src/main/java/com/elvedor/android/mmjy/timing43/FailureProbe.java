/*
 * Mixes throwing probes with clock comparisons, date snapshots and empty counting loops, all
 * sharing one private int, state, that each instance method XORs with a fixed constant on entry.
 * Throwing methods wrap a checked Exception in a RuntimeException and never return. Clock methods
 * save one currentTimeMillis reading and compare fresh readings against it, choosing among three
 * printed messages. Date methods hand back a new Date, greeting methods are static and print
 * Hello, and no call order is required between any of them.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class FailureProbe {
    /**
     * Per-instance and starting at 0. Two methods with equal constants, such as throwStart and
     * throwSealed, cancel each other.
     */
    private int state;

    /**
     * The toggle by 6 runs first, then the method always ends by throwing an unchecked exception.
     */
    void throwStart() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This throw sits in the catch block, outside the try, so the same handler does not
            // catch it again and it propagates to the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond after flipping state by 70.
     */
    Date readDate() {
        state ^= 70;
        return new Date();
    }

    Date currentTime() {
        state ^= 71;
        return new Date();
    }

    void throwBegin() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * One baseline read, then up to two more reads in the branch tests, so a single call can
     * sample the clock three times.
     */
    void checkTick() {
        state ^= 93;
        final long checkTickStamp = System.currentTimeMillis();
        // Example: with a baseline of 2000, readings of 2000 and then 2001 skip both tests and
        // print the forward message.
        if (System.currentTimeMillis() < checkTickStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkTickStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 14;
        return new Date();
    }

    void throwAgain() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeferred() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLater() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGuarded() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, state becomes 53. A later currentMoment call, which XORs 19, gives 53 ^ 19 = 38.
     */
    Date fetchStamp() {
        state ^= 53;
        return new Date();
    }

    void throwMasked() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorTick() {
        state ^= 58;
        final long monitorTickStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorTickStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorTickStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTick() {
        state ^= 32;
        final long verifyTickStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < verifyTickStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == verifyTickStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessTick() {
        state ^= 47;
        final long assessTickStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < assessTickStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == assessTickStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTick() {
        state ^= 60;
        final long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    void throwUnwrapped() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    void throwRelayed() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTick() {
        state ^= 50;
        final long inspectTickStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < inspectTickStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inspectTickStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapper() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        state ^= 19;
        return new Date();
    }

    void throwTrapped() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxed() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 6 with throwStart, so calling both leaves state as it was before them.
     */
    void throwSealed() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    void throwHandled() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with i from 0 to 9. Nothing in the loop reads or writes state.
     */
    void spinCount() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Uses 17, the same as throwAgain, so the two toggles undo each other.
     */
    void stallCount() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
            // stall
        }
    }

    void holdCount() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
            // hold
        }
    }

    void pauseCount() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    void spinTicks() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * After spinTicks, 42 ^ 90 = 112, and a second pauseTicks call brings state back to 42.
     */
    void pauseTicks() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
