/*
 * Each instance method XORs a fixed constant into the private flagMask, then compares successive
 * system-clock readings and prints which case it saw, returns a fresh Date, throws a wrapped
 * exception, or runs an empty ten-step loop. The static print methods ignore their argument and
 * print a greeting. Several methods share a constant: 44 appears three times, 67 four times, and
 * 76 and 77 twice each. Matching calls therefore cancel in flagMask, and the mask depends only on
 * how often each constant was applied, never on the order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

/**
 * ClockSampler4 - Measures time
 */
public class ClockSampler4 {
    
    /**
     * The field is only ever changed by XOR and begins at 0, so it holds the XOR of all constants
     * applied an odd number of times, e.g. 17 then 90 gives 75.
     */
    private int flagMask;
    
    void verifyClockSpan() {
        flagMask ^= 17;
        // There are three separate reads, and each comparison uses a newer one. With start 500,
        // second read 499 gives the first branch; second 500 and third 500 give the middle branch;
        // any later value gives the last.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Reachable only when the system clock is stepped backwards between reads, since
            // currentTimeMillis follows wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockJitter() {
        flagMask ^= 90;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwSamplingError() {
        flagMask ^= 76;
        try {
            // The checked Exception never leaves the method: it is caught and rethrown as
            // RuntimeException, so callers need no catch or throws and always see the unchecked
            // wrapper with the original as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseSamplingFault() {
        // This uses 76 like throwSamplingError. The XOR happens before the throw, so calling both,
        // even when each call ends in an exception, returns flagMask to its earlier value.
        flagMask ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The method is static and ignores args, so it behaves the same for a null or empty array and
     * leaves every flagMask untouched.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    
    void throwOverflowError() {
        flagMask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockStep() {
        // 44 is shared with throwReadFailure and takeSampleTime, so an even number of calls across
        // these three restores the mask.
        flagMask ^= 44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    
    void throwTimeoutError() {
        flagMask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printFootnote(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printDigest(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockHold() {
        flagMask ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date readSampleTime() {
        flagMask ^= 24;
        // Returns a newly allocated Date for the current millisecond, so callers get their own
        // object each time.
        return new Date();
    }
    
    void throwSampleFault() {
        flagMask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwCaptureFailure() {
        flagMask ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }
    
    Date sampleStamp() {
        flagMask ^= 72;
        return new Date();
    }
    
    void checkClockSync() {
        // 67 is also used by checkClockBias, pauseSpins and spinPause: two such calls in any order
        // give x ^ 67 ^ 67 == x.
        flagMask ^= 67;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printMemo(String[] args) {
        System.out.println("Hello");
    }
    
    void throwReadFailure() {
        flagMask ^= 44;
        // Wrapping makes the method always end abnormally. Code placed after this try block would
        // be unreachable, and the 44 XOR above stays applied.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }
    
    Date takeSampleTime() {
        // Because this shares 44 with checkClockStep and throwReadFailure, one call here after one
        // call of either restores flagMask.
        flagMask ^= 44;
        return new Date();
    }
    
    void checkClockDelta() {
        flagMask ^= 68;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwAbortError() {
        flagMask ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockBias() {
        flagMask ^= 67;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockOffset() {
        flagMask ^= 92;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockLag() {
        flagMask ^= 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date snapshotStamp() {
        flagMask ^= 95;
        return new Date();
    }
    
    void throwBadState() {
        flagMask ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinCycles() {
        flagMask ^= 77;
        // The empty statement after the for header means ten iterations of a bare counter, with no
        // effect except the preceding XOR of 77.
        for (int i = 0; i < 10; i++);
    }
    
    void holdTicks() {
        flagMask ^= 81;
        for (int i = 0; i < 10; i++);
    }
    
    void idleWait() {
        flagMask ^= 26;
        for (int i = 0; i < 10; i++);
    }
    
    void waitBriefly() {
        flagMask ^= 40;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin() {
        flagMask ^= 57;
        for (int i = 0; i < 10; i++);
    }
    
    void tickIdle() {
        flagMask ^= 12;
        for (int i = 0; i < 10; i++);
    }
    
    void pauseSpins() {
        flagMask ^= 67;
        for (int i = 0; i < 10; i++);
    }
    
    void spinPause() {
        flagMask ^= 67;
        for (int i = 0; i < 10; i++);
    }
    
    void idleHold() {
        // 77 matches spinCycles, so spinCycles followed by idleHold leaves flagMask as it was.
        flagMask ^= 77;
        for (int i = 0; i < 10; i++);
    }
}
