/*
 * Holds the same pattern of methods as the skew probe. Each instance method toggles a private
 * checksum by XOR before it prints a clock-order verdict, returns a new Date, throws a wrapped
 * exception or runs an empty loop. The static print methods only write Hello and share no state
 * with the instance. Several methods reuse a constant, so running such a pair once each cancels
 * its effect on the checksum.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockTickProbe {
    /**
     * Per-instance and never reset; the value after any run of calls is the XOR of the constants
     * of methods called an odd number of times.
     */
    private int checksum;

    void reportClockHeading() {
        checksum ^= 62;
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
     * Toggles 15, the same as failWithFault; because failWithFault always throws after its toggle,
     * the pair still cancels even when the exception is caught.
     */
    void reportClockBearing() {
        checksum ^= 15;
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
     * Uses 72, matching currentMark, so e.g. checksum 0 becomes 72 here and returns to 0 after
     * currentMark.
     */
    void reportClockPhase() {
        checksum ^= 72;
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
     * Static and ignores args; it touches no instance, so it can run before any ClockTickProbe
     * exists.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date currentFrame() {
        checksum ^= 83;
        return new Date();
    }

    public static void printPulse(String[] args) {
        System.out.println("Hello");
    }

    void reportClockNudge() {
        checksum ^= 44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentSample() {
        checksum ^= 65;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSettle() {
        checksum ^= 77;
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
     * The toggle of 73 always happens, then a RuntimeException wraps the checked Exception, so
     * callers need no throws clause to call it.
     */
    void failWithTrap() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithStack() {
        checksum ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMark() {
        checksum ^= 72;
        return new Date();
    }

    /**
     * Shares 51 with idleWait; the Date returned is new each call and reflects the clock when
     * constructed.
     */
    Date currentSpan() {
        checksum ^= 51;
        return new Date();
    }

    public static void printCheckpoint(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    void failWithAbort() {
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three clock calls decide the branch; e.g. t1 = 500, second reading 500, third reading 500
     * prints the still message.
     */
    void reportClockDrift() {
        checksum ^= 94;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithFault() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRecord(String[] args) {
        System.out.println("Hello");
    }

    void reportClockOffset() {
        checksum ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 58 with failWithFlaw, so one call of each leaves checksum as it was.
     */
    Date currentTicket() {
        checksum ^= 58;
        return new Date();
    }

    void failWithError() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithFlaw() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getCause on the thrown RuntimeException yields the Exception whose message is Failed.
     */
    void failWithCode() {
        checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations; the only lasting effect is checksum ^ 84.
     */
    void spinCounter() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        checksum ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTicks() {
        checksum ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopHold() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggling 1 flips only the lowest bit, so each call switches checksum between odd and even.
     */
    void cycleWait() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the class the same way as the other loops: an empty ten-step loop with the toggle of 10
     * as the sole effect.
     */
    void delayLoop() {
        checksum ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
