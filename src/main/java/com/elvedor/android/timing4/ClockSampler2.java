/*
 * Provides the same kinds of probes as a standalone type: wall-clock comparisons that print one of
 * three messages, Date factories, methods that always throw a wrapped exception, empty loops and
 * static greeting printers. Every instance method XORs a fixed mask into mixState before doing its
 * work. The field therefore records how many times, odd or even, each mask has been applied, and
 * call order has no effect on it. Nothing returned or printed depends on it.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Begins at 0, and every mask is below 0x80, so it stays in 0..127. From 0, currentDate then
     * checkTimeMovement gives 0x0F ^ 0x19 = 0x16.
     */
    private int mixState;
    Date currentDate() {
        mixState ^= 0x0F;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * start is one clock reading, and each comparison takes a fresh one. The "stood still" branch
     * therefore needs the third reading to equal start. The last branch also catches a third
     * reading earlier than start, if the system clock was set back between reads.
     */
    void checkTimeMovement() {
        mixState ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixState ^= 0x20;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeMovement2() {
        mixState ^= 0x3D;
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
     * Mask 0x2D is shared with throwWrappedFailure, so one call of each leaves mixState unchanged.
     */
    Date currentDate3() {
        mixState ^= 0x2D;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException wrapping a checked Exception with the message "Failed".
     * Because the XOR runs first, a caller that catches it still sees mixState changed.
     */
    void throwWrappedFailure() {
        mixState ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixState ^= 0x5D;
        return new Date();
    }

    /**
     * Mask 0x60 is also used by currentDate7 and spinIdle4. Any two of the three cancel each
     * other, while all three leave 0x60 applied.
     */
    void throwWrappedFailure2() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask as currentDate12, so those two together cancel.
     */
    Date currentDate5() {
        mixState ^= 0x5E;
        return new Date();
    }

    Date currentDate6() {
        mixState ^= 0x4C;
        return new Date();
    }

    void checkTimeMovement3() {
        mixState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        mixState ^= 0x60;
        return new Date();
    }

    Date currentDate8() {
        mixState ^= 0x0E;
        return new Date();
    }

    void checkTimeMovement4() {
        mixState ^= 0x2C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        mixState ^= 0x57;
        return new Date();
    }

    Date currentDate10() {
        mixState ^= 0x10;
        return new Date();
    }

    /**
     * currentDate11 and currentDate13 both use 0x23 and so undo each other.
     */
    Date currentDate11() {
        mixState ^= 0x23;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        mixState ^= 0x5E;
        return new Date();
    }

    Date currentDate13() {
        mixState ^= 0x23;
        return new Date();
    }

    Date currentDate14() {
        mixState ^= 0x47;
        return new Date();
    }

    void checkTimeMovement5() {
        mixState ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate15() {
        mixState ^= 0x57;
        return new Date();
    }

    Date currentDate16() {
        mixState ^= 0x3D;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        mixState ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten-step loop is empty, so the XOR with 0x2C is the only effect. It equals
     * checkTimeMovement4's mask, so that pair cancels.
     */
    void spinIdle() {
        mixState ^= 0x2C;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle2() {
        mixState ^= 0x1B;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle3() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle4() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle5() {
        mixState ^= 0x5F;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle6() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle7() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * As with the other idle loops, only the 0x29 XOR has any effect.
     */
    void spinIdle8() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {

        }
    }
}
