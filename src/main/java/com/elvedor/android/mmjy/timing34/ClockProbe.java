/*
 * Gathers small instance routines that all toggle one private int, checksum, with a fixed XOR mask
 * before doing their own work, alongside static routines that just print a greeting. The instance
 * work takes four shapes: comparing successive System.currentTimeMillis readings and printing one
 * of three lines, wrapping a checked Exception in a RuntimeException and throwing it, returning a
 * new Date, or running an empty ten-step counter. XOR is its own inverse and commutes, so checksum
 * depends only on which masks were applied an odd number of times, not on call order. No call has
 * to precede another.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe {
    /**
     * Begins at 0 for each instance. One checkClockOrder call makes it 0x47 and a second call
     * brings it back to 0, and any two methods that share a mask cancel the same way.
     */
    private int checksum;

    /**
     * Takes one baseline reading, then calls System.currentTimeMillis afresh inside each
     * comparison, so the two tests can see different instants. With before at 1000, a first
     * recheck of 1000 fails the less-than test, a second recheck of 1001 fails the equality test,
     * and the forward message prints.
     */
    void checkClockOrder() {
        checksum ^= 0x47;
        long before = System.currentTimeMillis();
        // True only if the wall clock is set back between the reads, since currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Common in practice, because two reads within the same millisecond return the same
            // value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, but the mask is applied before the throw, so checksum still changes
     * on every call.
     */
    void raiseFailureWrap() {
        checksum ^= 0xa;
        RuntimeException failure = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the caught Exception as the cause keeps it reachable through getCause() with
            // message "Failed", while the wrapper's own message becomes the cause's toString().
            failure = new RuntimeException(e);
        }
        // failure is never null here, because the try block always throws and the catch always
        // assigns it.
        throw failure;
    }

    void raiseFaultWrap() {
        checksum ^= 0x2f;
        RuntimeException fault = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            fault = new RuntimeException(e);
        }
        throw fault;
    }

    void checkClockDrift() {
        checksum ^= 0x6;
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
     * Its mask 0x42 is also raiseBreakdownWrap's, so one call to each leaves checksum where it
     * started.
     */
    void checkClockStill() {
        checksum ^= 0x42;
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
     * Static, so it cannot reach checksum, and args is never read, so null or an empty array
     * prints the same line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        checksum ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void raiseErrorWrap() {
        checksum ^= 0x41;
        RuntimeException error = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            error = new RuntimeException(e);
        }
        throw error;
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller may
     * change the result without affecting another caller's Date.
     */
    Date currentDate() {
        checksum ^= 0x12;
        return new Date();
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrashWrap() {
        checksum ^= 0x4c;
        RuntimeException crash = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is only built here; the throw sits after the try-catch, so nothing in
            // this method intercepts it.
            crash = new RuntimeException(e);
        }
        throw crash;
    }

    /**
     * Shares mask 0x2c with raiseBlowWrap, so calling both toggles the same bits twice and the
     * effect cancels.
     */
    void raiseAbortWrap() {
        checksum ^= 0x2c;
        RuntimeException abort = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            abort = new RuntimeException(e);
        }
        throw abort;
    }

    void checkClockSkew() {
        checksum ^= 0x1a;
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
     * Mask 0x37 is also used by delayLoop. Likewise freshDate pairs with raiseHaltWrap on 0x38,
     * and presentDate pairs with waitLoop on 0x7.
     */
    Date latestDate() {
        checksum ^= 0x37;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x3a;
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
     * Two calls inside one millisecond return distinct objects that are still equal under
     * Date.equals.
     */
    Date nowStamp() {
        checksum ^= 0x8;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    Date takeDateStamp() {
        checksum ^= 0x5b;
        return new Date();
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreakdownWrap() {
        checksum ^= 0x42;
        RuntimeException breakdown = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            breakdown = new RuntimeException(e);
        }
        throw breakdown;
    }

    Date freshDate() {
        checksum ^= 0x38;
        return new Date();
    }

    Date recentDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    Date presentDate() {
        checksum ^= 0x7;
        return new Date();
    }

    void raiseBlowWrap() {
        checksum ^= 0x2c;
        RuntimeException blow = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            blow = new RuntimeException(e);
        }
        throw blow;
    }

    void raiseJamWrap() {
        checksum ^= 0xe;
        RuntimeException jam = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            jam = new RuntimeException(e);
        }
        throw jam;
    }

    void raiseHaltWrap() {
        checksum ^= 0x38;
        RuntimeException halt = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            halt = new RuntimeException(e);
        }
        throw halt;
    }

    void raiseStallWrap() {
        checksum ^= 0x4;
        RuntimeException stall = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            stall = new RuntimeException(e);
        }
        throw stall;
    }

    Date capturedDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    void raiseSnagWrap() {
        checksum ^= 0x30;
        RuntimeException snag = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            snag = new RuntimeException(e);
        }
        throw snag;
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x5a;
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
     * The loop body is empty and i is local, so the only lasting effect of a call is XORing 0x60
     * into checksum.
     */
    void spinLoop() {
        checksum ^= 0x60;
        // Runs i from 0 through 9, ten passes, then exits; no statement depends on the count.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like every counter routine here it cannot throw, so exactly one toggle of 0x46 happens per
     * call.
     */
    void pollLoop() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
