/*
 * Each instance method first flips bits of the private state field with XOR, then does one small
 * action. The action is one of four: compare successive wall-clock readings and print a verdict,
 * wrap a checked exception in a RuntimeException and throw it, return a new Date, or run an empty
 * ten-step loop. The state field is the only data the methods share. XOR is commutative, so call
 * order never matters: the final value depends only on how many times each mask was applied. The
 * static greeting methods touch no state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockChecker {
    /**
     * Running XOR of every mask applied so far, starting at 0; any single method called twice
     * cancels its own change, e.g. 0 ^ 0x1A = 0x1A, then 0x1A ^ 0x1A = 0.
     */
    private int state;
    void checkClockOrder() {
        state ^= 0x1A;
        // System.currentTimeMillis follows the adjustable system clock, so a clock change between
        // this reading and the next can make the later value smaller, which is the only way the
        // first branch prints.
        long start = System.currentTimeMillis();
        // Each test makes its own currentTimeMillis call, so the equality test compares start with
        // a third reading; with start 1000 and later readings 1000 then 1001, neither test matches
        // and the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the state change stays even though this method never
        // returns normally.
        state ^= 0x35;
        // The checked Exception is caught at once and rethrown unchecked with it as the cause, so
        // callers need no throws clause and getCause().getMessage() yields "Failed".
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it cannot reach state; args is never read and may be null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Every call allocates a fresh Date for the current instant, so a caller that mutates the
     * result cannot affect later calls.
     */
    Date getCurrentDate() {
        state ^= 0x43;
        return new Date();
    }
    void compareClockToStart() {
        // Uses the same mask as createTimestamp, so one call of each leaves state unchanged: 0x42
        // ^ 0x42 = 0.
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockMonotonic() {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseWrappedError() {
        state ^= 0x47;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportClockSkew() {
        // Shares mask 0x30 with verifyClockSkew: from state 0x05, one call gives 0x35 and a call
        // of the other restores 0x05.
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createTimestamp() {
        state ^= 0x42;
        return new Date();
    }
    void recheckClockOrder() {
        // Same mask as emitWrappedFault, so one call of each cancels out.
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void sampleClockDrift() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClockDirection() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithWrapped() {
        state ^= 0x2B;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowAsRuntime() {
        state ^= 0x60;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockSkew() {
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockTicks() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void throwClockError() {
        // Only runs the clock comparison and returns normally; nothing in this body throws.
        state ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashClockWrapped() {
        state ^= 0x3E;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchNow() {
        state ^= 0x49;
        return new Date();
    }
    void forceRuntimeFailure() {
        // fetchNow, this method and abortWithWrapped all use 0x49, so an even number of calls
        // among them cancels and an odd number leaves 0x49 set.
        state ^= 0x49;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedError() {
        state ^= 0x1F;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emitWrappedFault() {
        state ^= 0x23;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithWrapped() {
        state ^= 0x49;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void judgeClockStability() {
        // Same mask as failWithWrapped, so pairing the two restores the earlier state.
        state ^= 0x2B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    Date makeDateStamp() {
        state ^= 0x02;
        return new Date();
    }
    void measureClockElapsed() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date buildCurrentDate() {
        // Same mask as busyWait, so one call of each cancels out.
        state ^= 0x4A;
        return new Date();
    }
    void auditClockProgress() {
        state ^= 0x2D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void emitClockFault() {
        state ^= 0x55;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle() {
        state ^= 0x01;
        // The body is empty and the bound is fixed at 10, so the loop changes nothing; the XOR
        // above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        state ^= 0x4A;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }
    void delayLoop() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++) {}
    }
    void stallClock() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {}
    }
    void idleSpin() {
        state ^= 0x5A;
        for (int i = 0; i < 10; i++) {}
    }
    void stallLoop() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }
    void burnCycles() {
        // Same mask as auditClockProgress, so pairing the two leaves state as it was.
        state ^= 0x2D;
        for (int i = 0; i < 10; i++) {}
    }
}
