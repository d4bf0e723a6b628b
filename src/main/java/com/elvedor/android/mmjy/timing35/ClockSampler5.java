/*
 * Holds instance routines that each toggle bits of mixState by XOR with a fixed mask, then do one
 * simple job. The jobs are: return a new Date, throw an unchecked exception wrapping a checked
 * one, compare clock readings and print the direction of time, or loop ten times with no body.
 * Static print methods output "Hello" and ignore both their argument and the instance. Results
 * never depend on mixState, so methods can be called in any order. The field's final value depends
 * only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Zero until first toggled. XOR is its own inverse and ignores order, so sampleDate then
     * captureDate gives 0x4c ^ 0x53 = 0x1f, the same as captureDate then sampleDate.
     */
    private int mixState;

    Date sampleDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    /**
     * args is never read, so any array, including null, gives the same single Hello line.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the throw, so mixState changes even though the method always ends by
     * throwing RuntimeException. The wrapped cause carries the message "Failed".
     */
    void throwSampleFailure() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The == branch takes its own clock read, so "Time stood still!" needs the third reading to
     * equal anchor. Readings of 2000, 2000, then 2001 report forward movement. Only a second
     * reading below anchor, such as a clock set back between reads, reaches the first branch.
     */
    void checkSampleOrder() {
        mixState ^= 0x2e;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkSampleStep() {
        mixState ^= 0xe;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapSampleError() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareSampleTime() {
        mixState ^= 0x14;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectSampleJump() {
        mixState ^= 0x19;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a fresh Date each time, so two calls made within the same millisecond give equal but
     * separate objects.
     */
    Date captureDate() {
        mixState ^= 0x53;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x15;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x1f equals 0x4c ^ 0x53, the masks of sampleDate and captureDate. A call to each of
     * those three methods, in any order, therefore returns mixState to its prior value.
     */
    Date stampDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    void sampleClockRate() {
        mixState ^= 0x1b;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowSample() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestamp() {
        mixState ^= 6;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void raiseSampleError() {
        // raiseSampleError, measureSampleSkew and tickSample all use mask 0x52. Any two of these
        // calls cancel, so only an odd count leaves 0x52 flipped.
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSampleWrapper() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchSampleDate() {
        mixState ^= 0x44;
        return new Date();
    }

    void rethrowSampleFailure() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers must catch RuntimeException and call getCause() to reach the checked Exception.
     * There is no finally block, so nothing runs after the catch rethrows.
     */
    void abortSampling() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateSampleError() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSampleDrift() {
        mixState ^= 0x45;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifySampleTick() {
        mixState ^= 0x39;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    void scanSampleOrder() {
        mixState ^= 0x28;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureSampleSkew() {
        mixState ^= 0x52;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void throwSampleFault() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter runs from 0 to 9 and is then discarded. The body is empty, so nothing but the
     * XOR outlasts the call.
     */
    void spinSample() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSample() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallSample() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countSampleLoop() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnSample() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickSample() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSample() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the ten-step loops. Its mask 0x1f matches stampDate, so one call of each cancels.
     */
    void delaySample() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
