/*
 * Collects independent probes built around one private int. Each instance probe XORs that int with
 * its own constant before it acts. It then either reads the wall clock three times to report
 * backward, still or forward time, returns a fresh Date, throws an unchecked wrapper around a
 * checked exception, or runs an empty counted loop. The static greeting printers use no state.
 * Nothing here calls anything else, so no call order is required. Since XOR is commutative and
 * self-inverse, the final mask depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockRetryProbes {
    /**
     * Starts at 0 and changes only through XOR. Probes with equal constants cancel:
     * throwAndWrapThree and throwAndWrapSix both use 0x2c, so one call of each restores the prior
     * value. The updates are not atomic, so concurrent calls on one instance can lose flips.
     */
    private int bitMask;


    /**
     * Static and independent of any instance: the args array is never read, and the method only
     * prints a fixed line.
     */
    public static void printGreetingOne(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Compares a start reading of the wall clock with two later reads, one per test, and prints
     * one of three fixed lines.
     */
    void checkClockOrderOne() {
        bitMask ^= 0x07;
        long clockStart = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads; currentTimeMillis
        // follows wall time, not a monotonic source.
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh read. If the previous reread equalled the start but the clock ticks
            // before this one, the forward branch runs: for example, a start of 500, then 500,
            // then 501.
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Always throws. The checked Exception is created and caught locally, then rethrown wrapped in
     * a RuntimeException with the original as its cause. The 0x31 flip is already applied when the
     * exception leaves.
     */
    void throwAndWrapOne() {
        bitMask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips first, then returns a new Date set to the current millisecond; repeated calls give
     * distinct objects, whose times may be equal.
     */
    Date createTimestampOne() {
        bitMask ^= 0x29;
        return new Date();
    }

    public static void printGreetingTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String args[]) {
        System.out.println("Hello");
    }

    void throwAndWrapTwo() {
        bitMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapThree() {
        bitMask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flip-then-Date pattern; 0x05 changes only bits 0 and 2 of the mask.
     */
    Date createTimestampNine() {
        bitMask ^= 0x05;
        return new Date();
    }

    void throwAndWrapFour() {
        bitMask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderTwo() {
        bitMask ^= 0x0c;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void checkClockOrderThree() {
        bitMask ^= 0x50;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date createTimestampTwo() {
        bitMask ^= 0x0e;
        return new Date();
    }

    Date createTimestampThree() {
        bitMask ^= 0x5d;
        return new Date();
    }

    void throwAndWrapFive() {
        bitMask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFour() {
        bitMask ^= 0x4f;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date createTimestampFour() {
        bitMask ^= 0x2a;
        return new Date();
    }

    public static void printGreetingFive(String args[]) {
        System.out.println("Hello");
    }

    /**
     * 0x4d is shared with checkClockOrderSeven and throwAndWrapEight. An odd total of calls across
     * those three leaves 0x4d applied, and an even total leaves none; for example, one call of
     * each gives a net 0x4d.
     */
    Date createTimestampFive() {
        bitMask ^= 0x4d;
        return new Date();
    }

    void throwAndWrapSix() {
        bitMask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampSix() {
        bitMask ^= 0x17;
        return new Date();
    }

    void throwAndWrapSeven() {
        bitMask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFive() {
        bitMask ^= 0x14;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printGreetingSix(String args[]) {
        System.out.println("Hello");
    }

    void throwAndWrapEight() {
        bitMask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapNine() {
        bitMask ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderSix() {
        bitMask ^= 0x3c;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * createTimestampEight also flips 0x12, so calling both once leaves the mask unchanged.
     */
    Date createTimestampSeven() {
        bitMask ^= 0x12;
        return new Date();
    }

    void checkClockOrderSeven() {
        bitMask ^= 0x4d;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date createTimestampEight() {
        bitMask ^= 0x12;
        return new Date();
    }

    void checkClockOrderEight() {
        // Only the flip differs from the other clock probes; the printed result depends solely on
        // the three clock reads.
        bitMask ^= 0x42;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Ten iterations with an empty body and a local counter; the 0x2a flip is the method's only
     * lasting effect.
     */
    void runEmptyLoopOne() {
        bitMask ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopTwo() {
        bitMask ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopThree() {
        bitMask ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFour() {
        bitMask ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFive() {
        bitMask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopSix() {
        bitMask ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopSeven() {
        bitMask ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop probes; like the others, its single state change is one XOR, here with
     * 0x56.
     */
    void runEmptyLoopEight() {
        bitMask ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }


}
