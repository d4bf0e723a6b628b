/*
 * Holds a private integer that each instance method XORs with its own constant, then does one
 * simple thing. It builds a Date for now, reads the wall clock twice or three times and prints
 * whether it went back, stood still or moved on, throws a RuntimeException wrapping a checked
 * Exception, or loops ten times doing nothing. The static note printers are independent of any
 * instance. Because XOR undoes itself, paired calls with equal masks leave the field as it was,
 * whatever order the calls come in.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Defaults to 0. It changes only through ^= with constants, so its value is the XOR of every
     * mask applied an odd number of times.
     */
    private int mixState;

    Date makeDate() {
        // makeDate and holdLoop both use 9. Calling each once, for example 0 ^ 9 = 9, then 9 ^ 9 =
        // 0, cancels out.
        mixState ^= 9;
        return new Date();
    }


    void checkClockSync() {
        // checkClockSync uses 0xf, as breakChainAlt does, so a clock check plus one caught failure
        // from that method nets to no change.
        mixState ^= 0xf;
        // Despite its name, now is read once and kept as the baseline. Both later comparisons take
        // their own newer readings.
        long now = System.currentTimeMillis();
        // Only a backward step of the system clock between these reads can make this true, since
        // currentTimeMillis is wall time.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failHard() {
        // The mask is applied before the throw, so the field still changes on a call that never
        // returns normally.
        mixState ^= 3;
        try {
            // The checked Exception is caught right away and rethrown wrapped. Callers therefore
            // face an unchecked RuntimeException with a "Failed" cause, not a checked one.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void verifyClockFlow() {
        mixState ^= 0x51;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * args is not read. The method prints the same line whatever array, or null, it receives.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }


    void probeClockOffset() {
        mixState ^= 0x41;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void measureClockDrift() {
        mixState ^= 0x17;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void pushNote(String[] args) {
        System.out.println("Hello");
    }


    void testClockStep() {
        mixState ^= 0x5b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayNote(String[] args) {
        System.out.println("Hello");
    }


    void breakChain() {
        // breakChain XORs with 0xc and always ends in a thrown RuntimeException.
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void displayNote(String[] args) {
        System.out.println("Hello");
    }


    void raiseChainError() {
        // raiseChainError toggles the low three bits, since 7 is binary 111.
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showNote(String[] args) {
        System.out.println("Hello");
    }


    public static void emitNote(String[] args) {
        System.out.println("Hello");
    }


    void gaugeClockJump() {
        mixState ^= 0x30;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentStamp() {
        // currentStamp, snapshotDate, sampleDate and fetchNowDate all return a fresh Date for the
        // current moment. They differ only in the mask each applies to the field.
        mixState ^= 0x4d;
        return new Date();
    }


    void escalateFault() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date snapshotDate() {
        mixState ^= 0xb;
        return new Date();
    }


    Date sampleDate() {
        // The mask 4 flips a single bit, so two calls to sampleDate leave the field unchanged.
        mixState ^= 4;
        return new Date();
    }


    void crashChain() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void inspectClockSpan() {
        mixState ^= 0x4e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void forceFault() {
        // forceFault applies 0x1f and forceFaultAlt applies 2. Pairing them does not cancel,
        // because the masks differ.
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void panicChain() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void logNote(String[] args) {
        System.out.println("Hello");
    }


    void breakChainAlt() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void auditClockGap() {
        // auditClockGap and idleLoop share 0x28, so one clock check plus one empty loop restores
        // the field.
        mixState ^= 0x28;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void probeClockPhase() {
        // probeClockPhase and pauseRun both use 0x23.
        mixState ^= 0x23;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void forceFaultAlt() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date fetchNowDate() {
        mixState ^= 0x26;
        return new Date();
    }


    public static void outputNote(String[] args) {
        System.out.println("Hello");
    }


    void propagateFault() {
        // propagateFault throws on every call after applying 0x34.
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void idleLoop() {
        // Ten empty passes run with a local counter. The XOR is the only lasting effect.
        mixState ^= 0x28;
        for (int t = 0; t < 10; t++) {
        }
    }


    void holdLoop() {
        mixState ^= 9;
        for (int n = 0; n < 10; n++) {
        }
    }


    void pauseRun() {
        mixState ^= 0x23;
        for (int m = 0; m < 10; m++) {
        }
    }


    void stallLoop() {
        mixState ^= 0x29;
        for (int cnt = 0; cnt < 10; cnt++) {
        }
    }


    void waitCycle() {
        // waitCycle's 0x2f appears nowhere else in this class, so only another waitCycle call
        // reverses it.
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }


    void burnTicks() {
        mixState ^= 0x3c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }


    void spinCycle() {
        // spinCycle flips 0x61, for example 0 ^ 0x61 = 0x61. No other method here applies that
        // mask.
        mixState ^= 0x61;
        for (int x = 0; x < 10; x++) {
        }
    }


    void delayRun() {
        // delayRun's loop, like the others, has a fixed bound of 10 and no body. Only the 0x2a
        // toggle remains afterwards.
        mixState ^= 0x2a;
        for (int ctr = 0; ctr < 10; ctr++) {
        }
    }
}
