/*
 * Groups timeline probes of four kinds sharing one per-instance checksum: methods that compare a
 * start reading of System.currentTimeMillis with later readings and print the result, methods that
 * return a new Date, methods that always throw a RuntimeException wrapping a checked Exception,
 * and counting loops that run ten steps. Each instance method first XORs its own constant into
 * checksum, so the field records which methods ran an odd number of times. No method depends on
 * another. The static printing methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimelineMonitor {
    /**
     * Defaults to 0. XOR is commutative, so the value depends only on which methods ran an odd
     * number of times, not on the order: flagError (0x42) and nowTimeline (0x1) give 0x43 in
     * either order.
     */
    private int checksum;

    /**
     * Never returns normally: the thrown Exception is caught immediately and rethrown unchecked
     * with it as the cause, so the stack trace shows both.
     */
    void throwRuntime() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads started once, then calls the clock again in each test. A reading below started prints
     * the first message, a reading equal to started in the second test prints the second, and
     * anything else prints the third.
     */
    void checkTimeline() {
        checksum ^= 0x6;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeline() {
        checksum ^= 0x58;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date on each call, so two calls may hold equal or increasing times but never
     * return the same object.
     */
    Date nowStamp() {
        checksum ^= 0x4c;
        Date nowStamp = new Date();
        return nowStamp;
    }

    void flagError() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 0x3 with dueDate; one call of each from 0 leaves checksum at 0.
     */
    Date lastStamp() {
        checksum ^= 0x3;
        Date lastStamp = new Date();
        return lastStamp;
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    Date createdStamp() {
        checksum ^= 0x49;
        Date createdStamp = new Date();
        return createdStamp;
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        checksum ^= 0xf;
        Date issueDate = new Date();
        return issueDate;
    }

    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dueDate() {
        checksum ^= 0x3;
        Date dueDate = new Date();
        return dueDate;
    }

    /**
     * The failure is not suppressed here: the RuntimeException reaches the caller after the
     * checksum toggle, like in every other throwing method.
     */
    void failSilently() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        checksum ^= 0x54;
        Date fetchDate = new Date();
        return fetchDate;
    }

    void triggerIssue() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x2d, the same constant as weighTimeline, so those two cancel when each runs once.
     */
    void signalFault() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeline() {
        checksum ^= 0x37;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFault() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimelineTicks() {
        checksum ^= 0xb;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startDate() {
        checksum ^= 0x1c;
        Date startDate = new Date();
        return startDate;
    }

    void failOperation() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeline() {
        checksum ^= 0x26;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimeline() {
        checksum ^= 0x1;
        Date nowTimeline = new Date();
        return nowTimeline;
    }

    Date closeDate() {
        checksum ^= 0x45;
        Date closeDate = new Date();
        return closeDate;
    }

    void weighTimeline() {
        checksum ^= 0x2d;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queuedDate() {
        checksum ^= 0x4a;
        Date queuedDate = new Date();
        return queuedDate;
    }

    /**
     * Same comparison as checkTimeline under the local name now; the output depends only on clock
     * readings, never on checksum.
     */
    void gaugeTimeline() {
        checksum ^= 0x8;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tallyTimeline() {
        checksum ^= 0x47;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts j to 10 in ten increments; j is local, so repeated calls never share progress.
     */
    void spinCycle() {
        checksum ^= 0x28;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    /**
     * Shares 0x10 with churnTurns, so one call of each from 0 restores checksum to 0.
     */
    void idleCycle() {
        checksum ^= 0x10;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void pauseTurns() {
        checksum ^= 0x17;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void stallTurns() {
        checksum ^= 0x30;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void loopTurns() {
        checksum ^= 0x59;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void burnTurns() {
        checksum ^= 0x12;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    /**
     * Last method of the class; like the other loops it returns nothing and changes only checksum.
     */
    void churnTurns() {
        checksum ^= 0x10;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }
}
