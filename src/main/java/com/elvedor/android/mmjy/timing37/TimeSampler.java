/*
 * Holds the same kinds of methods as TimeProbe2, with the int field mask in place of state. Each
 * instance method XORs a fixed constant into mask and then reads the wall clock and prints a
 * direction message, returns a new Date, throws a wrapped exception, or spins ten empty
 * iterations. The static greeting methods ignore their arguments and only print Hello. As with any
 * XOR toggling, mask depends only on how often each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeSampler {
    /**
     * Several methods share a constant: verifyTimeSkew and testMonotonicClock both use 35, and
     * getCurrentTime, triggerCrash and delayLoop all use 6. From 0, calling verifyTimeSkew and
     * then testMonotonicClock returns mask to 0.
     */
    private int mask;

    /**
     * Takes one reading into t, then up to two more. Each comparison sees a different instant, so
     * the printed message reflects successive reads, not one fixed pair.
     */
    void checkClockDrift() {
        mask ^= 25;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The XOR on mask happens even if the caller discards the returned Date.
     */
    Date getCurrentDate() {
        mask ^= 46;
        return new Date();
    }

    void compareClockReads() {
        mask ^= 8;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Every Date-returning method here builds a new Date at the moment of the call; the only
     * difference between them is the constant applied to mask.
     */
    Date getTimestamp() {
        mask ^= 96;
        return new Date();
    }

    Date getNowDate() {
        mask ^= 9;
        return new Date();
    }

    Date getClockDate() {
        mask ^= 49;
        return new Date();
    }

    /**
     * Shares 77 with yieldCycles, so one call of each leaves mask unchanged.
     */
    Date getInstant() {
        mask ^= 77;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is wrapped in RuntimeException so the method can stay
     * free of a throws clause, and the mask toggle before it is not rolled back.
     */
    void throwFailure() {
        mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTime() {
        mask ^= 6;
        return new Date();
    }

    void verifyTimeSkew() {
        mask ^= 35;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getWallDate() {
        mask ^= 95;
        return new Date();
    }

    /**
     * Static and independent of mask; args may be null or empty since it is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        mask ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        mask ^= 91;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void abortWithError() {
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeTravel() {
        mask ^= 48;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getSystemDate() {
        mask ^= 10;
        return new Date();
    }

    Date getRunDate() {
        mask ^= 87;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 6 matches getCurrentTime and delayLoop, so any two of these three cancel, while
     * all three together leave a net XOR of 6.
     */
    void triggerCrash() {
        mask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        mask ^= 12;
        return new Date();
    }

    Date getLocalDate() {
        mask ^= 37;
        return new Date();
    }

    /**
     * Despite the name, it reads System.currentTimeMillis, which follows wall time. The
     * comparisons therefore depend on system time not being adjusted between reads.
     */
    void testMonotonicClock() {
        mask ^= 35;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeFlow() {
        mask ^= 58;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void signalFailure() {
        mask ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * An empty loop from 0 to 9; nothing is returned or printed, and mask is the only field
     * touched.
     */
    void spinBriefly() {
        mask ^= 2;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycles() {
        mask ^= 20;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        mask ^= 63;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        mask ^= 65;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        mask ^= 17;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        mask ^= 53;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        mask ^= 6;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        mask ^= 90;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldCycles() {
        mask ^= 77;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 10 with getSystemDate, so a call to each restores mask.
     */
    void pollWait() {
        mask ^= 10;
        for (int i = 0; i < 10; i++) { }
    }
}
