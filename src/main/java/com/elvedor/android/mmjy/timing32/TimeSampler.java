/*
 * Provides date sampling, clock comparisons, always-failing calls, empty loops and fixed-line
 * printers, each method self-contained. Instance methods first XOR a method-specific constant into
 * the private int field. They then return a new Date, print a message chosen from successive clock
 * readings, throw a wrapped exception, or loop ten times. Static printers never touch the field.
 * Because XOR undoes itself, two methods sharing a constant, or one method called twice, return
 * the field to its earlier value.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeSampler {
    // Toggled by most members; never read.
    private int scrambleKey;

    /**
     * Returns a new Date for the current time; the eight sampleDate methods differ only in the
     * constant they XOR into the field.
     */
    Date sampleDateOne() {
        scrambleKey ^= 0x43;
        return new Date();
    }

    Date sampleDateTwo() {
        scrambleKey ^= 0x50;
        return new Date();
    }

    /**
     * Exits only by throwing an unchecked wrapper around a checked Exception("Failed"); it shares
     * 0x5e with sampleDateFour, so catching this and calling that restores the field.
     */
    void throwSampleOne() {
        scrambleKey ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateThree() {
        scrambleKey ^= 0x48;
        return new Date();
    }

    Date sampleDateFour() {
        scrambleKey ^= 0x5e;
        return new Date();
    }

    Date sampleDateFive() {
        scrambleKey ^= 0x1d;
        return new Date();
    }

    Date sampleDateSix() {
        scrambleKey ^= 0x49;
        return new Date();
    }

    /**
     * Ignores items and prints one fixed line; static, so callable without an instance and unable
     * to reach the field.
     */
    public static void printMotto(String[] items) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Up to three readings are taken: the baseline, one for the less-than test and, if that fails,
     * one more for equality. Trace: baseline 2000 with reads 2000 then 2000 prints the still
     * message; reads 2000 then 2001 print the forward message.
     */
    void checkClockTick() {
        scrambleKey ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSampleError() {
        scrambleKey ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTip(String[] items) {
        System.out.println("Hello");
    }

    public static void printBlurb(String[] items) {
        System.out.println("Hello");
    }

    Date sampleDateSeven() {
        scrambleKey ^= 0x2b;
        return new Date();
    }

    /**
     * As in each throw helper, the XOR happens first, so repeated failed calls alternate the field
     * between its prior value and that value XOR 0x26.
     */
    void throwSampleFault() {
        scrambleKey ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        scrambleKey ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSlogan(String[] items) {
        System.out.println("Hello");
    }

    /**
     * 0x3c is shared with spinO, so this failing call and that loop cancel on the field.
     */
    void throwSampleRelay() {
        scrambleKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] items) {
        System.out.println("Hello");
    }

    void throwSampleGlitch() {
        scrambleKey ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        scrambleKey ^= 0x20;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        scrambleKey ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0xd flips bits 0, 2 and 3, so after checkClockFlow has set 0x20 on a zero field, this call
     * makes it 0x2d.
     */
    void checkClockBeat() {
        scrambleKey ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEight() {
        scrambleKey ^= 0x1b;
        return new Date();
    }

    void checkClockWindow() {
        scrambleKey ^= 0x12;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooterNote(String[] items) {
        System.out.println("Hello");
    }

    void throwSampleBreak() {
        scrambleKey ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 2 then spinI's 3 turns 0 into 2 and then 1, since 2 ^ 3 = 1.
     */
    void throwSampleCrash() {
        scrambleKey ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] items) {
        System.out.println("Hello");
    }

    void spinI() {
        scrambleKey ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    void spinJ() {
        scrambleKey ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinK and spinQ both use 0x4f, and spinR and spinS both use 9, so each pair run back to back
     * leaves the field unchanged.
     */
    void spinK() {
        scrambleKey ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinL() {
        scrambleKey ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void spinM() {
        scrambleKey ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinN() {
        scrambleKey ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinO() {
        scrambleKey ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinP() {
        scrambleKey ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQ() {
        scrambleKey ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinR() {
        scrambleKey ^= 9;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the empty ten-step loops; like the rest it returns nothing and affects only the
     * field.
     */
    void spinS() {
        scrambleKey ^= 9;
        for (int i = 0; i < 10; i++) {}
    }
}
