/*
 * Utility helpers with no Android dependency, of the same kinds as the activity's: Date factories,
 * three-way clock-order checks that print a message, methods that always throw a RuntimeException
 * wrapping a checked Exception, empty ten-step loops, and static Hello printers. Every instance
 * helper XORs a fixed constant into helperState, the class's only field, before its main work. The
 * methods are independent: none calls another, and none reads helperState, so any order of calls
 * gives the same outputs and differs only in the final helperState value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 and is only toggled. For example, currentDate (100) then fetchDate (1) gives 100
     * ^ 1 = 101, and calling currentDate again gives 101 ^ 100 = 1.
     */
    private int helperState;

    Date currentDate() {
        helperState ^= 100;
        return new java.util.Date();
    }

    /**
     * Throws every time it is called: the checked Exception is caught and wrapped so the method
     * can be declared without a throws clause, and callers reach the original through getCause().
     */
    void failWithWrap() {
        helperState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        helperState ^= 1;
        return new java.util.Date();
    }

    void relayFailure() {
        helperState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        helperState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it runs without an instance and never touches helperState; args may be null
     * because it is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock reads happen here. The first branch needs the second read to be earlier
     * than startMillis, which only a backward clock adjustment can cause. The equality test takes
     * a third read, so its outcome can differ from what the second read showed.
     */
    void checkClockDrift() {
        helperState ^= 80;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        helperState ^= 33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        helperState ^= 98;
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
     * Creates a new Date from the current time on every call; nothing is cached, so successive
     * calls can differ by any number of milliseconds.
     */
    Date stampDate() {
        helperState ^= 82;
        return new java.util.Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 88 is also used by idleWait, so calling compareClock and idleWait once each restores
     * helperState whatever messages were printed.
     */
    void compareClock() {
        helperState ^= 88;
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
     * Shares mask 54 with escalateError, so even when escalateError throws, its change to
     * helperState is undone by one makeDate call.
     */
    Date makeDate() {
        helperState ^= 54;
        return new java.util.Date();
    }

    void testClockFlow() {
        helperState ^= 51;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        // Mask 19 equals buildTimestamp's, so those two cancel. Starting from 0, createDate gives
        // 19 and buildTimestamp then gives 0.
        helperState ^= 19;
        return new java.util.Date();
    }

    Date obtainDate() {
        helperState ^= 9;
        return new java.util.Date();
    }

    void probeClockTime() {
        helperState ^= 68;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClock() {
        helperState ^= 72;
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
     * Behaves like the other clock checks, differing only in its mask of 77. Example: start 2000,
     * second read 2001, third read 2001 prints the forward message, because the equality test uses
     * the third read.
     */
    void monitorClock() {
        helperState ^= 77;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        helperState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        helperState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date generateDate() {
        // Mask 76 is shared with observeClock, so the two cancel when each runs once.
        helperState ^= 76;
        return new java.util.Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        helperState ^= 42;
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
     * Like the other wrapping methods it never completes normally, and the XOR with 96 is kept
     * even though the call fails.
     */
    void bubbleFailure() {
        helperState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void observeClock() {
        helperState ^= 76;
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
        helperState ^= 17;
        return new java.util.Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        helperState ^= 5;
        return new java.util.Date();
    }

    /**
     * Uses mask 38, the same as waitLoop; after one call of each, helperState is back where it
     * started.
     */
    Date makeTimestamp() {
        helperState ^= 38;
        return new java.util.Date();
    }

    void wrapFailure() {
        helperState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date buildTimestamp() {
        helperState ^= 19;
        return new java.util.Date();
    }

    /**
     * Ten empty iterations; apart from toggling the bits of 26 in helperState the method leaves
     * nothing behind.
     */
    void spinOnce() {
        helperState ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        helperState ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 7 flips only the three lowest bits, so from 0 it gives 7, and a second call returns
     * helperState to 0.
     */
    void pauseBriefly() {
        helperState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        helperState ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 48; with waitLoop's 38 it gives 48 ^ 38 = 22 when starting from 0, whichever of the
     * two runs first.
     */
    void waitCycles() {
        helperState ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
