/*
 * Groups small probes that read the wall clock, return fresh Date objects, raise wrapped failures
 * or run short fixed loops, along with static printers that each write one greeting line. Every
 * instance method first toggles the per-instance skewMask with its own constant by XOR and only
 * then does its work. Because XOR is order-independent and self-inverse, the mask after any run of
 * calls depends only on how many times each constant was applied, not on the order of the calls.
 * The methods share no other state and need no particular call order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 as the int field default, and each instance keeps its own value. Only the XOR
     * updates below change it, so a bit returns to its old value whenever the same constant has
     * been applied an even number of times.
     */
    private int skewMask;

    Date sampleDate() {
        // On a new probe, 0 ^ 0x27 gives 0x27, and a second call brings the mask back to 0.
        skewMask ^= 0x27;
        // Each call allocates a new Date holding the current time in milliseconds since the epoch,
        // so two calls never return the same instance.
        return new Date();
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so the mask change stays in place even though this
        // method never returns normally.
        skewMask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause. Calling getCause() on the caught RuntimeException yields the inner
            // exception with the message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printOpening(String[] args) {
        // Static, so it touches no instance or mask. It writes Hello followed by the platform line
        // separator.
        System.out.println("Hello");
    }

    void checkClockDirection() {
        skewMask ^= 0x43;
        // currentTimeMillis reads the wall clock, which can move backward when the system time is
        // adjusted, so the first branch can be reached.
        long start = System.currentTimeMillis();
        // Each condition takes its own fresh reading. With start at 1000, a first reading of 1000
        // fails the less-than test; if the second reading is 1001, the equality test fails too,
        // and the method prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftOnce() {
        // 0x31 is also the constant in throwCascadeFailureProxy, so one call of each leaves
        // skewMask unchanged, because x ^ 0x31 ^ 0x31 equals x.
        skewMask ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTwice() {
        skewMask ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwCascadeFailureProxy() {
        // Cancels checkClockDriftOnce's toggle, as both apply 0x31.
        skewMask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateSecond() {
        // Shares 0x42 with spinDelayFive, so one call of each cancels out in skewMask.
        skewMask ^= 0x42;
        return new Date();
    }

    void throwWrappedError() {
        skewMask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateThird() {
        skewMask ^= 0x64;
        return new Date();
    }

    void throwNestedFailure() {
        skewMask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        skewMask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrappedFailure() {
        skewMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFourth() {
        // Shares 0x39 with checkClockSkew, so together they leave the mask unchanged.
        skewMask ^= 0x39;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFifth() {
        skewMask ^= 0x57;
        return new Date();
    }

    Date sampleDateSixth() {
        skewMask ^= 0xe;
        return new Date();
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // The toggle happens before the clock is read, so the printed branch never depends on the
        // mask.
        skewMask ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void throwCaughtFailure() {
        skewMask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReboundFailure() {
        skewMask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        skewMask ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPropagatedFailure() {
        skewMask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        skewMask ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        skewMask ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateSeventh() {
        skewMask ^= 0x37;
        return new Date();
    }

    public static void printHail2(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayOne() {
        skewMask ^= 0x25;
        // Runs exactly ten empty iterations; the only state it changes is the toggle above.
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayTwo() {
        skewMask ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayThree() {
        // Uses the same 0x25 as spinDelayOne. Calling both restores the mask: starting from 0x10,
        // 0x10 ^ 0x25 is 0x35, and 0x35 ^ 0x25 is 0x10 again.
        skewMask ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayFour() {
        skewMask ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayFive() {
        skewMask ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelaySix() {
        skewMask ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }
}
