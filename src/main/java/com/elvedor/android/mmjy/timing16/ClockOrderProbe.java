/*
 * Holds four kinds of small routines that share one per-instance int, mixState. Clock probes print
 * which way System.currentTimeMillis moved. Failure routines always throw a RuntimeException that
 * wraps a checked Exception. Date routines return a fresh Date, and delay routines run ten passes
 * of an empty loop. Every instance method first XORs its own constant into mixState, so the final
 * value depends only on which toggles ran an odd number of times and not on call order; the static
 * greeting methods never touch it, and no method here needs another to have run first.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockOrderProbe {
    /**
     * Starts at 0 for each new instance. XOR undoes itself, so two methods with the same constant
     * cancel: checkClockOrder (0x30) followed by spinLoop (0x30) gives 0 ^ 0x30 ^ 0x30 = 0. Each
     * toggle is a plain read-modify-write, so an instance used from several threads needs outside
     * synchronization to keep every toggle.
     */
    private int mixState;

    void checkClockOrder() {
        mixState ^= 0x30;
        long t1 = System.currentTimeMillis();
        // Each comparison makes its own fresh clock call, so the branches test different readings
        // against t1. With t1 = 1000, a first re-read of 1000 fails "<", then a second re-read of
        // 1001 fails "==", and "moving forward" prints even though the clock had not moved at the
        // first check.
        if (System.currentTimeMillis() < t1) {
            // Reachable because currentTimeMillis follows the wall clock, which can be set back
            // between two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so mixState changes by 0x63 even though every call
        // ends in an exception.
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. Callers reach the original "Failed" exception through getCause(), and
            // the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixState ^= 0x22;
        // Each call builds a new Date set to the current time in milliseconds, so two calls give
        // distinct objects that may still hold equal times.
        return new Date();
    }

    Date readTimestamp() {
        mixState ^= 0x46;
        return new Date();
    }

    /**
     * Static, so it prints without an instance and leaves mixState alone; args is never read, so a
     * null array is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        // Uses the same constant as reportClockDirection, so calling each once leaves mixState
        // unchanged.
        mixState ^= 0x1b;
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection() {
        mixState ^= 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        mixState ^= 0x14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockMonotonic() {
        mixState ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockProgress() {
        mixState ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSequence() {
        mixState ^= 0x08;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        // Shares 0x11 with stallCycles, so the pair restores mixState.
        mixState ^= 0x11;
        return new Date();
    }

    void wrapFailureInRuntime() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClockDirection() {
        // Matches waitTicks (0x3e): from 0, auditClockDirection then waitTicks returns the field
        // to 0.
        mixState ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueTimestamp() {
        mixState ^= 0x51;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateSnapshot() {
        mixState ^= 0x27;
        return new Date();
    }

    void traceClockOrder() {
        mixState ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        mixState ^= 0x56;
        // Ten passes with an empty body change nothing outside the loop, so the method's lasting
        // effect is its 0x56 toggle.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlots() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runDelayLoop() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void skipRounds() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        // Undoes a checkClockOrder toggle, and the reverse also holds.
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTurns() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTenTimes() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRounds() {
        // 0x31 is used by no other method in this class, so only a second waitRounds call clears
        // it.
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
