/*
 * Bundles instance methods that return current-time Date objects, spin through empty loops,
 * compare repeated wall-clock reads, or throw a RuntimeException around a checked one, along with
 * static methods printing Hello. Each instance method first XORs its own constant into the private
 * state field. Because XOR is order-independent and self-cancelling, state reflects only which
 * constants were applied an odd number of times. No method depends on another having run.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbeGamma {
    /**
     * spinWaitTen, instantDate and throwWrappedStop all use 0x37: starting from 0, calls to any
     * two bring state back to 0, and a call to the third sets it to 0x37 again.
     */
    private int state;

    /**
     * Shares 0x11 with dateSnapshot; the empty loop leaves no trace besides the XOR.
     */
    void spinSleepTen() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPauseTen() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTen() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Date records milliseconds since the epoch when it is constructed, so two quick calls can
     * give dates that compare equal even though they are distinct objects.
     */
    Date nowDate() {
        state ^= 0x1c;
        return new Date();
    }

    void spinWaitTen() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A checked Exception with message Failed is created, caught at once and wrapped in an
     * unchecked RuntimeException, so the method always fails, and callers need no throws clause to
     * let it propagate.
     */
    void throwWrappedDrop() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0x54;
        return new Date();
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * t1 is read once; each later comparison makes its own clock call, e.g. t1=2000 with next
     * reads of 2000 and 2000 prints the still message, but a third read of 2001 prints the forward
     * one.
     */
    void checkClockJump() {
        state ^= 0xa;
        long t1 = System.currentTimeMillis();
        // Runs only when the second read is earlier than t1, which can happen after the system
        // clock is set back.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date instantDate() {
        state ^= 0x37;
        return new Date();
    }

    void throwWrappedStop() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrip() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        state ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 0xe;
        return new Date();
    }

    Date dateSnapshot() {
        state ^= 0x11;
        return new Date();
    }

    Date recentDate() {
        state ^= 0x48;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x5e;
        return new Date();
    }

    /**
     * Uses 0xc like throwWrappedFault, so a caller that catches both exceptions ends with state
     * unchanged.
     */
    void throwWrappedFailure() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        state ^= 0x2c;
        return new Date();
    }

    void throwWrappedFault() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlow() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCause() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        state ^= 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordedDate() {
        state ^= 0x3b;
        return new Date();
    }

    void throwWrappedError() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRate() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it works with a null or empty array and never affects state.
     */
    public static void printHelloWave(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedJam() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlip() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same 0x5f as throwWrappedSlip; as in every throwing method here, the XOR is applied
     * before the exception leaves the method.
     */
    void throwWrappedBreak() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCycle() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
