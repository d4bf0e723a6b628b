/*
 * Groups many near-identical package-private probes around one private int, flags. Each instance
 * method first XORs its own constant into flags. It then does one of four things: compares
 * successive System.currentTimeMillis() readings and prints a verdict, returns a fresh Date,
 * throws a wrapped exception, or runs an empty ten-step loop. The static greeting methods touch no
 * state and only print "Hello". Calls can come in any order: what each method prints, returns or
 * throws depends only on the clock, and flags ends up as the XOR of the constants of every method
 * that ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe7 {

    /**
     * Only ever toggled, never assigned outright, so it starts at 0 and each bit flips once per
     * call whose constant has it set. For example, checkTimeDirection gives 0x44, then currentDate
     * gives 0x44 ^ 0x2b = 0x6f, and a second checkTimeDirection brings it to 0x2b.
     */
    private int flags;

    void checkTimeDirection() {
        flags ^= 0x44;
        // Baseline reading. Each condition below calls the clock again instead of reusing one
        // second reading, so the two comparisons may see different times.
        long t0 = System.currentTimeMillis();
        // System.currentTimeMillis() follows the wall clock, which can be set back, so this branch
        // is reachable when the system time is adjusted between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // The toggle runs before the throw, so it persists even though the method always ends by
        // throwing.
        flags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException avoids a throws
            // clause. Callers receive a RuntimeException whose getCause() is the "Failed"
            // Exception, and the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 0x2b;
        // Each call builds a new mutable Date holding the current time in milliseconds, so
        // changing one returned Date has no effect on the next call's result.
        return new Date();
    }

    void checkClockSkew() {
        flags ^= 0x2a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        // Uses the same 0x5e as currentMoment, so calling both once leaves flags where it was.
        flags ^= 0x5e;
        return new Date();
    }

    void checkClockJitter() {
        flags ^= 0x08;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        flags ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        flags ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        flags ^= 0x38;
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
     * The String[] argument is never read, so null is accepted. Because the name is not main, the
     * JVM will not use it as a launch entry point.
     */
    static public void sayHello(String[] a) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        flags ^= 0x03;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReversal() {
        flags ^= 0x34;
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
        flags ^= 0x58;
        return new Date();
    }

    static public void printGreeting(String[] a) {
        System.out.println("Hello");
    }

    Date dateOfNow() {
        flags ^= 0x17;
        return new Date();
    }

    static public void printHelloMessage(String[] a) {
        System.out.println("Hello");
    }

    void checkClockSpeed() {
        flags ^= 0x0a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printWelcome(String[] a) {
        System.out.println("Hello");
    }

    static public void showHello(String[] a) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        flags ^= 0x0f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        flags ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        flags ^= 0x5e;
        return new Date();
    }

    Date currentInstant() {
        // Same constant 0x0a as checkClockSpeed, so one call of each cancels out in flags.
        flags ^= 0x0a;
        return new Date();
    }

    static public void displayHello(String[] a) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // Shares 0x34 with checkClockReversal; one call of each restores flags.
        flags ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        flags ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        flags ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        flags ^= 0x0c;
        // The trailing semicolon makes the loop body empty. Only the local counter changes, so the
        // flags toggle is the method's sole lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void spinWait() {
        flags ^= 0x5f;
        for (int i = 0; i < 10; i++);
    }

    void spinPause() {
        flags ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    void spinCycle() {
        // spinBurn uses the same 0x56, so the two cancel.
        flags ^= 0x56;
        for (int i = 0; i < 10; i++);
    }

    void spinTen() {
        flags ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }

    void spinRound() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++);
    }

    void spinBurn() {
        flags ^= 0x56;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop() {
        flags ^= 0x19;
        for (int i = 0; i < 10; i++);
    }

    void spinFill() {
        flags ^= 0x36;
        for (int i = 0; i < 10; i++);
    }

    void spinDozen() {
        flags ^= 0x0d;
        for (int i = 0; i < 10; i++);
    }

    void spinSlot() {
        // Like the other spin methods, it runs exactly ten empty iterations and then returns.
        flags ^= 0x1d;
        for (int i = 0; i < 10; i++);
    }
}
