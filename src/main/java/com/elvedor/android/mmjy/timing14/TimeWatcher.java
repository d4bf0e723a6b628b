/*
 * Keeps one private int mask that each instance method flips by XOR with a fixed constant, and
 * then either returns a new Date for the current instant, compares successive
 * System.currentTimeMillis readings and prints the direction, spins an empty ten-step loop, or
 * raises a checked exception wrapped in a RuntimeException. Static methods print a fixed greeting
 * and share no state. Because every toggle is its own inverse, calling a method twice cancels its
 * effect on the mask, and methods that share a constant cancel each other.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeWatcher {
    /**
     * Ignores args and prints one line; it touches no instance state, so it works without an
     * object.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Accumulates XOR toggles from all instance methods: from 0, forceRuntimeError (0x48) then
     * captureDate (0x4B) leaves 0x48 ^ 0x4B = 0x03. Plain read-modify-write updates, so threads
     * calling concurrently can lose toggles without outside locking.
     */
    private int stateMask;

    /**
     * The mask toggle happens before the throw, so it persists. The checked Exception is caught
     * immediately and rethrown inside an unchecked RuntimeException, so callers need no throws
     * clause and find the original, message Failed, through getCause().
     */
    void forceRuntimeError() {
        stateMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current millisecond after flipping the mask by 0x4B.
     */
    Date captureDate() {
        stateMask ^= 0x4B;
        return new Date();
    }

    void throwNestedError() {
        stateMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counter is local and the body is empty, so after the toggle the method leaves no
     * trace.
     */
    void spinCycleTwo() {
        stateMask ^= 0x44;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void checkClockAdvanceSpin() {
        stateMask ^= 0x61;
        // Keeps one reading and compares it with two later ones. Example: kept 5000, first check
        // reads 5000 (not less), second reads 5000 (equal), so the still message prints; if the
        // second had read 5001 the forward message would print instead.
        long makeHereJustWhy = System.currentTimeMillis();
        // Reached only when the wall clock is set back between the two readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x09, the same constant as throwWrappedError, so one call of each restores the mask
     * even though both end by throwing.
     */
    void crashOnDemand() {
        stateMask ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date, so callers can change the returned object without affecting
     * later calls.
     */
    Date currentDate() {
        stateMask ^= 0x05;
        return new Date();
    }

    void compareTickOrder() {
        stateMask ^= 0x11;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        stateMask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The still branch needs the third reading to equal the first; two back-to-back calls within
     * one millisecond tick satisfy it, so this message is common on fast runs.
     */
    void detectTimeStall() {
        stateMask ^= 0x5E;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCheckedFailure() {
        stateMask ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        stateMask ^= 0x21;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed output as printWelcome; args may be null or empty.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowDate() {
        stateMask ^= 0x2D;
        return new Date();
    }

    void scanTimeFlow() {
        stateMask ^= 0x19;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockSkew() {
        stateMask ^= 0x35;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        stateMask ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollClockSteps() {
        stateMask ^= 0x4F;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOffset() {
        stateMask ^= 0x64;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void weighClockDelta() {
        stateMask ^= 0x37;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeDrift() {
        stateMask ^= 0x27;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x2B with raiseFailure and snapshotDate, so calling this and snapshotDate once each
     * leaves the mask as it was.
     */
    Date stampCurrentDate() {
        stateMask ^= 0x2B;
        return new Date();
    }

    void raiseFailure() {
        stateMask ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        stateMask ^= 0x2C;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations after a 0x3D toggle; no value is returned or stored.
     */
    void spinCycleFive() {
        stateMask ^= 0x3D;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    Date supplyCurrentDate() {
        stateMask ^= 0x14;
        return new Date();
    }

    Date produceDate() {
        stateMask ^= 0x35;
        return new Date();
    }

    void raiseTrappedError() {
        stateMask ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycleSix() {
        stateMask ^= 0x41;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void throwInnerFault() {
        stateMask ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxedException() {
        stateMask ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock from currentTimeMillis rather than a monotonic source, so all three
     * branches stay possible.
     */
    void checkMonotonicTime() {
        stateMask ^= 0x52;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClockDate() {
        stateMask ^= 0x2C;
        return new Date();
    }

    void spinCycleNine() {
        stateMask ^= 0x5D;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleOne() {
        stateMask ^= 0x06;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Toggles by 0x04 and runs the same empty ten-step loop as the other spin methods.
     */
    void spinCycleEleven() {
        stateMask ^= 0x04;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Returns a new Date after flipping the mask by 0x2B, undoing a prior stampCurrentDate or
     * raiseFailure toggle.
     */
    Date snapshotDate() {
        stateMask ^= 0x2B;
        return new Date();
    }
}
