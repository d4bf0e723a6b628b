/*
 * Groups instance methods that each toggle bits of a shared int with a fixed constant and then
 * either compare wall-clock readings and print one of three lines, return a new Date, throw an
 * exception wrapped as unchecked, or spin through an empty ten-step loop. Static methods only
 * print a greeting and never read or change state. Calls are independent, so no order is needed,
 * and because XOR commutes the resulting state depends only on how often each method ran.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimingProbe {
    /**
     * Zero until the first call, and every constant here is at most 0x63, so the value stays
     * within 0 to 127. Several methods share constants: fetchDate, rethrowFailure and stall all
     * use 0x2e, so calling any two of them cancels out while calling all three leaves 0x2e set.
     */
    private int state;

    public TimingProbe() {
    }

    /**
     * Takes three clock readings, not one: t1, a second checked for being earlier, and a third
     * checked for equality with t1. So with t1 = 2000, a second read of 2000 and a third of 2001,
     * neither test holds and the "moving forward" line prints.
     */
    void checkClock() {
        state ^= 0x3b;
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
     * Static and ignores args, so it works without an instance and leaves state as it was.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle runs first; each call then returns a distinct Date fixed at the time it was made.
     */
    Date currentDate() {
        state ^= 0x4d;
        final Date now = new Date();
        return now;
    }

    /**
     * 0x63 is also sampleClock's constant, so one call of each cancels out on state.
     */
    Date nowStamp() {
        state ^= 0x63;
        final Date now = new Date();
        return now;
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        state ^= 0x20;
        final Date now = new Date();
        return now;
    }

    /**
     * Never returns: the "Failed" Exception is caught immediately and rethrown as a
     * RuntimeException carrying it as the cause, so callers face only an unchecked exception, and
     * the state toggle stays applied.
     */
    void throwFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    Date timestamp() {
        state ^= 0x31;
        final Date now = new Date();
        return now;
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x50;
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

    Date issueDate() {
        state ^= 0x3e;
        final Date now = new Date();
        return now;
    }

    void raiseFailure() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        state ^= 0x3d;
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
        state ^= 0x2e;
        final Date now = new Date();
        return now;
    }

    Date makeDate() {
        state ^= 0x21;
        final Date now = new Date();
        return now;
    }

    void escalateFailure() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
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
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void chant(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        state ^= 0x42;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x48;
        final Date now = new Date();
        return now;
    }

    void sampleClock() {
        state ^= 0x63;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in checkClock, only a backward clock step between the first two reads reaches the first
     * message.
     */
    void watchClock() {
        state ^= 0x15;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseTicks() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x33 with busyWait, so a call to each leaves state unchanged; the empty loop itself
     * does no waiting by clock.
     */
    void delay() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, only the XOR lasts beyond the call.
     */
    void idleWait2() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
