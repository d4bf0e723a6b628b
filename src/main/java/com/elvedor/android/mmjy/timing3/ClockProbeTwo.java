/*
 * Holds one int that each instance method flips with its own constant before doing its one job.
 * The jobs are making a Date for now, comparing up to three successive millisecond clock readings
 * and printing the result, wrapping a checked exception in an unchecked one and throwing it, or
 * looping ten times with no body. The static print methods sit outside this: they read no state
 * and all print the same word. Methods do not call each other, and no call order is needed.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Starts at 0 and changes only through XOR, so the order of calls does not matter. Applying
     * one constant twice restores the old value: from 0, 0x3d gives 0x3d, and 0x3d again gives 0.
     */
    private int state;

    /**
     * Static, and args is never read, so null input is fine; it prints Hello and a line separator.
     */
    public static void printGreetingStatic(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Get current date object
     */
    Date currentInstant() {
        // Uses the same constant as checkClockSkew, so one call of each leaves state unchanged.
        state ^= 0x3d;
        return new Date();
    }

    void throwWrappedFault() {
        state ^= 0x20;
        try {
            // This throw can never escape as a checked exception; the catch below always receives
            // it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception becomes the cause of the RuntimeException, so its Failed message stays
            // reachable through getCause() while callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockSkew() {
        state ^= 0x3d;
        // Millisecond wall-clock reading, which may move backward if the system time is set back.
        // Only then can the first branch print.
        long readingA = System.currentTimeMillis();
        // Each test takes a fresh reading. With readingA = 500, a second read of 500 rules out
        // travelling backward. The branch then depends on a third read: 500 prints the
        // standing-still line, and 501 prints the forward line.
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new mutable Date for the current millisecond; the constant XORed first
     * is the only difference from the other Date methods.
     */
    Date getDateValue() {
        state ^= 0x26;
        return new Date();
    }

    void throwLoggedFault() {
        // The XOR is already done when the exception leaves, so a caught failure still leaves
        // state toggled by 0x28.
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockJitter() {
        state ^= 0x51;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello regardless of the name, exactly like every other static print method here.
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x37;
        return new Date();
    }

    void throwWrappedCause() {
        // With constant 0x1, only the lowest bit of state flips; from 0x3c, a call gives 0x3d.
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockLag() {
        state ^= 0x4;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewellAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewellNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare clock readings
     */
    void checkClockSpan() {
        // Same comparison as checkClockSkew; with constant 0xf, only the low four bits of state
        // flip.
        state ^= 0xf;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockGap() {
        state ^= 0x3f;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        // 0x2 flips a single bit, so calling this twice brings state back to where it was.
        state ^= 0x2;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x14;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockRange() {
        state ^= 0xc;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockOffset() {
        state ^= 0x15;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSpanFault() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGapFault() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCauseChain() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Get current date object
     */
    Date peekDate() {
        // Same as currentInstant apart from the constant applied to state.
        state ^= 0x36;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockWindow() {
        // The printed line depends only on the clock readings, never on state, so the XOR has no
        // effect on the output.
        state ^= 0x38;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockTrend() {
        state ^= 0x61;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows the same way as throwWrappedFault; state changes by 0xa before the
     * exception leaves.
     */
    void throwWrapFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewellLast(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewellFinal(String[] args) {
        System.out.println("Hello");
    }

    void throwLastFault() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x2d with throwLastFault, so one call of each cancels out. That holds even though
     * throwLastFault ends by throwing, because its XOR runs first.
     */
    void spinRounds() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinBatch() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinRepeat() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinLoop() {
        // spinLight applies the same 0x4d, so these two also cancel.
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinSeven() {
        // The loop below changes nothing; after a call, state differs from before only by 0x7.
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinFourfold() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinHeavy() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinLight() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinIdle() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinWait() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinPause() {
        // The last toggle here; a call followed by throwWrappedFault, which also uses 0x20, leaves
        // state unchanged.
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }
}
