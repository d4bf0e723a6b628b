/*
 * Keeps one private int that each instance method flips with its own XOR mask before doing one
 * small self-contained action. The actions are: reading the wall clock three times and printing
 * which way it moved, returning a Date for the current moment, throwing a checked Exception
 * wrapped in a RuntimeException, or running an empty ten-step loop. The static methods only print
 * a fixed line and never see the field. Methods share nothing but that field, so they may be
 * called in any order, and the field's value depends only on which masks have been applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DummyTimeTaskA {
    /**
     * Starts at 0 like any int field; XOR flips just the bits set in a mask, so repeating a mask
     * undoes it and order does not matter: 0 ^ 3 ^ 0xc and 0 ^ 0xc ^ 3 both give 0xf.
     */
    private int state;

    void checkClockOrder() {
        state ^= 3;
        // lastNow is the baseline; each test below takes a fresh reading instead of sharing one,
        // so the two comparisons may see different times.
        long lastNow = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, which can be set backward, so
        // this branch can be taken.
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            // Printed when the second read was not earlier and a third read equals lastNow; that
            // third read may already have ticked, e.g. lastNow 1000, second read 1000, third read
            // 1001 skips this line and prints the moving-forward one.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the XOR stays applied, then a RuntimeException escapes whose
     * getCause() is the Exception carrying "Failed".
     */
    void throwWrapped() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause and callers need no try block.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call in milliseconds; each call makes a separate
     * object, so changing one leaves later results untouched.
     */
    Date currentDate() {
        state ^= 0x25;
        return new Date();
    }

    void throwWrapped3() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x4d;
        return new Date();
    }

    void checkClockOrder2() {
        state ^= 0x36;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to state; it prints the same line whatever args holds, null
     * included, since args is never dereferenced.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        // Mask 0x34 matches throwWrapped8, so the toggle from one is undone by the other, even
        // though throwWrapped8 then throws.
        state ^= 0x34;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        // Shares mask 0x44 with spinLoop7; a throw here still leaves the toggle applied, so a
        // later spinLoop7 call cancels it.
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask 3 as checkClockOrder, so calling both leaves state as it was: 5 ^ 3 = 6,
     * then 6 ^ 3 = 5.
     */
    void checkClockOrder3() {
        state ^= 3;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder4() {
        // 0x62 is also the mask of checkClockOrder9, so one call of each cancels out.
        state ^= 0x62;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x58;
        return new Date();
    }

    void checkClockOrder5() {
        state ^= 0x50;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder6() {
        state ^= 0x16;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder7() {
        state ^= 6;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x4b;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder8() {
        state ^= 0x3a;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder9() {
        state ^= 0x62;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so after ten iterations the only lasting change is the state toggle;
     * i is local and gone when the method returns.
     */
    void spinLoop() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods it always finishes, since i rises by one from 0 and stops at 10.
     */
    void spinLoop8() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
