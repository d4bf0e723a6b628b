/*
 * Supplies small instance methods that each XOR a constant into one private int and then return a
 * new Date, compare wall-clock readings and print the result, throw an unchecked exception, or
 * spin an empty loop. The static methods print a fixed line and use no instance state. No call
 * order is needed; the only shared state is mixState.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbeThree {

    /**
     * Every method changes it only by XOR, so its value is the XOR of all constants applied: from
     * 0, checkClockSkew then verifyClockSkew gives 80 ^ 63 = 111.
     */
    private int mixState;

    /**
     * The args array is not read, so every value prints the same line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 32 like stallSpin, so one call of each cancels out.
     */
    Date currentMoment() {
        mixState ^= 32;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 80;
        long before = System.currentTimeMillis();

        // Each comparison takes a new reading, so the equality test does not reuse the value
        // checked for less-than; a lower value means the wall clock was set back.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date sampleMoment() {
        mixState ^= 81;
        return new Date();
    }

    Date tickMoment() {
        mixState ^= 94;
        return new Date();
    }

    void verifyClockSkew() {
        mixState ^= 63;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    Date peekMoment() {
        mixState ^= 64;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the caught checked Exception becomes the cause of a new RuntimeException, and
     * the XOR above has already been applied.
     */
    void raiseHalt() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerHalt() {
        mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseStop() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date pollMoment() {
        mixState ^= 71;
        return new Date();
    }

    Date fetchMoment() {
        mixState ^= 65;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void compareTickSkew() {
        mixState ^= 92;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    Date grabMoment() {
        mixState ^= 14;
        return new Date();
    }

    Date probeMoment() {
        mixState ^= 15;
        return new Date();
    }

    /**
     * Shares 21 with idleWait, so running both restores mixState even though this one throws.
     */
    void abortHalt() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void failSpin() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void signalHalt() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureMoment() {
        mixState ^= 4;
        return new Date();
    }

    Date stampMoment() {
        mixState ^= 22;
        return new Date();
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        mixState ^= 73;
        return new Date();
    }

    /**
     * The loop has an empty body and no side effects, so only the XOR persists.
     */
    void idleSpin() {
        mixState ^= 29;
        for (int i = 0; i < 10; ++i) { }
    }

    void holdCycle() {
        mixState ^= 85;
        for (int i = 0; i < 10; ++i) { }
    }

    void pauseSpin() {
        mixState ^= 70;
        for (int i = 0; i < 10; ++i) { }
    }

    void holdSpin() {
        mixState ^= 51;
        for (int i = 0; i < 10; ++i) { }
    }

    void stallSpin() {
        mixState ^= 32;
        for (int i = 0; i < 10; ++i) { }
    }

    void idleWait() {
        mixState ^= 21;
        for (int i = 0; i < 10; ++i) { }
    }

    void restSpin() {
        mixState ^= 13;
        for (int i = 0; i < 10; ++i) { }
    }

    void yieldSpin() {
        mixState ^= 81;
        for (int i = 0; i < 10; ++i) { }
    }

    /**
     * XOR with 100 turns 0 into 100, and a second call turns it back to 0.
     */
    void cycleSpin() {
        mixState ^= 100;
        for (int i = 0; i < 10; ++i) { }
    }
}
