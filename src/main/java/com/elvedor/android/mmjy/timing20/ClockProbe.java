/*
 * Keeps one int, digest, that each instance method alters by XOR with a fixed constant. After
 * that, the method either returns the current time as a Date, throws a RuntimeException wrapping a
 * checked Exception, reports whether System.currentTimeMillis went back, held or advanced between
 * reads, or runs an empty loop. Static print methods only write Hello and share no state with
 * instances. The methods impose no call order, and digest ends up depending only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe {
    /**
     * Zero until the first instance call. Four pairs share a constant and undo each other:
     * throwCheckFailure and throwStop, throwPanic and recordTimestamp, throwTrap and roundCycles,
     * and throwHalt and holdCycles.
     */
    private int digest;

    /**
     * digest changes even though every call ends in an exception. Catching the exception does not
     * roll the XOR back.
     */
    void throwCheckFailure() {
        digest ^= 22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The else-if calls currentTimeMillis again instead of reusing the first comparison's reading.
     * So with startTime 500, a second read of 500 and a third of 501 print the forward message,
     * even though the second read matched the start.
     */
    void checkClockTick() {
        digest ^= ';';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String args[]) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        digest ^= 'J';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, not a shared one. A caller that mutates the returned
     * object does not affect later results.
     */
    Date readTimestamp() {
        digest ^= '$';
        return new Date();
    }

    void checkClockSpan() {
        digest ^= 'K';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestamp() {
        digest ^= 16;
        return new Date();
    }

    Date pollTimestamp() {
        digest ^= 11;
        return new Date();
    }

    public static void printMarker(String args[]) {
        System.out.println("Hello");
    }

    void throwWarning() {
        digest ^= 'Y';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwPanic() {
        digest ^= 'H';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwAbort() {
        digest ^= 2;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date latchTimestamp() {
        digest ^= ' ';
        return new Date();
    }

    public static void printBeacon(String args[]) {
        System.out.println("Hello");
    }

    public static void printTrailer(String args[]) {
        System.out.println("Hello");
    }

    public static void printSeal(String args[]) {
        System.out.println("Hello");
    }

    Date recordTimestamp() {
        digest ^= 'H';
        return new Date();
    }

    void checkClockShift() {
        digest ^= ':';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrap() {
        digest ^= 'd';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date markTimestamp() {
        digest ^= 'I';
        return new Date();
    }

    public static void printStamp(String args[]) {
        System.out.println("Hello");
    }

    public static void printRibbon(String args[]) {
        System.out.println("Hello");
    }

    Date stampTimestamp() {
        digest ^= 'c';
        return new Date();
    }

    void throwJam() {
        digest ^= 'X';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwHalt() {
        digest ^= 31;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * A clock set back between the first two reads selects the first branch. A forward step of any
     * size lands in the last branch, since the size of the jump is not checked.
     */
    void checkClockLag() {
        digest ^= 27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCredit(String args[]) {
        System.out.println("Hello");
    }

    void throwStop() {
        digest ^= 22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshot() {
        digest ^= 'P';
        return new Date();
    }

    /**
     * The ten-pass loop has no body, so the XOR is the whole effect.
     */
    void churnCycles() {
        digest ^= '8';
        for (int x = 0; x < 10; x++) { }
    }

    void bleedCycles() {
        digest ^= '+';
        for (int x = 0; x < 10; x++) { }
    }

    void stirCycles() {
        digest ^= ',';
        for (int x = 0; x < 10; x++) { }
    }

    void tickCycles() {
        digest ^= 1;
        for (int x = 0; x < 10; x++) { }
    }

    void holdCycles() {
        digest ^= 31;
        for (int x = 0; x < 10; x++) { }
    }

    void trimCycles() {
        digest ^= '!';
        for (int x = 0; x < 10; x++) { }
    }

    void mixCycles() {
        digest ^= 'W';
        for (int x = 0; x < 10; x++) { }
    }

    void spinCycles() {
        digest ^= '`';
        for (int x = 0; x < 10; x++) { }
    }

    void sweepCycles() {
        digest ^= 5;
        for (int x = 0; x < 10; x++) { }
    }

    void roundCycles() {
        digest ^= 'd';
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Like the other cycle methods, it takes no input and returns nothing, leaving the change to
     * digest as its only effect.
     */
    void rollCycles() {
        digest ^= 14;
        for (int x = 0; x < 10; x++) { }
    }

}
