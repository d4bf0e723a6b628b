/*
 * Holds instance methods that toggle bits of the private state field with XOR, each followed by
 * one action: a clock-direction check, a new Date, a wrapped exception or an empty ten-pass loop.
 * Many static methods alongside them only print Hello and never touch state. Because every update
 * is an XOR with a fixed constant, the final value of state depends on how many times each method
 * ran, not in what order. Several methods share a constant, so their toggles cancel in pairs. No
 * method needs to be called before another.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * checkTimeHalt, dateMarker and throwLast all XOR 0x5c, so after any two of them state is back
     * where it began, and after all three it has changed by 0x5c.
     */
    private int state;

    /**
     * throwEpsilon and idleBlock both use 0x50. The toggle here is applied before the throw, so it
     * survives even though the method never returns.
     */
    void throwEpsilon() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * seed is the baseline reading; the comparisons take new readings, so the clock may move
     * between the < test and the == test.
     */
    void checkTimeBack() {
        state ^= 0x22;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: args is never read, and each call writes one Hello line.
     */
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0xf flips the low four bits, so from 0x30 state becomes 0x3f.
     */
    Date dateSeed() {
        state ^= 0xf;
        return new Date();
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * throwAlpha and throwDelta both toggle 0x36, and both always throw a RuntimeException
     * wrapping an Exception with message Failed.
     */
    void throwAlpha() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBeta() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Which message prints depends only on the three clock reads; the 0x5a toggle happens
     * regardless of the branch taken.
     */
    void checkTimeFlow() {
        state ^= 0x5a;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCheck() {
        state ^= 0x3;
        return new Date();
    }

    void throwGamma() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDelta() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwEpsilonTwo() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Based on the wall clock. If the system time is stepped back between the first two reads, the
     * first branch prints; otherwise equality within one millisecond decides between the other
     * two.
     */
    void checkTimeLeap() {
        state ^= 0x38;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void sayIndeed(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date object; the 0x4f toggle applies whether or not the result
     * is used.
     */
    Date dateTrace() {
        state ^= 0x4f;
        return new Date();
    }

    void checkTimeSkew() {
        state ^= 0x25;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        state ^= 0x5c;
        return new Date();
    }

    public static void sayWave(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeHalt() {
        state ^= 0x5c;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayTerve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x6 is also used by spinBlock, so one call of each leaves state unchanged.
     */
    void checkTimeFreeze() {
        state ^= 0x6;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwFinal's 0x41 differs from throwLast's 0x5c, so calling both does not cancel: state
     * changes by 0x41 ^ 0x5c = 0x1d.
     */
    void throwFinal() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayNihao(String[] args) {
        System.out.println("Hello");
    }

    void throwLast() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line per call and returns nothing; callers cannot tell which branch ran except
     * from standard output.
     */
    void checkTimeDrift() {
        state ^= 0x55;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayOla(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and a local counter, so its ten passes change nothing outside it;
     * only the 0x6 toggle remains.
     */
    void spinBlock() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBlock() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBlock() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldBlock() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBlock() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopBlock() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x10 toggles the single bit 4, so calling waitBlock twice leaves state unchanged.
     */
    void waitBlock() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
