/*
 * Keeps one int that every instance method changes by XOR with its own constant before doing one
 * small fixed job. The jobs are: return the current time as a new Date, throw an unchecked
 * RuntimeException, print which way the system clock moved between readings, or run an empty
 * ten-step loop. The static methods only print Hello and never touch instance state. Methods do
 * not call one another, so they can run in any order, and each call's only lasting effects are the
 * new state value and any printed line.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeTracker3 {
    /**
     * Starts at 0 as an int field default and changes only through XOR. Because XOR undoes itself,
     * calling the same method twice restores the old value, e.g. 0 ^ 0x2d ^ 0x2d = 0.
     */
    private int state;

    void throwFailure() {
        // The toggle runs before the throw, so it sticks even though this method never returns
        // normally.
        state ^= 0x2d;
        try {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so callers need no throws clause and get an exception whose cause carries the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureTime() {
        // Each call builds a fresh Date holding the current time in milliseconds, so two results
        // should be compared with equals or getTime, not ==.
        state ^= 0x6;
        return new Date();
    }

    Date sampleTime() {
        state ^= 0x41;
        return new Date();
    }

    void raiseFailure() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is never dereferenced, so null or empty input behaves the same; the only effect is
     * one Hello line on standard output.
     */
    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    Date takeTime() {
        state ^= 0xe;
        return new Date();
    }

    void checkClockDirection() {
        state ^= 0x20;
        // First clock reading. Each test below calls currentTimeMillis again rather than reusing
        // one second value.
        long time = System.currentTimeMillis();
        // A smaller second reading is possible only if the wall clock was set back between the
        // reads, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet(String[] s) {
        System.out.println("Hello");
    }

    public static void announce(String[] s) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x36;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotTime() {
        state ^= 0x48;
        return new Date();
    }

    void abortWithError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        state ^= 0x47;
        long time = System.currentTimeMillis();
        // The equality branch compares a third reading. With reads of 1000, 1000 and 1001, the
        // first test fails, the second fails, and the moving-forward line prints.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void forceError() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] s) {
        System.out.println("Hello");
    }

    Date readClock() {
        // Uses the same constant, 0x47, as compareClock, so one call to each leaves state
        // unchanged: 0x47 ^ 0x47 = 0.
        state ^= 0x47;
        return new Date();
    }

    void crashNow() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeFailure() {
        // Shares 0x43 with abortWithError, so one call of each cancels out, even though both end
        // by throwing.
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        state ^= 0x4d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void watchClock() {
        state ^= 0xd;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        state ^= 0x22;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date recordTime() {
        state ^= 0x33;
        return new Date();
    }

    void monitorClock() {
        state ^= 0x3e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    void logClockState() {
        state ^= 0x13;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pause() {
        state ^= 0x3e;
        // The loop counts i from 0 to 9 with an empty body, so the toggle above is the call's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitAWhile() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdOn() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settle() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        // Same constant as delayLoop, so linger and delayLoop together leave state as it was.
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dawdle() {
        // Shares 0xe with takeTime, so a takeTime call followed by dawdle restores the earlier
        // state.
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }
}
