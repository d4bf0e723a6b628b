/*
 * Follows one pattern with pulseState as the only shared state: every instance method XORs its own
 * constant into pulseState, then returns a new Date, prints one of three clock verdicts, throws a
 * wrapped exception, or runs an empty loop. The static print methods ignore their arguments and
 * state and only write Hello. The methods are independent of each other, so any call order works.
 * pulseState ends up reflecting only the set of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockPulseProbe {

    /**
     * Defaults to 0, and all constants lie below 0x80, so it stays within 0..0x7f; example:
     * fetchTimestamp then raiseError gives 0x58 ^ 0x59 = 0x01.
     */
    private int pulseState;

    void raiseFault() {
        // This XOR lands before the throw, so a caller that catches the exception still sees
        // pulseState changed by 0x3d.
        pulseState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the checked Exception as its cause, so its
            // message "Failed" is reachable through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    void probeClockPulse() {
        pulseState ^= 0x4a;
        // Each verdict branch takes a new clock reading instead of reusing one. "Time stood
        // still!" prints only when the second reading is not below t0 and the third equals t0; a
        // clock stepping forward between checks falls through to the last line.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void probeClockTick() {
        pulseState ^= 0x5c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleTimestamp() {
        pulseState ^= 0xb;
        // The Date holds the time at construction, and the XOR before it happens on every call
        // whether or not the result is used.
        return new Date();
    }

    void probeClockBeat() {
        pulseState ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseAlert() {
        pulseState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        // raiseError and raiseSignal share 0x59, so calling both leaves pulseState as if neither
        // ran, even with other calls in between, since XOR commutes.
        pulseState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        pulseState ^= 0x58;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSync() {
        pulseState ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseSignal() {
        pulseState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlag() {
        pulseState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMarker() {
        pulseState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void probeClockRate() {
        pulseState ^= 0x43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        pulseState ^= 0x45;
        return new Date();
    }

    void probeClockPhase() {
        pulseState ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseRethrow() {
        pulseState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWarning() {
        pulseState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMark(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOffset() {
        // 0x20 is also delayWait's constant, so this pair cancels in pulseState.
        pulseState ^= 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void probeClockBias() {
        pulseState ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readTimestamp() {
        pulseState ^= 0x25;
        return new Date();
    }

    Date pickTimestamp() {
        // 0x51 is shared with stallWait, so these two calls also undo each other.
        pulseState ^= 0x51;
        return new Date();
    }

    void spinWait() {
        pulseState ^= 0x8;
        // The loop has no body and writes nothing but i, so the call's only lasting effect is the
        // XOR of 0x8.
        for (int i = 0; i < 10; i++) ;
    }

    void idleWait() {
        pulseState ^= 0x50;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseWait() {
        pulseState ^= 0x23;
        for (int i = 0; i < 10; i++) ;
    }

    void holdWait() {
        pulseState ^= 0x3b;
        for (int i = 0; i < 10; i++) ;
    }

    void stallWait() {
        pulseState ^= 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldWait() {
        pulseState ^= 0x1f;
        for (int i = 0; i < 10; i++) ;
    }

    void sleepWait() {
        pulseState ^= 0x44;
        for (int i = 0; i < 10; i++) ;
    }

    void delayWait() {
        pulseState ^= 0x20;
        for (int i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        // 0x5c matches probeClockTick, so these two calls cancel each other in pulseState.
        pulseState ^= 0x5c;
        for (int i = 0; i < 10; i++) ;
    }
}
