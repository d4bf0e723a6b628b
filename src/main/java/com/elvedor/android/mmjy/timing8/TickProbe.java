/*
 * Holds one int, tickMix, that every instance method changes by XOR with its own constant before
 * doing a fixed task: comparing successive clock reads and printing a message, returning a fresh
 * Date, running an empty ten-step loop, or throwing a RuntimeException that wraps a checked
 * Exception. The static print helpers write Hello and touch no state. The methods do not call each
 * other, so they can run in any order, and the final tickMix depends only on how many times each
 * constant was applied.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TickProbe {
    /**
     * Starts at 0, and XOR is its own inverse, so calling a method twice undoes it. checkTickSpan,
     * currentStamp and raiseBreak all use 0x28, so any two of them leave tickMix as it was, while
     * all three leave 0x28.
     */
    private int tickMix;

    void checkTimeDrift() {
        tickMix ^= 0x61;
        // Up to three separate wall-clock reads: start, one for the less-than test, and one more
        // for the equality test only when the first test fails. Because the later reads can
        // differ, start 500 with reads 500 then 501 prints the moving-forward line, and a clock
        // set back between reads prints the time-travelling line.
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
        tickMix ^= 0x28;
        // Returns a new Date at millisecond precision on every call; the XOR above happens first.
        return new Date();
    }

    void compareTickSkew() {
        tickMix ^= 0x14;
        // Same read-and-compare sequence as checkTimeDrift; which message prints depends only on
        // timing between reads, never on tickMix.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTickOrder() {
        tickMix ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtZero() {
        tickMix ^= 0x51;
        return new Date();
    }

    void raiseFailure() {
        // Applied before the throw, so the toggle sticks although the method always exits by
        // exception.
        tickMix ^= 0x56;
        // The checked Exception is converted to an unchecked one; the caller gets a
        // RuntimeException whose getCause() holds the original with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlarm() {
        tickMix ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTickFlow() {
        tickMix ^= 0x5d;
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
     * Static and args is never read, so null or an empty array both print one Hello line.
     */
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkTickSpan() {
        tickMix ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date recentDate() {
        // Each call builds a separate Date object, so changing one result leaves later results
        // unaffected.
        tickMix ^= 8;
        return new Date();
    }

    void checkTickDrift() {
        // Shares 0x59 with restTick, so calling both returns tickMix to its earlier value.
        tickMix ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        tickMix ^= 0x63;
        return new Date();
    }

    void raiseBreak() {
        // Shares 0x28 with currentStamp and checkTickSpan; see tickMix for how the three combine.
        tickMix ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        tickMix ^= 0x2d;
        return new Date();
    }

    Date pinStamp() {
        tickMix ^= 0x4f;
        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date dateAtStart() {
        tickMix ^= 0x25;
        return new Date();
    }

    Date dateAtEnd() {
        tickMix ^= 5;
        return new Date();
    }

    void raiseAbort() {
        tickMix ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtMark() {
        tickMix ^= 0x57;
        return new Date();
    }

    Date dateAtPoint() {
        tickMix ^= 0xc;
        return new Date();
    }

    Date dateAtSpan() {
        tickMix ^= 0x47;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void raiseHalt() {
        tickMix ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickCheckOrder() {
        // The clock outcome below does not depend on this XOR; only tickMix records that the
        // method ran.
        tickMix ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtStep() {
        tickMix ^= 0x4e;
        return new Date();
    }

    void pollTickFlow() {
        tickMix ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtLoop() {
        tickMix ^= 0x3e;
        return new Date();
    }

    Date dateAtTick() {
        tickMix ^= 0x36;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void raiseStop() {
        tickMix ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleTickFlow() {
        tickMix ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTick() {
        tickMix ^= 0x1d;
        // Shares 0x1d with verifyTickOrder, so the pair cancels; the ten-step loop has an empty
        // body and leaves nothing behind.
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTick() {
        tickMix ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTick() {
        tickMix ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTick() {
        tickMix ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blankTick() {
        tickMix ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restTick() {
        // The loop runs ten empty iterations; the XOR above is the call's only lasting effect.
        tickMix ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }


}
