/*
 * Groups small instance probes that share one int field. The spin methods and clock readers toggle
 * bits in it by XOR, and the clock checks sample System.currentTimeMillis and print which way time
 * seemed to move. The throw methods always end by throwing a RuntimeException, and the static
 * printHello variants only print a greeting. Every instance method changes flags before doing its
 * work, so the field's value after a run of calls depends only on which methods ran an odd number
 * of times, not on their order. The methods never call one another, so order matters only through
 * that shared field.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Every instance method changes this field only by XOR with a constant. Because XOR is its own
     * inverse, calling the same method twice restores the earlier value: spinBeta turns 0 into 0 ^
     * 3 = 3, and a second call gives 3 ^ 3 = 0. The updates are not synchronized, so threads
     * sharing an instance can interleave the read and write inside ^=.
     */
    private int flags;

    /**
     * The loop runs ten times with an empty body, so the only state the call leaves behind is the
     * flags change.
     */
    void spinEpsilon() {
        flags ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Uses the same mask, 0x20, as readDateMoment, so one call of each leaves flags where it
     * started.
     */
    void spinDelta() {
        flags ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }
    void spinGamma() {
        flags ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }
    void spinBeta() {
        flags ^= 3;
        for (int i = 0; i < 10; i++) {}
    }
    void spinAlpha() {
        flags ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHelloEighth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Wraps a checked Exception in an unchecked RuntimeException, so the method needs no throws
     * clause. It never returns normally, but the flags toggle before the try still takes effect.
     * Callers can reach the "Failed" exception through getCause.
     */
    void throwWrapped() {
        flags ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void throwWrappedAgain() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void throwWrappedThird() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void throwWrappedFourth() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void throwWrappedFifth() {
        flags ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void throwWrappedSixth() {
        flags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    public static void printHelloSeventh(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once into t1, once for the less-than test, and once more
     * for the equality test only if the first test fails. Because the equality test uses a fresh
     * reading, t1 = 1000 with later reads of 1000 then 1001 prints the forward message, not the
     * standstill one. currentTimeMillis follows the wall clock, which can be set backwards, so the
     * first branch can occur.
     */
    void checkClockSteady() {
        flags ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Every call yields a distinct
     * mutable object, so one caller can change its Date without affecting another's.
     */
    Date readDateStamp() {
        flags ^= 0x21;
        Date readTickValue = new Date();
        return readTickValue;
    }

    /**
     * Uses the same three-read comparison as checkClockSteady. Its mask, 0x4d, matches readEpoch,
     * so one call of each cancels out on flags.
     */
    void checkClockDrift() {
        flags ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] argv) {
        System.out.println("Hello");
    }

    Date readDate() {
        flags ^= 9;
        Date readEpoch = new Date();
        return readEpoch;
    }

    Date readStamp() {
        flags ^= 0x22;
        Date readDateMoment = new Date();
        return readDateMoment;
    }

    Date readWallClock() {
        flags ^= 0x57;
        Date readSnapshotValue = new Date();
        return readSnapshotValue;
    }

    Date readTimestamp() {
        flags ^= 0x5d;
        Date readDateTick = new Date();
        return readDateTick;
    }

    Date readInstantValue() {
        flags ^= 0x3b;
        Date readDateEpoch = new Date();
        return readDateEpoch;
    }

    Date readInstant() {
        flags ^= 0x4b;
        Date readDateTick = new Date();
        return readDateTick;
    }

    Date readTime() {
        flags ^= 0x4a;
        Date readSnapshotValue = new Date();
        return readSnapshotValue;
    }

    Date readEpoch() {
        flags ^= 0x4d;
        Date readDateInstant = new Date();
        return readDateInstant;
    }

    Date readDateTime() {
        flags ^= 0x52;
        Date readDateValue = new Date();
        return readDateValue;
    }

    void checkClockFlow() {
        flags ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTickValue() {
        flags ^= 0x2a;
        Date readDateTick = new Date();
        return readDateTick;
    }

    void checkClockMonotonic() {
        flags ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateValue() {
        flags ^= 0x49;
        Date readEpoch = new Date();
        return readEpoch;
    }

    /**
     * Static, so it cannot touch flags. argv is never read, so a null or empty array is accepted.
     */
    public static void printHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        flags ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        flags ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateMoment() {
        flags ^= 0x20;
        Date readClockValue = new Date();
        return readClockValue;
    }

    /**
     * The 0x3c toggle happens before the throw, so a caller that catches the RuntimeException
     * still sees the changed field.
     */
    void throwWrappedSecond() {
        flags ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readSnapshot() {
        flags ^= 0x4e;
        Date readEpoch = new Date();
        return readEpoch;
    }

    public static void printHelloSixth(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] argv) {
        System.out.println("Hello");
    }

}
