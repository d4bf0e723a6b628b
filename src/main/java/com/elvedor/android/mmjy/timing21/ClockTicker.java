/*
 * Holds one int, checksum, per instance; each instance method first XORs a fixed constant into it
 * and then returns a fresh Date, throws, compares wall-clock reads, or loops ten times without
 * work. The throwing methods create a checked Exception, catch it, and rethrow it wrapped in a
 * RuntimeException, so they never return normally. The clock methods print one of three fixed
 * messages depending on how later reads compare with the first. Because XOR is self-inverse and
 * commutative, the field records only which methods ran an odd number of times, in any order. The
 * static say methods print one line and touch no instance state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockTicker {
    /**
     * Starts at 0, and with every constant at most 0x64 the value stays between 0 and 127.
     */
    private int checksum;

    /**
     * args is not read, so any array or null gives the same single line of output.
     */
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the inner "Failed" Exception becomes the cause of the thrown
     * RuntimeException, and the XOR above has already been applied when it escapes.
     */
    void raiseError() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current millisecond, so two calls may hold equal
     * times but never share one object.
     */
    Date readDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date readTime() {
        checksum ^= 0x0d;
        return new Date();
    }

    void raiseFault() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        checksum ^= 0x56;
        return new Date();
    }

    void raiseIssue() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseProblem() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrouble() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseHitch() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three clock reads; each comparison reads again, so the equality test uses a later
     * value than the less-than test. With start 500, reads of 500 then 500 print the stood-still
     * line; reads of 500 then 501 print the forward line.
     */
    void checkClock() {
        checksum ^= 0x4f;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseGlitch() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x5f is also raiseCrash's constant, so calling both once restores checksum: 0x10 becomes
     * 0x4f, then 0x10.
     */
    void raiseJam() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void checkTicks() {
        checksum ^= 0x5c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        checksum ^= 0x5d;
        return new Date();
    }

    Date readInstant() {
        checksum ^= 0x64;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x29 with raiseFlaw, so those two cancel; its output follows the same three-read rule
     * as checkClock.
     */
    void checkElapsed() {
        checksum ^= 0x29;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlaw() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the XOR with 0x2e is the only lasting effect.
     */
    void grind() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churn() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void crunch() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTight() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopBrisk() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFast() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSlow() {
        checksum ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSteady() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x14 matches crunch, so crunch and loopLong called once each, in either order, leave
     * checksum unchanged.
     */
    void loopLong() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
}
