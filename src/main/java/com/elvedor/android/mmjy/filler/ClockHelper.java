/*
 * Groups small instance routines that each first toggle bits of a private int with XOR and then do
 * one fixed thing: compare successive readings of the system millisecond clock and print which
 * order they came in, throw a RuntimeException wrapping a checked Exception, return a new Date for
 * the current moment, or run an empty ten-step loop. It also has static methods that print
 * "Hello". No method reads state or takes input that changes its outcome, so calls can come in any
 * order. The only shared effect is the XOR value left in state, and each flip undoes itself when
 * the same method is called again.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 and only ever changes by XOR with a per-method constant. Because XOR is its own
     * inverse, the value depends only on which methods ran an odd number of times, not on their
     * order.
     */
    private int state;

    void clockDrift() {
        // Example: from 0, one call leaves 31 (binary 11111), and a second call returns state to
        // 0.
        state ^= 31;
        // This is the baseline read. Each comparison below calls currentTimeMillis again, so the
        // branches test separate later readings, not one shared second sample.
        final long time = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back between reads, since
        // currentTimeMillis follows system time and can move backwards when that time is adjusted.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing. The XOR still takes effect first, so a caller that catches the
     * exception sees state changed.
     */
    void raiseFailure() {
        state ^= 92;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause. Callers get a
            // RuntimeException whose getCause() is the "Failed" exception.
            throw new RuntimeException(e);
        }
    }
    /**
     * Ignores args entirely, so null or an empty array behaves the same. The only effect is one
     * line on standard output.
     */
    public static void sayHello(String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }
    void wrapFailure() {
        state ^= 70;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetWorld(String[] args) {
        final String msg = "Hello";
        System.out.println(msg);
    }
    public static void printGreeting(String[] args) {
        final String phrase = "Hello";
        System.out.println(phrase);
    }
    /**
     * Each call allocates a new Date holding the current time, so two results are equal only if
     * both were read within the same millisecond.
     */
    Date currentDate() {
        state ^= 85;
        return new Date();
    }
    void escalateFailure() {
        state ^= 40;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) {
        final String text = "Hello";
        System.out.println(text);
    }
    void clockSkew() {
        state ^= 87;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockOrder() {
        state ^= 16;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses the same constant 63 as crashWithCause, so calling both in either order leaves state
     * where it was.
     */
    void rethrowError() {
        state ^= 63;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowStamp() {
        state ^= 82;
        return new Date();
    }
    void bubbleFailure() {
        state ^= 12;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateError() {
        state ^= 78;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date freshDate() {
        state ^= 28;
        return new Date();
    }
    /**
     * Flips only the lowest bit of state, as timeNow does. For example, 6 becomes 7, then 6 again
     * after either one.
     */
    void signalFault() {
        state ^= 1;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void clockTrend() {
        state ^= 38;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void displayHello(String[] args) {
        final String display = "Hello";
        System.out.println(display);
    }
    void clockJump() {
        state ^= 100;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forwardFault() {
        state ^= 53;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date timeNow() {
        state ^= 1;
        return new Date();
    }
    public static void announceHello(String[] args) {
        final String announcement = "Hello";
        System.out.println(announcement);
    }
    Date dateSnapshot() {
        state ^= 82;
        return new Date();
    }
    Date snapshotTime() {
        state ^= 11;
        return new Date();
    }
    void abortRun() {
        state ^= 14;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashWithCause() {
        state ^= 63;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void clockPulse() {
        state ^= 19;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeHello(String[] args) {
        final String output = "Hello";
        System.out.println(output);
    }
    /**
     * Runs ten empty iterations on a local counter, so the only lasting effect is the XOR on
     * state.
     */
    void pauseShort() {
        state ^= 44;
        for (int i = 0; i < 10; i++) { }
    }
    void pauseLong() {
        state ^= 52;
        for (int i = 0; i < 10; i++) { }
    }
    void pauseMedium() {
        state ^= 98;
        for (int i = 0; i < 10; i++) { }
    }
    void idleCycle() {
        state ^= 35;
        for (int i = 0; i < 10; i++) { }
    }
    void idleRound() {
        state ^= 51;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * waitCycle and waitRound both XOR 90, so calling the two in succession leaves state
     * unchanged.
     */
    void waitCycle() {
        state ^= 90;
        for (int i = 0; i < 10; i++) { }
    }
    void waitRound() {
        state ^= 90;
        for (int i = 0; i < 10; i++) { }
    }
    void holdPosition() {
        state ^= 8;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * 25 is binary 11001. From state 8 (as left by holdPosition from 0), this gives 17, because
     * the shared bit worth 8 clears.
     */
    void holdBreath() {
        state ^= 25;
        for (int i = 0; i < 10; i++) { }
    }
    void restAwhile() {
        state ^= 42;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Mirrors restAwhile with 41 instead of 42. Calling both toggles 41 ^ 42 = 3, which flips only
     * the two lowest bits.
     */
    void restBriefly() {
        state ^= 41;
        for (int i = 0; i < 10; i++) { }
    }
}
