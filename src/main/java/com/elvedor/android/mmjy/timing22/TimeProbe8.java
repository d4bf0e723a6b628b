/*
 * Each instance method first flips bits of the instance field seed by XOR with its own constant,
 * then does one of four things: reads the wall clock several times and prints how the readings
 * compare, returns a new Date, runs an empty ten-step loop, or throws a wrapped exception. seed is
 * the only state the methods share. XOR is commutative and undoes itself, so seed's value after
 * any series of calls depends only on which constants were applied an odd number of times, never
 * on call order. No method needs another to be called first. The static sayHello methods print a
 * fixed line and cannot touch seed.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe8 {

    /**
     * Bound for every spin loop: the strict less-than test runs spin from 0 to 9, ten passes.
     */
    private static final int visibleLoop = 10;

    /**
     * Starts at 0 as an int field default and changes only through XOR, so applying a constant
     * twice restores it: 0 ^ 0x57 = 0x57, then 0x57 ^ 0x57 = 0.
     */
    private int seed;

    void checkClockJitter() {
        // The toggle comes before the clock reads and lasts after the method returns. On a new
        // instance, checkClockJitter then checkClockOrder leaves seed at 0x57 ^ 0x11 = 0x46, and
        // the reverse order gives the same value.
        seed = seed ^ 0x57;
        // This is the only reading kept; each comparison below calls currentTimeMillis again
        // instead of reusing one later value.
        long marker = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step backward when the system clock is
        // adjusted, which is the only way this branch is taken.
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            // The equality test uses a third reading, taken only after the second was not earlier
            // than marker, so the two can differ. With marker 1000, a second read of 1000 and a
            // third of 1001, the output is the "moving forward" line even though the first re-read
            // saw no change.
            System.out.println("Time stood still!");
        }
        else {
            // Also reached when the third reading is earlier than marker, because only equality is
            // tested above, so this message does not prove that time advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        seed = seed ^ 0x11;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach seed. args is never read, so any array, empty or null, gives the
     * same single line.
     */
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        // Uses the same constant as throwWrappedError, so one call of each leaves seed as it was.
        // The clock comparison repeats the three-reading pattern of checkClockJitter.
        seed = seed ^ 0x1a;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        // Each create method toggles seed and then returns a new Date holding the current time in
        // milliseconds. Two calls within the same millisecond return Dates that compare equal.
        seed = seed ^ 0xb;
        return new Date();
    }

    void checkClockSkew() {
        seed = seed ^ 0x2e;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        seed = seed ^ 0x38;
        try {
            // The checked Exception is thrown and caught in the same method, so the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, so the method never returns normally. Callers get an unchecked
            // RuntimeException whose cause is the Exception with message "Failed", and the seed
            // toggle above has already taken effect.
            throw new RuntimeException(e);
        }
    }

    Date createMoment() {
        seed = seed ^ 0x16;
        return new Date();
    }

    void throwWrappedIssue() {
        seed = seed ^ 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTime() {
        // createInstant uses the same 0x42, so one call of each cancels out in seed.
        seed = seed ^ 0x42;
        return new Date();
    }

    void checkClockFlow() {
        // checkClockTick uses the same 0x51; two such calls in either order restore seed.
        seed = seed ^ 0x51;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrouble() {
        seed = seed ^ 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        seed = seed ^ 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateValue() {
        seed = seed ^ 0x3e;
        return new Date();
    }

    void checkClockPulse() {
        seed = seed ^ 0x34;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        seed = seed ^ 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createNow() {
        seed = seed ^ 0x5a;
        return new Date();
    }

    void throwWrappedFailure() {
        seed = seed ^ 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStamp() {
        seed = seed ^ 0x17;
        return new Date();
    }

    void spinPause() {
        seed = seed ^ 0x61;
        // The loop body is empty, so apart from the seed toggle the method only counts to
        // visibleLoop and returns.
        for (int spin = 0; spin < visibleLoop; spin++) {
        }
    }

    void checkClockTick() {
        seed = seed ^ 0x51;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBurn() {
        seed = seed ^ 0x20;
        for (int spin = 0; spin < visibleLoop; spin++) {
        }
    }

    void throwWrappedFault() {
        seed = seed ^ 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        seed = seed ^ 0x14;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSignal() {
        // spinBurn uses the same 0x20. The toggle runs before the throw, so seed changes even when
        // the caller catches the exception.
        seed = seed ^ 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        seed = seed ^ 0x5c;
        for (int spin = 0; spin < visibleLoop; spin++) {
        }
    }

    void checkClockRace() {
        // throwWrappedException uses the same 0x38, so one of each cancels, whichever comes first.
        seed = seed ^ 0x38;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createInstant() {
        seed = seed ^ 0x42;
        return new Date();
    }

    void throwWrappedCause() {
        seed = seed ^ 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        seed = seed ^ 0x3b;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMishap() {
        seed = seed ^ 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        // throwWrappedMishap uses the same 0x3f; calling the pair leaves seed unchanged.
        seed = seed ^ 0x3f;
        for (int spin = 0; spin < visibleLoop; spin++) {
        }
    }

    void checkClockDrift() {
        seed = seed ^ 0x1c;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFlush2() {
        seed = seed ^ 0xd;
        for (int spin = 0; spin < visibleLoop; spin++) {
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        seed = seed ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        // As in every instance method here, the constant only affects seed's value after the call,
        // not what the loop does.
        seed = seed ^ 0x30;
        for (int spin = 0; spin < visibleLoop; spin++) {
        }
    }
}
