/*
 * Collects instance methods that hand out fresh Date objects, print which way the clock seemed to
 * move, throw an unchecked wrapper around a checked Exception, or spin briefly, plus static
 * printers that emit one fixed line. The only state is the private flags field, which each
 * instance method changes by XOR with its own constant before doing anything else. Because XOR can
 * be undone, the field holds the parity of calls per method rather than a count. No call order is
 * required.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockTracer {
    /**
     * Each instance starts with its own zero value. Because XOR cancels in pairs, two calls to
     * throwFirst leave it at 0 again, while throwFirst then snapshotDate gives 0x37 ^ 0x06 = 0x31.
     * Unsynchronised updates from several threads can be lost.
     */
    private int flags;

    /**
     * The args parameter is never read, so any array or null gives the same single line on
     * standard output.
     */
    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception cannot escape a method without a throws
     * clause, so it is wrapped in a RuntimeException that keeps it as the cause.
     */
    void throwFirst() {
        // The toggle comes before the throw, so the field still changes on every call even though
        // none completes normally.
        flags ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current time. Two calls within the same millisecond
     * give equal but distinct objects.
     */
    Date snapshotDate() {
        flags ^= 0x06;
        return new Date();
    }

    Date recentDate() {
        flags ^= 0x38;
        return new Date();
    }

    Date freshDate() {
        flags ^= 0x07;
        return new Date();
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times. The first reading is the reference, and the branch tests
     * each take a new one.
     */
    void checkTimeWarp() {
        flags ^= 0x01;
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was moved backwards between the two reads, for example by a
        // manual or network time adjustment.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping behaviour as throwFirst. The cause's message is Failed, and the
     * RuntimeException's own message comes from the cause's toString.
     */
    void throwQuiet() {
        flags ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReport() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date epochDate() {
        flags ^= 0x09;
        return new Date();
    }

    Date clockDate() {
        flags ^= 0x2B;
        return new Date();
    }

    Date dateBuffer() {
        flags ^= 0x56;
        return new Date();
    }

    void throwAgain() {
        flags ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printBienvenue(String[] args) {
        System.out.println("Hello");
    }

    void throwBuried() {
        flags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical in control flow to checkTimeWarp. Only the XOR constant applied to flags differs.
     */
    void checkTimeSync() {
        flags ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaught() {
        flags ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRaised() {
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDelta() {
        flags ^= 0x44;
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
     * Returns the time of this call, not of any start-up, because it simply builds a new Date.
     */
    Date bootDate() {
        flags ^= 0x1D;
        return new Date();
    }

    void checkTimeLag() {
        flags ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {
        flags ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createdDate() {
        flags ^= 0x5D;
        return new Date();
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutations(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBias() {
        flags ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date modifiedDate() {
        flags ^= 0x0C;
        return new Date();
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Spins through ten empty iterations after toggling flags. It neither blocks nor yields the
     * thread.
     */
    void pulse() {
        flags ^= 0x4A;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void tick() {
        flags ^= 0x06;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void beat() {
        flags ^= 0x0E;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void throb() {
        flags ^= 0x3E;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void idleWait() {
        flags ^= 0x3F;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void flutter() {
        flags ^= 0x1A;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void blink() {
        flags ^= 0x3E;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void sleepCycle() {
        flags ^= 0x5D;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void flicker() {
        flags ^= 0x04;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    /**
     * The constant here matches spinWait in TimeProbe12, but flags is a separate field per
     * instance, so the two never interact.
     */
    void pulsate() {
        flags ^= 0x3A;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }
}
