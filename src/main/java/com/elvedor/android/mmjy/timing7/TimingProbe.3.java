/*
 * Holds its own private mixState and a set of instance methods, each of which XORs a constant into
 * that field before doing one fixed task. The tasks are: a three-read wall-clock comparison that
 * prints one of three messages, an always-thrown RuntimeException wrapping a checked Exception, a
 * newly built Date, or an empty ten-iteration loop. The static printHello methods print a fixed
 * greeting and take no part in the shared state. Nothing passes data between methods, so only the
 * toggles link calls on the same instance.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimingProbe {
    /**
     * Each instance has its own field, separate from the same-named fields of the other classes.
     * Starting from 0, throwWrappedFailure12 leaves 0x61 even though it throws, and a following
     * currentDate8 gives 0x61 ^ 0x5f = 0x3e.
     */
    private int mixState;

    /**
     * Toggles 0x61, then always throws a RuntimeException carrying a checked Exception "Failed" as
     * its cause. There is no path that returns normally.
     */
    void throwWrappedFailure12() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static greeting printer. The argument array is ignored and may be null, and no instance
     * state is read or written.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly allocated Date for the current instant, so callers own the returned object
     * and may mutate it freely.
     */
    Date currentDate8() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date currentDate9() {
        mixState ^= 0x50;
        return new Date();
    }

    void throwWrappedFailure13() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure14() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure15() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both comparisons use the same second clock read. With start=5000 and a second read of 5000,
     * it prints the stood-still message. If the second read had moved to 5001, the same call would
     * print the moving-forward line instead.
     */
    void checkClockOrder10() {
        mixState ^= 0x26;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder11() {
        mixState ^= 0x37;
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
     * Always throws after toggling 0x5e. Because the toggle precedes the throw, a caught failure
     * still changes mixState.
     */
    void throwWrappedFailure16() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder12() {
        mixState ^= 0x2f;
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
     * Returns a new Date after toggling 0x41. The Date is built after the toggle, but its value
     * does not depend on mixState.
     */
    Date currentDate10() {
        mixState ^= 0x41;
        return new Date();
    }

    void throwWrappedFailure17() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure18() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        mixState ^= 0x22;
        return new Date();
    }

    Date currentDate12() {
        mixState ^= 0x47;
        return new Date();
    }

    void checkClockOrder13() {
        mixState ^= 0x64;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0xb, the same constant spinWait11 uses, so one call of each leaves mixState
     * unchanged. The printed message depends only on the clock reads.
     */
    void checkClockOrder14() {
        mixState ^= 0xb;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        mixState ^= 0x1e;
        return new Date();
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 3 flips only the two lowest bits of mixState. For example, 0x3e becomes 0x3d. The
     * method then always throws.
     */
    void throwWrappedFailure19() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate14() {
        mixState ^= 0x15;
        return new Date();
    }

    void checkClockOrder15() {
        mixState ^= 0xc;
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
     * Clock comparison toggling 0x18. As with the others, printing goes to System.out and nothing
     * is returned.
     */
    void checkClockOrder16() {
        mixState ^= 0x18;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-step loop. The only observable effect is the 0x4b toggle on mixState.
     */
    void spinWait7() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait8() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait9() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait10() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cancels the 0xb toggle from checkClockOrder14 when both are called once; on its own it flips
     * bits 0, 1 and 3.
     */
    void spinWait11() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait12() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait13() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final empty-loop method, toggling 0x16. It returns without output or exception.
     */
    void spinWait14() {
        mixState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
}
