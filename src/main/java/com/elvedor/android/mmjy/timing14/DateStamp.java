/*
 * Gathers clock probes of the same kinds: comparisons of successive System.currentTimeMillis
 * readings that print a verdict, factories for fresh Date objects, methods that always throw a
 * RuntimeException wrapping a checked Exception, empty ten-step loops and static greeting
 * printers. Each instance method XORs its own constant into seed before doing anything else, so
 * seed reflects only which instance methods ran an odd number of times. The static printers stand
 * apart and touch no instance state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateStamp {

    /**
     * Begins at 0 and is only ever XORed. Several methods share a constant and so cancel each
     * other: checkClockOrder and nowDate both use 84, checkClockSync and takeDate both use 62, and
     * checkClockDirection and spinQuiet both use 32.
     */
    private int seed;

    /**
     * Static and independent of any instance; args is never read, so any array, or null, prints
     * the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date stamped at construction; nothing is cached, so every call allocates and
     * reflects the clock at that moment.
     */
    Date pickDate() {
        seed ^= 92;
        return new Date();
    }

    Date snapshotDate() {
        seed ^= 6;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        seed ^= 84;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        seed ^= 26;
        return new Date();
    }

    /**
     * Trace with a baseline of 1000: if the next reading is 1000 the first test fails, and a third
     * reading of 1000 prints "Time stood still!". A third reading of 1001 prints the forward
     * message instead, so an equal result needs the clock to hold across two later reads.
     */
    void checkClockDirection() {
        seed ^= 32;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        seed ^= 84;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the inner Exception with message "Failed" becomes the cause, and the
     * RuntimeException(Throwable) constructor sets its own message to "java.lang.Exception:
     * Failed".
     */
    void failWithWrapped() {
        seed ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        seed ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        seed ^= 13;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        seed ^= 90;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        seed ^= 87;
        return new Date();
    }

    Date sampleDate() {
        seed ^= 41;
        return new Date();
    }

    void checkClockDrift() {
        seed ^= 64;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * seed is changed before the exception leaves, so a caller that catches it still sees 76
     * folded in.
     */
    void failWithNested() {
        seed ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        seed ^= 3;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithChain() {
        seed ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome2(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    void failWithRelay() {
        seed ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 62 like takeDate, so calling both once leaves seed unchanged, e.g. 0 ^ 62 ^ 62 = 0.
     */
    void checkClockSync() {
        seed ^= 62;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        seed ^= 62;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void failWithTrace() {
        seed ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithEcho() {
        seed ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        seed ^= 38;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        seed ^= 12;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no other effect than the XOR of 69 into seed.
     */
    void spinRare() {
        seed ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        seed ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        seed ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuiet() {
        seed ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBrief() {
        seed ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        seed ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR of 89 is applied once per call; calling it twice restores seed, since 89 ^ 89 = 0.
     */
    void spinSteady() {
        seed ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }
}
