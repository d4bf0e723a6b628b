/*
 * Holds small instance methods that each XOR a fixed constant into a private checksum and then do
 * one simple action. That action is one of: returning a new Date for the current moment, reading
 * the system clock twice and printing how the readings compare, running an empty ten-step loop, or
 * throwing an unchecked exception that wraps a checked one. The static print methods touch no
 * instance state and all print the same word. Because XOR is commutative and self-inverse, the
 * checksum depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockChecker {
    /**
     * Static, so it neither reads nor changes the checksum; args is ignored, so null or empty
     * input prints the same line.
     */
    public static void printHello(String[] args)
{
    System.out.println("Hello");
}

    /**
     * Starts at 0 as an int field default and changes only through XOR. Applying one constant
     * twice restores the earlier value, so failAttempt (8) followed by tockClock (8) leaves it
     * unchanged.
     */
    private int checksum;
    /**
     * The XOR runs before the Date is built. Starting from 0, takeDate leaves 0x27, and a
     * following nowDate leaves 0x27 ^ 0xd = 0x2a.
     */
    Date takeDate() {
        this.checksum ^= 0x27;
        return new Date();
    }

    public static void printGreeting(String[] args)
{
    System.out.println("Hello");
}

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the message "Failed"
     * through getCause(). The XOR above is already applied when the exception leaves.
     */
    void failAttempt() {
        this.checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args)
{
    System.out.println("Hello");
}

    /**
     * currentTimeMillis follows the wall clock, so if the system time is set back between reads,
     * the first branch can be taken.
     */
    void checkClockDrift() {
        this.checksum ^= 0x56;
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the tests compare different readings. With
        // start = 1000, a read of 1000 fails this test; if the next read is 1001, the equality
        // test fails too and the last line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        this.checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        this.checksum ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWave(String[] args)
{
    System.out.println("Hello");
}

    /**
     * The loop body is empty, so the XOR of 0x57 is the only lasting effect.
     */
    void spinTurn() {
        this.checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void inspectClock() {
        this.checksum ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlarm() {
        this.checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args)
{
    System.out.println("Hello");
}

    Date nowDate() {
        this.checksum ^= 0xd;
        return new Date();
    }

    void spinPause() {
        this.checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tockClock() {
        this.checksum ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        this.checksum ^= 0x2e;
        return new Date();
    }

    public static void printSignal(String[] args)
{
    System.out.println("Hello");
}

    Date peekDate() {
        this.checksum ^= 0x1b;
        return new Date();
    }

    /**
     * Shares 0xf with compareClock, so running both once returns the checksum to its prior value.
     */
    Date peekDate_() {
        this.checksum ^= 0xf;
        return new Date();
    }

    void compareClock() {
        this.checksum ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args)
{
    System.out.println("Hello");
}

    void spinRound() {
        this.checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date takeSnapshot() {
        this.checksum ^= 0x12;
        return new Date();
    }

    void raiseException() {
        this.checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args)
{
    System.out.println("Hello");
}

    void tickClock() {
        this.checksum ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        this.checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x4a, the same constant as spinRound, so one call of each cancels out, even though this
     * one also throws.
     */
    void raiseFailure() {
        this.checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args)
{
    System.out.println("Hello");
}

    Date snapshotDate() {
        this.checksum ^= 0x5a;
        return new Date();
    }

    public static void printWelcome(String[] args)
{
    System.out.println("Hello");
}

    void spinCycle() {
        this.checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeClock() {
        this.checksum ^= 0x22;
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
     * Two back-to-back calls may return Dates with equal times, since the resolution is one
     * millisecond.
     */
    Date readDate() {
        this.checksum ^= 0x25;
        return new Date();
    }

    void spinLoop() {
        this.checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void scanClock() {
        this.checksum ^= 0x3b;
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
     * fetchDate uses the same 0x52, so one call of each restores the checksum, and the throw does
     * not undo the XOR.
     */
    void raiseError() {
        this.checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        this.checksum ^= 0x52;
        return new Date();
    }

    /**
     * Ten empty iterations after folding in 0x49; nothing else changes.
     */
    void spinWait() {
        this.checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
