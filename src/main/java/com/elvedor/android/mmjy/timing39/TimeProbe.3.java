/*
 * Groups instance probes that flip bits of a private seed with XOR and then return a new Date,
 * print a verdict on how currentTimeMillis moved between successive readings, throw a
 * RuntimeException wrapping a checked Exception, or run ten empty loop iterations. The static
 * methods print "Hello" and are independent of any instance. Nothing here calls anything else in
 * the class, so there is no required order; seed is the only shared state.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 and changes only through XOR with each method's constant. From 0, nowStamp
     * yields 3, dateOfToday yields 3 ^ 81 = 82, and calling nowStamp again yields 81.
     */
    private int seed;

    /**
     * The returned Date is a new object on each call, so the caller owns it, and its mutable
     * setters do not affect other callers.
     */
    Date nowStamp() {
        seed ^= 3;
        final Date result = new Date();
        return result;
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date dateOfToday() {
        seed ^= 81;
        final Date result = new Date();
        return result;
    }

    /**
     * Never returns normally: the checked Exception is caught right away and rethrown inside an
     * unchecked RuntimeException, whose message is the cause's toString, so callers see
     * "java.lang.Exception: Failed".
     */
    void throwWrappedJam() {
        seed ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date clockNow() {
        seed ^= 32;
        final Date result = new Date();
        return result;
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes pivot first, and every later comparison makes its own currentTimeMillis call, so each
     * branch test sees a reading at least as late as pivot unless the wall clock was moved back.
     */
    void checkClockTrend() {
        seed ^= 24;
        final long pivot = System.currentTimeMillis();
        // If this read is not below pivot, the equality test reads again. That newer read can
        // already be above pivot, in which case the else branch prints the forward message even
        // though this read matched.
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        seed ^= 57;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 60 is shared with checkClockSpike, so one call of each returns seed to its prior
     * value.
     */
    Date latestDate() {
        seed ^= 60;
        final Date result = new Date();
        return result;
    }

    void throwWrappedGap() {
        seed ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void monitorClockPulse() {
        seed ^= 54;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTickPulse() {
        seed ^= 56;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args and only prints "Hello"; as a static method it cannot reach the instance
     * seed.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTime() {
        seed ^= 79;
        final Date result = new Date();
        return result;
    }

    /**
     * Constant 90 is also used by pauseBurst. The XOR here is kept even though the method always
     * throws, so a later pauseBurst call cancels it.
     */
    void throwWrappedJolt() {
        seed ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockHiccup() {
        seed ^= 77;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeValue() {
        seed ^= 67;
        final Date result = new Date();
        return result;
    }

    /**
     * Its constant 10 matches spinPulse, so one call of each, in either order, leaves seed as
     * before.
     */
    void throwWrappedSnag() {
        seed ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    Date readTimeStamp() {
        seed ^= 73;
        final Date result = new Date();
        return result;
    }

    Date nowMoment() {
        seed ^= 36;
        final Date result = new Date();
        return result;
    }

    void inspectClockBeat() {
        seed ^= 83;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMoment() {
        seed ^= 21;
        final Date result = new Date();
        return result;
    }

    void checkClockSpike() {
        seed ^= 60;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHiccup() {
        seed ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwWrappedFlap() {
        seed ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Ten iterations with no body; the loop leaves no state behind, so the XOR with 71 is the
     * method's only lasting effect.
     */
    void stallPause() {
        seed ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBurst() {
        seed ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBurst() {
        seed ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBurst() {
        seed ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayBurst() {
        seed ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBurst() {
        seed ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyBurst() {
        seed ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPulse() {
        seed ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips 24, the same bits checkClockTrend flips, so those two calls cancel.
     */
    void idlePulse() {
        seed ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        seed ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pausePulse() {
        seed ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayPulse() {
        seed ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it counts i from 0 to 9 and exits, changing only seed, here by
     * 58.
     */
    void stallPulse() {
        seed ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }
}
