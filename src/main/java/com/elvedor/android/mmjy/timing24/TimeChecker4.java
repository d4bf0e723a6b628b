/*
 * Each instance method flips bits of one private int with XOR and then does one small job. The job
 * is one of four: return a new Date, compare clock reads and print the result, run an empty
 * ten-step loop, or throw a RuntimeException that wraps a checked Exception. The static printHello
 * methods only print a line and never touch the field. XOR is self-inverse and order-free, so the
 * field's final value depends only on which methods ran an odd number of times, not on the order
 * they ran in.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeChecker4 {
    /**
     * Starts at 0, the int field default, and changes only through XOR. For example, currentDate
     * on a new object leaves 0x2f, and a second call brings it back to 0. Nothing in this class
     * reads the value back.
     */
    private int checkerState;

    /**
     * Returns a newly allocated Date holding the time of the call. The XOR runs first, so the
     * field changes on every call even when the caller ignores the result.
     */
    Date currentDate() {
        checkerState ^= 0x2f;
        return new Date();
    }

    /**
     * Has the signature of a main method but a different name, so it is not a program entry point.
     * It ignores args, so a null or empty array makes no difference.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading, then reads the clock again inside each condition, so the equality
     * test sees a third reading. Example: now is 1000 and the second read is 1000, so the
     * less-than test fails. If the third read is 1001, the moving-forward line prints even though
     * the second read matched now.
     */
    void compareClockFirst() {
        checkerState ^= 0x3e;
        long now = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back. This branch can
        // therefore run if the system time is adjusted between the two reads.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same constant, 0x3e, as compareClockFirst, so calling each of the two once leaves
     * the field where it started.
     */
    void compareClockSecond() {
        checkerState ^= 0x3e;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockFifth() {
        checkerState ^= 0x62;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockSixth() {
        checkerState ^= 0x38;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockThird() {
        checkerState ^= 0x1a;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockSeventh() {
        checkerState ^= 0x16;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockEighth() {
        checkerState ^= 0x3b;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockTenth() {
        checkerState ^= 0x59;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockFourth() {
        checkerState ^= 0x4a;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockNinth() {
        checkerState ^= 0x5a;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * From 0, calling currentDate and then this method gives 0x2f ^ 0x29 = 0x06.
     */
    Date currentDateSecond() {
        checkerState ^= 0x29;
        return new Date();
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is an Exception with
     * the message Failed. Because the wrapper is unchecked, no throws clause is needed, and a
     * caller can reach the inner exception through getCause.
     */
    void throwWrappedFailure() {
        checkerState ^= 0x2c;
        // The XOR above has already run, so the field changes even though the call ends in an
        // exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        checkerState ^= 0x40;
        return new Date();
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

    Date currentDateFourth() {
        checkerState ^= 0xa;
        return new Date();
    }

    /**
     * The loop body is empty and produces no value, so the XOR is the only lasting effect of this
     * method.
     */
    void spinFirst() {
        checkerState ^= 0x5a;
        for (int i=0;i<10;i++) { };
    }

    void spinSecond() {
        checkerState ^= 0x4c;
        for (int i=0;i<10;i++) { };
    }

    void spinThird() {
        checkerState ^= 0x27;
        for (int i=0;i<10;i++) { };
    }

    void spinFourth() {
        checkerState ^= 0x2;
        for (int i=0;i<10;i++) { };
    }

    void spinFifth() {
        checkerState ^= 0x33;
        for (int i=0;i<10;i++) { };
    }

    /**
     * Uses 0x16, the same constant as compareClockSeventh, so one call of each restores the field.
     */
    void throwWrappedError() {
        checkerState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        checkerState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        checkerState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x38 matches compareClockSixth, so these two also undo each other when each runs once.
     */
    void throwWrappedWarning() {
        checkerState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotice() {
        checkerState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        checkerState ^= 0x43;
        return new Date();
    }

    Date currentDateSixth() {
        checkerState ^= 0x3f;
        return new Date();
    }

    Date currentDateSeventh() {
        checkerState ^= 0x47;
        return new Date();
    }

    Date currentDateEighth() {
        checkerState ^= 0x44;
        return new Date();
    }

    Date currentDateNinth() {
        checkerState ^= 0x13;
        return new Date();
    }

    Date currentDateTenth() {
        checkerState ^= 0x2d;
        return new Date();
    }

    /**
     * Shares 0x33 with spinFifth. From 0, calling one of them gives 0x33 and calling the other
     * then returns the field to 0.
     */
    Date currentDateEleventh() {
        checkerState ^= 0x33;
        return new Date();
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other printHello methods it is static, so it runs without an instance and cannot
     * reach checkerState.
     */
    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }
}
