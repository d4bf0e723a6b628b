/*
 * Each instance has one private int that every instance method XORs with its own fixed constant
 * before its real work. That work is one of four kinds: returning a new Date of the current time,
 * comparing three System.currentTimeMillis() reads and printing one of three messages, throwing a
 * RuntimeException around a checked Exception, or running an empty ten-step loop. The static print
 * methods share no state and print the same text. XOR is its own inverse, so the field's final
 * value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeSampler3 {
    /**
     * Starts at 0 and changes only by XOR with a constant. For example, readAlphaDate then
     * readBetaDate gives 0x1A ^ 0x63 = 0x79. The update is a plain unsynchronized
     * read-modify-write.
     */
    private int mixCounter;

    /**
     * Each read*Date toggles the field first and then returns a new Date set to the current
     * wall-clock time. Two calls in the same millisecond give equal but distinct objects.
     */
    Date readAlphaDate() {                       mixCounter ^= 0x1A; return new Date(); }
    Date readBetaDate() {                        mixCounter ^= 0x63; return new Date(); }
    Date readGammaDate() {                       mixCounter ^= 0x60; return new Date(); }
    Date readDeltaDate() {                       mixCounter ^= 0x28; return new Date(); }
    Date readEpsilonDate() {                     mixCounter ^= 0x5A; return new Date(); }
    Date readZetaDate() {                        mixCounter ^= 0x46; return new Date(); }
    Date readEtaDate() {                         mixCounter ^= 0x4D; return new Date(); }
    Date readThetaDate() {                       mixCounter ^= 0x3A; return new Date(); }
    Date readIotaDate() {                        mixCounter ^= 0x29; return new Date(); }
    /**
     * readKappaDate and spinFixed both use 0x39, so one call of each returns the field to its
     * earlier value.
     */
    Date readKappaDate() {                       mixCounter ^= 0x39; return new Date(); }
    Date readLambdaDate() {                      mixCounter ^= 0x53; return new Date(); }

    /**
     * The stored value and the two comparisons each come from their own clock read, so the three
     * printed outcomes are decided by two later readings, not by one.
     */
    void checkClockTick() {
        mixCounter ^= 0x3F;

        long first = System.currentTimeMillis();

        // If the system clock is set back between reads, the second read can be smaller than first
        // and this branch runs.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the field; the args parameter is never read, so a null or empty
     * array has no effect. It writes "Hello" and a line separator to standard output, like every
     * print* method in this class.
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

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeySo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles the field and then always throws, so the toggle stays even when the exception is
     * caught. Every raise* method here works the same way with its own constant.
     */
    void raiseWrappedFailure() {
        mixCounter ^= 0x0C;

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The RuntimeException is unchecked, so callers need no throws clause, and getCause()
            // still returns the original Exception with message "Failed".
            throw new RuntimeException(cause);
        }
    }

    void raiseNestedFailure() {
        mixCounter ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void raiseChainedFailure() {
        mixCounter ^= 0x25;

        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    /**
     * Uses the same wrap-and-rethrow steps as the methods above. Its constant 0x33 appears nowhere
     * else in this class.
     */
    void raiseSpareFailure() {
        mixCounter ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception leftover) {
            throw new RuntimeException(leftover);
        }
    }

    void raiseWrappedError() {
        mixCounter ^= 0x4B;

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseNestedError() {
        mixCounter ^= 0x53;

        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void raiseChainedError() {
        mixCounter ^= 0x5B;

        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    void raiseBoxedError() {
        mixCounter ^= 0x06;

        try {
            throw new Exception("Failed");
        } catch (Exception broken) {
            throw new RuntimeException(broken);
        }
    }

    void raiseSpareError() {
        mixCounter ^= 0x24;

        try {
            throw new Exception("Failed");
        } catch (Exception leftover) {
            throw new RuntimeException(leftover);
        }
    }

    /**
     * Same three-read comparison as checkClockTick; only the XOR constant differs across the
     * checkClock* methods.
     */
    void checkClockJump() {
        mixCounter ^= 0x0F;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixCounter ^= 0x02;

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
        mixCounter ^= 0x38;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixCounter ^= 0x1F;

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
        mixCounter ^= 0x07;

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
     * The loop has an empty body and a local counter, so each spin* method leaves only its toggle
     * behind.
     */
    void spinQuick() {
        mixCounter ^= 0x2A;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinBrief() {
        mixCounter ^= 0x1D;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinShort() {
        mixCounter ^= 0x63;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    /**
     * Uses the same constant 0x63 as spinShort, so running both once leaves the field unchanged:
     * 0x63 ^ 0x63 = 0.
     */
    void spinLong() {
        mixCounter ^= 0x63;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinSteady() {
        mixCounter ^= 0x1E;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinFixed() {
        mixCounter ^= 0x39;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinSoft() {
        mixCounter ^= 0x15;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinRound() {
        mixCounter ^= 0x05;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    /**
     * 0x3E is unique in this class; two calls restore the field, and one call from 0 leaves 0x3E.
     */
    void spinSlow() {
        mixCounter ^= 0x3E;

        for (int sample = 0; sample < 10; sample++) {
        }
    }
}
