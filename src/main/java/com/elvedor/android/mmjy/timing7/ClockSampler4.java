/*
 * Offers the same kinds of probes as a set of members over the counter mixValue: three-read clock
 * comparisons that print a verdict, Date getters, methods that always throw, no-op loops and
 * static "Hello" printers. Each instance method XORs a fixed constant into mixValue before doing
 * its work. Because XOR commutes, the field's final value depends only on how many times each
 * method ran, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Holds the running XOR of every constant applied so far. rethrowCaught and breakFault both
     * use 0x26, so one call of each cancels out, and so do noopLoop and sleepTicks with 0x38.
     */
    private int mixValue;

    /**
     * Each call returns a new Date for the current instant, so two calls within the same
     * millisecond give equal but separate objects.
     */
    Date captureDate() {
        mixValue ^= 0x57;
        return new Date();
    }

    void failAndWrap() {
        mixValue ^= 0x19;
        // The thrown RuntimeException keeps the "Failed" Exception as its getCause(). Its own
        // message is that cause's toString, which reads java.lang.Exception: Failed. Callers that
        // catch RuntimeException can unwrap it to reach the original.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMono() {
        mixValue ^= 0x45;
        long regionStart = System.currentTimeMillis();
        // When all three reads return the same value, for example 5000 each time, the middle
        // message prints. This happens often because successive currentTimeMillis calls frequently
        // fall within the same millisecond. Nothing is returned, so the printed line is the only
        // result.
        if (System.currentTimeMillis() < regionStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == regionStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareMonoClock() {
        mixValue ^= 0x22;
        long susStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < susStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == susStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and writes one line to standard output. It is safe to call with null, and it
     * reads no fields.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        mixValue ^= 9;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    void throwCaught() {
        mixValue ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCaught() {
        mixValue ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashCaught() {
        mixValue ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read test with constant 0x5a. The saved start value is local, so repeated calls
     * never compare against one another.
     */
    void verifyClockFlow() {
        mixValue ^= 0x5a;
        long chunkBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < chunkBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == chunkBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultRun() {
        mixValue ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        mixValue ^= 0x49;
        return new Date();
    }

    void wrapFault() {
        mixValue ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x1f matches stallCycles, so this throwing method and that no-op loop toggle exactly the
     * same five low bits.
     */
    void signalFault() {
        mixValue ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFault() {
        mixValue ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicFault() {
        mixValue ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClockFlow() {
        mixValue ^= 0x4d;
        long regionBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < regionBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == regionBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakFault() {
        mixValue ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        mixValue ^= 0x3b;
        return new Date();
    }

    void tripFault() {
        mixValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date copyStamp() {
        mixValue ^= 0x44;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void rejectFault() {
        // Flips only bit 0. Many other constants here are odd as well, so that bit alone cannot
        // show which method ran.
        mixValue ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockFlow() {
        mixValue ^= 0x11;
        long beginMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockFlow() {
        mixValue ^= 0x1e;
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void collapseFault() {
        mixValue ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void judgeClockFlow() {
        mixValue ^= 0x29;
        long susStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < susStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == susStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * i runs from 0 to 9 with an empty body and leaves nothing behind. Only the XOR changes state.
     */
    void idleSpin() {
        mixValue ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        mixValue ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        mixValue ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixValue ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixValue ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        mixValue ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void noopLoop() {
        mixValue ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTicks() {
        mixValue ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTicks() {
        mixValue ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        // 0x64 is 100, which is bits 2, 5 and 6. A second call cancels the first.
        mixValue ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
}
