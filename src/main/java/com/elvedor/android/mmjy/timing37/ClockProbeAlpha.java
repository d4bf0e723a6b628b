/*
 * Groups instance methods that each XOR a fixed constant into the private mask field and then do
 * one job: run an empty ten-step loop, compare fresh System.currentTimeMillis readings and print a
 * verdict, return a new Date, or throw a checked Exception wrapped in a RuntimeException. The
 * static greeting methods ignore their argument arrays and only print "Hello"; because they are
 * static, they cannot reach mask. No method calls another, so they may run in any order. Since XOR
 * is its own inverse, calling the same method twice leaves mask as it was.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbeAlpha {

    /**
     * Starts at zero, the int default, and changes only through XOR toggles, so its value depends
     * on which constants were applied an odd number of times, not on call order. For example, from
     * zero, stallLoop then waitLoop gives 0x4a ^ 0x5c = 0x16, and the reverse order gives the same
     * 0x16.
     */
    private int mask;

    void stallLoop() {
        // The toggle runs before the loop. The loop body is empty and changes no other state, so
        // this toggle is the method's only effect on the object.
        mask ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * args is never read, so a null or empty array makes no difference to the output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSkew() {
        mask ^= 0x1c;
        // First of three separate clock reads. System.currentTimeMillis is wall-clock time, so if
        // the system clock is set back between reads, a later reading can be smaller and the first
        // branch is taken.
        long startTime = System.currentTimeMillis();

        // Each condition takes its own new reading, so the == test checks a later sample than the
        // < test did. Example: startTime is 1000, the < check reads 1000, and the == check reads
        // 1001, so the method prints the moving-forward message even though the first recheck saw
        // no change.
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void waitLoop() {
        mask ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop() {
        mask ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockDrift() {
        mask ^= 0x42;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mask ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void raiseWrappedError() {
        // The toggle happens before the throw and the exception does not undo it, so mask stays
        // changed after the caller catches the RuntimeException.
        mask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause. The "Failed" exception is kept as the cause, so getCause() on what
            // the caller catches returns it.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mask ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateValue() {
        // Each call builds a fresh Date holding the current time to the millisecond, so a caller
        // that mutates the returned object does not affect other callers.
        mask ^= 0xc;
        return new Date();
    }

    void compareClockPulse() {
        mask ^= 0x46;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date provideDate() {
        // Uses the same constant as waitLoop, so one call to each returns mask to where it
        // started: 0x5c ^ 0x5c = 0.
        mask ^= 0x5c;
        return new Date();
    }

    void escalateFailure() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mask ^= 0xb;
        return new Date();
    }

    void compareClockSync() {
        mask ^= 0x41;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date buildDate() {
        mask ^= 0x54;
        return new Date();
    }

    Date captureTimestamp() {
        mask ^= 0x4e;
        return new Date();
    }

    Date sampleDate() {
        mask ^= 0x54;
        return new Date();
    }

    void compareClockLapse() {
        mask ^= 0x44;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockPhase() {
        mask ^= 0x23;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateValue() {
        mask ^= 0x26;
        return new Date();
    }

    Date makeTimestamp() {
        mask ^= 0x56;
        return new Date();
    }

    void compareClockShift() {
        mask ^= 0x53;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        mask ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockOffset() {
        mask ^= 0x1e;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockTrend() {
        // Shares 0x5a with propagateFailure, so one call to each leaves mask unchanged, even
        // though propagateFailure ends by throwing.
        mask ^= 0x5a;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date issueDate() {
        mask ^= 0x3b;
        return new Date();
    }

    void compareClockJitter() {
        mask ^= 0x62;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date obtainDate() {
        mask ^= 0x5b;
        return new Date();
    }

    Date readDateNow() {
        mask ^= 0x14;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date returnDateNow() {
        mask ^= 0x1c;
        return new Date();
    }

    Date makeDateValue() {
        // Toggles the same 0x56 as makeTimestamp. One call to each restores mask while still
        // handing back two distinct Date objects.
        mask ^= 0x56;
        return new Date();
    }
}
