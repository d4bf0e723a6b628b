/*
 * Holds a private int, flags, which each instance method flips with a fixed XOR constant before
 * doing one job. Those jobs are a three-reading clock comparison that prints a message, returning
 * a new Date, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-pass loop. The static sayHello methods print "Hello" and cannot reach flags. Since XOR
 * commutes and cancels in pairs, the final flags value depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Zero when an instance is created, and altered only by the ^= steps in the instance methods.
     */
    private int flags;

    /**
     * Each comparison calls currentTimeMillis again rather than reusing one value. Example: anchor
     * 500 with reads 501 and 501 skips both tests and prints the forward message.
     */
    void checkClockMark() {
        // From 0, flags becomes 0x18, and a repeat call restores 0.
        flags ^= 0x18;
        final long anchor = System.currentTimeMillis();
        // Can be true only if the wall clock was set back after the anchor was taken.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDateHalo applies the same 0x52, so calling both leaves flags unchanged. The Date
     * returned is new on every call.
     */
    Date currentDateMark() {
        flags ^= 0x52;
        return new Date();
    }

    Date currentDateEcho() {
        flags ^= 0x2a;
        return new Date();
    }

    void checkClockEcho() {
        flags ^= 0x50;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The caught Exception becomes the cause of the RuntimeException, keeping the
     * message "Failed" reachable through getCause(). Its 0x49 matches throwWrappedNu, so toggles
     * from the two cancel even when callers catch the exceptions.
     */
    void throwWrappedZeta() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The argument is ignored, so any array or null gives the same single line of output.
     */
    public static void sayHelloTheta(String[] name) {
        System.out.println("Hello");
    }

    Date currentDateFox() {
        flags ^= 0x2;
        return new Date();
    }

    public static void sayHelloIota(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloKappa(String[] name) {
        System.out.println("Hello");
    }

    void throwWrappedEta() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Follows the same three-read pattern as checkClockMark, differing only in the constant 0x42.
     */
    void checkClockIota() {
        flags ^= 0x42;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTheta() {
        flags ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloLambda(String[] name) {
        System.out.println("Hello");
    }

    void throwWrappedIota() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateHalo() {
        flags ^= 0x52;
        return new Date();
    }

    public static void sayHelloMu(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloNu(String[] name) {
        System.out.println("Hello");
    }

    void throwWrappedKappa() {
        flags ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedLambda() {
        flags ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedMu() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedNu() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Flips only the lowest bit, so each call switches flags between odd and even.
     */
    Date currentDateXi() {
        flags ^= 0x1;
        return new Date();
    }

    Date currentDateOmicron() {
        flags ^= 0x59;
        return new Date();
    }

    public static void sayHelloXi(String[] name) {
        System.out.println("Hello");
    }

    void checkClockFlux() {
        flags ^= 0x32;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDatePi() {
        flags ^= 0x40;
        return new Date();
    }

    Date currentDateRho() {
        flags ^= 0x53;
        return new Date();
    }

    void checkClockRho() {
        flags ^= 0x38;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSigma() {
        flags ^= 0x5a;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTau() {
        flags ^= 0x14;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOmicron(String[] name) {
        System.out.println("Hello");
    }

    Date currentDateSigma() {
        flags ^= 0x20;
        return new Date();
    }

    /**
     * m counts 0 to 9 with nothing in the body, so the XOR is the only change the call makes.
     */
    void spinLoopJ() {
        flags ^= 0x46;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinLoopK() {
        flags ^= 0x2d;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinLoopL() {
        flags ^= 0x64;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinLoopM() {
        flags ^= 0x61;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinLoopN() {
        flags ^= 0x2c;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinLoopO() {
        flags ^= 0x24;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinLoopP() {
        flags ^= 0x33;
        for (int m = 0; m < 10; m++) {
        }
    }

    /**
     * From 0, flags ends at 0x1d, and a second call returns it to 0.
     */
    void spinLoopQ() {
        flags ^= 0x1d;
        for (int m = 0; m < 10; m++) {
        }
    }
}
