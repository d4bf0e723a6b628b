/*
 * Groups many small instance and static helpers that each do one fixed thing: print a line
 * comparing successive clock readings, return a fresh Date for the current moment, throw an
 * unchecked exception that wraps a checked one, run an empty ten-step loop, or print a greeting.
 * None of the methods calls another, and the order of calls does not matter. The only state they
 * share is the int field mixedValue. Every instance method first XORs a fixed mask into it, and
 * the static printers never touch it.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockMonitor {

    /**
     * Starts at 0 for each new instance. Each instance method flips the bits of its own mask, so
     * applying a mask twice undoes it: 0 ^ 0x16 = 0x16, then 0x16 ^ 0x16 = 0. The field holds the
     * XOR of every mask applied an odd number of times, whatever their order.
     */
    private int mixedValue;

    /**
     * Reads the wall clock up to three times and prints one of three messages. The flip of
     * mixedValue happens before any reading, so it always takes effect, even when the printout is
     * not the expected one.
     */
    void reportClockFlow() {
        mixedValue ^= 0x16;
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, which can be set backwards
        // between two reads, so this first branch can be taken.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time at construction, so callers never share an
     * instance and may change theirs freely.
     */
    Date getCurrentDate() {
        mixedValue ^= 0x32;
        return new Date();
    }

    /**
     * Never returns normally: it flips mixedValue and then always ends by throwing a
     * RuntimeException.
     */
    void throwChainedFailure() {
        mixedValue ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception keeps this method free of a throws clause; callers
            // can reach the inner exception with message Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is never read, so any array, or null, gives the same output: the text
     * Hello on standard output.
     */
    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        mixedValue ^= 0x4e;
        return new Date();
    }

    void throwHaltedFailure() {
        mixedValue ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        mixedValue ^= 5;
        return new Date();
    }

    void throwNestedFailure() {
        mixedValue ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRaisedFailure() {
        mixedValue ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeTravel() {
        mixedValue ^= 0x5d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeferredFailure() {
        mixedValue ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void throwCaughtFailure() {
        mixedValue ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeStill() {
        mixedValue ^= 0x12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStep() {
        mixedValue ^= 0x1c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        mixedValue ^= 0x46;
        return new Date();
    }

    Date getEndDate() {
        mixedValue ^= 0x59;
        return new Date();
    }

    void throwBlockedFailure() {
        mixedValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeyAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyFriend(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSkew() {
        mixedValue ^= 0x4f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportMonotonic() {
        mixedValue ^= 0x5a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        mixedValue ^= 0x36;
        return new Date();
    }

    void reportClockForward() {
        // Uses the same mask 0x36 as getSnapshotDate, so one call of each, in either order,
        // returns mixedValue to its previous value.
        mixedValue ^= 0x36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printKonnichiwa(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date getRefreshDate() {
        mixedValue ^= 0x3e;
        return new Date();
    }

    void throwTrappedFailure() {
        mixedValue ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        mixedValue ^= 0x38;
        return new Date();
    }

    void throwStoppedFailure() {
        mixedValue ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFinalFailure() {
        mixedValue ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the only lasting effect of the call is the flip of mixedValue; i
     * is local and ends at 10.
     */
    void idleSpin() {
        mixedValue ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCycles() {
        mixedValue ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayLoop() {
        mixedValue ^= 0x2e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTicks() {
        mixedValue ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        mixedValue ^= 0x40;
        for (int i = 0; i < 10; i++) {

        }
    }

    void padCycles() {
        mixedValue ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same pattern as the other looping helpers: flip the field with its own mask, then count i
     * from 0 to 9 without doing work.
     */
    void pauseBriefly() {
        mixedValue ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }
}
