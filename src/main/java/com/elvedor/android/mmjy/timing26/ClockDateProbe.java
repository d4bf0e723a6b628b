/*
 * Groups small instance methods that each first XOR a fixed constant into the private int field
 * and then do one simple action. The action is one of four: compare repeated reads of the system
 * millisecond clock and print which case held, return a fresh Date, throw a wrapped exception, or
 * run an empty ten-step loop. The static printHello methods stand apart: they print one word and
 * touch no instance state. No method calls another, so any order is allowed. Because XOR is its
 * own inverse and order-independent, the field's value depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDateProbe {

    /**
     * Starts at 0 and changes only by XOR with each method's constant; e.g. checkClockTime3 then
     * raiseFailure2 gives 0 ^ 100 ^ 97 = 5, and a second checkClockTime3 turns that into 5 ^ 100 =
     * 97.
     */
    private int accumulator;

    void raiseFailure2() {
        accumulator ^= 97;
        // The XOR above has already run when the throw happens, so the field keeps its change even
        // though this method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause, while the original exception with its message stays reachable as
            // the cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockTime3() {
        accumulator ^= 100;
        // start is the first of up to three clock reads; the if and the else-if each call
        // currentTimeMillis again, so the two comparisons can see different later times.
        long start = System.currentTimeMillis();
        // True only if the wall clock moved backwards between reads, which currentTimeMillis
        // permits because it follows system time adjustments.
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            // The read tested here is taken after the first comparison, so with start 1000, a
            // first read of 1000 and this read of 1001, neither this branch nor the first one
            // fires and the else branch prints.
            System.out.println("Time stood still!");
        } else {
            // The usual outcome once at least one millisecond has passed since start, e.g. start
            // 1000 and a later read of 1003.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime4() {
        // Same clock comparison as checkClockTime3; the XOR with 44 runs before any clock read, so
        // the field changes whichever message prints.
        accumulator ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime5() {
        accumulator ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and cannot touch the field; args is never read, so null or
     * any array gives the same output.
     */
    public static void printHello6(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void checkClockTime7() {
        accumulator ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure8() {
        accumulator ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        accumulator ^= 23;
        // Each call builds a new Date holding the millisecond time at construction, so two calls
        // give distinct objects that compare equal if made within the same millisecond.
        return new Date();
    }

    void raiseFailure11() {
        accumulator ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure14() {
        // Applying 65 here and in spinLoop9 cancels out, e.g. 0 ^ 65 ^ 65 = 0, even though this
        // method throws after its XOR.
        accumulator ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime15() {
        accumulator ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        accumulator ^= 82;
        return new Date();
    }

    void checkClockTime17() {
        accumulator ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure18() {
        accumulator ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        {
            System.out.println("Hello");
        }
    }


    Date currentDate20() {
        accumulator ^= 61;
        return new Date();
    }

    void checkClockTime22() {
        accumulator ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello23(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void checkClockTime24() {
        accumulator ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime25() {
        // Uses the same constant 95 as checkClockTime24 and spinLoop1, so running any two of these
        // leaves the field unchanged: x ^ 95 ^ 95 = x.
        accumulator ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello27(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    public static void printHello28(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    Date currentDate29() {
        accumulator ^= 45;
        return new Date();
    }

    public static void printHello30(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void checkClockTime31() {
        accumulator ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        accumulator ^= 27;
        return new Date();
    }

    void raiseFailure33() {
        accumulator ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello34(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void spinLoop26() {
        accumulator ^= 9;
        // The loop body is empty and i is local, so the XOR is the method's only lasting effect; i
        // runs from 0 through 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockTime35() {
        accumulator ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime36() {
        accumulator ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure39() {
        accumulator ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        accumulator ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        accumulator ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop0() {
        // XOR with 2 flips only bit 1 of the field, e.g. 5 becomes 7 and 7 goes back to 5;
        // raiseFailure39 uses the same constant, so the pair cancels.
        accumulator ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        accumulator ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop38() {
        accumulator ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop21() {
        accumulator ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop37() {
        accumulator ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop13() {
        // Like the other spinLoop methods, this returns after ten empty iterations with only the
        // XOR of 29 applied, e.g. 0 becomes 29.
        accumulator ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
