/*
 * Methods here share the one state field, each XORing a fixed constant into it before doing its
 * work: taking clock readings and printing how later ones compare with the first, returning a new
 * Date, throwing a wrapped "Failed" exception, or looping ten times with no body. The static
 * greeting methods stand apart and touch nothing but standard output. Because XOR commutes, the
 * final value of state is the same for any order of the same calls.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockReporter {

    /**
     * Three methods XOR 0x1a (failWithRuntime, fetchCurrentTimestamp, waitCycles): from 0, one
     * call gives 0x1a, two give 0, and three give 0x1a again. Updates are not synchronized.
     */
    private int state;

    /**
     * No instance and no use of args; each of these static printers writes one line and returns.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // State flips before the exception, so a caller that catches the RuntimeException still
        // sees the changed value on this object.
        state ^= 0x08;
        // The checked Exception is caught at once and becomes the cause of an unchecked
        // RuntimeException, so no throws clause is needed and the call always fails.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void sampleClockSkew() {
        state ^= 0x21;
        // t1 anchors the comparison; both conditions below read the clock again, so up to three
        // readings are taken.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        // verifyClockSkew shares 0x02 with nowTimestamp, so one call of each leaves state
        // unchanged.
        state ^= 0x02;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x0e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void probeClockSkew() {
        state ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 0x59;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchTimestamp() {
        state ^= 0x0d;
        // Returns a new Date stamped at call time; every call allocates, so two results are never
        // the same object.
        return new Date();
    }

    void crashWithError() {
        state ^= 0x3c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readTimestamp() {
        state ^= 0x4b;
        return new Date();
    }

    Date recentTimestamp() {
        state ^= 0x4e;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x2b;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date nowTimestamp() {
        state ^= 0x02;
        return new Date();
    }

    Date sampleTimestamp() {
        state ^= 0x2a;
        return new Date();
    }

    Date takeTimestamp() {
        state ^= 0x2d;
        return new Date();
    }

    Date peekTimestamp() {
        state ^= 0x12;
        return new Date();
    }

    void reportClockSkew() {
        state ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkew() {
        state ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchLatestTimestamp() {
        state ^= 0x13;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        state ^= 0x1a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchRecentTimestamp() {
        state ^= 0x37;
        return new Date();
    }

    Date fetchCurrentTimestamp() {
        state ^= 0x1a;
        return new Date();
    }

    void spinWait() {
        state ^= 0x0e;
        // Same constant as raiseFailure, 0x0e; the empty loop adds no other effect.
        for (int i=0; i<10; i++) {}
    }

    void idleLoop() {
        state ^= 0x5a;
        for (int i=0; i<10; i++) {}
    }

    void busyWait() {
        state ^= 0x60;
        for (int i=0; i<10; i++) {}
    }

    void pauseBriefly() {
        state ^= 0x26;
        for (int i=0; i<10; i++) {}
    }

    void stallCycles() {
        state ^= 0x30;
        for (int i=0; i<10; i++) {}
    }

    void burnCycles() {
        state ^= 0x25;
        for (int i=0; i<10; i++) {}
    }

    void waitCycles() {
        state ^= 0x1a;
        for (int i=0; i<10; i++) {}
    }

    void delayLoop() {
        state ^= 0x55;
        for (int i=0; i<10; i++) {}
    }

    void churnCycles() {
        // 0x01 flips only the lowest bit of state, so this method alone toggles state between even
        // and odd.
        state ^= 0x01;
        for (int i=0; i<10; i++) {}
    }
}
