/*
 * Holds one private int that every instance method flips by XOR with its own constant before doing
 * its visible work. That work is one of four kinds: counting ten empty loop passes, comparing
 * fresh wall-clock readings and printing the outcome, returning a new Date, or throwing a
 * RuntimeException that wraps a checked one. Static printHello methods only print Hello and never
 * touch state. No method calls another, so the only link between calls is the accumulated state,
 * which depends on which methods ran and not on their order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DelayProbe {

    /**
     * Begins at 0 and is changed only by XOR. Some constants combine to cancel: spinIdle1 (18)
     * then spinIdle2 (23) gives 18 ^ 23 = 5 (10010 ^ 10111 = 00101), and spinIdle9 then XORs 5,
     * returning state to 0.
     */
    private int state;

    /**
     * Static, so it needs no instance and has no access to state. args may be null, since it is
     * never read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop variable is local and the body is empty. Apart from the flip with 18, the call
     * leaves nothing changed.
     */
    void spinIdle1() {
        state ^= 18;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle2() {
        state ^= 23;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle3() {
        state ^= 48;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle4() {
        state ^= 96;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * The XOR with 78 runs before the throw, so state keeps the change even though every call ends
     * in a RuntimeException whose cause carries the message Failed.
     */
    void throwFailure1() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle5() {
        state ^= 87;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Returns a fresh Date for the moment of the call, after flipping state with 11.
     */
    Date dateSnapshot1() {
        state ^= 11;
        return new Date();
    }

    void spinIdle6() {
        state ^= 52;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle7() {
        state ^= 59;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle8() {
        state ^= 24;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * The else-if takes a new clock reading rather than reusing the one from the first test. A
     * start of 500, a second read of 500 and a third of 501 therefore print the forward message,
     * not the still one.
     */
    void checkClockDrift1() {
        state ^= 65;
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
     * Uses 41, the same constant as throwFailure6, so calling both restores state even though each
     * call throws.
     */
    void throwFailure2() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 5 equals 18 ^ 23, so it undoes the combined effect of spinIdle1 and spinIdle2.
     */
    void spinIdle9() {
        state ^= 5;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        state ^= 84;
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
        state ^= 21;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Printed output depends only on the clock, never on state, which is flipped with 47 first.
     */
    void checkClockDrift3() {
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

    Date dateSnapshot3() {
        state ^= 35;
        return new Date();
    }

    void throwFailure3() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 23 matches spinIdle2, so these two cancel on state.
     */
    void throwFailure4() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot4() {
        state ^= 38;
        return new Date();
    }

    void checkClockDrift4() {
        state ^= 25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockDrift5 (2), dateSnapshot5 (1) and checkClockDrift7 (3) together leave state
     * unchanged: 2 ^ 1 = 3, then 3 ^ 3 = 0.
     */
    void checkClockDrift5() {
        state ^= 2;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot5() {
        state ^= 1;
        return new Date();
    }

    /**
     * Constant 58 matches throwFailure3.
     */
    void checkClockDrift6() {
        state ^= 58;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot6() {
        state ^= 75;
        return new Date();
    }

    void throwFailure7() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        state ^= 3;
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
     * Flips with 99 (binary 1100011) and then always throws, so no statement after a call to it
     * runs unless the caller catches RuntimeException.
     */
    void throwFailure8() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 65 with checkClockDrift1, so running both leaves state as before.
     */
    void checkClockDrift8() {
        state ^= 65;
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
     * Last thrower. Starting from 0, its constant 37 leaves state at 37 even though the method
     * exits by exception.
     */
    void throwFailure9() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
