/*
 * Groups small instance methods that each first flip bits of the private int field with XOR and
 * then do one fixed thing: return a new Date for the current moment, print one of three messages
 * after comparing System.currentTimeMillis readings, throw a RuntimeException that wraps a checked
 * Exception, or run an empty ten-step loop. The static methods only print Hello and never touch
 * the field. No method reads the field or calls another method, so the order of calls changes no
 * output, only the field's bit pattern. Nothing here is synchronized.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0, the int default, and is only ever XORed with a per-method mask, so a mask
     * applied twice cancels out: currentDate then sampleDate gives 0x46 ^ 0x34 = 0x72, and a
     * further sampleDate brings it back to 0x46.
     */
    private int state;

    /**
     * Every call allocates a new Date set to the current time in milliseconds, so a caller that
     * mutates the returned object affects no other caller.
     */
    Date currentDate() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Never returns normally. The XOR runs before the throw, so the field change survives the
     * exception. The checked Exception is caught at once and rethrown unchecked, so callers need
     * no throws clause; the wrapper's message becomes the cause's toString, java.lang.Exception:
     * Failed, and getCause gives back the inner exception.
     */
    void failAndWrap() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * The argument is never read, so null or an empty array behaves the same; prints Hello and a
     * line separator to standard output.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x06;
        // Only this first reading is kept; each later comparison takes its own fresh reading, so
        // the two tests below look at different instants.
        long startTime = System.currentTimeMillis();
        // Can be true only if the wall clock was set back between reads, because currentTimeMillis
        // follows system time, not a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like failAndWrap apart from its mask, so a stack trace is the only way to
     * tell which of the throwing methods ran.
     */
    void raiseWrapped() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x02;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same 0x02 mask as snapshotDate, so one call of each, in either order, leaves the
     * field as it was.
     */
    void probeClock() {
        state ^= 0x02;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTicks() {
        state ^= 0x3e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock test as checkClockDrift; only the mask 0x4a differs.
     */
    void monitorClock() {
        state ^= 0x4a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0x55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0x33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void abortWithCause() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x3a with sampleClock, so the pair cancels: from 0, stampTime gives 0x3a and
     * sampleClock returns it to 0.
     */
    Date stampTime() {
        state ^= 0x3a;
        return new Date();
    }

    void scanClock() {
        state ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state ^= 0x3d;
        return new Date();
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void notify(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call, so each call yields one line of output.
     */
    void examineClock() {
        state ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        state ^= 0x5c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClock() {
        state ^= 0x56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithError() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        state ^= 0x3a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x4e matches idleLoop; calling both leaves the field unchanged.
     */
    void gaugeClock() {
        state ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void herald(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like the other greeters, so it needs no instance and cannot see the field.
     */
    public static void chime(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter runs from 0 through 9 with an empty body, so the only lasting effect is the
     * field toggle; a JIT compiler may drop such a loop, so it gives no dependable delay.
     */
    void spinIdle() {
        state ^= 0x43;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void pauseLoop() {
        state ^= 0x15;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void idleLoop() {
        state ^= 0x4e;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void waitLoop() {
        state ^= 0x0c;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void burnCycles() {
        state ^= 0x45;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void stallLoop() {
        state ^= 0x14;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void churnLoop() {
        state ^= 0x53;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    /**
     * Its mask 0x55 equals inspectClock's, so the two toggles cancel each other.
     */
    void delayLoop() {
        state ^= 0x55;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }
}
