/*
 * Tests the system clock and exception wrapping with instance methods that each flip bits of the
 * private flags field before doing their one task. That task is to print a verdict on successive
 * currentTimeMillis readings, return a new Date, throw a RuntimeException wrapping a checked
 * Exception, or loop ten times doing nothing. The static sayHello methods only print "Hello" and
 * never touch flags. No call order is needed, since XOR leaves flags depending only on how many
 * times each method ran.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeB {
    /**
     * Defaults to 0; every constant XORed in is below 0x80, so from that start the value stays
     * within 0..127. Several methods share a constant and so undo each other. throwWrapped and
     * throwWrapped2 both use 0x10, checkTimeFlow7 and checkTimeFlow10 both use 9, and
     * throwWrapped7 and currentDate5 both use 1.
     */
    private int flags;

    /**
     * The toggle runs before the try, so it stays applied even though the method only exits by
     * throwing a RuntimeException whose cause is the "Failed" Exception. Calling it and then
     * throwWrapped2 (same 0x10) restores flags, provided each call's exception is caught.
     */
    void throwWrapped() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline is read once, and each comparison takes a new reading, so up to three clock
     * reads happen. Readings 500, 500, 500 print "Time stood still!"; 500, 500, 501 print the
     * forward message, because the equality test sees the third value. From 0, this method
     * followed by checkTimeFlow2 leaves flags at 0x30 ^ 0x33 = 0x03.
     */
    void checkTimeFlow() {
        flags ^= 0x30;
        long time = System.currentTimeMillis();
        // Reachable only if the wall clock behind currentTimeMillis is set back between the two
        // reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow2() {
        flags ^= 0x33;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is not read, so any array, including null,
     * gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on every call, after toggling flags with 0xd, the
     * same constant spinIdle3 uses.
     */
    Date currentDate() {
        flags ^= 0xd;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 0x23;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 0x4f;
        return new Date();
    }

    /**
     * Same logic as checkTimeFlow; its toggle of 6 flips only bits 1 and 2, so from 0 flags
     * becomes 0x06.
     */
    void checkTimeFlow3() {
        flags ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow4() {
        flags ^= 0x2e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow5() {
        flags ^= 0x4a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow6() {
        flags ^= 0x2c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        flags ^= 0x32;
        return new Date();
    }

    /**
     * Uses 9, as checkTimeFlow10 does, so calling both leaves flags where it started.
     */
    void checkTimeFlow7() {
        flags ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        flags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow8() {
        flags ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        flags ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles with 1, cancelling a prior throwWrapped7 call, which also XORs 1.
     */
    Date currentDate5() {
        flags ^= 1;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        flags ^= 0x61;
        return new Date();
    }

    void checkTimeFlow9() {
        flags ^= 0x46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method fails every time, but its toggle of bit 0 still persists; a later currentDate5
     * flips that bit back.
     */
    void throwWrapped7() {
        flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow10() {
        flags ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The 0x26 toggle applies before the throw, so a caller that catches the RuntimeException
     * still sees flags changed.
     */
    void throwWrapped8() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow11() {
        flags ^= 0x14;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow12() {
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

    void checkTimeFlow13() {
        // Uses 0x61, the same value as currentDate6, so one call of each cancels out.
        flags ^= 0x61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and runs exactly ten times; apart from the 0x4d toggle, the method
     * leaves no trace.
     */
    void spinIdle() {
        flags ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        flags ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop; its 0xd toggle matches currentDate, so the two cancel.
     */
    void spinIdle3() {
        flags ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
