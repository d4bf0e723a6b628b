/*
 * Groups small instance methods that each first flip bits of the private int state with XOR and
 * then do one of five things. They compare two or three readings of System.currentTimeMillis and
 * print which way the clock seemed to move, build a new Date for the current instant, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. The static
 * methods only print Hello. The instance methods share nothing but state, and because XOR is its
 * own inverse the final value depends on how many times each method ran, not on the order of
 * calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Changed only by XOR with a fixed constant per method. Starting from 0, checkClockSkew then
     * reportTimeDirection gives 16 ^ 77 = 93, and the reverse order also gives 93. Calling either
     * one twice cancels its own effect.
     */
    private int state;

    /**
     * Never returns normally. The XOR on state runs before the throw, so the toggle stays applied
     * even though the caller only sees an exception.
     */
    void throwFailure() {
        state ^= 32;
        try {
            // The checked Exception is caught at once and rethrown wrapped in an unchecked
            // RuntimeException, so no throws clause is needed and callers find the original
            // through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages, picked by comparing a stored wall-clock reading with
     * fresh readings.
     */
    void checkClockSkew() {
        state ^= 16;
        // t is the first sample. Each branch below reads the clock again rather than reusing one
        // second sample.
        long t = System.currentTimeMillis();
        // The equality test takes its own new reading, so the result can skip past equality. With
        // t = 1000, a re-read of 1000 fails the less-than test; if the clock ticks to 1001 before
        // the next re-read, equality fails too and the forward message prints. A backward result
        // needs the system time to be set back between reads, since currentTimeMillis follows wall
        // time rather than a monotonic source.
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison as checkClockSkew; only the constant XORed into state differs.
     */
    void reportTimeDirection() {
        state ^= 77;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareWallClock() {
        state ^= 72;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockOrder() {
        state ^= 13;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Like throwFailure, it always throws a RuntimeException whose cause is a checked Exception
     * with message Failed, and the state toggle happens first.
     */
    void raiseFault() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeTravel() {
        state ^= 68;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void testMonotonicClock() {
        state ^= 10;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectTimeFlow() {
        state ^= 82;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void abortWithError() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the wall-clock time in milliseconds at construction. Every call
     * allocates its own object, so changing one result does not affect another.
     */
    Date getCurrentDate() {
        state ^= 19;
        return new Date();
    }

    void verifyClockTick() {
        state ^= 47;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void triggerCrash() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClockStep() {
        state ^= 90;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void forceCrash() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant 80 as breakRun, so one call to each leaves state as it was. The Date
     * is the current instant, not the start of the day.
     */
    Date getTodayDate() {
        state ^= 80;
        return new Date();
    }

    void forceFailure() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state. args is ignored and the only effect is printing Hello to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 89;
        return new Date();
    }

    void checkForwardTime() {
        state ^= 9;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void panicOut() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        state ^= 63;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void detectClockShift() {
        state ^= 66;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Its XOR with 80 undoes one getTodayDate toggle before the throw, so the pair leaves state
     * unchanged even though this call ends in an exception.
     */
    void breakRun() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineTimeOrder() {
        state ^= 57;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void auditClockSequence() {
        state ^= 91;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        state ^= 41;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and reads no clock. The only lasting change is the
     * XOR with 68, the same constant logTimeTravel uses, so one call of each cancels.
     */
    void spinBriefly() {
        state ^= 68;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 64;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        state ^= 54;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        state ^= 67;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        state ^= 30;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 91 with auditClockSequence, so a call to each restores state.
     */
    void waitTicks() {
        state ^= 91;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 19 with getCurrentDate; a call to each cancels in state.
     */
    void delayLoop() {
        state ^= 19;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        state ^= 78;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldCycles() {
        state ^= 92;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other loop methods, it neither sleeps nor blocks, and its ten empty iterations
     * finish without touching anything but state.
     */
    void pollWait() {
        state ^= 52;
        for (int i = 0; i < 10; i++) { }
    }
}
