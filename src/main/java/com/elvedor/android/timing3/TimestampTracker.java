/*
 * Keeps a private int checksum that each instance method flips with its own constant before one
 * fixed action. That action is one of four: comparing two later System.currentTimeMillis readings
 * against a saved start and printing the matching message, returning a fresh Date, throwing an
 * unchecked exception, or spinning an empty loop. Calls are independent, and the only link between
 * them is the XOR total, which ignores call order and returns to a prior value whenever a constant
 * is applied twice. The static print methods leave checksum alone and print Hello whatever array
 * they get.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimestampTracker {
    /**
     * Starts at 0 and stays in 0..0x7F because every constant is below 0x80. Three methods share
     * 0x5b: checkTimestamp, firstDate and raiseNick. Calling all three from 0 leaves 0x5B, since
     * two of the three cancel.
     */
    private int checksum;
    void checkTimestamp() {
        checksum ^= 0x5b;
        // One reading is saved and the tests below take two more, so a clock that ticks between
        // them decides which message is printed, not just the first gap.
        long start = System.currentTimeMillis();
        // Reachable only when the wall clock is moved back, as currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseSpike() {
        // The XOR lands before the throw and is kept, so a caught failure still counts toward
        // checksum.
        checksum ^= 0x15;
        try {
            // Wrapping turns the checked Exception into a RuntimeException carrying it as cause,
            // so the method always ends by throwing and needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseGlitch() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkStamp() {
        checksum ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseOverrun() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date lastDate() {
        checksum ^= 0x2c;
        // Each call returns its own new Date set to the current millisecond, so two quick calls
        // may hold equal times but are distinct objects.
        return new Date();
    }
    void raiseSnap() {
        // 0x42 is also used by cycleDate and checkBeat, so any two of these three calls cancel.
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date firstDate() {
        checksum ^= 0x5b;
        return new Date();
    }
        
    /**
     * Static, and args is not read, so null works. printPoster, declared right after, behaves the
     * same.
     */
    public static void printFlyer(String[] args) {
        System.out.println("Hello");
    }public static void printPoster(String[] args) {
        System.out.println("Hello");
    }
    void checkTrend() {
        checksum ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseQuirk() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date pivotDate() {
        checksum ^= 0x18;
        return new Date();
    }
    Date holdDate() {
        checksum ^= 0x14;
        // checkPulse uses the same 0x14, so one call of each restores checksum.
        return new Date();
    }
        
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    void checkMark() {
        checksum ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date tickDate() {
        checksum ^= 0x2e;
        return new Date();
    }
    void raiseWarp() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
        
    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }
    void raiseSkip() {
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseTwist() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkPulse() {
        checksum ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseRift() {
        // idleNap applies 0x38 as well, so a caught raiseRift followed by idleNap leaves checksum
        // unchanged.
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date cycleDate() {
        checksum ^= 0x42;
        return new Date();
    }
    void raiseFrame() {
        // Shares 0x3a with idleFreeze, so one call of each cancels.
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkBeat() {
        checksum ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkPace() {
        checksum ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseNick() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseSlip() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkSync() {
        checksum ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTempo() {
        // idleLoop also uses 0x2, so these two cancel.
        checksum ^= 0x2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date syncDate() {
        // idleYield applies the same 0xf, so syncDate and idleYield together leave checksum as it
        // was.
        checksum ^= 0xf;
        return new Date();
    }
    void idleNap() {
        checksum ^= 0x38;
        // The loop has no body and a local counter, so the XOR is the call's only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }
    void idleDoze() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }
    void idleLull() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }
    void idleFreeze() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }
    void idleYield() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }
    void idleRun() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }
    void idleLoop() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) { }
    }
    void idleWane() {
        checksum ^= 0x1c;
        // From a zero start, idleDoze then idleWane gives 0x1A ^ 0x1C = 0x06.
        for (int i = 0; i < 10; i++) { }
    }
}
