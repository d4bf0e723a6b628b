/*
 * Uses the same scheme with more Date factories and more static printers. Every instance method
 * first XORs a constant into a private int. It then compares three wall-clock reads to print
 * whether time went backward, stood still or advanced, returns new Date(), loops ten times doing
 * nothing, or throws a RuntimeException wrapping a freshly thrown checked Exception. The static
 * methods print Hello regardless of args. No method depends on another, and the XOR field is the
 * only state an instance carries between calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * 时钟偏移监控类。
 */
public class ClockMonitor2 {
    /**
     * Each XOR toggles bits, so after any call sequence the value equals the XOR of the constants
     * of methods called an odd number of times. For example, settleTicks then rest (both 0x01)
     * gives 0, and adding createBaseTime gives 0x27.
     */
    private int accumulator;

    /**
     * 说明：序列顺序校验。
     */
    void gaugeClockNoise() {
        accumulator ^= 0x0A;
        // Stores one sample and compares it with two later samples taken inside the conditions.
        // Because of the order of the checks, backward movement is tested first and wins if seen.
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            // Only possible if the wall clock is adjusted backwards between reads, since
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotes(String[] args) {
        // The array is never read, and being static the method cannot reach the instance field.
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void raiseCycleError() {
        accumulator ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception escape a method that declares no throws; the XOR
            // above still takes effect first.
            throw new RuntimeException(e);
        }
    }

    Date createBaseTime() {
        accumulator ^= 0x27;
        // Each call allocates a new Date at the current millisecond; two calls within one
        // millisecond give equal but distinct objects.
        return new Date();
    }

    void raiseClockFault() {
        accumulator ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void settleTicks() {
        accumulator ^= 0x01;
        // The counter guard is local and the body is empty, so this method's only lasting effect
        // is the XOR.
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void failClockRead() {
        accumulator ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 说明：对外入口。
     */
    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 说明：序列顺序校验。
     */
    void checkTickOrder() {
        // No other method in this class uses 0x10, so calling this one once always leaves bit 4 of
        // the field flipped.
        accumulator ^= 0x10;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockWindow() {
        accumulator ^= 0x30;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycles() {
        accumulator ^= 0x22;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void wrapClockFault() {
        // 0x13 is shared with monitorClockGap and probeClockBias, so any two of these three
        // together cancel, while all three leave 0x13.
        accumulator ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayCycles() {
        accumulator ^= 0x5F;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    /**
     * 说明：序列顺序校验。
     */
    void monitorClockGap() {
        accumulator ^= 0x13;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            // Printed when the third read equals firstRead even though a second, separate read
            // came in between, e.g. 5000, 5000, 5000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createMarkTime() {
        accumulator ^= 0x3A;
        return new Date();
    }

    void propagateCycleFault() {
        accumulator ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 说明：对外入口。
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date createTickTime() {
        accumulator ^= 0x17;
        // Returns the instant of the call. The XOR runs first, so the field changes even if the
        // caller discards the Date.
        return new Date();
    }

    Date createStartTime() {
        accumulator ^= 0x05;
        return new Date();
    }

    /**
     * 说明：序列顺序校验。
     */
    void observeClockEdges() {
        accumulator ^= 0x50;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：时钟方向校验。
     */
    void scanClockPhase() {
        accumulator ^= 0x24;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：序列顺序校验。
     */
    void probeClockBias() {
        accumulator ^= 0x13;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapCycleException() {
        accumulator ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown exception returns the checked Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void pollCycles() {
        accumulator ^= 0x55;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date createTrailTime() {
        accumulator ^= 0x2A;
        return new Date();
    }

    void rest() {
        accumulator ^= 0x01;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    Date createOffsetTime() {
        accumulator ^= 0x35;
        // All Date factories here return the current time; only the constant they XOR into the
        // field tells them apart, 0x35 in this one.
        return new Date();
    }

    /**
     * 说明：序列顺序校验。
     */
    void checkClockSkew() {
        accumulator ^= 0x39;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：时钟方向校验。
     */
    void checkClockSteps() {
        accumulator ^= 0x64;
        long firstRead = System.currentTimeMillis();
        // Same three-read check; its result depends only on timing at the call, never on the
        // field.
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：时钟方向校验。
     */
    void profileClockRun() {
        accumulator ^= 0x16;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createRefTime() {
        accumulator ^= 0x38;
        return new Date();
    }

    /**
     * 说明：序列顺序校验。
     */
    void recordClockReading() {
        accumulator ^= 0x11;
        long firstRead = System.currentTimeMillis();
        // firstRead is local and discarded on return; the only outputs are the XOR and one printed
        // line.
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createStopTime() {
        accumulator ^= 0x1A;
        return new Date();
    }

    Date createTickDate() {
        accumulator ^= 0x2D;
        return new Date();
    }

    Date createSampleTime() {
        accumulator ^= 0x08;
        return new Date();
    }

    void tallyClockEvents() {
        accumulator ^= 0x1D;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            // Reached on any reading order other than the two above, including when the second
            // read was equal but the third was later.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createLeadTime() {
        // 0x56 matches propagateCycleFault, so one call of each restores the field.
        accumulator ^= 0x56;
        return new Date();
    }

}
