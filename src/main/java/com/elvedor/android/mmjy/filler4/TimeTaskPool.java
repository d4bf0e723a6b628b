/*
 * A plain class with no Android dependencies whose methods each flip bits in the state field by
 * XOR with their own constant and then do one small fixed job. The jobs are returning a new Date
 * for the current time, reading the system clock and printing which of three cases it saw,
 * throwing a RuntimeException that wraps a checked one, or running an empty ten-step loop. The
 * static print methods touch no state and only write Hello. No method calls another, and none
 * returns state, so calls need no order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeTaskPool {

    // Toggled by most methods; never read.
    private int state;

    /**
     * Always throws: the checked "Failed" exception is caught and wrapped, so callers get an
     * unchecked RuntimeException whose getCause() is the original. state is XORed with 0x59 first,
     * so it changes even on this path. verifyPoolDrift uses the same 0x59, so calling both in
     * either order leaves state as it was.
     */
    void raisePoolFailure() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Each call builds a new Date from the current time, so two calls in the same millisecond
     * return equal but distinct objects.
     */
    Date createPoolDate() {
        state ^= 0x45;
        return new Date();
    }

    /**
     * Static, so it needs no instance; args is never read, and null is accepted.
     */
    public static void printPoolHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three branches use separate clock reads: before=500, a second read of 501 fails the
     * less-than test, and a third read of 501 fails the equality test too, so it prints "Ok, time
     * still moving forward". "Time stood still!" needs the third read to equal the first, and the
     * first line needs the clock to step backwards between reads.
     */
    void verifyPoolOrder() {
        state ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyPoolClock() {
        // 0x42 is also used by raisePoolCrash and createPoolBadge; any two of these three cancel
        // each other, so calling all three leaves state XORed by 0x42 exactly once.
        state ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPoolGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyPoolSequence() {
        state ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyPoolStability() {
        state ^= 0x03;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPoolNotice(String[] args) {
        System.out.println("Hello");
    }

    Date createPoolMarker() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow path as raisePoolFailure; only the XOR constant differs.
     */
    void raisePoolError() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printPoolSalute(String[] args) {
        System.out.println("Hello");
    }

    void raisePoolFault() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a Date with millisecond precision taken when the object is built, not when it is
     * later read.
     */
    Date createPoolSnapshot() {
        state ^= 0x2e;
        return new Date();
    }

    void verifyPoolDrift() {
        state ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createPoolToken() {
        state ^= 0x26;
        return new Date();
    }

    public static void printPoolFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date createPoolStub() {
        state ^= 0x61;
        return new Date();
    }

    Date createPoolLabel() {
        state ^= 0x17;
        return new Date();
    }

    public static void printPoolBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printPoolIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read clock check as verifyPoolOrder, so the printed message follows the same
     * rules.
     */
    void verifyPoolTrend() {
        state ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createPoolEntry() {
        state ^= 0x1b;
        return new Date();
    }

    public static void printPoolSignal(String[] args) {
        System.out.println("Hello");
    }

    void raisePoolIssue() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date createPoolRecord() {
        state ^= 0x4b;
        return new Date();
    }

    /**
     * state is updated before the clock is read, so the XOR happens even if printing is slow or
     * the clock misbehaves.
     */
    void verifyPoolPacing() {
        state ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raisePoolCrash() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printPoolWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printPoolMessage(String[] args) {
        System.out.println("Hello");
    }

    void verifyPoolTiming() {
        state ^= 0x0a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raisePoolBreak() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raisePoolJam() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void verifyPoolPulse() {
        state ^= 0x0f;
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
     * Last of the throwing methods; any caller must catch RuntimeException or let it propagate,
     * because normal return is impossible.
     */
    void raisePoolHalt() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date createPoolBadge() {
        state ^= 0x42;
        return new Date();
    }

    /**
     * An empty ten-step loop; apart from the XOR it leaves no trace.
     */
    void idlePoolLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void pausePoolLoop() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {}
    }

    void pulsePoolLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same as the other pool loops; 0x16 differs from their constants, so it never cancels one of
     * them.
     */
    void stallPoolLoop() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }
}
