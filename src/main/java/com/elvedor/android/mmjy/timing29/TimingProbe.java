/*
 * Groups small, independent helpers that each perform one fixed action: print a greeting, throw a
 * wrapped exception, return the current time, compare clock readings, or run a short empty loop.
 * The instance methods share one int field. Each call first flips that field with the method's own
 * XOR mask and then performs its action. Because XOR is order-independent, the field's value
 * depends only on how many times each method ran, not on the order of the calls. No method calls
 * another, and none requires an earlier call. The static printers never touch instance state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimingProbe {

    /**
     * Writes one line to standard output. args is never read, so null or an empty array gives the
     * same result.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Produces the same output as printHello1. The numbered printers differ only in name.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Per-instance accumulator that is only ever XOR-toggled. Because x ^ m ^ m == x, a repeated
     * call undoes itself: 0 ^ 0x25 = 0x25, and 0x25 ^ 0x25 = 0 again.
     */
    private int state = 0;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The toggle happens first, so it persists even though the call never returns
     * normally.
     */
    void failWithException1() {
        state = state ^ 0x25;
        // Wrapping turns the checked exception into an unchecked one, so the method needs no
        // throws clause. Callers can reach the inner exception through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same toggle-then-throw sequence as failWithException1 with a different mask, as
     * do the remaining numbered variants.
     */
    void failWithException2() {
        state = state ^ 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException3() {
        state = state ^ 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException4() {
        state = state ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException5() {
        state = state ^ 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException6() {
        state = state ^ 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException7() {
        state = state ^ 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException8() {
        state = state ^ 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call, at millisecond resolution. Every call creates
     * a separate object, so changing one result does not affect another.
     */
    Date makeTimestamp1() {
        state = state ^ 0x58;
        return new Date();
    }

    Date makeTimestamp2() {
        state = state ^ 0x3f;
        return new Date();
    }

    Date makeTimestamp3() {
        state = state ^ 0x4f;
        return new Date();
    }

    Date makeTimestamp4() {
        state = state ^ 0x61;
        return new Date();
    }

    Date makeTimestamp5() {
        state = state ^ 0x30;
        return new Date();
    }

    /**
     * Takes one wall-clock reading, then compares fresh readings against it. Each condition reads
     * the clock again, so the two comparisons can see different values. For example, with start =
     * 1000, a first recheck of 1000 fails the less-than test; if the second recheck returns 1001,
     * the "moving forward" message prints even though time had not yet advanced at the first
     * recheck.
     */
    void checkClockMonotonic1() {
        state = state ^ 0x2f;
        // currentTimeMillis follows the adjustable wall clock, so a later reading can be smaller
        // and the first branch can be taken.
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
     * This mask, 0x2e, is also used by checkClockMonotonic5 and spinLoop7. Any two calls among
     * those three cancel each other in state.
     */
    void checkClockMonotonic2() {
        state = state ^ 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        state = state ^ 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        state = state ^ 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5() {
        state = state ^ 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        state = state ^ 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        state = state ^ 0x46;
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
     * Toggles state and then runs ten iterations with an empty body. The loop produces no value,
     * so the toggle is the method's only lasting effect.
     */
    void spinLoop1() {
        state = state ^ 0x35;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses the same toggle-then-loop pattern as spinLoop1, differing only in the mask.
     */
    void spinLoop2() {
        state = state ^ 0x3e;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        state = state ^ 0x38;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state = state ^ 0x2a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        state = state ^ 0x1e;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        state = state ^ 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        // Shares mask 0x2e with checkClockMonotonic2 and checkClockMonotonic5.
        state = state ^ 0x2e;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        state = state ^ 0x19;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop9() {
        state = state ^ 0x21;
        for (int i = 0; i < 10; i++) ;
    }
}
