/*
 * Groups small probes that read the wall clock, build Date snapshots, raise wrapped exceptions,
 * run empty counted loops and print a fixed greeting. Every instance method first XORs its own
 * constant into the private mixState field, so the field reflects which methods ran and whether
 * each ran an odd or even number of times. The static greet methods touch no instance state. No
 * method calls another or depends on another having run first.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0, the int field default, and changes only by XOR, so applying a mask twice
     * cancels it: readClock twice takes it 0 → 0x3a → 0, while readClock then peekDate gives 0x3a
     * ^ 0x3 = 0x39.
     */
    private int mixState;

    /**
     * Returns a new Date holding the wall-clock time at the call, in milliseconds; two calls give
     * distinct objects that may still hold equal times.
     */
    Date readClock() {
        mixState ^= 0x3a;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
     * getCause(). mixState has already changed when the throw happens.
     */
    void failNested() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mixState ^= 0x3;
        return new Date();
    }

    Date snapDate() {
        mixState ^= 0x2a;
        return new Date();
    }

    /**
     * Prints Hello and a line separator to standard output; the output never depends on args, so a
     * null or empty array works the same.
     */
    public static void greetSimply(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Compares a first clock reading with later ones and prints whether the clock went back,
     * stayed on the same millisecond or moved forward.
     */
    void compareClock() {
        mixState ^= 0x13;

        // currentTimeMillis follows the adjustable system clock, not a monotonic counter, which is
        // why a later reading can come out smaller than t.
        long t = System.currentTimeMillis();

        // Each test takes a fresh reading, so the less-than test and the equality test see
        // different times. With t = 1000, a second reading of 1000 skips this branch, and a third
        // reading of 1001 then fails equality and lands in the else branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetCasually(String[] args) {

        System.out.println("Hello");

    }

    Date sampleDate() {
        mixState ^= 0x12;
        return new Date();
    }

    /**
     * Performs the same three-way clock comparison as compareClock; only the mask XORed into
     * mixState differs.
     */
    void checkClockDrift() {
        mixState ^= 0x38;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x4c;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the local Exception, so nothing
     * after the call site runs unless the caller catches it.
     */
    void raiseWrapped() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask, 0x4c, as verifyClockOrder, so one call of each leaves mixState where it
     * started.
     */
    Date readDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    public static void greetNow(String[] args) {

        System.out.println("Hello");

    }

    public static void greetEarly(String[] args) {

        System.out.println("Hello");

    }

    Date fetchDate() {
        mixState ^= 0x51;
        return new Date();
    }

    public static void greetLate(String[] args) {

        System.out.println("Hello");

    }

    public static void greetQuietly(String[] args) {

        System.out.println("Hello");

    }

    void probeClockSkew() {
        mixState ^= 0x33;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLoudly(String[] args) {

        System.out.println("Hello");

    }

    void rethrowFailure() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The smallest Date mask here: one call on a fresh instance leaves mixState at 0x2.
     */
    Date queryDate() {
        mixState ^= 0x2;
        return new Date();
    }

    public static void greetPolitely(String[] args) {

        System.out.println("Hello");

    }

    void wrapFailure() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        // Shares mask 0x2a with snapDate, so a snapDate and stampDate pair cancels in mixState.
        mixState ^= 0x2a;
        return new Date();
    }

    void forceFailure() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime() {
        mixState ^= 0x19;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockStep() {
        mixState ^= 0x40;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBriefly(String[] args) {

        System.out.println("Hello");

    }

    Date currentDate() {
        mixState ^= 0x17;
        return new Date();
    }

    void monitorClock() {
        mixState ^= 0x29;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty loop of ten iterations that yields no value; the mixState toggle is its only
     * lasting effect.
     */
    void spinOnce() {
        // peekDate XORs the same 0x3, so calling both undoes the change.
        mixState ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMore() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeat() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, this returns nothing and cannot fail.
     */
    void spinPause() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

}
