/*
 * Keeps one int, state, and every instance method changes it by XOR with its own constant before
 * doing a small job. The job is one of four: return a new Date, throw an unchecked wrapper around
 * a checked Exception, print which way System.currentTimeMillis moved between reads, or run an
 * empty ten-step loop. The static print methods touch no instance data and only write Hello to
 * standard output. No method relies on another having run, so calls may come in any order. The
 * final value of state depends only on which constants were applied an odd number of times,
 * because XOR is commutative and undoes itself.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0, the default for an int field. Applying any constant twice restores the earlier
     * value; for example 5 ^ 3 gives 6, and 6 ^ 3 gives 5 again. For this reason checkClockRate
     * and checkClockSync, which share a constant, cancel each other when each runs once.
     */
    private int state;

    /**
     * Ignores args, so a null or empty array makes no difference. It prints Hello and a line
     * separator to System.out, as every static print method here does.
     */
    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so state keeps the change although the method never returns
     * normally. The checked Exception is caught at once and wrapped, so no throws clause is
     * needed. Callers receive a RuntimeException whose cause carries the message Failed.
     */
    void throwFailure() {
        state ^= '\'';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reads the clock up to three times: once for startTime, once for the first test and once more
     * for the second, so the two tests compare different readings. With startTime 1000, a second
     * read of 999 prints the time-travelling line. A second read of 1000 followed by a third of
     * 1000 prints that time stood still, while a third of 1001 takes the last branch.
     */
    void checkClockSkew() {
        state ^= 'P';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String args[]) {
        System.out.println("Hello");
    }

    public static void printNotice(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date holding the current time at millisecond precision. Two calls
     * give distinct objects that can still compare equal if made within the same millisecond.
     */
    Date currentDate() {
        state ^= 26;
        return new Date();
    }

    Date sampleDate() {
        state ^= '@';
        return new Date();
    }

    public static void printSplash(String args[]) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= '/';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift() {
        state ^= '8';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 'E';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as stampDate, so calling both once leaves state unchanged.
     */
    Date takeDate() {
        state ^= '?';
        return new Date();
    }

    void checkClockFreeze() {
        state ^= '7';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        state ^= 100;
        return new Date();
    }

    void throwAlarm() {
        state ^= '#';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDate() {
        state ^= '1';
        return new Date();
    }

    Date snapshotDate() {
        state ^= ':';
        return new Date();
    }

    public static void printHeader(String args[]) {
        System.out.println("Hello");
    }

    public static void printFooter(String args[]) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= '5';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date probeDate() {
        state ^= '!';
        return new Date();
    }

    public static void printBorder(String args[]) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= '?';
        return new Date();
    }

    Date queryDate() {
        state ^= 'G';
        return new Date();
    }

    void throwFault() {
        state ^= 'M';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares its constant with nowDate, so catching this exception and then calling nowDate
     * returns state to its earlier value.
     */
    void throwCrash() {
        state ^= 7;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printTitle(String args[]) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String args[]) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= ';';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= ';';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 7;
        return new Date();
    }

    public static void printFooterNote(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect of the ten passes.
     */
    void burnCycles() {
        state ^= 9;
        for (int x = 0; x < 10; x++) { }
    }

    void idleCycles() {
        state ^= '-';
        for (int x = 0; x < 10; x++) { }
    }

    void pauseCycles() {
        state ^= 1;
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Its constant matches readDate's, so one call of each cancels out in state.
     */
    void stallCycles() {
        state ^= '1';
        for (int x = 0; x < 10; x++) { }
    }

    void spinCycles() {
        state ^= 'I';
        for (int x = 0; x < 10; x++) { }
    }

    void loopCycles() {
        state ^= 18;
        for (int x = 0; x < 10; x++) { }
    }

    void waitCycles() {
        state ^= 15;
        for (int x = 0; x < 10; x++) { }
    }

    void pumpCycles() {
        state ^= 17;
        for (int x = 0; x < 10; x++) { }
    }

}
