/*
 * Holds checks on whether the clock moves forward, factories for Date objects, methods that always
 * throw, static methods that print "Hello", and short empty loops, all around one private int.
 * Every instance method first XORs its own constant into that field. XOR can be applied in any
 * order and cancels itself, so the field's value depends only on which constants were applied an
 * odd number of times. The static printers read no instance state and ignore their argument.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe7 {

    /**
     * Takes one baseline reading, then reads the clock again for each comparison. So "stood still"
     * prints only when the third reading still equals t1. If the clock ticks between the second
     * and third readings, the else branch runs.
     */
    void checkClockOrder() {
        state ^= 0x32;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading
        // below t1 can happen and land here.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-reading check as checkClockOrder. Starting from 0, calling
     * checkClockOrder and then this method leaves state at 0x32 ^ 0x57 = 0x65.
     */
    void checkClockSkew() {
        state ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The field changes before the throw, and that change stays even though the method never
     * returns normally. Callers get a RuntimeException whose getCause() is the checked Exception
     * "Failed".
     */
    void throwFailure() {
        state ^= 0x4f;
        try {
            // The checked exception is caught at once and wrapped, so the method needs no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch state. args is never read and may be null.
     */
    public static void printHelloSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current millisecond. Two calls give separate objects
     * that callers can change without affecting each other.
     */
    Date getNowDate() {
        state ^= 0x53;
        Date result = new Date();
        return result;
    }

    Date getStampDate() {
        state ^= 0x2a;
        Date result = new Date();
        return result;
    }

    public static void printHelloGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        state ^= 0x38;
        Date result = new Date();
        return result;
    }

    void checkClockJitter() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1b, the same constant as throwWrapped, so one call to each leaves state unchanged,
     * e.g. 0x40 ^ 0x1b ^ 0x1b = 0x40.
     */
    Date getSampleDate() {
        state ^= 0x1b;
        Date result = new Date();
        return result;
    }

    void checkClockStep() {
        state ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        state ^= 0x18;
        Date result = new Date();
        return result;
    }

    Date getRecordDate() {
        state ^= 0x4c;
        Date result = new Date();
        return result;
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x4f, the same constant as throwFailure, so one call to each cancels out on state.
     */
    void throwAlert() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTrace(String[] args) {
        System.out.println("Hello");
    }

    Date getEpochDate() {
        state ^= 0x51;
        Date result = new Date();
        return result;
    }

    Date getTickDate() {
        state ^= 0x25;
        Date result = new Date();
        return result;
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x19 with checkClockPhase, pauseRound and pauseHold. An even total number of calls
     * across these four leaves state where it started.
     */
    Date getMomentDate() {
        state ^= 0x19;
        Date result = new Date();
        return result;
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty ten-step loop changes nothing and gives no guaranteed delay. The XOR is the only
     * lasting effect.
     */
    void pauseCycle() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBurst() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseRound() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSpin() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWait() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseHold() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseStall() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLinger() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSettle() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseRest() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void pausePoll() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseDrain() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Starts at 0, Java's default for an int field. Only the XOR at the top of each instance
     * method changes it, and each XOR flips exactly the bits set in its constant.
     */
    private int state;
}
