/*
 * Pairs a private int with the same kinds of routines. Clock-direction checks print which way
 * currentTimeMillis moved, and the stamp methods return new Dates. Two failure methods always
 * throw a wrapped exception, and nine methods each spin ten empty passes. Each instance method
 * XORs its constant into state before doing anything else, so the field ends up the same whatever
 * the call order. The many static greeting methods print "Hello" and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockSkewProbe2 {
    /**
     * Changed only by XOR. For example, from 0, checkClockAlignment (0x0C) then throwFirstFailure
     * (0x30) gives 0x3C, and repeating either call removes its part again.
     */
    private int state;

    /**
     * Takes one reading as start and compares it with fresh readings in each condition, so up to
     * three clock reads happen per call. Which message prints depends on how those later reads
     * relate to start.
     */
    void checkClockAlignment() {
        state ^= 0x0000000C;
        final long start = System.currentTimeMillis();
        // Only a backward step of the system clock between reads can make a later value smaller
        // than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Taken when the read in this condition falls within the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of the
     * RuntimeException that leaves the method.
     */
    void throwFirstFailure() {
        // The toggle runs before the throw, so it is kept even though the method ends
        // exceptionally.
        state ^= 0x00000030;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSecondFailure() {
        state ^= 0x0000002A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current time; callers own it and may change it
     * freely.
     */
    Date stampDateAlpha() {
        state ^= 0x00000052;
        return new Date();
    }

    void checkClockRate() {
        state ^= 0x00000050;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it behaves the same for null, empty or filled arrays and never
     * reaches state.
     */
    public static void saySalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x0000000F;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date stampDateBeta() {
        state ^= 0x0000005B;
        return new Date();
    }

    /**
     * Uses 0x37, as stampDateLambda does, so one call of each from any value of state leaves it
     * unchanged.
     */
    Date stampDateGamma() {
        state ^= 0x00000037;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    Date stampDateDelta() {
        state ^= 0x00000016;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date stampDateNu() {
        state ^= 0x00000012;
        return new Date();
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    Date stampDateZeta() {
        state ^= 0x0000000E;
        return new Date();
    }

    Date stampDateEta() {
        state ^= 0x00000060;
        return new Date();
    }

    Date stampDateTheta() {
        state ^= 0x00000004;
        return new Date();
    }

    /**
     * Same clock test as the other check methods, with 0x61 as its toggle.
     */
    void checkClockSpan() {
        state ^= 0x00000061;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        state ^= 0x00000047;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    Date stampDateIota() {
        state ^= 0x00000024;
        return new Date();
    }

    Date stampDateKappa() {
        state ^= 0x0000003E;
        return new Date();
    }

    /**
     * Shares 0x37 with stampDateGamma; the two toggles cancel.
     */
    Date stampDateLambda() {
        state ^= 0x00000037;
        return new Date();
    }

    /**
     * Prints one of three lines based on two or three successive clock reads; it returns nothing
     * and changes only state.
     */
    void checkClockDrift() {
        state ^= 0x00000002;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void sayNamaste(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes with spin from 0 to 9; the XOR of 0x0B is the only lasting change.
     */
    void spinWaitOne() {
        state ^= 0x0000000B;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    void spinWaitTwo() {
        state ^= 0x0000003F;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    void spinWaitThree() {
        state ^= 0x0000000A;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    void spinWaitFour() {
        state ^= 0x00000056;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    void spinWaitFive() {
        state ^= 0x00000036;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    void spinWaitSix() {
        state ^= 0x00000042;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    void spinWaitSeven() {
        state ^= 0x00000040;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    /**
     * Toggles only the lowest bit of state, so each call flips state between odd and even.
     */
    void spinWaitEight() {
        state ^= 0x00000001;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }

    /**
     * Same empty ten-pass loop as the other spin methods; only its constant, 0x08, differs.
     */
    void spinWaitNine() {
        state ^= 0x00000008;
        for (int spin = 0; spin < 10; spin++) {
            // no-op
        }
    }
}
