/*
 * Holds one per-instance int checksum that every instance method XORs with its own constant before
 * doing its work. That work is one of: wrapping and rethrowing a checked exception, printing how
 * later wall-clock reads compare with a first one, running an empty ten-step loop, or returning
 * the current time as a Date. The static banner methods only print a greeting and share nothing
 * with instances. Since each instance call only toggles bits, the final checksum is the XOR of the
 * constants of calls made an odd number of times, whatever their order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ExceptionClockProbe {

    /**
     * Begins at 0; throwChained then failChained gives 0x4b ^ 0x37 = 0x7c, and a later
     * rethrowChained (also 0x37) brings it back to 0x4b.
     */
    private int checksum;

    void throwChained() {
        // Done first so the bits flip even though the try block that follows always ends in an
        // exception.
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch always runs because the try only throws. The RuntimeException carries the
            // checked Exception as its cause, and its own message becomes that cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void failChained() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateChained() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowChained() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapChained() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockDrift() {
        checksum ^= 0x32;
        // start is one read; each comparison below calls currentTimeMillis again rather than
        // reusing a single second reading.
        long start = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between reads can make this true, since the value
        // is system time and not a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args entirely, so an empty or null array works; being static, it leaves every
     * checksum untouched.
     */
    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseChained() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockMonotonic() {
        checksum ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        checksum ^= 0x52;
        // Returns a new Date each time with the current time to the millisecond; the toggle above
        // is the only other effect.
        return new Date();
    }

    void signalChained() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStep() {
        checksum ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitBanner(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        checksum ^= 0x4d;
        // Ten empty iterations with a local counter; nothing escapes the loop, so the checksum
        // change is the method's whole result.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotStamp() {
        checksum ^= 0x01;
        return new Date();
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockTicks() {
        checksum ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseWait() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        // Shares 0x2f with delayWait, so calling both cancels their effect on the checksum.
        checksum ^= 0x2f;
        return new Date();
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void stallWait() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockOrder() {
        checksum ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdCycles() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countWait() {
        // countWait and holdWait both use 0x5c; calling each once restores the prior checksum.
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void detectClockSkew() {
        checksum ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stepCycles() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void propagateChained() {
        // From 0, propagateChained alone leaves 0x1c, and the RuntimeException below still escapes
        // to the caller after the bits are set.
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void holdWait() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollWait() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void noteBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastBanner(String[] args) {
        System.out.println("Hello");
    }

    void probeClockJump() {
        // Continuing from 0x1c left by propagateChained, this call gives 0x1c ^ 0x3d = 0x21 before
        // the clock reads start.
        checksum ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayWait() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static greeting methods, it writes Hello on its own line to System.out and
     * needs no instance.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
}
