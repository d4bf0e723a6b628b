/*
 * Holds helpers that share only the mixKey field. Each instance method XORs a constant into it,
 * then does one thing: returns a new Date, throws a RuntimeException wrapping a checked "Failed"
 * exception, prints how successive clock readings compare, or runs an empty loop. The static print
 * methods are independent of any instance and write "Hello". No method depends on another having
 * run first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * The largest constant XORed in is 0x64 (100) and all are below 0x80, so from the default 0,
 * mixKey always stays between 0 and 127.
 */
public class DateHelper {
    // Toggled by every instance method; never read.
    private int mixKey;

    /**
     * Static and ignores args; prints the same line however it is called.
     */
    public static void printAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printDelta(String[] args) {
        System.out.println("Hello");
    }

    Date currentSnapshot() {
        // Each call yields a freshly allocated Date for the current millisecond, independent of
        // earlier results.
        mixKey ^= 0x26;
        return new Date();
    }

    void throwWrappedGlitch() {
        // The toggle happens before the throw, so it persists even though the method always ends
        // by exception.
        mixKey ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked exception becomes the cause of an unchecked one, so callers need not
            // declare or catch it.
            throw new RuntimeException(ex);
        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    Date currentReading() {
        mixKey ^= 0x39;
        return new Date();
    }

    void checkClockBias() {
        mixKey ^= 0x35;
        // Three separate clock reads: before, one for the less-than test and one for the equality
        // test.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reachable only if the wall clock moves back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // With millisecond resolution, fast consecutive reads often match; for example before
            // = 2000 and a third read of 2000 lands here.
            System.out.println("Time stood still!");
        } else {
            // Also covers a third read below before, since the less-than test used the second
            // read.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBlock(String[] args) {
        System.out.println("Hello");
    }

    Date currentCapture() {
        mixKey ^= 0x54;
        return new Date();
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date currentRecord() {
        mixKey ^= 9;
        return new Date();
    }

    void throwWrappedBreakage() {
        mixKey ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedDefect() {
        mixKey ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFlux() {
        mixKey ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedMishap() {
        mixKey ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedOops() {
        mixKey ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentReadout() {
        mixKey ^= 0x5a;
        return new Date();
    }

    void throwWrappedStall() {
        mixKey ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedHiccup() {
        mixKey ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentMarker() {
        mixKey ^= 0x36;
        return new Date();
    }

    Date currentTally() {
        mixKey ^= 3;
        return new Date();
    }

    void throwWrappedSpill() {
        // 0x64 = 100 is the largest constant in this class; from 0 the result is 100.
        mixKey ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBody(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlip() {
        // Starting from 0x25 (after checkClockNudge), this gives 0x25 ^ 0x12 = 0x37.
        mixKey ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNudge() {
        mixKey ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrip() {
        mixKey ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    void checkClockKink() {
        mixKey ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentSample() {
        mixKey ^= 0x40;
        return new Date();
    }

    void throwWrappedSnag() {
        mixKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinOnce() {
        // Only the toggle lasts; the ten-step loop has an empty body and returns nothing.
        mixKey ^= 2;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    void spinTwice() {
        mixKey ^= 0x59;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    void spinThrice() {
        // Shares 0x2d with throwWrappedGlitch, so calling both restores mixKey.
        mixKey ^= 0x2d;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    void spinQuad() {
        // 0x2c differs from the 0x2d in spinThrice only in bit 0x01, so calling both from 0 leaves
        // 1.
        mixKey ^= 0x2c;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }
}
