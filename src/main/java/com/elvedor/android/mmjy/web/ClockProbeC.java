/*
 * Tests the clock and exception wrapping through instance methods that each flip bits in the
 * private flags field before one small action. That action is to print a verdict on repeated
 * currentTimeMillis reads, return a new Date, throw a RuntimeException wrapping a checked
 * Exception, or run an empty ten-step loop. Static sayHello methods print "Hello" and never touch
 * flags. Because all changes are XORs, order of calls does not matter for flags, only how many
 * times each method ran.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeC {
    /**
     * Starts at 0, and each toggle constant is below 0x80, so the value stays in 0..127. Pairs
     * that cancel include throwWrapped4 with throwWrapped7 (0x5d), currentDate4 with
     * checkTimeFlow3 (5), checkTimeFlow with spinIdle7 (0x10), and throwWrapped8 with spinIdle8
     * (9).
     */
    private int flags;

    /**
     * Static, so it needs no instance and leaves flags alone; args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked "Failed" Exception is caught immediately and rethrown as the
     * cause of a RuntimeException, after flags has already been toggled with 0x20.
     */
    void throwWrapped() {
        flags ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles flags, then returns a newly created Date for the current time, so the returned
     * object is not shared between calls.
     */
    Date currentDate() {
        flags ^= 0x4c;
        return new Date();
    }

    void throwWrapped2() {
        flags ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once, then again for each test, so the equality check compares a third
     * reading with the first. Readings 200, 200, 200 print "Time stood still!", while 200, 199
     * print the time-travel line, which happens only if the wall clock is set back.
     */
    void checkTimeFlow() {
        flags ^= 0x10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        flags ^= 0x3c;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 0x19;
        return new Date();
    }

    void throwWrapped3() {
        flags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        flags ^= 5;
        return new Date();
    }

    /**
     * Shares 0x31 with checkTimeFlow2 and spinIdle9; if these three run an odd number of times in
     * total, flags is left XORed with 0x31.
     */
    void throwWrapped6() {
        flags ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        flags ^= 0x35;
        return new Date();
    }

    void checkTimeFlow2() {
        flags ^= 0x31;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow3() {
        flags ^= 5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow4() {
        flags ^= 0x1b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        flags ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        flags ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow5() {
        flags ^= 0x5a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no effect apart from the toggle; from 0, spinIdle then spinIdle2
     * leaves flags at 0x55 ^ 0x40 = 0x15.
     */
    void spinIdle() {
        flags ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        flags ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x51, as spinIdle10 does, so calling both restores flags.
     */
    void spinIdle4() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        flags ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        flags ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle8() {
        flags ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle9() {
        flags ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle10() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
