/*
 * Gathers standalone helpers with no Android dependency. Static methods print a fixed line.
 * Instance methods either return a new Date, compare three System.currentTimeMillis readings and
 * print one of three messages, throw a RuntimeException wrapping a checked one, or count through
 * an empty loop. The only state is the private int field, which each instance method XORs with its
 * own constant before doing its work. No method calls another, so they may run in any order, and
 * the field's value after a sequence follows only from the constants applied.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbe {
    // Toggled by most members; never read.
    private int scrambleKey;

    /**
     * The args array is ignored, so any input, including null, prints one "Hello" line; the static
     * helpers share no state with each other or with the instance.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; the XOR
     * of 0x30 has already happened by then, so a caught call still changes the field.
     */
    void throwFirst() {
        scrambleKey ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        scrambleKey ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is made on every call with the current millisecond time; none of the date helpers
     * hands back a kept instance.
     */
    Date dateStamp() {
        scrambleKey ^= 0x20;
        return new Date();
    }

    Date dateSnapshot() {
        scrambleKey ^= 0x1e;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as a baseline and again inside each test. Trace: baseline 500 and
     * second read 499, after the wall clock is set back, prints the travelling message; second
     * read 500 then third read 500 prints the still message; otherwise the forward message prints.
     */
    void checkClockSkewA() {
        scrambleKey ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1f with spinG, so a date call followed by that loop leaves the field as it was.
     */
    Date dateMarker() {
        scrambleKey ^= 0x1f;
        return new Date();
    }

    void checkClockSkewB() {
        scrambleKey ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x21 is reused by throwAgainWrap; combined with dateProvider's 0x64, starting from 0, the
     * field reads 0x45, the same value dateBuilder alone produces.
     */
    Date dateFactory() {
        scrambleKey ^= 0x21;
        return new Date();
    }

    Date dateProvider() {
        scrambleKey ^= 0x64;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Code placed after a call to this method in the same block never runs, since the method exits
     * only by throwing.
     */
    void throwWrapped() {
        scrambleKey ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        scrambleKey ^= 0x2d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGenerator() {
        scrambleKey ^= 0x5c;
        return new Date();
    }

    /**
     * Uses 0x60 like checkClockSkewA; one run of each restores the field, though the printed
     * messages may differ because each takes its own readings.
     */
    void checkClockTick() {
        scrambleKey ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        scrambleKey ^= 0x10;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        scrambleKey ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSupplier() {
        scrambleKey ^= 0x35;
        return new Date();
    }

    void throwAgainWrap() {
        scrambleKey ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        scrambleKey ^= 0x49;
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
     * XOR with 4 flips a single bit: 0 becomes 4 and 4 becomes 0.
     */
    Date dateInstance() {
        scrambleKey ^= 4;
        return new Date();
    }

    void checkClockJitter() {
        scrambleKey ^= 0x4f;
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
     * 0x54 matches spinF, so this comparison and that loop undo each other's effect on the field.
     */
    void checkClockSpan() {
        scrambleKey ^= 0x54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBuilder() {
        scrambleKey ^= 0x45;
        return new Date();
    }

    Date dateCreator() {
        scrambleKey ^= 0x18;
        return new Date();
    }

    /**
     * Counts 0 to 9 with an empty body; nothing but the field changes.
     */
    void spinA() {
        scrambleKey ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinB and spinD both use 0x58, so calling them in sequence from any value returns that
     * value.
     */
    void spinB() {
        scrambleKey ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void spinC() {
        scrambleKey ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void spinD() {
        scrambleKey ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void spinE() {
        scrambleKey ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinF() {
        scrambleKey ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinG() {
        scrambleKey ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x51 flips bits 0, 4 and 6: from 0 it gives 0x51, and from 0x58 it gives 0x09.
     */
    void spinH() {
        scrambleKey ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }
}
