/*
 * Collects small routines that return the current Date, compare clock readings and print which
 * case held, throw a wrapped exception, run an empty counting loop, or print a greeting. Each
 * instance routine first XORs a fixed constant into the private state field, and this is the only
 * state shared between calls. Because XOR commutes, the final value depends only on which routines
 * ran an odd number of times, not on their order. The static greeting routines stand apart from
 * the instance and its field.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class StampHelperTwo {

    /**
     * Holds the running XOR of every mask applied since construction, starting from 0. For
     * example, checkClock1 (5) then checkClock5 (18) gives 0 ^ 5 = 5, then 5 ^ 18 = 23.
     */
    private int state;

    /**
     * Takes one reading into tNow and compares fresh readings against it, printing exactly one of
     * three messages. Its mask 90 equals failWrapped18's, so those two calls cancel each other.
     */
    void checkClock0() {
        state ^= 90;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock1() {
        state ^= 5;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock5() {
        state ^= 18;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The toggle runs before the throw, so state keeps the change even though every call ends in a
     * RuntimeException whose cause is the inner Exception with message "Failed".
     */
    void failWrapped6() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can run without an instance; args is never read, and a null array makes no
     * difference.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        state ^= 59;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped10() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClock12() {
        state ^= 27;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 23 is applied, then a new Date for the current instant is returned; no earlier result
     * is reused.
     */
    Date currentDate13() {
        state ^= 23;
        return new Date();
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void checkClock16() {
        state ^= 84;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock17() {
        state ^= 19;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Reapplies mask 90; after checkClock0 has run once, this call returns state to its earlier
     * value before the exception propagates.
     */
    void failWrapped18() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        state ^= 36;
        return new Date();
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 50, the same as spinLoop26, so running both from state 0 gives 0 ^ 50 ^ 50 = 0.
     */
    void checkClock25() {
        state ^= 50;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate27() {
        state ^= 22;
        return new Date();
    }

    Date currentDate28() {
        state ^= 79;
        return new Date();
    }

    void checkClock29() {
        state ^= 33;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses mask 97 like spinLoop19; 97 = 64 + 32 + 1, so each call flips bits 6, 5 and 0.
     */
    void checkClock31() {
        state ^= 97;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped32() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate34() {
        state ^= 68;
        return new Date();
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 25 matches spinLoop4, so those two calls cancel each other even though this one ends in
     * an exception.
     */
    void failWrapped37() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so this method's only effect is XOR-ing 15
     * into state.
     */
    void spinLoop8() {
        state ^= 15;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop30() {
        state ^= 80;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop3() {
        state ^= 77;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop33() {
        state ^= 65;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop4() {
        state ^= 25;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop19() {
        state ^= 97;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop2() {
        state ^= 37;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 27 matches checkClock12, so running both returns state to its earlier value.
     */
    void spinLoop35() {
        state ^= 27;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Ten empty iterations follow the toggle; together with checkClock25 the net change to state
     * is zero.
     */
    void spinLoop26() {
        state ^= 50;
        for (int i = 0; i < 10; ++i) {
        }
    }

}
