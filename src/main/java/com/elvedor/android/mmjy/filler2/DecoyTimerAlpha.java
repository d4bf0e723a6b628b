/*
 * Groups small instance routines that each flip bits of one private int and then either return the
 * current time as a new Date, throw a wrapped exception, compare clock reads and print a verdict,
 * or count through an empty loop. Static routines alongside them print a fixed line. No method
 * calls another, so callers may invoke them in any order. The only shared state is flagBits, which
 * every instance method XORs with its own constant before anything else, so the change survives
 * even in the methods that end by throwing.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DecoyTimerAlpha {
    /**
     * Starts at 0 by Java's default and changes only through XOR with fixed constants, so its
     * value records which methods ran an odd number of times, not their order. For example,
     * captureAnchorTime then captureStartTime gives 0x4C ^ 0x40 = 0x0C, and the reverse order
     * gives the same 0x0C.
     */
    private int flagBits;

    /**
     * Toggles its bits first and then returns a Date for the moment of the call. Each call builds
     * a fresh, mutable Date, so a caller that changes one result does not affect later results.
     */
    Date captureAnchorTime() {
        this.flagBits ^= 0x4C;
        return new Date();
    }

    Date captureStartTime() {
        this.flagBits ^= 0x40;
        return new Date();
    }

    /**
     * Never returns normally: it toggles flagBits by 0x3F, then throws a checked Exception with
     * message "Failed" and catches it at once, so the only way out is the RuntimeException thrown
     * from the catch block.
     */
    void throwFailureFirst() {
        this.flagBits ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause; callers find the original Exception through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so any array or null works, and always prints the same single line to
     * standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        this.flagBits ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A caller can subtract getTime() of an earlier captureStartTime result from this one to get
     * elapsed milliseconds, e.g. 1500 - 1000 = 500. The difference can be negative if the wall
     * clock was set back between the calls.
     */
    Date captureEndTime() {
        this.flagBits ^= 0x1E;
        return new Date();
    }

    Date captureFrameTime() {
        this.flagBits ^= 0x54;
        return new Date();
    }

    void throwFailureAgain() {
        this.flagBits ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock once into referenceNow and then again inside each comparison, so the
     * branches test independent later reads rather than one shared sample.
     */
    void checkClockTick() {
        this.flagBits ^= 0x2B;
        long referenceNow = System.currentTimeMillis();
        // True only if the clock moved backwards between the two reads, which the wall clock
        // allows when the system time is adjusted.
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThird() {
        this.flagBits ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.flagBits ^= 0x49;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFourth() {
        this.flagBits ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        this.flagBits ^= 0x1B;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFifth() {
        this.flagBits ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        this.flagBits ^= 0x13;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockTick but with toggle 0x15; two calls in a row cancel
     * out and leave flagBits as it was.
     */
    void checkClockRun() {
        this.flagBits ^= 0x15;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        this.flagBits ^= 0x1F;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        this.flagBits ^= 0x0D;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        this.flagBits ^= 0x19;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        this.flagBits ^= 0x5B;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSixth() {
        this.flagBits ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        this.flagBits ^= 0x12;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeventh() {
        this.flagBits ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvanceTwo() {
        this.flagBits ^= 0x23;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles flagBits by 0x12, the same constant checkClockAdvance uses, so one call of each
     * restores the field.
     */
    void spinWait() {
        this.flagBits ^= 0x12;
        // Counts i from 0 to 9 with an empty body; nothing from the loop outlives the method, so
        // the toggle above is the only lasting change.
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinPause() {
        this.flagBits ^= 0x3F;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinHold() {
        this.flagBits ^= 0x1F;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinFreeze() {
        this.flagBits ^= 0x57;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinLatch() {
        this.flagBits ^= 0x02;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinBurn() {
        this.flagBits ^= 0x47;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinStall() {
        this.flagBits ^= 0x39;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinRound() {
        this.flagBits ^= 0x37;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinLoop() {
        this.flagBits ^= 0x39;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    /**
     * Like the other spin routines, its only lasting effect is the XOR with its own constant, here
     * 0x3A.
     */
    void spinTurn() {
        this.flagBits ^= 0x3A;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
}
