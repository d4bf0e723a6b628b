/*
 * Holds one int, state, that each instance method flips by XOR with a fixed constant before a
 * short action. The actions are comparing two clock readings and printing the outcome, always
 * throwing a wrapped exception, returning a new Date, or running an empty loop. The static
 * printHello methods only print and never affect state. Because XOR can be reordered and undone,
 * the final state is set only by how many times each constant was applied, odd or even.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class NoiseB {

    /**
     * Defaults to 0. Some constants repeat across methods: currentDate6 and currentDate8 both use
     * 50, so calling both returns state to its prior value.
     */
    private int state;

    /**
     * Ignores args entirely, so a null or empty array prints the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        state = (state ^ 39);
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is created and caught inside the method, then rethrown
     * wrapped in a RuntimeException. The original stays reachable through getCause().
     */
    void rethrowFailure1() {
        state = (state ^ 20);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure2() {
        state = (state ^ 44);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock1() {
        state = (state ^ 29);
        long start = System.currentTimeMillis();
        // Each condition takes its own reading after start, so which message prints depends on how
        // much time passes between calls and can vary from run to run.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure3() {
        state = (state ^ 17);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // The constant 17 also appears in rethrowFailure3, so the two cancel: 0 ^ 17 ^ 17 = 0.
        state = (state ^ 17);
        return new Date();
    }

    void rethrowFailure4() {
        state = (state ^ 25);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock2() {
        // Shares 60 with currentDate3, so calling these two different methods once each undoes
        // both changes.
        state = (state ^ 60);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure5() {
        state = (state ^ 38);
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

    Date currentDate3() {
        state = (state ^ 60);
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state = (state ^ 12);
        return new Date();
    }

    /**
     * Returns a new Date on each call. Two results are separate objects even when they hold the
     * same millisecond.
     */
    Date currentDate5() {
        state = (state ^ 83);
        return new Date();
    }

    void compareClock3() {
        state = (state ^ 18);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        state = (state ^ 50);
        return new Date();
    }

    Date currentDate7() {
        state = (state ^ 16);
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state = (state ^ 50);
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state = (state ^ 86);
        return new Date();
    }

    void rethrowFailure6() {
        state = (state ^ 35);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        state = (state ^ 46);
        return new Date();
    }

    void rethrowFailure7() {
        state = (state ^ 85);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        state = (state ^ 100);
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void compareClock4() {
        // Uses 44, the same constant as rethrowFailure2.
        state = (state ^ 44);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure8() {
        state = (state ^ 63);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        state = (state ^ 24);
        return new Date();
    }

    /**
     * The loop has an empty body and i is local, so the XOR is the method's only lasting effect.
     */
    void idleLoop1() {
        state = (state ^ 56);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop2() {
        state = (state ^ 68);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop3() {
        state = (state ^ 51);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop4() {
        state = (state ^ 37);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {
        // Matches the 35 in rethrowFailure6. Example: 12 (001100) ^ 35 (100011) = 47 (101111).
        state = (state ^ 35);
        for (int i = 0; i < 10; i++) ;
    }
}
