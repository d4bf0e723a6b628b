/*
 * Bundles instance routines that each XOR the private mixState field with a fixed mask before one
 * simple action: returning a fresh Date for the current instant, printing which way the wall clock
 * moved across consecutive reads, throwing an unchecked wrapper around a checked exception, or
 * running an empty ten-pass loop. Static print methods ignore their arguments and print a fixed
 * line. Nothing calls anything else, so no order is required. Several masks repeat, so some
 * methods undo each other's toggle.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockWorker {

    /**
     * Changed only by XOR, so any two calls with the same mask cancel: throwWrappedHold and
     * throwWrappedCommit both use 39, getFirstDate and getDeadlineDate both use 36, and
     * reportClockWarp and reportClockSettle both use 19.
     */
    private int mixState;

    /**
     * Each call allocates a new Date at the current wall-clock millisecond, so no two callers ever
     * share a returned value.
     */
    Date getAnchorDate() {
        mixState ^= 50;
        return new Date();
    }

    /**
     * Never completes normally: the checked Exception created in the try is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause and its cause
     * carries the message Failed.
     */
    void throwWrappedGrab() {
        // Applied before the throw, so the toggle remains after the failure.
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMarkerDate() {
        mixState ^= 48;
        return new Date();
    }

    /**
     * Static and independent of any instance: args is never read, so any value, including null,
     * prints the single line Hello.
     */
    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHold() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBind() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapshotDate() {
        mixState ^= 42;
        return new Date();
    }

    void throwWrappedMerge() {
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAuditDate() {
        mixState ^= 29;
        return new Date();
    }

    Date getBaseDate() {
        mixState ^= 95;
        return new Date();
    }

    /**
     * firstEpoch is read once, then each condition makes its own fresh call to
     * System.currentTimeMillis. Trace: firstEpoch 2000, the first fresh read of 2001 is not
     * earlier and the second fresh read of 2001 is not equal, so Ok, time still moving forward is
     * printed.
     */
    void reportClockFreeze() {
        mixState ^= 37;
        final long firstEpoch = System.currentTimeMillis();
        // Needs the wall clock to move backwards between reads, for example after a system time
        // change, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCommit() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockBurst() {
        mixState ^= 23;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockWrap() {
        mixState ^= 45;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRebase() {
        // idleHover also uses mask 66: 0 ^ 66 = 66 and 66 ^ 66 = 0, so one call of each restores
        // mixState.
        mixState ^= 66;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    Date getFirstDate() {
        mixState ^= 36;
        return new Date();
    }

    void reportClockWarp() {
        mixState ^= 19;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    Date getSecondDate() {
        mixState ^= 32;
        return new Date();
    }

    Date getLastSeenDate() {
        mixState ^= 7;
        return new Date();
    }

    void reportClockMark() {
        // reportClockFreeze also uses 37, so calling both, in either order, leaves mixState
        // unchanged.
        mixState ^= 37;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockShift() {
        mixState ^= 69;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSwap() {
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDeadlineDate() {
        mixState ^= 36;
        return new Date();
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSettle() {
        mixState ^= 19;
        final long firstEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDocket(String[] args) {
        System.out.println("Hello");
    }

    void reportClockAlign() {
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

    Date getCutoffDate() {
        mixState ^= 88;
        return new Date();
    }

    void idleHush() {
        mixState ^= 82;
        // Iterates i from 0 to 9 with an empty body; nothing is computed or returned, so beyond
        // the toggle the only effect is elapsed time.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLurk() {
        mixState ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleDrift() {
        mixState ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoiter() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStay() {
        mixState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLinger() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHover() {
        mixState ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRoam() {
        // No other method in this class uses mask 93, so only another idleRoam call reverses this
        // toggle.
        mixState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }
}
