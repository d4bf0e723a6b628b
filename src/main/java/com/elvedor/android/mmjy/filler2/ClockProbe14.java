/*
 * Holds one int, state, which each instance method flips with its own XOR constant before doing
 * its work. The instance methods come in four kinds. Clock checks read System.currentTimeMillis
 * and print one of three outcomes. Date factories return the current time. Failure methods always
 * throw a RuntimeException that wraps a checked Exception. Spin methods run empty ten-step loops.
 * No method reads state or calls another, so calls may come in any order and the running XOR is
 * the only effect they share.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe14 {
    /**
     * XOR is its own inverse, so the same constant applied twice restores the earlier value; for
     * example 0 ^ 40 = 40, then 40 ^ 40 = 0.
     */
    private int state;

    /**
     * Takes a baseline reading and then compares it with fresh readings. The first branch needs
     * the wall clock to be set back between reads. The second needs both reads to fall in the same
     * millisecond.
     */
    void checkClockDrift() {
        state ^= 40;
        long start = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so the else-if tests a later instant than
        // this if does; a clock tick between them can reach the final branch even when this
        // reading equalled start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and never reads args, so a null array works and no instance or state is involved.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and can reach the original
     * through getCause(). The XOR runs before the throw and stays in effect.
     */
    void throwWrappedFailure() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct mutable Date holding the current millisecond, so changing one
     * caller's copy affects no other. XOR 1 flips only bit 0; for example 6 becomes 7.
     */
    Date createDate() {
        state ^= 1;
        return new Date();
    }

    /**
     * Same result as createDate, but 99 ^ 1 = 98, so calling the two together does not restore
     * state.
     */
    Date createTimestamp() {
        state ^= 99;
        return new Date();
    }

    /**
     * Same effect as throwWrappedFailure apart from the constant 61; the two traces differ only in
     * this method's frame.
     */
    void throwWrappedError() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis follows the wall clock, so any outcome printed here also depends on
     * changes to the system time, not only on elapsed time.
     */
    void checkClockMonotonic() {
        state ^= 62;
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
     * Shares 50 with auditClock, so one call of each, in either order, leaves state unchanged.
     */
    Date createInstant() {
        state ^= 50;
        return new Date();
    }

    /**
     * Shares 97 with pollClock and spinF; any two of these cancel, as in 5 ^ 97 ^ 97 = 5.
     */
    void verifyClockFlow() {
        state ^= 97;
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
     * Shares 99 with createTimestamp, so one call of each restores state.
     */
    void checkTimeOrder() {
        state ^= 99;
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
     * XOR 6 touches only bits 1 and 2: from 0 state becomes 6, and a second call brings it back to
     * 0.
     */
    void ensureClockStable() {
        state ^= 6;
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
     * inspectClock and monitorClock both use 66, so calling one after the other cancels their
     * effect.
     */
    void inspectClock() {
        state ^= 66;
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
     * 30 is binary 11110, so bits 1 to 4 flip; for example 40 ^ 30 = 54.
     */
    void compareClock() {
        state ^= 30;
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
     * 67 differs from monitorClock's 66 only in bit 0, so probeClock followed by monitorClock from
     * zero leaves state at 1.
     */
    void probeClock() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void monitorClock() {
        state ^= 66;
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
     * XOR 3 flips the two lowest bits; for example 4 becomes 7.
     */
    void scanClock() {
        state ^= 3;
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
     * Date is mutable, so a caller that later calls setTime on the result changes only that
     * instance.
     */
    Date newDateValue() {
        state ^= 36;
        return new Date();
    }

    /**
     * Output and behaviour are the same as printHello; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 42 with failRuntime, and that method XORs before throwing, so a call of each still
     * cancels.
     */
    void checkClockSkew() {
        state ^= 42;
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
     * XOR 31 flips the five lowest bits: 0 becomes 31, and 31 returns to 0.
     */
    void trackClock() {
        state ^= 31;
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
     * Paired with buildDate from zero, state ends at 89 ^ 75 = 18.
     */
    Date makeDate() {
        state ^= 89;
        return new Date();
    }

    Date buildDate() {
        state ^= 75;
        return new Date();
    }

    /**
     * Shares 24 with throwRuntime, so one call of each leaves state unchanged.
     */
    void syncClock() {
        state ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void observeClock() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void pollClock() {
        state ^= 97;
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
     * Shares 43 with validateClock. The thrown exception does not undo the XOR, so the pair still
     * cancels.
     */
    void failWrapped() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        state ^= 43;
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
     * Uses the same 40 as checkClockDrift, so one call of each cancels, even though this one
     * throws.
     */
    void rethrowFailure() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewClock() {
        state ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void auditClock() {
        state ^= 50;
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
     * XOR 9 flips bits 0 and 3; for example 0 becomes 9.
     */
    Date makeNow() {
        state ^= 9;
        return new Date();
    }

    void throwRuntime() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRuntime() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counter is local and the body is empty, so the XOR with 95 is the only lasting
     * change.
     */
    void spinDelay() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From zero, spinDelay followed by busyWait leaves state at 95 ^ 59 = 100.
     */
    void busyWait() {
        state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
