/*
 * Offers clock, date, exception and empty-loop probes over its own private int, and each instance
 * method toggles that int by XOR with a fixed constant before its main step. Clock reporters print
 * which of three outcomes successive currentTimeMillis readings showed, and date fetchers hand
 * back a new Date. Failure methods always throw a RuntimeException wrapping a checked one, and
 * loop methods iterate ten times with no body. The static printers write Hello and ignore their
 * array argument. Calls may come in any order, and only the field's accumulated bits record them.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class DateProbe2 {
    /**
     * Belongs to each instance, and XOR is its own inverse, so the value is the XOR of the
     * constants of the methods called an odd number of times. For example, fetchDateN (39)
     * followed by throwFailureK (39) returns it to its starting value.
     */
    private int mixState;

    /**
     * From 0 this leaves 39 in the field, which sets bits 0, 1, 2 and 5.
     */
    Date fetchDateN() {
        mixState ^= 39;
        return new Date();
    }

    /**
     * All clock readings finish before anything is printed, so output speed cannot push a later
     * sample forward; only the time between the calls themselves matters.
     */
    void reportClockStatusP() {
        mixState ^= 17;
        long curTime = System.currentTimeMillis();
        // Reachable only when the system clock is adjusted backward between the first and second
        // readings.
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateO() {
        mixState ^= 77;
        return new Date();
    }

    /**
     * The checked exception never leaves the method as such. It is caught right away and rethrown
     * inside a RuntimeException, so its stack trace appears as the cause.
     */
    void throwFailureM() {
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can run without an instance and never changes any instance's field.
     */
    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureN() {
        mixState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips the lowest two bits: after fetchDateN, the field goes from 39 to 39 ^ 3 = 36.
     */
    Date fetchDateP() {
        mixState ^= 3;
        return new Date();
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateQ() {
        mixState ^= 29;
        return new Date();
    }

    Date fetchDateM() {
        mixState ^= 56;
        return new Date();
    }

    /**
     * The loop counter is local and the body is empty, so the only observable change is the XOR
     * with 18.
     */
    void spinLoopP() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopD() {
        mixState ^= 10;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Toggles 96, i.e. bits 5 and 6, then applies the same three-way clock comparison.
     */
    void reportClockStatusQ() {
        mixState ^= 96;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopN() {
        mixState ^= 90;
        for (int i = 0; i < 10; i++);
    }

    void reportClockStatusR() {
        mixState ^= 63;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopK() {
        mixState ^= 21;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Shares 20 with fetchDateJ, so one call of each cancels in the field.
     */
    void reportClockStatusO() {
        mixState ^= 20;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureL() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles only bit 0, so each call flips the field between odd and even.
     */
    void reportClockStatusL() {
        mixState ^= 1;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureK() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles bit 3 only, and the field keeps that change even though the method always ends by
     * throwing.
     */
    void throwFailureJ() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateL() {
        mixState ^= 27;
        return new Date();
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopL() {
        mixState ^= 53;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDateJ() {
        mixState ^= 20;
        return new Date();
    }

    void reportClockStatusN() {
        mixState ^= 54;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatusI() {
        mixState ^= 18;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 58 like reportClockStatusK, so these two calls undo each other's effect on the field.
     */
    Date fetchDateR() {
        mixState ^= 58;
        return new Date();
    }

    Date fetchDateK() {
        mixState ^= 87;
        return new Date();
    }

    void reportClockStatusM() {
        mixState ^= 45;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopJ() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Prints the stood-still message when the baseline and the third reading fall within the same
     * millisecond, which is common when the calls run back to back.
     */
    void reportClockStatusS() {
        mixState ^= 83;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatusK() {
        mixState ^= 58;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is never read, so callers may pass null.
     */
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

}
