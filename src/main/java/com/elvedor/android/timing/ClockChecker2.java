/*
 * Instance methods here each first flip bits of the private state field with XOR and then do one
 * small action: compare fresh system-clock readings and print the outcome, return a new Date,
 * throw an unchecked exception, or run an empty ten-step loop. The static greeting printers never
 * touch state. No method calls another, so no call order is required. Because XOR is
 * order-independent and self-inverse, state after any run of calls depends only on which methods
 * ran an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockChecker2 {

    /**
     * Starts at 0 like any int field; for example, checkClockSkew then captureTimestamp leaves
     * 0x04 ^ 0x54 = 0x50. Each update is an unsynchronized read-modify-write, so callers sharing
     * one instance across threads must order the calls themselves.
     */
    private int state;

    void throwFailure() {
        // The XOR runs before the throw, so state changes even though this method never returns
        // normally.
        state ^= 0x1e;
        // Throwing a checked Exception and catching it at once wraps it as the cause of an
        // unchecked RuntimeException, so the method always fails yet needs no throws clause; the
        // original message is reachable through getCause().
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        state ^= 0x04;
        // t1 is the first of three readings: each condition below calls the clock again, so the <
        // and == tests compare t1 with two different later readings.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSkew() {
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

    Date captureTimestamp() {
        state ^= 0x54;
        // A new Date per call holds the current time in milliseconds, so a caller changing its
        // copy cannot affect later results.
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x24;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        state ^= 0x02;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readTimestamp() {
        // Same constant as signalFailure, so calling both once returns state to its earlier value.
        state ^= 0x0d;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        state ^= 0x01;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalFailure() {
        state ^= 0x0d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        state ^= 0x06;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x19;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        state ^= 0x63;
        return new Date();
    }

    Date sampleTimestamp() {
        state ^= 0x03;
        return new Date();
    }

    Date latestTimestamp() {
        state ^= 0x58;
        return new Date();
    }

    void abortWithFailure() {
        state ^= 0x5a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void panicFailure() {
        state ^= 0x52;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void crashFailure() {
        state ^= 0x30;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        state ^= 0x38;
        return new Date();
    }

    void failWithRuntime() {
        state ^= 0x5a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        state ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        state ^= 0x5f;
        // The loop body is empty, so the XOR above is the only lasting effect on the object.
        for (int i=0; i<10; i++) {}
    }

    void idleLoop() {
        state ^= 0x55;
        for (int i=0; i<10; i++) {}
    }

    void busyWait() {
        state ^= 0x27;
        for (int i=0; i<10; i++) {}
    }

    void pauseBriefly() {
        state ^= 0x61;
        for (int i=0; i<10; i++) {}
    }

    void stallCycles() {
        state ^= 0x3a;
        for (int i=0; i<10; i++) {}
    }

    void burnCycles() {
        state ^= 0x56;
        for (int i=0; i<10; i++) {}
    }

    void waitCycles() {
        state ^= 0x33;
        for (int i=0; i<10; i++) {}
    }

    void delayLoop() {
        state ^= 0x4f;
        for (int i=0; i<10; i++) {}
    }

    void churnCycles() {
        // 0x52 matches panicFailure, so the two calls cancel each other in state.
        state ^= 0x52;
        for (int i=0; i<10; i++) {}
    }
}
