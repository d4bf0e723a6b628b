/*
 * Each instance method first XORs its own constant into the shared flagMask field, then does one
 * of four things: compares repeated wall-clock readings and prints the outcome, returns a new
 * Date, throws a checked exception wrapped in an unchecked one, or runs an empty ten-step loop.
 * The static print methods need no instance and print a fixed greeting. No method calls another,
 * and XOR is commutative, so the order of calls never changes flagMask. Only whether each constant
 * was applied an odd or even number of times matters.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

/**
 * ClockProbe8 - Measures time
 */
public class ClockProbe8 {
    
    /**
     * The field starts at 0 and changes only by XOR with a constant, and x ^ c ^ c == x, so
     * running a method twice undoes it: 0 ^ 88 = 88, then 88 ^ 88 = 0.
     */
    private int flagMask;
    
    void checkClockDrift() {
        flagMask ^= 1;
        long startTime = System.currentTimeMillis();
        // startTime is the first of up to three separate clock reads, because the if and the
        // else-if each call currentTimeMillis again. Trace: start 1000, second read 1000 is not
        // less, third read 1001 is not equal, so the else branch runs even though the second read
        // matched.
        if (System.currentTimeMillis() < startTime) {
            // This branch needs a later reading below startTime, which can only happen if the
            // system wall clock is set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date captureTimestamp() {
        flagMask ^= 88;
        // Every call allocates a new Date at millisecond precision, so two calls in the same
        // millisecond return equal but distinct objects.
        return new Date();
    }
    
    Date takeSnapshot() {
        flagMask ^= 86;
        return new Date();
    }
    
    void throwSyncFault() {
        flagMask ^= 53;
        try {
            // The checked Exception is caught straight away and wrapped, so the method needs no
            // throws clause. It always ends by throwing a RuntimeException whose cause carries the
            // message "Failed", and the XOR above has already taken effect by then.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseWrappedError() {
        flagMask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * args is never read, so null, empty and full arrays behave the same, and as a static method
     * it cannot touch flagMask.
     */
    public static void printChime(String[] args) {
        System.out.println("Hello");
    }
    
    void rethrowAsRuntime() {
        flagMask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockSkew() {
        flagMask ^= 2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void signalFailure() {
        flagMask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwHalt() {
        flagMask ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    
    Date readCurrentTime() {
        flagMask ^= 85;
        return new Date();
    }
    
    void triggerFailure() {
        flagMask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockWarp() {
        flagMask ^= 40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    
    void throwAsFatal() {
        flagMask ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }
    
    void wrapFailure() {
        flagMask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date sampleInstant() {
        flagMask ^= 81;
        return new Date();
    }
    
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }
    
    Date captureInstant() {
        flagMask ^= 12;
        return new Date();
    }
    
    Date fetchTimestamp() {
        // This uses the same constant 1 as checkClockDrift, so one call of each flips bit 0 twice
        // and leaves flagMask unchanged.
        flagMask ^= 1;
        return new Date();
    }
    
    Date stampTime() {
        flagMask ^= 6;
        return new Date();
    }
    
    void checkClockOrder() {
        flagMask ^= 14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printLine(String[] args) {
        System.out.println("Hello");
    }
    
    Date recordTimestamp() {
        flagMask ^= 63;
        return new Date();
    }
    
    void throwInternalError() {
        flagMask ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwIllegalState() {
        flagMask ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockTicks() {
        // checkClockTicks and pauseBriefly both XOR 75, so one call of each cancels out.
        flagMask ^= 75;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
    
    void pauseBriefly() {
        flagMask ^= 75;
        // The trailing semicolon makes the loop body empty, so the loop only counts i from 0 to 9
        // and does nothing beyond the XOR above.
        for (int i = 0; i < 10; i++);
    }
    
    void waitForTicks() {
        flagMask ^= 55;
        for (int i = 0; i < 10; i++);
    }
    
    void spinIdle() {
        flagMask ^= 33;
        for (int i = 0; i < 10; i++);
    }
    
    void spinDelay() {
        flagMask ^= 28;
        for (int i = 0; i < 10; i++);
    }
    
    void idleTicks() {
        flagMask ^= 10;
        for (int i = 0; i < 10; i++);
    }
    
    void yieldCycles() {
        flagMask ^= 91;
        for (int i = 0; i < 10; i++);
    }
}
