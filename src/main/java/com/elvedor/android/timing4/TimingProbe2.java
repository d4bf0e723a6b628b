/*
 * Groups small probes that each first flip bits of a private int with XOR and then do one fixed
 * action. The action is one of four: sample System.currentTimeMillis() three times and print which
 * way the clock moved, return a fresh Date, wrap a checked Exception in a RuntimeException and
 * throw it, or count an empty loop to ten. No method reads state back or returns it, so the only
 * visible results are console text, the returned Date or the thrown exception. Because XOR is its
 * own inverse, calling two methods that use the same mask, or one method twice, leaves state as it
 * was. The static Hello printers touch no instance state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimingProbe2 {

    /**
     * Starts at 0 for each new instance. compareClockTicks and makeDateSource both use 0x4C, so
     * calling both takes state 0 -> 0x4C -> 0. Each toggle is a plain read-modify-write step, so
     * calls on one instance from several threads need outside locking to keep every toggle.
     */
    private int state;

    void compareClockTicks() {
        state ^= 0x4C;
        // The baseline is read before either comparison, and each test below calls the clock
        // again, so the equality test does not see the same sample as the less-than test.
        long validator = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading
        // below the baseline is possible and lands in this branch.
        if (System.currentTimeMillis() < validator) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third reading: with baseline 1000, a second read of 1000 and a third read
            // of 1001, the method prints the moving-forward line even though the second read
            // matched.
            if (System.currentTimeMillis() == validator)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds; each call makes a separate
     * mutable object, so one caller changing theirs does not touch another's.
     */
    Date createDate() {
        state ^= 0x0A;
        return new Date();
    }

    /**
     * Takes a String[] like a main method but under another name; args is never read, so null or
     * an empty array gives the same single Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so state stays changed even though the method never
        // returns normally.
        state ^= 0x2A;
        try {
            // The checked Exception is caught at once and becomes the cause of the rethrown one,
            // so callers need no throws clause and always get a RuntimeException whose getCause()
            // carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap() {
        state ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestamp() {
        state ^= 0x5B;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x5D;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == anchor)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwDirectFault() {
        state ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateStamp() {
        state ^= 0x24;
        return new Date();
    }

    void verifyClockMonotonic() {
        // Same mask as createDateStamp, so one call to each restores state: 0x24 ^ 0x24 = 0.
        state ^= 0x24;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        state ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date makeNewDate() {
        state ^= 0x07;
        return new Date();
    }

    Date makeDateValue() {
        state ^= 0x57;
        return new Date();
    }

    Date makeDateSource() {
        state ^= 0x4C;
        return new Date();
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateSnapshot() {
        state ^= 0x05;
        return new Date();
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateCopy() {
        state ^= 0x11;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        state ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicksTwice() {
        state ^= 0x52;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == stamp)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicksThrice() {
        state ^= 0x56;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == origin)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFooter(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSamples() {
        state ^= 0x0D;
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == h)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        state ^= 0x0B;
        long i = System.currentTimeMillis();
        if (System.currentTimeMillis() < i) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == i)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateReading() {
        state ^= 0x5C;
        return new Date();
    }

    void compareClockStamps() {
        state ^= 0x06;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == j)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateEntry() {
        state ^= 0x08;
        return new Date();
    }

    Date makeDateRecord() {
        state ^= 0x32;
        return new Date();
    }

    void idleTicks() {
        state ^= 0x59;
        // Counts from 0 to 9 with an empty body and touches nothing else, so it gives no set delay
        // and no result.
        for (int n = 0; n < 10; n++) {
            // intentional no-op
        }
    }

    void idleSpins() {
        state ^= 0x4E;
        for (int p = 0; p < 10; p++) {
            // intentional no-op
        }
    }

    void idleWait() {
        state ^= 0x5C;
        for (int q = 0; q < 10; q++) {
            // intentional no-op
        }
    }

    void idleSweep() {
        state ^= 0x25;
        for (int r = 0; r < 10; r++) {
            // intentional no-op
        }
    }

    void idlePasses() {
        // Shares 0x2A with throwWrappedFailure, so running this after catching that method's
        // exception returns state to where it began.
        state ^= 0x2A;
        for (int s = 0; s < 10; s++) {
            // intentional no-op
        }
    }

    void idleRounds() {
        // 0x43 here and idleBeats' 0x42 differ only in the low bit, so calling both leaves state
        // changed by exactly 0x01.
        state ^= 0x43;
        for (int t = 0; t < 10; t++) {
            // intentional no-op
        }
    }

    void idleBeats() {
        state ^= 0x42;
        for (int u = 0; u < 10; u++) {
            // intentional no-op
        }
    }
}
