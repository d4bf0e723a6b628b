/*
 * Groups small instance helpers that each first flip bits of the private state counter with XOR
 * and then do one fixed action: return a fresh Date for the current instant, throw a
 * RuntimeException, compare clock reads and print the result, or run an empty ten-step loop. The
 * static greeting methods print "Hello" and touch no state. No method calls another, so calls can
 * come in any order, and state ends up reflecting only which masks were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeHelper {
    /**
     * Changed only by XOR with a fixed mask per method, so every toggle undoes itself: from 0,
     * getTime gives 40 and a second getTime gives 0 again. Methods that share a mask cancel each
     * other, e.g. readTime then pause (both 52) leaves state unchanged.
     */
    private int state;
    /**
     * Ignores arg entirely, so the output is the same for null or an empty array, and it reads no
     * instance data.
     */
    public static void sayHello(String[] arg){
        System.out.println("Hello");
    }
    Date getTime() {
        // Each call builds a new Date, so two results are never the same object even when they
        // hold the same millisecond.
        state ^= 40;
        return new Date();
    }

    Date getDate() {
        state ^= 69;
        return new Date();
    }

    void failFast() {
        // The XOR runs before the throw, so the toggle stays even though the method never returns
        // normally.
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get an unchecked RuntimeException whose cause is the checked Exception with
            // message "Failed", so no throws clause is needed.
            throw new RuntimeException(e);
        }
    }

    void failSlow() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnce() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        state ^= 38;
        // currentTimeMillis follows the wall clock, so a later read can fall below t1 if the
        // system time is set back between reads.
        long t1 = System.currentTimeMillis();
        // Every test takes a fresh clock read, so the second test compares t1 with a third read:
        // reads 1000, 1000, 1001 fail both tests and print the forward message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // Equality holds when both reads land in the same millisecond, e.g. t1 = 1000 and this
        // read also 1000.
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void greet(String[] arg){
        System.out.println("Hello");
    }

    void crashAgain() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAgain() {
        state ^= 98;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockOnce() {
        // Mask 3 matches crashAgain, so one call of each leaves state as it was.
        state ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date readTime() {
        state ^= 52;
        return new Date();
    }
    public static void announce(String[] arg){
        System.out.println("Hello");
    }

    public static void hello(String[] arg){
        System.out.println("Hello");
    }

    Date fetchTime() {
        state ^= 87;
        return new Date();
    }

    Date sampleTime() {
        state ^= 6;
        return new Date();
    }

    public static void printHello(String[] arg){
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortLater() {
        // Mask 52 is shared with readTime, pause and abortSoon, so any two of these calls cancel
        // on state, even though this one ends in an exception.
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortNow() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLater() {
        state ^= 13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] arg){
        System.out.println("Hello");
    }

    void checkClockNow() {
        state ^= 95;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date pollTime() {
        state ^= 4;
        return new Date();
    }

    void abortSoon() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] arg){
        System.out.println("Hello");
    }

    public static void welcome(String[] arg){
        System.out.println("Hello");
    }

    void spin() {
        // The loop body is empty, so the XOR is the only lasting effect of the call.
        state ^= 58;
        for (int i = 0; i < 10; ++i);
    }

    void pause() {
        state ^= 52;
        for (int i = 0; i < 10; ++i);
    }

    void idle() {
        state ^= 71;
        for (int i = 0; i < 10; ++i);
    }

    void rest() {
        state ^= 5;
        for (int i = 0; i < 10; ++i);
    }

    void hold() {
        // Mask 1 flips only the lowest bit, so hold on its own switches state between even and
        // odd.
        state ^= 1;
        for (int i = 0; i < 10; ++i);
    }

    void stall() {
        state ^= 89;
        for (int i = 0; i < 10; ++i);
    }

    void delay() {
        state ^= 63;
        for (int i = 0; i < 10; ++i);
    }

    void linger() {
        state ^= 39;
        for (int i = 0; i < 10; ++i);
    }

    void dwell() {
        state ^= 57;
        for (int i = 0; i < 10; ++i);
    }

    void settle() {
        state ^= 63;
        for (int i = 0; i < 10; ++i);
    }

    void halt() {
        state ^= 70;
        for (int i = 0; i < 10; ++i);
    }

    void lull() {
        state ^= 100;
        for (int i = 0; i < 10; ++i);
    }

    void soak() {
        // Like the other loop helpers, it returns after ten empty iterations with state flipped by
        // its own mask.
        state ^= 84;
        for (int i = 0; i < 10; ++i);
    }
}
