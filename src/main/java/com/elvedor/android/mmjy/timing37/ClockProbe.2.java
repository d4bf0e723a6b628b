/*
 * Keeps one int, mixState, that every instance method flips by XOR with its own constant before
 * doing a small fixed job. The jobs are of four kinds: clock checks that compare up to three
 * System.currentTimeMillis readings and print which way time seemed to move, routines that always
 * throw a RuntimeException wrapping a checked Exception, getters that return a new Date, and
 * ten-step counting loops. The static print methods touch no state and print one fixed line. The
 * methods never call one another, so no call order is needed, and mixState is the only thing they
 * share.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe {
    /**
     * Only ever changed by XOR, so its value depends on which methods ran an odd number of times,
     * not on their order. From 0, checkClockFlow (0x26) then checkClockStall (0x43) leaves 0x65,
     * and a second checkClockFlow brings it back to 0x43. Each instance has its own copy.
     */
    private int mixState;

    /**
     * Captures one timestamp, then each test below makes its own fresh call, so a run uses two or
     * three readings. A wall clock set back between the first two readings prints the first
     * message.
     */
    void checkClockFlow() {
        mixState ^= 0x26;
        long time_one = System.currentTimeMillis();
        // The else-if after this test makes a third call rather than reusing the second. With
        // time_one 1000 and a second read of 1000, this test fails. If the third read is already
        // 1001, the forward message prints even though the first two reads matched.
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-reading check as checkClockFlow and prints the same messages under the
     * same timings; only the XOR constant 0x43 differs.
     */
    void checkClockStall() {
        mixState ^= 0x43;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
     * message through getCause().
     */
    void raiseWrappedFog() {
        // The flip runs before the throw and is not undone by the failure, so two calls whose
        // exceptions are caught leave mixState as it was.
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedIssue() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        mixState ^= 0xa;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads ss, so any array, empty or null, gives the same single line of
     * output.
     */
    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x50;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedMist() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFooter(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedTrap() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printCaption(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a separate Date set to the current time, so a caller can change its
     * copy without affecting dates returned by this or other calls.
     */
    Date currentDateOne() {
        mixState ^= 0x2b;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 0x3d;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mixState ^= 0x56;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 0x5f;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedBreak() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        mixState ^= 0x46;
        return new Date();
    }

    void checkClockPhase() {
        mixState ^= 0x14;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x27;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    public static void printWave(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        mixState ^= 0x33;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        mixState ^= 0x1e;
        return new Date();
    }

    Date currentDateFour() {
        mixState ^= 0x37;
        return new Date();
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedCrash() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateFive() {
        mixState ^= 0x47;
        return new Date();
    }

    /**
     * Prints one of the same three messages as the other checks; which one depends only on the
     * clock readings, never on mixState.
     */
    void checkClockForward() {
        mixState ^= 0xe;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedSlip() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedStall() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateSix() {
        mixState ^= 0x1d;
        return new Date();
    }

    /**
     * Runs the loop body ten times and leaves i at 10. Because i is local, the XOR on mixState is
     * the only change that outlasts the call.
     */
    void pauseLoopOne() {
        mixState ^= 0x3f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopTwo() {
        mixState ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopThree() {
        // 0x26 is also checkClockFlow's constant, so one call of each, in either order, leaves
        // mixState unchanged.
        mixState ^= 0x26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFour() {
        mixState ^= 0x39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFive() {
        mixState ^= 0x3a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopSix() {
        // Shares 0xa with checkClockDrift, so those two calls cancel each other out.
        mixState ^= 0xa;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
