/*
 * Collects small probes around the system clock. Some compare successive System.currentTimeMillis
 * readings and print which way time seemed to move, and some return a fresh Date. Others always
 * end by throwing an unchecked exception that wraps a checked one, and the rest run empty counting
 * loops or are static methods that print a fixed word. Every instance method first XORs its own
 * constant into the private seed, so seed depends only on which instance methods ran an odd number
 * of times, never on their order. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 and changes only by XOR with a per-method constant. XOR undoes itself, so two
     * calls of checkClockDirection give 0 ^ 83 = 83 and then 83 ^ 83 = 0. spinMedium also uses 83,
     * so one call of each cancels as well.
     */
    private int seed;

    /**
     * Takes one baseline reading and then reads the clock again for each test, so the two tests
     * never see the same later value. The first branch fires only if the wall clock was set back
     * between reads.
     */
    void checkClockDirection() {
        seed ^= 83;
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
        seed ^= 54;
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
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and can reach the original through
     * getCause(). The outer message becomes the cause's toString, "java.lang.Exception: Failed".
     */
    void failWithWrapped() {
        seed ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        seed ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        seed ^= 4;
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
     * Each call builds a new Date holding the current time in milliseconds, so two calls give
     * separate objects that can still be equal when made within the same millisecond.
     */
    Date currentDate() {
        seed ^= 17;
        return new Date();
    }

    /**
     * Static, so it needs no instance and never touches seed; args is not read, so null or an
     * empty array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        seed ^= 25;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        seed ^= 86;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithSource() {
        seed ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failWithChain() {
        seed ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date takeStamp() {
        seed ^= 43;
        return new Date();
    }

    Date nowDate() {
        seed ^= 42;
        return new Date();
    }

    Date stampDate() {
        seed ^= 15;
        return new Date();
    }

    /**
     * The XOR on seed runs before the throw and is not undone, so seed records this call even
     * though the call ends in an exception.
     */
    void failWithRelay() {
        seed ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        seed ^= 87;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockDirection; only the constant XORed into seed
     * differs.
     */
    void checkClockSync() {
        seed ^= 31;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithTrace() {
        seed ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        seed ^= 18;
        return new Date();
    }

    Date sampleDate() {
        seed ^= 78;
        return new Date();
    }

    void checkClockPause() {
        seed ^= 28;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void failWithEcho() {
        seed ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        seed ^= 77;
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
     * XORs 12, the same constant spinLong uses, so one call of each leaves seed as it was, e.g. 5
     * ^ 12 = 9, then 9 ^ 12 = 5.
     */
    void checkClockOffset() {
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

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so i only counts from 0 to 9; the XOR on seed is the only state this
     * method changes.
     */
    void spinShort() {
        seed ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        seed ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        seed ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuiet() {
        seed ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBrief() {
        seed ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        seed ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
