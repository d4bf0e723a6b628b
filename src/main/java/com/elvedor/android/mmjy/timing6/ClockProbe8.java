/*
 * Each instance method XORs its own constant into one private int and then does a fixed task. The
 * tasks are returning a Date for now, printing how successive System.currentTimeMillis readings
 * compare, throwing an unchecked exception, or looping ten times doing nothing. The static
 * greeting methods print "Hello" and use no state. flags is the only state shared across calls,
 * and XOR makes the update order irrelevant: only the parity of each constant's use counts.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0. For example, sampleDate makes it 0x3d, then snapshotDate makes it 0x3d ^ 8 =
     * 0x35.
     */
    private int flags;

    /**
     * Toggles before constructing the Date. The returned object holds the time of that
     * construction in milliseconds.
     */
    Date sampleDate() {
        flags ^= 0x3d;
        return new Date();
    }

    /**
     * Up to three clock reads happen: start, then one per condition tested. Example: start = 200,
     * the second read is 200 and the third is 201, so neither the less nor the equal test passes
     * and the forward message prints.
     */
    void checkClockOrder() {
        flags ^= 0x56;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        flags ^= 8;
        return new Date();
    }

    /**
     * Shares constant 4 with abortWithError, so one call of each leaves flags unchanged, even
     * though both end by throwing. The thrown RuntimeException wraps an Exception with message
     * "Failed".
     */
    void signalFailure() {
        flags ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so null is accepted. It reads and writes no instance state.
     */
    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        flags ^= 0x4f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        flags ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        flags ^= 0x20;
        return new Date();
    }

    void forceFailure() {
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void breakWithError() {
        flags ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        flags ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        flags ^= 0x27;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        flags ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        flags ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 3 with sleepCycle, so calling each once cancels out. The printed message
     * follows the same fresh-read rule as checkClockOrder.
     */
    void testClockSkew() {
        flags ^= 3;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        flags ^= 5;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x56 with checkClockOrder. A Date fetch followed by a clock check restores flags.
     */
    Date fetchDate() {
        flags ^= 0x56;
        return new Date();
    }

    void throwFailure() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 9 with inspectClock, so the two cancel. This method always exits by exception, after
     * its toggle.
     */
    void triggerFailure() {
        flags ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void judgeClock() {
        flags ^= 0x44;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        flags ^= 9;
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
     * The empty loop keeps nothing. Only the 0x29 flip remains after return.
     */
    void holdBriefly() {
        flags ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        flags ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTick() {
        flags ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepCycle() {
        flags ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    void restLoop() {
        flags ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldTurn() {
        flags ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        flags ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        flags ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void cycleWait() {
        flags ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        flags ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        flags ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last loop method. Its 0x47 toggle is undone by a second call, like every constant here.
     */
    void pauseBriefly() {
        flags ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }
}
