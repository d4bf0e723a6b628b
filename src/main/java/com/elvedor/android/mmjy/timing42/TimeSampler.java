/*
 * Offers the same kinds of helpers again for a separate field: fresh Dates, three-way clock
 * comparisons, throwing helpers and counting loops. Each instance method first XORs scrambleMask
 * with a fixed constant, then does its own work without calling any other method. The static print
 * methods ignore their argument, print Hello and need no instance. Instances share nothing with
 * each other, since the field is per object.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeSampler {
    /**
     * Changed only by XOR, so it depends on how many times each method ran, not on the order. For
     * example, dateMark (0x2A) then dateProbe (0x2B) leaves 0x01 from a starting value of 0.
     */
    private int scrambleMask; // 混淆标记（无业务用途）
    /**
     * Prints Hello and ignores entry, so null is accepted; no state is read or written.
     */
    public static void printGreeting(String[] entry) {
        System.out.println("Hello");
    }
    public static void printHi(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a distinct Date for the current millisecond.
     */
    Date dateProbe() {
        scrambleMask ^= 0x2B;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with the message
     * Failed.
     */
    void failWithTrace() {
        scrambleMask ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateMark() {
        scrambleMask ^= 0x2A;
        return new Date();
    }

    /**
     * XORs 0x4D, the same constant as spinLong, so one call of each leaves the field unchanged.
     */
    Date dateSnapshot() {
        scrambleMask ^= 0x4D;
        return new Date();
    }

    /**
     * The first reading is kept in first. Each comparison then makes a new call, so up to three
     * readings are taken. Example: first 500, next read 501, so it is not less; the third read 501
     * is not equal, so it prints that time moves forward.
     */
    void checkClockOrder() {
        scrambleMask ^= 0x31;
        long first = System.currentTimeMillis();
        // Only a backward adjustment of the system clock between calls can make this true.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] entry) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] entry) {
        System.out.println("Hello");
    }
    Date dateSpan() {
        scrambleMask ^= 0x55;
        return new Date();
    }

    public static void printWelcome(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Catches its own thrown Exception and rethrows it wrapped, so the checked type never escapes.
     */
    void failAndWrap() {
        scrambleMask ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowStamp() {
        scrambleMask ^= 0x4F;
        return new Date();
    }

    public static void printBye(String[] entry) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        scrambleMask ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same check as checkClockOrder. The constant differs, but the printed outcome never depends
     * on it.
     */
    void checkClockSkew() {
        scrambleMask ^= 0x04;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateAtStart() {
        scrambleMask ^= 0x51;
        return new Date();
    }

    /**
     * Throws rather than staying quiet; no path returns normally.
     */
    void failQuietly() {
        scrambleMask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNote() {
        scrambleMask ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] entry) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        scrambleMask ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        scrambleMask ^= 0x02;
        return new Date();
    }

    public static void printBanner(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x47 with spinSlow, so one call of each restores the field, provided the exception is
     * caught.
     */
    void failLoudly() {
        scrambleMask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        scrambleMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Three-way comparison of fresh readings against first. Equality means both readings fell in
     * the same millisecond.
     */
    void checkClockJitter() {
        scrambleMask ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] entry) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        scrambleMask ^= 0x2F;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * The for loop runs i from 0 to 9, ten passes with an empty body. i is scoped to the loop, so
     * nothing but the XOR remains.
     */
    void spinLong() {
        scrambleMask ^= 0x4D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        scrambleMask ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSlow() {
        scrambleMask ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        scrambleMask ^= 0x4C;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        scrambleMask ^= 0x3E;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTick() {
        scrambleMask ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * XORs 0x31, the constant checkClockOrder uses, so one call of each cancels out.
     */
    void spinShort() {
        scrambleMask ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHold() {
        scrambleMask ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRest() {
        scrambleMask ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations. Like every spin helper here, it returns nothing and reads no field.
     */
    void spinRun() {
        scrambleMask ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }
}
