/*
 * Collects small probes of the wall clock, Date creation, exception wrapping and empty loops, and
 * every instance method first XORs its own fixed constant into the shared mixState field before
 * doing its work. Each clock check takes one System.currentTimeMillis reading as a baseline and
 * compares it with later readings to pick one of three messages. The Date methods return fresh
 * timestamps, the failure methods always leave by throwing, and the static printHello variants
 * print a greeting without touching instance state. No method calls another, so they can be used
 * in any order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbeA {

    /**
     * Starts at 0 as an int field default and is changed only by XOR, so each step can be undone
     * by repeating it; for example, checkTimeDirection turns 0 into 70 and a second call brings it
     * back to 0.
     */
    private int mixState;

    /**
     * Static, so it needs no instance and never changes mixState; every printHello variant writes
     * the same single line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        // Applied before the clock is read, so the state changes on every call whichever message
        // prints.
        mixState ^= 70;
        // This is wall-clock time, which can move backwards if the system time is adjusted; the
        // first branch prints only in that case.
        long start = System.currentTimeMillis();
        // Each test takes a new reading, so the less-than and equality checks compare two separate
        // samples with start rather than one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither sample passes its test; with start 1000, a first sample of 1000
            // fails the less-than test, and a second sample of 1001 fails the equality test, so
            // this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers never
     * share one mutable object.
     */
    Date newDate() {
        // Steps combine by XOR: starting from 0, checkTimeDirection gives 70, and this call then
        // gives 70 ^ 95 = 25.
        mixState ^= 95;
        return new Date();
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as checkTimeFlow, so calling both, in either order, leaves mixState
     * where it started.
     */
    void checkTimeStall() {
        mixState ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateB() {
        mixState ^= 12;
        return new Date();
    }

    Date newDateC() {
        mixState ^= 11;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        mixState ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and find the message
     * "Failed" through getCause.
     */
    void throwFailure() {
        // The XOR runs before the throw, so the change survives even though the method always ends
        // with an exception.
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureB() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJump() {
        mixState ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateD() {
        mixState ^= 55;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date newDateE() {
        mixState ^= 87;
        return new Date();
    }

    void checkTimeSkew() {
        mixState ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateF() {
        mixState ^= 10;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixState ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateG() {
        mixState ^= 66;
        return new Date();
    }

    void checkTimeFlow() {
        mixState ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateH() {
        mixState ^= 31;
        return new Date();
    }

    void checkTimeTick() {
        mixState ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mixState ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
        mixState ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateI() {
        mixState ^= 94;
        return new Date();
    }

    Date newDateJ() {
        mixState ^= 37;
        return new Date();
    }

    Date newDateK() {
        mixState ^= 99;
        return new Date();
    }

    void throwFailureC() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateL() {
        mixState ^= 23;
        return new Date();
    }

    Date newDateM() {
        mixState ^= 71;
        return new Date();
    }

    void checkTimeRate() {
        mixState ^= 57;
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
     * The trailing semicolon leaves the loop body empty, so it only counts i from 0 up to 10; the
     * XOR is its only lasting effect.
     */
    void spinLoopA() {
        mixState ^= 14;
        for (int i=0; i<10; i++);
    }

    void spinLoop() {
        mixState ^= 50;
        for (int i=0; i<10; i++);
    }

    void spinLoopC() {
        mixState ^= 88;
        for (int i=0; i<10; i++);
    }

    void spinLoopD() {
        mixState ^= 31;
        for (int i=0; i<10; i++);
    }

    void spinLoopE() {
        mixState ^= 61;
        for (int i=0; i<10; i++);
    }

    /**
     * Like the other spinLoop methods, it differs from them only in the constant it XORs in.
     */
    void spinLoopF() {
        mixState ^= 64;
        for (int i=0; i<10; i++);
    }

}
