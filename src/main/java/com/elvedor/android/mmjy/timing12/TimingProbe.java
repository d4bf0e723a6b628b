/*
 * Holds one int field, state, which package-private helpers toggle by XOR. Each helper then builds
 * a Date, compares clock readings, throws a wrapped exception or runs an empty count, and static
 * methods print "Hello". Nothing reads state back, and each helper touches only that field and
 * standard output. The helpers can therefore run in any order, and two calls that XOR the same
 * constant cancel each other.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimingProbe {
    /**
     * Zero for a new instance. After currentDateA and then currentDateD it holds 0x3d, then 0x3d ^
     * 0x14 = 0x29.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is the caught "Failed" Exception. The
     * 0x2d toggle happens before that, so it remains even when the caller catches the failure.
     */
    void throwFailureA() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time on each call. Its 0x3d toggle is undone by
     * spinLoopE, which uses the same constant.
     */
    Date currentDateA() {
        state ^= 0x3d;
        return new Date();
    }

    void throwFailureB() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 0x38 with no other method here, so it always leaves bits 3, 4 and 5
     * flipped before throwing.
     */
    void throwFailureC() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is ignored, and the output is a single "Hello"
     * line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        state ^= 0x23;
        return new Date();
    }

    Date currentDateC() {
        state ^= 0x43;
        return new Date();
    }

    Date currentDateD() {
        state ^= 0x14;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is kept, and each test takes a new one. With reads 2000 and then 2001, the
     * less-than test fails. A third read of 2001 then fails the equality test too, so "moving
     * forward" prints. The backward branch needs the wall clock to be set back between reads.
     */
    void checkClockA() {
        state ^= 0x35;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        state ^= 0x12;
        return new Date();
    }

    void throwFailureD() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        state ^= 0x45;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes the same readings and follows the same branches as checkClockA; only the constant 0x4a
     * differs.
     */
    void checkClockB() {
        state ^= 0x4a;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        state ^= 0x1e;
        return new Date();
    }

    void checkClockC() {
        state ^= 0x15;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 0x11 flips bits 0 and 4 before the wrapped exception leaves the method.
     */
    void throwFailureE() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockD() {
        state ^= 0x2f;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateH() {
        state ^= 0x5b;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateI() {
        state ^= 0x20;
        return new Date();
    }

    Date currentDateJ() {
        state ^= 0x2a;
        return new Date();
    }

    /**
     * 0x5a and currentDateH's 0x5b differ only in bit 0, so calling both flips just the lowest
     * bit: 0x5a ^ 0x5b = 1.
     */
    Date currentDateK() {
        state ^= 0x5a;
        return new Date();
    }

    void checkClockE() {
        state ^= 0x56;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        state ^= 0x27;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateL() {
        state ^= 0x35;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so apart from the 0x12 toggle the method only counts i from 0 to 9.
     */
    void spinLoopA() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x3d, like currentDateA, so one call of each leaves state unchanged.
     */
    void spinLoopE() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 4 flips only bit 2; two calls restore the earlier value.
     */
    void spinLoopG() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the counting helpers. Its 0x19 toggle is its only lasting effect, since the loop
     * variable goes out of scope on return.
     */
    void spinLoopJ() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
