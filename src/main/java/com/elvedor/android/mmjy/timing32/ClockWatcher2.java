/*
 * Holds a set of small routines that each XOR a fixed constant into one private int and then do
 * one fixed job. The jobs are: return a new Date, compare wall-clock readings and print which way
 * time moved, throw a wrapped exception, or run an empty ten-step loop. The static greeting
 * methods only print. Since XOR undoes itself, the int records only which methods ran an odd
 * number of times, regardless of order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Starts at 0 and changes only by XOR. Pairs that share a constant cancel each other, such as
     * escalateFailure and signalFailure with 0x19, or readTimestamp and burnCycles with 0x62.
     */
    private int watchMode;

    /**
     * The args array is never read, so null or empty input prints the same line; the other
     * greeting methods are identical.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date fixed at the moment of the call, to the millisecond, so callers never
     * share an instance; the seven Date methods after it repeat this.
     */
    Date currentDate() {
        watchMode ^= 0x5d;
        return new Date();
    }

    Date sampleTimestamp() {
        watchMode ^= 0x4b;
        return new Date();
    }

    Date queryDate() {
        watchMode ^= 0x61;
        return new Date();
    }

    Date readTimestamp() {
        watchMode ^= 0x62;
        return new Date();
    }

    Date fetchDate() {
        watchMode ^= 0x5b;
        return new Date();
    }

    /**
     * XOR with 1 flips only the lowest bit, e.g. 8 becomes 9 and 9 becomes 8.
     */
    Date recordDate() {
        watchMode ^= 1;
        return new Date();
    }

    Date nowTimestamp() {
        watchMode ^= 0x18;
        return new Date();
    }

    Date currentTimestamp() {
        watchMode ^= 8;
        return new Date();
    }

    /**
     * Stores one clock reading, then takes a fresh one for each test, so the equality branch sees
     * a newer reading than the less-than test. Two readings in the same millisecond print the
     * "stood still" line. A clock set backwards between calls prints the first message. The other
     * comparison methods repeat this with other constants.
     */
    void checkClockDirection() {
        watchMode ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        watchMode ^= 0x1d;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5f with reportTimeFlow, so calling both restores the field.
     */
    void inspectClockSkew() {
        watchMode ^= 0x5f;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        watchMode ^= 0x5f;
        long refTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < refTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        watchMode ^= 0x4b;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift() {
        watchMode ^= 0x45;
        long measure = System.currentTimeMillis();
        if (System.currentTimeMillis() < measure) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == measure) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles the field before throwing, so the change stays. Every call ends with a
     * RuntimeException wrapping a checked Exception whose message is "Failed", reachable through
     * getCause(). The following failure methods do the same.
     */
    void throwFailure() {
        watchMode ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        watchMode ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        watchMode ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        watchMode ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        watchMode ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailure() {
        watchMode ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        watchMode ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        watchMode ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop over a local counter leaves no state behind, so the XOR is the only lasting
     * effect; the later loop methods differ only in their constants.
     */
    void idleWait() {
        watchMode ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        watchMode ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        watchMode ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenCycles() {
        watchMode ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        watchMode ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        watchMode ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        watchMode ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        watchMode ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x4b, like sampleTimestamp and logTimeOrder, so any two of these three cancel.
     */
    void spinIdle() {
        watchMode ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

}
