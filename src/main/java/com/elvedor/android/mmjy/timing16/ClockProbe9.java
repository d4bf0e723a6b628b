/*
 * Holds a private int that each instance method flips by XOR with its own constant before doing
 * one of four fixed things. Those things are: comparing successive System.currentTimeMillis()
 * readings and printing which way the clock seemed to move, returning a fresh Date, throwing a
 * RuntimeException that wraps a checked Exception, or counting through an empty ten-step loop. The
 * static methods only print "Hello" and never touch the instance. Because XOR is commutative, the
 * final state depends only on which methods ran an odd number of times, not on the order they ran
 * in.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 for each new instance. Each XOR toggles the bits of one constant, so calling the
     * same method twice restores the earlier value: 0 ^ 0x29 = 0x29, then 0x29 ^ 0x29 = 0.
     */
    private int state;

    /**
     * Takes up to three clock readings: the first, a second for the < test, and a third for the ==
     * test only when the second was not earlier. The "stood still" check therefore looks at the
     * third reading; readings of 1000, 1000 and 1001 print the forward-moving message.
     */
    void checkClockOrder() {
        state ^= 0x29;
        long first = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, so a system clock set backward between the
        // two readings is what makes this branch reachable.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the instant of the call at millisecond precision, and each call
     * yields a distinct object. The state toggle happens whether or not the caller keeps the
     * result.
     */
    Date currentDate() {
        state ^= 0x52;
        return new Date();
    }

    void verifyClockOrder() {
        state ^= 0x48;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause. The state toggle
     * runs before the try, so it stays in effect after the exception escapes.
     */
    void throwWrappedFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    /**
     * Static, so it runs without an instance and cannot change state; args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrappedFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    void inspectClockOrder() {
        state ^= 0x0B;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x49;
        return new Date();
    }

    void raiseWrappedFailure() {
        // Shares the constant 0x42 with signalFailure, so the two cancel each other. From 0,
        // calling this gives 0x42, and calling signalFailure afterward brings it back to 0, even
        // though both methods throw.
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        state ^= 0x19;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void bubbleFailure() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    /**
     * Behaves exactly like currentDate apart from toggling 0x45 instead of 0x52.
     */
    Date makeDate() {
        state ^= 0x45;
        return new Date();
    }

    void escalateFailure() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    void testClockOrder() {
        state ^= 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void auditClockOrder() {
        state ^= 0x4F;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockOrder() {
        state ^= 0x31;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    Date snapshotDate() {
        state ^= 0x05;
        return new Date();
    }

    /**
     * Prints "Hello", the same as the other static greeters, whatever its name suggests.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 0x07;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-reading comparison as checkClockOrder with a different constant. It
     * reports only the ordering of the readings, never a drift amount.
     */
    void inspectClockDrift() {
        state ^= 0x3A;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    void crashWithFailure() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (final Exception escalation) {
            throw new RuntimeException(escalation);
        }
    }

    void reviewClockOrder() {
        state ^= 0x61;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does no work beyond counting i from 0 to 9, so its only lasting effect is the state toggle.
     */
    void idleTenCycles() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenCycles() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenCycles() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenCycles() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTenCycles() {
        state ^= 0x3D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTenCycles() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step count as the other loop methods. Its constant 0x41 differs from each of
     * theirs, so none of them cancels its toggle on its own.
     */
    void warmUpLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
