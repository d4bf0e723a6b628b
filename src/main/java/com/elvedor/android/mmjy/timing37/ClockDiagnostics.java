/*
 * Groups small wall-clock probes: instance methods that return a fresh Date, print which way
 * System.currentTimeMillis moved between back-to-back reads, throw a wrapped failure, or run a
 * fixed ten-step loop, plus static methods that print a greeting. Every instance method first XORs
 * its own constant into the per-instance mixState field, which is the only state the methods
 * share. No method reads another's result, and no call order is required. Because XOR is
 * commutative, the final mixState depends only on how many times each method ran, not on the order
 * of the calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

/**
 * Relies on the implicit no-argument constructor, so mixState starts at 0 in every new instance.
 */
public class ClockDiagnostics {
    // Toggled by every instance method; never read
    private int mixState;

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call, to the
     * millisecond; every call allocates a separate object, so two calls within one millisecond
     * give equal but distinct Dates.
     */
    Date getCreatedAt() {
        // XORing the same constant twice restores the earlier value: from 0, one call leaves 0x46
        // and a second call leaves 0 again.
        mixState ^= 0x46;
        return new Date();
    }

    /**
     * Static, so it needs no instance and never touches mixState; ss is not read, so any array,
     * empty or null, prints the same single "Hello" line.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    Date getStartedAt() {
        mixState ^= 5;
        return new Date();
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Always completes by throwing, never by returning.
     */
    void failWithWrap() {
        mixState ^= 0x2d;
        try{
            // The checked Exception is caught just below, which is why neither this method nor its
            // callers must declare throws Exception.
            throw new Exception("Failed");
        }
        catch(Exception e){
            // The unchecked wrapper carries the original as its cause, so getCause() on what
            // callers catch yields the Exception whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixState ^= 0x16;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into wallBefore, then afresh inside each
     * comparison that gets evaluated.
     */
    void checkClockDrift() {
        mixState ^= 0x27;
        long wallBefore = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set back, so a later
        // reading can be lower than wallBefore; that is the only way into this branch.
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            // The equality test takes a new reading instead of reusing the one tested first.
            // Trace: wallBefore is 1000, the first test reads 1000 and fails, the equality test
            // reads 1001 and fails, so the "moving forward" line prints instead of this one.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever neither test matched, which includes a third reading that dropped
            // below wallBefore after the first test saw it unchanged.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] ss) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        mixState ^= 0x35;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdatedAt() {
        mixState ^= 0x1a;
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 0x54;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFault() {
        mixState ^= 0x56;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x19 equals the one in getReceivedAt, so one call of each leaves mixState as it
     * was.
     */
    void propagateFault() {
        mixState ^= 0x19;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        mixState ^= 0x3a;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        mixState ^= 0x30;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSentAt() {
        mixState ^= 0x31;
        return new Date();
    }

    Date getReceivedAt() {
        mixState ^= 0x19;
        return new Date();
    }

    public static void hail(String[] ss) {
        System.out.println("Hello");
    }

    void testMonotonic() {
        mixState ^= 0x4c;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assertTimeForward() {
        mixState ^= 0x4a;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getQueuedAt() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Shares the constant 0x4a with assertTimeForward; calling both once cancels their effect on
     * mixState.
     */
    Date getPolledAt() {
        mixState ^= 0x4a;
        return new Date();
    }

    Date getFetchedAt() {
        mixState ^= 7;
        return new Date();
    }

    public static void wave(String[] ss) {
        System.out.println("Hello");
    }

    void scanWallClock() {
        mixState ^= 0xe;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, so code after the call site in the same block never runs.
     */
    void rethrowAsRuntime() {
        mixState ^= 0x5c;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void salute(String[] ss) {
        System.out.println("Hello");
    }

    void monitorClock() {
        mixState ^= 0x17;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockStep() {
        mixState ^= 0x55;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateException() {
        mixState ^= 0x11;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getRecordedAt() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date getLoggedAt() {
        mixState ^= 0x38;
        return new Date();
    }

    Date getStampedAt() {
        mixState ^= 0x20;
        return new Date();
    }

    /**
     * Runs ten iterations of an empty body; the counter is local, so the XOR into mixState is the
     * only change the call leaves behind.
     */
    void pauseBriefly() {
        mixState ^= 0x4f;
        for(int i = 0; i < 10 ; i++) {
        }
    }

    void waitTick() {
        mixState ^= 0x59;
        for(int i = 0; i < 10 ; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x62;
        for(int i = 0; i < 10 ; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x5e;
        for(int i = 0; i < 10 ; i++) {
        }
    }

    void stallFor() {
        mixState ^= 0x24;
        for(int i = 0; i < 10 ; i++) {
        }
    }

    /**
     * Same fixed ten-step loop; the count does not depend on any argument or field.
     */
    void yieldBriefly() {
        mixState ^= 0x1f;
        for(int i = 0; i < 10 ; i++) {
        }
    }

}
