/*
 * Groups small instance methods that each first flip bits of one shared int with XOR and then do
 * one fixed action. That action is one of four: throw a wrapped exception, compare successive
 * wall-clock readings and print the outcome, build a Date for the current moment, or run an empty
 * ten-step loop. The static print methods stand apart and touch no state. Methods don't call one
 * another, so any order of calls works. The only link between them is the running XOR value, which
 * depends on which methods ran and how often, not on their order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Starts at 0, the default for an int field, and is changed only by ^= with a per-method
     * constant. Because XOR undoes itself, repeated constants cancel: failWrapped1 gives 0 ^ 0x25
     * = 0x25, and a later checkClock4 gives 0x25 ^ 0x25 = 0 again. failWrapped2 and failWrapped7
     * pair the same way with 0x42.
     */
    private int mask;

    void failWrapped1() {
        // The flip happens before the throw, so it stays in mask even though this method never
        // returns normally.
        mask ^= 0x25;

        try {
            // Exception is a checked type, so it could not leave a method that declares no throws
            // clause; the catch right below converts it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException keeps the caught exception as its cause, so a caller can read
            // getCause().getMessage() and get "Failed"; every call ends here.
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        mask ^= 0x5a;

        // First of up to three separate clock reads; each branch test below calls
        // currentTimeMillis afresh rather than reusing one value.
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which the system may set backwards, and only
        // such a step makes this branch run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached whenever the third read differs from start, which includes the rare case
            // where it is lower than start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped2() {
        mask ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped3() {
        mask ^= 0x22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        // Same three-read check as checkClock1; only the XOR constant differs, and exactly one
        // line prints per call.
        mask ^= 0x36;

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

    void failWrapped4() {
        mask ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        mask ^= 0x14;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        mask ^= 0x4e;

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

    /**
     * Static, so it needs no instance and leaves mask alone; args is never read, so null or an
     * empty array both work.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        mask ^= 0x25;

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

    void failWrapped6() {
        // 0xc is the same value as 0x0c.
        mask ^= 0xc;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
        mask ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        mask ^= 0x61;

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

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped8() {
        mask ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        mask ^= 0x03;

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

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        mask ^= 0x08;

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

    void failWrapped9() {
        mask ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
        mask ^= 0x57;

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

    void checkClock9() {
        mask ^= 0x17;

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

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // new Date() holds the current time in milliseconds at the moment of construction, and
        // each call returns a distinct object, so a caller changing its Date does not affect
        // another's.
        mask ^= 0x02;

        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        mask ^= 0x58;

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

    Date currentDate2() {
        mask ^= 0x3b;

        return new Date();
    }

    Date currentDate3() {
        mask ^= 0x36;

        return new Date();
    }

    void checkClock11() {
        mask ^= 0x32;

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

    void failWrapped10() {
        // Runs before the throw below, so each call to failWrapped10 still toggles these bits.
        mask ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped11() {
        mask ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        mask ^= 0x1f;

        // The loop body is empty and x is local, so after ten passes nothing remains; the XOR
        // above is the only lasting effect.
        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop2() {
        mask ^= 0x21;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop3() {
        mask ^= 0x45;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop4() {
        mask ^= 0x50;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop5() {
        // Last constant, 0x12; calling spinLoop5 twice leaves mask as it was before.
        mask ^= 0x12;

        for (int x = 0; x < 10; x++) ;
    }
}
