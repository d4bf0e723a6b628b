/*
 * Keeps one per-instance int that every instance method flips by XOR with its own fixed mask
 * before doing a small self-contained task. The tasks are reading the system clock and printing
 * which way it moved, returning a fresh java.util.Date, throwing a wrapped exception, or counting
 * a local up to ten. No method feeds another or returns stored state, so calls may come in any
 * order, and the only thing they share is the running XOR in mixState. The static greet methods
 * print a fixed line and cannot reach that field.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DecoyTimer {
    /**
     * Running XOR of the masks applied by the instance methods called so far, starting at 0. XOR
     * is commutative and self-inverse, so the value depends only on which masks were applied an
     * odd number of times. For example, checkTimeDirection (0xd) then makeTimestamp (0x21) gives
     * 0x2c, and a second checkTimeDirection brings it back to 0x21. The ^= is a non-atomic
     * read-modify-write, so an instance used from several threads needs outside locking to keep
     * every toggle.
     */
    private int mixState;

    /**
     * Always throws. A checked Exception with message "Failed" is thrown and caught at once, then
     * rethrown inside a RuntimeException, so no throws clause is needed and callers reach the
     * original through getCause(). The toggle runs before the throw and stays applied.
     */
    void throwWrappedFailure() {
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to mixState; it takes args only to match the shape of main,
     * ignores them and prints one fixed line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading in t0, then each comparison takes a fresh reading, so the two tests
     * see different values. Trace: t0 = 1000, the first fresh read gives 1000 (not less), the
     * second gives 1001 (not equal), and the forward message prints although the first pair
     * matched. currentTimeMillis follows the wall clock, so the backward branch fires only if the
     * system time is set back between reads.
     */
    void checkTimeDirection() {
        mixState ^= 0xd;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new mutable Date holding the current time to the millisecond, so
     * callers may change the returned object without touching any other result.
     */
    Date makeTimestamp() {
        mixState ^= 0x21;
        return new Date();
    }

    Date makeDateStamp() {
        mixState ^= 0x18;
        return new Date();
    }

    Date makeInstant() {
        mixState ^= 0x5f;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way check as checkTimeDirection with a different mask; the "stood still" branch
     * is common because all reads often land in one millisecond.
     */
    void checkTimeOrder() {
        mixState ^= 0x5a;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date makeMoment() {
        mixState ^= 0x3b;
        return new Date();
    }

    Date makeSnapshot() {
        mixState ^= 0x20;
        return new Date();
    }

    void checkClockSkew() {
        mixState ^= 0x54;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOffset() {
        mixState ^= 0x1c;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        // Uses mask 0x1, the same as throwWrappedFailure, so calling both leaves mixState where it
        // began.
        mixState ^= 0x1;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNone(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call exactly like throwWrappedFailure; only the mask differs.
     */
    void raiseFailure() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x19;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixState ^= 0x5d;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSanity() {
        // Shares mask 0x14 with abortRun, so the pair cancels: from 0x2c, checkTimeSanity gives
        // 0x38 and abortRun restores 0x2c.
        mixState ^= 0x14;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 0x40;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwice(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The toggle is applied even though control never returns normally, so a caught call from here
     * still changes mixState.
     */
    void abortRun() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        mixState ^= 0x46;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body runs exactly ten times (j goes 0, 1, …, 10) and the counter is discarded; only the
     * XOR toggle outlives the call.
     */
    void spinLoop() {
        mixState ^= 0x2f;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }

    void idleLoop() {
        mixState ^= 0x46;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x3d;
        int m = 0;
        while (m < 10) {
            m = m + 1;
        }
    }

    void busyWait() {
        mixState ^= 0x62;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void stallLoop() {
        // Mask 0x1e is also used by pulseLoop, so calling both restores the previous mixState.
        mixState ^= 0x1e;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void tickLoop() {
        mixState ^= 0x31;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void burnCycles() {
        // Mask 0x60 matches throwWrappedError, so this loop undoes that method's toggle.
        mixState ^= 0x60;
        int m = 0;
        while (m < 10) {
            m = m + 1;
        }
    }

    void yieldCycles() {
        mixState ^= 0x57;
        int m = 0;
        while (m < 10) {
            m = m + 1;
        }
    }

    void sleepLoop() {
        mixState ^= 0x31;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void delayLoop() {
        mixState ^= 0x48;
        int m = 0;
        while (m < 10) {
            m = m + 1;
        }
    }

    void churnLoop() {
        mixState ^= 0x62;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void pulseLoop() {
        mixState ^= 0x1e;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void holdLoop() {
        // 0x59 appears nowhere else in this class, so only another holdLoop call reverses this
        // toggle.
        mixState ^= 0x59;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }
}
