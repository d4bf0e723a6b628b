/*
 * Offers ten static methods that print Hello and a set of instance methods that each XOR a private
 * int with its own fixed mask. Each method then spins an empty ten-step loop, returns a newly
 * built Date, tests how successive wall-clock readings relate and prints the result, or throws a
 * RuntimeException around a checked one. The int is the only shared state, and calls may run in
 * any order, since XOR gives the same final value for any ordering of the same masks. Exceptions
 * from the raiseError methods escape unchecked, leaving the mask already applied.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

/**
 * No constructor or initializer is declared, so each object's state is 0 until a method flips it.
 */
public class TimeProbeThree {

    /**
     * Both the argument and its contents are ignored; each of the ten printers emits the same
     * Hello line.
     */
    public static void printGreetingOne(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingTwo(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingThree(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingFour(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingFive(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingSix(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingSeven(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingEight(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingNine(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingTen(String params[]) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Every mask in this class fits in seven bits, so starting from 0 the XOR of any mix of these
     * methods stays between 0 and 0x7f.
     */
    private int state;

    /**
     * Worked case: from a fresh object, this call leaves state at 0x42; the counting loop adds
     * nothing to it.
     */
    void idleOne() {
        state ^= 0x42;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The throw and catch sit side by side, so control always leaves through the RuntimeException;
     * catching it upstream does not roll back the 0x37 flip already made.
     */
    void raiseErrorOne() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTwo() {
        state ^= 0x3f;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Its mask 0x44 repeats in idleFive, so calling both once restores state; with no other calls
     * it stays at 0.
     */
    Date currentDateOne() {
        state ^= 0x44;
        return new java.util.Date();
    }

    /**
     * Up to three clock reads happen here: start, one for the less-than test, and a further one
     * only when that test is false.
     */
    void checkClockOne() {
        state ^= 0x64;
        long start = java.lang.System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is adjusted; only then does the
        // first branch print.
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void idleThree() {
        state ^= 0x25;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void raiseErrorTwo() {
        state ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x13 with raiseErrorNine; after this call and a failed raiseErrorNine, state is back
     * where it began.
     */
    void idleFour() {
        state ^= 0x13;
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDateTwo() {
        state ^= 0x1f;
        return new java.util.Date();
    }

    void checkClockTwo() {
        state ^= 0x50;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void idleFive() {
        state ^= 0x44;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * From a fresh object, currentDateOne then this call gives 0x44 ^ 0x3d = 0x79 before the Date
     * is built.
     */
    Date currentDateThree() {
        state ^= 0x3d;
        return new java.util.Date();
    }

    void raiseErrorThree() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After idleOne on a fresh object, this call gives 0x42 ^ 0x3a = 0x78.
     */
    void idleSix() {
        state ^= 0x3a;
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDateFour() {
        state ^= 0x45;
        return new java.util.Date();
    }

    void raiseErrorFour() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSeven() {
        state ^= 0x57;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void checkClockThree() {
        state ^= 0x23;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x0f flips only the low four bits, so 0x42 becomes 0x4d if idleOne ran first.
     */
    void raiseErrorFive() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 0x46;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorSix() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        state ^= 0x33;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorSeven() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        state ^= 0x48;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorEight() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x55 is 0101 0101 in binary, so every call toggles four alternating bits of state.
     */
    void checkClockSeven() {
        state ^= 0x55;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorNine() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        state ^= 0x28;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        state ^= 0x53;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The final clock check flips only bits 0 and 2 (0x05); the printed line still depends on the
     * same three-read comparison.
     */
    void checkClockTen() {
        state ^= 0x05;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }
}
