/*
 * Groups small probes that exercise the wall clock, checked-to-unchecked exception wrapping, Date
 * creation and an empty counted loop. Every instance probe first XORs its own fixed mask into
 * mixerState, the only state they share. Because XOR is commutative, the field's value depends on
 * which probes ran and how many times each ran, not on their order. No probe calls another, and
 * none needs a particular call order. The static printHello methods touch no state and only write
 * a fixed line to standard output.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ProbeSuite {

    /**
     * Starts at 0 by Java default and is only ever changed by XOR with a per-method mask. Since x
     * ^ m ^ m == x, calling the same probe twice cancels its effect, for example 0 ^ 0x3C = 60 and
     * then 60 ^ 0x3C = 0.
     */
    private int mixerState;

    /**
     * Has the shape of a main entry point but never reads argv, so an empty or null array changes
     * nothing; each call prints one line.
     */
    public static void printHelloOne(final String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The XOR above runs first, so mixerState keeps its change even though the call
     * fails.
     */
    void rethrowFailureOne() {
        this.mixerState ^= 0x3C; // 60
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            // Wrapping in an unchecked exception lets the checked one leave a method that has no
            // throws clause; callers can recover it through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one timestamp and then compares it with fresh readings. A second call feeds the
     * less-than test, and only if that fails does a third call feed the equality test, so exactly
     * one of the three messages prints.
     */
    void checkClockOne() {
        this.mixerState ^= 0x3F; // 63
        final long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // can really be taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when a third, separate reading equals start. If the second read matched
            // start but this one is start+1, the else message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureTwo() {
        this.mixerState ^= 0x30; // 48
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloTwo(final String[] argv) {
        System.out.println("Hello");
    }

    void rethrowFailureThree() {
        this.mixerState ^= 0x5B; // 91
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date holding the time of construction, so two calls return distinct
     * objects and changing one returned Date leaves the others as they were.
     */
    Date currentDateOne() {
        this.mixerState ^= 0x59; // 89
        return new Date();
    }

    void rethrowFailureFour() {
        this.mixerState ^= 0x54; // 84
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTwo() {
        this.mixerState ^= 0x18; // 24
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(final String[] argv) {
        System.out.println("Hello");
    }

    void rethrowFailureFive() {
        this.mixerState ^= 0x4F; // 79
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockThree() {
        this.mixerState ^= 0x4; // 4
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        // Uses the same mask as rethrowFailureOne, so one call of each leaves mixerState as it was
        // before both.
        this.mixerState ^= 0x3C; // 60
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        this.mixerState ^= 0x35; // 53
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        this.mixerState ^= 0x26; // 38
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(final String[] argv) {
        System.out.println("Hello");
    }

    void rethrowFailureSix() {
        this.mixerState ^= 0x2C; // 44
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTwo() {
        this.mixerState ^= 0x63; // 99
        return new Date();
    }

    void checkClockSeven() {
        this.mixerState ^= 0x42; // 66
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        this.mixerState ^= 0x47; // 71
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        this.mixerState ^= 0x40; // 64
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(final String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        this.mixerState ^= 0x62; // 98
        return new Date();
    }

    void checkClockTen() {
        // Shares mask 0x1D with spinLoopEight, so calling both restores the prior value, for
        // example 5 ^ 0x1D = 24 and 24 ^ 0x1D = 5.
        this.mixerState ^= 0x1D; // 29
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleven() {
        this.mixerState ^= 0x6; // 6
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        this.mixerState ^= 0x48; // 72
        return new Date();
    }

    public static void printHelloSix(final String[] argv) {
        System.out.println("Hello");
    }

    void checkClockTwelve() {
        this.mixerState ^= 0x3B; // 59
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(final String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloEight(final String[] argv) {
        System.out.println("Hello");
    }

    /**
     * The only lasting effect is the XOR; the loop counts idx from 0 to 9 with an empty body and
     * leaves no value behind.
     */
    void spinLoopOne() {
        this.mixerState ^= 0xD; // 13
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopTwo() {
        this.mixerState ^= 0x60; // 96
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopThree() {
        this.mixerState ^= 0x55; // 85
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopFour() {
        this.mixerState ^= 0x61; // 97
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopFive() {
        this.mixerState ^= 0x50; // 80
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopSix() {
        this.mixerState ^= 0x57; // 87
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopSeven() {
        this.mixerState ^= 0xE; // 14
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopEight() {
        this.mixerState ^= 0x1D; // 29
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopNine() {
        this.mixerState ^= 0xA; // 10
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    /**
     * Like the other spinLoop methods, its effect is visible only through mixerState, here
     * toggling bits 0 and 2 (mask 5).
     */
    void spinLoopTen() {
        this.mixerState ^= 0x5; // 5
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

}
