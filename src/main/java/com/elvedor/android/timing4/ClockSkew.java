/*
 * Follows the pattern of ClockDrift with its own masks. Every instance method first XORs the
 * private mixState, then either compares three wall-clock reads and prints a message, throws a
 * wrapped exception, returns a new Date, or loops ten times doing nothing. The static methods only
 * print Hello. The field depends only on which methods ran an odd number of times, not on call
 * order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSkew {
    /**
     * This field is separate from the one in ClockDrift. The same method name uses a different
     * mask here; for example, reportClockDrift toggles 0x5d rather than 0x5e.
     */
    private int mixState;
    void throwFailure() {
        // Example from zero: this call gives 0x1, and a later idleLoop (0x5) gives 0x1 ^ 0x5 =
        // 0x4, even though this call threw.
        this.mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain has one level: the RuntimeException's getCause() is the Exception
            // with message Failed, whose own cause is null.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date per call, reflecting the time it was built, so repeated calls give
     * distinct objects even within one millisecond.
     */
    Date currentDate() {
        this.mixState ^= 0x4f;
        return new Date();
    }

    void reportClockDrift() {
        this.mixState ^= 0x5d;
        // A smaller second read means the wall clock was set back. Each later comparison reads the
        // clock again, so exactly one message prints, but the three tests can rest on different
        // reads.
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockTicks() {
        this.mixState ^= 0x53;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and touches no instance state, so it can be called without an object. It is not
     * named main, so it is no program entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.mixState ^= 0x22;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClockDrift() {
        this.mixState ^= 0x50;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        this.mixState ^= 0x3c;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        // Mask 0x6 equals raiseFailure's. Taking a timestamp and then calling raiseFailure leaves
        // mixState where it started, even though the second call throws.
        this.mixState ^= 0x6;
        return new Date();
    }

    void verifyClockOrder() {
        this.mixState ^= 0x28;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        this.mixState ^= 0x45;
        return new Date();
    }

    void sampleClockDelta() {
        this.mixState ^= 0x12;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        this.mixState ^= 0x18;
        return new Date();
    }

    void monitorClockTime() {
        this.mixState ^= 0x11;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        this.mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets this method throw without declaring it, and a caller catching
            // Exception also catches this RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        this.mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        this.mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        // Mask 0x5d matches reportClockDrift, so a throwing call here can cancel a clock check's
        // toggle.
        this.mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        this.mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void trackClockSkew() {
        this.mixState ^= 0xc;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainFailure() {
        this.mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime() {
        this.mixState ^= 0x1f;
        return new Date();
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        // Mask 0x53 equals sampleClockTicks', so one call of each restores the earlier value.
        this.mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        this.mixState ^= 0x5;
        // The loop writes only its local counter, so its one lasting effect is the toggle above.
        // The JIT may drop the loop, so it gives no fixed delay.
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        // busyWait and spinWaitShort both use 0x4b, so calling the pair leaves mixState unchanged.
        this.mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        this.mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldCycles() {
        this.mixState ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWaitShort() {
        this.mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        this.mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        this.mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        this.mixState ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWaitLong() {
        // Despite the name, this runs the same ten empty iterations as spinWaitShort; only the
        // mask differs.
        this.mixState ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void countToTen() {
        // Mask 0x5 equals idleLoop's, so these two loops cancel each other's toggle.
        this.mixState ^= 0x5;
        for (int i = 0; i < 10; i++) { }
    }
}
