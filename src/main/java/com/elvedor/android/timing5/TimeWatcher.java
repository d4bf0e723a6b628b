/*
 * Offers timestamp factories, wall-clock ordering checks, always-throwing failure routines,
 * ten-step counting loops and static greeting printers, each acting alone. Every instance method
 * toggles bits of the private mixState field with a per-method constant before its main work. As a
 * result the field's value is the XOR of the masks of all calls made so far. The clock checks take
 * a baseline reading and compare two further readings against it, printing exactly one of three
 * messages. The failure routines turn a checked Exception into an unchecked one so callers need
 * not declare it.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeWatcher {
    /**
     * XOR is its own inverse and order-free, so e.g. makeTimestamp (0xd) then snapshotTime (0x2b)
     * gives 0x26, the same value throwFaultChain's mask alone would produce from 0.
     */
    private int mixState;

    Date makeTimestamp() {
        mixState ^= 0xd;
        return new Date();
    }

    /**
     * Output is fixed; n is never read, so a null or empty array prints the same Hello line.
     */
    public static void printHelloOne(String[] n) {
        System.out.println("Hello");
    }

    Date obtainCurrentDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void greetUser(String[] n) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        mixState ^= 0xe;
        // Baseline reading in milliseconds since the epoch; it is not updated by the checks below.
        long start = System.currentTimeMillis();
        // Each branch test reads the clock anew, so exactly one message prints, but the three-way
        // choice rests on two different later readings, not one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotTime() {
        mixState ^= 0x2b;
        return new Date();
    }

    public static void printHelloTwo(String[] n) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call; catching RuntimeException and calling getCause() recovers the
     * Exception with message Failed.
     */
    void throwChainedFailure() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPendingFailure() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x4b;
        long now = System.currentTimeMillis();
        // Wall-clock time may step backwards when the system time is adjusted; that is the only
        // way into this branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTimedFailure() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwLinkedFailure() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwNestedFailure() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeAdvance() {
        mixState ^= 0x2f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickOrder() {
        // Mask 0x2 flips only bit 1 of mixState.
        mixState ^= 0x2;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessTimeDrift() {
        mixState ^= 0x25;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTickOrder() {
        mixState ^= 0x1a;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFaultChain() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwBoundFailure() {
        // 0x1 flips only the lowest bit, so the parity of throwBoundFailure calls shows in bit 0
        // of mixState, mixed with the other masks that set that bit.
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloThree(String[] n) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current instant; a caller that keeps it holds a snapshot that
     * does not advance.
     */
    Date currentTimeValue() {
        mixState ^= 0xb;
        return new Date();
    }

    public static void sayHelloFour(String[] n) {
        System.out.println("Hello");
    }

    void throwDeferredFailure() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickSpacing() {
        mixState ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHelloFive(String[] n) {
        System.out.println("Hello");
    }

    Date generateTimestamp() {
        mixState ^= 0xc;
        return new Date();
    }

    public static void printHelloSix(String[] n) {
        System.out.println("Hello");
    }

    void throwAbortFailure() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeDate() {
        // 0x6 is shared with waitCycles, so one makeDate and one waitCycles call leave mixState
        // unchanged.
        mixState ^= 0x6;
        return new Date();
    }

    public static void printHelloSeven(String[] n) {
        System.out.println("Hello");
    }

    void spinLoop() {
        mixState ^= 0x5f;
        // Runs the counter through 0 to 9; the loop does no work per pass and its length does not
        // depend on elapsed time.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStall() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitLoop() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitLoop() {
        // 0x44 differs from busyWaitLoop's 0x43 only in bits 0 to 2, so calling both flips
        // mixState by 0x07.
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
