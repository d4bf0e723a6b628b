/*
 * Carries a private int that instance methods flip with XOR masks ahead of one simple action each.
 * The actions are: sampling the wall clock three times and printing how the samples compare,
 * handing back a new Date, raising a checked Exception rethrown inside a RuntimeException, or
 * counting to ten with an empty loop body. The static methods print a constant line and cannot
 * reach the field. No method calls another, so call order matters only through the field, and even
 * there XOR makes the final value independent of order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DummyTimeTaskC {
    /**
     * Zero on construction; masks here overlap, e.g. throwWrapped2, throwWrapped3 and currentDate5
     * all use 0x2b, so calling all three leaves 0x2b set.
     */
    private int state;

    void checkClockOrder() {
        state ^= 0xd;
        // Only this first reading is kept; later comparisons read the clock again, so a
        // millisecond boundary crossed between reads changes the branch taken.
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            // Shows only when the second sample is below lastNow, which needs the system wall
            // clock to have been set back in between.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder2() {
        state ^= 0xf;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Needs no instance and touches no field; the output is one line regardless of args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Control always leaves through the throw; the catch block rethrows at once, so the caller
     * gets a RuntimeException whose cause reads "Failed".
     */
    void throwWrapped() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        state ^= 0x60;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x27;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // Mask 0xe, also used by spinLoop3, so the pair cancels; the Date returned is unaffected
        // by state.
        state ^= 0xe;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder4() {
        state ^= 0x1f;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder5() {
        state ^= 0x40;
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
        state ^= 0x3d;
        return new Date();
    }

    void checkClockOrder6() {
        // 0x21 equals spinLoop4's mask: from 0x21 this call gives 0, and spinLoop4 restores 0x21.
        state ^= 0x21;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder7() {
        state ^= 0x14;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        // Second use of 0x2b after throwWrapped2: calling both from 0 gives 0x2b ^ 0x2b = 0 even
        // though both throw.
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        // Third 0x2b mask; a field at 0 becomes 0x2b here, and would need one more 0x2b toggle to
        // clear.
        state ^= 0x2b;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x29;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x42;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x36;
        return new Date();
    }

    void throwWrapped7() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; the method always returns, and the toggle of bit 0x20 is its only
     * effect.
     */
    void spinLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        // Mask 0x1b, which DummyTimeTaskB.spinLoop7 also uses, but each class toggles its own
        // field, so the two never cancel each other.
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        // Mask 3 flips the two lowest bits: state 1 becomes 2, and a second call returns it to 1.
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
