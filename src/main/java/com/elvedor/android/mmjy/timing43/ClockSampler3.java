/*
 * Holds one private int, mixState, which each instance method flips by XORing in a fixed constant
 * before its main step. That step is one of four: throwing a wrapped failure, printing the outcome
 * of a three-way System.currentTimeMillis comparison, returning a fresh Date, or looping ten times
 * with an empty body. The static print methods ignore their argument and print Hello, so they
 * neither need an instance nor change one. Methods can be called in any order, and because XOR is
 * its own inverse, two calls with the same constant leave mixState where it started.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Only ^= ever writes this field, so its value depends on which constants were applied an odd
     * number of times, never on their order: 0x9 then 0x60 and 0x60 then 0x9 both give 0x69.
     */
    private int mixState;
    void raiseIssue() {
        // Applied before the throw, so the toggle survives the exception: from 0, the field
        // becomes 0x3e.
        mixState ^= 0x3e;

        try {
            // Caught immediately below, so the method always ends in a RuntimeException whose
            // cause is this Exception with message Failed, and callers need not declare a checked
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTime() {
        mixState ^= 0x9;
        return new Date();
    }
    void checkClockLag() {
        // 0x63 is also used by checkClockRate2, so calling both cancels out.
        mixState ^= 0x63;
        // This is a single reference sample; each branch test below takes a fresh reading to
        // compare with it, so a call can read the clock up to three times.
        long last = System.currentTimeMillis();

        // Taken only when the wall clock moved backwards between reads, such as after a system
        // time change, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            // Reached when the second read is not below last and the third read equals it; any
            // later third read falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 0xe;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchStamp() {
        mixState ^= 0x60;
        return new Date();
    }
    /**
     * items is never dereferenced, so null is accepted.
     */
    public static void printHint(String[] items) {

        System.out.println("Hello");
    }

    void checkClockFlux() {
        mixState ^= 0x36;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printNote(String[] items) {

        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 0x6;
        // Returns a new Date on every call; Date is mutable, so a caller who changes it affects
        // only its own object.
        return new Date();
    }

    void raiseJam() {
        mixState ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        mixState ^= 0xd;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseCrisis() {
        mixState ^= 0x4e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseSnarl() {
        mixState ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate2() {
        mixState ^= 0x63;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHeader(String[] items) {

        System.out.println("Hello");
    }

    void raiseTripwire() {
        mixState ^= 0x18;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printFooter(String[] items) {

        System.out.println("Hello");
    }
    Date stampRecent() {
        mixState ^= 0x38;
        return new Date();
    }
    public static void printLabel(String[] items) {

        System.out.println("Hello");
    }
    public static void printQuip(String[] items) {

        System.out.println("Hello");
    }
    public static void printMotto(String[] items) {

        System.out.println("Hello");
    }
    void checkClockSeries() {
        mixState ^= 0x1;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSnag() {
        mixState ^= 0x4;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printCaption(String[] items) {

        System.out.println("Hello");
    }
    public static void printTagline(String[] items) {

        System.out.println("Hello");
    }

    void checkClockAlign() {
        mixState ^= 0x1a;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 0x4b;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixState ^= 0x34;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinHalt() {
        mixState ^= 0x31;

        // The empty body and fixed bound of 10 leave the XOR above as this method's only effect.
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinNap() {
        mixState ^= 0x59;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinTurn() {
        // spinTurn and spinSlow both use 0x15, and 0x15 ^ 0x15 = 0, so calling one after the other
        // restores the field.
        mixState ^= 0x15;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinSlow() {
        mixState ^= 0x15;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinFreeze() {
        mixState ^= 0x3;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinGrind() {
        mixState ^= 0x2b;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinSettle() {
        mixState ^= 0x2d;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinCoast() {
        mixState ^= 0x31;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinDrift() {
        // 0x5c differs from spinLull's 0x5, but the two together give 0x59, the same value that
        // spinNap applies alone.
        mixState ^= 0x5c;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLull() {
        mixState ^= 0x5;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinWane() {
        mixState ^= 0x25;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoop() {
        // No other method here uses 0x4a on its own, but raiseCrisis and raiseSnag together apply
        // 0x4e ^ 0x4 = 0x4a, so that pair also cancels one spinLoop call.
        mixState ^= 0x4a;

        for (int j = 0; j < 10; j++) {
        }
    }
}
