/*
 * Holds instance methods that each toggle bits of the private state field by XOR with a fixed
 * constant, then do one small job. The jobs are comparing successive System.currentTimeMillis
 * readings and printing which way time appeared to move, returning a new Date, throwing a checked
 * exception wrapped in a RuntimeException, or running an empty ten-step loop. Static methods only
 * print Hello and leave state alone. Methods are independent of each other and of call order.
 * Since XOR is its own inverse, the final state depends only on how many times, odd or even, each
 * constant was applied.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DriftMonitor {

    /**
     * Begins at 0 and is only XORed. For example, from 0, checkClockDrift gives 0x01, and
     * checkClockSkew then gives 0x01 ^ 0x11 = 0x10.
     */
    private int state;

    void checkClockDrift() {
        this.state ^= 0x01;
        // Baseline reading; the tests below each take another reading instead of sharing one.
        long t1 = System.currentTimeMillis();
        // A reading below t1 can only occur if the system clock was adjusted backwards between
        // calls, because currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed only when the third reading equals t1, meaning every read so far fell in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome. With t1 = 500, a second reading of 500 and a third of
            // 501 end up here, so the verdict can lag the readings that were compared first.
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockSkew() {
        this.state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so it accepts null; output is always the single line Hello.
     */
    public static void printHiThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date stamped with the current time; 0x32 is shared with fetchDate, so
     * calling both once restores state.
     */
    Date currentDate() {
        this.state ^= 0x32;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.state ^= 0x36;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        this.state ^= 0x61;
        // The throw inside try is always caught by the catch below, so the method always ends with
        // an exception and never returns.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, which lets
            // the method omit a throws clause; getCause() returns the Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }


    Date snapshotDate() {
        // Each call yields a distinct Date object; 0x5a is applied once per call.
        this.state ^= 0x5a;
        return new Date();
    }

    public static void printMessage(String[] args) {
        // Same output as the other static printers: one line reading Hello.
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.state ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        this.state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        this.state ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        // The XOR runs before the exception, so state changes even though the call fails; catching
        // and calling again flips the same bits back.
        this.state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseWrapped() {
        this.state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date readDate() {
        this.state ^= 0x4a;
        return new Date();
    }

    void checkClockOffset() {
        this.state ^= 0x0d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        this.state ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowNested() {
        this.state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockStep() {
        // Uses 0x01, as checkClockDrift does, so running both once leaves state as it was before
        // either.
        this.state ^= 0x01;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        // Ignores args and prints Hello.
        System.out.println("Hello");
    }

    void abortWrapped() {
        this.state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date readTimestamp() {
        this.state ^= 0x27;
        return new Date();
    }

    Date nowDate() {
        // 0x3b is also pauseCycle's constant: from 0, nowDate gives 0x3b and pauseCycle returns
        // state to 0.
        this.state ^= 0x3b;
        return new Date();
    }

    void checkClockHealth() {
        this.state ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        // Shares 0x24 with rethrowNested, so a completed queryDate and a caught rethrowNested
        // cancel each other.
        this.state ^= 0x24;
        return new Date();
    }

    void checkClockSync() {
        this.state ^= 0x58;
        // Same three-reading comparison as the other clock checks; only the XOR constant differs.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        this.state ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBound() {
        this.state ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        // Prints Hello; args is untouched.
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        this.state ^= 0x32;
        // The returned Date is new on every call, so callers may keep or change it without
        // affecting later results.
        return new Date();
    }


    void spinWait() {
        this.state ^= 0x39;
        // i is declared outside the loop, reaches 10 after ten passes with an empty body, and is
        // then discarded.
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        // With 0x02, starting from 0x01 after checkClockDrift, idleCycle leaves state at 0x03.
        this.state ^= 0x02;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.state ^= 0x4b;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        this.state ^= 0x3b;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        this.state ^= 0x29;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        this.state ^= 0x3f;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        // From 0, yieldCycle gives 0x06, and a second call gives 0 again.
        this.state ^= 0x06;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }


}
