/*
 * Bundles helpers around one private counter-like int, samplerState, which each instance method
 * XORs with a fixed constant before acting. The actions are returning a new Date, reading the
 * clock repeatedly and printing how the readings compare, spinning through an empty loop, or
 * throwing a RuntimeException that wraps a checked Exception. The static printHello methods print
 * a line and use no instance data. Because XOR is its own inverse, any method run twice, or any
 * pair of methods with equal constants, leaves samplerState unchanged.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeSampler {
    /**
     * Defaults to 0. Equal-constant pairs include currentDateSecond and spinFourth (0x4),
     * spinSecond and currentDateSeventh (0x4e), and spinSeventh and currentDateEleventh (0x35).
     */
    private int samplerState;

    /**
     * Returns a fresh Date for the current millisecond. From 0, calling this method and then
     * currentDateSecond gives 0xa ^ 0x4 = 0xe.
     */
    Date currentDateFirst() {
        samplerState ^= 0xa;
        return new Date();
    }

    Date currentDateSecond() {
        samplerState ^= 0x4;
        return new Date();
    }

    Date currentDateThird() {
        samplerState ^= 0x55;
        return new Date();
    }

    /**
     * Ignores args and needs no instance, so it can run before any TimeSampler exists.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException. Callers see the message Failed only through getCause.
     */
    void throwWrappedFourth() {
        samplerState ^= 0x29;
        // samplerState is XORed before this block, so the change stays even though the method
        // exits by exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourth() {
        samplerState ^= 0x5b;
        return new Date();
    }

    /**
     * The empty loop has no side effects, so the XOR is all this method leaves behind.
     */
    void spinSixth() {
        samplerState ^= 0x3a;
        for (int i=0;i<10;i++) { };
    }

    void spinSeventh() {
        samplerState ^= 0x35;
        for (int i=0;i<10;i++) { };
    }

    void spinThird() {
        samplerState ^= 0x2;
        for (int i=0;i<10;i++) { };
    }

    /**
     * Uses 0x4, the same as currentDateSecond, so one call of each leaves samplerState as it was.
     */
    void spinFourth() {
        samplerState ^= 0x4;
        for (int i=0;i<10;i++) { };
    }

    void spinFifth() {
        samplerState ^= 0x26;
        for (int i=0;i<10;i++) { };
    }

    /**
     * now comes from the first read, and each condition makes its own later read. The branch taken
     * can therefore depend on readings made after now.
     */
    void compareClockSixth() {
        samplerState ^= 0x5d;
        long now = System.currentTimeMillis();

        // The wall clock can be set back between reads, which is the only way this first branch
        // can be taken.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedSecond() {
        samplerState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSecond() {
        samplerState ^= 0x39;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        samplerState ^= 0x7;
        return new Date();
    }

    void throwWrappedThird() {
        samplerState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFifth() {
        samplerState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockThird() {
        samplerState ^= 0x44;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockFourth() {
        samplerState ^= 0x22;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * From 0, spinSixth gives 0x3a, this method then gives 0x3a ^ 0x3e = 0x04, and
     * currentDateSecond brings it back to 0.
     */
    Date currentDateSixth() {
        samplerState ^= 0x3e;
        return new Date();
    }

    void compareClockFifth() {
        samplerState ^= 0x3f;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x4e matches spinSecond, so calling each of the two once restores the field.
     */
    Date currentDateSeventh() {
        samplerState ^= 0x4e;
        return new Date();
    }

    void compareClockSeventh() {
        samplerState ^= 0x9;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateEighth() {
        samplerState ^= 0x13;
        return new Date();
    }

    Date currentDateNinth() {
        samplerState ^= 0x2e;
        return new Date();
    }

    /**
     * Same wrapping as the other throwWrapped methods; its XOR with 0x3b is applied whether or not
     * the caller catches the exception.
     */
    void throwWrappedSixth() {
        samplerState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTenth() {
        samplerState ^= 0x34;
        return new Date();
    }

    void throwWrappedSeventh() {
        samplerState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x35 equals the constant of spinSeventh, so the two undo each other.
     */
    Date currentDateEleventh() {
        samplerState ^= 0x35;
        return new Date();
    }

    void compareClockEighth() {
        samplerState ^= 0x1;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void compareClockNinth() {
        samplerState ^= 0xc;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x3f with compareClockFifth; from 0, calling either gives 0x3f and calling the other
     * returns the field to 0.
     */
    void spinFirst() {
        samplerState ^= 0x3f;
        for (int i=0;i<10;i++) { };
    }

    void spinSecond() {
        samplerState ^= 0x4e;
        for (int i=0;i<10;i++) { };
    }

    void compareClockTenth() {
        samplerState ^= 0x17;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Its constant 0x57 appears nowhere else in this class, so only a second call of this method
     * undoes its change.
     */
    void compareClockFirst() {
        samplerState ^= 0x57;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
