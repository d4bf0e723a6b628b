/*
 * Gives TimeStillProbe its own private int flags, which every instance method XORs with a fixed
 * mask before doing one self-contained task. The tasks are: print one of three messages from
 * comparing a baseline clock reading with later readings, return a new Date, always throw a
 * RuntimeException wrapping an Exception with message Failed, or loop ten times with an empty
 * body. The static greet methods ignore their argument and print Hello without touching flags.
 * Methods never call each other, so any order of calls is allowed.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeStillProbe {

    /**
     * Toggled, never assigned outright. Its value is the XOR of every mask applied so far, so a
     * method called an even number of times contributes nothing.
     */
    private int flags;

    /**
     * Returns nothing despite its name. It performs the clock comparison and prints a message,
     * unlike peekDate2, which returns a Date.
     */
    void peekDate() {
        flags ^= 0x25;
        long before = System.currentTimeMillis();

        // The equality branch needs both re-reads to match the baseline. With before = 5000, a
        // first re-read of 5000 is not smaller, and a second re-read of 5000 prints Time stood
        // still!. A second re-read of 5001 prints the forward message instead.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockStatus() {
        flags ^= 0x5f;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The original exception survives as the cause of the RuntimeException, so its message Failed
     * stays reachable through getCause().
     */
    void failWithCause() {
        flags ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every greet method in this class: static, ignores args, prints Hello.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures the current time anew at each call, as do readPrevDate and readStoredDate, so
     * successive results never go back unless the system clock is changed.
     */
    Date readCurrentDate() {
        flags ^= 0x3a;
        return new Date();
    }

    Date readPrevDate() {
        flags ^= 0x18;
        return new Date();
    }

    /**
     * throwRaw, throwPlain and throwNested all XOR 0x48, so any two of them cancel, even different
     * ones. For example, 0x25 ^ 0x48 ^ 0x48 = 0x25.
     */
    void throwRaw() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPlain() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate2() {
        flags ^= 0x4e;
        return new Date();
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x63. The comparison prints one message and returns normally whichever branch runs.
     */
    void checkClockAge() {
        flags ^= 0x63;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing methods, always leaves by an unchecked exception, so no code after a
     * call to it in the same block runs.
     */
    void throwCaught() {
        flags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        flags ^= 0x3;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        flags ^= 0x55;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares mask 0x21 with spinBurst, so calling both leaves flags unchanged.
     */
    void checkClockRate() {
        flags ^= 0x21;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        flags ^= 0x15;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        flags ^= 0x4c;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws unconditionally; the mask 0x1f is already applied when the exception leaves.
     */
    void throwRecovered() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStoredDate() {
        flags ^= 0x3f;
        return new Date();
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        flags ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        flags ^= 0x17;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        flags ^= 0x64;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * A new object per call, so callers may keep or modify the result freely.
     */
    Date readFreshDate() {
        flags ^= 0x2c;
        return new Date();
    }

    /**
     * Ten empty iterations; the only effect that persists is the XOR with 0x4b.
     */
    void spinRound() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPass() {
        flags ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuiet() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBurst() {
        flags ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWindow() {
        flags ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last spin variant, mask 0x12; applying it twice restores flags.
     */
    void spinSequence() {
        flags ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }
}
