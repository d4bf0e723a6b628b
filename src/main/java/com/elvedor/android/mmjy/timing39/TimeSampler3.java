/*
 * Groups instance methods that XOR a per-method constant into a private int and then do one task.
 * The task is to hand back a new Date for the current moment, read the wall clock up to three
 * times and print whether it went back, stayed or moved on, throw a checked Exception wrapped as a
 * RuntimeException, or spin through an empty ten-pass loop. Two static methods print a fixed line
 * and leave state alone. The methods are independent, so any call order is allowed, and only the
 * XOR total carries over from one call to the next.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeSampler3 {

    /**
     * Begins at 0. Every instance method XORs its own constant in before doing anything else, so a
     * method that throws has already changed it.
     */
    private int state;

    /**
     * Always exits by throwing, and the XOR with 5 happens first. From state 0, a caller that
     * catches the exception finds state at 5.
     */
    void failBurst() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown inside a RuntimeException. That
            // removes any throws clause, and callers reach the inner exception, with message
            // Failed, through getCause.
            throw new RuntimeException(e);
        }
    }

    void failSpan() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlert() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 87 is also snapClock's constant, so one call to each leaves state unchanged: 12 ^ 87 = 91,
     * and 91 ^ 87 = 12.
     */
    void failStep() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date object set to the current wall-clock time in milliseconds,
     * after XORing 97.
     */
    Date readClock() { state ^= 97; return new Date(); }

    void failRound() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline and each later comparison read System.currentTimeMillis separately. The checks
     * therefore see up to three readings, not one delta.
     */
    void checkClockSpan() {
        state ^= 12;
        long before = System.currentTimeMillis();
        // Reaching the first branch needs the second reading to be below the baseline, which only
        // a wall-clock adjustment can cause. The else-if takes a third reading, so 'stood still'
        // needs both later reads to land in the baseline millisecond.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleClock() { state ^= 85; return new Date(); }

    Date readTime() { state ^= 24; return new Date(); }

    void checkClockTrend() {
        state ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockBeat() {
        state ^= 82;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date pickDate() { state ^= 84; return new Date(); }

    /**
     * XOR with 3 flips only the two lowest bits; for example, state 6 becomes 5, and a second call
     * returns it to 6.
     */
    void crashOut() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        state ^= 83;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failRoundTwo() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        state ^= 46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleTick() { state ^= 77; return new Date(); }

    /**
     * Static and independent of any instance. It prints the same line for any args, including an
     * empty array or null.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date fetchClock() { state ^= 62; return new Date(); }

    void failPermanently() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * 63 sets or clears the low six bits together, so from 0 it leaves 63, and from 63 it leaves
     * 0.
     */
    void throwUnchecked() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrace() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 98 appears nowhere else in this class, so only a second fetchTick call undoes its effect on
     * state.
     */
    Date fetchTick() { state ^= 98; return new Date(); }

    Date snapClock() { state ^= 87; return new Date(); }

    /**
     * Same three-read clock test as checkClockSpan; only the XOR constant 31 differs. The printed
     * text depends on timing, not on state.
     */
    void checkClockAxis() {
        state ^= 31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date pollClock() { state ^= 40; return new Date(); }

    /**
     * No branch reads state, so the value after XOR with 69 has no effect on which message prints.
     */
    void checkClockGap() {
        state ^= 69;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failChain() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEdge() {
        state ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockAxisTwo() {
        state ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockMark() {
        state ^= 11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Separate from the same-named method in TimeChecker2, because static methods belong to their
     * class; this one prints the fixed line and returns.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        state ^= 70;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Aside from the XOR, the loop has no visible effect: the body is empty, i is local, and it
     * ends after ten increments without waiting.
     */
    void pauseCycle() {
        state ^= 65;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycle() {
        state ^= 18;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle() {
        state ^= 42;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycle() {
        state ^= 94;
        for (int i = 0; i < 10; i++) { }
    }

    void tickIdle() {
        state ^= 88;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the loop methods, XORing 25. From state 0, this and nine more calls of it leave 0,
     * because an even count of the same constant cancels.
     */
    void idleStep() {
        state ^= 25;
        for (int i = 0; i < 10; i++) { }
    }
}
