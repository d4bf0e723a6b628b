/*
 * Holds a private stateMask that each instance method flips with its own XOR constant, then either
 * returns a new Date for the current time, compares fresh System.currentTimeMillis readings and
 * prints one of three messages, wraps a checked Exception in a RuntimeException and throws it, or
 * runs a ten-step empty loop. The methods are independent of one another and share only the mask,
 * whose final value depends on which constants were applied an odd number of times, not on call
 * order. Static print methods write "Hello" and use no state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockSkewSampler {

    /**
     * Only changed by XOR. Pairs with equal constants undo each other: checkClockOrder and
     * spinRound both use 57, and readDate and rethrowAsRuntime both use 2.
     */
    private int stateMask;

    Date currentDate() {
        // 32 is a single bit, so this call flips one bit and a second call restores it.
        stateMask ^= 32;
        // The Date is taken at construction, so two calls in the same millisecond give equal but
        // separate instances.
        return new Date();
    }

    public static void printGreeting(String[] args) {
        // args is never read, so passing null or an empty array makes no difference.
        System.out.println("Hello");
    }

    void rethrowFailure() {
        stateMask ^= 99;
        try {
            // The checked Exception goes straight to the catch below, so the method always ends by
            // throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see an unchecked exception whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        stateMask ^= 7;
        // Only this first reading is kept. Each comparison below calls currentTimeMillis again, so
        // the two tests look at different moments.
        final long initial = System.currentTimeMillis();
        // Can only hold if the wall clock is stepped back between reads.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        // Same comparison as checkClockDrift; the XOR constant 41 is the only difference.
        stateMask ^= 41;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        stateMask ^= 29;
        return new Date();
    }

    void throwOnce() {
        // The mask is already changed when the exception leaves, so a caught failure still counts
        // as one toggle.
        stateMask ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        // 72 differs from ClockSkewProbe's 53 for the same method name, as each class keeps its
        // own separate mask.
        stateMask ^= 72;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        stateMask ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // Cancelled by a later spinRound call, which also applies 57.
        stateMask ^= 57;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // Shares 2 with rethrowAsRuntime: readDate then rethrowAsRuntime leaves the mask as it
        // started.
        stateMask ^= 2;
        return new Date();
    }

    void checkClockTrend() {
        stateMask ^= 58;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpread() {
        stateMask ^= 63;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        stateMask ^= 51;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockTime() {
        // From zero the mask becomes 92; the returned Date ignores it.
        stateMask ^= 92;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        stateMask ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        // Each call yields a new Date, so changing one returned value does not affect earlier
        // ones.
        stateMask ^= 76;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        stateMask ^= 61;
        return new Date();
    }

    Date snapshotDate() {
        stateMask ^= 71;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwAgain() {
        stateMask ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        // Readings have millisecond resolution, so back-to-back calls often compare equal.
        stateMask ^= 37;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        stateMask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        stateMask ^= 73;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        // Undoes a readDate call, since both apply 2.
        stateMask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        // The wrapped cause is always a plain Exception, never a subclass.
        stateMask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLast() {
        stateMask ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date elapsedDate() {
        stateMask ^= 53;
        return new Date();
    }

    void spinPass() {
        stateMask ^= 86;
        // Empty body over a fixed ten iterations, so the only lasting effect is XOR with 86.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        stateMask ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        // Flips just the bit for 8; calling it twice restores the mask.
        stateMask ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        // Cancels a checkClockOrder call, as both use 57.
        stateMask ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        // Same empty ten-step loop as the other spin methods; here the constant is 81.
        stateMask ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

}
