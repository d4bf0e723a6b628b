/*
 * Holds instance routines that each first XOR the private mixState field with a fixed mask and
 * then do one simple action: throw an unchecked wrapper around a checked exception, print how the
 * wall clock moved between back-to-back reads, return a Date for the current instant, or count
 * through an empty ten-step loop. The static print methods never touch that state and only write a
 * fixed line. No method calls another, so no call order is required. Because XOR is commutative,
 * mixState depends only on how many times each mask was applied, not on the order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and is changed only by XOR, so a mask flips the same bits each time it is
     * applied: getStartDate then throwWrappedFlush, both using 4, take it from 0 to 4 and back to
     * 0.
     */
    private int mixState;

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause and find the
     * message Failed on getCause(); every throwWrapped method below has this shape.
     */
    void throwWrappedFlush() {
        // The toggle runs before the throw and is never undone, so mixState keeps it even though
        // the call fails.
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRetry() {
        mixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null, an empty array or any contents give the same single output
     * line, and no instance or mixState is involved.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedPoll() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the wall clock at that moment, to the millisecond; because
     * the object is new, a caller that changes it with setTime cannot affect dates from earlier or
     * later calls.
     */
    Date getStartDate() {
        mixState ^= 4;
        return new Date();
    }

    /**
     * Takes one reading into firstEpoch, then calls System.currentTimeMillis again inside each
     * condition, so the two tests use two separate later readings. Trace: firstEpoch 1000, the
     * read in the first test gives 1000 (not earlier), the read in the second gives 1001 (not
     * equal), so the last message is printed.
     */
    void reportClockDrift() {
        mixState ^= 47;
        final long firstEpoch = System.currentTimeMillis();
        // Only a backward step of the wall clock between the reads, such as a system time change,
        // can make this true, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        mixState ^= 82;
        return new Date();
    }

    void throwWrappedTimeout() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedReset() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedClose() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        mixState ^= 37;
        return new Date();
    }

    /**
     * Works like reportClockDrift with a different mask; the message depends only on clock timing,
     * never on mixState.
     */
    void reportClockSkip() {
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

    void reportClockPause() {
        mixState ^= 14;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdatedDate() {
        // throwWrappedReset also uses mask 21, so one call of each leaves mixState where it was
        // before both.
        mixState ^= 21;
        return new Date();
    }

    Date getExpiryDate() {
        mixState ^= 73;
        return new Date();
    }

    void throwWrappedSync() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSave() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLoad() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockJump() {
        mixState ^= 62;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate() {
        mixState ^= 99;
        return new Date();
    }

    void throwWrappedEmit() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockHold() {
        mixState ^= 87;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStep() {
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

    Date getReleaseDate() {
        mixState ^= 48;
        return new Date();
    }

    void idleSpin() {
        // Shares mask 99 with getDueDate: 0 ^ 99 = 99 and 99 ^ 99 = 0. reportClockDrift and
        // idleStall pair the same way with 47.
        mixState ^= 99;
        // Counts i from 0 to 9 with an empty body; i is local and nothing is returned, so the
        // toggle above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBurn() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePause() {
        mixState ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleYield() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStall() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHold() {
        mixState ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRest() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleDelay() {
        mixState ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleNap() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleDoze() {
        // No other method in this class uses mask 83, so only another idleDoze call reverses this
        // toggle.
        mixState ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }
}
