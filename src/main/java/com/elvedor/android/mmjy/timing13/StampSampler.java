/*
 * Keeps one private checksum that every instance method changes by XOR before its main work. That
 * work is one of: returning a fresh Date, printing how two later clock readings compare with a
 * first one, throwing a RuntimeException that wraps a checked Exception, or counting ten times
 * through an empty loop. No method reads checksum or calls another, so callers may use them in any
 * order. Only the number of calls to each method decides the final checksum. Static greetings
 * stand apart and only print.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class StampSampler {

    /**
     * Begins at 0 and changes only by XOR. Several methods share constants and so undo one
     * another. raiseWrapped, newMoment, raiseAbort and raiseTrip all use 0x11: four calls in turn
     * from 0 give 0x11, 0, 0x11, 0. checkClockSkew and checkClockTrend share 0x50, newStamp and
     * raiseFault share 12, and newInstant and churnCycles share 0x1c.
     */
    private int checksum;

    /**
     * Builds a new Date for the current millisecond after the XOR. Worked case from 0:
     * newTimestamp gives 0x43, then newStamp gives 0x43 ^ 0x0c = 0x4f, and newTick with its own
     * 0x4f returns the checksum to 0.
     */
    Date newTimestamp() {
        checksum ^= 0x43;
        return new Date();
    }

    Date newStamp() {
        checksum ^= 12;
        return new Date();
    }

    /**
     * Static and argument-free in effect: args is never read, so null is accepted, and checksum is
     * out of reach. Each greeting prints Hello on its own line.
     */
    public static void greetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is stored, and each branch test makes a fresh call instead of reusing one
     * later value. When the second read equals first but the third has moved on, neither earlier
     * test matches and moving forward is printed. Example: 7000, 7000, 7001. Time travelling
     * appears only if the system clock is set back between calls. All the clock checks share this
     * logic and differ only in their XOR constant.
     */
    void checkClockDrift() {
        checksum ^= 0x45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception with message Failed is caught in the same method and
     * wrapped in a RuntimeException, whose message becomes java.lang.Exception: Failed and whose
     * cause is the original. The checksum update happens before the throw and is kept.
     */
    void raiseWrapped() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newMoment() {
        checksum ^= 0x11;
        return new Date();
    }

    void raiseChained() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    Date newInstant() {
        checksum ^= 0x1c;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x57;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNested() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockOffset() {
        checksum ^= 0x32;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 13, binary 1101, toggles bits 0, 2 and 3: from 0 it gives 13, and a repeat call
     * gives 0.
     */
    Date newEpoch() {
        checksum ^= 13;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    /**
     * Uses the same 0x11 as raiseWrapped. Since both always throw, a caller that wants the pair to
     * cancel must catch the first RuntimeException before calling the second.
     */
    void raiseAbort() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    Date newMarker() {
        checksum ^= 0x23;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x19;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseTrip() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    Date newTick() {
        checksum ^= 0x4f;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x1b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        checksum ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newSnapshot() {
        checksum ^= 0x55;
        return new Date();
    }

    void checkClockSpan() {
        checksum ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newMark() {
        checksum ^= 0x36;
        return new Date();
    }

    /**
     * The for header ends in a semicolon, so the loop has an empty body. It counts pass from 0 to
     * 9 and leaves nothing behind but the XOR.
     */
    void spinCycles() {
        checksum ^= 0x4e;
        for (int pass = 0; pass < 10; ++pass);
    }

    void idleCycles() {
        checksum ^= 0x5b;
        for (int pass = 0; pass < 10; ++pass);
    }

    void waitCycles() {
        checksum ^= 4;
        for (int pass = 0; pass < 10; ++pass);
    }

    void pauseCycles() {
        checksum ^= 0x34;
        for (int pass = 0; pass < 10; ++pass);
    }

    void burnCycles() {
        checksum ^= 0x18;
        for (int pass = 0; pass < 10; ++pass);
    }

    void slideCycles() {
        checksum ^= 5;
        for (int pass = 0; pass < 10; ++pass);
    }

    void churnCycles() {
        checksum ^= 0x1c;
        for (int pass = 0; pass < 10; ++pass);
    }

    void soakCycles() {
        checksum ^= 0x16;
        for (int pass = 0; pass < 10; ++pass);
    }

    void drainCycles() {
        checksum ^= 0x25;
        for (int pass = 0; pass < 10; ++pass);
    }

    void tickCycles() {
        checksum ^= 0x64;
        for (int pass = 0; pass < 10; ++pass);
    }

    /**
     * Its 0x4b appears in no other method of this class, so only a second rampCycles call clears
     * its bits.
     */
    void rampCycles() {
        checksum ^= 0x4b;
        for (int pass = 0; pass < 10; ++pass);
    }

}
