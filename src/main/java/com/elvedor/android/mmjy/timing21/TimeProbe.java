/*
 * Probes the wall clock, builds Date objects, throws wrapped exceptions and runs empty loops, with
 * each kind of method standing alone: no method calls another, so no call order is needed. Every
 * instance method first XORs its own constant into the private state field, so state always equals
 * the XOR of the constants of every instance call made so far on that object. Methods that share a
 * constant cancel each other out. The static printers only write Hello and never read or change
 * state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 for each new object and changes only by XOR, so applying the same constant twice
     * restores the earlier value. For example, from 0, getCurrentDate gives 20, checkClockSkew
     * then gives 0, and spinCycles gives 20 again, because all three use 20. The value belongs to
     * each object separately.
     */
    private int state;

    /**
     * The XOR runs before the Date is built, so state changes even if the caller discards the
     * result. Each call returns a fresh Date holding the current time to the millisecond.
     */
    Date getCurrentDate() {
        state ^= 20;
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis once as the base, then reads it again for each comparison.
     * The equality test therefore uses a third reading, not the one the first test used. Only one
     * of the three messages is printed per call.
     */
    void checkClockSkew() {
        state ^= 20;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can be reached. Worked trace: start 1000, second read 1000 (not less), third read
        // 1001 (not equal), so the call prints the moving-forward message even though the first
        // recheck saw no change.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 51;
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
     * Always ends by throwing. The XOR of 91 has already been applied, so state keeps that change
     * although the call fails. throwWrappedAbort uses 91 too, so one call of each leaves state
     * unchanged.
     */
    void throwWrappedFailure() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException means the method needs no
            // throws clause. Callers can still reach the original "Failed" exception through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMishap() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlux() {
        state ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        // Uses 28, the same constant as throwWrappedMishap, so calling both once in any order
        // leaves state as it was.
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 68;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 44;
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
     * Static and ignores args, printing Hello with a line separator. Its name is not main, so the
     * Java launcher will not treat it as an entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        state ^= 62;
        return new Date();
    }

    /**
     * Makes its own Date, separate from getStartDate's. Two calls within the same millisecond give
     * equal times, so an end date can equal a start date. Its constant 83 matches
     * throwWrappedIssue.
     */
    Date getEndDate() {
        state ^= 83;
        return new Date();
    }

    void checkClockPulse() {
        state ^= 73;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotice() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        state ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        state ^= 35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        // Applies 20 before throwing, the same constant as getCurrentDate, checkClockSkew and
        // spinCycles. That makes four methods whose calls cancel in pairs.
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        state ^= 59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedOops() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        state ^= 6;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        state ^= 27;
        return new Date();
    }

    Date getNextDate() {
        state ^= 5;
        return new Date();
    }

    void throwWrappedAbort() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRange() {
        state ^= 33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 75;
        return new Date();
    }

    void checkClockBound() {
        state ^= 82;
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
     * The loop counts i from 0 to 9 with an empty body. It does not sleep or block, so the only
     * lasting effect is the XOR of 69, which checkClockPhase also uses.
     */
    void waitTenCycles() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTicks() {
        state ^= 16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycles() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCycles() {
        // Same empty ten-step loop as waitTenCycles. The constant 20 cancels any one of the other
        // three methods that use 20.
        state ^= 20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {

        }
    }
}
