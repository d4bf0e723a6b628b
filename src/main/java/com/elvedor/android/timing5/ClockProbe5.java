/*
 * Each instance holds one int, state, and its instance methods toggle it by XOR with their own
 * constant before doing anything else. The methods then read the system clock and print one of
 * three lines, return a new Date, throw a wrapped exception, or count to ten. The static print
 * methods only write the same greeting to standard output and never touch state. XOR is
 * commutative and undoes itself, so the final state depends only on which methods ran an odd
 * number of times, not on the order of the calls.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 as an int field default. Each method flips the bits of its own constant, so the
     * field records how often each call happened modulo two, not a count.
     */
    private int state;

    /**
     * Takes a start reading, then compares it with a second reading and, if that is not smaller,
     * with a third fresh reading. The printed line is chosen by whichever read decides first, so
     * the output depends on the timing between these calls.
     */
    void checkClockSkew() {
        // The toggle comes first, so it always takes effect. From 0, one call leaves 0x5c and a
        // second call gives 0x5c ^ 0x5c = 0.
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        // The later read can be smaller only if the wall clock is set backwards between the two
        // reads, because currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third read equals start. This is common, because consecutive
            // calls often fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read equalled start but the third read had already
            // crossed into a later millisecond.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x0d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x36;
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
     * Static, so it needs no instance and cannot change state. The args parameter is ignored and
     * the same line goes to standard output on every call.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is a checked
     * Exception with the message Failed, so callers need no throws clause and can reach the
     * original through getCause().
     */
    void throwWrappedFailure() {
        // The toggle runs before the throw and is not undone by it, so state changes even though
        // the call fails.
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on every call, holding the time in milliseconds when it was constructed.
     * Two calls therefore return separate objects, and changing one does not affect the other.
     */
    Date currentTimestamp() {
        state ^= 0x0b;
        Date now = new Date();
        return now;
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // Uses the same constant as checkClockSync, so one call to each leaves state as it was:
        // 0x45 ^ 0x45 = 0.
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateStamp() {
        state ^= 0x3d;
        Date now = new Date();
        return now;
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x09;
        Date now = new Date();
        return now;
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newTimestamp() {
        state ^= 0x17;
        Date now = new Date();
        return now;
    }

    void checkClockSync() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOfCheck() {
        state ^= 0x55;
        Date now = new Date();
        return now;
    }

    Date dateSnapshot() {
        state ^= 0x46;
        Date now = new Date();
        return now;
    }

    void checkClockTrend() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        state ^= 0x3a;
        Date now = new Date();
        return now;
    }

    void throwWrappedProblem() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMarker() {
        state ^= 0x31;
        Date now = new Date();
        return now;
    }

    Date dateAnchor() {
        state ^= 0x38;
        Date now = new Date();
        return now;
    }

    void throwWrappedSignal() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop ends with i at 10 and returns no result. Its only lasting effect is the toggle of
     * state made before it starts.
     */
    void loopTenTimes() {
        state ^= 0x4d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTenTimes() {
        state ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleTenCycles() {
        state ^= 0x11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseTenCycles() {
        state ^= 0x07;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTenCycles() {
        state ^= 0x51;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallTenCycles() {
        state ^= 0x35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayTenCycles() {
        state ^= 0x0c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Runs ten iterations like the other loops. From 0, one call sets state to 0x2f.
     */
    void skipTenCycles() {
        state ^= 0x2f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
