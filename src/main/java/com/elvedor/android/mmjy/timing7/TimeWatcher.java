/*
 * Each instance method XORs its own constant into a private state, then does one fixed task. The
 * tasks are: read the wall clock three times and print which way it moved, return a Date for now,
 * throw a RuntimeException around a checked Exception, or run through an empty ten-step loop. The
 * static greeters only print a line and need no instance. Nothing is passed between methods, and
 * any call order is allowed; the only shared effect is on state, where order does not matter
 * because XOR commutes.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeWatcher {
    /**
     * Pairs of calls combine by XOR; for example, getDueDate then spinHalt from 0 leaves 0xa ^ 0xe
     * = 0x4.
     */
    private int state;

    // Still going?
    void reportClockTick() {
        state ^= 0x4b;
        // The baseline comes from the wall clock, so a system time change between reads can make a
        // later read smaller.
        long firstTime = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one value, so the first test and the
        // second may see different times.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            // If a read equal to the baseline at the first test has moved on by the second test,
            // the message still lands here; for example, a baseline of 2000 with reads of 2000 and
            // 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Still going?
    void reportClockSync() {
        state ^= 0x27;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Still going?
    void reportClockBeat() {
        state ^= 0x4d;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Greet
    public static void greetPleasantly(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockGap() {
        state ^= 0x35;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Greet
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockAlign() {
        state ^= 0x5d;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void rethrowOne() {
        // The caller sees only a RuntimeException, yet this flip stays in state.
        state ^= 0x14;
        try {
            // The catch below takes this Exception straight away and rethrows it wrapped, so a
            // checked exception never leaves the method and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Still going?
    void reportClockHold() {
        state ^= 0x60;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void rethrowAlert() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Return current date
    Date getStampDate() {
        // The state is flipped, then a Date for the moment of the call is returned; no stored
        // stamp is read.
        state ^= 0x21;
        return new Date();
    }

    // Still going?
    void reportClockPeriod() {
        state ^= 0x2d;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Still going?
    void reportClockEdge() {
        // This check uses its own constant; the printed messages are the same as in every other
        // clock check here.
        state ^= 0x1a;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void rethrowFault() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Greet
    public static void greetFriendly(String[] args) {
        // The method is static and ignores args, so it works with null or an empty array.
        System.out.println("Hello");
    }

    // Rethrow failure as runtime exception
    void rethrowTwo() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Return current date
    Date getMarkDate() {
        state ^= 0x41;
        return new Date();
    }

    // Return current date
    Date getStartupDate() {
        state ^= 0x37;
        return new Date();
    }

    // Greet
    public static void greetOpenly(String[] args) {
        System.out.println("Hello");
    }

    // Greet
    public static void greetSweetly(String[] args) {
        System.out.println("Hello");
    }

    // Rethrow failure as runtime exception
    void wrapFaultOne() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Greet
    public static void greetHeartily(String[] args) {
        System.out.println("Hello");
    }

    // Return current date
    Date getRenewalDate() {
        // No renewal period is applied, so the Date is the current instant.
        state ^= 0x5c;
        return new Date();
    }

    // Greet
    public static void greetNeatly(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockSkew() {
        state ^= 0x22;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Greet
    public static void greetPolitely(String[] args) {
        System.out.println("Hello");
    }

    // Return current date
    Date getDueDate() {
        // The name notwithstanding, the result is the current time, equal to what getStampDate or
        // getMarkDate would return in the same millisecond.
        state ^= 0xa;
        return new Date();
    }

    // Idle loop
    void spinTwirl() {
        state ^= 0xd;
        // The loop runs ten times with an empty body, reps going from 0 to 9, and changes nothing
        // outside itself.
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinTurn() {
        state ^= 0x25;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinSway() {
        state ^= 0x38;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinWobble() {
        state ^= 0x2c;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinNudge() {
        state ^= 0x51;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinTilt() {
        state ^= 0x47;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinPulse() {
        state ^= 0x32;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinHalt() {
        state ^= 0xe;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinFlip() {
        state ^= 0x3e;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinHush() {
        state ^= 0x2b;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinPace() {
        // spinPace then spinJog leaves only the lowest bit flipped, since 7 ^ 6 = 1.
        state ^= 7;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinJog() {
        state ^= 6;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinLoop() {
        state ^= 0x2f;
        // As with the other idle loops, the state flip is the only change this call leaves behind.
        for (int reps = 0; reps < 10; reps++) {

        }
    }
}
