/*
 * Collects instance methods that each toggle bits of the private state field with XOR and then
 * act. They test whether later clock readings fall below or equal a start time and print the
 * result, throw a RuntimeException wrapping a checked Exception, return a new Date, or run an
 * empty ten-step loop. Static methods print Hello regardless of their argument. Every method is
 * independent, and state is their only shared data.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockTracer {
    /**
     * Only ever XORed, so pairs sharing a constant cancel. newMarker and drainIdle both use 4,
     * waitIdle and tickIdle both use 0xe, and forceError and sleepIdle both use 3. From state 0,
     * newMarker makes 4 and drainIdle restores 0.
     */
    private int state;

    Date newMarker() {
        state ^= 4;
        // Builds a new Date for the current moment on every call, so callers never share one
        // instance.
        return new Date();
    }

    void checkClockDelta() {
        state ^= 0x63;
        // t1 is the reference time; each comparison below takes a fresh reading rather than
        // reusing one.
        long t1 = System.currentTimeMillis();
        // The less-than branch needs the wall clock to be set back after t1 was taken. With t1 =
        // 2000, a second read of 2000 falls through to the equality test, whose third read may
        // still be 2000 and print the standing-still message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureMarker() {
        state ^= 0x36;
        return new Date();
    }

    void raiseMarkerError() {
        // State is changed before the throw and stays changed after the exception leaves the
        // method.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the Failed exception as its cause, so callers need no
            // catch or throws for a checked type.
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so any array or null is accepted; always prints Hello with a line break,
     * as do the other static methods here.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void traceClockEdge() {
        state ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date readMarker() {
        state ^= 0xc;
        return new Date();
    }

    public static void sendHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockEdge() {
        state ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockEdge() {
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

    Date fetchMarker() {
        state ^= 0x2a;
        return new Date();
    }

    void escalateFailure() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockEdge() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleMarker() {
        state ^= 0x27;
        return new Date();
    }

    void signalError() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekMarker() {
        state ^= 0x39;
        return new Date();
    }

    void abortFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainMarker() {
        state ^= 0x1c;
        return new Date();
    }

    void rethrowError() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        state ^= 0x3e;
        // Ten iterations with an empty body; the only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseIdle() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyPause() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void drainIdle() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hushIdle() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallIdle() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollIdle() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitIdle() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickIdle() {
        // Same constant as waitIdle, so waitIdle followed by tickIdle leaves state unchanged.
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countIdle() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void timeIdle() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepIdle() {
        // Uses the same constant 3 as forceError. If state starts at 0, forceError leaves 3 even
        // though it throws, and sleepIdle brings it back to 0.
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
