/*
 * Each instance method first flips bits of one private int with XOR and then does a small task: it
 * returns a new Date, runs an empty ten-step loop, prints how the system clock moved, or throws an
 * unchecked wrapper around a checked exception. The static print methods cannot reach that field.
 * Calls need no order, because XOR is commutative: the final state is the XOR of the constants of
 * every call made, taken in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeUtilsA {

    /**
     * It starts at 0 and changes only by XOR with a constant. A method called an even number of
     * times therefore cancels itself out, and an odd count leaves its constant's bits flipped.
     */
    private int state = 0;

    void spinLoop3() {
        // Example: from 0 this gives 31. A later spinLoop9 XORs in 41 and gives 54 (011111 ^
        // 101001 = 110110).
        state ^= 31;
        // The loop body is empty, so it only counts i from 0 to 9 and leaves no result and no side
        // effect.
        for (int i = 0; i < 10; i++);
    }

    Date fetchDate5() {
        state ^= 30;
        // Each call returns a new Date set to the current time in milliseconds, so two calls give
        // two separate objects.
        return new Date();
    }

    /**
     * This method is static, so it cannot touch state. It never reads args, so null or an empty
     * array works, and the output is always Hello plus a line separator.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");

    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");

    }

    void spinLoop9() {
        state ^= 41;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop10() {
        state ^= 56;
        for (int i = 0; i < 10; i++);
    }

    void throwFailure11() {
        state ^= 21;
        try {
            // The checked Exception is thrown and caught at once, so the method never returns
            // normally. Callers see a RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        // The XOR runs before the throw, so its change to state stays even though every call ends
        // in an exception.
        state ^= 94;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate18() {
        state ^= 76;
        return new Date();
    }

    void checkClock20() {
        state ^= 46;
        // Each comparison below takes a new clock reading, so the branches do not test one sample
        // against start.
        long start = System.currentTimeMillis();
        // The wall clock can be set back, so a reading below start is possible and reaches this
        // branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");

    }

    void spinLoop16() {
        state ^= 7;
        for (int i = 0; i < 10; i++);
    }

    void throwFailure34() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate0() {
        state ^= 88;
        return new Date();
    }

    void spinLoop33() {
        state ^= 6;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop13() {
        state ^= 83;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDate14() {
        state ^= 99;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");

    }

    Date fetchDate8() {
        state ^= 52;
        return new Date();
    }

    void spinLoop35() {
        state ^= 63;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop37() {
        state ^= 65;
        for (int i = 0; i < 10; i++);
    }

    void checkClock17() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinLoop21() {
        state ^= 1;
        for (int i = 0; i < 10; i++);
    }

    void checkClock25() {
        state ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchDate6() {
        state ^= 82;
        return new Date();
    }

    void throwFailure2() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop32() {
        state ^= 19;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop22() {
        state ^= 87;
        for (int i = 0; i < 10; i++);
    }

    void throwFailure26() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");

    }

    void throwFailure29() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock30() {
        // XOR with 3 flips only the two lowest bits: from 0 the state becomes 3, and a second call
        // restores 0.
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");

    }

    void throwFailure38() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock23() {
        state ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure36() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure24() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure28() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate1() {
        // XOR with 54 turns the example state 54 from spinLoop3 and spinLoop9 back to 0.
        state ^= 54;
        return new Date();
    }

    public static void printHello15(String[] args) {
        // Its output matches the other static print methods, so it makes no difference which one a
        // caller uses.
        System.out.println("Hello");

    }

}
