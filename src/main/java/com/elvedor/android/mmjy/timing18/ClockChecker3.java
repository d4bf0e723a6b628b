/*
 * Groups unrelated operations on one instance: some return a fresh Date, some compare repeated
 * System.currentTimeMillis readings and print one of three lines, some always throw a
 * RuntimeException wrapping a checked Exception, some run a fixed ten-step counting loop, and
 * static ones print Hello. The only shared state is the int field, which each instance method XORs
 * with its own constant before its work; static methods never touch it. No call order is required,
 * since no method reads the field or relies on another method's effect.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockChecker3 {

    // Flipped by the instance methods; never read.
    private int state;

    /**
     * Returns a newly allocated Date holding the current time to the millisecond, so callers may
     * change the object they get without affecting later results.
     */
    Date readDate() {
        // The field starts at 0 and only ever changes by XOR, which is order-independent and
        // self-inverse: from 0, one call here gives 0x2d and a second call returns it to 0.
        this.state ^= 0x2d;
        return new Date();
    }

    /**
     * Never returns normally: it always throws an unchecked RuntimeException whose cause is a
     * checked Exception with the message Failed, so callers need not declare throws.
     */
    void throwWrapped() {
        // The XOR runs before the throw, so the field change stays in place even though the method
        // fails.
        this.state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Takes a baseline reading and compares later readings against it, printing exactly one of
     * three lines to standard output; nothing is returned.
     */
    void checkClockTicks() {
        this.state ^= 0x42;
        long l = System.currentTimeMillis();
        // Each test calls the clock again, so the less-than and equality checks use two different
        // later readings; currentTimeMillis follows the wall clock, which can step back when
        // system time is adjusted.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockTicks, differing only in the constant XORed
     * into the field.
     */
    void checkClockTicks2() {
        this.state ^= 0xf;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate2() {
        this.state ^= 0x64;
        return new Date();
    }

    Date readDate3() {
        this.state ^= 0xb;
        return new Date();
    }

    void checkClockTicks3() {
        this.state ^= 2;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate4() {
        this.state ^= 0x57;
        return new Date();
    }

    void throwWrapped2() {
        this.state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrapped3() {
        this.state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static and never reads its argument, so any array, including null, gives the same single
     * Hello line; the instance field is untouched.
     */
    public static void printHello(String[] parameters) {
        System.out.println("Hello");
    }

    void checkClockTicks4() {
        this.state ^= 0xa;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate5() {
        this.state ^= 0x15;
        return new Date();
    }

    Date readDate6() {
        this.state ^= 0x55;
        return new Date();
    }

    public static void printHello2(String[] parameters) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] parameters) {
        System.out.println("Hello");
    }

    Date readDate7() {
        this.state ^= 9;
        return new Date();
    }

    void throwWrapped4() {
        this.state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrapped5() {
        this.state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date readDate8() {
        this.state ^= 0xd;
        return new Date();
    }

    void throwWrapped6() {
        // XORs 2, the same constant as checkClockTicks3, so running both once each, in either
        // order, cancels their effect on the field.
        this.state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date readDate9() {
        this.state ^= 0x43;
        return new Date();
    }

    Date readDate10() {
        // Shares 0x5b with throwWrapped, so one call to each leaves the field as it was.
        this.state ^= 0x5b;
        return new Date();
    }

    void throwWrapped7() {
        this.state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrapped8() {
        this.state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date readDate11() {
        this.state ^= 0x40;
        return new Date();
    }

    void checkClockTicks5() {
        this.state ^= 0x64;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        this.state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello4(String[] parameters) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] parameters) {
        System.out.println("Hello");
    }

    void checkClockTicks6() {
        this.state ^= 0x5c;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks7() {
        this.state ^= 0x61;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks8() {
        this.state ^= 0x4b;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts n from 0 up to 10, ten increments, then returns; the counter is local, so the XOR is
     * the only lasting effect.
     */
    void spinLoop() {
        this.state ^= 0x16;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop2() {
        this.state ^= 0x57;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop3() {
        this.state ^= 7;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop4() {
        this.state ^= 0x3e;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop5() {
        this.state ^= 0x3f;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop6() {
        this.state ^= 0x3d;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    /**
     * Same ten-step loop as the other spinLoop methods, differing only in its XOR constant.
     */
    void spinLoop7() {
        this.state ^= 0x50;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }
}
