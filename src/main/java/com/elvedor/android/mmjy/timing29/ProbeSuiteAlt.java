/*
 * Holds the same four probe kinds as its sibling class: clock comparison, wrapped rethrow, Date
 * creation and an empty ten-step loop. Each instance probe XORs its own mask into mixerState
 * before doing its work, and that field is the only state they share. The resulting value reflects
 * which probes ran and how often, but not their order. The static printGreeting methods take no
 * part in that state and each prints one fixed line.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ProbeSuiteAlt {

    /**
     * Begins at 0 and changes only through XOR, so any probe called an even number of times leaves
     * no trace. For example, rethrowFailureOne twice gives 0 ^ 3 ^ 3 = 0.
     */
    private int mixerState;

    /**
     * Every call throws: the checked Exception is created and caught locally, then rethrown as its
     * cause inside a RuntimeException. The mask is applied before the throw, so the change to
     * mixerState stays.
     */
    void rethrowFailureOne() {
        this.mixerState ^= 0x3; // 3
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores argv entirely, so null or empty input is harmless; the output is always the same
     * single line.
     */
    public static void printGreetingOne(final String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date stamped at the moment of the call; repeated calls give separate
     * objects.
     */
    Date currentDateOne() {
        this.mixerState ^= 0x1C; // 28
        return new Date();
    }

    /**
     * Reads the clock once as start and then reads it again for each comparison, so the tests do
     * not see the same value. The first branch needs a later read to be smaller, which happens
     * when the wall clock is moved back.
     */
    void checkClockOne() {
        this.mixerState ^= 0x5A; // 90
        final long start = System.currentTimeMillis();
        // A second reading is compared here.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only if a third reading equals start exactly; within the same millisecond
            // this is common, while any tick between reads sends control to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        this.mixerState ^= 0xB; // 11
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureTwo() {
        // Uses mask 0x36, the same as rethrowFailureFive, so a call to each cancels out in
        // mixerState.
        this.mixerState ^= 0x36; // 54
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureThree() {
        this.mixerState ^= 0x3D; // 61
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTwo() {
        this.mixerState ^= 0x22; // 34
        return new Date();
    }

    void rethrowFailureFour() {
        // Shares mask 0x8 with rethrowFailureTen; with a starting value of 3, one call gives 11
        // and the other returns it to 3.
        this.mixerState ^= 0x8; // 8
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingTwo(final String[] argv) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(final String[] argv) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        this.mixerState ^= 0x2C; // 44
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(final String[] argv) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        this.mixerState ^= 0x2B; // 43
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureFive() {
        this.mixerState ^= 0x36; // 54
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureSix() {
        this.mixerState ^= 0xF; // 15
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureSeven() {
        this.mixerState ^= 0x45; // 69
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateThree() {
        this.mixerState ^= 0x54; // 84
        return new Date();
    }

    void checkClockFive() {
        this.mixerState ^= 0x4F; // 79
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(final String[] argv) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        this.mixerState ^= 0x5F; // 95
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
        this.mixerState ^= 0x3B; // 59
        return new Date();
    }

    public static void printGreetingSix(final String[] argv) {
        System.out.println("Hello");
    }

    void checkClockSeven() {
        this.mixerState ^= 0x14; // 20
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
        this.mixerState ^= 0x2; // 2
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureEight() {
        this.mixerState ^= 0x43; // 67
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSeven(final String[] argv) {
        System.out.println("Hello");
    }

    void rethrowFailureNine() {
        // Mask 0x59 also belongs to spinLoopSeven, so one call of each leaves mixerState
        // unchanged.
        this.mixerState ^= 0x59; // 89
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingEight(final String[] argv) {
        System.out.println("Hello");
    }

    void rethrowFailureTen() {
        this.mixerState ^= 0x8; // 8
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Beyond the XOR, the method only runs idx from 0 to 9 with nothing in the body, so it returns
     * with no result.
     */
    void spinLoopOne() {
        this.mixerState ^= 0x3C; // 60
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopTwo() {
        this.mixerState ^= 0x50; // 80
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopThree() {
        this.mixerState ^= 0x46; // 70
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopFour() {
        this.mixerState ^= 0x39; // 57
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopFive() {
        this.mixerState ^= 0x12; // 18
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopSix() {
        this.mixerState ^= 0x28; // 40
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopSeven() {
        this.mixerState ^= 0x59; // 89
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopEight() {
        this.mixerState ^= 0x4D; // 77
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinLoopNine() {
        this.mixerState ^= 0x23; // 35
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    /**
     * The final probe toggles mask 0x3E into mixerState; as with every spinLoop method, the loop
     * after it changes no state.
     */
    void spinLoopTen() {
        this.mixerState ^= 0x3E; // 62
        for (int idx = 0; idx < 10; ++idx) {
        }
    }
}
