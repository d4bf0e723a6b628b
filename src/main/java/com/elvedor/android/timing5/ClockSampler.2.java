/*
 * Provides Date stamps, three-way wall-clock comparisons, methods that always end in a wrapped
 * RuntimeException, fixed ten-step loops and static Hello printers. Each instance method XORs a
 * method-specific constant into mixState before doing anything else. The field thus records the
 * parity of calls per mask and is unaffected by call order. Methods are independent of one another
 * and take no arguments beyond the static printers' arrays.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler {
    /**
     * Changes only by XOR; masks shared across methods make their calls indistinguishable here, as
     * with idleTicks and raiseTraceFailure, which both use 0x57.
     */
    private int mixState;

    /**
     * Wraps the current millisecond count; two quick calls can return Dates that are equal by
     * equals() yet are separate objects.
     */
    Date makeDateStamp() {
        mixState ^= 0x50;
        return new Date();
    }

    /**
     * Cannot return normally: the try block always throws, the catch always rethrows, and the
     * unchecked wrapper keeps the original Exception as its cause for stack traces.
     */
    void throwFailureTrace() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMonotonic() {
        mixState ^= 0x29;
        // The stored reading is the baseline; both tests below call the clock again instead of
        // reusing one second reading.
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            // Printed only if the third read lands in the same millisecond as the first; e.g.
            // reads of 500, 500, 500 give this message, while 500, 500, 501 give the forward one.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        mixState ^= 0x6;
        return new Date();
    }

    /**
     * Matches a main-style signature but reads nothing from greeting, so any array, including null
     * or empty, gives the same single Hello line.
     */
    public static void printHelloMessage(String[] greeting) {
        System.out.println("Hello");
    }

    Date generateDate() {
        mixState ^= 0x30;
        return new Date();
    }

    public static void showHelloLine(String[] greeting) {
        System.out.println("Hello");
    }

    void throwCheckedFailure() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date produceDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    void verifyTimeFlow() {
        mixState ^= 0x1d;
        long start = System.currentTimeMillis();
        // Can only be true after a backward step of the wall clock, such as a manual or network
        // time adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockGap() {
        // The gap is only classified as negative, zero or positive; no difference is computed or
        // returned.
        mixState ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEleven(String[] greeting) {
        System.out.println("Hello");
    }

    void throwAfterCatch() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    void throwFromCatch() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentTimestamp() {
        mixState ^= 0x1f;
        return new Date();
    }

    public static void printHelloNine(String[] greeting) {
        System.out.println("Hello");
    }

    public static void printHelloWorldLineTwo(String[] greeting) {
        System.out.println("Hello");
    }

    void checkClockSkewRate() {
        mixState ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        mixState ^= 0x11;
        return new Date();
    }

    public static void displayGreeting(String[] greeting) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        mixState ^= 0x16;
        return new Date();
    }

    void raiseTraceFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        mixState ^= 0x54;
        return new Date();
    }

    public static void printSalutationLine(String[] greeting) {
        System.out.println("Hello");
    }

    void inspectTimeLapse() {
        mixState ^= 0x64;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIoFailure() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwStateFailure() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoop() {
        mixState ^= 0x4b;
        // Runs i from 0 to 9 with an empty body: ten passes whose only lasting effect is the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallThread() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        mixState ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        // 0x63 applied twice cancels, so delayCycles called twice leaves mixState unchanged: 0x63
        // ^ 0x63 = 0.
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyStall() {
        // Its mask 0x19 matches throwIoFailure, so one call of each restores mixState.
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
