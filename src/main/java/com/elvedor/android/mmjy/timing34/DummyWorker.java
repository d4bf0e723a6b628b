/*
 * Each instance method flips a private int with a fixed XOR constant and then does one job: it
 * returns a new Date for the current time, compares successive clock reads and prints the outcome,
 * throws a wrapped exception, or spins an empty loop. Static print methods ignore their arguments
 * and print Hello. Because XOR is commutative and self-inverse, calls can run in any order and the
 * net effect on mixState is the same.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DummyWorker {

    /**
     * Changed only through XOR, so each bit's final value depends just on how many times it was
     * flipped, not on call order.
     */
    private int mixState;

    Date getQueuedDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    public static void printRoster(String[] args) {
        // Writes Hello and a line separator to standard output, whatever args holds.
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwQueueError() {
        mixState ^= 0x5c;
        try {
            // This Exception is thrown and caught within the same try, so it never leaves the
            // method unwrapped.
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            // Every call therefore ends in a RuntimeException that carries the Exception as its
            // cause; nothing after the call in the caller runs unless the caller catches it.
            throw new RuntimeException(e);
        }
    }

    void rethrowQueueError() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDueDate() {
        mixState ^= 0x16;
        // The Date reflects the moment of this call, not a stored deadline; nothing here is kept
        // between calls.
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date getStartedDate() {
        mixState ^= 0x26;
        return new Date();
    }

    public static void printDigest(String[] args) {
        System.out.println("Hello");
    }

    void throwQueued() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date getUpdatedDate() {
        mixState ^= 0x46;
        return new Date();
    }

    void checkWorkOrder() {
        mixState ^= 0xa;
        // base fixes the first reading; the checks that follow each read the clock again.
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            // Reached when the second read is not below base and the third read equals it, for
            // example both at 5000 with base 5000.
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void rethrowQueued() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWorkTick() {
        mixState ^= 0x9;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRetryDate() {
        mixState ^= 0x8;
        return new Date();
    }

    Date getExpiryDate() {
        mixState ^= 0x10;
        return new Date();
    }

    void checkWorkSkew() {
        mixState ^= 0x18;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapQueueError() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateQueue() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalQueue() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMotd(String[] args) {
        System.out.println("Hello");
    }

    Date getScheduledDate() {
        mixState ^= 0x41;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void escalateQueue() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getReleaseDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    void abortQueue() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollRate() {
        mixState ^= 0x28;
        // Counts i from 0 to 9 with no work per step, then returns; the XOR is the method's only
        // visible effect.
        for (int i = 0; i < 10; i++) {}
    }

    void pollWait() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void pollRest() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void pollSpin() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void pollHold() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void pollTurn() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void pollDelay() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void pollCount() {
        // Uses 0x17 as pollPause does, so calling both from mixState 0x00 gives 0x17 and then
        // 0x00.
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void pollIdle() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void pollPause() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void pollSleep() {
        mixState ^= 0x26;
        // Ends the class the same way as the other poll methods, flipping the bits of 0x26 before
        // the empty loop.
        for (int i = 0; i < 10; i++) {}
    }
}
