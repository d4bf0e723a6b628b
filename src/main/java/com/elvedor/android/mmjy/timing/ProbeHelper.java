/*
 * Helpers with no Android dependency, of the same kinds as in the activity: Date factories,
 * clock-order checks that print one of three messages, methods that always throw a
 * RuntimeException wrapping a checked Exception, empty ten-step loops, and static Hello printers.
 * Each instance helper XORs its own constant into probeState before doing its work. Nothing in the
 * class reads that field back, and no helper calls another, so call order matters only for the
 * final probeState value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ProbeHelper {
    /**
     * Starts at 0. For example, fetchDate (5) then currentDate (55) gives 5 ^ 55 = 50, and a
     * second fetchDate gives 50 ^ 5 = 55, because each mask toggles the same bits every time.
     */
    private int probeState;

    /**
     * Static and ignores args, so it needs no instance and accepts null; it only prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        probeState ^= 5;
        return new java.util.Date();
    }

    Date currentDate() {
        probeState ^= 55;
        return new java.util.Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the "Failed" Exception; the XOR
     * with 14 has already been applied when the exception leaves the method.
     */
    void wrapException() {
        probeState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampNow() {
        probeState ^= 9;
        return new java.util.Date();
    }

    /**
     * The comparisons each read the clock again, so the "stood still" check uses a third sample. A
     * clock that steps back after the first comparison lands in the final branch. Example: start
     * 5000, second read 5000, third read 4999 prints the forward message.
     */
    void checkClockDrift() {
        probeState ^= 97;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        probeState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseChained() {
        probeState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for now; callers may modify it without affecting any later call.
     */
    Date buildDate() {
        probeState ^= 54;
        return new java.util.Date();
    }

    void verifyClockOrder() {
        probeState ^= 43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because the catch rethrows at once, control never reaches the end of the method, and callers
     * see a RuntimeException with a checked cause.
     */
    void escalateError() {
        probeState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        probeState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        probeState ^= 65;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        probeState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDate() {
        probeState ^= 96;
        return new java.util.Date();
    }

    void chainFailure() {
        probeState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date obtainDate() {
        probeState ^= 70;
        return new java.util.Date();
    }

    void failWithWrap() {
        probeState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void relayFailure() {
        probeState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotDate() {
        probeState ^= 18;
        return new java.util.Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        probeState ^= 27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        // Mask 14 matches wrapException's. After wrapException throws, probeState holds 14 if it
        // started at 0, and one takeDate call brings it back to 0.
        probeState ^= 14;
        return new java.util.Date();
    }

    void bubbleFailure() {
        // Mask 9 is also used by timestampNow and delayTicks, so any two of these three cancel
        // each other out.
        probeState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChained() {
        probeState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way check as the other clock methods; which message prints depends on three
     * separate clock reads, not on a single elapsed value.
     */
    void testClockFlow() {
        probeState ^= 93;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations; its one lasting effect is flipping the bits of 86 in probeState.
     */
    void spinOnce() {
        probeState ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        // Shares mask 96 with createDate, so the pair leaves probeState as it found it.
        probeState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        probeState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        probeState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        probeState ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        probeState ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 71 is applied once per call, so an even number of calls leaves probeState unchanged and
     * an odd number flips those bits.
     */
    void stallLoop() {
        probeState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }
}
