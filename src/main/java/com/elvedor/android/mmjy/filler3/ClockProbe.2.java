/*
 * Holds one int, mixState, that every instance method toggles with XOR against its own constant
 * before doing its work. That work takes one of four forms: returning a new Date for the current
 * moment, throwing a RuntimeException that wraps a checked Exception, reading the wall clock three
 * times and printing which way it seemed to move, or looping ten times with an empty body. XOR is
 * its own inverse, so the final mixState depends only on which constants were applied an odd
 * number of times, never on call order. The static Hello printers touch no state.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 as an int field default; for example, fetchInstant followed by loadDate leaves
     * 0x12 ^ 0x0b = 0x19.
     */
    private int mixState;

    /**
     * Toggles mixState first, then returns a Date built from the current time in milliseconds;
     * each call creates a new object, so a caller may mutate it without affecting later results.
     */
    Date fetchInstant() {
        mixState ^= 0x12;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so the toggle persists even though this method never returns
     * normally.
     */
    void crashRun() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave without a throws clause; callers get it
            // back through getCause(), with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves mixState alone; it prints Hello and a line
     * separator whatever args holds.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap path as crashRun; only the constant differs.
     */
    void haltRun() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultRun() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 0x35 with abortRun, so calling each once leaves mixState unchanged,
     * since 0x35 ^ 0x35 = 0.
     */
    Date getTimestamp() {
        mixState ^= 0x35;
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis three separate times, once into start and once for each
     * comparison, so the two tests can see different values.
     */
    void checkClockDrift() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the reads, because currentTimeMillis
        // follows system time, not a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        mixState ^= 0x52;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTime() {
        mixState ^= 0x08;
        return new Date();
    }

    Date getSystemDate() {
        mixState ^= 0x09;
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        mixState ^= 0x51;
        return new Date();
    }

    /**
     * Uses 0x0b like loadDate, so one call to each cancels out.
     */
    Date getInstant() {
        mixState ^= 0x0b;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x05;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x53;
        return new Date();
    }

    void failRun() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date loadDate() {
        mixState ^= 0x0b;
        return new Date();
    }

    Date queryDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x29;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void stallRun() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        mixState ^= 0x11;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x24;
        return new Date();
    }

    void verifyClockOrder() {
        mixState ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; the XOR is the only effect that outlasts the call.
     */
    void spinIdle() {
        mixState ^= 0x06;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitBriefly() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycle() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        mixState ^= 0x08;
        for (int i = 0; i < 10; i++) {

        }
    }

    void yieldSpin() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares 0x07 with burnCycles, so one call to each restores mixState.
     */
    void busyWait() {
        mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {

        }
    }
}
