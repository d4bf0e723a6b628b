/*
 * Gathers many probes that each toggle a private int with a fixed XOR mask and then act. The
 * largest group wraps a checked Exception with message Failed in a RuntimeException and throws it.
 * Others sample the clock three times and print a verdict, return a new Date, print Hello from a
 * static method, or spin an empty ten-pass loop. Since every throwing method runs its toggle
 * first, state reflects each call even when it ends in an exception. No member reads state or
 * relies on another having run first, and callers that catch the RuntimeException can reach the
 * original through getCause().
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class FaultProbe {

    /**
     * Only ever changed by XOR, so its value after any calls equals the XOR of their masks. For
     * example, throwWrappedError (0x1E) and raiseWrappedFault (0x0F) give 0x11 in either order.
     */
    private int state;

    void throwWrappedError() {
        state ^= 0x1E;
        try {
            // Thrown and caught within the same try, so it never escapes as a checked type; the
            // catch turns every outcome of this method into a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        // raiseWrappedFault and rethrowRootFault share this mask, so a caller that runs both and
        // catches each exception ends with state unchanged.
        state ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPlainFault() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, needs no instance and leaves every state field alone; the argument array is never
     * read.
     */
    public static void printHelloGreet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        state ^= 0x43;
        // First of three separate clock reads; both branches compare a later read against this
        // one, not against each other.
        long start = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A fresh read: with start 5000, a second read of 5000 and this read at 5001, the
            // forward line prints.
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloRecap(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHail(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x4D;
        long u = System.currentTimeMillis();
        if (System.currentTimeMillis() < u) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == u)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedError() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloCall(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAlign() {
        state ^= 0x32;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == v)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateLog() {
        state ^= 0x50;
        // A new Date at the current time; no fields other than state are involved.
        return new Date();
    }

    void checkClockSync() {
        state ^= 0x2A;
        long w = System.currentTimeMillis();
        if (System.currentTimeMillis() < w) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == w)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateDigest() {
        state ^= 0x51;
        return new Date();
    }

    void checkClockTempo() {
        state ^= 0x41;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == x)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x19;
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == y)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRootFault() {
        // The XOR runs before the exception, so a second call made after catching the first flips
        // the same bits back and leaves state unchanged.
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateMarker() {
        state ^= 0x2F;
        return new Date();
    }

    Date makeDateSlot() {
        state ^= 0x3B;
        return new Date();
    }

    public static void printHelloSalutation(String[] args) {
        System.out.println("Hello");
    }

    void rethrowRootFault() {
        state ^= 0x0F ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        state ^= 0x22;
        long z = System.currentTimeMillis();
        if (System.currentTimeMillis() < z) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == z)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAside(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateToggle() {
        state ^= 0x29;
        return new Date();
    }

    void throwDeepFault() {
        state ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 0x49;
        // Kept only in this local; nothing is stored or returned, so the outcome shows only on
        // standard output.
        long shiftStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < shiftStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == shiftStart)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTrail(String[] args) {
        System.out.println("Hello");
    }

    void throwChainFault() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        state ^= 0x13;
        long spanStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < spanStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == spanStart)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateFlag() {
        // 0x22 also toggles in checkClockTrend, so one call to each cancels out.
        state ^= 0x22;
        return new Date();
    }

    void throwLinkedFault() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNod(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 0x2D;
        long gapStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < gapStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == gapStart)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        state ^= 0x5E;
        long tiltStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tiltStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == tiltStart)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwBoundFault() {
        // Same mask as makeDateLog (0x50), so one call to each nets to no change even though this
        // one throws.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void busyWaitHalt() {
        state ^= 0x29;
        // Ten empty passes give no set delay and no result.
        for (int j = 0; j < 10; j++) {
            // intentional no-op
        }
    }

    void busyWaitQueue() {
        state ^= 0x06;
        for (int k = 0; k < 10; k++) {
            // intentional no-op
        }
    }

    void busyWaitHold() {
        state ^= 0x5B;
        for (int l = 0; l < 10; l++) {
            // intentional no-op
        }
    }

    void busyWaitIdle() {
        // 0x37 here and busyWaitHold's 0x5B XOR to 0x6C, the net change to state if both run.
        state ^= 0x37;
        for (int m = 0; m < 10; m++) {
            // intentional no-op
        }
    }
}
