/*
 * Keeps one int that every instance method updates by XOR with a constant before doing one fixed
 * job. The job is returning a new Date, throwing an unchecked exception, printing how two or three
 * clock readings compare, or running an empty loop of ten steps. The static greeting methods
 * ignore their array and print Hello. Because XOR can be undone, the state after any call sequence
 * depends only on which constants were applied an odd number of times, not on the order of the
 * calls.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Defaults to 0; for example, after captureTime (0xf) and then sampleTime (0x55) it holds
     * 0x5a, and the reverse order gives the same 0x5a.
     */
    private int state;

    void signalFault() {
        // The toggle is applied before the throw, so a caller that catches the exception still
        // sees state changed.
        state ^= 0x5;
        try {
            // The checked Exception is caught in the same method and rethrown inside a
            // RuntimeException, so no throws clause is needed and the Failed message stays in the
            // cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureTime() {
        state ^= 0xf;
        // Each call creates a new Date stamped with the current millisecond time; results from two
        // calls may be equal if both fall in the same millisecond.
        return new Date();
    }

    void compareClock() {
        state ^= 0x12;
        // First reading; the tests below each read the clock again, so up to three readings take
        // part.
        long time = System.currentTimeMillis();
        // Less-than holds only if the system clock was moved back between these reads, since
        // wall-clock time may jump.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkDrift() {
        state ^= 0x51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortRun() {
        // 0x50 is also used by failHard, so one call of each restores state even though both
        // throw.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    void logClock() {
        state ^= 0x4c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwError() {
        // 0x12 is used by throwError, compareClock and assessClock. Calling all three gives 0x12 ^
        // 0x12 ^ 0x12 = 0x12, so one toggle remains.
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFault() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        state ^= 0x5b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void crashRun() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0x1d;
        long time = System.currentTimeMillis();
        // Reads 2000, 2001 and 2000 print the moving-forward line: the second read is not less,
        // and the third is compared only for equality with the first, which holds, so the
        // stood-still line prints instead.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleTime() {
        state ^= 0x55;
        return new Date();
    }

    void reportClock() {
        state ^= 0x22;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }

    void monitorClock() {
        // 0x28 is shared with stall and spinWait, so any two of these three calls cancel out.
        state ^= 0x28;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void stopWithError() {
        // Same constant as checkDrift, so a checkDrift call followed by a caught stopWithError
        // leaves state unchanged.
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameter is never read, so null is accepted; output is the single word Hello.
     */
    public static void announce(String[] s) {
        System.out.println("Hello");
    }

    void raiseAlarm() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x27;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void assessClock() {
        state ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwAlert() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTime() {
        // 0x1f flips the five low bits, e.g. from 0x12 it gives 0x0d.
        state ^= 0x1f;
        return new Date();
    }

    void explodeError() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] s) {
        System.out.println("Hello");
    }

    Date readTime() {
        state ^= 0x2f;
        return new Date();
    }

    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    void ceaseRun() {
        // Toggles 0x14 and then always throws, so callers must catch RuntimeException to continue.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        state ^= 0x1d;
        // An empty loop over i from 0 to 9 runs no work; the toggle is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        // 0x1 flips only the lowest bit, so each call switches state between even and odd.
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerLoop() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settle() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        // Toggles with 0x7 and then runs the same empty ten-step loop as the other waiting
        // methods.
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }
}
