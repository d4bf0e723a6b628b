/*
 * Holds small independent instance methods that each first XOR a fixed mask into the private int
 * flags and then do one thing. That thing is one of four: compare wall-clock readings and print
 * which way time moved, return a new Date, throw a RuntimeException wrapping a checked Exception,
 * or run an empty ten-step loop. The static methods taking String[] only print Hello and touch no
 * state. No method calls another, so no call order is required. The only shared state is flags,
 * whose value after any run of calls depends on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe {

    /**
     * Each instance method XORs in its own constant, so calling the same method twice cancels its
     * effect. Starting from 0, failWithWrappedError makes it 0x3f and a second call returns it to
     * 0. Masks of different methods combine: failWithWrappedError then currentDate leaves 0x3f ^
     * 0x40 = 0x7f.
     */
    private int flags;

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so the method needs no throws clause
     * and getCause() on what callers catch yields the original.
     */
    void failWithWrappedError() {
        // The mask is applied before the throw, so flags changes even though the call fails.
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time, in milliseconds since the epoch, at
     * construction. Every call yields a distinct object, so a caller changing one does not affect
     * later results.
     */
    Date currentDate() {
        flags ^= 0x40;
        return new Date();
    }

    /**
     * Takes one baseline reading, then compares it against fresh readings inside the conditions.
     * Exactly one of three messages goes to standard output, and nothing is returned.
     */
    void logClockOrder() {
        flags ^= 0x3c;
        long before = System.currentTimeMillis();

        // Each condition calls the clock again, so the two tests may see different values. With
        // before = 1000, a first re-read of 1000 fails the less-than test; if the second re-read
        // returns 1001, the equality test also fails and the forward message prints. Reaching the
        // first branch needs a reading smaller than before, which happens only if the system clock
        // is set back between the calls.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison as logClockOrder; only the mask, 0xb, differs.
     */
    void logClockStability() {
        flags ^= 0xb;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses mask 0xf, the same as failWithRethrow, so one call of each leaves flags unchanged.
     */
    void checkClockDrift() {
        flags ^= 0xf;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        flags ^= 0xa;
        return new Date();
    }

    /**
     * Behaves like failWithWrappedError, differing only in the mask.
     */
    void failWithRethrow() {
        flags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x5e with throwRuntime and spinClock, so any two of these three calls cancel
     * each other.
     */
    void logClockSkew() {
        flags ^= 0x5e;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockJitter() {
        flags ^= 0x9;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockTick() {
        flags ^= 0x37;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date timestampNow() {
        flags ^= 0x49;
        return new Date();
    }

    /**
     * Static and stateless: ignores args and prints Hello on its own line. greetUser, greetWorld,
     * greetCrowd, greetAudience and greetAudience2 behave identically.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        flags ^= 0x45;
        return new Date();
    }

    void abortWithException() {
        flags ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        flags ^= 0x4b;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportClockFlow() {
        flags ^= 0x49;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        flags ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        flags ^= 0x6;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() {
        flags ^= 0x50;
        return new Date();
    }

    Date fetchCurrentDate() {
        flags ^= 0x57;
        return new Date();
    }

    void throwRuntime() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    void checkClockChange() {
        flags ^= 0x41;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwAndWrap() {
        flags ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        flags ^= 0x3d;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWithCause() {
        flags ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        flags ^= 0x18;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetAudience2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads no clock despite its name. It applies 0x3a and then always raises a RuntimeException
     * wrapping Failed, like the other throwing methods.
     */
    void checkClockSync() {
        flags ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime2() {
        flags ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the flags update is the only lasting effect. The
     * other spin methods differ only in their mask.
     */
    void spinClock() {
        flags ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        flags ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTen() {
        flags ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRepeat() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIterations() {
        flags ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBatch() {
        flags ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x1a; as with every method here, calling it twice leaves flags as it was.
     */
    void spinCycle() {
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }
}
