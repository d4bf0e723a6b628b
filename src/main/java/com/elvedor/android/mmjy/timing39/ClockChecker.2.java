/*
 * Each method either prints how two back-to-back wall-clock reads compare, returns a new Date for
 * the current time, always throws a wrapped exception, or runs an empty ten-step loop. Every
 * instance method first flips bits of the private int state with XOR. The static greet methods
 * only print "Hello" and cannot touch state, because they have no instance. Nothing reads state
 * back, so calls can come in any order and no method depends on another's result. XOR with the
 * same constant twice cancels, so repeating a call restores state: from 0, compareClock (24) then
 * makeDate (16) gives 8, and another makeDate brings it back to 24.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockChecker {
    
    /**
     * Starts at 0 by default and changes only by XOR with a per-method constant, so its value
     * depends on which methods ran an odd number of times, not on the order they ran in.
     */
    private int state;

    void compareClock() { state ^= 24;
        // start is read after the XOR, and each later test takes its own System.currentTimeMillis
        // reading; this is wall-clock time in milliseconds, not a monotonic counter.
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again instead of reusing one value, so the two tests can
        // see different milliseconds. If this read equals start but the next one is start+1,
        // neither of the first two branches matches and the forward message prints.
        if (System.currentTimeMillis() < start) {
            // Reachable only when the system clock is set back between the start read and this
            // read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second fresh read lands in the same millisecond as start, which can
            // happen because the reads are so close together.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, ignores args and needs no instance, so it can never change state.
     */
    public static void greet(String[] args) { System.out.println("Hello");
    }

    void compareClockAgain() {
        state ^= 1;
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
     * Each call returns a distinct Date holding the current time to the millisecond; two calls in
     * the same millisecond give equal but separate objects.
     */
    Date makeDate() {
        state ^= 16;
        return new Date();
    }

    void compareClockSteady() { state ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockLater() {
        state ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateAgain() {
        state ^= 1;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and get the original as the cause. The
     * XOR with 64 runs before the throw, so the change stays in state even though the call fails.
     */
    void failOnce() { state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAgain(String[] args) { System.out.println("Hello");
    }

    void compareClockFourth() {
        state ^= 21;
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
     * Same pattern with 91; from 0, a caught failOnce then a caught failTwice leaves 64 ^ 91 = 27.
     */
    void failTwice() { state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThrice() { state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 16, the same constant as makeDate, so calling both once leaves state unchanged.
     */
    void compareClockFinal() { state ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateSecond() {
        state ^= 13;
        return new Date();
    }

    public static void greetThird(String[] args) { System.out.println("Hello");
    }

    void compareClockNow() {
        state ^= 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFour() { state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFive() { state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFourth(String[] args) { System.out.println("Hello");
    }

    void compareClockTwice() {
        state ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateThird() {
        state ^= 29;
        return new Date();
    }

    void failSix() { state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSeven() { state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifth(String[] args) { System.out.println("Hello");
    }

    public static void greetSixth(String[] args) { System.out.println("Hello");
    }

    Date makeDateFourth() {
        state ^= 75;
        return new Date();
    }

    Date makeDateFifth() {
        state ^= 95;
        return new Date();
    }

    Date makeDateSixth() {
        state ^= 54;
        return new Date();
    }

    void compareClockThrice() {
        state ^= 47;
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
     * The loop body is empty and produces no value, so the only lasting effect of this call is
     * state ^= 66.
     */
    void spinFirst() { state ^= 66;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSecond() { state ^= 91;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinThird() { state ^= 57;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinFourth() { state ^= 50;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinFifth() { state ^= 5;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSixth() { state ^= 4;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSeventh() { state ^= 81;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinEighth() { state ^= 75;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinNinth() { state ^= 25;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinTenth() { state ^= 42;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * Like every spin method, calling it twice cancels its own toggle: 30 ^ 30 = 0.
     */
    void spinEleventh() { state ^= 30;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
}
