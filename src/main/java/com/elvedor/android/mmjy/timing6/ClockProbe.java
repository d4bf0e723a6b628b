/*
 * Supplies package-private probes that toggle bits of one private flags field with a per-method
 * constant, then do one small task. The task is to report the direction of the wall clock across
 * repeated currentTimeMillis() calls, hand back a new Date, throw a RuntimeException wrapping a
 * checked "Failed" Exception, or loop ten times with an empty body. The static greeting methods
 * print "Hello" and take no part in that state. Because XOR is order-independent and
 * self-cancelling, the final flags value depends only on how many times each method ran, not on
 * call order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe {

    /**
     * XOR accumulator. From 0, checkClockTick (0x01) then checkClockGap (0x02) give 0x03, and
     * repeating checkClockTick drops it back to 0x02.
     */
    private int flags;

    Date dateNow() {
        // dateFrom uses the same 0x16, so calling both leaves flags unchanged.
        flags ^= 0x16;
        return new Date();
    }

    static public void sayHello(String[] a) {
        System.out.println("Hello");
    }

    static public void printGreeting(String[] a) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        flags ^= 0x4b;
        // Baseline reading. Each test below fetches the clock again rather than reusing one value.
        long t0 = System.currentTimeMillis();
        // Possible only when the system clock is adjusted backwards between calls, since
        // currentTimeMillis() tracks wall time.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the third read equals t0. With t0 = 5000, a second read of 5000 skips
            // the first branch; a third read of 5001 skips this one and prints "moving forward".
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printWelcome(String[] a) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        flags ^= 0x31;
        // Returns a new Date built from the current time; each caller owns its own mutable
        // instance.
        return new Date();
    }

    void throwSignal() {
        flags ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never completes normally. Callers get an unchecked RuntimeException, and
            // getCause() yields the original "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    static public void showHello(String[] a) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        flags ^= 0x01;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        flags ^= 0x4a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void displayHello(String[] a) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        flags ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        flags ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless. The array parameter is not read, so any value, including null, gives
     * the same output.
     */
    static public void printHello(String[] a) {
        System.out.println("Hello");
    }

    Date timeNow() {
        flags ^= 0x37;
        return new Date();
    }

    static public void greetUser(String[] a) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        flags ^= 0x02;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void announceHello(String[] a) {
        System.out.println("Hello");
    }

    static public void sayGreeting(String[] a) {
        System.out.println("Hello");
    }

    void throwNotice() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateShift() {
        flags ^= 0x64;
        return new Date();
    }

    void throwProblem() {
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printBanner(String[] a) {
        System.out.println("Hello");
    }

    static public void showBanner(String[] a) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        flags ^= 0x1b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFrom() {
        // Cancels dateNow's identical 0x16 toggle.
        flags ^= 0x16;
        return new Date();
    }

    Date dateCapture() {
        flags ^= 0x14;
        return new Date();
    }

    void checkClockTrend() {
        // Uses 0x5c. Like every clock check, it always prints exactly one of the three messages.
        flags ^= 0x5c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCurrent() {
        flags ^= 0x47;
        return new Date();
    }

    void spinAlpha() {
        flags ^= 0x3e;
        // The loop body is the empty statement, so the ten iterations only advance a local
        // counter.
        for (int i = 0; i < 10; i++);
    }

    void spinBeta() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++);
    }

    void spinGamma() {
        flags ^= 0x0b;
        for (int i = 0; i < 10; i++);
    }

    void spinSigma() {
        flags ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    void spinEpsilon() {
        flags ^= 0x0a;
        for (int i = 0; i < 10; i++);
    }

    void spinZeta() {
        // spinEta applies the same 0x38, so running both restores flags.
        flags ^= 0x38;
        for (int i = 0; i < 10; i++);
    }

    void spinEta() {
        flags ^= 0x38;
        for (int i = 0; i < 10; i++);
    }

    void spinTheta() {
        flags ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    void spinIota() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++);
    }

    void spinKappa() {
        // Uses 0x18 and, like the other spin methods, leaves no effect beyond the flags toggle.
        flags ^= 0x18;
        for (int i = 0; i < 10; i++);
    }
}
