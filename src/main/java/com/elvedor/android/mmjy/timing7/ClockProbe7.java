/*
 * Provides small probe methods that share one int: wall-clock ordering checks that print one of
 * three lines, methods that return a fresh Date, methods that always end by throwing an unchecked
 * wrapper around a checked Exception, empty ten-step loops, and static printers of "Hello". Each
 * instance method first XORs its own constant into mixState, and the field changes in no other
 * way. No method depends on another having run first, and the static printers touch no instance
 * state.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Starts at 0, the int field default. XOR is its own inverse, so calling the same method twice
     * restores the value: compareWallClock takes 0 to 1 and then back to 0. Methods that share a
     * constant also undo each other, for example testClockOrder and burnCycles, which both use 6.
     */
    private int mixState;

    void compareWallClock() {
        mixState ^= 1;
        long start = System.currentTimeMillis();
        // Each test uses a fresh reading rather than one saved value. With start=1000, a second
        // read of 1000 fails the < test, and a third read of 1001 then fails the == test, so the
        // forward message prints. currentTimeMillis follows the wall clock, which can be set back,
        // and that is the only way the first branch is reached.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date set to the moment of the call, to the millisecond. Every call returns a
     * separate object, so changing one result with setTime leaves earlier results unchanged.
     */
    Date sampleDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    void failWrapped() {
        mixState ^= 0x3c;
        // The checked Exception is caught at once and becomes the cause of an unchecked
        // RuntimeException. The method therefore needs no throws clause and never returns
        // normally. The XOR above has already happened by then.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x5e;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x43;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x34;
        return new Date();
    }

    void probeClockOrder() {
        mixState ^= 0x1a;
        long beginMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves mixState alone. It never reads args, so null or
     * an empty array works the same. Its signature matches main but its name does not, so the JVM
     * will not start the program here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockOrder() {
        mixState ^= 0x2c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void chainFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0xf toggles only the low four bits: from 0 one call gives 15, and a second call gives 0
     * again.
     */
    Date currentDate() {
        mixState ^= 0xf;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        mixState ^= 0x15;
        return new Date();
    }

    void breakRun() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockOrder() {
        mixState ^= 0x1e;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void testClockOrder() {
        mixState ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicRun() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x40, the same constant as panicRun. One call of each, in either order, leaves mixState
     * where it started, even though panicRun exits by throwing.
     */
    Date peekDate() {
        mixState ^= 0x40;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    void watchClockOrder() {
        mixState ^= 0x33;
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 0x29;
        return new Date();
    }

    void spinIdle() {
        mixState ^= 0x27;
        // The loop body is empty, so the XOR above is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x5b;
        // 0x5b is 91, which is bits 0, 1, 3, 4 and 6. From 0, one call yields 91 and a second
        // yields 0.
        for (int i = 0; i < 10; i++) {
        }
    }
}
