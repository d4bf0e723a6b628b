/*
 * Keeps a private int that each instance method toggles by XOR with a fixed constant before one
 * short task. The tasks are returning a new Date for the current instant, reading the wall clock
 * three times and printing whether it went back, stayed or advanced, throwing a RuntimeException
 * with a checked Exception as its cause, or spinning through a fixed ten-step loop. XOR makes the
 * field independent of call order: each method's constant is present exactly when that method has
 * run an odd number of times. The static print methods cannot see the field and ignore their
 * argument.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class CycleProbe {
    /**
     * Starts at 0; getStampDate then getTickDate gives 0x1b ^ 0x43 = 0x58, and a second
     * getStampDate leaves 0x43.
     */
    private int checksum;

    /**
     * Allocates a new Date each call, stamped with the current time in milliseconds when it is
     * built.
     */
    Date getStampDate() {
        checksum ^= 0x1b;
        return new Date();
    }

    /**
     * Three reads of the clock: cursor, then one new read in each branch test, so the tests do not
     * share a value.
     */
    void checkTickOrder() {
        checksum ^= 0x28;
        long cursor = System.currentTimeMillis();
        // currentTimeMillis tracks the adjustable system clock rather than a monotonic source, so
        // going below cursor can happen after a clock change.
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            // Only reached after the first new read was at or above cursor and the second matched
            // cursor exactly.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a first read equal to cursor followed by a
            // second read past it.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMomentDate() {
        checksum ^= 0x37;
        return new Date();
    }

    void checkTickGap() {
        checksum ^= 0x36;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        checksum ^= 0x43;
        return new Date();
    }

    Date getEpochDate() {
        checksum ^= 0x60;
        return new Date();
    }

    Date getWallDate() {
        checksum ^= 0x33;
        return new Date();
    }

    void checkTickRate() {
        checksum ^= 0x1c;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: it prints the same line whatever array is passed, including null, and
     * cannot read checksum.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    void checkTickShift() {
        checksum ^= 0x13;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBeatDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    void checkTickJitter() {
        checksum ^= 0x56;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRunDate() {
        checksum ^= 0x4c;
        return new Date();
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void checkTickStep() {
        checksum ^= 0x56;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens first and is not undone by the exception, so a caller catching the
     * RuntimeException still sees the field changed.
     */
    void throwWrappedNotice() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e to the constructor keeps it as the cause, so getCause() returns the
            // Exception built just above.
            throw new RuntimeException(e);
        }
    }

    void checkTickPhase() {
        checksum ^= 0x55;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickStamp() {
        checksum ^= 0x19;
        return new Date();
    }

    Date getCycleStamp() {
        checksum ^= 0x2c;
        return new Date();
    }

    void checkTickLag() {
        checksum ^= 0x50;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickBurst() {
        checksum ^= 0x15;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLapDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    void throwWrappedFlag() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] ss) {
        System.out.println("Hello");
    }

    void checkTickTrend() {
        checksum ^= 0x31;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPulseDate() {
        checksum ^= 0x03;
        return new Date();
    }

    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    public static void printLine(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedHint() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBye(String[] ss) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        checksum ^= 0x61;
        return new Date();
    }

    /**
     * The test c-- > 0 passes for 10, 9, …, 1 and fails at 0, so the empty body runs 10 times and
     * c ends at -1.
     */
    void spinWait() {
        checksum ^= 0x3e;
        {
            int c = 10;
            while (c-- > 0) {
            }
        }
    }

    /**
     * The body runs once before any test and then 10 more times while c counts down from 10 to 1,
     * 11 in all.
     */
    void idleWait() {
        checksum ^= 0x31;
        {
            int c = 10;
            do {
            } while (c-- > 0);
        }
    }

    /**
     * No update clause: v grows in the body, and the loop ends when v reaches 10.
     */
    void pauseBriefly() {
        checksum ^= 0x2c;
        for (int v = 0; v < 10; ) {
            v++;
        }
    }

    /**
     * continue jumps to u++, so the loop runs its full 10 passes.
     */
    void stallCycles() {
        checksum ^= 0x60;
        for (int u = 0; u < 10; u++) {
            continue;
        }
    }

    void delayLoop() {
        checksum ^= 0x1f;
        {
            int x = 10;
            // Checked before each pass; from 10 it makes 10 passes, and a non-positive start would
            // make none.
            while (x > 0) {
                x--;
            }
        }
    }

    void waitLoop() {
        checksum ^= 0x58;
        {
            int x = 10;
            // Checked after each pass, so at least one decrement always happens; from 10 it makes
            // 10.
            do {
                x--;
            } while (x > 0);
        }
    }

    void holdLoop() {
        checksum ^= 0x1b;
        {
            int v = 10;
            // Pre-tested countdown with v; ten decrements take it to 0 and the loop stops.
            while (v > 0) {
                v--;
            }
        }
    }
}
