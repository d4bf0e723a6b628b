/*
 * Groups small independent instance methods that each XOR a per-method constant into one shared
 * int and then do one of four things: return a new Date of the current time, compare later clock
 * reads with a start time and print a verdict, throw a RuntimeException that wraps a checked
 * Exception, or run an empty ten-step loop. The static printHello methods print a fixed line and
 * never touch the shared int. No method calls another, so they can be called in any order. The
 * value of the int depends only on which methods ran and how many times each ran, because XOR
 * order does not matter.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockTasks2 {
    /**
     * Starts at 0 and changes only through XOR with a constant, so calling the same method twice
     * restores the earlier value. For example, getDate1 turns 0 into 0x4d, and a second call turns
     * it back to 0.
     */
    private int flags;

    /**
     * Toggles the bits in 0x4d, then returns a new Date holding the wall-clock time at
     * construction, so each call yields a distinct object.
     */
    Date getDate1() {
        flags ^= 0x4d;
        return new Date();
    }

    /**
     * The argument array is never read, so null or empty input makes no difference, and no
     * instance state is touched.
     */
    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Reads a start time, then calls currentTimeMillis again for the less-than test and again for
     * the equality test, so the two tests may compare different samples. The wall clock can step
     * back after a time adjustment, and that is the only way the first branch runs. When the
     * second sample lands in the same millisecond as the start, the middle branch prints.
     */
    void checkClockDirection1() {
        flags ^= 2;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The flags change happens before the throw, so it stays even though the method never returns
     * normally. The checked Exception with message Failed is caught at once and becomes the cause
     * of an unchecked RuntimeException, which the caller receives.
     */
    void throwFailure1() {
        flags ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate2() {
        flags ^= 0x19;
        return new Date();
    }

    /**
     * Same three-sample comparison as checkClockDirection1, differing only in the mask 0x2b.
     */
    void checkClockDirection2() {
        flags ^= 0x2b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        flags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate3() {
        flags ^= 0x49;
        return new Date();
    }

    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        flags ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello7(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDirection3() {
        flags ^= 0x22;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate4() {
        flags ^= 0x55;
        return new Date();
    }

    public static void printHello8(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * XORs with 8, the same mask checkClockDirection4 uses, so starting from 0 one call of each
     * leaves flags at 0 again.
     */
    void throwFailure4() {
        flags ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
        flags ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello10(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 8 with throwFailure4. If throwFailure4 is called after this method, it throws,
     * but only after restoring the flags value that existed before this method ran.
     */
    void checkClockDirection4() {
        flags ^= 8;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate5() {
        flags ^= 0xa;
        return new Date();
    }

    Date getDate6() {
        flags ^= 0x3a;
        return new Date();
    }

    public static void printHello11(String[] ss) {
        System.out.println("Hello");
    }

    Date getDate7() {
        flags ^= 0x33;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is toggling the bits in 0x49. getDate3
     * uses the same mask, so one call of each cancels out.
     */
    void spin1() {
        flags ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin2() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin3() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin4() {
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        flags ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        flags ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        flags ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin9() {
        flags ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin10() {
        flags ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, this leaves only the 0x39 toggle behind; the counter is local
     * and is gone when the loop ends.
     */
    void spin11() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
