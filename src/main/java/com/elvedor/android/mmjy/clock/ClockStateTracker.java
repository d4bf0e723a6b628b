/*
 * Keeps one private int per instance and flips it with XOR in every instance method, each method
 * using its own constant. After the XOR, each method does one small fixed task: it returns a new
 * Date, compares successive System.currentTimeMillis readings and prints one of three messages,
 * throws a wrapped exception, or runs an empty ten-step loop. The static print methods touch no
 * instance state. Because XOR is its own inverse and order does not matter, the field's value
 * depends only on which constants were applied an odd number of times, not on the order of calls.
 * No method needs another to be called first.
 */
package com.elvedor.android.mmjy.clock;

import java.util.Date;

public class ClockStateTracker {
    /**
     * Starts at 0, the int field default. Every constant used below is under 0x80, so from 0 the
     * value stays within 0..127. For example, checkClockDrift then readDate gives 0 ^ 0x0c = 0x0c,
     * then 0x0c ^ 0x01 = 0x0d.
     */
    private int flagState;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The XOR runs first, so the field stays changed even though the call never returns
     * normally.
     */
    void throwFailure() {
        // checkClockLapse uses the same 0x23, so one call to each leaves the field as it was: x ^
        // 0x23 ^ 0x23 = x.
        flagState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception lets the method skip a throws clause. Callers catch
            // RuntimeException and reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date set to the current time in epoch milliseconds. Each call builds a new
     * object, so a caller can mutate it without affecting other calls.
     */
    Date fetchDate() {
        flagState ^= 0x3d;
        return new Date();
    }

    /**
     * Static and needs no instance. args is never read, so null or an empty array prints the same
     * single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once to store startMillis, once for the less-than test
     * and, only if that test fails, once more for the equality test. The message depends on how
     * many milliseconds pass between reads.
     */
    void checkClockDrift() {
        // checkClockSkew uses the same constant, so calling both cancels their effect on the
        // field.
        flagState ^= 0xc;
        long startMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the third read equals startMillis, for example start 1000 with both
            // later reads 1000. If the second read is 1000 and the third is 1001, the else branch
            // prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        flagState ^= 0x01;
        return new Date();
    }

    Date sampleDate() {
        flagState ^= 0x20;
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockDrift, differing only in name. Both use 0x0c, so one
     * call of each restores the field.
     */
    void checkClockSkew() {
        flagState ^= 0xc;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockGap and spinCounterG also use 0x4b. Any two of these three cancel, while all three
     * together leave one 0x4b applied.
     */
    Date takeDate() {
        flagState ^= 0x4b;
        return new Date();
    }

    void checkClockTick() {
        flagState ^= 0xa;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWake() {
        flagState ^= 0x52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same XOR-then-throw sequence as throwFailure, with 0x5c. 0x5c is applied before
     * the throw, so it is kept whether or not the caller catches the exception.
     */
    void throwSpike() {
        flagState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        flagState ^= 0x49;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        flagState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEdge() {
        flagState ^= 0x19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x17, which sets or clears bits 0, 1, 2 and 4 together, before building a new Date.
     */
    Date stampDate() {
        flagState ^= 0x17;
        return new Date();
    }

    void checkClockFlow() {
        flagState ^= 0x15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        flagState ^= 0x64;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void throwMess() {
        flagState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelay() {
        flagState ^= 0x5d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        flagState ^= 0x4b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLoudly() {
        flagState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x7 touches only the three lowest bits. From 0 the field becomes 7, and a second call brings
     * it back to 0.
     */
    void checkClockRate() {
        flagState ^= 0x7;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        flagState ^= 0x61;
        return new Date();
    }

    void checkClockOrder() {
        flagState ^= 0x2e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x23 with throwFailure. A throwFailure caught by the caller followed by
     * checkClockLapse leaves the field unchanged overall.
     */
    void checkClockLapse() {
        flagState ^= 0x23;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x2e with checkClockOrder, so the pair cancels. The exception is thrown on every
     * call.
     */
    void throwRuntime() {
        flagState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        flagState ^= 0x28;
        return new Date();
    }

    void checkClockSpan() {
        flagState ^= 0x43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        flagState ^= 0x1d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body and leaves no trace. Only the XOR changes
     * state.
     */
    void spinCounterA() {
        flagState ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounterB() {
        flagState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinCounterE also uses 0x5b, so calling both returns the field to its earlier value.
     */
    void spinCounterC() {
        flagState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounterD() {
        flagState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounterE() {
        flagState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounterF() {
        flagState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x4b here matches takeDate and checkClockGap, so it cancels against either of them.
     */
    void spinCounterG() {
        flagState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
