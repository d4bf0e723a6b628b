/*
 * Groups small clock routines that either return the current time as a Date, compare millisecond
 * clock readings and print which way time moved, always throw, or run an empty loop, plus static
 * methods that print a greeting. The only shared state is the int field. Each instance method XORs
 * its own fixed constant into that field before doing anything else, so the field's value depends
 * on how many times each method ran, not on the order of the calls. The static print methods
 * cannot reach the field and leave it alone.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockWorker {
    /**
     * Starts at 0 for each instance. Because XOR is its own inverse, two calls to the same method
     * restore it, e.g. checkClockDrift twice goes 0 to 0x2e and back to 0.
     */
    private int state;
    /**
     * Static, so it never touches state. The array argument is not read, so null is accepted, and
     * the only effect is one "Hello" line on standard out.
     */
    public static void printHello(String[] ignored) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] ignored) {
        System.out.println("Hello");
    }
    void throwFailure() {
        // The XOR runs before the throw, so the change persists even though this method never
        // returns normally.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception, whose message is "Failed", as the cause of an unchecked
            // one, so callers need not declare it. Every call ends by throwing here.
            throw new RuntimeException(e);
        }
    }
    void raiseFailure() {
        // A caller that catches both exceptions sees the two constants combine: after throwFailure
        // then raiseFailure, state is 0x5c ^ 0x55 = 0x09.
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSalute(String[] ignored) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        state ^= 0x2e;
        // The clock is read separately for marker and again in each condition. If marker is 1000
        // and the first check reads 1000, the else-if reads again and may get 1001, so the last
        // branch prints even though the first two readings matched.
        long marker = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this first
        // branch can be taken.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        state ^= 0x40;
        // Date records the current time to the millisecond when constructed, and each call returns
        // a newly built object.
        return new Date();
    }
    void checkClockStall() {
        state ^= 0x36;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBeat() {
        state ^= 0x4a;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {
        state ^= 0x44;
        return new Date();
    }
    void raiseError() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHi(String[] ignored) {
        System.out.println("Hello");
    }
    void checkTimeOrder() {
        // Uses the same constant as currentDate, so one call of each leaves state where it was:
        // 0x40 ^ 0x40 = 0.
        state ^= 0x40;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] ignored) {
        System.out.println("Hello");
    }
    public static void printHowdy(String[] ignored) {
        System.out.println("Hello");
    }
    void failOnce() {
        // Shares 0x5e with currentMoment, so calling this and then currentMoment cancels out.
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreet(String[] ignored) {
        System.out.println("Hello");
    }
    void throwWrapped() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlow() {
        // Same constant as idleRest, so one call of each cancels out.
        state ^= 0x56;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestamp() {
        state ^= 0x2c;
        return new Date();
    }
    void throwRuntime() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChecked() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        state ^= 0x64;
        return new Date();
    }
    Date clockDate() {
        state ^= 0x51;
        return new Date();
    }
    void throwIssue() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date snapshotDate() {
        state ^= 0x1d;
        return new Date();
    }
    public static void printSayHello(String[] ignored) {
        System.out.println("Hello");
    }
    void checkClockPace() {
        state ^= 0x14;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDate() {
        state ^= 0x19;
        return new Date();
    }
    void throwProblem() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateAt() {
        state ^= 0x18;
        return new Date();
    }
    Date currentMoment() {
        state ^= 0x5e;
        return new Date();
    }
    void idleSpin() {
        state ^= 0x61;
        // The loop body is empty, so counting i from 0 to 9 changes nothing outside the loop. The
        // XOR is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTick() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleRound() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idlePass() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleSweep() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleRest() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
}
