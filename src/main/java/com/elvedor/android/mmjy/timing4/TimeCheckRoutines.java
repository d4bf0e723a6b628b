/*
 * Groups routines that each flip bits of the per-instance mixState with a fixed XOR mask and then
 * do one small thing. That thing is one of: compare successive system clock readings and print the
 * outcome, throw a RuntimeException wrapping a checked one, return a new Date or run an empty
 * ten-step loop. The static sayHello methods print a greeting and cannot reach mixState. No
 * routine calls another and none depends on call order; mixState is the only state they share, and
 * this class never exposes it.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so mixState starts at 0. Every mask used below is
 * under 0x80, so mixState stays within 0 to 127.
 */
public class TimeCheckRoutines {

    // Toggled by every method; never read.
    private int mixState;
    /**
     * args is never read, so any array, empty or null, gives the same single Hello line.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * firstInstant is read once, but each condition takes a fresh reading. Example: readings 2000,
     * 2001 and 2001 fail the < test (2001 is not below 2000) and the == test (2001 differs from
     * 2000), so the forward message prints. Readings 2000, 2000 and 2000 print the stood-still
     * message instead.
     */
    void checkTimeOrder1() {
        mixState ^= 0x62;
        long firstInstant = System.currentTimeMillis();
        // Reached only when the system wall clock moves backwards between the first two reads,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped so it can leave the method as an
     * unchecked RuntimeException, whose getCause() returns the "Failed" exception.
     */
    void throwWrapped2() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder7() {
        mixState ^= 0x3e;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current time on every call. Mask 0x34 is shared with spinIdle28,
     * so calling both restores mixState.
     */
    Date currentDate8() {
        mixState ^= 0x34;
        return new Date();
    }

    void throwWrapped9() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate10() {
        mixState ^= 0x16;
        return new Date();
    }

    void checkTimeOrder11() {
        mixState ^= 0x47;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder12() {
        mixState ^= 0x33;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2a is shared with checkTimeOrder37. For example, 0x10 becomes 0x3a after one of them
     * and 0x10 again after the other.
     */
    void checkTimeOrder13() {
        mixState ^= 0x2a;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop runs i from 0 to 9 with no other effect. Mask 0x64 matches checkTimeOrder20,
     * so the two cancel each other out on mixState.
     */
    void spinIdle14() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate15() {
        mixState ^= 0x4f;
        return new Date();
    }

    void checkTimeOrder16() {
        mixState ^= 0x26;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder18() {
        mixState ^= 0x56;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x31 completes before the exception is created, so the change to mixState
     * persists even when the caller catches the RuntimeException.
     */
    void throwWrapped19() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkTimeOrder20() {
        mixState ^= 0x64;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle21() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped22() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Mask 0x48 is also used by currentDate25. Whichever runs second undoes the first's change,
     * since 0x48 ^ 0x48 = 0.
     */
    void throwWrapped23() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkTimeOrder24() {
        mixState ^= 0x51;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate25() {
        mixState ^= 0x48;
        return new Date();
    }

    void checkTimeOrder26() {
        mixState ^= 0xe;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder27() {
        mixState ^= 0x44;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, then return. Pairing with currentDate8 through the shared mask 0x34
     * leaves mixState unchanged.
     */
    void spinIdle28() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped30() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void spinIdle31() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped32() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwWrapped33() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped35() {
        // Mask 0xf flips the low four bits: 0x20 becomes 0x2f, and a second call returns it to
        // 0x20.
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void spinIdle36() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same three-read comparison as checkTimeOrder1. Only the first of the three readings
     * is kept in a variable, so the printed message reflects two separate comparisons against it.
     */
    void checkTimeOrder37() {
        mixState ^= 0x2a;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped38() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Static, so it has no access to mixState. args is ignored, so any argument, including null,
     * prints the same line.
     */
    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }
}
