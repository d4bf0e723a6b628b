/*
 * Repeats the same four helper shapes as the sibling classes, each working on its own private
 * scrambleState. Capture methods return a fresh Date for now, and verifyClock methods compare
 * System.currentTimeMillis readings and print one of three messages. raiseWrapped methods always
 * throw an unchecked exception wrapping a checked one, and spinPause methods loop ten times doing
 * nothing. Every instance method first XORs a fixed constant into scrambleState, while the static
 * greet methods only print a greeting. Nothing calls across methods, so callers may invoke them in
 * any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimestampRecorder {

    /**
     * Each TimestampRecorder object has its own copy. XOR with the same constant twice cancels
     * out, so spinPauseDelta followed by spinPauseEpsilon, which use equal constants, leaves the
     * value unchanged.
     */
    private int scrambleState;

    void raiseWrappedVoid() {
        scrambleState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so null is accepted; output goes to System.out.
     */
    public static void greetPrinter(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedOutage() {
        scrambleState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedDefect() {
        scrambleState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date holds the system time at construction. Comparing two results with
     * getTime() gives elapsed milliseconds, which can be negative if the system clock was set back
     * between the calls.
     */
    Date captureLoadTimestamp() {
        scrambleState ^= 0x5D;
        return new Date();
    }

    void raiseWrappedRupture() {
        scrambleState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetReporter(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedQuirk() {
        scrambleState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMonitor(String[] args) {
        System.out.println("Hello");
    }

    Date captureCommitTimestamp() {
        scrambleState ^= 0x32;
        return new Date();
    }

    /**
     * Makes three separate millisecond reads: one baseline and one for each comparison. The
     * backward message can print only if the clock is adjusted between the first two reads; when
     * all reads fall in the same millisecond, the equality message prints.
     */
    void verifyClockDrift() {
        scrambleState ^= 0x50;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDispatcher(String[] args) {
        System.out.println("Hello");
    }

    public static void greetObserver(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSkew() {
        scrambleState ^= 0x30;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureRefreshTimestamp() {
        scrambleState ^= 0x56;
        return new Date();
    }

    /**
     * Always throws. The catch only converts the checked Exception into a RuntimeException, so
     * this method needs no throws clause.
     */
    void raiseWrappedLapse() {
        scrambleState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause, so callers reach its "Failed" message
            // through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its XOR constant with raiseWrappedHiccup, so calling both leaves scrambleState as it
     * was, even though each call ends in an exception.
     */
    void raiseWrappedGap() {
        scrambleState ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedLag() {
        scrambleState ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureCacheTimestamp() {
        scrambleState ^= 0x1B;
        return new Date();
    }

    Date captureQueueTimestamp() {
        scrambleState ^= 0x3D;
        return new Date();
    }

    /**
     * Neither this nor any other capture method stores the Date it returns; keeping the timestamp
     * is up to the caller.
     */
    Date captureWriteTimestamp() {
        scrambleState ^= 0x52;
        return new Date();
    }

    public static void greetPublisher(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedSkew() {
        scrambleState ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockJitter() {
        scrambleState ^= 0x32;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedShift() {
        scrambleState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureSyncTimestamp() {
        scrambleState ^= 0x15;
        return new Date();
    }

    void verifyClockSpan() {
        scrambleState ^= 0x09;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureFlushTimestamp() {
        scrambleState ^= 0x5C;
        return new Date();
    }

    void raiseWrappedHiccup() {
        scrambleState ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations; the counter is local and discarded, so the only effect is on
     * scrambleState.
     */
    void spinPauseAlpha() {
        scrambleState ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseBeta() {
        scrambleState ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseGamma() {
        scrambleState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseDelta() {
        scrambleState ^= 0x05;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseEpsilon() {
        scrambleState ^= 0x05;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseZeta() {
        scrambleState ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseEta() {
        scrambleState ^= 0x3F;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseTheta() {
        scrambleState ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseIota() {
        scrambleState ^= 0x5B;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseKappa() {
        scrambleState ^= 0x06;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Final pause method. It toggles only the lowest bit, so each call flips scrambleState between
     * odd and even.
     */
    void spinPauseMu() {
        scrambleState ^= 0x01;
        for (int i = 0; i < 10; i++) { }
    }
}
