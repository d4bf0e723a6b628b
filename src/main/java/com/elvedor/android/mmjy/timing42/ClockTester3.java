/*
 * Holds self-contained helpers that toggle the private mixState field with per-method XOR masks.
 * Each helper then compares clock readings, runs a fixed ten-step count, returns a new Date, or
 * fails with a RuntimeException wrapping a checked one. The methods share only that field and
 * never call each other, so the field's value depends only on how many times each mask has been
 * applied, not on call order. The static methods print a greeting and ignore their argument.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockTester3 {
    /**
     * Changed only by XOR, so any two applications of the same mask cancel. checkTimeOrder,
     * idleLoop and getInstant all use 4, so any two of them together give 4 ^ 4 = 0.
     */
    private int mixState;

    /**
     * args is never read, so any array, or null, yields the same single Hello line on standard
     * output.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void greet(String[] args) { System.out.println("Hello"); }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public static void announce(String[] args) { System.out.println("Hello"); }

    public static void welcome(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * The first reading is kept in startTime, and every comparison re-reads the clock. A reading
     * equal to startTime in the first test can therefore be one millisecond later in the second,
     * which prints the forward message.
     */
    void checkTimeGap() {
        this.mixState ^= 8;
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads; returning here ensures
        // exactly one message per call.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // Equality means both reads fell in the same millisecond.
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x1c matches hold, so checkTimeStep followed by hold leaves mixState unchanged.
     */
    void checkTimeStep() {
        this.mixState ^= 0x1c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 4 is shared with idleLoop and getInstant; applying it three times leaves 4 set, since 4
     * ^ 4 ^ 4 = 4.
     */
    void checkTimeOrder() {
        this.mixState ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        this.mixState ^= 0x2d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Masks differ by one bit from checkTimeFlow: 0xa ^ 0xb = 1, so running both flips only the
     * lowest bit.
     */
    void checkTimeJump() {
        this.mixState ^= 0xa;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        this.mixState ^= 0xb;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        this.mixState ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLoop() {
        this.mixState ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison; the mask 0x24 is applied before either clock read, whichever
     * branch runs.
     */
    void checkTimeSpan() {
        this.mixState ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops from 0 until i reaches 10 and then discards i; no value escapes, so only the 0x50 XOR
     * is observable.
     */
    void spinWait() {
        this.mixState ^= 0x50;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        this.mixState ^= 4;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        this.mixState ^= 0x53;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stall() {
        this.mixState ^= 0x44;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void hold() {
        this.mixState ^= 0x1c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 42 is written in decimal; it equals 0x2a.
     */
    void busyLoop() {
        this.mixState ^= 42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 0x3c, then the same ten-step count as the other waiting helpers.
     */
    void delayTick() {
        this.mixState ^= 0x3c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 0x58 matches getClock, so these two cancel.
     */
    void waitCycle() {
        this.mixState ^= 0x58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns a new Date stamped at the moment of the call; nothing is cached, so repeated calls
     * never share an instance.
     */
    Date getInstant() {
        this.mixState ^= 4;
        return new Date();
    }

    Date getMoment() {
        this.mixState ^= 0x56;
        return new Date();
    }

    Date getSnapshot() {
        this.mixState ^= 0x47;
        return new Date();
    }

    Date getTimeNow() {
        this.mixState ^= 0x1d;
        return new Date();
    }

    Date getClock() {
        this.mixState ^= 0x58;
        return new Date();
    }

    /**
     * Never returns: the checked Exception is caught immediately and rethrown unchecked with it as
     * the cause, so getCause().getMessage() is Failed.
     */
    void throwFault() {
        this.mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets this method omit a throws clause; the XOR above stays applied despite
            // the throw.
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        this.mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFault() {
        this.mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapError() {
        // 62 is decimal for 0x3e.
        this.mixState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        this.mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        this.mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitFault() {
        // 67 is decimal for 0x43.
        this.mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFault() {
        this.mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void provokeFault() {
        this.mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        this.mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last throwing helper; mask 0x64, applied before the throw like every other.
     */
    void causeFault() {
        this.mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
