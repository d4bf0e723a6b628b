/*
 * Does the same four kinds of work as the other timing classes, with each instance method first
 * XOR-flipping the private flags field by its own constant. The methods are clock-direction checks
 * that print one of three messages, Date factories, methods that always throw a wrapped exception,
 * and empty counting loops. The static greeting methods print a fixed word and never touch flags.
 * Nothing reads flags back, so calls need no order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler {
    /**
     * flags ends as the XOR of the constants of every method that ran an odd number of times.
     * Several methods share a constant and so cancel: currentDateStamp and currentDateSnapshot
     * both use 0x1d, and from 0 that pair leaves 0x1d ^ 0x1d = 0.
     */
    private int flags;

    Date currentDateStamp() {
        // The toggle happens before the Date is built; the returned object is new on every call
        // and holds the time of its construction to the millisecond.
        flags ^= 0x1d;
        return new Date();
    }

    void checkClockShift() {
        flags ^= 0x61;
        // t1 anchors both tests below, and each test reads the clock again instead of keeping one
        // second sample, so the two tests can see different times.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Printed only if the wall clock moved backwards between the first and second reads,
            // for example after a system time change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // True only if the clock has not ticked since t1 by the time of the third reading.
            System.out.println("Time stood still!");
        } else {
            // If the second read equalled t1 and the clock ticked before the third, this branch
            // runs even though the first test saw no movement.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is ignored; output is the word followed by the platform line separator.
     */
    public static void sayHelloMate(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void throwGuardedFailure() {
        // The toggle lands before the throw, so flags changes even though this call never returns
        // normally.
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked exception becomes the cause of an unchecked one, so the method needs no
            // throws clause; a caller catching RuntimeException reaches "Failed" through
            // getCause().
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTrace() {
        flags ^= 0x19;
        return new Date();
    }

    void throwStandardFailure() {
        // spinDelta also uses 0x0e, so one call of each together leaves flags as it was.
        flags ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMotion() {
        flags ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPeer(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockAdvance() {
        flags ^= 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReverse() {
        // Shares 0x21 with checkClockWobble, so running both restores flags; either one alone
        // flips bits, for example 0x1d ^ 0x21 = 0x3c.
        flags ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNeighbor(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockPause() {
        flags ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSilentFailure() {
        // spinAlpha also uses 0x35, so one failing call here and one spin cancel in flags.
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateValue() {
        // currentDateCapture also uses 0x5f. Different sets of calls can land on the same flags:
        // 0x5f ^ 0x1d = 0x42, the same value checkClockSpan gives alone from 0, so flags by itself
        // cannot tell which methods ran.
        flags ^= 0x5f;
        return new Date();
    }

    void throwDeferredFailure() {
        flags ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetNeighbor(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockWobble() {
        flags ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        flags ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateCapture() {
        flags ^= 0x5f;
        return new Date();
    }

    Date currentDateSnapshot() {
        flags ^= 0x1d;
        return new Date();
    }

    public static void sayHelloGuest(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockSpan() {
        flags ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrackedFailure() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDelta() {
        // spinEta also uses 0x60, so the two together have no net effect on flags.
        flags ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockOffset() {
        flags ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The static greetings from here to spinAlpha all print the same word and never change flags.
     */
    public static void sayHelloVisitor(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void greetVisitor(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void sayHelloStranger(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void greetStranger(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void sayHelloAcquaintance(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void spinAlpha() {
        // The loop body is empty; the counter runs from 0 through 9, and the toggle is the only
        // lasting effect of the call.
        flags ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinBeta() {
        flags ^= 0x46;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinGamma() {
        flags ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinDelta() {
        flags ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinEpsilon() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinZeta() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinEta() {
        flags ^= 0x60;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTheta() {
        flags ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIota() {
        // Toggles by 0x2d, the same constant as throwTrackedFailure, so one call of each returns
        // flags to its earlier value.
        flags ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
