/*
 * The instance methods here XOR a constant into the private int state and then return a new Date,
 * print whether the millisecond clock went back, held or advanced between readings, throw an
 * unchecked wrapper around a checked Exception, or spin an empty ten-step loop. The static greet
 * methods print Hello and nothing else. The methods share only state and never read it or call
 * each other, so any call order works. Because XOR is its own inverse, the resulting state depends
 * only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * Filler methods that each XOR a fixed constant into {@code state} before doing trivial work.
 */
public class TickProbe {
    /**
     * Begins at 0; every constant used here is at most 0x63, under 0x80, so the value never leaves
     * the range 0 to 127 and stays non-negative.
     */
    private int state;

    /**
     * Each call gives a distinct new Date set to the current time; the XOR is applied first.
     */
    Date sampleDate() {
        state ^= 0x49;
        return new Date();
    }

    /**
     * Compares start with a second reading, then, if that is not smaller, compares start with a
     * third reading. A clock that ticks between those two later readings makes the forward message
     * print even when the second reading equalled start.
     */
    void checkClockRun() {
        state ^= 0x3D;
        long start = System.currentTimeMillis();
        // Reachable because System.currentTimeMillis tracks the adjustable wall clock rather than
        // a monotonic one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third reading to equal start, for example 5000, 5000 and 5000; readings of
            // 5000, 5000 and 5001 fall to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The state change sticks even though the method always ends by throwing: the XOR runs before
     * the try block. The thrown RuntimeException carries the checked Exception as its cause.
     */
    void rethrowAsRuntime() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so it neither reads nor changes any state.
     */
    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x44;
        return new Date();
    }

    void checkClockJump() {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBias() {
        state ^= 0x5B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x0D;
        return new Date();
    }

    void checkClockSync() {
        state ^= 0x4D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5F with latestDate, so calling both, in either order, leaves state as it was.
     */
    Date freshDate() {
        state ^= 0x5F;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        state ^= 0x2C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void rethrowChecked() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recentDate() {
        state ^= 0x36;
        return new Date();
    }

    public static void greetNew(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailed() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSpan() {
        state ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        state ^= 0x5F;
        return new Date();
    }

    Date pickDate() {
        state ^= 0x5D;
        return new Date();
    }

    void checkClockGap() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x60, the same constant as rethrowWrapped. State 0x0D becomes 0x6D here and returns to
     * 0x0D once rethrowWrapped has run and thrown.
     */
    Date markDate() {
        state ^= 0x60;
        return new Date();
    }

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x4C with checkClockSpan, so one call of each cancels.
     */
    void rethrowNested() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLead() {
        state ^= 0x2F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body and its counter is local, so after the ten passes only the XOR has
     * changed anything.
     */
    void idleWait() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHold() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleGap() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBeat() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePulse() {
        state ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Combined with idleHold the result equals stampDate's constant: 0x05 XOR 0x08 is 0x0D, so
     * idleHold, idleTick and stampDate together restore state.
     */
    void idleTick() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like every toggle here, it is undone by a second call: 0x00 becomes 0x59 and then 0x00
     * again.
     */
    void idleCycle() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
