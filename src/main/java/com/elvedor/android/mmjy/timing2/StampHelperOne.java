/*
 * Groups small routines that each do one fixed thing: return the current time as a Date, compare
 * clock readings and print the outcome, throw a wrapped exception, run an empty counting loop, or
 * print a greeting. Every instance routine first XORs its own constant into the shared state
 * field, so the field holds the XOR of the constants of the routines that ran an odd number of
 * times. The static routines cannot reach that field. No routine calls another, so calls may come
 * in any order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class StampHelperOne {

    /**
     * Starts at 0 and changes only by XOR with per-method constants, and XOR is its own inverse: 0
     * ^ 58 = 58 and 58 ^ 58 = 0, so running the same routine twice leaves state unchanged.
     */
    private int state;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause. The state toggle above
     * the try has already happened when the exception leaves.
     */
    void failWrapped0() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles state, then returns a new Date holding the moment of the call; each call builds a
     * fresh object.
     */
    Date currentDate1() {
        state ^= 90;
        return new Date();
    }

    /**
     * Static and ignores args, so it needs no instance and never touches state; it prints one line
     * to standard output.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 52;
        return new Date();
    }

    void failWrapped5() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 73;
        return new Date();
    }

    /**
     * Reads the clock once into tNow, then reads it again for each comparison, so the two tests
     * see different readings. With tNow = 1000, a first re-read of 1000 skips the "<" branch and a
     * second re-read of 1001 skips the "==" branch, so the forward message prints.
     */
    void checkClock9() {
        state ^= 29;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock10() {
        state ^= 12;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped11() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock12() {
        state ^= 67;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped13() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        state ^= 86;
        return new Date();
    }

    /**
     * Same comparison chain as checkClock9 with mask 20; a clock set backward between the reads
     * takes the first branch.
     */
    void checkClock18() {
        state ^= 20;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate19() {
        state ^= 64;
        return new Date();
    }

    Date currentDate20() {
        state ^= 7;
        return new Date();
    }

    Date currentDate22() {
        state ^= 23;
        return new Date();
    }

    Date currentDate23() {
        state ^= 4;
        return new Date();
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate25() {
        state ^= 19;
        return new Date();
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 1 flips only the lowest bit of state: 0 becomes 1, and 1 goes back to 0.
     */
    void failWrapped27() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 90 with currentDate1, so calling both from state 0 gives 0 ^ 90 ^ 90 = 0.
     */
    Date currentDate29() {
        state ^= 90;
        return new Date();
    }

    void failWrapped30() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped31() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate32() {
        state ^= 79;
        return new Date();
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    void checkClock34() {
        state ^= 36;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    void checkClock36() {
        state ^= 5;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and keeps no result, so the toggle of state is the
     * only effect.
     */
    void spinLoop37() {
        state ^= 62;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop39() {
        state ^= 66;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop7() {
        state ^= 23;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop28() {
        state ^= 30;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop21() {
        state ^= 43;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 100 = 64 + 32 + 4, so this call flips bits 6, 5 and 2 of state together.
     */
    void spinLoop4() {
        state ^= 100;
        for (int i = 0; i < 10; ++i) {
        }
    }

}
