/*
 * Holds a set of unrelated instance methods. Each flips bits of a private int with its own XOR
 * constant, then either returns a new Date, prints a verdict on consecutive wall-clock readings,
 * throws a wrapped exception, or loops ten times doing nothing. Static print methods share no
 * state and only write "Hello" to standard output. No method's result feeds into another, so any
 * call order works. The field is the only thing that persists between calls, and it changes the
 * same way whether the method returns or throws.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class FailureNoise {

    /**
     * Defaults to 0. XOR with the same constant twice undoes itself, and several constants repeat.
     * For example, 0x2D appears in measureClockSkew, raiseDelayedFault and spinCycleE, so calling
     * all three leaves 0x2D set (0 ^ 0x2D ^ 0x2D ^ 0x2D = 0x2D).
     */
    private int mixState;

    void probeClockDirection() {
        mixState ^= 0x11;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // True only when the clock moved backwards between the two adjacent readings, such as
        // after a system time change.
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line for any args, including null, because args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void measureClockSkew() {
        mixState ^= 0x2D;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockGap() {
        mixState ^= 0x56;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR happens before the throw, so the toggle persists. The method always ends with a
     * RuntimeException whose cause is the checked Exception "Failed".
     */
    void raiseSilentFault() {
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current time, so two calls never share an object. Their
     * times are equal when both calls fall within the same millisecond.
     */
    Date nextStamp() {
        mixState ^= 0x33;
        return new Date();
    }

    void raiseQuietFault() {
        mixState ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockEdges() {
        mixState ^= 0x5B;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseDelayedFault() {
        mixState ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackClockStep() {
        mixState ^= 0x19;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x63 with raiseDeferredFault, so calling both restores mixState. Each call throws,
     * though, so a caller must catch the RuntimeException from the first to reach the second.
     */
    void raiseQueuedFault() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStagedFault() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClockRate() {
        mixState ^= 0x2E;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseLateFault() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDeferredFault() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void raiseBufferedFault() {
        mixState ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSealedFault() {
        mixState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x56 also appears in sampleClockGap and issueStamp, so any two of the three cancel out.
     */
    void raiseChainedFault() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        mixState ^= 0x12;
        return new Date();
    }

    void raiseRemoteFault() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackClockPhase() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueStamp() {
        mixState ^= 0x56;
        return new Date();
    }

    Date readStamp() {
        mixState ^= 0x1D;
        return new Date();
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mixState ^= 0x61;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        mixState ^= 0x17;
        return new Date();
    }

    void raiseBlockedFault() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPrologue(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty loop of ten passes; nothing but the XOR is observable afterwards.
     */
    void spinCycleA() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinCycleB() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinCycleC() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinCycleD() {
        mixState ^= 0x5A;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinCycleE() {
        mixState ^= 0x2D;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinCycleF() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinCycleG() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * 0x57 occurs nowhere else in this class, so only another call to this method undoes its
     * toggle.
     */
    void spinCycleH() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
