/*
 * Holds a per-instance int named state that every instance routine changes with XOR before doing
 * one of four things. It throws a RuntimeException wrapping a checked one, takes several clock
 * readings and prints which way time moved, returns a new Date, or runs an empty loop. Static
 * printHello methods sit beside these, only print a line and never touch state. The methods form
 * no pipeline and need no call order; their only shared effect is the running XOR in state.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DummyHelpers {

    /**
     * Int default 0; throwWrapped0 then checkClockSkew1 leaves 0x19 ^ 0x31 = 0x28, whether or not
     * the first call's exception was caught.
     */
    private int state;

    /**
     * Nothing else in the try block can fail, so the RuntimeException path is taken on every call.
     */
    void throwWrapped0() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so the signature needs no throws clause and callers
            // are not forced to handle it.
            throw new RuntimeException(e);
        }
    }
    /**
     * Makes up to three currentTimeMillis calls: one for start and one for each comparison
     * reached.
     */
    void checkClockSkew1() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        // True only if the wall clock stepped backward between readings, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints regardless of args, which is never read, so null is accepted.
     */
    public static void printHello4(String[] args) {
    System.out.println("Hello");
    }
    /**
     * The XOR with 0x40 flips a single bit of state; the returned Date carries the time of
     * construction, not of any later use.
     */
    Date currentDate5() {
        state ^= 0x40;
        return new java.util.Date();
    }
    /**
     * 0x43 is also used by spinDelay36, so one call of each cancels in state.
     */
    void checkClockSkew6() {
        state ^= 0x43;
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
    void checkClockSkew8() {
        state ^= 0x12;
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
     * 0x21 is shared with throwWrapped31, so this clock check and that throw together leave state
     * unchanged.
     */
    void checkClockSkew10() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate11() {
        state ^= 0x47;
        return new java.util.Date();
    }
    void checkClockSkew12() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped13() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate14() {
        state ^= 0x1d;
        return new java.util.Date();
    }
    Date currentDate15() {
        state ^= 0x62;
        return new java.util.Date();
    }
    void checkClockSkew17() {
        state ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew18() {
        state ^= 0x1f;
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
     * Shares 0x42 with spinDelay2, so one call of each restores state.
     */
    void checkClockSkew19() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew21() {
        state ^= 0x64;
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
     * 0x2 is used here, by checkClockSkew30 and by spinDelay32; any two of these three cancel, and
     * all three together leave a net flip of 0x2.
     */
    void throwWrapped26() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew28() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello29(String[] args) {
    System.out.println("Hello");
    }
    void checkClockSkew30() {
        state ^= 0x2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped31() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello33(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello34(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello35(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello37(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello38(String[] args) {
    System.out.println("Hello");
    }
    /**
     * The last clock routine repeats the same three-way comparison, with 0x25 as its constant.
     */
    void checkClockSkew39() {
        state ^= 0x25;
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
     * Counts i from 0 to 9 and discards it, so only the state change is observable.
     */
    void spinDelay20() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay27() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay16() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay9() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay3() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay36() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay25() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay23() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay22() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay2() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay32() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * From state 0 this leaves 0x46, and a second call returns state to 0.
     */
    void spinDelay24() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }
}
