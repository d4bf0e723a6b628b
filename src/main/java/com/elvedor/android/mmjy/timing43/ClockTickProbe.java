/*
 * Holds small probe methods: static greeters that print a fixed line, and instance methods that
 * return a fresh Date, compare successive wall-clock readings, throw a wrapped exception, or run
 * an empty ten-step loop. Every instance method first XORs its own constant into state, so each
 * call flips the same bits again. Because XOR is commutative, the final value of state depends
 * only on which methods ran an odd number of times, not on their order. No method needs another to
 * have run first.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockTickProbe {

    // Toggled by the instance methods; never read.
    private int state;
    
    /**
     * Static and independent of state. args is never read, so any array, including null, gives the
     * same single "Hello" line.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
        return;
    }
    /**
     * The toggle happens before the Date is built, so it sticks even if the caller discards the
     * result. From 0, one call leaves 0x13 and a second call restores 0.
     */
    Date now1()  {
        state = state ^ 0x13;
        // Each call builds a new Date stamped at construction, so callers never share one mutable
        // instance.
        return new Date();
    }
    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed", so callers need no throws clause. The XOR above has already been
     * applied when the exception escapes.
     */
    void failWrapped1() {
        state = state ^ 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Compares t1 against two further, separate clock reads. The first decides the backwards case
     * and the second decides the equal case. Example: t1 = 1000, the second read gives 1000 (not
     * less) and the third gives 1001, so the forward message prints even though the clock had not
     * moved at the second read.
     */
    void checkClock1() {
        state = state ^ 0x56;
        // currentTimeMillis is wall-clock time in milliseconds, so a system time adjustment
        // between reads can make a later value smaller and reach the first branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet2(String[] args) {
        System.out.println("Hello");
        return;
    }
    /**
     * Same shape as now1 with 0x18. Calling now1 then now2 from 0 leaves 0x13 ^ 0x18 = 0x0B.
     */
    Date now2()  {
        state = state ^ 0x18;
        return new Date();
    }
    Date now3()  {
        state = state ^ 0x9;
        return new Date();
    }
    void checkClock2() {
        state = state ^ 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        state = state ^ 0x2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x2b with spin4, so running both (catching this one's exception) leaves state as it
     * was.
     */
    void failWrapped2() {
        state = state ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet3(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet4(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet5(String[] args) {
        System.out.println("Hello");
        return;
    }
    void checkClock4() {
        state = state ^ 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses 0x1d, like failWrapped5, so the pair cancels: 0 -> 0x1d -> 0.
     */
    void failWrapped3() {
        state = state ^ 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWrapped4() {
        state = state ^ 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWrapped5() {
        state = state ^ 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x4c with failWrapped8. Calling both, with each RuntimeException caught, returns
     * state to its prior value.
     */
    void failWrapped6() {
        state = state ^ 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet6(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet7(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet8(String[] args) {
        System.out.println("Hello");
        return;
    }
    /**
     * 0x38 here and 0x30 in now5 differ only in bit 3, so calling both nets a single flip of 0x08.
     */
    Date now4()  {
        state = state ^ 0x38;
        return new Date();
    }
    Date now5()  {
        state = state ^ 0x30;
        return new Date();
    }
    public static void greet9(String[] args) {
        System.out.println("Hello");
        return;
    }
    Date now6()  {
        state = state ^ 0x11;
        return new Date();
    }
    /**
     * Millisecond resolution means two back-to-back reads can match, so the "stood still" branch
     * is reachable on a normal clock, not only after an adjustment.
     */
    void checkClock5() {
        state = state ^ 0xe;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWrapped7() {
        // Uses 0x9 like now3, so now3 followed by this method (exception caught) leaves state
        // unchanged.
        state = state ^ 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock6() {
        state = state ^ 0x7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWrapped8() {
        state = state ^ 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock7() {
        state = state ^ 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Only the XOR has an effect outside the method. The loop body is empty, so i counting from 0
     * to 9 changes nothing else. Shares 0x4b with spin6.
     */
    void spin1() {
        state = state ^ 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin2() {
        state = state ^ 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin3() {
        state = state ^ 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin4() {
        state = state ^ 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin5() {
        state = state ^ 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin6() {
        state = state ^ 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin7() {
        state = state ^ 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin8() {
        // 0x1 flips just the lowest bit, so repeated calls alternate state's parity: 0 -> 1 -> 0.
        state = state ^ 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin9() {
        state = state ^ 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * 0x24 flips bits 2 and 5, so from 0 one call gives 36.
     */
    void spin10() {
        state = state ^ 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
