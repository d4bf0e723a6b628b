/*
 * Keeps a private int that every instance method toggles with a method-specific XOR mask. After
 * the toggle, each method returns a new Date, prints a clock-comparison message, throws a wrapped
 * exception, or runs a ten-pass counting loop. The static beacon printers have no instance and
 * only print "Hello". XOR commutes and undoes itself, so methods sharing a mask cancel each other,
 * such as throwFailureTrace and scanPulseStep with 0x16, or getPulseTime and throwFailureBurst
 * with 0x4f. Calls may come in any order; none reads what another produced.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class PulseProbe {
    /**
     * Written only through ^=, so its value is the XOR of every mask applied an odd number of
     * times, whatever the call order.
     */
    private int scramblePulse;

    /**
     * Flips the field, then throws a RuntimeException wrapping a checked Exception with message
     * "Failed"; it has no normal return, so callers must catch it or let it propagate.
     */
    void throwFailureTrace() {
        scramblePulse ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date holding the current time in milliseconds, so two close
     * calls can return equal times but never the same object.
     */
    Date getPulseDate() {
        scramblePulse ^= 0x18;
        Date stamp = new Date();
        return stamp;
    }

    void throwFailureNote() {
        scramblePulse ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPulseTime() {
        scramblePulse ^= 0x4f;
        Date stamp = new Date();
        return stamp;
    }

    Date getPulseStamp() {
        scramblePulse ^= 0x1c;
        Date stamp = new Date();
        return stamp;
    }

    Date getPulseInstant() {
        scramblePulse ^= 0x50;
        Date stamp = new Date();
        return stamp;
    }

    void checkPulseSkew() {
        scramblePulse ^= 0xa;
        // start is read once; every later condition re-reads the clock, so three readings can feed
        // one decision.
        long start = System.currentTimeMillis();
        // If the first re-read equals start but the second lands a millisecond later, neither of
        // the first two tests matches and the forward-moving line prints.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureSignal() {
        scramblePulse ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportPulseDrift() {
        scramblePulse ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x1f matches comparePulseTicks, so calling both leaves the field unchanged.
     */
    Date getPulseMoment() {
        scramblePulse ^= 0x1f;
        Date stamp = new Date();
        return stamp;
    }

    void checkPulseTicks() {
        scramblePulse ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and argument-blind: args is never read, so any array, empty or null, gives the same
     * output.
     */
    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    Date getPulseClock() {
        scramblePulse ^= 0x19;
        Date stamp = new Date();
        return stamp;
    }

    void throwFailureEvent() {
        scramblePulse ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureReport() {
        scramblePulse ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureAlert() {
        scramblePulse ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBeacon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock checks here differ only in mask; each prints exactly one of three lines per call.
     */
    void detectPulseShift() {
        scramblePulse ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getPulseValue() {
        scramblePulse ^= 0x3b;
        Date stamp = new Date();
        return stamp;
    }

    void comparePulseTicks() {
        scramblePulse ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showBeacon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x4f like getPulseTime; a pair of these calls restores the field even though this one
     * exits by exception, because the XOR runs before the throw.
     */
    void throwFailureBurst() {
        scramblePulse ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyPulseOrder() {
        scramblePulse ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void scanPulseStep() {
        scramblePulse ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureRelay() {
        scramblePulse ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditPulseFlow() {
        scramblePulse ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same new-Date behaviour as getPulseDate; only the mask differs.
     */
    Date getPulseReading() {
        scramblePulse ^= 0x1a;
        Date stamp = new Date();
        return stamp;
    }

    Date getPulseSnapshot() {
        scramblePulse ^= 0x39;
        Date stamp = new Date();
        return stamp;
    }

    void throwFailureStop() {
        scramblePulse ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Increments a local from 0 until it reaches 10, ten passes with no output; only the XOR
     * outlives the call.
     */
    void pauseBeaconOne() {
        scramblePulse ^= 0x59;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void idleBeaconTen() {
        scramblePulse ^= 0x7;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void burnBeaconCycles() {
        scramblePulse ^= 0x5d;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void stallBeaconLoop() {
        scramblePulse ^= 0x9;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void waitBeaconCycles() {
        scramblePulse ^= 0x5c;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void yieldBeaconSpins() {
        // Mask 0xc is shared with throwFailureRelay, so one call to each cancels.
        scramblePulse ^= 0xc;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void busyBeaconWait() {
        scramblePulse ^= 0x62;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void loopBeaconNoOp() {
        scramblePulse ^= 0x32;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void pauseBeaconTwo() {
        scramblePulse ^= 0x45;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void pauseBeaconThree() {
        scramblePulse ^= 0x61;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    /**
     * Smallest mask in the class, flipping a single bit; like the other loop methods it returns
     * after exactly ten increments.
     */
    void tickBeaconIdle() {
        scramblePulse ^= 0x2;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }
}
