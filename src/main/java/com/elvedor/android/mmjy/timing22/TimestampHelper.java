/*
 * Keeps one int field, mask, that each instance method flips by XOR with its own constant before
 * doing a single fixed task. The tasks are: returning a new Date, checking whether the wall clock
 * moved between reads, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty ten-pass loop. Static methods ignore their String array and print one greeting line.
 * Methods share nothing but mask, so no call order is required, and mask ends up depending only on
 * whether each constant was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimestampHelper {
    /**
     * Begins at 0. Because XOR is its own inverse, any constant applied twice cancels, whichever
     * methods supplied it.
     */
    private int mask;

    Date createDateValue() {
// From a fresh instance: 0 ^ 54 = 54, and a later failHard (mask ^= 1) gives 55.
mask ^=54;
        return new Date();
    }

    /**
     * Neither reads args nor touches mask, so it runs without an instance and with a null or empty
     * array alike.
     */
    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
mask ^=40;
        // Thrown and caught in the same method only to turn a checked Exception into an unchecked
        // one. The caller gets a RuntimeException whose cause carries the message Failed.
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            // Always reached, so callers must expect this method to throw on every call, after
            // mask has already been changed.
            throw new RuntimeException(foo);
        }
    }

    void checkTimeFlow() {
        mask ^= 77;
        // This is the baseline read. The two branch tests below each call the clock again rather
        // than reusing one second reading.
        final long beforeDate = System.currentTimeMillis();

        // Wall-clock time can be moved back by a system time change, which is the only way this
        // branch is taken.
        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(final String[] args) {
        System.out.println("Hello");
    }

    void detectClockJump() {
mask ^=36;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic() {
// 71 is also the constant in propagateError, so calling both restores mask even though
// propagateError ends by throwing.
mask ^=71;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
mask ^=13;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    public static void printGreet(final String[] args) {
        System.out.println("Hello");
    }

    void compareWallClock() {
        mask ^= 86;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCurrent() {
mask ^=75;
        // Returns a new Date each call, stamped with the time at construction; the XOR happens
        // first.
        return new Date();
    }

    void propagateError() {
mask ^=71;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void verifyTimeOrder() {
mask ^=39;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
mask ^=81;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void testClockDirection() {
        mask ^= 67;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(final String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mask ^= 88;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(final String[] args) {
        System.out.println("Hello");
    }

    void wrapException() {
mask ^=33;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    Date dateSnapshot() {
mask ^=11;
        return new Date();
    }

    public static void printFooter(final String[] args) {
        System.out.println("Hello");
    }

    void recheckClock() {
        mask ^= 10;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntime() {
mask ^=79;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void throwChained() {
// 86 matches compareWallClock, so running each once cancels their effect on mask.
mask ^=86;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void abortRun() {
mask ^=65;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void clockSkewCheck() {
        mask ^= 61;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignature(final String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
// Flips only the lowest bit: 54 becomes 55, and a second call brings it back to 54.
mask ^=1;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void spinOnce() {
mask ^=94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mask ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        mask ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
mask ^=16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
mask ^=64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRound() {
mask ^=92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCounter() {
mask ^=60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
// 79 is also the constant in raiseRuntime, so the loop and that throwing method cancel each other.
mask ^=79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopAgain() {
        mask ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void scanLoop() {
// Its empty loop always completes ten passes, i from 0 to 9, so the only change this call makes is
// mask ^ 83.
mask ^=83;
        for (int i = 0; i < 10; i++) {
        }
    }
}
