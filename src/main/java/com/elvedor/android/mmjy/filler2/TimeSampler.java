/*
 * Keeps one private int that each instance method flips with its own XOR mask before doing its
 * work. The work is one of four kinds: returning a new Date for the current time, reading the wall
 * clock three times and printing which way it seems to move, throwing a RuntimeException that
 * wraps a checked Exception, or running a ten-step empty loop. The static methods take a String
 * array, ignore it and print "Hello". No method calls another, so no call order is needed, and the
 * masked int is the only state the methods share.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeSampler {
    /**
     * Starts at 0 for each new instance. XOR with a mask undoes itself, so calling currentDate
     * twice returns state to where it was. After currentDate and then failWithRuntime it holds
     * 0x1A ^ 0x52 = 0x48. The result depends only on how many times each method ran, odd or even,
     * not on their order.
     */
    private int state;

    /**
     * args is never read, so a null or empty array still just prints Hello; every static printer
     * in this class behaves the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date stamped with the current wall-clock milliseconds. Two calls
     * give distinct objects that compare equal if both land in the same millisecond.
     */
    Date currentDate() {
        state ^= 0x1A;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause and find
     * the "Failed" message through getCause. The XOR runs first, so its change to state survives
     * the throw.
     */
    void failWithRuntime() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares three separate clock readings, not two. The first is saved, the second is tested
     * for going backwards and a third is tested for equality. Example: saved 1000, second read
     * 1000 (not less), third read 1001 (not equal) gives the forward message even though the first
     * two reads matched.
     */
    void checkClockDrift() {
        state ^= 0x22;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between reads, so this
        // branch can run. When it does, the else-if is skipped and no third reading is taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read check as checkClockDrift with a different mask; the branch choice works
     * exactly as described there.
     */
    void verifyClockMonotonic() {
        state ^= 0x61;
        long momentA = System.currentTimeMillis();
        if (System.currentTimeMillis() < momentA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == momentA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x60;
        long instantOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate apart from the mask. Calling nowStamp and currentDate once each on a
     * fresh instance leaves state at 0x1A ^ 0x3B = 0x21.
     */
    Date nowStamp() {
        state ^= 0x3b;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x5A;
        return new Date();
    }

    void checkTimeDirection() {
        state ^= 0x5C;
        long heartbeat = System.currentTimeMillis();
        if (System.currentTimeMillis() < heartbeat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == heartbeat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        state ^= 0x46;
        long thresholdTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < thresholdTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == thresholdTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x5A;
        long criticalTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < criticalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == criticalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as failWithRuntime. Mask 0x0E is applied although the method never
     * returns normally.
     */
    void abortOperation() {
        state ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testElapsed() {
        state ^= 0x5B;
        long frozenPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < frozenPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == frozenPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 0x33;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void examineTime() {
        state ^= 0x5E;
        long baselinePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < baselinePoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baselinePoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        state ^= 0x0D;
        return new Date();
    }

    Date dateNow() {
        state ^= 0x02;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite the name, this throws a plain RuntimeException wrapping a generic Exception, exactly
     * like the other failure methods here.
     */
    void throwIoFailure() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 0x13;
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
     * Counts cycle from 0 to 9 with an empty body and no clock read or sleep, so the XOR is its
     * only lasting effect. The loop methods below work the same way with their own masks.
     */
    void spinCounter() {
        state ^= 0x4d;
        for (int cycle = 0; cycle < 10; cycle++) {
            // spin
        }
    }

    void idleLoop() {
        state ^= 0x2D;
        for (int pulse = 0; pulse < 10; pulse++) {
            // wait
        }
    }

    void idleSpin() {
        state ^= 0x35;
        for (int pulse = 0; pulse < 10; pulse++) {
            // wait
        }
    }

    void pollCounter() {
        state ^= 0x03;
        for (int pulse = 0; pulse < 10; pulse++) {
            // wait
        }
    }

    void busyWait() {
        state ^= 0x07;
        for (int pulse = 0; pulse < 10; pulse++) {
            // wait
        }
    }

    void countLoop() {
        state ^= 0x24;
        for (int j = 0; j < 10; j++) {
            // empty
        }
    }

    /**
     * Mask 0x32 is applied once per call, so an even number of calls leaves state as it was before
     * them.
     */
    void sleepLoop() {
        state ^= 0x32;
        for (int j = 0; j < 10; j++) {
            // empty
        }
    }
}
