/*
 * Keeps one private int that every instance method flips with XOR before its single action. The
 * actions are handing back a fresh Date, throwing an unchecked exception around a checked one,
 * reading the clock three times and printing which way it moved, or counting through an empty
 * loop. The static methods print Hello, ignore their argument and never see the instance field.
 * XOR is associative and self-inverse, so any sequence of calls leaves state equal to the XOR of
 * the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class StampProbe {

    /**
     * getLogDate, getMarkDate and getTickDate all use 70, so any two of them cancel and all three
     * together equal one call: 70^70^70 = 70.
     */
    private int state;

    /**
     * Each comparison makes its own call to currentTimeMillis, so t1 is compared with two
     * different later readings, not with a single one.
     */
    void checkTimeJitter() {
        state ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so it can be called with null; it always prints Hello.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getLogDate() {
        state ^= 70;
        return new Date();
    }

    /**
     * Throws on every call, so code after a call to it in the same block does not run unless the
     * RuntimeException is caught.
     */
    void throwFlaw() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMarkDate() {
        state ^= 70;
        return new Date();
    }

    void throwBlunder() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwSnag() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHitch() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSnafu() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the first message only when the clock reading drops below t1, for example t1 = 5000
     * followed by 4990 after the system time is set back.
     */
    void checkTimeReversal() {
        state ^= 91;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapDate() {
        state ^= 38;
        return new Date();
    }

    void throwSlip() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeWarp() {
        state ^= 25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWindowDate() {
        // XOR with 1 flips only the lowest bit, so each call toggles state between even and odd.
        state ^= 1;
        return new Date();
    }

    void throwJam() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date getTrailDate() {
        state ^= 98;
        return new Date();
    }

    Date getTickDate() {
        state ^= 70;
        return new Date();
    }

    /**
     * With readings 2000, 2001, the less-than test fails and, because the third read is at least
     * as late, it prints that time is moving forward.
     */
    void checkTimeStep() {
        state ^= 12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 100 = 1100100 in binary, so from state 0 this call gives 100 and a second call returns it to
     * 0.
     */
    Date getSessionDate() {
        state ^= 100;
        return new Date();
    }

    void checkTimeLapse() {
        state ^= 15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips the bit for 16 before throwing; the flip is not undone when the exception leaves the
     * method.
     */
    void throwBreakdown() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMisstep() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-read pattern as the other check methods in this class, with 75 as its
     * constant.
     */
    void checkTimeSpan() {
        state ^= 75;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers that catch the RuntimeException can unwrap getCause to reach the original Exception
     * with message Failed.
     */
    void throwSetback() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void showGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date getBatchDate() {
        state ^= 52;
        return new Date();
    }

    /**
     * Shares the constant 1 with getWindowDate, so one call to each leaves the low bit of state
     * where it started.
     */
    void checkTimeBias() {
        state ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throw method here it changes state and then fails, so a caught failure still
     * counts as a call for the XOR parity.
     */
    void throwHiccup() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles the bits for 32 and 2 (34 = 100010), then runs ten empty iterations.
     */
    void pauseTicks() {
        state ^= 34;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Flips state by 28, the same constant TickProbe.spinTicks uses on its own separate field; the
     * loop has no result.
     */
    void waitTicksLong() {
        state ^= 28;
        for (int i = 0; i < 10; i++) ;
    }
}
