/*
 * Toggles a shared int by XOR at the start of every instance method, then does one fixed task per
 * method. The tasks are: comparing successive System.currentTimeMillis readings and printing the
 * result, returning a new Date, throwing a RuntimeException that wraps a checked Exception, or
 * looping ten times with an empty body. Static methods print Hello and ignore their argument.
 * Methods can be called in any order; the int after a series of calls depends only on which
 * methods ran an odd number of times, and several pairs use the same constant and so cancel each
 * other.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Starts at 0, and all constants here are below 0x80, so the value stays in 0 to 127. Pairs
     * with equal constants include failFast and waitCycle (0x40), readDate and testClock (0x19),
     * and watchClock and raiseFault (0x64).
     */
    private int mixKey;

    /**
     * Always ends by throwing; mixKey is toggled first, so its XOR with 0x40 survives the
     * exception unless waitCycle later applies 0x40 again.
     */
    void failFast() {
        mixKey ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current time; sampleDateAlt does the same with a
     * different constant.
     */
    Date sampleDate() {
        mixKey ^= 0x57;
        return new Date();
    }

    void raiseError() {
        mixKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock into t0, then up to twice more: the first later reading serves only the
     * less-than test and the second only the equality test.
     */
    void checkTime() {
        mixKey ^= 0x3d;
        long t0 = System.currentTimeMillis();
        // True only if the wall clock was set back between the two calls.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Printed when the equality reading still equals t0, for example t0 = 2000 and both
            // later readings 2000, meaning all calls fell within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the equality reading exceeds t0, e.g. t0 = 2000 and a reading of 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        mixKey ^= 0x12;
        return new Date();
    }

    void compareTime() {
        mixKey ^= 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x37, the same constant as pauseLong, so one call of each restores mixKey: 0x37 ^ 0x37
     * = 0.
     */
    void detectDrift() {
        mixKey ^= 0x37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        mixKey ^= 0x64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureDrift() {
        mixKey ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mixKey ^= 0xa;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixKey ^= 0xf;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stampClock() {
        mixKey ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void matchClock() {
        mixKey ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeDrift() {
        mixKey ^= 0x35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportDrift() {
        mixKey ^= 0x17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        mixKey ^= 0x19;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * These static methods print Hello, ignore args, and neither read nor write mixKey.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHey(String[] args) {
        System.out.println("Hello");
    }

    public static void logHey(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        mixKey ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortNow() {
        mixKey ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        mixKey ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwFault and fetchDate both use 0x15, so one call of each cancels; the exception thrown
     * here does not stop its toggle from counting.
     */
    void throwFault() {
        mixKey ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixKey ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFaultAlt() {
        mixKey ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x3a with sampleDateAlt; the wrapped Exception carries the message Failed, reachable
     * through getCause.
     */
    void raiseFailure() {
        mixKey ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixKey ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateAlt() {
        mixKey ^= 0x3a;
        return new Date();
    }

    Date readDate() {
        mixKey ^= 0x19;
        return new Date();
    }

    Date fetchDate() {
        mixKey ^= 0x15;
        return new Date();
    }

    Date grabDate() {
        mixKey ^= 0x21;
        return new Date();
    }

    /**
     * The loop counter is local and the body is empty, so mixKey is the only thing this changes.
     */
    void stall() {
        mixKey ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        mixKey ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant 0xd as pause; e.g. starting from 0, idleLong gives 13 and pause then returns
     * it to 0.
     */
    void idleLong() {
        mixKey ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixKey ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0xf matches inspectClock, so a spinWait after inspectClock undoes its toggle.
     */
    void spinWait() {
        mixKey ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        mixKey ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        mixKey ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
