/*
 * Collects instance methods that each XOR one private counter with a constant mask before doing a
 * single fixed job: throwing a RuntimeException around a checked Exception, printing whether two
 * later wall-clock reads came before, at or after a first read, returning the current time as a
 * Date, or looping ten times with no body. Static helpers print Hello. The methods share nothing
 * but that counter, need no set order, and leave it determined by which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTaskSet {

    /**
     * Holds 0 when an instance is created; every change is an XOR, so repeating any method twice
     * undoes its effect, for example 0 ^ 0x10 ^ 0x10 = 0.
     */
    private int state;

    Date getStoreDate() {
        state ^= 0x10;
        // Gives a newly allocated Date for the instant of the call; separate calls never return
        // the same object.
        return new Date();
    }

    public static void printHeadline(String[] args) {
        // Static and argument-blind: whatever args is, including null, the output is the line
        // Hello.
        System.out.println("Hello");
    }

    Date getPollDate() {
        state ^= 0x40;
        return new Date();
    }

    void checkClockWarp() {
        state ^= 0x11;
        // One millisecond reading is kept here for comparison with two later, independent reads.
        long before = System.currentTimeMillis();

        // The first branch is taken only when the clock has been set back since the reading above.
        // The else-if reads the clock anew, so with before = 2000 and later reads of 2000 then
        // 2001, neither test holds and the forward message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCollapse() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The caught Exception becomes the cause of the unchecked RuntimeException, so callers
            // need no catch or throws for the checked type and can still reach the Failed message
            // through getCause().
            throw new RuntimeException(exception);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSurge() {
        // The counter update runs before the throw and is not undone by it.
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    Date getPendingDate() {
        state ^= 0x41;
        return new Date();
    }

    void throwWrappedTimeout() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedOverflow() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }

    Date getQueuedDate() {
        state ^= 0x1F;
        return new Date();
    }

    public static void printRemark(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFreeze() {
        state ^= 0x1A;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaveat(String[] args) {
        System.out.println("Hello");
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    Date getFetchDate() {
        state ^= 0x43;
        return new Date();
    }

    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedRelay() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBounce() {
        state ^= 0x23;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCommitDate() {
        state ^= 0x0D;
        return new Date();
    }

    void checkClockSlip() {
        state ^= 0x01;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSaveDate() {
        state ^= 0x53;
        return new Date();
    }

    void throwWrappedRetry() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedPause() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printAppendix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBlock() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printFootnote(String[] args) {
        System.out.println("Hello");
    }

    public static void printPostscript(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrip() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void pauseCyclesI() {
        state ^= 0x18;
        // An empty loop of ten steps that alters only its own index; the counter XOR is the
        // method's whole lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesJ() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesK() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesL() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesM() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

}
