/*
 * Groups small methods that each print a fixed console message, build a Date for the current time,
 * throw a wrapped exception, or run an empty counted loop. Every instance method first XORs its
 * own constant into the shared scrambleKey field. Because XOR ignores order and cancels on repeat,
 * the field's value depends only on which methods have run an odd number of times. The static
 * printHello methods touch no state. No method calls another, so callers may invoke them in any
 * order, but every wrapFailure call ends by throwing.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockTasks {
    /**
     * Starts at 0 as the default for an int field and is only changed by XOR. Because XOR undoes
     * itself, running newDate1 (0x19) twice brings the field back to its previous value.
     */
    private int scrambleKey;

    /**
     * Reads the wall clock three times: once into start, then a fresh read for each comparison, so
     * the two tests compare against different samples.
     */
    void checkClockSkew1() {
        scrambleKey ^= 0x50;
        // The else-if takes its own new sample, so the final branch can run even when the first
        // comparison saw an equal time. For example, start=1000, a second read of 1000 fails the
        // first test, and a third read of 1001 fails the equality test and prints the
        // moving-forward line.
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, so this branch is reachable only if
        // that clock is set back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so it needs no instance and also runs with a null array. It
     * only writes Hello to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read clock check as checkClockSkew1; only the constant XORed into scrambleKey
     * differs.
     */
    void checkClockSkew2() {
        scrambleKey ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time on each call, after toggling scrambleKey.
     */
    Date newDate1() {
        scrambleKey ^= 0x19;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date newDate2() {
        scrambleKey ^= 0x2e;
        return new Date();
    }

    /**
     * Always exits by throwing. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause and can reach the inner
     * exception through getCause.
     */
    void wrapFailure1() {
        // The XOR runs before the throw, so the change to scrambleKey stays in effect even though
        // the method never returns normally.
        scrambleKey ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate3() {
        // Uses the same constant 0x01 as spinLoop1, so calling both leaves scrambleKey where it
        // started.
        scrambleKey ^= 0x01;
        return new Date();
    }

    void wrapFailure2() {
        scrambleKey ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew3() {
        scrambleKey ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        scrambleKey ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5() {
        scrambleKey ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure3() {
        scrambleKey ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate4() {
        scrambleKey ^= 0x21;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        // Uses 0x41, the same constant as wrapFailure5, so one call of each cancels out.
        scrambleKey ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew7() {
        scrambleKey ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew8() {
        scrambleKey ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate5() {
        scrambleKey ^= 0x26;
        return new Date();
    }

    void checkClockSkew9() {
        scrambleKey ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date newDate6() {
        scrambleKey ^= 0x0f;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date newDate7() {
        scrambleKey ^= 0x0a;
        return new Date();
    }

    Date newDate8() {
        scrambleKey ^= 0x60;
        return new Date();
    }

    Date newDate9() {
        scrambleKey ^= 0x63;
        return new Date();
    }

    void wrapFailure4() {
        scrambleKey ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date newDate10() {
        scrambleKey ^= 0x42;
        return new Date();
    }

    void wrapFailure5() {
        scrambleKey ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i stays local, so apart from the XOR the method has no lasting
     * effect.
     */
    void spinLoop1() {
        scrambleKey ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        scrambleKey ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        scrambleKey ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        scrambleKey ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        scrambleKey ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // Uses the same 0x38 as spinLoop2. Starting from 0, spinLoop2 sets the field to 0x38, and
        // spinLoop6 then returns it to 0.
        scrambleKey ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
