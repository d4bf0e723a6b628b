/*
 * Follows the same pattern of one-job methods sharing a single int field: instance methods report
 * clock direction, return Dates, throw wrapped exceptions or run a ten-pass empty loop. Each one
 * XORs its own constant into state before doing its job. Because XOR is commutative and undoes
 * itself, the final state depends only on which methods were called an odd number of times, not on
 * call order. The static printHello methods neither read nor write state.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Example from a fresh object: currentDate1 gives 0x28, checkClock6 then gives 0x29, and
     * checkClock2 with mask 0x29 brings it back to 0.
     */
    private int state;

    Date currentDate1() {
        state ^= 0x28;
        return new Date();
    }

    void throwFailure1() {
        // Because the toggle comes before the throw, a caller that catches the exception still
        // sees state changed by 3.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original Exception becomes the cause, so its message Failed and its stack trace
            // stay reachable through getCause() on the unchecked exception callers receive.
            throw new RuntimeException(ex);
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        state ^= 0x56;
        // If the wall clock is set back between this reading and the next call, the first test
        // sees a smaller value and prints the time-travel line.
        long before = System.currentTimeMillis();

        // The equality test reads the clock again, so the outcome between stood still and moving
        // forward depends on this second read, not on the one the first test used.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x53;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x3e;
        return new Date();
    }

    void throwFailure3() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 0x29;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure6() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure8() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        // Mask 2 is shared with checkClock3, so calling both once leaves state unchanged.
        state ^= 2;
        return new Date();
    }

    void throwFailure9() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure10() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        // Shares mask 0x50 with spinLoop3, so either one undoes the other.
        state ^= 0x50;
        return new Date();
    }

    void checkClock3() {
        state ^= 2;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock4() {
        state ^= 0x38;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        state ^= 0x10;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x2f;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock6() {
        state ^= 1;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        state ^= 0xb;
        // Each call builds a new Date, so two calls never return the same object even when they
        // fall in the same millisecond.
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 0x26;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x24;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        state ^= 0x22;
        // Runs ten iterations with an empty body, i going from 10 down to 1; the only lasting
        // effect is the toggle above.
        for (int i = 10; i > 0; i--);
    }

    void spinLoop2() {
        state ^= 0x52;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop3() {
        state ^= 0x50;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop4() {
        state ^= 0xc;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop5() {
        state ^= 0x29;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop6() {
        state ^= 0x13;
        // No other method here uses 0x13 alone, but currentDate6 (0x10) and throwFailure1 (3)
        // together flip the same bits, so running those two after this restores state.
        for (int i = 10; i > 0; i--);
    }

}
