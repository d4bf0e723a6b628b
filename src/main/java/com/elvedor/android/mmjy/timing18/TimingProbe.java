/*
 * Holds one int field that every instance method toggles with its own XOR mask before doing a
 * fixed piece of work: comparing wall-clock reads and printing which way the clock moved,
 * returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static printHello methods print a fixed greeting and touch no state. No method depends on
 * another having run first. The only shared effect is the cumulative state value, which depends on
 * which methods ran and how often, but not on their order, since XOR is commutative.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 as an int field default. Each instance method XORs in a fixed mask, so the value
     * records the parity of calls per mask rather than a count: calling throwFailure1 twice
     * applies 2 and then 2 again and returns it to its earlier value.
     */
    private int state;
    /**
     * Always ends by throwing. The XOR above has already taken effect when the exception leaves,
     * so a caller that catches it still sees state changed, for example from 0 to 2.
     */
    void throwFailure1() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; callers reach the "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes a baseline reading, then compares it with two further, separate reads, so the branch
     * chosen reflects two different moments rather than one.
     */
    void checkClock3() {
        state ^= 77;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, which can be set back, so this branch is reached
        // if the clock is adjusted between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a new Date holding the moment of construction, so two calls give separate
     * objects, and a caller changing one with setTime leaves the other as it was.
     */
    Date currentDate4() {
        state ^= 69;
        return new Date();
    }
    Date currentDate5() {
        state ^= 60;
        return new Date();
    }
    /**
     * args is never read, so any array or null is accepted; the method needs no instance and
     * leaves state alone.
     */
    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-read comparison as checkClock3, toggling state with mask 97 instead of 77.
     */
    void checkClock7() {
        state ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello8(final String[] args) {
        System.out.println("Hello");
    }
    Date currentDate10() {
        state ^= 30;
        return new Date();
    }
    Date currentDate11() {
        state ^= 72;
        return new Date();
    }
    void checkClock12() {
        state ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock13() {
        state ^= 36;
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
     * Mask 57 is also used by loopNoop22, so calling both leaves state unchanged (57 ^ 57 = 0).
     */
    void throwFailure15() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock17() {
        state ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello18(final String[] args) {
        System.out.println("Hello");
    }
    Date currentDate20() {
        state ^= 17;
        return new Date();
    }
    public static void printHello21(final String[] args) {
        System.out.println("Hello");
    }
    Date currentDate23() {
        state ^= 31;
        return new Date();
    }
    Date currentDate25() {
        state ^= 81;
        return new Date();
    }
    public static void printHello27(final String[] args) {
        System.out.println("Hello");
    }
    public static void printHello28(final String[] args) {
        System.out.println("Hello");
    }
    void throwFailure30() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure31() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock32() {
        state ^= 50;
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
     * Shares mask 50 with checkClock32; running both cancels out, even though one throws and the
     * other prints.
     */
    void throwFailure33() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock34() {
        state ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate35() {
        state ^= 19;
        return new Date();
    }
    Date currentDate36() {
        state ^= 54;
        return new Date();
    }
    void checkClock37() {
        state ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate38() {
        // Same mask as currentDate25, so the two calls together restore state.
        state ^= 81;
        return new Date();
    }
    public static void printHello39(final String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop runs ten times with an empty body and leaves no value behind; the XOR is the
     * method's only lasting effect, so state 0 becomes 40.
     */
    void loopNoop0() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop9() {
        // Worked example: after loopNoop0 has left state at 40, this gives 40 ^ 80 = 120.
        state ^= 80;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop22() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop29() {
        state ^= 14;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop16() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop19() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop14() {
        // Mask 31 matches currentDate23, so one call of each nets to no change.
        state ^= 31;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop2() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop24() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {}
    }
    void loopNoop26() {
        // Last of the loop helpers; like the others, calling it an even number of times leaves
        // state where it started.
        state ^= 74;
        for (int i = 0; i < 10; i++) {}
    }
}
