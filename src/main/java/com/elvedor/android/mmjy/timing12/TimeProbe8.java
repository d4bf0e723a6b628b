/*
 * Holds a plain Java class, free of Android types, with the same kinds of helpers as the activity
 * in this package. Each instance method first XORs a fixed mask into its own mixState, then either
 * returns a new Date, compares successive clock readings, throws a wrapped exception or runs an
 * empty ten-pass loop. The static sayHello methods touch no state. Nothing in the class calls its
 * own methods, so all ordering comes from callers. Since XOR is order-independent, the final
 * mixState depends only on how many times each mask was applied.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe8 {
    /**
     * Separate from the activity's field of the same name: each TimeProbe8 instance starts at 0
     * and changes only through the masks below. Pairs with equal masks cancel each other, for
     * example checkClock1 and checkClock3 (0b1000010), or readDate3 and spinLoop7 (0b011000).
     */
    private int mixState;

    /**
     * Always ends in a RuntimeException wrapping an Exception with message "Failed". The mask
     * 0b1000110, shared with spinLoop4, is applied first and stays applied after the throw, so a
     * caller that catches the exception still sees the changed mixState.
     */
    void raiseFailure1() {
        mixState ^= 0b1000110;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        mixState ^= 0b1001011;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and never touches mixState. args is never read, and
     * the only effect is one "Hello" line on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses three reads of System.currentTimeMillis: the start, plus one per comparison. A wall
     * clock stepped back between the first two reads prints the first message. Otherwise the
     * else-if reads again: with start 1000 and later reads 1000 then 1001, the equality test fails
     * and the forward message prints.
     */
    void checkClock1() {
        mixState ^= 0b1000010;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure3() {
        mixState ^= 0b001101;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        mixState ^= 0b100110;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The mask is applied, then a new Date is built. The returned object is fresh on every call,
     * so a caller may modify it without affecting later results.
     */
    Date readDate1() {
        mixState ^= 0b110101;
        return new Date();
    }

    void checkClock3() {
        mixState ^= 0b1000010;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClock4() {
        mixState ^= 0b111001;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares mask 0b111011 with checkClock9, so running both cancels their effect on mixState,
     * while each call still prints exactly one line.
     */
    void checkClock5() {
        mixState ^= 0b111011;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClock6() {
        mixState ^= 0b110111;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure4() {
        mixState ^= 0b001000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate5() {
        mixState ^= 0b001111;
        return new Date();
    }

    /**
     * 0b111111 flips all six low bits at once: from a fresh 0 it gives 63, and a second call
     * returns it to 0.
     */
    Date readDate6() {
        mixState ^= 0b111111;
        return new Date();
    }

    /**
     * Like every raiseFailure method, this always throws after the XOR, so the statement after a
     * call to it is never reached.
     */
    void raiseFailure5() {
        mixState ^= 0b1010110;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        mixState ^= 0b101011;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        mixState ^= 0b111010;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClock8() {
        mixState ^= 0b011010;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date readDate2() {
        mixState ^= 0b1100011;
        return new Date();
    }

    void raiseFailure7() {
        mixState ^= 0b100011;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date readDate3() {
        mixState ^= 0b011000;
        return new Date();
    }

    Date readDate4() {
        mixState ^= 0b1011010;
        return new Date();
    }

    void checkClock9() {
        mixState ^= 0b111011;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure8() {
        mixState ^= 0b1000011;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs a fixed ten passes of an empty body; the XOR before the loop is the only change a
     * caller can observe.
     */
    void spinLoop1() {
        mixState ^= 0b110001;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop2() {
        mixState ^= 0b000011;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop3() {
        mixState ^= 0b1011101;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop4() {
        mixState ^= 0b1000110;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop5() {
        mixState ^= 0b001110;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop6() {
        mixState ^= 0b010111;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop7() {
        mixState ^= 0b011000;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop8() {
        mixState ^= 0b110000;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop9() {
        mixState ^= 0b011101;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop10() {
        mixState ^= 0b100001;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop11() {
        mixState ^= 0b1011001;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * 0b101010 is also the mask readDate2 uses in the activity class, but the two fields belong to
     * different objects, so those masks never interact.
     */
    void spinLoop12() {
        mixState ^= 0b101010;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
