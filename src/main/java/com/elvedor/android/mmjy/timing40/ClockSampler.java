/*
 * Keeps one private int, mixState, which every instance method XORs with its own constant before
 * one fixed action. The action is one of these: return a new Date for the current moment, compare
 * a captured System.currentTimeMillis value against later readings and print the result, throw a
 * wrapped exception, or run an empty ten-step loop. The static print methods ignore their argument
 * and print Hello. Methods do not call each other, so any order is valid. Since XOR is commutative
 * and self-inverse, mixState depends only on how often each constant was applied, and even counts
 * cancel.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockSampler {
    /**
     * Begins at 0. readSlot, readRound, readCycle and readSnap all use 9, so two of them in any
     * order restore the prior value, and three leave 9 when starting from 0.
     */
    private int mixState;

    /**
     * Reads neither args nor mixState, so it needs no instance and works the same with a null
     * argument.
     */
    public static void printWelcome(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printSignal(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printSummons(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printCue(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printPing(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printNotify(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printAlert(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printRemark(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printNote(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    /**
     * Returns a new Date on every call rather than a stored one, so two calls within one
     * millisecond give equal but distinct objects.
     */
    Date readSlot() {
        mixState ^= 9;
        return new Date();
    }

    Date readRound() {
        mixState ^= 9;
        return new Date();
    }

    Date readCycle() {
        mixState ^= 9;
        return new Date();
    }

    /**
     * Starting from 0, readEpoch (20) then readPulse (11) gives 10100 ^ 01011 = 11111, which is
     * 31.
     */
    Date readEpoch() {
        mixState ^= 20;
        return new Date();
    }

    Date readPulse() {
        mixState ^= 11;
        return new Date();
    }

    /**
     * mixState is flipped before the throw, so the change stays after the RuntimeException
     * propagates. Starting from 0, throwPause then throwHalt, each caught by the caller, leave 6 ^
     * 8 = 14.
     */
    void throwPause() {
        mixState ^= 6;
        try {
            // The checked Exception is created and caught inside the method only to become the
            // cause of the RuntimeException thrown below.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStall() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBlock() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each System.currentTimeMillis() in the conditions is a separate read, so the less-than test
     * and the equality test compare captured against two possibly different later values.
     */
    void checkClockDrift() {
        mixState ^= 73;
        long captured = System.currentTimeMillis();
        // True only if the wall clock was moved back between reads, since currentTimeMillis is not
        // guaranteed to be monotonic.
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equal means this read landed in the same millisecond as captured, which is common
            // for back-to-back calls. Any later millisecond falls through to the final branch.
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSpan() {
        mixState ^= 47;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockHop() {
        mixState ^= 67;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockBias() {
        mixState ^= 21;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockRate() {
        mixState ^= 87;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns the present time as is. It differs from the other Date methods only in its constant,
     * 34.
     */
    Date readOffset() {
        mixState ^= 34;
        return new Date();
    }

    void checkClockRun() {
        mixState ^= 61;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readSnap() {
        mixState ^= 9;
        return new Date();
    }

    void throwUnrest() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readWindow() {
        mixState ^= 70;
        return new Date();
    }

    Date readTick() {
        mixState ^= 48;
        return new Date();
    }

    Date readStamp() {
        mixState ^= 64;
        return new Date();
    }

    Date readMarker() {
        mixState ^= 51;
        return new Date();
    }

    void throwLockout() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        mixState ^= 100;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * idx is scoped to the loop and the body is empty, so nothing observable remains after the
     * XOR.
     */
    void padLoop() {
        mixState ^= 85;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    /**
     * restLoop and settleLoop both use 89, so calling each once cancels in mixState.
     */
    void restLoop() {
        mixState ^= 89;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void quietLoop() {
        mixState ^= 58;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void lullLoop() {
        mixState ^= 79;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void breatheLoop() {
        mixState ^= 78;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void settleLoop() {
        mixState ^= 89;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

}
