/*
 * Keeps one per-instance int that every instance method XORs with a constant before a short
 * independent task: printing how two later clock readings compare with an earlier one, returning a
 * fresh Date, throwing a wrapped exception, or counting to ten. No method reads mixState back or
 * passes data to another, so call order does not matter to the results. The static greet methods
 * print a line and never touch the instance.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DecoyTicker {
    /**
     * Per-instance running XOR, starting at 0. Masks cancel in pairs: throwTickNotice and
     * makeTickReading share 0x2d, makeTickCapture and pauseTick share 0xd, makeTickMoment and
     * busyTick share 0x4b. Example from 0: makeTickMark (0x4d) then makeTickBase (0x9) gives 0x44.
     * Concurrent updates need outside locking.
     */
    private int mixState;

    /**
     * Returns a new Date with the current millisecond time; the caller owns the object.
     */
    Date makeTickMark() {
        mixState ^= 0x4d;
        return new Date();
    }

    /**
     * Static, ignores args and prints a fixed line; args may even be null since it is never read.
     */
    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The Exception is caught in the same method and rethrown as a
     * RuntimeException with the original as its cause, after the mask has been applied.
     */
    void raiseTickFault() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortTick() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock anew. Trace: t0 = 500, the next read gives 500, then 500
     * again, so "stood still" prints. If the second read gave 501, the third test would fail and
     * the forward message would print.
     */
    void checkTickOrder() {
        mixState ^= 0x3d;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkTickSkew() {
        mixState ^= 0x1;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2d also belongs to makeTickReading, so the two calls together leave mixState
     * unchanged.
     */
    void throwTickNotice() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTickBase() {
        mixState ^= 0x9;
        return new Date();
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    Date makeTickStamp() {
        mixState ^= 0x23;
        return new Date();
    }

    void checkTickRate() {
        mixState ^= 0x29;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTickInstant() {
        mixState ^= 0x10;
        return new Date();
    }

    Date makeTickMoment() {
        mixState ^= 0x4b;
        return new Date();
    }

    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }

    void throwTickIssue() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x62 appears only here in this class.
     */
    void checkTickWindow() {
        mixState ^= 0x62;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTickSnapshot() {
        mixState ^= 0x19;
        return new Date();
    }

    void checkTickRange() {
        mixState ^= 0x2a;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTickSample() {
        mixState ^= 0x53;
        return new Date();
    }

    Date makeTickReading() {
        mixState ^= 0x2d;
        return new Date();
    }

    /**
     * Mask 0xd is shared with pauseTick; calling both restores the earlier value.
     */
    Date makeTickCapture() {
        mixState ^= 0xd;
        return new Date();
    }

    void throwTickProblem() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMu(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNu(String[] args) {
        System.out.println("Hello");
    }

    Date makeTickLabel() {
        mixState ^= 0x5f;
        return new Date();
    }

    /**
     * The smallest mask after 0x1 here; it is applied before the clock is first read.
     */
    void checkTickLag() {
        mixState ^= 0xa;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetXi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts p from 0 to 10 in ten passes and discards it; the toggle is the only lasting effect.
     */
    void spinTick() {
        mixState ^= 0x11;
        int p = 0;
        while (p < 10) {
            p = p + 1;
        }
    }

    void idleTick() {
        mixState ^= 0x14;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void pauseTick() {
        mixState ^= 0xd;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }

    void busyTick() {
        // Its 0x4b toggle cancels makeTickMoment's.
        mixState ^= 0x4b;
        int p = 0;
        while (p < 10) {
            p = p + 1;
        }
    }

    void idleTickCycle() {
        mixState ^= 0x2f;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void waitTick() {
        mixState ^= 0x48;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void burnTick() {
        mixState ^= 0x56;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void yieldTick() {
        mixState ^= 0x7;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    void sleepTick() {
        mixState ^= 0x2e;
        int p = 0;
        while (p < 10) {
            p = p + 1;
        }
    }

    void delayTick() {
        mixState ^= 0x59;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void churnTick() {
        // Last counting loop; mask 0x5d is unique in this class, so only another churnTick call
        // undoes it.
        mixState ^= 0x5d;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }
}
