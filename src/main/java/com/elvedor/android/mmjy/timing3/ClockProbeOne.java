/*
 * Keeps one int that every instance method changes by XOR with its own fixed constant. Each method
 * then does one of four things: returns a new Date for the current time, reads
 * System.currentTimeMillis up to three times and prints which way the clock moved, throws an
 * unchecked exception that wraps a checked one, or runs a ten-step loop with an empty body. The
 * static print methods touch no instance state and all print the same line. No method needs
 * another to run first, so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Starts at 0 and changes only by XOR. Because XOR undoes itself, the value depends only on
     * which constants were applied an odd number of times, not on the order. For example, 0x33
     * then 0x41 gives 0x72, and a second 0x33 leaves 0x41.
     */
    private int state;

    void throwWrapped() {
        // The toggle happens before the throw, so it stays in place even though every call ends in
        // an exception.
        state ^= 0x33;
        try {
            // Always thrown and caught at once. The catch turns the checked Exception into a
            // RuntimeException with it as the cause, so callers need no throws clause and can
            // reach the Failed exception through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, and args is never read, so null or empty input makes no difference; it always prints
     * Hello followed by a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Get current date object
     */
    Date currentDate() {
        state ^= 0x41;
        // Each call allocates a new Date holding the current wall-clock time in milliseconds, so
        // two results are distinct objects even when they hold the same instant.
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare clock readings
     */
    void checkClock() {
        state ^= 0x4f;
        // This is wall-clock time, which can step backward if the system clock is adjusted; that
        // is the only way the first branch can be taken.
        long readingA = System.currentTimeMillis();
        // Each condition takes its own new reading, so the branch is chosen from separate samples.
        // With readingA = 1000, a second read of 1000 fails this test; a third read of 1001 then
        // fails the equality test, and the forward message prints.
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        state ^= 0x12;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void compareClockReadings() {
        // Same three-reading comparison as checkClock; only the XOR constant differs, and the
        // printed line never depends on state.
        state ^= 0x64;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFaultOne() {
        // Same wrap-and-throw steps; 0x53 is already applied when the exception leaves, so a
        // caller that catches it still sees state changed.
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {
        // Same as currentDate apart from the constant applied to state.
        state ^= 0x5b;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchInstant() {
        state ^= 0x30;
        return new Date();
    }

    /**
     * Prints exactly what printHello prints; the static print methods differ only in name.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 0x45;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x4a;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void verifyClockOrder() {
        // The constant 0x2c is also used by checkClockAdvance and idleWait, so calling any two of
        // these three leaves state unchanged.
        state ^= 0x2c;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockDrift() {
        state ^= 0x34;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockSteady() {
        state ^= 0x5b;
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
    void checkClockTicks() {
        state ^= 0x57;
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
    void checkClockFlow() {
        state ^= 0x42;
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
    void checkClockAdvance() {
        state ^= 0x2c;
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
    void checkClockSync() {
        state ^= 0x5c;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        state ^= 0x3;
        // Ten iterations that read and write nothing, so the XOR just before the loop is the only
        // lasting effect of a call.
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinTwice() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinThrice() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinQuad() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void idleCycle() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void idleTick() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void idleBurst() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void idlePause() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void idleWait() {
        // Paired with one call to verifyClockOrder or checkClockAdvance, this cancels out, because
        // all three apply 0x2c.
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }
}
