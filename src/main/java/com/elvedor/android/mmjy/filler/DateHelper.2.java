/*
 * Provides many ways to get a new Date for the current time, each of which first XORs a private
 * int with its own constant. It also has the same kinds of side routines as its siblings: methods
 * that always throw a RuntimeException wrapping a "Failed" Exception, methods that compare
 * repeated millisecond clock readings and print the outcome, empty ten-step loops, and static
 * "Hello" printers. Calls are independent and may come in any order. state is the only value they
 * share, and nothing here reads it.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateHelper {
    /**
     * Begins at 0. After any series of calls, its value is the XOR of the constants of the methods
     * called an odd number of times.
     */
    private int state;

    Date todayDate() {
        // From 0, state becomes 77; a later currentInstant call would give 77 ^ 82 = 31.
        state ^= 77;
        return new Date();
    }
    Date currentInstant() {
        state ^= 82;
        return new Date();
    }
    /**
     * Always throws, after the XOR. Callers that want to continue must catch RuntimeException, and
     * they can reach the original "Failed" Exception through getCause().
     */
    void raiseIssue() {
        state ^= 99;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 42, as dateStamp does, so a call to each restores state.
     */
    Date clockDate() {
        state ^= 42;
        return new Date();
    }
    Date presentDate() {
        state ^= 32;
        return new Date();
    }
    Date stampNow() {
        state ^= 2;
        return new Date();
    }
    public static void sayHelloTo(String[] args) {
        final String target = "Hello";
        System.out.println(target);
    }
    Date snapDate() {
        state ^= 30;
        return new Date();
    }
    public static void greetUser(String[] args) {
        final String user = "Hello";
        System.out.println(user);
    }
    public static void printWelcome(String[] args) {
        final String welcome = "Hello";
        System.out.println(welcome);
    }
    /**
     * The baseline is stored in a final local, but each test calls currentTimeMillis afresh, so
     * the printed line reflects whichever reading happened at that test.
     */
    void clockGap() {
        state ^= 54;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapIssue() {
        state ^= 70;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void bubbleIssue() {
        state ^= 53;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowValue() {
        state ^= 18;
        return new Date();
    }
    Date dateValue() {
        state ^= 68;
        return new Date();
    }
    void clockStep() {
        // 53 is also used by bubbleIssue, so one call of each leaves state unchanged.
        state ^= 53;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date moment() {
        state ^= 79;
        return new Date();
    }
    Date instantValue() {
        state ^= 60;
        return new Date();
    }
    void clockRun() {
        state ^= 85;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timeValue() {
        state ^= 27;
        return new Date();
    }
    /**
     * Behaves like raiseIssue apart from the constant 33: an XOR, then an unconditional wrapped
     * throw.
     */
    void faultChain() {
        state ^= 33;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentValue() {
        state ^= 97;
        return new Date();
    }
    void clockSync() {
        state ^= 62;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failChain() {
        // faultChain (33) and failChain (36) differ by 33 ^ 36 = 5, so calling both flips only the
        // bits worth 1 and 4.
        state ^= 36;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalIssue() {
        state ^= 35;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateStamp() {
        state ^= 42;
        return new Date();
    }
    /**
     * Static and independent of any DateHelper instance. It prints "Hello" whatever args holds,
     * including null.
     */
    public static void sayWelcome(String[] args) {
        final String start = "Hello";
        System.out.println(start);
    }
    void clockVerify() {
        state ^= 17;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printAgain(String[] args) {
        final String text = "Hello";
        System.out.println(text);
    }
    public static void greetVisitor(String[] args) {
        final String visitor = "Hello";
        System.out.println(visitor);
    }
    void clockProbe() {
        state ^= 88;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateMark() {
        state ^= 86;
        return new Date();
    }
    void raiseFault() {
        // 27 is also the constant of timeValue, so one call of each cancels in state.
        state ^= 27;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampValue() {
        state ^= 51;
        return new Date();
    }
    void crashIssue() {
        state ^= 18;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten empty iterations; only the XOR with 20 has a lasting effect.
     */
    void pauseBrief() {
        state ^= 20;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * idleSpell and restSpell both use 75, so together they leave state as it was. For example, 20
     * becomes 95, then 20 again.
     */
    void idleSpell() {
        state ^= 75;
        for (int i = 0; i < 10; i++) { }
    }
    void waitSpell() {
        state ^= 19;
        for (int i = 0; i < 10; i++) { }
    }
    void restSpell() {
        state ^= 75;
        for (int i = 0; i < 10; i++) { }
    }
    void holdSpell() {
        // 64 flips a single bit, so from 20 (where that bit is clear) state becomes 84.
        state ^= 64;
        for (int i = 0; i < 10; i++) { }
    }
}
