/*
 * Each instance method XORs its own constant into a private counter and then either returns a new
 * current-time Date, compares successive clock readings and prints the outcome, throws an
 * unchecked exception wrapping a checked one, or runs an empty ten-step loop. The static methods
 * print Hello and use neither their argument nor the counter. No method depends on another or on a
 * prior call, so they can run in any order. The counter's value after a run is the XOR of every
 * constant applied, with repeated constants cancelling in pairs.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateProvider {
    /**
     * Starts at 0 and changes only by XOR. Example: getDateOrigin (72) then throwWrappedFlaw (23)
     * gives 72 ^ 23 = 95.
     */
    private int state;

    Date getDateOrigin() {
        state ^= 72;
        // Every call builds a new Date set to the current millisecond, so returned objects are
        // never shared between callers.
        Date d = new Date();
        return d;
    }

    void throwWrappedFlaw() {
        state ^= 23;
        // The XOR above stays applied because it runs before the throw, and the method never
        // completes normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamped() {
        state ^= 79;
        Date d = new Date();
        return d;
    }

    Date getDateSource() {
        state ^= 2;
        Date d = new Date();
        return d;
    }

    void reportClockLag() {
        state ^= 66;
        // The two tests read the clock again separately. Example: t0 = 2000, the less-than read
        // gives 2000 and the equality read also gives 2000, so Time stood still! prints. A tick
        // between those reads would print the forward message instead.
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateAnchor() {
        state ^= 94;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it never touches state, and since args is not read, null is accepted.
     */
    public static void printHelloSlot(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCarrier() {
        // throwWrappedGap and emptyTickLoop also apply 87, so calling all three leaves state
        // flipped by 87 once.
        state ^= 87;
        Date d = new Date();
        return d;
    }

    Date getDateSeed() {
        state ^= 96;
        Date d = new Date();
        return d;
    }

    void throwWrappedStall() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateHolder() {
        state ^= 7;
        Date d = new Date();
        return d;
    }

    void checkClockFlow() {
        state ^= 90;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateBuffer() {
        state ^= 31;
        Date d = new Date();
        return d;
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 38;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSlice() {
        state ^= 50;
        Date d = new Date();
        return d;
    }

    void checkClockTrend() {
        state ^= 68;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTag(String[] args) {
        System.out.println("Hello");
    }

    void logClockTick() {
        state ^= 20;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMark(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 3;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFlag(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHitch() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 74;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJam() {
        // getDateSource also uses 2, so calling both flips bit 1 twice and restores it.
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGap() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBug() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloCheer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so this method's only lasting effect is the XOR of 43.
     */
    void spinCountLoop() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitLoop() {
        state ^= 67;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void emptyWaitLoop() {
        state ^= 73;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTenTimes() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleIdleLoop() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyTickLoop() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycleLoop() {
        state ^= 65;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void silentCountLoop() {
        // Ten empty iterations follow, so applying 81 is the whole effect, and getDateSlice's 50
        // with this 81 gives 50 ^ 81 = 99 from 0.
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }
}
