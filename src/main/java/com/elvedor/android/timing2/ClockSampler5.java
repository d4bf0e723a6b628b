/*
 * Bundles instance methods that XOR a per-method mask into one private int and then read the wall
 * clock, create a Date, throw a wrapped exception, or loop without a body. It also has static
 * greeting printers that cannot reach that field. The int is the only shared state, and its value
 * reflects the set of methods run an odd number of times, whatever their order. Several methods
 * share a mask, so calling a pair of them restores the previous value. Methods are independent and
 * need no particular call sequence.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Zero for a fresh instance; e.g. getTimestamp then compareClockToStart yields 0x13 ^ 0x29 =
     * 0x3a.
     */
    private int state;
    /**
     * Builds a new Date at call time so the caller owns a separate mutable object; the toggle
     * happens before the Date exists.
     */
    Date getTimestamp () {
        state ^= 0x13;
        Date result = new Date();
        return result;
    }
    /**
     * Records one currentTimeMillis value, then compares up to two later reads against it;
     * printing "Time travelling" needs the wall clock to have been set back between reads.
     */
    void compareClockToStart () {
        state ^= 0x29;
        long until = System.currentTimeMillis();
        if (System.currentTimeMillis() < until) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == until) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wraps a checked Exception in a RuntimeException so no throws clause is needed. The state
     * change stays in place even though the method never returns normally.
     */
    void throwWrappedFailureOne () {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same throw path as throwWrappedFailureOne; callers must catch RuntimeException and can read
     * the "Failed" cause from getCause().
     */
    void throwWrappedFailureTwo () {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockToPeer () {
        state ^= 0x2a;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockToPrevious () {
        state ^= 0x17;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and independent of any instance, so it prints one line even when args is null or
     * empty.
     */
    public static void printHelloOne (String[] args) {
        System.out.println("Hello");
    }
    void compareClockToBaseline () {
        state ^= 0x15;
        long until = System.currentTimeMillis();
        if (System.currentTimeMillis() < until) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == until) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloTwo (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x55 is shared with getTimestampSeven, so calling both once leaves state unchanged.
     */
    Date getTimestampTwo () {
        state ^= 0x55;
        Date resultingTime = new Date();
        return resultingTime;
    }
    Date getTimestampThree () {
        state ^= 0x11;
        Date resultingTime = new Date();
        return resultingTime;
    }
    Date getTimestampFour () {
        state ^= 0x28;
        Date result = new Date();
        return result;
    }
    /**
     * Mask 0x52 equals idleLoopTwo's, so a caught failure here followed by that loop restores
     * state.
     */
    void throwWrappedFailureThree () {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThree (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses 0x60, the same mask as compareClockToMarker, so those two calls cancel.
     */
    Date getTimestampFive () {
        state ^= 0x60;
        Date result = new Date();
        return result;
    }
    void compareClockToReference () {
        state ^= 0x27;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockToAnchor () {
        state ^= 0x25;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFive (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x1a pairs with idleLoopSeven, so one call of each cancels out.
     */
    Date getTimestampSix () {
        state ^= 0x1a;
        Date resultingTime = new Date();
        return resultingTime;
    }
    public static void printHelloSix (String[] args) {
        System.out.println("Hello");
    }
    void compareClockToMarker () {
        state ^= 0x60;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-read clock check as above; only the mask 0x4b differs.
     */
    void compareClockToCheckpoint () {
        state ^= 0x4b;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampSeven () {
        state ^= 0x55;
        Date resultingTime = new Date();
        return resultingTime;
    }
    void throwWrappedFailureFour () {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way clock check as compareClockToStart, applying mask 0x5a first.
     */
    void compareClockToOrigin () {
        state ^= 0x5a;
        long until = System.currentTimeMillis();
        if (System.currentTimeMillis() < until) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == until) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSeven (String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampEight () {
        state ^= 0x5f;
        Date resultingTime = new Date();
        return resultingTime;
    }
    public static void printHelloEight (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNine (String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureFive () {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloTen (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares 0x29 with compareClockToStart, so a failure here undoes that method's toggle.
     */
    void throwWrappedFailureSix () {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Empty-bodied loop over i from 0 to 9. Its mask 0x44 is also applied by idleLoopThree, so
     * both together leave state unchanged.
     */
    void idleLoopOne () {
        state ^= 0x44;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopTwo () {
        state ^= 0x52;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopThree () {
        state ^= 0x44;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Mask 0x3 touches only the two low bits of state, e.g. 0x10 becomes 0x13.
     */
    void idleLoopFour () {
        state ^= 0x3;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopFive () {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopSix () {
        state ^= 0x21;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Ten empty passes then return; the toggle with 0x1a is the only change left behind.
     */
    void idleLoopSeven () {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++);
    }
}
