/*
 * Keeps one private int that each instance method flips by exclusive-or with its own fixed
 * constant before doing a small, self-contained job. The jobs are comparing repeated wall-clock
 * readings and printing the outcome, returning a new Date, running an empty ten-step loop, or
 * throwing an unchecked exception that wraps a checked one. The methods never call one another, so
 * no call order is required, and the int is the only state they share. Because exclusive-or undoes
 * itself, the int after any run of calls depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 by Java default and changes only through exclusive-or. Example:
     * reportClockSample applies 2, giving 2, and a second call applies 2 again and restores 0.
     * Some constants repeat, so obtainDateOne (91) followed by reportClockDrift (91) also leaves
     * the value where it began.
     */
    private int state;

    /**
     * Takes one baseline reading and compares fresh readings against it. The first re-read decides
     * the backward case, and only if that fails does a second re-read choose between equal and
     * later.
     */
    void reportClockSample() {
        state ^= 2;
        long startTime = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again rather than reusing one value. With a
        // baseline of 1000, a re-read of 1000 skips this branch. If the clock then ticks to 1001
        // before the next re-read, the forward message prints instead of the still one. This
        // branch needs the wall clock to be set back between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as reportClockSample with constant 84, which throwWrappedHazard
     * also applies, so one call of each cancels out.
     */
    void reportClockGap() {
        state ^= 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch state; args is ignored, so even a null array is accepted.
     */
    public static void printHelloOne(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The toggle happens before the Date is built, so it holds even if the caller drops the
     * result; each call allocates a new Date for the current moment.
     */
    Date obtainDateOne() {
        state ^= 91;
        return new Date();
    }

    public static void printHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    void reportClockAdvance() {
        state ^= 13;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the original through getCause.
     */
    void throwWrappedMalfunction() {
        // Runs before the throw, so the state change persists even though every call ends in an
        // exception.
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and the counter is local, so the 48 toggle is the only lasting
     * effect.
     */
    void spinThree() {
        state ^= 48;
        for (int i = 0; i < 10; i++);
    }

    void spinTwo() {
        state ^= 35;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloThree(String args[]) {
        System.out.println("Hello");
    }

    Date obtainDateTwo() {
        state ^= 87;
        return new Date();
    }

    void throwWrappedFailure() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        state ^= 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 93 matches throwWrappedProblem, so pairing these two calls leaves state unchanged even
     * though that partner exits by exception.
     */
    Date obtainDateThree() {
        state ^= 93;
        return new Date();
    }

    public static void printHelloFour(String args[]) {
        System.out.println("Hello");
    }

    void spinOne() {
        state ^= 63;
        for (int i = 0; i < 10; i++);
    }

    Date obtainDateFour() {
        state ^= 53;
        return new Date();
    }

    void spinFive() {
        state ^= 59;
        for (int i = 0; i < 10; i++);
    }

    void reportClockSkew() {
        state ^= 85;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFour() {
        state ^= 27;
        for (int i = 0; i < 10; i++);
    }

    Date obtainDateFive() {
        state ^= 87;
        return new Date();
    }

    public static void printHelloFive(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String args[]) {
        System.out.println("Hello");
    }

    void spinSix() {
        state ^= 76;
        for (int i = 0; i < 10; i++);
    }

    void reportClockMark() {
        state ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDateSix() {
        state ^= 99;
        return new Date();
    }

    public static void printHelloSeven(String args[]) {
        System.out.println("Hello");
    }

    void reportClockTick() {
        state ^= 62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String args[]) {
        System.out.println("Hello");
    }

    Date obtainDateSeven() {
        state ^= 36;
        return new Date();
    }

    public static void printHelloNine(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Built like the other throwWrapped methods, with 96. The RuntimeException's message is
     * derived from the cause's toString, so it names the Exception class followed by Failed.
     */
    void throwWrappedCrash() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDateEight() {
        state ^= 78;
        return new Date();
    }

    void reportClockPulse() {
        state ^= 18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTen(String args[]) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 84 matches reportClockGap, so one call to each restores the earlier state, even though this
     * one throws.
     */
    void throwWrappedHazard() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
