/*
 * Groups small instance methods that each XOR a fixed mask into the per-instance xorState and then
 * do one of four things: read the clock twice and print a comparison, return a new Date, throw a
 * wrapped exception, or run a ten-step empty loop. The static greet methods never touch xorState
 * and only print a constant word. No method calls another, so no call order is required. Because
 * XOR is commutative and self-inverse, the final xorState depends only on which masks were applied
 * an odd number of times, not on their order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

/**
 * Filler methods whose only lasting effect is toggling bits in {@code xorState}.
 */
public class ClockChecker {

    /**
     * Starts at 0 as an int field default and belongs to each instance separately. Every mask is
     * below 0x80, so only the low seven bits can ever change.
     */
    private int xorState;

    /**
     * Always ends by throwing, yet the XOR runs first and is never undone, so a caller that
     * catches the failure still sees xorState changed by 0xe. Calling it twice restores the prior
     * value: 0 becomes 0xe, then 0 again.
     */
    void failImmediate() {
        xorState ^= 0xe;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method compile without
            // a throws clause. Callers get an unchecked exception whose getCause() is the "Failed"
            // Exception.
            RuntimeException rethrow = new RuntimeException(e);
            throw rethrow;
        }
    }

    /**
     * Samples the clock once into before and then reads it again for each comparison. With before
     * = 1000: if the first new read is 1001, the "<" test fails; if the second read is also 1001,
     * the "==" test fails and "moving forward" prints. Starting from 0 after failImmediate, this
     * call leaves xorState at 0x0e ^ 0x61 = 0x6f.
     */
    void logClockDrift() {
        xorState ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkew() {
        xorState ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args entirely, so null or an empty array behaves the same; it always prints "Hello"
     * on its own line.
     */
    public static void greetFirst(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Returns a new Date holding the current time in milliseconds on each call, so two calls never
     * share an instance even when the times match.
     */
    Date currentDate() {
        xorState ^= 0x36;
        Date d = new Date();
        return d;
    }

    public static void greetSecond(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date newTimestamp() {
        xorState ^= 0x63;
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same 0x4c mask as todayDate, so calling both, in either order, leaves xorState
     * unchanged.
     */
    Date createDate() {
        xorState ^= 0x4c;
        Date d = new Date();
        return d;
    }

    void failSafe() {
        xorState ^= 0x60;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void logClockJitter() {
        xorState ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockNudge() {
        xorState ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        xorState ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void failRetry() {
        xorState ^= 0x38;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    /**
     * Its mask 0x62 differs from logClockDrift's 0x61 only in the low two bits, so calling the
     * pair changes xorState by 0x62 ^ 0x61 = 0x03.
     */
    void logClockTrim() {
        xorState ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greetFifth(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void logClockOffset() {
        xorState ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x42 with pinnedDate; one call of each cancels out even though this one throws
     * and that one returns.
     */
    void failNotice() {
        xorState ^= 0x42;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void failLater() {
        xorState ^= 0x22;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    Date nowDate() {
        xorState ^= 0x61;
        Date d = new Date();
        return d;
    }

    Date todayDate() {
        xorState ^= 0x4c;
        Date d = new Date();
        return d;
    }

    Date pinnedDate() {
        xorState ^= 0x42;
        Date d = new Date();
        return d;
    }

    void failQuiet() {
        xorState ^= 0x52;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    /**
     * Mask 0x26 matches snapshotDate, so the two cancel, as with the other paired masks.
     */
    void failHard() {
        xorState ^= 0x26;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    Date stampDate() {
        xorState ^= 0x25;
        Date d = new Date();
        return d;
    }

    void logClockPhase() {
        xorState ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        xorState ^= 0x26;
        Date d = new Date();
        return d;
    }

    public static void greetSixth(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date freshDate() {
        xorState ^= 0x64;
        Date d = new Date();
        return d;
    }

    void logClockShift() {
        xorState ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeventh(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void logClockRate() {
        xorState ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEighth(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greetNinth(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * The loop body is empty and count is fixed at 10, so the XOR is the method's only lasting
     * effect and it always returns normally.
     */
    void idleCycle() {
        xorState ^= 0x5f;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void pauseCycle() {
        // Shares 0x61 with logClockDrift and nowDate. Calling all three from 0 leaves 0x61,
        // because two of the XORs cancel and one remains.
        xorState ^= 0x61;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void spinCycle() {
        xorState ^= 0x3c;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void waitCycle() {
        xorState ^= 0x64;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void stallCycle() {
        xorState ^= 0x55;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }
}
