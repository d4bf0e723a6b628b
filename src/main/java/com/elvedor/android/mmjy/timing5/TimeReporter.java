/*
 * Each instance method first XORs a fixed constant into the private digest field, then does one
 * simple thing. It either returns a new Date, prints a verdict from comparing clock reads, runs a
 * ten-step local loop, or throws a RuntimeException wrapping a checked Exception. The static
 * printHello variants print one line and cannot reach digest. The methods do not call each other
 * and need no order; since XOR commutes and undoes itself, digest after any sequence equals the
 * XOR of the constants of the methods run an odd number of times. This class keeps its own field
 * and references nothing in ClockProbe.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeReporter {
    /**
     * Zero at construction; every constant lies below 0x80, so digest stays in 0..0x7f. For
     * example, reportClockDirection then currentDate gives 0x29 ^ 0x60 = 0x49.
     */
    private int digest;

    /**
     * Compares a start reading with two later, separate reads. Trace: with start 5000, a second
     * read of 4990 after the clock is set back prints time travelling; a second and third read
     * both of 5000 print stood still; a third read of 5001 prints the forward message.
     */
    void reportClockDirection() {
        digest ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call; its 0x60 toggle matches reportClockDirection4, so the two
     * cancel each other.
     */
    Date currentDate() {
        digest ^= 0x60;
        return new Date();
    }

    /**
     * Static and ignores args, null included, so calling it changes no digest.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x11 with throwWrappedFailure5, and the pair still cancels when that method throws,
     * because its XOR comes before the throw.
     */
    void reportClockDirection2() {
        digest ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        digest ^= 0x23;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught and rethrown as a RuntimeException with the
     * original as cause, so no throws clause is needed. The 0x3e toggle has already happened by
     * then.
     */
    void throwWrappedFailure() {
        digest ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local variable from 0 to 10 and discards it, so only the 0x0b toggle lasts.
     */
    void idleLoop() {
        digest ^= 0x0b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Its 0x41 equals reportClockDirection3's, so one call of each leaves digest unchanged even
     * though this one throws.
     */
    void throwWrappedFailure2() {
        digest ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection3() {
        digest ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as reportClockDirection; 0x60 pairs with currentDate.
     */
    void reportClockDirection4() {
        digest ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * idleLoop then idleLoop2 give 0x0b ^ 0x0e = 0x05.
     */
    void idleLoop2() {
        digest ^= 0x0e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void throwWrappedFailure3() {
        digest ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection5() {
        digest ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop3() {
        digest ^= 0x36;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * 0x49 equals 0x29 ^ 0x60, so running reportClockDirection, currentDate and this method, once
     * each, returns digest to zero.
     */
    void reportClockDirection6() {
        digest ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop4() {
        digest ^= 0x5c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void reportClockDirection7() {
        digest ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDirection8() {
        digest ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one line and returns, with no use of args or instance state.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        digest ^= 0x4d;
        return new Date();
    }

    void idleLoop5() {
        digest ^= 0x2f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        digest ^= 0x1c;
        return new Date();
    }

    /**
     * Shares 0x3a with reportClockDirection9, so that pair cancels on digest.
     */
    Date currentDate5() {
        digest ^= 0x3a;
        return new Date();
    }

    void reportClockDirection9() {
        digest ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws like the other failure methods; callers that catch RuntimeException can reach the
     * "Failed" message through getCause.
     */
    void throwWrappedFailure4() {
        digest ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDirection10() {
        digest ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        digest ^= 0x20;
        return new Date();
    }

    void reportClockDirection11() {
        digest ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop6() {
        digest ^= 0x37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * 0x0d flips bits 0, 2 and 3; calling it twice restores digest.
     */
    void idleLoop7() {
        digest ^= 0x0d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The 0x11 toggle lands before the throw, which is what lets it cancel with
     * reportClockDirection2.
     */
    void throwWrappedFailure5() {
        digest ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives a fresh Date per call; 0x56 is not shared with any other method here, so its effect on
     * digest can only be undone by calling it again.
     */
    Date currentDate7() {
        digest ^= 0x56;
        return new Date();
    }

}
