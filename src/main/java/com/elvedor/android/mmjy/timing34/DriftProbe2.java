/*
 * Keeps a private int that each instance method changes by XOR with a fixed constant before it
 * counts through an empty loop, checks the wall clock, returns a new Date or throws. The static
 * printHello methods print Hello whatever their argument and do not touch state. Methods never
 * call one another or read state, so call order matters only for printed output and thrown
 * exceptions. Because XOR is commutative and self-inverse, state after any run depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DriftProbe2 {

    /**
     * Starts at 0. spinIdle6 (2), checkClockDrift6 (8) and checkClockDrift5 (10) form a group that
     * cancels: 2 ^ 8 = 10, and 10 ^ 10 = 0.
     */
    private int state;

    /**
     * Needs no instance, and a null args array is never dereferenced.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The state flip comes first, so it survives the exception. Starting from 0, this call then
     * throwFailure2 gives 44 ^ 64 = 108 (0101100 ^ 1000000 = 1101100).
     */
    void throwFailure1() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Between one and two further reads follow startMillis. The equality test reads the clock
     * again instead of reusing the value just compared, so the printed line reflects the last
     * reading taken.
     */
    void checkClockDrift1() {
        state ^= 50;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with idleIndex 0 through 9. The XOR with 85 is the only effect that
     * outlasts the call.
     */
    void spinIdle1() {
        state ^= 85;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * The Date is created after the XOR with 92, so its time is taken once the flip is done. Each
     * call returns a distinct object.
     */
    Date dateSnapshot1() {
        state ^= 92;
        return new Date();
    }

    void checkClockDrift2() {
        state ^= 42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot2() {
        state ^= 88;
        return new Date();
    }

    /**
     * Constant 46 is also used by checkClockDrift10, so the two together leave state unchanged.
     */
    void checkClockDrift3() {
        state ^= 46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 47;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 10 equals 2 ^ 8, so it undoes spinIdle6 and checkClockDrift6 taken together.
     */
    void checkClockDrift5() {
        state ^= 10;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot3() {
        state ^= 20;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle2() {
        state ^= 15;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle3() {
        state ^= 83;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle4() {
        state ^= 59;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Like the other throwers, it catches its own checked Exception and rethrows it wrapped, so
     * callers need no throws clause and see an unchecked exception.
     */
    void throwFailure3() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        // Flips with 8, one of the three constants (2, 8, 10) that cancel as a group.
        state ^= 8;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state ^= 14;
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

    /**
     * The forward message needs a later reading than startMillis on the third read. Two equal
     * reads followed by an earlier one print nothing from the first two tests and land on the
     * else.
     */
    void checkClockDrift7() {
        state ^= 13;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 89;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        state ^= 57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same output as printHello1: one line of Hello.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift10() {
        state ^= 46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A single 1 bit (16), so it toggles only bit 4 of state, whatever the other bits hold.
     */
    void spinIdle5() {
        state ^= 16;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Constant 2 toggles bit 1 only.
     */
    void spinIdle6() {
        state ^= 2;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle7() {
        state ^= 37;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Flips with 74 and prints exactly one of the three clock messages, since the branches are
     * exclusive.
     */
    void checkClockDrift11() {
        state ^= 74;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last idle loop, with constant 28 (binary 11100), which toggles bits 2, 3 and 4 together.
     */
    void spinIdle8() {
        state ^= 28;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

}
