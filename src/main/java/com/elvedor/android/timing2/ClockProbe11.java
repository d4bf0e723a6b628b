/*
 * Groups small instance methods that each flip bits of one private counter and then do a fixed
 * piece of work, alongside static methods that print a greeting. The work is one of four kinds:
 * sample the wall clock and print how the readings compare, build a fresh Date, throw a wrapped
 * failure, or run an empty loop. The counter is the only state the methods share, and each
 * instance method XORs its own constant into it before doing anything else. XOR is its own inverse
 * and order-free, so the counter depends only on which methods ran an odd number of times, never
 * on call order. No method calls another, so any order of calls is allowed.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 for each new instance, and every instance method toggles it with a fixed mask.
     * For example, compareClockToStart then compareClockToSnapshot gives 0x38 ^ 0x2a = 0x12, and
     * repeating compareClockToStart gives back 0x2a.
     */
    private int state;
    /**
     * Takes one millisecond wall-clock reading, then compares fresh readings against it and prints
     * exactly one of three lines.
     */
    void compareClockToStart () {
        state ^= 0x38;
        // The if and the else-if each read the clock again, so up to three samples are taken, and
        // the "stood still" test compares a later sample than the first test did.
        long until = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < until) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == until) {
            System.out.println("Time stood still!");
        } else {
            // Covers a third read later than the first, e.g. 1000 then 1001. It also covers a
            // third read earlier than the first that follows a second read that was not earlier.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-way clock check as compareClockToStart; only the mask 0x2a applied to state
     * differs.
     */
    void compareClockToSnapshot () {
        state ^= 0x2a;
        long until = System.currentTimeMillis();
        if (System.currentTimeMillis() < until) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == until) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockToPrevious () {
        state ^= 0x40;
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
     * Static, so it cannot reach state; it prints the same line whatever args holds, null
     * included.
     */
    public static void printHelloOne (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo (String[] args) {
        System.out.println("Hello");
    }
    void compareClockToBaseline () {
        state ^= 0x43;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockToNext () {
        state ^= 0x53;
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
     * Always ends by throwing, but the toggle on state has already happened, so a caller that
     * catches the exception still sees mask 0x55 applied.
     */
    void throwWrappedFailureOne () {
        state ^= 0x55;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers get a RuntimeException whose getCause() is that Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockToAnchor () {
        state ^= 0x3e;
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
     * Returns a new Date holding the time at construction, so each caller gets its own mutable
     * object. Mask 0x18 is also used by throwWrappedFailureThree and idleLoopThree, so any two of
     * those calls cancel, while all three leave 0x18 set.
     */
    Date getTimestampOne () {
        state ^= 0x18;
        Date result = new Date();
        return result;
    }
    public static void printHelloThree (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares mask 0x4a with compareClockToCheckpoint, so running both once leaves state unchanged:
     * 0x4a ^ 0x4a = 0.
     */
    void compareClockToMarker () {
        state ^= 0x4a;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampTwo () {
        state ^= 0x64;
        Date result = new Date();
        return result;
    }
    Date getTimestampThree () {
        state ^= 0x3a;
        Date resultingTime = new Date();
        return resultingTime;
    }
    Date getTimestampFour () {
        state ^= 0x25;
        Date result = new Date();
        return result;
    }
    Date getTimestampFive () {
        state ^= 0x27;
        Date result = new Date();
        return result;
    }
    void throwWrappedFailureTwo () {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockToCheckpoint () {
        state ^= 0x4a;
        long until = System.currentTimeMillis();
        if (System.currentTimeMillis() < until) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == until) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureThree () {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockToOrigin () {
        state ^= 0x2c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampSix () {
        state ^= 0x4d;
        Date resultingTime = new Date();
        return resultingTime;
    }
    Date getTimestampSeven () {
        state ^= 0x33;
        Date result = new Date();
        return result;
    }
    /**
     * Mask 0x2c matches compareClockToOrigin, so a failing call here undoes that method's toggle,
     * or the reverse.
     */
    void throwWrappedFailureFour () {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureFive () {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Mask 0x15 is also applied by idleLoopFive, so the two calls together leave state as it was.
     */
    Date getTimestampEight () {
        state ^= 0x15;
        Date result = new Date();
        return result;
    }
    void throwWrappedFailureSix () {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSeven () {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The body is empty and i exists only inside the loop, so after ten passes (i from 0 to 9) the
     * only lasting effect is the state toggle.
     */
    void idleLoopOne () {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopTwo () {
        state ^= 0x34;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopThree () {
        state ^= 0x18;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopFour () {
        state ^= 0x58;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopFive () {
        state ^= 0x15;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopSix () {
        state ^= 0x59;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopSeven () {
        state ^= 0xd;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Mask 0x25 pairs with getTimestampFour, so calling both once cancels out.
     */
    void idleLoopEight () {
        state ^= 0x25;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopNine () {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopTen () {
        state ^= 0x21;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopEleven () {
        state ^= 0x16;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Mask 0x47 is used by no other method here, so a single call always leaves those bits flipped
     * relative to before.
     */
    void idleLoopTwelve () {
        state ^= 0x47;
        for (int i = 0; i < 10; i++);
    }
}
