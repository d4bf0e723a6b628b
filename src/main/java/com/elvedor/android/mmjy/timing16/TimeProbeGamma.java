/*
 * Time and error probes again: every instance method XORs a fixed mask into state as its first
 * step, then either compares repeated currentTimeMillis readings and prints one of three messages,
 * returns a newly built Date, throws a RuntimeException wrapping a checked Exception, or counts
 * idx through an empty loop. State is the only thing carried from one call to the next. The static
 * printers output Hello and stand apart from the instance.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbeGamma {
    /**
     * XOR accumulator; masks cancel in pairs, so calling checkTimeRewind (0x5a) twice from 0
     * brings state back to 0.
     */
    private int state;
    /**
     * Sample first, then compare: a smaller later read means the wall clock was set back, an equal
     * one means the reads shared a millisecond, and anything else prints the forward message.
     */
    void checkTimeRewind() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        // Detecting a backward step relies on currentTimeMillis tracking the adjustable system
        // clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Equality is tested on a third read, not on the value compared just above.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeAhead() {
        state ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message Failed; mask 0x32
     * is applied first, the same mask currentMoment uses.
     */
    void wrapError() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked rethrow means callers need no throws clause or catch to compile.
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; with no instance it cannot read or change state, and it only prints
     * Hello.
     */
    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }

    void passWrapped() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardWrapped() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0xf, shared with bubbleWrapped, so one call of each restores state.
     */
    void checkTimeFreeze() {
        state ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHalt() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new mutable Date at the current millisecond; mask 0x2e.
     */
    Date snapshotMoment() {
        state ^= 0x2e;
        return new Date();
    }

    void raiseAbort() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeNudge() {
        state ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x12, the same as wrapCrash, though wrapCrash always exits by exception.
     */
    Date stampNow() {
        state ^= 0x12;
        return new Date();
    }

    void wrapCrash() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void bubbleWrapped() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x50 matches checkTimeNudge, so one call of each restores state.
     */
    Date currentEpoch() {
        state ^= 0x50;
        return new Date();
    }

    Date sampleMoment() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * Wrap-and-throw with mask 0x26.
     */
    void rethrowFault() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlux() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBreak() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void saySalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x36; from 0x26 after rethrowFault, state becomes 0x10.
     */
    void escalateFault() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapBreak() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x61; Date's no-argument constructor reads the same clock as currentTimeMillis.
     */
    Date presentDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Mask 0xb, shared with burnSpin.
     */
    void checkTimeSwing() {
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * Loop probes from here on: each runs idx from 0 to 9 with an empty body, so the XOR is the
     * only lasting effect.
     */
    void spinWait() {
        state ^= 0x51;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void dwellWait() {
        state ^= 0x30;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpin() {
        state ^= 0x11;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallSpin() {
        state ^= 0x59;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void churnSpin() {
        state ^= 0x5c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void tickSpin() {
        state ^= 0x6;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Mask 0x1c, the mask passWrapped also uses.
     */
    void lingerSpin() {
        state ^= 0x1c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseSpin() {
        state ^= 0x34;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void dawdleSpin() {
        state ^= 0x47;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnSpin() {
        state ^= 0xb;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Mask 0x24; applied after spinWait's 0x51 from 0, state ends at 0x75.
     */
    void waitSpin() {
        state ^= 0x24;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
