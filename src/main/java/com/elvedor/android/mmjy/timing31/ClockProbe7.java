/*
 * Holds small instance probes that each XOR a fixed constant into the private checksum and then do
 * one kind of work. Some compare successive System.currentTimeMillis readings and print which way
 * time moved. Some return a fresh Date, some throw a checked Exception wrapped in a
 * RuntimeException, and some count through an empty ten-step loop. The static print methods stand
 * apart: they cannot reach checksum and print "Hello" whatever they are given. No call order is
 * needed, and because XOR is order-free, checksum depends only on how many times each method ran,
 * never on the sequence.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Changed only by XOR, starting from the int default of 0, and each method flips the bits of
     * its own constant. Calling the same method twice therefore restores the earlier value.
     * Example: checkClockDrift then raiseWrappedFault gives 0x16 ^ 0x0b = 0x1d.
     */
    private int checksum;

    /**
     * Takes one baseline reading and compares a second reading against it. Only if the second is
     * not earlier does it compare a third reading for equality. The outcome is only printed to
     * standard out, so callers cannot branch on it.
     */
    void checkClockDrift() {
        // Runs before any clock read, so checksum changes on every call whichever message is
        // printed.
        checksum ^= 0x16;
        long time1 = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a later reading below time1 is
        // possible; this branch reports that case.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever that third reading differs from time1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing RuntimeException and never returns normally. The checked Exception
     * is caught locally and passed on as the cause, so callers need no throws clause. They can
     * still reach it through getCause(), whose message is "Failed".
     */
    void raiseWrappedFailure() {
        // Applied before the throw, so the field still changes even though the call fails.
        checksum ^= 0xb;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace, which then appears under
            // "Caused by" when the wrapper is printed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot see checksum. args is never read, so a null or empty array behaves the
     * same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds since the epoch, giving
     * the caller its own mutable object.
     */
    Date readInstant() {
        // 0x25 sets bits 0, 2 and 5, so from 0 the field becomes 37.
        checksum ^= 0x25;
        return new Date();
    }

    void signalWrappedError() {
        checksum ^= 0x3e;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same way, after XORing 0x5e; paired with signalWrappedError the two constants
     * combine to 0x3e ^ 0x5e = 0x60.
     */
    void throwChainedError() {
        checksum ^= 0x5e;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * println writes "Hello" plus a line separator to whatever stream System.out currently points
     * at.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSkew() {
        // 0x9 is also failWithChainedError's constant, so one call of each leaves checksum
        // unchanged.
        checksum ^= 0x9;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        // 0x1a is shared with detectTimeWarp and emitWrappedFault, so any two of these three calls
        // cancel each other's effect on checksum.
        checksum ^= 0x1a;
        return new Date();
    }

    void inspectClockShift() {
        checksum ^= 0x62;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeWarp() {
        checksum ^= 0x1a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        checksum ^= 0xc;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeStall() {
        checksum ^= 0x2e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSystemDate() {
        // 0x3 ^ 0x30 from obtainNowDate gives 0x33, the constant of throwNestedFailure, so those
        // three calls together leave checksum unchanged.
        checksum ^= 0x3;
        return new Date();
    }

    void emitWrappedFault() {
        checksum ^= 0x1a;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date obtainNowDate() {
        checksum ^= 0x30;
        return new Date();
    }

    void propagateChainedFault() {
        // Shares 0x2a with relayWrappedError; one call of each cancels out.
        checksum ^= 0x2a;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateWrappedError() {
        // 0x40 is a single bit, bit 6, so this call only toggles that bit.
        checksum ^= 0x40;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrappedFault() {
        // Same constant as watchClockTick, 0x57; the pair cancels.
        checksum ^= 0x57;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleChainedError() {
        checksum ^= 0x10;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapNestedError() {
        checksum ^= 0x47;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithChainedError() {
        checksum ^= 0x9;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void assessClockJump() {
        // 0xb matches raiseWrappedFault, so one call of each leaves checksum as it was.
        checksum ^= 0xb;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTimeDrift() {
        checksum ^= 0x4b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedFailure() {
        checksum ^= 0x33;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockTick() {
        checksum ^= 0x57;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNestedError() {
        checksum ^= 0x51;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorTimeSkew() {
        checksum ^= 0x37;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRelayedFault() {
        checksum ^= 0x27;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void relayWrappedError() {
        checksum ^= 0x2a;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the checksum change is the method's only lasting effect; i is
     * local and runs 0 through 9.
     */
    void spinIdle() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        // burnCycles also XORs 0x2f, so calling it and this method once each restores checksum.
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the loop probes; 0x50 sets bits 4 and 6, so from 0 the field becomes 80.
     */
    void waitBriefly() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }
}
