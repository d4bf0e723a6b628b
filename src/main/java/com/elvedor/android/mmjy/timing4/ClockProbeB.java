/*
 * Holds one int, toggleState, that each instance method flips with a fixed XOR mask and then
 * either returns a new Date of the current time, compares repeated System.currentTimeMillis
 * readings and prints the result, throws a RuntimeException wrapping a checked Exception, or spins
 * an empty ten-step loop. The static greeting methods print "Hello" and leave toggleState alone.
 * Nothing reads toggleState, so no call order is required; a mask applied twice undoes itself.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeB {
    /**
     * Changes only through XOR, so it reflects which masks were applied an odd number of times;
     * takeDate (0x3b) followed by readNow (0x1b) leaves 0x20, and a second readNow restores 0x3b.
     */
    private int toggleState = 0;

    Date takeDate() {
        toggleState = toggleState ^ 0x3b;
        // A new Date is built on every call, so each caller gets its own mutable object set to the
        // time of the call.
        return new Date();
    }

    /**
     * Prints a fixed line regardless of args, which may be null since it is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        toggleState = toggleState ^ 0x35;
        // The throw is caught immediately and rethrown as an unchecked RuntimeException carrying
        // it as the cause, so callers need no catch or throws clause, yet every call still ends in
        // an exception. The XOR above is kept, since it ran before the throw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        toggleState = toggleState ^ 0x15;
        // Only t1 is stored; the checks below each take a new reading, so the < test and the ==
        // test see different clock values.
        long t1 = System.currentTimeMillis();
        // Only a backward wall-clock change between the two reads makes this true;
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        toggleState = toggleState ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        // Mask 0x45 is the same as cycleLoop's, so calling both leaves toggleState unchanged.
        toggleState = toggleState ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimes() {
        toggleState = toggleState ^ 0x50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapper() {
        // Shares mask 0x25 with spinCycle; the pair cancels.
        toggleState = toggleState ^ 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashQuietly() {
        toggleState = toggleState ^ 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        toggleState = toggleState ^ 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        // Mask 0x1b also belongs to readNow, so raiseWrapped and readNow undo each other.
        toggleState = toggleState ^ 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        toggleState = toggleState ^ 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        toggleState = toggleState ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        toggleState = toggleState ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow() {
        toggleState = toggleState ^ 0x3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampCurrent() {
        toggleState = toggleState ^ 0x5;
        // Each Date-returning method differs from the others only by its mask; the returned time
        // is whatever the clock reads at allocation.
        return new Date();
    }

    Date readCurrent() {
        toggleState = toggleState ^ 0x55;
        return new Date();
    }

    Date sampleCurrent() {
        toggleState = toggleState ^ 0x64;
        return new Date();
    }

    Date captureCurrent() {
        toggleState = toggleState ^ 0x34;
        return new Date();
    }

    Date pollCurrent() {
        toggleState = toggleState ^ 0x17;
        return new Date();
    }

    void crashFast() {
        toggleState = toggleState ^ 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorOut() {
        toggleState = toggleState ^ 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorFast() {
        toggleState = toggleState ^ 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotCurrent() {
        toggleState = toggleState ^ 0x5e;
        return new Date();
    }

    Date peekCurrent() {
        toggleState = toggleState ^ 0x38;
        return new Date();
    }

    void checkTimeLeap() {
        toggleState = toggleState ^ 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNow() {
        toggleState = toggleState ^ 0x1b;
        return new Date();
    }

    void verifyTimeFlow() {
        toggleState = toggleState ^ 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        toggleState = toggleState ^ 0x2d;
        return new Date();
    }

    void idleCycle() {
        toggleState = toggleState ^ 0x57;
        // The loop has an empty body and leaves nothing behind, so the XOR is the whole effect of
        // the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        toggleState = toggleState ^ 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        toggleState = toggleState ^ 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        toggleState = toggleState ^ 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pumpLoop() {
        toggleState = toggleState ^ 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        // Same mask as failWrapper, so one call of each restores toggleState.
        toggleState = toggleState ^ 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateCycle() {
        toggleState = toggleState ^ 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        // Last loop method; like the rest it runs ten empty iterations after the flip.
        toggleState = toggleState ^ 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
}
