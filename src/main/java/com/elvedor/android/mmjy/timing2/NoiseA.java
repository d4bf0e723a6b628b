/*
 * Keeps one int, state, that each instance method changes by XOR with its own constant before
 * doing a small fixed action. The actions are reading the clock and printing how two readings
 * compare, creating and rethrowing an exception, returning a fresh Date, or running an empty
 * ten-step loop. The static printHello methods print a greeting and never touch state. XOR is
 * commutative and self-inverse, so the value of state depends only on which methods ran an odd
 * number of times, not on their order. No method reads state back, and no call order is required.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class NoiseA {

    /**
     * Starts at 0, the int field default, and changes only through the XOR at the top of each
     * instance method. Example: on a fresh object, compareClock1 (^55) then compareClock2 (^54)
     * leaves 55 ^ 54 = 1. A second compareClock2 brings it back to 55.
     */
    private int state;

    /**
     * Prints a fixed line to standard output and never reads args, so an empty or null array gives
     * the same result.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void compareClock1() {
        state = (state ^ 55);
        // start is a single reading, but each condition below calls currentTimeMillis again. The
        // == test therefore compares a later reading than the < test did. At millisecond
        // resolution both new readings usually match start, which prints "Time stood still!". The
        // first branch prints only if the wall clock is set back between the calls.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock2() {
        state = (state ^ 54);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The XOR runs before the throw, so the change to state stays even though the method always
     * exits with an exception.
     */
    void rethrowFailure1() {
        state = (state ^ 81);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method do without a throws clause. Callers
            // receive a RuntimeException whose getCause() is the original exception with message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call builds a new Date holding the current time; nothing is cached between calls.
     */
    Date currentDate1() {
        state = (state ^ 97);
        return new Date();
    }

    void rethrowFailure2() {
        state = (state ^ 5);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // Uses the same constant as rethrowFailure1 (81), so running both once leaves state as it
        // was before either.
        state = (state ^ 81);
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure3() {
        // Shares 54 with compareClock2, so one call of each cancels out: 9 ^ 54 ^ 54 = 9.
        state = (state ^ 54);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure4() {
        state = (state ^ 43);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure5() {
        state = (state ^ 36);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock3() {
        state = (state ^ 8);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock4() {
        state = (state ^ 68);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure6() {
        state = (state ^ 63);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure7() {
        state = (state ^ 15);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock5() {
        state = (state ^ 59);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and state-free, like the other printHello methods, so it can run without an instance.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state = (state ^ 2);
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure8() {
        state = (state ^ 86);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state = (state ^ 98);
        return new Date();
    }

    void compareClock6() {
        state = (state ^ 16);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure9() {
        state = (state ^ 53);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state = (state ^ 100);
        return new Date();
    }

    void compareClock7() {
        state = (state ^ 39);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state = (state ^ 76);
        return new Date();
    }

    void compareClock8() {
        state = (state ^ 82);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is the empty statement, so i just counts from 0 to 10 and is discarded. The
     * only lasting effect is the XOR on state.
     */
    void idleLoop1() {
        state = (state ^ 77);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop2() {
        state = (state ^ 75);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop3() {
        state = (state ^ 62);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop4() {
        state = (state ^ 18);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {
        state = (state ^ 99);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {
        state = (state ^ 21);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop7() {
        state = (state ^ 49);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop8() {
        // Example: state 5 (binary 101) becomes 6 (binary 110) after XOR with 3.
        state = (state ^ 3);
        for (int i = 0; i < 10; i++) ;
    }
}
