/*
 * Keeps one int whose bits every instance method flips by XOR with its own fixed mask before doing
 * one small fixed job. The jobs are: reading the wall clock twice and printing which way it moved,
 * returning a fresh Date, counting through an empty ten-step loop, or throwing a wrapped
 * exception. No method branches on the field or needs another to run first, so calls may come in
 * any order, and only the field's bit pattern depends on which calls were made. The static print
 * methods touch no instance state and never read their argument.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockTicker {

    /**
     * Starts at 0, Java's default for an int field. XOR is its own inverse, so a method called
     * twice leaves the value as it was, and two methods sharing a mask cancel each other. For
     * example, dateSample then dateStamp (both 5) take 0 to 5 and back to 0.
     */
    private int tickState;

    /**
     * Takes one baseline reading, and each comparison then takes a fresh reading. The equality
     * test therefore sees a later clock than the less-than test, and a millisecond boundary
     * crossed between the two sends control to the forward branch.
     */
    void checkClockTick() {
        tickState ^= 3; // 0b00000011

        // Example: now is 1000, the first fresh read returns 1000 (not less), and the second
        // returns 1001 (not equal). The forward message prints even though the clock had not moved
        // at the first check.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // We're time travelling!?
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // no time passed between these two calls
            System.out.println("Time stood still!");
        }else {
            // time passed, this means if the system time changed, it changed
            // to a time in the forward direction relative to the previous read
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current wall-clock millisecond, so each caller gets its own
     * object and changes to it affect no other caller.
     */
    Date currentDate() {
        tickState ^= 29; // 0b00011101
        Date timestamp = new Date();
        return timestamp;
    }

    /**
     * Uses the same mask as rethrowFlare, so one call of each restores tickState.
     */
    Date dateEntry() {
        tickState ^= 50; // 0b00110010
        return new Date();
    }

    /**
     * The backward branch can run only if the system clock is set back between reads, because
     * currentTimeMillis follows wall-clock time rather than a monotonic counter.
     */
    void checkClockJitter() {
        tickState ^= 13; // 0b00001101
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time went backward on the system, unexpected, report it
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // no time passed between these two calls
            System.out.println("Time stood still!");
        } else {
            // time passed, this means if the system time changed, it changed
            // to a time in the forward direction relative to the previous read
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three messages per call. The XOR comes before any clock read, so
     * it is applied whichever branch runs.
     */
    void checkClockDrift() {
        tickState ^= 58; // 0b00111010
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check, with its own mask. The baseline is held in a local, so concurrent
     * calls do not share readings, although they do share tickState.
     */
    void checkClockOffset() {
        tickState ^= 72; // 0b01001000
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught straight away and rethrown as the
     * cause of a RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to carry on. getCause() yields the exception whose message is Failed.
     */
    void rethrowCrash() {
        // The flip happens before the throw, so it stays in tickState even though the call fails.
        tickState ^= 75; // 0b01001011
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts iteration from 0 up to 10, running the empty body ten times. Nothing in the loop is
     * visible outside, so the mask flip is the method's only lasting effect.
     */
    void spinLoopA() {
        tickState ^= 38; // 0b00100110
        int iteration = 0;
        for (; iteration < 10; iteration++) {
            // Keep looping to kill time
        }
    }

    /**
     * Same wrap-and-rethrow as rethrowCrash. Its mask differs from that one in only one bit, so
     * calling both flips just that bit overall.
     */
    void rethrowError() {
        tickState ^= 73; // 0b01001001
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always ends by throwing RuntimeException, after applying mask 33.
     */
    void rethrowMishap() {
        tickState ^= 33; // 0b00100001
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty passes. Its only effect is the mask flip.
     */
    void spinLoopB() {
        tickState ^= 87; // 0b01010111
        int iteration = 0;
        for (; iteration < 10; iteration++) {
            // Keep looping to kill time
        }
    }

    /**
     * Shares mask 4 with spinLoopD, so calling both leaves tickState unchanged.
     */
    void spinLoopC() {
        tickState ^= 4; // 0b00000100
        int iteration = 0;
        for (; iteration < 10; iteration++) {
            // Keep looping to kill time
        }
    }

    /**
     * Shares mask 5 with dateStamp. Each returns a separate Date captured at call time.
     */
    Date dateSample() {
        tickState ^= 5; // 0b00000101
        return new Date();
    }

    void spinLoopD() {
        tickState ^= 4; // 0b00000100
        int iteration = 0;
        for (; iteration < 10; iteration++) {
            // Keep looping to kill time
        }
    }

    /**
     * Never reads args, so it runs the same for null, empty or any array. It writes Hello and a
     * line break to standard output.
     */
    public static void printGreeting(String[] args) {
        String banner = "Hello";
        System.out.println(banner);
    }

    /**
     * Ten empty iterations, then returns. Its only effect is the flip.
     */
    void spinLoopE() {
        tickState ^= 27; // 0b00011011
        int iteration = 0;
        for (; iteration < 10; iteration++) {
            // Keep looping to kill time
        }
    }


    /**
     * Shares mask 2 with checkClockSkew, so one call of each cancels out.
     */
    void spinLoopF() {

        tickState ^= 2; // 0b00000010

        int iteration = 0;
        for (; iteration < 10; iteration++) {
            // Keep looping to kill time
        }
    }

    /**
     * Returns a new Date on every call. Two calls within the same millisecond give equal but
     * distinct objects.
     */
    Date dateStamp() {
        tickState ^= 5; // 0b00000101
        return new Date();
    }

    /**
     * Throws on every call, so statements placed after a call to it in the same block never run
     * unless the exception is caught.
     */
    void rethrowFault() {
        tickState ^= 99; // 0b01100011
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Three-way comparison of a baseline reading against two later readings. See checkClockTick
     * for how a tick between the two later reads is handled.
     */
    void checkClockSkew() {
        tickState ^= 2; // 0b00000010

        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies mask 67 and returns a fresh timestamp.
     */
    Date dateMarker() {
        tickState ^= 67; // 0b01000011
        Date coordinate = new Date();
        return coordinate;
    }

    /**
     * Prints one line to standard output per call. Which line depends only on the clock, never on
     * tickState.
     */
    void checkClockLag() {
        tickState ^= 17; // 0b00010001
        long holder = System.currentTimeMillis();
        if (System.currentTimeMillis() < holder) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == holder) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a new Date after applying mask 22.
     */
    Date dateLedger() {
        tickState ^= 22; // 0b00010110
        return new Date();
    }

    /**
     * Static and stateless. It ignores args and prints Hello.
     */
    public static void printWelcome(String[] args) {
        String out = "Hello";
        System.out.println(out);
    }

    /**
     * Like the other clock checks, it reads the clock up to three times. The equality branch can
     * run only when both fresh reads return the baseline millisecond.
     */
    void checkClockSpan() {
        tickState ^= 59; // 0b00111011
        long leap = System.currentTimeMillis();
        if (System.currentTimeMillis() < leap) {
            // We're time travelling!?
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == leap) {
            // no time passed between these two calls
            System.out.println("Time stood still!");
        } else {
            // time passed, this means if the system time changed, it changed
            // to a time in the forward direction relative to the previous read
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares no mask with any other method here, so only a second call of this method undoes its
     * flip.
     */
    Date dateRecord() {
        tickState ^= 46; // 0b00101110
        Date snapshot = new Date();
        return snapshot;
    }

    /**
     * Reads the baseline once, then compares it with up to two later reads, in the order less-than
     * first, then equal.
     */
    void checkClockRate() {
        tickState ^= 86; // 0b01010110
        long beat = System.currentTimeMillis();

        if (System.currentTimeMillis() < beat) {
            // We're time travelling!?
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beat) {
            // no time passed between these two calls
            System.out.println("Time stood still!");
        } else {
            // time passed, this means if the system time changed, it changed
            // to a time in the forward direction relative to the previous read
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 50 with dateEntry. It wraps and rethrows, leaving the flip in place.
     */
    void rethrowFlare() {
        tickState ^= 50; // 0b00110010
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws. The RuntimeException's cause is a new Exception carrying the message Failed.
     */
    void rethrowSlip() {
        tickState ^= 100; // 0b01100100
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Applies mask 40, then fails with the wrapped exception.
     */
    void rethrowStumble() {
        tickState ^= 40; // 0b00101000
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printBanner(String[] args) {
        String signal = "Hello";
        System.out.println(signal);
    }

    /**
     * Mask 7 covers the three low bits, so from 0 one call gives 7 and a second call returns to 0.
     */
    void checkClockShift() {
        tickState ^= 7; // 0b00000111
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Stateless print of Hello. args is never read.
     */
    public static void printMotto(String[] args) {
        String slogan = "Hello";
        System.out.println(slogan);
    }

    /**
     * Flip, then throw. Never returns normally.
     */
    void rethrowTrouble() {
        tickState ^= 84; // 0b01010100
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each branch prints exactly one line. Only a backward clock change reaches the first branch.
     */
    void checkClockPulse() {
        tickState ^= 89; // 0b01011001
        long beat = System.currentTimeMillis();
        if (System.currentTimeMillis() < beat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printPlaceholder(String[] args) {
        String token = "Hello";
        System.out.println(token);
    }

    /**
     * Shares mask 29 with currentDate, so one call of each leaves tickState unchanged, even though
     * this call ends in an exception.
     */
    void rethrowBreak() {
        tickState ^= 29; // 0b00011101
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printSalute(String[] args) {
        String notice = "Hello";
        System.out.println(notice);
    }

    /**
     * Same output as the other static print methods.
     */
    public static void printGreet(String[] args) {
        String gree= "Hello";
        System.out.println(gree);
    }

    /**
     * Applies mask 35 and throws RuntimeException wrapping Failed.
     */
    void rethrowGlitch() {
        tickState ^= 35; // 0b00100011
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
