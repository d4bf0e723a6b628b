/*
 * Each instance method here first flips bits of the shared bitMask field with its own XOR constant
 * and then does one small job. That job is one of four: compare successive
 * System.currentTimeMillis() readings and print their order, throw a wrapped exception, return a
 * new Date, or run an empty ten-step loop. The static methods only print a greeting and never
 * touch bitMask. XOR is order-free and undoes itself, so bitMask after any sequence of calls
 * depends only on which constants were applied an odd number of times, and no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 as an int field default, and every constant XORed in is below 0x80, so the value
     * always stays between 0 and 0x7F. Example: checkClockOrder then verifyClockOrder gives 0 ^
     * 0x5A = 0x5A, then 0x5A ^ 0x61 = 0x3B.
     */
    private int bitMask;

    void checkClockOrder() {
        // A second call applies 0x5A again and restores the earlier value, e.g. 0 -> 0x5A -> 0.
        this.bitMask = this.bitMask ^ 0x5A;
        // Each test below calls currentTimeMillis() again, so up to three separate readings are
        // taken. The wall clock can be set backwards, which is the only way the first branch is
        // reached.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from t0, whatever the direction of the
            // change after the first test passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        // Uses 0x61, the same constant as pollClockOrder, so one call of each leaves bitMask
        // unchanged.
        this.bitMask = this.bitMask ^ 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        // Applies 0x35, so from 0 this gives 0x35. The clock comparison that follows takes its
        // readings in the same order as checkClockOrder.
        this.bitMask = this.bitMask ^ 0x35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        // The XOR runs before the throw, so bitMask changes even though the method never returns
        // normally. 0x34 is shared with traceClockOrder, so those two calls cancel.
        this.bitMask = this.bitMask ^ 0x34;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers receive a RuntimeException whose getCause() is this Exception with
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        // Returns a fresh Date holding the time of the call at millisecond precision. Each call
        // allocates a new object, so a caller changing one Date does not affect later results.
        this.bitMask = this.bitMask ^ 0x0F;
        return new Date();
    }

    void probeClockOrder() {
        // 0x20 has a single bit set, so each call toggles only bit 5 of bitMask.
        this.bitMask = this.bitMask ^ 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach bitMask. The args array is never read, so null or empty input is
     * accepted. Its name is not main, so the JVM will not use it as a program entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockOrder() {
        this.bitMask = this.bitMask ^ 0x64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line as printHello and likewise ignores its parameter.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void examineClockOrder() {
        // 0x2C is also used by spinIdle, so calling both once restores bitMask.
        this.bitMask = this.bitMask ^ 0x2C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockOrder() {
        this.bitMask = this.bitMask ^ 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void measureClockOrder() {
        // 0x4D matches throwStall: measureClockOrder followed by throwStall leaves bitMask as it
        // was, though throwStall then ends by throwing.
        this.bitMask = this.bitMask ^ 0x4D;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNotice() {
        // 0x03 equals the constant in compareTicks, so one call of each cancels.
        this.bitMask = this.bitMask ^ 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareTicks() {
        this.bitMask = this.bitMask ^ 0x03;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        // From 0, makeStamp gives 0x12, and a following currentDate gives 0x12 ^ 0x0F = 0x1D.
        this.bitMask = this.bitMask ^ 0x12;
        return new Date();
    }

    void throwStall() {
        this.bitMask = this.bitMask ^ 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void traceClockOrder() {
        this.bitMask = this.bitMask ^ 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        // Like raiseFault, this always throws after the XOR, so the 0x5F change sticks even though
        // the caller sees an exception.
        this.bitMask = this.bitMask ^ 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void sampleClockOrder() {
        this.bitMask = this.bitMask ^ 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        // 0x2A is shared with spinWait, so a failed abortRun call can be offset by one spinWait
        // call.
        this.bitMask = this.bitMask ^ 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        // nowDate (0x3F) followed by snapshotDate (0x31) gives 0x3F ^ 0x31 = 0x0E from a start of
        // 0.
        this.bitMask = this.bitMask ^ 0x3F;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void pollClockOrder() {
        this.bitMask = this.bitMask ^ 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        this.bitMask = this.bitMask ^ 0x31;
        return new Date();
    }

    void spinIdle() {
        // The loop body is empty, so the XOR with 0x2C is the only lasting effect. i runs from 0
        // to 9 and the loop always ends.
        this.bitMask = this.bitMask ^ 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        // Same empty ten-step loop, so the toggle of 0x53 is the whole effect.
        this.bitMask = this.bitMask ^ 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        this.bitMask = this.bitMask ^ 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.bitMask = this.bitMask ^ 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.bitMask = this.bitMask ^ 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        // 0x31 is also snapshotDate's constant, so one call of each leaves bitMask unchanged.
        this.bitMask = this.bitMask ^ 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runTenLoop() {
        this.bitMask = this.bitMask ^ 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.bitMask = this.bitMask ^ 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        // tickLoop and stallLoop both use 0x0B.
        this.bitMask = this.bitMask ^ 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopDelay() {
        this.bitMask = this.bitMask ^ 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Applies 0x0B again, as in tickLoop, so calling tickLoop then stallLoop returns bitMask
        // to its prior value.
        this.bitMask = this.bitMask ^ 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

}
