/*
 * Provides small instance methods that each flip bits of one private int with a fixed XOR constant
 * and then do one small job: build a Date for the current time, print which way the wall clock
 * moved between readings, throw a wrapped exception, or run an empty ten-step loop. Static methods
 * print a greeting and never touch the int. No method calls another, so they may be called in any
 * order. Because XOR is order-free and undoes itself, the int after any run depends only on how
 * many times each constant was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbe8 {

    /**
     * Starts at 0 as an int field default and is changed only by XOR with each method's constant.
     * For example, createDate alone gives 0 ^ 0xc = 12, and a second createDate call brings it
     * back to 0.
     */
    private int checksum;

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds since the epoch. The
     * XOR runs first, so every call toggles the field whatever the caller then does with the Date.
     */
    Date createDate() {
        checksum ^= 0xc;
        return new Date();
    }

    /**
     * Static, so it needs no instance and leaves the field alone; args is never read, so a null or
     * empty array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times: once into first, once for the less-than test and,
     * only if that test fails, once more for the equality test. Because the last two reads are
     * separate, the chosen branch can mix readings. For example, first 1000, second read 1000 (not
     * less), third read 1001 (not equal) prints the forward message even though the second read
     * had not moved.
     */
    void reportClockOrder() {
        checksum ^= 0x48;
        long first = System.currentTimeMillis();
        // This can be true because currentTimeMillis follows the system wall clock, which may be
        // set backward between the two reads.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException carrying it as the cause, so the method needs no throws clause.
     * The XOR runs before the throw, so the field stays toggled even though the caller sees an
     * exception.
     */
    void throwWrappedFailure() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Calling this and createDate on a fresh instance leaves 0xc ^ 0x5a = 0x56. That is the
     * constant of throwWrappedFailure, so a following call to that method returns the field to 0.
     */
    Date createDateSecond() {
        checksum ^= 0x5a;
        return new Date();
    }

    void reportClockOrderSecond() {
        checksum ^= 0x24;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSecond() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date createDateThird() {
        checksum ^= 0xe;
        return new Date();
    }

    void reportClockOrderThird() {
        checksum ^= 0x2;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureThird() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date createDateFourth() {
        checksum ^= 0x42;
        return new Date();
    }

    /**
     * Same three-read logic as reportClockOrder; only the constant 0x1a differs, so the printed
     * line depends on the clock and not on the field.
     */
    void reportClockOrderFourth() {
        checksum ^= 0x1a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourth() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Uses 0x51, the same constant as createDateSixth, so one call of each, in either order,
     * cancels out and leaves the field as it was.
     */
    Date createDateFifth() {
        checksum ^= 0x51;
        return new Date();
    }

    void reportClockOrderFifth() {
        checksum ^= 0x45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFifth() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date createDateSixth() {
        checksum ^= 0x51;
        return new Date();
    }

    void reportClockOrderSixth() {
        checksum ^= 0x3f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSixth() {
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date createDateSeventh() {
        checksum ^= 0x23;
        return new Date();
    }

    void reportClockOrderSeventh() {
        checksum ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSeventh() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockOrderEighth() {
        checksum ^= 0x8;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateEighth() {
        checksum ^= 0x45;
        return new Date();
    }

    void throwWrappedFailureEighth() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The loop body is empty and i is local, so the ten iterations leave nothing other methods can
     * observe; only the XOR changes state.
     */
    void spinLoop() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x21 with throwWrappedFailureSecond and reportClockOrderSeventh, so any two of these
     * three calls cancel each other in the field.
     */
    void reportClockOrderNinth() {
        checksum ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateNinth() {
        checksum ^= 0x3f;
        return new Date();
    }

    void spinLoopSixth() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockOrderTenth() {
        checksum ^= 0x39;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopFourth() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop variants, it takes no arguments and returns nothing, so its constant
     * 0x33 is the only thing that sets it apart.
     */
    void spinLoopNinth() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
