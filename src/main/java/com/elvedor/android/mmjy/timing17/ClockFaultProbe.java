/*
 * Bundles probes that each toggle bits of this instance's checksum with an XOR constant and then
 * do one fixed action. The actions are: compare successive System.currentTimeMillis reads and
 * print a verdict, return a new Date, throw a RuntimeException that wraps a checked Exception, or
 * loop ten times with an empty body. Static greeters only print a fixed line and leave every
 * instance alone. Methods are independent, so callers may use them in any order. Since XOR is
 * commutative, order never changes the final checksum; only how often each constant was applied
 * does.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockFaultProbe {

    /**
     * Default 0 and only ever XOR-ed. Pairs sharing a constant undo each other, e.g.
     * checkClockPause and checkClockTrend both use 57, so 0 ^ 57 ^ 57 = 0.
     */
    private int checksum;

    /**
     * Always throws a RuntimeException whose cause is the Exception with message "Failed". Any
     * caller that wants to continue must catch RuntimeException and can read the original through
     * getCause().
     */
    void raiseWrapped() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, which is what lets the
            // method compile without declaring throws Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, prints one fixed line and reads no fields, so it can run without creating a
     * ClockFaultProbe.
     */
    public static void greetDealer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSpeaker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock at call time; the returned Date reflects any clock adjustment made
     * earlier, since it is not derived from a monotonic source.
     */
    Date lastRecordedDate() {
        checksum ^= 41;
        return new Date();
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    void throwCaught() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 51, the same constant as pulseLoop, so calling these two once each leaves checksum
     * unchanged.
     */
    Date snapshotTime() {
        checksum ^= 51;
        return new Date();
    }

    /**
     * Three separate clock reads drive the decision. The first comparison and the second use
     * different later readings, so a tick between them sends control to the final message even
     * when the first read equalled prior.
     */
    void checkClockRatio() {
        checksum ^= 40;
        long prior = System.currentTimeMillis();
        // True only if the wall clock was moved backward between reading prior and this call.
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        checksum ^= 8;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        checksum ^= 57;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        checksum ^= 29;
        return new Date();
    }

    void checkClockTrend() {
        checksum ^= 57;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checksum is updated before the try, so it changes even though the method ends in an
     * exception. A caller that catches the RuntimeException sees the toggled value.
     */
    void throwWithCause() {
        checksum ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeller(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        checksum ^= 68;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBoxed() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnwrapped() {
        checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException is built with the constructor that takes a cause, so the original
     * Exception is reachable through getCause(); nothing else is attached to it here.
     */
    void throwSuppressed() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSnap() {
        checksum ^= 59;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    void throwEscalated() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTranslated() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrown() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordedDate() {
        checksum ^= 99;
        return new Date();
    }

    /**
     * Each call allocates and returns a Date set to the current millisecond; equal results mean
     * both calls fell within the same millisecond.
     */
    Date markedDate() {
        checksum ^= 15;
        return new Date();
    }

    Date stampedDate() {
        checksum ^= 49;
        return new Date();
    }

    void checkClockMark() {
        checksum ^= 43;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDoubled() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs i from 0 to 9 with an empty body and changes nothing, so XOR-ing 51 into
     * checksum is the only lasting effect.
     */
    void pulseLoop() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void scanLoop() {
        checksum ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tallyLoop() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sweepLoop() {
        checksum ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollLoop() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeLoop() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void driftLoop() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 49, the constant also used by stampedDate, so one call of each restores checksum: 0 ^
     * 49 ^ 49 = 0.
     */
    void pollLoop() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

}
