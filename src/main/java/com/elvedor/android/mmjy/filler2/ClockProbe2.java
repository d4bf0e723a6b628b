/*
 * Groups independent instance methods that each flip bits of one private int by XOR, then do one
 * task: read the wall clock, build a Date, throw a wrapped exception or run an empty loop. Static
 * methods print a fixed greeting and need no object. No method calls another, so any call order
 * works. The only shared state is mixState, whose bits after a run show which methods ran an odd
 * number of times. The clock methods compare a first millisecond reading with fresh readings and
 * report whether time went back, stood still or moved on.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Only ever changed by XOR with a constant, so a second call of the same method undoes the
     * first. Starting at 0, throwWrappedFailure gives 0x4a, and calling it again gives 0. Int XOR
     * cannot overflow.
     */
    private int mixState;

    /**
     * Always throws. The checked Exception built inside is caught at once and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause and find the original as its
     * cause. The XOR before the try still takes effect even though the call never returns
     * normally.
     */
    void throwWrappedFailure() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockReadings() {
        mixState ^= 0x37;
        // Each condition below calls currentTimeMillis again rather than reusing one second
        // reading, so the two tests may see different times. If the first re-read equals start but
        // the clock ticks before the second, the else branch prints the moving-forward message.
        // The less-than branch can fire only if the wall clock is set back between readings.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFrames() {
        mixState ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and touches no instance state. Despite the main-style parameter, the JVM
     * launches only a method named main, so this runs only when called directly.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 0x46;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on each call, holding the current time to the millisecond. Nothing is
     * cached, so two calls may return different times.
     */
    Date getNowDate() {
        mixState ^= 0x4;
        return new Date();
    }

    /**
     * Like the other wrapped-throw methods, it can never return normally, so any statement placed
     * after a call to it is never reached at runtime.
     */
    void throwWrappedError() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockStamps() {
        mixState ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void compareClockMarks() {
        mixState ^= 0x1b;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mixState ^= 0x5a;
        return new Date();
    }

    void throwWrappedProblem() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    void throwWrappedFault() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMomentDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    Date getClockDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in the other clock comparisons, only the printed message depends on timing. Nothing is
     * returned, and mixState changes by the same XOR whichever branch runs.
     */
    void compareClockSpans() {
        mixState ^= 0x2f;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockIntervals() {
        mixState ^= 0xe;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrouble() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockPoints() {
        mixState ^= 0x24;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    void throwWrappedMishap() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is not visible after it, so the ten iterations have no
     * observable effect. Only the XOR changes the object's state, and the loop gives no delay that
     * can be relied on.
     */
    void spinIdleCycles() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSlots() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTurns() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleStops() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleLaps() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSpins() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
}
