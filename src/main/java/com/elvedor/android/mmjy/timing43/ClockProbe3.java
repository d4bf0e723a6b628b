/*
 * Keeps a single int of bit state and offers instance methods that each flip part of it with a
 * fixed constant and then do one of four things: compare repeated wall-clock readings and print
 * the result, return a Date for the current moment, throw a wrapped exception, or count through an
 * empty ten-step loop. The static methods only print a greeting and never touch the state. No
 * method calls another, so no call order is needed, and because XOR is commutative the final state
 * depends only on how many times each method ran.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Begins at 0, the Java default for an int field. Every constant XORed in here is below 0x80,
     * so the value stays within 0 to 127, and XOR undoes itself: checkClock and inspectClock both
     * use 0xe, so one call of each moves state from 0 to 14 and back to 0.
     */
    private int state;

    /**
     * Assigns nothing, so each new instance starts with state at 0.
     */
    public ClockProbe3() {
    }

    /**
     * Reads the clock three times: t1, then a second reading tested with less-than, then a third
     * tested for equality. Because the branches test different readings, t1 = 1000 with a second
     * read of 1000 and a third of 1001 fails both tests and prints the "moving forward" line
     * rather than the "stood still" one. The first branch is reached only if the clock goes back
     * between the first two reads.
     */
    void checkClock() {
        state ^= 0xe;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and leaves state alone; args is never read, so any
     * array, or null, yields the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the Date is built, and each call returns a new Date holding the
     * milliseconds at its construction.
     */
    Date currentDate() {
        state ^= 0x4a;
        final Date now = new Date();
        return now;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause and find the
     * "Failed" message through getCause(). The toggle of state has already taken effect when the
     * throw happens.
     */
    void throwFailure() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same throw-and-wrap path as throwFailure; only the constant differs, and 0x30
     * followed by 0x31 leaves just bit 0 changed.
     */
    void rethrowFailure() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= 0x1d;
        final Date now = new Date();
        return now;
    }

    /**
     * Same three-reading comparison as checkClock, so the printed line rests on three distinct
     * clock samples, not one.
     */
    void verifyClock() {
        state ^= 0x19;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        state ^= 0x4f;
        final Date now = new Date();
        return now;
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        state ^= 0x14;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0xe;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x3e with makeDate, so one call of each leaves state unchanged.
     */
    Date buildDate() {
        state ^= 0x3e;
        final Date now = new Date();
        return now;
    }

    void examineClock() {
        state ^= 0x18;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        state ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 0x21;
        final Date now = new Date();
        return now;
    }

    void watchClock() {
        state ^= 0x1f;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 0x64;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x39;
        final Date now = new Date();
        return now;
    }

    Date makeDate() {
        state ^= 0x3e;
        final Date now = new Date();
        return now;
    }

    void escalateFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void readClock() {
        state ^= 0x29;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        state ^= 0x55;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so flipping state is the method's only lasting
     * effect; nothing sleeps or measures time.
     */
    void idleWait() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x21, the same constant as todayDate, so one call to each cancels out on state.
     */
    void spinWait() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

}
