/*
 * Keeps a per-instance integer that every instance method flips with its own fixed XOR mask before
 * doing its work. The work is one of four kinds: throwing an unchecked exception, printing which
 * way the wall clock moved between two readings, returning a Date for the current moment, or
 * running an empty ten-step loop. The static methods print a fixed greeting and touch no instance
 * state. Methods that share a mask cancel each other's effect on the field. Since XOR is
 * order-free, only how many times each mask has been applied matters.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 by Java's default for int fields. Each XOR with a mask toggles the same bits, so
     * applying a mask twice restores the previous value. For example, 0 ^ 0x3e gives 0x3e, and
     * 0x3e ^ 0x3e gives 0 again.
     */
    private int mixState;

    void failFast() {
        // The toggle runs before the throw, so it persists even though every call to this method
        // ends in an exception.
        mixState ^= 0x3e;
        try {
            // A checked Exception is created and caught at once. Wrapping it in a RuntimeException
            // lets the method omit a throws clause. Callers get a RuntimeException whose cause
            // carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void abortRun() {
        // This failure method has the same shape as failFast but applies a different mask. A
        // caller that catches the exception still sees the field changed.
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The args parameter is never read, so any array or null gives the same single printed line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift() {
        mixState ^= 0x61;
        // System.currentTimeMillis reports wall-clock time, which can be set backwards. That makes
        // the first branch reachable only if the clock is moved back between readings.
        long starttime = System.currentTimeMillis();
        // Each comparison takes a new reading rather than reusing one. For example, start = 1000
        // and this read = 1000 fails the test, and if the next read returns 1001, the method
        // prints the forward message even though no time had passed at this check.
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void crashOnError() {
        // The mask 0x4f is also used by auditClockOrder, so calling both once leaves the field
        // unchanged.
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void verifyClockMonotonic() {
        mixState ^= 0x1f;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void probeClockSkew() {
        mixState ^= 0x31;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * A new Date captures the current time to the millisecond. currentDate and createTimestamp
     * both XOR with 0x54, so calling each once returns the field to where it started.
     */
    Date currentDate() {
        mixState ^= 0x54;
        return new Date();
    }


    void compareClockTicks() {
        mixState ^= 0x4a;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void auditClockOrder() {
        mixState ^= 0x4f;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockSpan() {
        // checkClockSpan and forceException share the mask 0x29. Calling one of each cancels out,
        // whatever their order.
        mixState ^= 0x29;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseRuntimeError() {
        // The exception always escapes, so any code after a call to raiseRuntimeError in the same
        // block does not run unless the RuntimeException is caught.
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date createTimestamp() {
        mixState ^= 0x54;
        return new Date();
    }


    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }


    void triggerFailure() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showHello(String[] args) {
        System.out.println("Hello");
    }


    void inspectClockStep() {
        mixState ^= 0x20;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void measureClockGap() {
        // measureClockGap shares 0xd with pauseBriefly. Running one clock check plus one empty
        // loop nets zero change.
        mixState ^= 0xd;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void forceException() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void signalFailure() {
        // signalFailure and panicOnFault both XOR with 6. Calling them once each, for example 0 ^
        // 6 = 6, then 6 ^ 6 = 0, restores the field even though both calls throw.
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void sampleClockDelta() {
        mixState ^= 0x5f;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void propagateError() {
        // The mask 0x5b is shared with makeDateValue, so one failed call here and one date request
        // cancel.
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void escalateFailure() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }


    void panicOnFault() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date makeDateValue() {
        // This returns a fresh Date on each call, so two calls made in the same millisecond give
        // equal but distinct objects.
        mixState ^= 0x5b;
        return new Date();
    }


    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    void breakWithError() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The loop body is empty and its counter is local. The only lasting effect of the method is
     * the 0xd toggle.
     */
    void pauseBriefly() {
        mixState ^= 0xd;
        for (int idx = 0; idx < 10; idx++) {
        }
    }


    void burnCycles() {
        mixState ^= 0x41;
        for (int ctr = 0; ctr < 10; ctr++) {
        }
    }


    void spinShort() {
        // spinShort uses the same 0x31 mask as probeClockSkew.
        mixState ^= 0x31;
        for (int idx = 0; idx < 10; idx++) {
        }
    }


    void waitTicks() {
        mixState ^= 0x5c;
        for (int cnt = 0; cnt < 10; cnt++) {
        }
    }


    void loopDelay() {
        mixState ^= 0x5e;
        for (int loop = 0; loop < 10; loop++) {
        }
    }


    void stallThread() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoop() {
        // The mask 1 flips only the lowest bit, so the field's parity alternates with each call.
        mixState ^= 1;
        for (int n = 0; n < 10; n++) {
        }
    }


    void idleCycle() {
        mixState ^= 0x23;
        for (int k = 0; k < 10; k++) {
        }
    }


    void idleWait() {
        mixState ^= 0x43;
        for (int j = 0; j < 10; j++) {
        }
    }


    /**
     * As with the other empty loops, the bound of 10 fixes the iteration count. No argument or
     * field changes it.
     */
    void delayPass() {
        mixState ^= 0x52;
        for (int m = 0; m < 10; m++) {
        }
    }
}
