/*
 * Works like a set of independent probes over one private int. Each instance method first XORs
 * that field with its own constant, then either returns a new Date, compares fresh
 * System.currentTimeMillis() readings and prints one of three messages, throws a RuntimeException
 * wrapping a checked Exception, or runs an empty loop. Static printers write Hello without
 * touching the field. Methods share nothing but that field and never call one another, so any
 * order of calls is allowed, and a thrown exception never undoes the XOR already applied.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeWatch {
    /**
     * Holds the combined XOR of every constant applied so far. Since each constant cancels itself,
     * the value depends only on which methods ran an odd number of times; for example, 0 ^ 22 ^ 80
     * = 70 after raiseFailure then readDate.
     */
    private int state;


    /**
     * Never returns normally: every call ends in a RuntimeException, so callers that keep running
     * must catch it.
     */
    void raiseFailure() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // one, letting the method omit a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call, so two calls give distinct objects whose times may be
     * equal within the same millisecond.
     */
    Date readDate() {
        state ^= 80;
        return new Date();
    }

    //Raises an exception from a wrapped one
    void rethrowFailure() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and cannot change the field; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        state ^= 34;
        // This first reading is the baseline for both comparisons below.
        long t = System.currentTimeMillis();
        // The clock is read again for this test and once more for the equality test, so the
        // branches compare against different moments. This first test is true only if the
        // wall-clock reading went down between the two calls.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 86;
        return new Date();
    }

    /**
     * Same check as checkClockForward; its output depends only on the clock readings.
     */
    void checkClockBackward() {
        state ^= 93;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 49;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 89;
        long uptime = System.currentTimeMillis();
        if (System.currentTimeMillis() < uptime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == uptime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 78;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the three-read comparison, differing only in the XOR constant.
     */
    void checkClockJump() {
        state ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like raiseFailure, the field is toggled first and the exception follows, so calling it twice
     * inside try blocks leaves the field unchanged.
     */
    void triggerFailure() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 45;
        long uptime = System.currentTimeMillis();
        if (System.currentTimeMillis() < uptime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == uptime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR happens whether or not the caller uses the returned Date.
     */
    Date queryDate() {
        state ^= 97;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        state ^= 54;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRead() {
        state ^= 8;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= 47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 55;
        return new Date();
    }

    Date peekDate() {
        state ^= 51;
        return new Date();
    }

    void signalFailure() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        state ^= 15;
        return new Date();
    }

    void abortWithError() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 55;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate() {
        state ^= 6;
        return new Date();
    }

    void checkClockPhase() {
        state ^= 84;
        long uptime = System.currentTimeMillis();
        if (System.currentTimeMillis() < uptime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == uptime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to the other failure methods apart from its constant; the wrapped Exception
     * carries the message Failed.
     */
    void wrapFailure() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 90;
        return new Date();
    }

    void forceFailure() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with a local counter, so nothing but the XOR outlives the call.
     */
    void idleLoop() {
        state ^= 45;

        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 57;

        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 63;

        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 58;

        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 93;

        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        state ^= 20;

        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        state ^= 95;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods, with the same shape as idleLoop and its own constant.
     */
    void yieldLoop() {
        state ^= 39;

        for (int i = 0; i < 10; i++) {
        }
    }

}
