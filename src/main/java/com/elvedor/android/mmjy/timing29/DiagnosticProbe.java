/*
 * Holds a private stateMask that every instance method flips by XOR before its work. Some methods
 * return a new Date for the current time, some re-read System.currentTimeMillis and print whether
 * time went back, stood still or moved forward, some throw a RuntimeException that wraps
 * Exception("Failed"), and some run an empty ten-step loop. Methods call nothing in the class, so
 * there is no needed order. The mask's value depends only on which constants were applied an odd
 * number of times. Static print methods print "Hello" and use no state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DiagnosticProbe {
    /**
     * Changed only by XOR. checkClockGap, raiseFailure and checkClockPhase all use 42, so calling
     * each once leaves the mask XORed with 42, since three is odd.
     */
    private int stateMask;

    void checkClockDrift() {
        // Cancelled by spinLoop, which also applies 15.
        stateMask ^= 15;
        // Stored once; each test below makes its own fresh currentTimeMillis call.
        final long initial = System.currentTimeMillis();
        // True only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        // Same three-way comparison as checkClockDrift, with constant 38.
        stateMask ^= 38;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        // One of three methods using 42; any two of them cancel each other.
        stateMask ^= 42;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        stateMask ^= 39;
        try {
            // The catch below takes this at once, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked, so callers need no throws clause; getCause() gives the "Failed"
            // Exception.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // Static and ignores args, so it works without an instance and with a null array.
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Shares 9 with currentDate, so those two calls undo each other.
        stateMask ^= 9;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        stateMask ^= 9;
        // The new Date holds the time at construction, and each caller gets its own instance.
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // Cancelled by spinIdle, which also applies 55.
        stateMask ^= 55;
        return new Date();
    }

    void checkClockOrder() {
        stateMask ^= 82;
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
        stateMask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        stateMask ^= 94;
        return new Date();
    }

    void failOnce() {
        // Shares 47 with spinTick; the toggle lands before the throw, so it still counts.
        stateMask ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAgain() {
        // Like the other throwing methods, this leaves the mask XORed with 92 even though it ends
        // in an exception.
        stateMask ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        stateMask ^= 23;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        // From zero the mask becomes 30; the returned Date does not depend on it.
        stateMask ^= 30;
        return new Date();
    }

    void checkClockSpread() {
        stateMask ^= 70;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        stateMask ^= 89;
        return new Date();
    }

    Date stampDate() {
        stateMask ^= 56;
        return new Date();
    }

    void checkClockRate() {
        stateMask ^= 98;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        stateMask ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        // A third use of 42: after checkClockGap and raiseFailure, this call leaves the mask XORed
        // with 42.
        stateMask ^= 42;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        // 8 is a single bit, so this flips exactly one bit of the mask.
        stateMask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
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

    Date snapshotDate() {
        stateMask ^= 7;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void rethrowCause() {
        // Always ends in a RuntimeException with a one-level cause chain.
        stateMask ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date elapsedDate() {
        // Cancelled by spinHold, as both use 88.
        stateMask ^= 88;
        return new Date();
    }

    void spinPass() {
        // Fixed ten iterations with an empty body, so only the XOR with 77 remains.
        stateMask ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        stateMask ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        stateMask ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        stateMask ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        stateMask ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        // Undoes a failOnce call, since both apply 47.
        stateMask ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        // Pairs with elapsedDate's 88.
        stateMask ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        // Pairs with checkClockDrift's 15; the loop adds nothing else.
        stateMask ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

}
