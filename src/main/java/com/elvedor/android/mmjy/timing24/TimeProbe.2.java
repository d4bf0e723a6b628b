/*
 * Holds small probe methods that share one private int, probeState, which each instance method
 * XORs with its own constant before doing its task. The tasks are returning a fresh Date,
 * comparing successive wall-clock reads and printing the outcome, looping ten times with no body,
 * or throwing a RuntimeException around a checked Exception. Eleven static printHello methods only
 * print a line. Since XOR commutes and undoes itself, calling the same instance method twice
 * leaves probeState unchanged, and calls may come in any order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbe {
    /**
     * Defaults to 0. Methods with equal constants undo each other: spinSecond and
     * compareClockThird both use 0x10, so running each once leaves the value unchanged.
     */
    private int probeState;

    /**
     * Each call allocates a separate Date, so a caller that changes the returned object does not
     * affect later results.
     */
    Date currentDateFirst() {
        probeState ^= 0x3a;
        return new Date();
    }

    /**
     * From 0, calling currentDateFirst and then this method gives 0x3a ^ 0x0f = 0x35.
     */
    Date currentDateSecond() {
        probeState ^= 0xf;
        return new Date();
    }

    Date currentDateThird() {
        probeState ^= 0x26;
        return new Date();
    }

    Date currentDateFourth() {
        probeState ^= 0x54;
        return new Date();
    }

    Date currentDateFifth() {
        probeState ^= 0x3d;
        return new Date();
    }

    /**
     * Reads the clock once into now and then once more per condition evaluated, so the two tests
     * can compare now against different instants.
     */
    void compareClockFirst() {
        probeState ^= 0x30;
        long now = System.currentTimeMillis();

        // To print the stood-still line, the second read must not be below now and the third read
        // must equal it. That happens when all three reads fall in the same millisecond.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison with constant 0x59, which no other method here uses, so only a
     * second call of this method undoes it.
     */
    void compareClockSecond() {
        probeState ^= 0x59;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of probeState; the args parameter is never read, so a null array is
     * accepted.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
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

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        probeState ^= 0x48;
        return new Date();
    }

    Date currentDateSeventh() {
        probeState ^= 0x44;
        return new Date();
    }

    /**
     * Uses 0x10, so one call here and one of spinSecond leave probeState unchanged.
     */
    void compareClockThird() {
        probeState ^= 0x10;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockFourth() {
        probeState ^= 0x12;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockFifth() {
        probeState ^= 0x1;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockSixth() {
        probeState ^= 0x40;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockSeventh() {
        probeState ^= 0x3e;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockEighth() {
        probeState ^= 0x20;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations compute nothing, so only the XOR above outlasts the call.
     */
    void spinFirst() {
        probeState ^= 0x57;
        for (int i=0;i<10;i++) { };
    }

    void spinSecond() {
        probeState ^= 0x10;
        for (int i=0;i<10;i++) { };
    }

    void spinThird() {
        probeState ^= 0x41;
        for (int i=0;i<10;i++) { };
    }

    void spinFourth() {
        probeState ^= 0x49;
        for (int i=0;i<10;i++) { };
    }

    void spinFifth() {
        probeState ^= 0x36;
        for (int i=0;i<10;i++) { };
    }

    /**
     * Always throws: the inner Exception is caught immediately and rethrown as the cause of an
     * unchecked RuntimeException, so the method needs no throws clause.
     */
    void throwWrappedFirst() {
        probeState ^= 0x42;
        // probeState has already been changed by the time the exception leaves, so catching it
        // does not undo the XOR.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSecond() {
        probeState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x30 equals the constant of compareClockFirst, so running both once restores probeState.
     */
    void throwWrappedThird() {
        probeState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        probeState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x36 with spinFifth; from 0, calling either one gives 0x36 and calling the other
     * returns the field to 0.
     */
    void throwWrappedFifth() {
        probeState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSixth() {
        probeState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventh() {
        probeState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEighth() {
        probeState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrappers it exposes only an unchecked exception, so the compiler does not
     * force callers to handle it.
     */
    void throwWrappedNinth() {
        probeState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
