/*
 * Each instance method flips bits of one private int with XOR and then does one small job. The
 * jobs are returning a Date for the current time, comparing System.currentTimeMillis readings and
 * printing which order they came in, throwing an unchecked exception, or running an empty ten-step
 * loop. The static methods only print a fixed greeting. The only shared state is flags, and XOR is
 * its own inverse, so its value after any run of calls depends only on how often each constant was
 * applied, not on the order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 and changes only by XOR with a constant fixed per method. For example, fetchDate
     * turns 0 into 0x50, and a second fetchDate turns it back to 0.
     */
    private int flags;

    /**
     * The toggle happens before the Date is built, so flags changes even if the caller drops the
     * result. The Date holds the millisecond time at construction.
     */
    Date fetchDate() {
        flags ^= 0x50;
        return new Date();
    }

    /**
     * Static and never reads args, so null or an empty array works the same. It cannot touch any
     * instance's flags.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison calls System.currentTimeMillis again instead of reusing one later reading,
     * so the branches can see two different times. Example: start = 1000, the first recheck
     * returns 1000 (not less), the second returns 1001 (not equal), and the method prints the
     * moving-forward line. The first branch runs only if the wall clock is set back between reads.
     */
    void checkClockOrder() {
        flags ^= 0x39;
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
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause. The wrapper's getMessage() is
     * "java.lang.Exception: Failed". The XOR on flags has already happened when the exception
     * leaves.
     */
    void raiseFailure() {
        flags ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        flags ^= 0x3c;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        flags ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        flags ^= 0x23;
        return new Date();
    }

    void abortWithError() {
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakWithError() {
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same three-way clock comparison as checkClockOrder, except that constant 2 flips a
     * single bit.
     */
    void verifyClockOrder() {
        flags ^= 2;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        flags ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWithError() {
        flags ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 0x46;
        return new Date();
    }

    void compareClock() {
        flags ^= 0x3f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        flags ^= 0x4e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockSkew() {
        flags ^= 0x21;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant 0x3f as compareClock, so calling both once on one instance leaves
     * flags as it was before, whichever runs first.
     */
    void haltWithError() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rejectRequest() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void interruptFlow() {
        flags ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        flags ^= 0x14;
        return new Date();
    }

    void failOperation() {
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local. The only lasting effect is the 0x28 XOR into flags.
     */
    void busyWait() {
        flags ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        flags ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        flags ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTick() {
        flags ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void holdBriefly() {
        flags ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        flags ^= 0x13;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        flags ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        flags ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepCycle() {
        flags ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldTurn() {
        flags ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * As with every toggling method here, an even number of calls leaves flags unchanged: 0x31
     * applied twice cancels.
     */
    void cycleWait() {
        flags ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }
}
