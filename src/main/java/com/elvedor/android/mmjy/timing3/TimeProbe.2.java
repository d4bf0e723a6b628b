/*
 * Gives each instance one private int and a set of methods that each apply their own constant to
 * it by exclusive-or before one standalone action. The actions are printing whether repeated
 * currentTimeMillis readings went backward, stayed equal or advanced, handing back a fresh Date,
 * looping ten times with an empty body, or throwing a RuntimeException that wraps a checked
 * Exception. The methods share no data besides that int and never call one another, so any order
 * of calls is valid. Since exclusive-or is its own inverse, the int's value depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe {
    /**
     * Default 0 and changed only by exclusive-or. Several constants pair up: 57 (obtainDateOne,
     * reportClockCheck), 19 (spinTwo, spinEight) and 68 (spinOne, reportClockStatus). Example:
     * from 0, spinOne gives 68 and reportClockStatus then returns it to 0.
     */
    private int state;

    /**
     * Always ends by throwing: the checked Exception is caught within the same method and rethrown
     * as the cause of a RuntimeException, which callers need not declare.
     */
    void throwWrappedProblem() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads a baseline, then re-reads the clock inside each condition. Trace: with baseline 2000,
     * a first re-read of 2000 is not less, and a second re-read of 2000 prints the still message.
     * Had the second re-read been 2001, the forward message would print.
     */
    void reportClockWobble() {
        state ^= 51;
        long startTime = System.currentTimeMillis();
        // True only if the wall clock is moved back between the baseline and this read.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A separate method from obtainDateOne: it applies 90 rather than 57, then returns a new Date.
     */
    Date obtainDateOne1() {
        state ^= 90;
        return new Date();
    }

    void reportClockReading() {
        state ^= 56;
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
     * Static and never reads args, so any array, even null, is accepted.
     */
    public static void printHelloThree(String args[]) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloOne(String args[]) {
        System.out.println("Hello");
    }

    Date obtainDateOne() {
        state ^= 57;
        return new Date();
    }

    /**
     * Applies 16 before the try, so state changes even though the call never completes normally.
     */
    void throwWrappedFailure() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Each call takes two or three clock readings, depending on which condition first holds.
     */
    void reportClockGap() {
        state ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String args[]) {
        System.out.println("Hello");
    }

    Date obtainDateThree() {
        state ^= 38;
        return new Date();
    }

    Date obtainDateTwo() {
        state ^= 76;
        return new Date();
    }

    /**
     * 57 matches obtainDateOne, so a call of each in either order leaves state unchanged.
     */
    void reportClockCheck() {
        state ^= 57;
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
     * The loop does no work and its counter is local, so the 68 toggle is the only effect.
     */
    void spinOne() {
        state ^= 68;
        for (int i = 0; i < 10; i++);
    }

    void spinTwo() {
        state ^= 19;
        for (int i = 0; i < 10; i++);
    }

    Date obtainDateNine() {
        state ^= 81;
        return new Date();
    }

    /**
     * The RuntimeException's message comes from the cause's toString, so it carries the Exception
     * class name as well as Failed.
     */
    void throwWrappedFault() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockHold() {
        state ^= 63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockPulse() {
        state ^= 42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinThree() {
        state ^= 46;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloFive(String args[]) {
        System.out.println("Hello");
    }

    void spinFour() {
        state ^= 83;
        for (int i = 0; i < 10; i++);
    }

    Date obtainDateEight() {
        state ^= 52;
        return new Date();
    }

    void reportClockSignal() {
        state ^= 41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFive() {
        state ^= 2;
        for (int i = 0; i < 10; i++);
    }

    Date obtainDateFour() {
        state ^= 58;
        return new Date();
    }

    Date obtainDateSeven() {
        state ^= 48;
        return new Date();
    }

    void spinSix() {
        // From 0 this gives 100, and a repeat call returns to 0, as for every method here.
        state ^= 100;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same comparison with constant 5; the three println messages are the only output and go to
     * standard output.
     */
    void reportClockLag() {
        state ^= 5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockMark() {
        state ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSeven() {
        state ^= 49;
        for (int i = 0; i < 10; i++);
    }

    /**
     * 19 matches spinTwo, so calling both cancels their effect on state.
     */
    void spinEight() {
        state ^= 19;
        for (int i = 0; i < 10; i++);
    }

    void reportClockBeat() {
        state ^= 94;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTick() {
        state ^= 89;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockCount() {
        state ^= 24;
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
     * A tick between the two re-reads in the conditions sends control to the forward message even
     * when the first re-read equalled the baseline.
     */
    void reportClockJitter() {
        state ^= 21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStatus() {
        state ^= 68;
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
     * 55 appears only here. The returned Date is newly created on each call, so callers may change
     * it without affecting later results.
     */
    Date obtainDateFive() {
        state ^= 55;
        return new Date();
    }
}
