/*
 * Each instance probe flips one private int by XOR with a fixed constant and then does one action:
 * build a Date for the current time, compare three System.currentTimeMillis() readings and print a
 * verdict, throw a wrapped unchecked exception, or run an empty ten-step loop. The static print
 * methods stand apart: they ignore their String[] argument, touch no instance state and print
 * "Hello". The only shared state is mixState. XOR undoes itself, so its value depends only on
 * which probes ran an odd number of times, not on their order. No call order is needed.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 in each new instance. Example: captureTimestamp gives 0 ^ 0x61 = 0x61, then
     * readDateValue gives 0x61 ^ 0x0f = 0x6e, and a second captureTimestamp gives 0x0f. The
     * updates are not synchronized, so concurrent calls on one instance can lose a toggle.
     */
    private int mixState;

    /**
     * Each call returns a new Date for the moment it is built; the toggle happens before that.
     */
    Date captureTimestamp() { mixState ^= 0x61; return new Date(); }

    void checkClockDrift() {
        // currentTimeMillis follows the adjustable wall clock, so now < start happens only if
        // system time is stepped back between the first two reads. The middle branch takes a third
        // reading and compares it with start, not now: with start=1000, now=1000 and a third read
        // of 1001, it prints the forward message.
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        mixState ^= 0x34;
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so the
        // method needs no throws clause. Callers get a RuntimeException whose getCause() is the
        // Exception with message "Failed". The method never returns normally, but the toggle above
        // has already taken effect.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, and args is never read, so a null or empty array makes no difference to the output.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void raiseFailure() {
        mixState ^= 0x26;
        // Always ends in the same wrapped RuntimeException; a caller that catches it still sees
        // mixState flipped by 0x26.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void raiseAlert() {
        mixState ^= 0x4f;
        // Ends like raiseFailure; the 0x4f toggle stays in place.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFault() {
        mixState ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        mixState ^= 0x2e;
        // Same three-reading comparison as checkClockDrift; only the toggle constant differs.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x49;
        // Same comparison again; which message prints depends only on the clock, never on
        // mixState.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    Date readDateValue() { mixState ^= 0xf; return new Date(); }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void checkClockOrder() {
        mixState ^= 0x5b;
        // Same comparison; the printed verdict is the method's only output.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    Date readTimeStamp() { mixState ^= 0x29; return new Date(); }

    void checkClockBias() {
        // Uses the same constant as captureTimestamp, so calling both cancels out: 0x61 ^ 0x61 =
        // 0.
        mixState ^= 0x61;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) { System.out.println("Hello"); }

    void checkClockPhase() {
        mixState ^= 0x57;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        // The constant matches checkClockPhase, so running both leaves mixState as it was before.
        mixState ^= 0x57;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) { System.out.println("Hello"); }

    Date readCurrentDate() { mixState ^= 0x46; return new Date(); }

    public static void printLine(String[] args) { System.out.println("Hello"); }

    void raiseCrash() {
        mixState ^= 0x5f;
        // Throws like the others. Its constant 0x5f is shared with readNowDate, so the two calls
        // cancel each other's toggle.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readNowDate() { mixState ^= 0x5f; return new Date(); }

    Date readDateFrame() { mixState ^= 0x37; return new Date(); }

    void checkClockLag() {
        mixState ^= 0x2a;
        // Same clock comparison; consecutive millisecond reads are often equal, so "Time stood
        // still!" is a common result.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrouble() {
        mixState ^= 0x1c;
        // Always throws; no input can reach a normal return.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockLead() {
        mixState ^= 0x45;
        // Same comparison, with toggle constant 0x45.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReport(String[] args) { System.out.println("Hello"); }

    void checkClockShift() {
        mixState ^= 0x3e;
        // Same comparison, with toggle constant 0x3e.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOutput(String[] args) { System.out.println("Hello"); }

    public static void printNote(String[] args) { System.out.println("Hello"); }

    void raiseSlip() {
        mixState ^= 0x2f;
        // The loop body is empty and runs i from 0 to 9, so the toggle is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinBeat() {
        // XOR with 6 flips bits 1 and 2 only: 0x61 ^ 6 = 0x67.
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHold() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRest() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void spinStall() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelay() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }
}
