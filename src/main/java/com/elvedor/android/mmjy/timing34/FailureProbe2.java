/*
 * Collects probes that flip bits in a private int through XOR and then do one of four things: idle
 * in a short loop, return a fresh Date, compare successive System.currentTimeMillis readings and
 * print the outcome, or throw. Eight throw methods make up much of the class. Each wraps a checked
 * exception in an unchecked one, so every throwWrapped call hands its caller a RuntimeException.
 * The static printHello variants stand apart from the field and only write a greeting. Because XOR
 * commutes, the final flags value depends on how many times each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class FailureProbe2 {
    /**
     * Starts at 0 for each instance, and the masks are not all distinct. spinDelta, spinEta and
     * checkClockOrder all use 0x2e, so any two of those calls cancel out: 0 ^ 0x2e ^ 0x2e = 0.
     */
    private int flags;

    /**
     * The loop has an empty body and runs ten times, so it adds no state beyond the flags toggle.
     */
    void spinKappa() {
        flags ^= 0x13;
        for (int i = 0; i < 10; i++) {}
    }
    void spinIota() {
        flags ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }
    void spinTheta() {
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelta() {
        flags ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }
    void spinGamma() {
        flags ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }
    void spinEpsilon() {
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }
    void spinZeta() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }
    void spinEta() {
        flags ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }
    void spinBeta() {
        flags ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }
    void spinAlpha() {
        flags ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Always throws. The checked Exception thrown inside the try is caught at once and rethrown as
     * the cause of a RuntimeException, so no code after a call runs unless the caller catches it.
     */
    void throwWrapped() {
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Static and independent of flags. argv is never read, so a null or empty array is accepted.
     */
    public static void printHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] argv) {
        System.out.println("Hello");
    }

    void throwWrappedAgain() {
        flags ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Takes ready from one clock read and compares it against a second read. The equality test
     * reuses that second read rather than taking a third. Example: ready = 500 and a second read
     * of 500 skip the first branch and print the stood-still message, because the equality test
     * sees the second value.
     */
    void checkClockSteady() {
        flags ^= 0x4c;
        long ready = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ready) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ready) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        flags ^= 0x36;
        long ready2 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ready2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ready2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call constructs its own Date at the current millisecond. Two calls in the same
     * millisecond give equal but separate objects.
     */
    Date readDate() {
        flags ^= 0x14;
        Date checkClockFlow = new Date();
        return checkClockFlow;
    }

    Date readTimestamp() {
        flags ^= 0x5e;
        Date readWallClock = new Date();
        return readWallClock;
    }

    void throwWrappedSecond() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrappedThird() {
        flags ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readInstant() {
        flags ^= 0x28;
        Date readDateMoment = new Date();
        return readDateMoment;
    }

    Date readMoment() {
        flags ^= 0x34;
        Date readTickValue = new Date();
        return readTickValue;
    }

    /**
     * Shares mask 0x2e with spinDelta and spinEta. An odd total of calls among the three leaves
     * 0x2e set in flags, and an even total clears it.
     */
    void checkClockOrder() {
        flags ^= 0x2e;
        long ready2 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ready2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ready2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        flags ^= 0x4f;
        long ready = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ready) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ready) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        flags ^= 9;
        Date readDateTick = new Date();
        return readDateTick;
    }

    void throwWrappedFifth() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The backwards branch can only occur if the wall clock, which currentTimeMillis follows, is
     * set back between the two reads.
     */
    void checkClockJitter() {
        flags ^= 0x57;
        long ready = System.currentTimeMillis();
        if (System.currentTimeMillis() < ready) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ready) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] argv) {
        System.out.println("Hello");
    }

    Date readEpoch() {
        flags ^= 0x63;
        Date checkClockDrift = new Date();
        return checkClockDrift;
    }

    /**
     * Mask 1 toggles only the lowest bit, so successive calls switch flags between even and odd.
     */
    void checkClockSpan() {
        flags ^= 1;
        long ready = System.currentTimeMillis();
        if (System.currentTimeMillis() < ready) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ready) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSixth() {
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHelloFifth(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        flags ^= 0x24;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSixth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * The toggle runs before the try, so a caller that catches the RuntimeException still sees the
     * updated flags.
     */
    void throwWrappedSeventh() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockPhase() {
        flags ^= 0x59;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeventh(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing probes, it never completes normally. Callers that wrap it in
     * try/catch must handle a RuntimeException whose getCause is the "Failed" Exception.
     */
    void throwWrappedEighth() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

}
