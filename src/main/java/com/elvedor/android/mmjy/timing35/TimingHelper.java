/*
 * Holds a private bit set that each instance method changes by XOR with its own constant before
 * doing one small task. That task is one of four: reading the clock and printing how it moved,
 * returning a new Date, throwing a checked Exception wrapped in a RuntimeException, or running an
 * empty ten-step loop. The methods share only that field and may be called in any order, while the
 * static hello methods print one line and never touch an instance. Each instance keeps its own
 * state, which starts at zero.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimingHelper {

    /**
     * Starts at 0 for every new instance; each method XORs in its own mask, so any one method
     * called twice restores the earlier value.
     */
    private int state;

    /**
     * Always ends by throwing: the checked Exception is caught and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause. The 0x1a toggle is applied first; from 0
     * state becomes 0x1a.
     */
    void failWithRuntime() {
        this.state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; mask 0x9 is shared with checkTimeStall, so
     * one call of each cancels out.
     */
    Date stampDate() {
        this.state ^= 0x9;
        return new Date();
    }

    Date createDate() {
        this.state ^= 0x17;
        return new Date();
    }

    void checkTimeAdvance() {
        this.state ^= 0x24;
        // The clock is read once here and then again in each comparison below, so the chosen
        // branch depends on when those later reads happen: a read equal to start in the first test
        // may be followed by a larger one in the second, which sends control to the last branch.
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
        // Same comparison as checkTimeAdvance; applied to 0x1a, mask 0x9 gives 0x13.
        this.state ^= 0x9;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrap-and-rethrow like failWithRuntime; the cause keeps the message Failed and is available
     * through getCause().
     */
    void raiseWrapped() {
        this.state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x63 flips bits 0x40, 0x20, 0x2 and 0x1; from 0x13 state becomes 0x70.
     */
    Date nowDate() {
        this.state ^= 0x63;
        return new Date();
    }

    Date fetchDate() {
        this.state ^= 0x48;
        return new Date();
    }

    void failWrapped() {
        this.state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x6 flips two bits; each returned Date is newly allocated, so callers may change it
     * freely.
     */
    Date takeDate() {
        this.state ^= 0x6;
        return new Date();
    }

    void triggerFailure() {
        this.state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        this.state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x3d is also used by checkTimeShift and wrapFailure, so any two of these three cancel
     * and all three leave one 0x3d toggle.
     */
    Date readDate() {
        this.state ^= 0x3d;
        return new Date();
    }

    Date getDate() {
        this.state ^= 0x3;
        return new Date();
    }

    /**
     * Static and ignores args, so it can be called with null and without an instance.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        this.state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkTimeAdvance; only a wall clock set backwards between
     * reads selects the first branch.
     */
    void checkTimeNoise() {
        this.state ^= 0x47;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        this.state ^= 0x4f;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x33 applied to 0 gives 0x33, and a second call returns state to 0.
     */
    Date createTimestamp() {
        this.state ^= 0x33;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        this.state ^= 0x3d;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        this.state ^= 0xf;
        return new Date();
    }

    Date readTimestamp() {
        this.state ^= 0x37;
        return new Date();
    }

    /**
     * Always leaves by exception after the toggle, so state keeps the 0x3d change even though the
     * caller sees a failure.
     */
    void wrapFailure() {
        this.state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        this.state ^= 0x55;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        this.state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x10 is a single bit; it also appears inside checkTimeSkew's masks in the other
     * classes, but each class has its own field.
     */
    void throwWrappedFailure() {
        this.state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x59 with spinTenTimes, so calling both leaves state unchanged.
     */
    Date sampleTimestamp() {
        this.state ^= 0x59;
        return new Date();
    }

    /**
     * The counter is local and the body empty, so the only lasting effect is the XOR into state.
     */
    void spinTenTimes() {
        this.state ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void countToTen() {
        this.state ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * 0x1f is also the mask of iterateTen and waitLoop; any two of the three cancel out.
     */
    void pauseBriefly() {
        this.state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void busyWait() {
        this.state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimes() {
        this.state ^= 0x53;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void waitCycles() {
        this.state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void iterateTen() {
        this.state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void runLoop() {
        this.state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Mask 0x2a flips bits 0x20, 0x8 and 0x2; from 0 state becomes 0x2a.
     */
    void idleLoop() {
        this.state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void pauseLoop() {
        this.state ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same ten-step empty loop as the others; only the 0x1f toggle remains.
     */
    void waitLoop() {
        this.state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
