/*
 * Holds helpers that each flip bits of one private int with a fixed XOR mask and then print a
 * greeting, return the current Date, print how clock readings compare, throw a wrapped exception,
 * or loop ten times. The int is the only state the methods share. Since XOR is order-independent,
 * any sequence of calls leaves the same value as the same calls in another order. Nothing the
 * methods return or print depends on that value.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateProbe {

    /**
     * Starts at 0 and every mask is at most 0x58, so the value always stays within 0 to 127. For
     * example, fetchDate then fetchDateOther gives 0x19 ^ 0x06 = 0x1f.
     */
    private int stateMask;

    public DateProbe() {}

    /**
     * Static and stateless. args is ignored, so null is accepted, and all seven print the same
     * line.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLater(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNext(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFinal(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLast(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds, taken after the XOR.
     * No two calls share a Date instance.
     */
    Date fetchDate() {
        this.stateMask ^= 0x19;
        return new Date();
    }

    /**
     * Shares mask 0x06 with reportClockLast, so one call of each leaves stateMask unchanged.
     */
    Date fetchDateOther() {
        this.stateMask ^= 0x06;
        return new Date();
    }

    Date fetchDateAgain() {
        this.stateMask ^= 0x1c;
        return new Date();
    }

    Date fetchDateRecent() {
        this.stateMask ^= 0x54;
        return new Date();
    }

    Date fetchDateLater() {
        this.stateMask ^= 0x0f;
        return new Date();
    }

    Date fetchDateNext() {
        this.stateMask ^= 0x28;
        return new Date();
    }

    /**
     * Shares mask 0x17 with spinTen. A pair of these calls cancels out, while three calls equal a
     * single one.
     */
    Date fetchDateFinal() {
        this.stateMask ^= 0x17;
        return new Date();
    }

    /**
     * Each comparison takes a fresh clock reading. The equality branch therefore prints only when
     * the third read still matches before, and the first branch prints only if system time moves
     * backwards between the first two reads.
     */
    void reportClock() {
        this.stateMask ^= 0x48;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAgain() {
        this.stateMask ^= 0x37;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOnce() {
        this.stateMask ^= 0x3c;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLater() {
        this.stateMask ^= 0x4f;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockNext() {
        this.stateMask ^= 0x39;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFinal() {
        this.stateMask ^= 0x4c;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLast() {
        this.stateMask ^= 0x06;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message Failed. The
     * mask 0x53 is also used by spinFive, so a caught failure followed by spinFive restores
     * stateMask.
     */
    void throwFailureFirst() {
        this.stateMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSecond() {
        this.stateMask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThird() {
        this.stateMask ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x0f with fetchDateLater. The toggle survives the throw because it runs before
     * the exception is created.
     */
    void throwFailureFourth() {
        this.stateMask ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFifth() {
        this.stateMask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x11 with spinSix. From 0, this call gives 0x11, and spinSix brings the value
     * back to 0.
     */
    void throwFailureSixth() {
        this.stateMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeventh() {
        this.stateMask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so the only lasting effect is the XOR on
     * stateMask. The later spin methods differ only in their mask.
     */
    void spinOnce() {
        this.stateMask ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        this.stateMask ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        this.stateMask ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        this.stateMask ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        this.stateMask ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        this.stateMask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        this.stateMask ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        this.stateMask ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        this.stateMask ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        this.stateMask ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEleven() {
        this.stateMask ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The ^= on stateMask is a separate read and write. Threads that share one instance must
     * synchronise with each other, or a toggle can be lost.
     */
    void spinTwelve() {
        this.stateMask ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }
}
