/*
 * Collects independent probes that share a single private int, which each instance method XORs
 * with its own constant on entry; no method here reads that value. The date probes return a fresh
 * Date. The clock probes compare a baseline currentTimeMillis reading against later readings and
 * print one of three fixed lines, and the failure probes always throw a RuntimeException wrapping
 * a checked Exception. The static print methods ignore their argument and print one fixed line.
 * The loop probes differ only in how their ten-step loop is written, including a != bound, an
 * extra limit variable and an increment in the body. No call order is required.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * Each instance method toggles bits of a private counter, then compares clock
 * readings, wraps a thrown exception, returns the current date or runs an empty loop.
 */
public class LoopFaultProbe {

    /**
     * Flipped by XOR only, so masks used twice cancel: generateDate and signalFailure both use
     * 0x0C, so from 0 one call of each returns the counter to 0.
     */
    private int scrambleCounter;

    /**
     * Returns a new Date object on every call, holding the current millisecond.
     */
    Date generateDate() {
        scrambleCounter ^= 0x0C;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        scrambleCounter ^= 0x1C;
        return new Date();
    }

    /**
     * The mask is applied before the throw, so each call changes the counter even though it never
     * returns normally.
     */
    void abortWithError() {
        scrambleCounter ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // RuntimeException is unchecked, so wrapping avoids a throws clause; the cause keeps
            // the message "Failed".
            throw new RuntimeException(err);
        }
    }

    /**
     * Reads the clock three times: a baseline, one read for the less-than test and one for the
     * equality test. For example, reads of 500, 500 and 501 print the forward message.
     */
    void checkClockDrift() {
        scrambleCounter ^= 0x40;
        long baseline = System.currentTimeMillis();
        // Holds only if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read matched the baseline but the third did not.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        scrambleCounter ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    /**
     * Ignores args, so null is accepted; it is static, so the counter is untouched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        scrambleCounter ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception blemish) {
            throw new RuntimeException(blemish);
        }
    }

    Date stampDate() {
        scrambleCounter ^= 0x0E;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        scrambleCounter ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    void checkClockBias() {
        scrambleCounter ^= 0x21;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        scrambleCounter ^= 0x35;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        scrambleCounter ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    /**
     * Mask 0x24 matches rethrowWrapped, so one call of each cancels out.
     */
    void checkClockStall() {
        scrambleCounter ^= 0x24;
        long progress = System.currentTimeMillis();
        if (System.currentTimeMillis() < progress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == progress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwUnchecked() {
        scrambleCounter ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestamp() {
        scrambleCounter ^= 0x42;
        return new Date();
    }

    void checkClockRewind() {
        scrambleCounter ^= 0x61;
        long seam = System.currentTimeMillis();
        if (System.currentTimeMillis() < seam) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seam) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        scrambleCounter ^= 0x33;
        long vector = System.currentTimeMillis();
        if (System.currentTimeMillis() < vector) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vector) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        scrambleCounter ^= 0x63;
        long tempo = System.currentTimeMillis();
        if (System.currentTimeMillis() < tempo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tempo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        scrambleCounter ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception hiccup) {
            throw new RuntimeException(hiccup);
        }
    }

    /**
     * Same comparison, under mask 0x4E.
     */
    void checkClockGap() {
        scrambleCounter ^= 0x4E;
        long vault = System.currentTimeMillis();
        if (System.currentTimeMillis() < vault) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vault) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        scrambleCounter ^= 0x59;
        return new Date();
    }

    /**
     * Prints the same fixed line as the other static print methods.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        scrambleCounter ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception snag) {
            throw new RuntimeException(snag);
        }
    }

    //region Loop helpers
    void spinIdle() {
        // Ten empty iterations; the XOR is the only lasting effect.
        scrambleCounter ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        scrambleCounter ^= 0x37;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void stallCycle() {
        scrambleCounter ^= 0x44;
        for (int stall = 0; stall < 10; stall++) {
        }
    }

    void pauseLoop() {
        scrambleCounter ^= 0x08;
        for (int pause = 0; pause < 10; pause++) {
        }
    }

    /**
     * Mask 0x60 is reused by idleTicks, so calling both leaves the counter unchanged.
     */
    void runEmptyLoop() {
        scrambleCounter ^= 0x60;
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void idleTicks() {
        scrambleCounter ^= 0x60;
        for (int idDraw = 0; idDraw < 10; idDraw++) {
        }
    }

    void spinTen() {
        scrambleCounter ^= 0x4D;
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    void waitCycles() {
        scrambleCounter ^= 0x3B;
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    void spinDelay() {
        scrambleCounter ^= 0x5F;
        // Stops on inequality rather than less-than; it still ends after ten passes because pad
        // starts at 0 and rises by exactly one, so it reaches 10 exactly.
        for (int pad = 0; pad !=  10 ; pad++) {
        }
    }

    void holdLoop() {
        scrambleCounter ^= 0x47;
        // limit is a second loop variable fixed at 10, and hold = hold + 1 is the same step as
        // hold++.
        for (int hold = 0, limit = 10; hold < limit; hold= hold +1) {
        }
    }

    void idleCycle() {
        scrambleCounter ^= 0x51;
        // The update clause is empty; the increment in the body is what ends the loop, so removing
        // it would make the loop run forever.
        for (int idle = 0; idle < 10; ) {
            idle= idle +1;
        }
    }
    //endregion
}
