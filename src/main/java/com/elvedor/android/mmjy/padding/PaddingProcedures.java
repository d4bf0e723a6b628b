/*
 * Gives each instance one private int that every instance method XORs with its own constant before
 * a small, fixed action. The actions are: create and return a new Date, always throw a
 * RuntimeException wrapping a checked Exception, compare fresh wall-clock readings and print one
 * of three lines, or loop ten times doing nothing. The static printHello methods need no instance
 * and print one line. Order of calls does not change the final value, and any constant applied
 * twice cancels.
 */
package com.elvedor.android.mmjy.padding;

import java.util.Date;

/**
 * Padding methods that each fold a constant into a private state value.
 */
public class PaddingProcedures {

    /**
     * Default 0. Every constant here is at most 96, so the value stays in 0..127. 36 and 53 each
     * appear twice, which makes those pairs cancel.
     */
    private int mixState;

    /**
     * Never returns. The XOR stays applied when the wrapped RuntimeException leaves, and the
     * original Exception is kept as its cause.
     */
    void throwWrappedFailure1() {
        this.mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure2() {
        this.mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so calling it has no effect on any instance. It prints one line and ignores args.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 1 flips only the lowest bit, so each call toggles mixState between even and
     * odd.
     */
    void checkClockOrder1() {
        this.mixState ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, after the XOR.
     */
    Date currentDate1() {
        this.mixState ^= 19;
        return new Date();
    }

    Date currentDate2() {
        this.mixState ^= 76;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure3() {
        this.mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder2() {
        this.mixState ^= 11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 36 with spinEmptyLoop6: 0^36=36, then 36^36=0.
     */
    void throwWrappedFailure4() {
        this.mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder3() {
        this.mixState ^= 67;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder4() {
        this.mixState ^= 43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        this.mixState ^= 21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        this.mixState ^= 94;
        return new Date();
    }

    Date currentDate4() {
        this.mixState ^= 91;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder6() {
        this.mixState ^= 96;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        this.mixState ^= 42;
        return new Date();
    }

    /**
     * Shares 53 with spinEmptyLoop7, so the two cancel.
     */
    void throwWrappedFailure5() {
        this.mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        this.mixState ^= 79;
        return new Date();
    }

    void checkClockOrder7() {
        this.mixState ^= 44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR has an effect. The counter is local and the empty body runs ten times with no
     * result.
     */
    void spinEmptyLoop1() {
        this.mixState ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop2() {
        this.mixState ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop3() {
        this.mixState ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop4() {
        this.mixState ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop5() {
        this.mixState ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop6() {
        // Cancels throwWrappedFailure4's change if both run, since both use 36.
        this.mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop7() {
        // Cancels throwWrappedFailure5's change if both run, since both use 53.
        this.mixState ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop8() {
        // With 93, bits 0, 2, 3, 4 and 6 flip; for example, 10^93=87.
        this.mixState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }
}
