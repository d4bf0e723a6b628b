/*
 * Collects probe methods that each either print a fixed greeting, return a new Date, classify the
 * ordering of successive clock readings, throw a RuntimeException wrapping a checked one, or count
 * through an empty loop. The instance methods share one int field: each begins by XOR-ing in its
 * own constant, which makes every call self-inverting. Two methods with the same constant undo
 * each other, and call order never changes the final value. Static greeters never touch the field.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSkewProbe {

    // Toggled by the instance methods; never read.
    private int state;
    
    /**
     * Ignores args and state, printing one "Hello" line per call whatever array is passed.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
        return;
    }
    /**
     * Uses 0x58, the same constant as checkClock1, so calling both from any value of state brings
     * it back: 0 -> 0x58 -> 0.
     */
    Date now1()  {
        state = state ^ 0x58;
        return new Date();
    }
    Date now2()  {
        state = state ^ 0x18;
        return new Date();
    }
    /**
     * Reads the clock once into t1, then each condition makes its own new read. Example: if the
     * system time is set back so the second read gives 999 against t1 = 1000, the first branch
     * prints. If the second read equals t1 but the third has moved to 1001, the last branch
     * prints.
     */
    void checkClock1() {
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
     * From 0, one call leaves state at 0x55. Any later now3 call clears those bits again.
     */
    Date now3()  {
        state = state ^ 0x55;
        return new Date();
    }
    /**
     * Same three-read comparison as checkClock1, toggling 0x7 (the low three bits) first.
     */
    void checkClock2() {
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
    public static void greet2(String[] args) {
        System.out.println("Hello");
        return;
    }
    Date now4()  {
        state = state ^ 0x3b;
        return new Date();
    }
    Date now5()  {
        state = state ^ 0xe;
        return new Date();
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
    /**
     * The try block can only throw, so the catch always runs and rethrows. Callers see a
     * RuntimeException whose getCause() is the checked Exception carrying "Failed". The XOR is not
     * rolled back.
     */
    void failWrapped1() {
        state = state ^ 0x5f;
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
    void failWrapped2() {
        state = state ^ 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 0xd, like failWrapped5. Both throw, but with each exception caught, the pair restores
     * state.
     */
    void failWrapped3() {
        state = state ^ 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet7(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet8(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet9(String[] args) {
        System.out.println("Hello");
        return;
    }
    void checkClock3() {
        state = state ^ 0x6;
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
     * Shares 0x59 with checkClock5, so one call of each cancels even though only this one throws.
     */
    void failWrapped4() {
        state = state ^ 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * From 0 this gives 0x42, which is 66 decimal.
     */
    Date now6()  {
        state = state ^ 0x42;
        return new Date();
    }
    void checkClock4() {
        state = state ^ 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        state = state ^ 0x59;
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
     * Uses 0x63, like spin8. Calling both leaves state unchanged, whatever the clock comparison
     * printed.
     */
    void checkClock6() {
        state = state ^ 0x63;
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
     * Returns a distinct Date each time, so mutating one result never affects another caller's.
     */
    Date now7()  {
        state = state ^ 0x1a;
        return new Date();
    }
    void failWrapped5() {
        state = state ^ 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWrapped6() {
        state = state ^ 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet10(String[] args) {
        System.out.println("Hello");
        return;
    }
    void checkClock7() {
        state = state ^ 0x62;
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
     * Static, so it can be called without an instance and has no effect on state.
     */
    public static void greet11(String[] args) {
        System.out.println("Hello");
        return;
    }
    /**
     * The loop body is empty, so after the ten iterations the XOR with 0x61 is the only lasting
     * effect.
     */
    void spin1() {
        state = state ^ 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin2() {
        state = state ^ 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares 0x18 with now2. From 0, calling both gives 0x18 ^ 0x18 = 0.
     */
    void spin3() {
        state = state ^ 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin4() {
        state = state ^ 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin5() {
        state = state ^ 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin6() {
        state = state ^ 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin7() {
        state = state ^ 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin8() {
        state = state ^ 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same empty ten-step loop. 0x47 flips bits 0, 1, 2 and 6, so from 0 one call leaves 71.
     */
    void spin9() {
        state = state ^ 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }
}
