/*
 * A single int, state, is flipped by XOR with a per-method constant at the start of every instance
 * method. Each method then does one of four things: wraps and throws a checked exception, returns
 * a new Date, prints which way the clock moved between reads, or counts to ten. The static print
 * methods only print a greeting and leave state alone. Since XOR is commutative, no call order is
 * required. The value of state after any sequence depends only on which methods ran an odd number
 * of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class MixedProbe {
    /**
     * Default value 0. Each method flips this field's bits without checking them, so any
     * interleaving of calls is allowed.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException caused by an Exception with the message Failed;
     * control never reaches the end of the method.
     */
    void throwWrappedSlip() {
        // Uses the same constant as skipTenCycles, so calling both from 0 gives 0x1d ^ 0x1d = 0.
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch receives exactly the exception thrown just above and rethrows it wrapped.
            // Callers therefore catch RuntimeException, not Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds; every call builds a separate
     * object.
     */
    Date currentDateStamp() {
        state ^= 0x20;
        Date now = new Date();
        return now;
    }

    /**
     * Static, so it cannot read or change state. The args parameter is ignored and the output is
     * always the same line.
     */
    public static void printPrelude(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSpill() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a start read with later clock reads: first with a second read, then, if needed,
     * with a third read taken by the else-if condition.
     */
    void checkClockHiccup() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        // True only when system time was set backwards between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Chosen when the third read still equals start, which happens whenever all three
            // reads fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the clock has moved forward by the time of the third read, even if the
            // second read still equalled start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedClash() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnap() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntroLine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlide() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTangle() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        state ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpike() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateKeeper() {
        // Uses the same constant as throwWrappedClash. From 0, one call to each gives 0x44 ^ 0x44
        // = 0.
        state ^= 0x44;
        Date now = new Date();
        return now;
    }

    void checkClockLoop() {
        // From 0 this gives 0x3c; a second call restores 0 before the clock is read.
        state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRegister() {
        state ^= 0x05;
        Date now = new Date();
        return now;
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSnap() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGap() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        state ^= 0x49;
        Date now = new Date();
        return now;
    }

    Date dateStamper() {
        // Shares its constant with checkClockSnap, so one call to each from 0 cancels back to 0.
        state ^= 0x25;
        Date now = new Date();
        return now;
    }

    Date dateLedger() {
        state ^= 0x06;
        Date now = new Date();
        return now;
    }

    void checkClockDip() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRift() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNudge() {
        state ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBug() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLapse() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGlitchLine() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimes() {
        // Uses the same constant as rechargeTenCycles. One call to each from 0 returns state to 0,
        // since 0x1e ^ 0x1e = 0.
        state ^= 0x1e;
        int i = 0;
        // Runs exactly ten times and leaves i at 10. Nothing computed in the loop outlives the
        // call.
        while (i < 10) {
            i++;
        }
    }

    void spinTenTimes() {
        state ^= 0x5f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void rechargeTenCycles() {
        state ^= 0x1e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseTenCycles() {
        state ^= 0x61;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTenCycles() {
        // From 0 this gives 0x63; combined with one call to pauseTenCycles (0x61), state becomes
        // 0x63 ^ 0x61 = 0x02.
        state ^= 0x63;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallTenCycles() {
        state ^= 0x26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayTenCycles() {
        state ^= 0x0a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void skipTenCycles() {
        state ^= 0x1d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void restTenCycles() {
        state ^= 0x48;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same counting loop as the others. With state at 0, one call sets it to 0x41.
     */
    void holdTenCycles() {
        state ^= 0x41;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
