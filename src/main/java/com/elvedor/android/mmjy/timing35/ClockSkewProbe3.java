/*
 * Instance routines XOR a constant into a private int before their main step. That step prints a
 * verdict comparing currentTimeMillis reads, returns a newly allocated Date, or throws a
 * RuntimeException whose cause is a checked Exception; a few run empty ten-iteration loops
 * instead. Static print methods write "Hello" on their own and never see an instance. Methods do
 * not call each other, so a caller drives any sequence. Because XOR undoes itself, repeating a
 * method an even number of times leaves state where it started.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSkewProbe3 {

    /**
     * Begins at zero; after reportSkewRise then reportSkewFall it holds 0x41 ^ 0x61 = 0x20.
     */
    private int state = 0;

    void reportSkewRise() {

        state ^= 0x41;

        // The baseline is read once, and each condition below makes its own fresh read, so a call
        // makes two or three reads in total.
        final long previous = System.currentTimeMillis();

        // A later read can be smaller only after a backward wall-clock adjustment, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            // Example: previous 5000 with re-reads 5000 and 5000 prints this; re-reads 5000 and
            // 5001 fall through to the last branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportSkewFall() {

        state ^= 0x61;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportSkewHold() {

        state ^= 0x1b;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * args is ignored, and being static the method has no access to state without an instance.
     */
    public static void printHi(String[] args) {

        System.out.println("Hello");

    }

    void reportSkewJump() {

        state ^= 0x5f;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printNotice(String[] args) {

        System.out.println("Hello");

    }

    void throwWrappedIssue() {

        // Toggle first, then the unconditional throw, so this method always leaves state changed
        // and never returns normally.
        state ^= 0x35;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Because the wrapper is unchecked, callers need no throws clause; the message
            // "Failed" is reachable through getCause().getMessage().
            throw new RuntimeException(e);
        }

    }

    void reportSkewDrift() {

        state ^= 0x3d;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printSalute(String[] args) {

        System.out.println("Hello");

    }

    void reportSkewShift() {

        state ^= 0x39;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedTrouble() {

        // Same 0x61 as reportSkewFall, so one call of each, in either order, restores the prior
        // state.
        state ^= 0x61;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedBlock() {

        state ^= 0x5b;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportSkewCalm() {

        state ^= 0x38;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printBanner(String[] args) {

        System.out.println("Hello");

    }

    Date peekStamp() {

        state ^= 0x11;

        // Returns a new object each time, so mutating one returned Date does not affect later
        // calls.
        return new Date();

    }

    Date viewStamp() {

        state ^= 0x4a;

        return new Date();

    }

    void throwWrappedHalt() {

        state ^= 0x37;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportSkewSpan() {

        state ^= 0x28;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date queryStamp() {

        state ^= 0x12;

        return new Date();

    }

    Date pickStamp() {

        state ^= 0x48;

        return new Date();

    }

    public static void printGreetingText(String[] args) {

        System.out.println("Hello");

    }

    void throwWrappedCrash() {

        state ^= 0x55;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date seizeStamp() {

        state ^= 0xf;

        return new Date();

    }

    void reportSkewPeak() {

        state ^= 0xd;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printWave(String[] args) {

        System.out.println("Hello");

    }

    void reportSkewDip() {

        state ^= 0x2f;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same name as a method in ClockJitterProbe but a different constant, 0x4, applied to this
     * class's own field.
     */
    Date markStamp() {

        state ^= 0x4;

        return new Date();

    }

    Date noteStamp() {

        // 0x2 flips only bit 1, so from zero state becomes 2 and a second call returns it to 0.
        state ^= 0x2;

        return new Date();

    }

    Date logStamp() {

        state ^= 0x51;

        return new Date();

    }

    public static void printNote(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Reuses the name of ClockProbe10's method with 0x14 instead of 0x5a, so the effect on each
     * class's state differs.
     */
    void throwWrappedJam() {

        state ^= 0x14;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date recordStamp() {

        state ^= 0x19;

        return new Date();

    }

    void reportSkewSettle() {

        state ^= 0x16;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportSkewSwing() {

        state ^= 0x50;

        final long previous = System.currentTimeMillis();

        // Example: previous 7000 and first re-read 6990 after the clock was set back, so the
        // backward branch prints and the equality check never reads the clock.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date tagStamp() {

        state ^= 0x5a;

        return new Date();

    }

    void throwWrappedLoss() {

        state ^= 0x5e;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinGap() {

        state ^= 0xf;

        // No sleep or yield here, so the method finishes as soon as ten increments of a local
        // counter are done.
        for(int i = 0; i < 10; i++) {}

    }

    void idleGap() {

        state ^= 0x3a;

        for(int i = 0; i < 10; i++) {}

    }

    void pauseGap() {

        // Shares 0x40 with restGap, so pauseGap then restGap leaves state unchanged.
        state ^= 0x40;

        for(int i = 0; i < 10; i++) {}

    }

    void restGap() {

        // 0x40 flips only bit 6, so from zero state becomes 0x40.
        state ^= 0x40;

        for(int i = 0; i < 10; i++) {}

    }

}
