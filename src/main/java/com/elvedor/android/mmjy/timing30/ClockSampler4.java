/*
 * Keeps a private int named checksum that each instance method XORs with its own constant before
 * acting. The methods either return a new Date for the current time, compare two or three clock
 * readings and print a line, always throw a RuntimeException, or spin through an empty ten-pass
 * loop. Static methods print a fixed line and touch no instance state. No method depends on
 * another having run first.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Each instance holds its own value, starting at 0. Constants shared here are 0x25
     * (checkTimeTrend, raiseIssue), 0x3e (getSlotDate, waitCycles), 0x56 (causeCrash,
     * rundownLoop), 0x61 (forceIssue, getCheckDate) and 0xc (getReadDate, throwBreak). Within each
     * pair, one call of each cancels out.
     */
    private int checksum;

    void throwHalt() {
        // The flip lands before the exception, so a caller that catches it still sees checksum
        // changed by 0x4e.
        checksum ^= 0x4e;
        try {
            // Caught on the next line and wrapped, so the method always exits with a
            // RuntimeException carrying an Exception with message Failed as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeCrash() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBaseDate() {
        checksum ^= 0x1e;
        // A new Date per call holding the current millisecond; results are never shared between
        // calls.
        return new Date();
    }

    Date getAnchorDate() {
        checksum ^= 0x38;
        return new Date();
    }

    void failHalt() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndStamp() {
        checksum ^= 0x5d;
        return new Date();
    }

    void raiseCrash() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getReadDate() {
        checksum ^= 0xc;
        return new Date();
    }

    Date getSlotDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    void checkTimeTrend() {
        checksum ^= 0x25;
        // The only saved reading. The tests below each take a fresh one instead of comparing
        // against a single second sample.
        long sample = System.currentTimeMillis();
        // Holds only when the system clock moves back between reads, since currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() < sample) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void forceIssue() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so its output is the same for any array, including null.
     */
    public static void sayNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getLogDate() {
        checksum ^= 0x37;
        return new Date();
    }

    void abortRun() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCheckDate() {
        checksum ^= 0x61;
        return new Date();
    }

    void throwIssue() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRate() {
        checksum ^= 0xa;
        // Same three-read logic as checkTimeTrend, flipped with 0xa instead.
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWarn(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockRate() {
        // 0x44 is used by no other method here, so this flip cancels only against a second call of
        // this same method.
        checksum ^= 0x44;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void measureTimeRate() {
        checksum ^= 0x29;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        // Shares 0x25 with checkTimeTrend. A caught call here followed by checkTimeTrend leaves
        // checksum unchanged.
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalIssue() {
        checksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPlanDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    void throwBreak() {
        // Same constant as getReadDate, so one call of each cancels even though this one throws.
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStop() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTrackDate() {
        checksum ^= 0x46;
        return new Date();
    }

    void checkTimeDrift() {
        checksum ^= 0x14;
        // Prints exactly one of the three lines on every call and returns nothing, so callers
        // learn the outcome only from standard output.
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        // Empty body and local counter, so the XOR is the only lasting change and the ten passes
        // do the same on every call.
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

    void holdLoop() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

    void sleepLoop() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

    void waitCycles() {
        // 0x3e matches getSlotDate, so running both once restores the earlier checksum.
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

    void rundownLoop() {
        // 0x56 matches causeCrash. Since causeCrash always throws, a caller that catches it and
        // then runs this loop ends with checksum unchanged.
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
           ;
        }
    }

}
