/*
 * Gathers independent probes on one object. Each instance method first XORs a fixed constant into
 * scrambleState, then throws a wrapped checked exception, returns the current time as a Date, runs
 * an empty ten-step loop, or compares successive wall-clock readings and prints the result. Static
 * printHello methods only write a greeting and touch no instance state. The methods share nothing
 * but scrambleState. Since XOR commutes and undoes itself, its value after any series of calls is
 * the XOR of the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeProbe {
    /**
     * Defaults to 0. Because it is private and only changed by XOR, its value after any sequence
     * of calls can be recomputed from the list of methods run.
     */
    private int scrambleState;

    /**
     * Writes "Hello" plus a line separator to System.out; args may be empty or null, since the
     * method does not read it.
     */
    public static void printHelloOne(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callable without an instance, for example TimeProbe.printHelloSeven(null), and produces the
     * same single line as the others.
     */
    public static void printHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception thrown in the try is caught and wrapped in a
     * RuntimeException. Callers therefore see an unchecked exception whose getCause() is the
     * original, with message "Failed".
     */
    void rethrowFailureOne() {
        // The XOR comes before the throw, so a caught failure still leaves scrambleState changed
        // by 28.
        scrambleState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTwo() {
        // From 0, rethrowFailureOne then this gives 28 ^ 47 = 51.
        scrambleState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureThree() {
        // 29 is also used by spinLoopNine, so one call to each restores the earlier value.
        scrambleState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFour() {
        scrambleState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFive() {
        // 11 equals stampDateFive's constant; after this and rethrowFailureSix from 0, the field
        // is 11 ^ 20 = 31.
        scrambleState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSix() {
        scrambleState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSeven() {
        // Shares 42 with stampDateTwo, so that pair cancels.
        scrambleState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureEight() {
        scrambleState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureNine() {
        scrambleState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTen() {
        // rethrowFailureNine then this from 0 gives 8 ^ 96 = 104.
        scrambleState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date for the current millisecond after the XOR, so each caller gets its own
     * mutable object.
     */
    Date stampDateTwo() {
        scrambleState ^= 42;
        return new Date();
    }

    Date stampDateThree() {
        // stampDateThree then stampDateFour on a fresh instance leaves 31 ^ 93 = 66, which
        // compareClockSeven's XOR would clear back to 0.
        scrambleState ^= 31;
        return new Date();
    }

    Date stampDateFour() {
        scrambleState ^= 93;
        return new Date();
    }

    Date stampDateFive() {
        scrambleState ^= 11;
        return new Date();
    }

    /**
     * The empty-bodied loop runs i through 0 to 9 and ends; nothing outside the method sees it, so
     * the XOR is the only effect.
     */
    void spinLoopOne() {
        // Uses 72 like spinLoopSix, so the pair cancels.
        scrambleState ^= 72;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopTwo() {
        scrambleState ^= 74;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopThree() {
        // After spinLoopTwo and this from 0, the field is 74 ^ 43 = 97.
        scrambleState ^= 43;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopFour() {
        scrambleState ^= 45;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopFive() {
        scrambleState ^= 9;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopSix() {
        scrambleState ^= 72;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopSeven() {
        // spinLoopSeven then spinLoopEight from 0 gives 86 ^ 98 = 52.
        scrambleState ^= 86;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopEight() {
        scrambleState ^= 98;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopNine() {
        scrambleState ^= 29;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Takes t1 from currentTimeMillis, then calls it twice more, once per test. With t1 = 500: a
     * second read of 499 prints the time-travelling line; reads of 500 then 500 print stood still;
     * 500 then 501 fall through to the forward message. A backward read only comes from the wall
     * clock being set back.
     */
    void compareClockOne() {
        // compareClockOne and compareClockTwo from 0 give 14 ^ 76 = 66, the constant of
        // compareClockSeven, so adding that call returns the field to 0.
        scrambleState ^= 14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTwo() {
        scrambleState ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThree() {
        scrambleState ^= 4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFour() {
        scrambleState ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFive() {
        // From 0, compareClockFive then compareClockSix gives 83 ^ 12 = 95.
        scrambleState ^= 83;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        scrambleState ^= 12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSeven() {
        scrambleState ^= 66;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEight() {
        // Uses 76 like compareClockTwo, so the two cancel.
        scrambleState ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockNine() {
        scrambleState ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTen() {
        // Like the other compareClock methods, this prints exactly one line per call and returns
        // nothing, so the message and the XOR with 44 are its only effects.
        scrambleState ^= 44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
