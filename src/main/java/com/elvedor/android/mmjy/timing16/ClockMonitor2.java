/*
 * Keeps a private int that each instance method XORs with a fixed constant, then compares clock
 * readings, hands back a new Date, throws a wrapped failure, or runs an empty ten-step loop. Since
 * every change is an XOR, no method depends on another having run first. The final value reflects
 * only which constants were applied an odd number of times. The static greeting methods print
 * "Hello" and stand apart from the instance state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Several methods share a constant and cancel each other: obtainDate and loadDate both use
     * 0x3C, nowDate and watchClockOrder both use 0x32, and recheckClockOrder and
     * escalateWrappedFailure both use 0x4B. For example, 0 ^ 0x3C ^ 0x3C = 0.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed". The XOR on state is done first and stays applied.
     */
    void abortWithFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void tripFailure() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The else-if makes a third clock call rather than reusing the second one. A clock that ticks
     * between the second and third reads prints "moving forward" even though the second read
     * matched tick.
     */
    void sampleClockOrder() {
        state ^= 0x2E;
        long tick = System.currentTimeMillis();
        // Only true if the wall clock was moved back between reads. A monotonic source such as
        // System.nanoTime would not show this.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date set to the current millisecond, so two results compare equal
     * only if both fall in the same millisecond.
     */
    Date nowDate() {
        state ^= 0x32;
        return new Date();
    }

    Date todayStamp() {
        state ^= 0x25;
        return new Date();
    }

    void compareClockOrder() {
        state ^= 0x5E;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClockOrder() {
        state ^= 0x4B;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockOrder() {
        state ^= 0x13;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockOrder() {
        state ^= 0x63;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockOrder() {
        state ^= 0x32;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        state ^= 0x3C;
        return new Date();
    }

    /**
     * Same behaviour as nowDate; only the toggled constant 0x59 differs.
     */
    Date createDate() {
        state ^= 0x59;
        return new Date();
    }

    Date loadDate() {
        state ^= 0x3C;
        return new Date();
    }

    void rewindClockOrder() {
        state ^= 0x19;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it may be called with null or an empty array alike.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x29;
        return new Date();
    }

    void throwFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void validateClockOrder() {
        state ^= 0x4D;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a plain Date object; no text formatting is applied here.
     */
    Date formatDate() {
        state ^= 0x46;
        return new Date();
    }

    void panicWithFailure() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateSnapshot() {
        state ^= 0x08;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x47;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void escalateWrappedFailure() {
        state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A Date stores only milliseconds since the epoch and carries no zone or ISO format.
     * Date.toString renders it in the default time zone.
     */
    Date isoDate() {
        state ^= 0x12;
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void syncClockOrder() {
        state ^= 0x06;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the same kind of Date as localDate; the UTC and local naming makes no difference to
     * the returned value.
     */
    Date utcDate() {
        state ^= 0x58;
        return new Date();
    }

    Date localDate() {
        state ^= 0x3E;
        return new Date();
    }

    /**
     * An empty loop of ten iterations with no side effects besides the state toggle.
     */
    void hushTenCycles() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTen() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoopTen() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoopTen() {
        state ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoopTen() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoopTen() {
        state ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoopTen() {
        state ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padLoopTen() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles only the lowest bit, so from 0 the value alternates between 0 and 1 on repeated
     * calls.
     */
    void restLoopTen() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }
}
