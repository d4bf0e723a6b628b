/*
 * Gathers instance methods that all XOR a constant into the private int state, then run one fixed
 * action. The action is one of: print a verdict on whether the system clock moved backwards, stood
 * still or advanced between readings, return a new Date, throw a RuntimeException whose cause is
 * an Exception with message Failed, or spin through an empty ten-step loop. The static greet
 * methods print Hello and leave state alone. Nothing here depends on call order; the only shared
 * data is state, which accumulates masks by XOR.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeFlowProbe {

    /**
     * Each call flips the bits of its mask. After readDateStamp (0xc) and throwPrimary (0x10),
     * state is 0x1c; calling readDateStamp again brings it to 0x10.
     */
    private int state;

    /**
     * Returns a fresh Date for the moment of the call, after applying 0xc.
     */
    Date readDateStamp() {
        state ^= 0xc;
        return new Date();
    }

    /**
     * Always fails. The checked Exception is wrapped so the unchecked RuntimeException can leave a
     * method without a throws clause, keeping the original as its cause.
     */
    void throwPrimary() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTagged() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMarked() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x35, the same as readSystemDate, so one call of each cancels out.
     */
    void throwBoxed() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLabeled() {
        // Uses 0x6, the same as checkClockNoise, so the two calls undo each other's effect on
        // state.
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readBootDate() {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * One baseline reading is compared with up to two further readings, and one message is
     * printed.
     */
    void checkClockAdvance() {
        state ^= 0x46;
        long before = System.currentTimeMillis();

        // The else-if is evaluated only when the first test fails, so at most two extra readings
        // happen. With before = 2000 and a first re-read of 1999, Time travelling, woo hoo! prints
        // and the equality test never runs.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readTimeOfDay() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Behaves like every other comparison here regardless of its name; the shared code only prints
     * and cannot change the clock.
     */
    void checkClockReverse() {
        state ^= 0x50;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readEpochDate() {
        state ^= 0x60;
        return new Date();
    }

    Date readInstantDate() {
        state ^= 0x41;
        return new Date();
    }

    /**
     * Static; prints Hello and ignores args, as do greetSecond and greetThird.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite the name, nothing is suppressed: the wrapped exception always propagates to the
     * caller.
     */
    void throwSuppressed() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNoise() {
        state ^= 0x6;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFloor() {
        state ^= 0x4b;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRelayed() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs a new Date, so two calls return distinct objects even when their times
     * are equal.
     */
    Date readSystemDate() {
        state ^= 0x35;
        return new Date();
    }

    void checkClockCeiling() {
        state ^= 0x63;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockBounds() {
        state ^= 0x2c;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date readWallDate() {
        state ^= 0x19;
        return new Date();
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        state ^= 0x11;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockWindow() {
        state ^= 0x15;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readLocalDate() {
        state ^= 0x58;
        return new Date();
    }

    /**
     * Like the other throwing methods, raises a RuntimeException whose getCause() is the Exception
     * carrying Failed.
     */
    void throwUnhandled() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIgnored() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x21; the printed verdict depends only on the clock readings, not on state.
     */
    void checkClockHold() {
        state ^= 0x21;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations, i from 0 to 9; the only lasting change is state ^= 0x5f.
     */
    void spinFirst() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSecond() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThird() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFourth() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFifth() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSixth() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeventh() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEighth() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinNinth() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenth() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Final spin variant, mask 0x11, the same as checkClockEdge, so calling both leaves state
     * unchanged.
     */
    void spinEleventh() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }
}
