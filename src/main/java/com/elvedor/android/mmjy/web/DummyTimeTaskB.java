/*
 * Holds a private int that the instance methods toggle by XOR with fixed masks, each followed by
 * one small action. The actions are: comparing successive wall-clock readings and printing the
 * outcome, returning a fresh Date, throwing a RuntimeException around a checked Exception, or
 * looping ten times with an empty body. The static printing methods run without an instance and
 * leave the field alone. Nothing passes between methods except the field, and because XOR is its
 * own inverse the field reflects only whether each mask was applied an odd or even number of
 * times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DummyTimeTaskB {
    /**
     * Each instance has its own copy starting at 0; calls on one object never change another's.
     */
    private int state;

    void checkClockOrder() {
        state ^= 0x2f;
        long lastNow = System.currentTimeMillis();
        // Comparing against lastNow with a fresh read means the outcome reflects two distinct
        // clock samples; a backward wall-clock adjustment between them selects this branch.
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            // Printed only when the third clock read equals lastNow; the second read, made
            // earlier, was at least lastNow.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a third read earlier than lastNow after a
            // backward clock step, since that read is only tested for equality.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x49 is shared with spinLoop9, so one call of each returns state to its earlier value:
     * 0 ^ 0x49 ^ 0x49 = 0.
     */
    Date currentDate() {
        state ^= 0x49;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x5c;
        return new Date();
    }

    void checkClockOrder2() {
        // 0x20 flips a single bit, the same one spinLoop2 flips.
        state ^= 0x20;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle is committed before the throw, so a caller that catches the RuntimeException
     * still sees state changed; the cause holds the Exception created here.
     */
    void throwWrapped() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        state ^= 0x31;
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
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x55;
        return new Date();
    }

    void checkClockOrder4() {
        state ^= 0x4e;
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
        state ^= 0x33;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x2e;
        return new Date();
    }

    void throwWrapped5() {
        // Same mask 0x39 as spinLoop6, so a caught throw here followed by spinLoop6 nets no
        // change.
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 1 flips only the lowest bit, as spinLoop8 does; e.g. state 0x20 becomes 0x21 and a
     * spinLoop8 call brings it back.
     */
    Date currentDate6() {
        state ^= 1;
        return new Date();
    }

    void checkClockOrder5() {
        state ^= 0x35;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6() {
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

    void checkClockOrder7() {
        state ^= 0x3f;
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
     * Three Date methods in a row use masks 0x47, 0x4b and 0x63; applying all three to a zero
     * field gives 0x47 ^ 0x4b ^ 0x63 = 0x6f.
     */
    Date currentDate7() {
        state ^= 0x47;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x4b;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x63;
        return new Date();
    }

    void checkClockOrder8() {
        state ^= 0x1e;
        long lastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the loop never throws and leaves nothing behind but the toggle.
     */
    void spinLoop() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0xe flips bits 1 to 3, so state 0xf becomes 0x1; the loop adds nothing further.
     */
    void spinLoop12() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }
}
