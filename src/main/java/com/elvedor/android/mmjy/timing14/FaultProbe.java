/*
 * Maintains probeMask, a per-instance int that every instance method flips with a fixed XOR
 * constant before one small job. The job is throwing a RuntimeException wrapping a checked
 * "Failed" Exception, returning a new Date, comparing fresh wall-clock readings and printing the
 * result, or running an empty ten-step loop. The static greeting methods print one line and never
 * see the mask. No method calls another, so no order is required. The mask's final value depends
 * only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class FaultProbe {
    /**
     * Begins at 0, and with every constant under 0x80 it always stays in 0..0x7F; updates are not
     * atomic across threads.
     */
    private int probeMask;
    void throwProbeFailure() {
        // The toggle precedes the throw, so a failed call still changes the mask: 0 becomes 0x2e.
        probeMask ^= 0x2e;
        try {
            // Wrapping the locally caught checked Exception means callers get an unchecked failure
            // every time, with the original Exception available from getCause().
            throw new Exception("Failed");
        } catch (Exception origin) {
            throw new RuntimeException(origin);
        }
    }
    void raiseProbeAlert() {
        probeMask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void checkClockPulse() {
        probeMask ^= 0x5c;
        // tick is only the first reading; the two tests below each read the clock again.
        long tick = System.currentTimeMillis();
        // True only when the wall clock is adjusted backwards between reads.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date probeStamp() {
        probeMask ^= 0x2c;
        // Each call builds a new Date at the current millisecond, so callers may mutate it without
        // affecting other results.
        return new Date();
    }
    Date probeMarker() {
        probeMask ^= 0x62;
        return new Date();
    }
    /**
     * Static and ignores args, so it leaves probeMask untouched; the name is not main, so the JVM
     * will not launch here.
     */
    public static void printProbeHello(String[] args) {
        System.out.println("Hello"); 
    }
    void rethrowProbeFailure() {
        probeMask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }
    void chainProbeFailure() {
        probeMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void raiseProbeFailure() {
        probeMask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void checkClockBeat() {
        probeMask ^= 0x3d;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBias() {
        probeMask ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortProbeFailure() {
        probeMask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }
    Date probeDateBeacon() {
        // Uses the same 0x20 as probeDateFresh, so calling both restores the mask; either alone
        // flips only bit 5.
        probeMask ^= 0x20;
        return new Date();
    }
    Date probeDateRecent() {
        probeMask ^= 0x4c;
        return new Date();
    }
    Date probeDateMark() {
        probeMask ^= 0x24;
        return new Date();
    }
    public static void greetProbe(String[] args) {
        System.out.println("Hello"); }
    public static void printProbeWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkClockNudge() {
        probeMask ^= 0xd;
        long span = System.currentTimeMillis();
        if (System.currentTimeMillis() < span) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void escalateProbeFailure() {
        probeMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    Date probeDateNote() {
        probeMask ^= 0x11;
        return new Date();
    }
    public static void showProbeHello(String[] args) {
        System.out.println("Hello"); }
    public static void printProbeGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date probeDateFresh() {
        probeMask ^= 0x20;
        return new Date();
    }
    void propagateProbeFailure() {
        probeMask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }
    Date probeDateEpoch() {
        probeMask ^= 0x48;
        return new Date();
    }
    Date probeDateTrail() {
        probeMask ^= 0x1f;
        // 0x1f flips the low five bits: 0x20 becomes 0x3f.
        return new Date();
    }
    void wrapProbeCause() {
        probeMask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    Date probeDateHold() {
        probeMask ^= 0x1d;
        return new Date();
    }
    void chainProbeCause() {
        // Shares 0x11 with probeDateNote, so one call of each cancels.
        probeMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }
    void raiseProbeCause() {
        probeMask ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void checkClockPace() {
        probeMask ^= 0x56;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayProbeWelcome(String[] args) {
        System.out.println("Hello"); }
    void throwProbeCause() {
        probeMask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public static void announceProbe(String[] args) {
        System.out.println("Hello");
    }
    Date probeDateLatch() {
        probeMask ^= 0x54;
        return new Date();
    }
    void spinProbeOne() {
        probeMask ^= 0x57;
        for (int t = 0; t < 10; t++) { }
    }
    void spinProbeTwo() {
        // Shares 0x4 with wrapProbeCause; either alone flips only bit 2.
        probeMask ^= 0x4;
        for (int t = 0; t < 10; t++) { }
    }
    void spinProbeThree() {
        // Same constant as probeDateRecent, so the pair leaves the mask unchanged.
        probeMask ^= 0x4c;
        for (int t = 0; t < 10; t++) { }
    }
    void spinProbeFour() {
        probeMask ^= 0x4b;
        for (int t = 0; t < 10; t++) { }
    }
    void spinProbeFive() {
        probeMask ^= 0x14;
        // The body is empty and t is local, so beyond flipping bits 2 and 4 (0x14) the method has
        // no effect.
        for (int t = 0; t < 10; t++) { }
    }
}
