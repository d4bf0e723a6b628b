/*
 * Provides the same families of routines as its sibling probes: clock-order checks, Date
 * factories, methods that always throw a wrapped "Failed" exception, static methods that print one
 * fixed line, and empty ten-step loops. Each instance method XORs its own mask into the private
 * flags field before doing its work, and that field is the only state shared between them. The
 * methods are independent and may be called in any order. Flags ends up as the XOR of every mask
 * applied, so call order never changes its final value.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbeAlt {
    /**
     * Begins at 0, and since every mask is below 0x80 the value stays within 0 to 0x7f. For
     * example, checkClockOrder then throwWrappedError gives 0x48 ^ 0xa = 0x42.
     */
    private int flags;

    /**
     * Keeps one reading in first, then each comparison reads the clock again. If the second read
     * is earlier, the wall clock moved back; otherwise a third read decides between the equal and
     * later messages. So with first = 5000, reads of 5000 then 5001 print the forward message.
     */
    void checkClockOrder() {
        flags ^= 0x48;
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
     * Always throws: the Exception with message "Failed" is created, caught at once and rethrown
     * as the cause of a RuntimeException, after flags has been toggled by 0xa.
     */
    void throwWrappedError() {
        flags ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * Static, so it cannot touch flags; the array is never read, so passing null gives the same
     * output.
     */
    public static void printHello(String[] values) {
        System.out.println("Hello");
    }

    public static void printYo(String[] values) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date for the current millisecond, so returned objects are never
     * shared between callers.
     */
    Date currentDate() {
        flags ^= 0x4c;
        return new Date();
    }

    public static void printBanner(String[] values) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        flags ^= 0x45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        flags ^= 0x24;
        return new Date();
    }

    /**
     * Shares mask 0x43 with throwChainedFailure, so if a caller catches both exceptions, flags
     * returns to its earlier value.
     */
    void throwRuntimeFailure() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwChainedError() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    Date currentDateNow() {
        flags ^= 0x3b;
        return new Date();
    }

    Date currentDateValue() {
        flags ^= 0x4f;
        return new Date();
    }

    Date currentDateSnapshot() {
        flags ^= 6;
        return new Date();
    }

    void checkClockDelta() {
        flags ^= 0x47;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        flags ^= 0x1b;
        return new Date();
    }

    /**
     * Same clock test as checkClockOrder; its mask 0x15 matches checkClockFlow, so one call of
     * each cancels in flags.
     */
    void checkClockLag() {
        flags ^= 0x15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        flags ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwAbort() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }

    public static void printWelcome(String[] values) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x5c is also used by spinWait and spinTurn. An odd number of calls across the three
     * leaves 0x5c applied, an even number leaves none.
     */
    Date currentDateMark() {
        flags ^= 0x5c;
        return new Date();
    }

    public static void printSalute(String[] values) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] values) {
        System.out.println("Hello");
    }

    Date currentDateLater() {
        flags ^= 0x4b;
        return new Date();
    }

    void throwWrappedFailure() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void checkClockJump() {
        flags ^= 0x3e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        flags ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        flags ^= 0x14;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedFailure() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void checkClockStep() {
        flags ^= 0x3a;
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
     * Like the other throw methods it never returns. Its mask 0xf flips the low four bits, so
     * flags 0x42 becomes 0x4d before the exception leaves.
     */
    void throwCascade() {
        flags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void checkClockFlow() {
        flags ^= 0x15;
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
     * The loop body is empty and its counter is local, so apart from the flags toggle by 0x50 a
     * call has no effect.
     */
    void spinIdle() {
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        flags ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        flags ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        flags ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        flags ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 2 flips only bit 1, for example 0x42 becomes 0x40.
     */
    void spinBeat() {
        flags ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        flags ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it changes flags and nothing else, here by 0x37.
     */
    void spinLoop() {
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
