/*
 * Keeps a private mixKey counter that every instance method toggles by XOR with its own constant.
 * After the XOR, each method either runs an empty ten-step loop, returns the current Date, prints
 * a comparison of successive clock reads, or throws a wrapped exception. Because XOR is
 * commutative and undoes itself, the counter's value after any run depends only on which methods
 * ran an odd number of times. The static print methods leave the counter alone and write "Hello"
 * to standard output.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ProbeUtil {
    /**
     * Starts at 0; idleSpinQ (71) then idleSpinR (23) gives 71 XOR 23 = 80, and calling idleSpinR
     * again brings it back to 71.
     */
    private int mixKey;

    /**
     * Uses 71 like checkClockOffset, so one call of each leaves mixKey unchanged.
     */
    void idleSpinQ() {
        this.mixKey ^= 71;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinR() {
        this.mixKey ^= 23;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * The field flips before the throw, so the change stays even when the caller catches the
     * RuntimeException; its cause is a checked Exception with the message "Failed".
     */
    void throwWrappedFailure() {
        this.mixKey ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pairs that cancel: this with throwWrappedJolt (81), idleSpinU with sampleNow (26), and
     * idleSpinR with throwWrappedTwist (23).
     */
    void idleSpinY() {
        this.mixKey ^= 81;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Each call creates a new Date for the current millisecond; sampleDate and throwWrappedNudge
     * both use 34, as do sampleMoment and checkClockRange with 66.
     */
    Date sampleDate() {
        this.mixKey ^= 34;
        return new Date();
    }

    /**
     * Writes a single "Hello" line; the argument is never read, so null or an empty array makes no
     * difference.
     */
    public static void printSignal(String[] input) {
        System.out.println("Hello");
    }

    Date currentSample() {
        this.mixKey ^= 9;
        return new Date();
    }

    public static void printEcho(String[] input) {
        System.out.println("Hello");
    }

    public static void printRelay(String[] in) {
        System.out.println("Hello");
    }

    void idleSpinU() {
        this.mixKey ^= 26;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void throwWrappedSpike() {
        this.mixKey ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read once into t0 and again for each test, so the result depends on when the
     * millisecond ticks: if the second read equals t0 but the third is one later, neither the
     * backward nor the equal message prints and the forward message appears. A backward result
     * needs the wall clock to be adjusted between reads.
     */
    void checkClockOffset() {
        this.mixKey ^= 71;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedShock() {
        this.mixKey ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJolt() {
        this.mixKey ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnip() {
        this.mixKey ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        this.mixKey ^= 61;
        return new Date();
    }

    void throwWrappedTwist() {
        this.mixKey ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] in) {
        System.out.println("Hello");
    }

    void throwWrappedBump() {
        this.mixKey ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleNow() {
        this.mixKey ^= 26;
        return new Date();
    }

    public static void printPulse(String[] in) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] in) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        this.mixKey ^= 83;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBeacon(String[] in) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        this.mixKey ^= 1;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every throwWrapped method has this shape and differs only in its constant.
     */
    void throwWrappedTrap() {
        this.mixKey ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        this.mixKey ^= 52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwist() {
        this.mixKey ^= 89;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        this.mixKey ^= 12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnare() {
        this.mixKey ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlux() {
        this.mixKey ^= 82;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works like checkClockOffset; only the constant 66 differs.
     */
    void checkClockRange() {
        this.mixKey ^= 66;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnap() {
        this.mixKey ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpread() {
        this.mixKey ^= 63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSpring() {
        this.mixKey ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCatch() {
        this.mixKey ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleMoment() {
        this.mixKey ^= 66;
        return new Date();
    }

    void throwWrappedFlux() {
        this.mixKey ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNudge() {
        this.mixKey ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After the XOR by 56 it always throws, so nothing after a call to it in the same block runs
     * unless the exception is caught.
     */
    void throwWrappedWarp() {
        this.mixKey ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
