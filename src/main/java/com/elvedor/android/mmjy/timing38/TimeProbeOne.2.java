/*
 * Groups small methods that each do one fixed job: read the wall clock and report which way it
 * moved, return a fresh Date, throw a wrapped exception, print a greeting, or count down an empty
 * loop. Every instance method first XORs its own constant into the shared field state. Because of
 * that, state records which of them ran an odd number of times, whatever the order. The static
 * printing methods never touch state, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Starts at 0 and changes only by XOR, so applying the same mask twice undoes it. For example,
     * throwFailure1 and currentDate3 both use 3, so calling each once from 0 leaves 0 again.
     */
    private int state;

    void throwFailure1() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally; from 0 this leaves state at 3.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked exception means the method needs no throws clause; callers
            // receive a RuntimeException whose getCause() is the Exception with message Failed.
            throw new RuntimeException(ex);
        }
    }

    void checkClock1() {
        state ^= 0x37;
        // Only one reading is saved; each later comparison makes a new call to currentTimeMillis,
        // so the two tests look at two different instants.
        long before = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch is reachable. When both reads land in the same millisecond, the second branch
        // prints instead.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and ignores args, so it can run with a null array and without an instance, and it
     * leaves every state field alone.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x2b;
        // new Date() holds the time of this call to the millisecond and is a new object each time,
        // so a caller may change it without affecting other callers.
        return new Date();
    }

    Date currentDate3() {
        state ^= 3;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x30;
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock2() {
        state ^= 0x61;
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
        state ^= 0x11;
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
        state ^= 0xa;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure4() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        state ^= 0x1e;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure5() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        // Uses the same mask as spinLoop7, so from any starting value running both leaves state
        // where it was. After checkClock1 from 0 (state 0x37), this call gives 0x54.
        state ^= 0x63;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        state ^= 7;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x24;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        state ^= 0x20;
        return new Date();
    }

    void throwFailure7() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        state ^= 0x40;
        // The semicolon is the whole loop body: i counts 10, 9, down to 1, giving ten empty
        // passes, and the loop has no effect beyond the state toggle above it.
        for (int i = 10; i > 0; i--);
    }

    void spinLoop2() {
        state ^= 0x42;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop3() {
        state ^= 0x5d;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop4() {
        state ^= 0xe;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop5() {
        state ^= 0x1c;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop6() {
        state ^= 0x3c;
        for (int i = 10; i > 0; i--);
    }

    void spinLoop7() {
        // Applying 0x63 here cancels an earlier odd number of checkClock6 calls, since both flip
        // exactly the same bits.
        state ^= 0x63;
        for (int i = 10; i > 0; i--);
    }

}
