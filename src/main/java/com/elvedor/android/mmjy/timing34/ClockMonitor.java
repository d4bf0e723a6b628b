/*
 * Holds one integer, monitorState, that every instance method toggles by XOR with a
 * method-specific constant before doing one of four things. It returns a fresh Date, compares
 * repeated wall-clock reads and prints the outcome, throws a RuntimeException wrapping a checked
 * one, or runs an empty ten-step loop. Static greeting methods print Hello and leave the instance
 * alone.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockMonitor {
    /**
     * Several methods share a constant, so their toggles cancel. dateLookup and checkMonitorOrder
     * both use 0x19, so calling both from 0 leaves 0. The same holds for signalFault and
     * checkMonitorDrift with 0x28. With dateProbe, settleLoop and hoverLoop, which all use 0x21,
     * three calls leave 0x21.
     */
    private int monitorState;
    /**
     * Returns a new Date stamped with the current time in milliseconds; every call yields a
     * distinct object.
     */
    Date dateLookup() { monitorState ^= 0x19; return new Date(); }
    /**
     * Never returns normally. The checked Exception made here is caught at once and rethrown
     * inside a RuntimeException, so callers see an unchecked exception whose getCause carries the
     * message Failed.
     */
    void failFast() {
        monitorState ^= 0x38;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Prints Hello; the args array is ignored, so null is accepted.
     */
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    Date dateSample() { monitorState ^= 0x29; return new Date(); }
    public static void sayHiAgain(String[] args) { System.out.println("Hello"); }
    void raiseFault() {
        monitorState ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwFault() {
        monitorState ^= 0x26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void sayHiQuietly(String[] args) { System.out.println("Hello"); }
    public static void sayHiThrice(String[] args) { System.out.println("Hello"); }
    public static void sayHiLoudly(String[] args) { System.out.println("Hello"); }
    void wrapFault() {
        monitorState ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Takes t1 from the wall clock and then compares it against fresh reads. A smaller value means
     * the clock was set back. An equal value means a third read inside the same millisecond.
     * Anything else gives the forward message.
     */
    void checkMonitorTick() {
        monitorState ^= 0x14;
        long t1 = System.currentTimeMillis();
        // The else-if calls the clock yet again, so its read can differ from this one; with t1 =
        // 500, reads of 500 then 501 print the forward line.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateCapture() { monitorState ^= 0x4d; return new Date(); }
    Date dateReading() { monitorState ^= 0x15; return new Date(); }
    Date dateStamp() { monitorState ^= 0x0b; return new Date(); }
    void signalFault() {
        monitorState ^= 0x28;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date dateProbe() { monitorState ^= 0x21; return new Date(); }
    void checkMonitorOrder() {
        monitorState ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkMonitorDrift() {
        monitorState ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHiSoftly(String[] args) { System.out.println("Hello"); }
    /**
     * Applies 0x3f before throwing, so the state change survives even though the caller gets an
     * exception.
     */
    void reportFault() {
        monitorState ^= 0x3f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date dateFetch() { monitorState ^= 0x5c; return new Date(); }
    void checkMonitorStall() {
        monitorState ^= 0x09;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortFault() {
        monitorState ^= 0x31;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date dateRead() { monitorState ^= 0x5b; return new Date(); }
    /**
     * Shares 0x5c with dateFetch, so calling one after the other restores monitorState to its
     * previous value.
     */
    void escalateFault() {
        monitorState ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Ten empty iterations with no sleep or yield; the method returns at once and changes only
     * monitorState.
     */
    void spinLoop() { monitorState ^= 0x22; for (int i = 0; i < 10; i++) { } }

    void spinBrief() { monitorState ^= 0x18; for (int i = 0; i < 10; i++) { } }

    void idleSpin() { monitorState ^= 0x43; for (int i = 0; i < 10; i++) { } }

    void waitSpin() { monitorState ^= 0x12; for (int i = 0; i < 10; i++) { } }

    void busyWait() { monitorState ^= 0x31; for (int i = 0; i < 10; i++) { } }

    void yieldLoop() { monitorState ^= 0x5f; for (int i = 0; i < 10; i++) { } }

    void stallLoop() { monitorState ^= 0x1c; for (int i = 0; i < 10; i++) { } }

    void blockLoop() { monitorState ^= 0x1b; for (int i = 0; i < 10; i++) { } }

    void parkLoop() { monitorState ^= 0x46; for (int i = 0; i < 10; i++) { } }

    void idleWait() { monitorState ^= 0x39; for (int i = 0; i < 10; i++) { } }

    void stallWait() { monitorState ^= 0x4d; for (int i = 0; i < 10; i++) { } }

    void settleLoop() { monitorState ^= 0x21; for (int i = 0; i < 10; i++) { } }

    void cycleLoop() { monitorState ^= 0x43; for (int i = 0; i < 10; i++) { } }

    /**
     * Uses the same 0x21 as settleLoop, so one call of each leaves monitorState unchanged.
     */
    void hoverLoop() { monitorState ^= 0x21; for (int i = 0; i < 10; i++) { } }
}
