/*
 * Holds more of the same one-job methods: clock-direction checks, Date factories, wrapped throws,
 * greetings and empty countdown loops. Every instance method first flips bits of state by XOR with
 * its own constant. Many masks appear twice (0x16, 8, 0x20, 0x11, 0x56, 0x4b, 0x5a, 0x37), so
 * paired methods cancel each other's effect on state. The static methods only print.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeThree {
    /**
     * From 0, currentDate1 then spinLoop4 both apply 0x20 and leave 0; currentDate1 then
     * checkClock4 gives 0x28.
     */
    private int state;

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        state ^= 0x20;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // State changes before the throw, so after a caught failure it holds 0x54 if it was 0.
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers get an unchecked RuntimeException, with the checked Exception and its
            // message Failed kept as its cause.
            throw new RuntimeException(ex);
        }
    }

    void checkClock1() {
        state ^= 0x37;
        // Only the first reading is held, so both comparisons use fresh clock reads taken after
        // it, at slightly different moments.
        long before = System.currentTimeMillis();

        // There are three outcomes: a later read below the saved one (clock set back), an equal
        // read within the same millisecond, or a larger read. Only one line prints per call.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        state ^= 0x5f;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x4b;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x32;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        state ^= 0x5a;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x16;
        return new Date();
    }

    Date currentDate5() {
        // Mask 5 is used only here, so from 0 this call yields 5 and a second call returns state
        // to 0.
        state ^= 5;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x37;
        return new Date();
    }

    void throwFailure3() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        state ^= 8;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        // Returns a new Date, independent of earlier results, so mutating one never changes
        // another.
        state ^= 0x3f;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x5a;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x11;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        state ^= 0x16;
        // The for header has an empty body: i steps from 10 to 1, giving ten passes with no other
        // effect.
        for (int i = 10; i > 0; i--);
    }

    void spinLoop2() {
        state ^= 0x1a;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop3() {
        state ^= 8;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop4() {
        state ^= 0x20;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop5() {
        state ^= 0x4c;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop6() {
        state ^= 0x11;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop7() {
        state ^= 0x19;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop8() {
        // Applies 3; combined with checkClock4 (8) from 0, state becomes 0xb.
        state ^= 3;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop9() {
        state ^= 0x56;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop10() {
        state ^= 0x45;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop11() {
        state ^= 0xa;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop12() {
        // This is the last toggle in the class; because XOR order does not matter, this 0x48
        // combines the same way whether it runs first or last.
        state ^= 0x48;
        for (int i = 10; i > 0; i--);
    }

}
