/*
 * Provides the same set of probes as ClockProbe, toggling its own flags field instead of mask.
 * Instance methods XOR a fixed constant into flags before doing their work: creating a Date,
 * comparing clock readings, throwing a wrapped exception, or running an empty loop. Static methods
 * only print a greeting and touch no state. No method reads flags or calls another method, so the
 * order of calls matters only for the intermediate values of flags.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe8 {
    /**
     * Declared without an initializer, so it starts at the int default of 0. XOR with these
     * one-byte constants keeps it within 0..0x7f, so it can never overflow.
     */
    private int flags;

    /**
     * Ignores args. Every printHello method writes "Hello" plus a line separator to standard
     * output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // Each call returns a new Date capturing the current time, so two calls may differ by a
        // few milliseconds.
        flags ^= 0x4e;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 0x1b;
        return new Date();
    }

    void verifyClockFlow3() {
        flags ^= 0x5d;
        // now1 is the baseline. Each later comparison reads the clock again, so the three outcomes
        // depend on up to three separate samples.
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            // Trace: now1=500, second read 501 (not less), third read 501 (not equal to 500), so
            // "moving forward" prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        flags ^= 0xf;
        try {
            // Always ends in a RuntimeException that wraps the checked Exception, so callers need
            // no throws clause or catch.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow8() {
        flags ^= 0x4;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow10() {
        flags ^= 0x50;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure12() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow13() {
        // 0x14 toggles two bits; starting at 0, flags becomes 0x14, and a repeat call clears them
        // again.
        flags ^= 0x14;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        // The same constant 0x2d appears in spinLoop20, so calling both leaves flags unchanged.
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        flags ^= 0x2e;
        // The empty statement after the header means the loop runs ten increments and does nothing
        // else.
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        flags ^= 0x43;
        return new Date();
    }

    void spinLoop18() {
        flags ^= 0x61;
        for (int i = 0; i < 10; i++);
    }

    Date currentDate19() {
        flags ^= 0x40;
        return new Date();
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop16() {
        flags ^= 0x44;
        for (int i = 0; i < 10; i++);
    }

    void verifyClockFlow22() {
        flags ^= 0x4c;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure23() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop25() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }

    Date currentDate24() {
        flags ^= 0x48;
        return new Date();
    }

    Date currentDate26() {
        flags ^= 0x17;
        return new Date();
    }

    void throwFailure27() {
        flags ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow28() {
        flags ^= 0x16;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure29() {
        // Shares 0x30 with spinLoop4. Because XOR is order-independent, calling them in either
        // order restores flags, even though this method then throws.
        flags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        // The toggle happens before the loop, so flags has already changed before any iteration
        // runs.
        flags ^= 0x30;
        for (int i = 0; i < 10; i++);
    }

    void verifyClockFlow30() {
        flags ^= 0x4d;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop20() {
        flags ^= 0x2d;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop35() {
        // 0x3 flips only the two lowest bits of flags.
        flags ^= 0x3;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop34() {
        flags ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow39() {
        // Performs the same clock comparison with a different constant. Like the other
        // verifyClockFlow methods, it prints exactly one of the three messages on every call.
        flags ^= 0x26;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
