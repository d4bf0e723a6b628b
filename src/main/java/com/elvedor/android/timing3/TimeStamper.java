/*
 * Gathers instance routines that each XOR the private mixState field with their own mask before
 * acting: getters that return a Date for the current instant, clock reports that print one of
 * three messages about the direction of the wall clock, throwers that always exit with a wrapped
 * exception, and empty counting loops. The many static print methods read nothing and write the
 * same fixed line. Methods share only mixState and never call each other, so they may run in any
 * order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeStamper {

    /**
     * Every mask in this class is different, so no two different methods cancel each other.
     * Example: getOpenDate (66) then getCloseDate (54) take 0 to 66 and then to 116, and a further
     * getOpenDate brings it to 54.
     */
    private int mixState;

    /**
     * Returns a new Date holding the wall-clock time at the call; two quick calls can return equal
     * times, because the resolution is one millisecond.
     */
    Date getLastDate() {
        mixState ^= 56;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException whose getCause() is that Exception, with message Failed. The mask is
     * applied first, so mixState changes even though the call fails.
     */
    void throwWrappedPing() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPong() {
        mixState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no TimeStamper instance and cannot reach mixState; args is ignored, so
     * even null prints Hello.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedPush() {
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one stored reading with two fresh calls to System.currentTimeMillis, one per
     * condition. Trace: firstEpoch 5000, the first fresh read is 5000 (not earlier), the second is
     * 5000 (equal), so Time stood still! is printed. A tick to 5001 before the second read would
     * fall through to the last branch instead.
     */
    void reportClockBeat() {
        mixState ^= 87;
        final long firstEpoch = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getPendingDate() {
        mixState ^= 24;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same comparison as reportClockBeat; the message depends only on clock timing, never
     * on mixState or the mask.
     */
    void reportClockTick() {
        mixState ^= 17;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFlyer(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }

    void reportClockTrim() {
        mixState ^= 81;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getQueuedDate() {
        mixState ^= 58;
        return new Date();
    }

    void reportClockLag() {
        mixState ^= 70;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        mixState ^= 76;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 2 flips a single bit: 0 becomes 2, 2 becomes 0, and 3 becomes 1.
     */
    Date getHoldDate() {
        mixState ^= 2;
        return new Date();
    }

    Date getOpenDate() {
        mixState ^= 66;
        return new Date();
    }

    Date getCloseDate() {
        mixState ^= 54;
        return new Date();
    }

    void reportClockGap() {
        mixState ^= 26;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like each static print method here, prints one Hello line whatever arguments are passed.
     */
    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    void reportClockLeap() {
        mixState ^= 73;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes the same catch-and-wrap path as throwWrappedPing, so callers can handle it as a
     * RuntimeException without a throws declaration.
     */
    void throwWrappedDrain() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockRun() {
        mixState ^= 20;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSeedDate() {
        mixState ^= 7;
        return new Date();
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    Date getBirthDate() {
        mixState ^= 91;
        return new Date();
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    void reportClockHalt() {
        mixState ^= 22;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFlip() {
        mixState ^= 34;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRenewDate() {
        mixState ^= 62;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations and returns nothing. Followed by idleBuzz, mixState goes from 0 to
     * 42 and then to 42 ^ 50 = 24.
     */
    void idleSwoon() {
        mixState ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBuzz() {
        mixState ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
