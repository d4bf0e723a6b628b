/*
 * Each instance method first flips bits of one private int with XOR, then does one fixed thing. It
 * may return a new Date for the current time, compare successive System.currentTimeMillis readings
 * and print which way the clock moved, throw a wrapped exception, or run an empty ten-step loop.
 * The static methods print "Hello" and never touch the field. No method returns or branches on the
 * field, and the methods do not call one another, so they may be called in any order; the field's
 * final value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 as an int field default and changes only through ^= with a per-method constant.
     * XOR is its own inverse and order does not matter, so calling one method twice restores the
     * prior value, and two methods with the same constant cancel. For example, throwFailure and
     * checkClockSkew both use 0x2d, so one call of each leaves 0 at 0. Different constants combine
     * bitwise: throwFailure then currentTime gives 0x2d ^ 0x22 = 0x0f.
     */
    private int state;

    /**
     * Always completes abruptly. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and callers receive a RuntimeException
     * whose cause carries the message "Failed". The XOR runs before the throw, so the toggle stays
     * applied even though the call fails.
     */
    void throwFailure() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current wall-clock millisecond, so callers never
     * share one mutable instance. The other Date-returning methods in this class differ only in
     * the constant they XOR into state.
     */
    Date currentTime() {
        state ^= 0x22;
        return new Date();
    }

    Date nowStamp() {
        state ^= 0x21;
        return new Date();
    }

    void throwFailureB() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading into tickStart, then each comparison makes its own fresh
     * System.currentTimeMillis call. Trace: tickStart is 1000, the less-than test reads 1000
     * (false), the equality test reads 1001 (false), so the forward message prints. The backward
     * message can appear only if the system clock is set back between reads, since
     * currentTimeMillis follows adjustable wall-clock time. Output goes to System.out and nothing
     * is returned.
     */
    void checkClockDirection() {
        state ^= 0x12;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeSnapshot() {
        state ^= 0x4f;
        return new Date();
    }

    /**
     * Static, so it touches no instance state; the args array is never read, so its contents have
     * no effect.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureC() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-reading comparison as checkClockDirection; only the XOR constant
     * differs.
     */
    void checkClockStep() {
        state ^= 0x0b;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAlign() {
        state ^= 0x56;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleClock() {
        state ^= 0x34;
        return new Date();
    }

    Date readInstant() {
        state ^= 0x33;
        return new Date();
    }

    Date readMoment() {
        state ^= 0x5c;
        return new Date();
    }

    void throwFailureD() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x61;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x2d;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0x52;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x40;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 0x14;
        return new Date();
    }

    Date fetchMoment() {
        state ^= 0x06;
        return new Date();
    }

    void throwFailureE() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        state ^= 0x3c;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x0a;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 0x53;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchInstant() {
        state ^= 0x38;
        return new Date();
    }

    void throwFailureF() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        state ^= 0x29;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchSnapshot() {
        state ^= 0x47;
        return new Date();
    }

    void checkClockRange() {
        state ^= 0x3b;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchClock() {
        state ^= 0x46;
        return new Date();
    }

    Date fetchTime() {
        state ^= 0x52;
        return new Date();
    }

    /**
     * Shares 0x5e with throwFailureD, so when each runs once their toggles cancel, even though
     * both calls end in a RuntimeException.
     */
    void throwFailureG() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect of this and the other
     * spinLoop methods is the XOR. Its 0x06 matches fetchMoment, so one call of each leaves state
     * unchanged.
     */
    void spinLoopA() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }
}
