/*
 * Provides probes of the wall clock built the same way as the other time helpers here. Static
 * methods print a fixed greeting, clock checks compare repeated System.currentTimeMillis readings
 * against a baseline, five methods always throw a RuntimeException with a checked cause, empty
 * loops run ten iterations, and sampling methods return a new Date. Every instance method XORs its
 * own constant into state before doing its work. Since XOR is commutative and self-inverse, state
 * reflects only the parity of each constant's uses. Several methods share a constant and cancel
 * each other.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Utility class for time and timestamp handling
 */
public class WallClockProbe {
    /**
     * Starts at 0. Worked example: auditClockRate (5) then checkClockOrder (3) gives 0 ^ 5 = 5,
     * then 5 ^ 3 = 6; reversing the order also yields 6.
     */
    private int state;

    /** Prints Hello */
    public static void greetGuest(String[] args){
        // Ignores args, touches no instance field, and writes one line to standard output; the
        // other static greeting methods match it.
        System.out.println("Hello");
    }

    public static void showBanner(String[] args){
        System.out.println("Hello");
    }

    /** Prints Hello */
    public static void sayWelcome(String[] args){
        System.out.println("Hello");
    }

    public static void showNotice(String[] args){
        System.out.println("Hello");
    }

    public static void printMessage(String[] args){
        System.out.println("Hello");
    }

    public static void printAlert(String[] args){
        System.out.println("Hello");
    }

    public static void printStatus(String[] args){
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args){
        // None of these static methods share state, so any of them can be called alone.
        System.out.println("Hello");
    }

    /** Compares time points */
    void compareTicks() {
        // The toggle happens first, so it counts even when the comparison prints the backwards
        // message.
        this.state ^= 0x30;
        // Baseline reading. The if and else-if each take a fresh reading, so three calls to
        // currentTimeMillis can occur in one pass.
        long start = System.currentTimeMillis();

        // Only a backwards clock adjustment between the two calls makes the new reading smaller.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third reading to equal start. With start 5000, a second reading of 5000
            // and a third of 5001, this branch is skipped and the forward message prints.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading has passed start.
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Verifies temporal progression */
    void verifyTimeOrder() {
        // 0x5a is also used by waitBriefly, so calling both methods leaves state unchanged.
        this.state ^= 0x5a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallDelta() {
        this.state ^= 0xa;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockRate() {
        this.state ^= 5;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Verifies clock continuity */
    void checkTickDelta() {
        this.state ^= 0x1e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Inspects timing irregularities */
    void checkTimeSkew() {
        this.state ^= 0x19;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        this.state ^= 3;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        this.state ^= 0x23;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Wraps a checked exception in a RuntimeException */
    void throwCheckedFault() {
        // 8 is shared with holdBriefly; calling one of each cancels: 0 ^ 8 ^ 8 = 0.
        this.state ^= 8;
        try {
            // Created and caught in the same method. It becomes the cause of the thrown
            // RuntimeException, where its message Failed is still readable.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked, so callers need no throws clause. The method never returns normally, and
            // the state change above stays in place.
            throw new RuntimeException(e);
        }
    }

    void faultFast() {
        this.state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        // 0x63 appears nowhere else in this class, so each call alone toggles those bits.
        this.state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        this.state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Propagates error to caller */
    void rethrowCause() {
        this.state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycles() {
        this.state ^= 0x1c;
        // Empty body and local index: the ten iterations leave nothing behind, so the XOR is the
        // only observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Continuously loops */
    void settleCycle() {
        // 0x17 is also used by delayTicks, so calling settleCycle and delayTicks together cancels
        // out.
        this.state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Delays execution period */
    void blockCycles() {
        this.state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles execution period */
    void holdBriefly() {
        this.state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles in a tight loop */
    void waitBriefly() {
        this.state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles execution period */
    void holdCycles() {
        this.state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        // Shares 0x1a with takeTimestamp.
        this.state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles execution period */
    void spinTicks() {
        this.state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Continuously loops */
    void delayTicks() {
        this.state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Gets current wall clock time */
    Date clockReading() {
        // Applied before the Date is built, so it counts even if the result is discarded.
        this.state ^= 0x48;
        // new Date() reads the current time to the millisecond. Each call creates its own object,
        // so a caller's changes do not reach other callers.
        return new Date();
    }

    /** Captures moment timestamp */
    Date snapshotDate() {
        this.state ^= 0x24;
        return new Date();
    }

    /** Obtains time sample */
    Date currentEpoch() {
        this.state ^= 0x3a;
        return new Date();
    }

    /** Obtains time sample */
    Date currentWallTime() {
        // 0x3d is also applied by obtainDate. Calling both restores state, and calling either one
        // a second time does the same.
        this.state ^= 0x3d;
        return new Date();
    }

    /** Gets point-in-time reading */
    Date fetchInstant() {
        this.state ^= 0x62;
        return new Date();
    }

    /** Obtains time sample */
    Date recordDate() {
        this.state ^= 0x32;
        return new Date();
    }

    /** Grabs clock snapshot */
    Date obtainDate() {
        this.state ^= 0x3d;
        return new Date();
    }

    /** Captures moment timestamp */
    Date takeTimestamp() {
        // 0x1a matches stallTicks, so a timestamp taken after a stallTicks call leaves state as it
        // was before both.
        this.state ^= 0x1a;
        return new Date();
    }

    /** Retrieves date value */
    Date recordNow() {
        this.state ^= 0x53;
        return new Date();
    }

    /** Generates current timestamp */
    Date produceTimestamp() {
        // 0x28 is unique in this class, so this call's effect on state is undone only by calling
        // produceTimestamp again.
        this.state ^= 0x28;
        return new Date();
    }

}
