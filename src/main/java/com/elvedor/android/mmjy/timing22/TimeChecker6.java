/*
 * Every instance method updates a per-instance int seed by XOR with its own constant, then does
 * one fixed action: it prints how repeated wall-clock readings compare, returns a new Date, runs
 * an empty ten-pass loop, or throws a RuntimeException wrapping a checked Exception. seed is the
 * only state shared between methods, and since XOR can be applied in any order, only the set of
 * constants applied an odd number of times decides its value. No call order is required. The
 * static greeting methods print "Hello" and never touch seed.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeChecker6 {

    /**
     * Bound for each spin loop: ten passes with spin from 0 to 9.
     */
    private static final int fastWait = 10;

    /**
     * Int default 0, changed only by XOR, so repeating a call with the same constant undoes it.
     */
    private int seed;

    Date createMomentNow() {
        // createTimestampLater uses the same 0x19, so one of each returns seed to its previous
        // value.
        seed = seed ^ 0x19;
        return new Date();
    }

    Date createTimestamp() {
        seed = seed ^ 0x51;
        return new Date();
    }

    void spinHold() {
        seed = seed ^ 0x52;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void spinSettle2() {
        seed = seed ^ 0x2d;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    Date createTimestampEarlier2() {
        // createTimestampEarlier also uses 0x50; both return a new current Date, and calling both
        // leaves seed unchanged.
        seed = seed ^ 0x50;
        return new Date();
    }

    void throwWrappedCause() {
        seed = seed ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        seed = seed ^ 0x40;
        // Baseline reading. The first test below takes a second reading, and the equality test a
        // third, so the two tests may see different times.
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            // Also printed when the third reading is below marker, since the else-if checks only
            // equality.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSettle() {
        // The decimal literal 4 equals 0x4, so from 0 seed becomes 4.
        seed = seed ^ 4;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void spinBurn() {
        seed = seed ^ 0x1b;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void throwWrappedFailure() {
        // throwWrappedAlert uses the same 0x54; even when both calls' exceptions are caught, seed
        // ends where it began.
        seed = seed ^ 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown, so the method never completes normally; the cause is the Exception
            // with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        seed = seed ^ 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCount() {
        seed = seed ^ 0x44;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    Date createNow() {
        // throwWrappedFault uses the same 0x1f, so one of each cancels in seed.
        seed = seed ^ 0x1f;
        return new Date();
    }

    void spinBurn2() {
        seed = seed ^ 0x3d;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    Date createTimestampEarlier() {
        seed = seed ^ 0x50;
        return new Date();
    }

    void throwWrappedError() {
        // spinLoop uses the same 0x39.
        seed = seed ^ 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        seed = seed ^ 0x4f;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAlert() {
        seed = seed ^ 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        seed = seed ^ 0x2f;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void spinTurn() {
        seed = seed ^ 0x23;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void spinFlush() {
        seed = seed ^ 0x17;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void spinYield() {
        seed = seed ^ 0x56;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    Date createTime() {
        seed = seed ^ 0x43;
        return new Date();
    }

    Date createInstant() {
        seed = seed ^ 0x5b;
        return new Date();
    }

    Date createDateValue() {
        // Uses 6, as checkClockJitter does: 0 ^ 6 = 6, and a call to either one then restores 0.
        seed = seed ^ 6;
        return new Date();
    }

    void checkClockDrift() {
        // throwWrappedTrouble uses the same 0x61, so the pair cancels in seed.
        seed = seed ^ 0x61;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFlush2() {
        seed = seed ^ 7;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void throwWrappedFault() {
        seed = seed ^ 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so any array or null prints the same single line.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date createMoment() {
        seed = seed ^ 0x46;
        return new Date();
    }

    void spinLoop() {
        seed = seed ^ 0x39;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void spinStall() {
        seed = seed ^ 0x21;
        for (int spin = 0; spin < fastWait; spin++) {
        }
    }

    void checkClockJitter() {
        seed = seed ^ 6;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampLater() {
        seed = seed ^ 0x19;
        return new Date();
    }

    public static void sayHelloLate(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        seed = seed ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        seed = seed ^ 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble() {
        seed = seed ^ 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other greeting methods: one "Hello" line, with no effect on any instance.
     */
    public static void sayHelloNight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        seed = seed ^ 0xd;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            // Reachable only if the wall clock was set back between the first two readings.
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
