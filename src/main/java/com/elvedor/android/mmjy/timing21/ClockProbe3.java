/*
 * Groups unrelated probes around one shared private int that every instance method flips with its
 * own XOR mask before doing its work, and which no method here reads back. The clock probes take
 * one currentTimeMillis reading, then take a fresh reading for each comparison and print one of
 * three fixed lines. The failure probes never return normally: each throws a checked Exception and
 * rethrows it wrapped in a RuntimeException, so callers must expect an unchecked exception. The
 * date probes return a fresh Date, the loop probes run ten empty iterations, and the static print
 * methods ignore their argument. No method depends on another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * Each instance method toggles bits of a private counter, then compares clock
 * readings, wraps a thrown exception, returns the current date or runs an empty loop.
 */
public class ClockProbe3 {

    /* toggled by every instance method */
    private int scrambleState;

    /**
     * Takes one baseline reading, then a fresh reading for each branch test, so the less-than test
     * and the equality test compare the baseline against two different later samples. For example,
     * with a baseline of 1000, a second read of 1000 fails the less-than test; if the third read
     * returns 1001, equality also fails and the forward message prints.
     */
    void checkClockDrift() {
        // XOR flips exactly the bits set in the mask, so two calls cancel: starting from 0, one
        // call leaves 0x3C and a second call leaves 0 again.
        scrambleState ^= 0x3C;
        long path = System.currentTimeMillis();
        // True only if the wall clock went backwards between reads, for example after the system
        // time is set back, since currentTimeMillis is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < path) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == path) {
            // Printed when the third reading falls in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than the baseline, even if the second
            // reading matched it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockDrift; its mask 0x59 is also used by spinTen, so
     * calling both leaves the state unchanged.
     */
    void checkClockSkew() {
        scrambleState ^= 0x59;
        long route = System.currentTimeMillis();
        if (System.currentTimeMillis() < route) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == route) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses mask 0x06, shared with idleSpin; otherwise it behaves like the other clock checks.
     */
    void checkClockJitter() {
        scrambleState ^= 0x06;
        long channel = System.currentTimeMillis();
        if (System.currentTimeMillis() < channel) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == channel) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond; each call allocates its own object, so a
     * caller changing it cannot affect another call's result.
     */
    Date createDate() {
        scrambleState ^= 0x33;
        return new Date();
    }

    /**
     * Never completes normally, but the mask is applied before the throw, so the state still
     * changes on every call.
     */
    void failWithWrapped() {
        scrambleState ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            // Rethrowing as the unchecked RuntimeException avoids a throws clause; its message
            // becomes the cause's toString, "java.lang.Exception: Failed", and getCause() returns
            // the original exception.
            throw new RuntimeException(problem);
        }
    }

    void checkClockStall() {
        scrambleState ^= 0x47;
        long trail = System.currentTimeMillis();
        if (System.currentTimeMillis() < trail) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trail) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses mask 0x21 like captureDate, so one call of each restores the state.
     */
    void escalateFailure() {
        scrambleState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void rethrowAsRuntime() {
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    void throwWrapped() {
        scrambleState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    /**
     * Mask 0x20 is shared with triggerFailure, so the two cancel.
     */
    void throwChained() {
        scrambleState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    /**
     * Never reads args, so null or an empty array is accepted; being static, it leaves every
     * instance's state alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        scrambleState ^= 0x21;
        return new Date();
    }

    void propagateFailure() {
        scrambleState ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void forwardFailure() {
        scrambleState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readDate() {
        scrambleState ^= 0x11;
        return new Date();
    }

    /**
     * Prints the same fixed line as printHello and also ignores its argument.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        scrambleState ^= 0x48;
        long seam = System.currentTimeMillis();
        if (System.currentTimeMillis() < seam) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seam) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        scrambleState ^= 0x5F;
        long band = System.currentTimeMillis();
        if (System.currentTimeMillis() < band) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == band) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        scrambleState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception snag) {
            throw new RuntimeException(snag);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        scrambleState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    void checkClockOrder() {
        scrambleState ^= 0x26;
        long node = System.currentTimeMillis();
        if (System.currentTimeMillis() < node) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == node) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        scrambleState ^= 0x54;
        long track = System.currentTimeMillis();
        if (System.currentTimeMillis() < track) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == track) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowChained() {
        scrambleState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception blip) {
            throw new RuntimeException(blip);
        }
    }

    /**
     * Mask 0x28 matches crashWithCause.
     */
    Date fetchDate() {
        scrambleState ^= 0x28;
        return new Date();
    }

    Date buildDate() {
        scrambleState ^= 0x10;
        return new Date();
    }

    void checkClockGap() {
        scrambleState ^= 0x13;
        long gap = System.currentTimeMillis();
        if (System.currentTimeMillis() < gap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x61 is also used by checkClockLag, so the two calls cancel each other's effect on the
     * state.
     */
    void checkClockDelta() {
        scrambleState ^= 0x61;
        long derive = System.currentTimeMillis();
        if (System.currentTimeMillis() < derive) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == derive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        scrambleState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception halt) {
            throw new RuntimeException(halt);
        }
    }

    void wrapFailure() {
        scrambleState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    void wrapAsRuntime() {
        scrambleState ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    void rethrowWrapped() {
        scrambleState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception blip) {
            throw new RuntimeException(blip);
        }
    }

    void triggerFailure() {
        scrambleState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception burp) {
            throw new RuntimeException(burp);
        }
    }

    void checkClockLag() {
        scrambleState ^= 0x61;
        long buffer = System.currentTimeMillis();
        if (System.currentTimeMillis() < buffer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == buffer) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with an empty body; apart from the XOR, nothing observable happens.
     */
    void idleSpin() {
        scrambleState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        scrambleState ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        scrambleState ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        scrambleState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x47 matches checkClockStall.
     */
    void runEmptyLoop() {
        scrambleState ^= 0x47;
        // Pre-increment behaves like post-increment here because the value of the update
        // expression is discarded.
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The last loop probe, with mask 0x4C; it runs ten iterations and has no other effect.
     */
    void idleTicks() {
        scrambleState ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }
}
