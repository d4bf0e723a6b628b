/*
 * Repeats the same pattern of clock checks, Date creation, exception wrapping and empty loops,
 * with each instance method first XORing its own constant into the per-instance mixState field.
 * The time methods read System.currentTimeMillis() once as a baseline and again inside each branch
 * test, then print one of three verdicts. The Date methods return a new Date, the failure methods
 * always throw, and the loop methods count to ten and return. Static greeting methods need no
 * instance and touch no state. Methods are independent, so any call order works, and mixState
 * after a sequence of calls is the XOR of the constants of the methods called.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockDriftChecker {

    /**
     * Holds the running XOR of constants applied by instance methods, starting at 0. Several
     * methods share a constant and therefore cancel each other: checkClockDirection and
     * compareWallClock both use 0x37, so calling both gives 0x37 ^ 0x37 = 0. escalateRuntimeFault,
     * inspectTickOrder and recordDate all use 0x19, so calling all three leaves 0x19.
     */
    private int mixState;

    /**
     * Prints Hello and a line separator; the argument array is never read, so passing null is
     * allowed because nothing dereferences it.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Because the second and third clock reads happen inside the conditions, up to three readings
     * are taken and the verdict reflects the last comparison reached. Trace: baseline 5000, first
     * re-read 5002 fails <, second re-read 5002 fails ==, so the moving-forward line prints; with
     * re-reads of 5000 and 5000, the stood-still line prints instead. The time-travel branch needs
     * the wall clock to be set back, as currentTimeMillis follows adjustable system time.
     */
    void checkClockDirection() {
        mixState ^= 0x37;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally: the checked Exception thrown here is caught by the surrounding
     * catch and rethrown wrapped in a RuntimeException. The method therefore needs no throws
     * clause, and callers that catch RuntimeException can reach the original through getCause().
     * mixState has already changed when the exception leaves.
     */
    void throwWrappedDefect() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void assessClockSkew() {
        mixState ^= 0x45;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTimeDrift() {
        mixState ^= 0x40;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates and returns a new Date set to the current wall-clock time in milliseconds; the
     * result is never null and is not shared with other callers.
     */
    Date currentDateValue() {
        mixState ^= 0x2d;
        return new Date();
    }

    void checkMonotonicClock() {
        mixState ^= 0x52;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateRuntimeFault() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseRuntimeFault() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void auditClockDirection() {
        mixState ^= 0x57;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateStamp() {
        mixState ^= 0x2b;
        return new Date();
    }

    void examineTimeFlow() {
        mixState ^= 0xb;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockStep() {
        mixState ^= 0x2f;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Performs the same comparison as checkClockDirection with the same constant 0x37, so one call
     * to each restores mixState while both print independently sampled verdicts.
     */
    void compareWallClock() {
        mixState ^= 0x37;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5d with validateTimeSequence; an exception escaping here does not undo the XOR, so
     * a caller that catches it still sees mixState toggled.
     */
    void rethrowFailureWrapped() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void validateTimeSequence() {
        mixState ^= 0x5d;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeDefect() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 0x25 like raiseRuntimeDefect, so a completed call here and a thrown call there together
     * cancel out in mixState.
     */
    void judgeClockOrder() {
        mixState ^= 0x25;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapDefectInRuntime() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTickOrder() {
        mixState ^= 0x19;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateInstanceNow() {
        mixState ^= 0x18;
        return new Date();
    }

    /**
     * Its constant 2 flips only bit 1 of mixState; as with every failure method, the throw always
     * follows the XOR.
     */
    void abortWithWrappedFault() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClockAdvance() {
        mixState ^= 0x4f;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date taken at call time; two Date objects from back-to-back calls can
     * compare equal when both land in the same millisecond.
     */
    Date recordDate() {
        mixState ^= 0x19;
        return new Date();
    }

    void assertClockNotBack() {
        mixState ^= 0x24;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeSkip() {
        mixState ^= 0x41;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockTicks() {
        mixState ^= 0x5e;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockSpeed() {
        mixState ^= 0x26;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static like greetUser, so it can run without a ClockDriftChecker instance and never affects
     * any mixState.
     */
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixState ^= 0x62;
        return new Date();
    }

    void reviewClockState() {
        mixState ^= 0x1f;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop leaves j at 10 and produces no output or value; the XOR with 0x14 is the only
     * lasting effect.
     */
    void spinTenTimes() {
        mixState ^= 0x14;
        int j;
        for (j = 0; j < 10; ++j) {
        }
    }

    void idleLoopTen() {
        mixState ^= 0x60;
        int m;
        for (m = 0; m < 10; ++m) {
        }
    }

    void waitTenCycles() {
        mixState ^= 8;
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    void burnTenIterations() {
        mixState ^= 0xb;
        int pos;
        for (pos = 0; pos < 10; ++pos) {
        }
    }

    void pauseLoopTen() {
        mixState ^= 0x1e;
        int ii;
        for (ii = 0; ii < 10; ++ii) {
        }
    }

    /**
     * No other method in this class uses 0x27, so only a second call of tickTenTimes undoes the
     * change this one makes to mixState.
     */
    void tickTenTimes() {
        mixState ^= 0x27;
        int idx;
        for (idx = 0; idx < 10; ++idx) {
        }
    }
}
