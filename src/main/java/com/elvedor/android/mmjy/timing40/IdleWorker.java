/*
 * Holds one private int per instance, and every instance method XORs it with a fixed constant
 * before doing its real work. That work is one of four kinds: returning a new Date of the current
 * time, running an empty ten-step loop, throwing a RuntimeException around a checked Exception, or
 * comparing three System.currentTimeMillis() reads and printing one of three messages. The static
 * print methods use no shared state and all print the same line. Call order does not change the
 * field's final value, only how many times each method ran.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class IdleWorker {
    /**
     * Starts at 0 and changes only by XOR. For example, spinShort then spinQuick leaves 0x63 ^
     * 0x16 = 0x75. The updates are not synchronized.
     */
    private int mixValue;

    Date readOmegaDate() {                       mixValue ^= 0x5D; return new Date(); }
    Date readUpsilonDate() {                     mixValue ^= 0x5F; return new Date(); }
    /**
     * readPhiDate and readTauDate both XOR 0x11, so calling each once cancels. Like the other
     * read*Date methods, it returns a fresh Date of the current time.
     */
    Date readPhiDate() {                         mixValue ^= 0x11; return new Date(); }
    Date readSigmaDate() {                       mixValue ^= 0x1E; return new Date(); }
    Date readTauDate() {                         mixValue ^= 0x11; return new Date(); }

    /**
     * The empty loop with a local counter leaves nothing behind, so the toggle is the only effect
     * of this method and of every other spin* method.
     */
    void spinTight() {
        mixValue ^= 0x52;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinShort() {
        mixValue ^= 0x63;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinLong() {
        mixValue ^= 0x1D;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinQuick() {
        mixValue ^= 0x16;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinSteady() {
        mixValue ^= 0x3B;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinFixed() {
        mixValue ^= 0x3E;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinSoft() {
        mixValue ^= 0x15;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinRound() {
        mixValue ^= 0x38;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinSlow() {
        mixValue ^= 0x2C;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinIdle() {
        mixValue ^= 0x0E;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    /**
     * Static and apart from the field; args is never read, so null is accepted. Every print*
     * method here writes "Hello" and a line separator to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeySo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyo(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles first and then always throws, so the field change stays even when the caller catches
     * the exception.
     */
    void raiseWrappedFailure() {
        mixValue ^= 0x46;

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping in the unchecked RuntimeException means no throws clause is needed, and
            // getCause() returns the Exception with message "Failed".
            throw new RuntimeException(cause);
        }
    }

    void raiseNestedFailure() {
        mixValue ^= 0x3B;

        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void raiseChainedFailure() {
        mixValue ^= 0x61;

        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    void raiseBoxedFailure() {
        mixValue ^= 0x2E;

        try {
            throw new Exception("Failed");
        } catch (Exception broken) {
            throw new RuntimeException(broken);
        }
    }

    void raiseWrappedError() {
        mixValue ^= 0x51;

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Same wrap-and-rethrow as the other raise* methods. Its constant 0x09 appears only here in
     * this class.
     */
    void raiseNestedError() {
        mixValue ^= 0x09;

        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Reads the clock three times. The stored value is compared against two later, separate
     * readings, one per condition.
     */
    void checkClockTick() {
        mixValue ^= 0x31;

        long first = System.currentTimeMillis();

        // Because System.currentTimeMillis() follows the adjustable wall clock, a set-back clock
        // can make this read smaller than first.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mixValue ^= 0x45;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockTick, with constant 0x14. After checkClockStep (0x02), one call
     * of this method leaves 0x14 ^ 0x02 = 0x16.
     */
    void checkClockDrift() {
        mixValue ^= 0x14;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixValue ^= 0x0B;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixValue ^= 0x12;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The last clock check; like the others, it prints exactly one of the three lines, and its
     * toggle happens before any read.
     */
    void checkClockStep() {
        mixValue ^= 0x02;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
