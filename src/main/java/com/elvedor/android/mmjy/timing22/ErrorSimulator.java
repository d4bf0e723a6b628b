/*
 * Every instance method first flips the int field state by XOR with a fixed constant, then does
 * one fixed thing. It either throws a RuntimeException wrapping a checked Exception, returns a new
 * Date, compares repeated wall-clock reads and prints which way time appeared to move, or spins
 * through an empty ten-step loop. The static methods ignore their String array and print a
 * greeting. No method reads state back, and none depends on another having run first; the only
 * shared effect is the running XOR.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ErrorSimulator {
    /**
     * Starts at 0. Each method's constant is applied by XOR, so the final value is the XOR of the
     * constants of methods called an odd number of times.
     */
    private int state;

    void throwStartup() {
        // From 0: throwStartup gives 13, buildDate then gives 13 ^ 33 = 44, and throwWrapper
        // (state ^= 44) brings it back to 0.
        state ^= 13;
        try {
            // A checked Exception cannot escape a method without a throws clause, so it is caught
            // right away and passed on unchecked.
            throw new Exception("Failed");
        } catch (final Exception foo) {
            // The original Exception becomes the cause, so its message Failed and stack trace stay
            // reachable through getCause; the method never returns normally.
            throw new RuntimeException(foo);
        }
    }

    Date buildDate() {
        state ^= 33;
        return new Date();
    }

    void raiseException() {
        // 52 is also used by raiseFault, so one call to each leaves state where it started.
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    public static void printHelp(final String[] args) {
        // args is ignored entirely; a null array is fine because nothing dereferences it.
        System.out.println("Hello");
    }

    void throwOnFailure() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    public static void printGoodbye(final String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 99;
        // The XOR runs before the Date is built, and each call yields a separate Date set to the
        // current millisecond.
        return new Date();
    }

    void rethrowError() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void checkClockOffset() {
        state ^= 47;
        // Captured once. Each of the two comparisons below calls System.currentTimeMillis again,
        // so up to three clock reads happen per call.
        final long beforeDate = System.currentTimeMillis();

        // Only reachable if the wall clock was moved backwards between the first two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotes(final String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        state ^= 30;
        return new Date();
    }

    void throwWrapper() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void compareTime() {
        state ^= 24;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        state ^= 31;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBye(final String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 67;
        return new Date();
    }

    void checkClockSync() {
        // 15 is shared with holdLoop, so running this check and that loop once each cancels their
        // effect on state.
        state ^= 15;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        state ^= 98;
        return new Date();
    }

    public static void printStatus(final String[] args) {
        System.out.println("Hello");
    }

    void throwSignal() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void probeClock() {
        state ^= 73;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 69;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 38;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickClock() {
        state ^= 7;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void throwOnce() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void throwLater() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void raiseFault() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void crashRun() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void compareTicks() {
        state ^= 87;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        state ^= 36;
        return new Date();
    }

    public static void printWave(final String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        state ^= 68;
        // Same effect as dateNow apart from the constant: a new Date per call, and state flipped
        // by 68 first.
        return new Date();
    }

    public static void printVersion(final String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // 84 is also stepLoop's constant, so spinWait followed by stepLoop leaves state unchanged.
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepLoop() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void timedLoop() {
        state ^= 13;
        // 13 matches throwStartup, so this loop and that throwing method undo each other's change
        // to state; the loop body itself does nothing across its ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }
}
