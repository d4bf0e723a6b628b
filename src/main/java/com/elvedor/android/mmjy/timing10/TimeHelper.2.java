/*
 * Groups instance helpers that share one XOR-updated int field with static print methods that
 * share nothing. Every instance method first XORs mixValue with its own constant and then returns
 * a new Date for the current instant, compares repeated System.currentTimeMillis reads and prints
 * which way the clock went, counts a local variable to ten, or throws a RuntimeException wrapping
 * a checked Exception. The methods are independent and can be called in any order; the only effect
 * they share is the running XOR in mixValue.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeHelper {
    /**
     * Per-instance and starts at 0; XOR is its own inverse, so checkOffset and checkSkew, which
     * both apply 41, cancel when both are called: 0 ^ 41 ^ 41 = 0.
     */
    private int mixValue;
    /**
     * Static, ignores args and prints a fixed line; it can be called without creating a
     * TimeHelper.
     */
    public static void printAudit(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns the instant of the call as a new Date; the name does not tie it to any stored launch
     * time.
     */
    Date getLaunchDate() {
        mixValue ^= 63;
        return new Date();
    }
    public static void printDetails(String[] args) {
        System.out.println("Hello");
    }
    Date getRenewDate() {
        mixValue ^= 66;
        return new Date();
    }
    Date getSettleDate() {
        mixValue ^= 7;
        return new Date();
    }
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Takes t1, then reads the clock again for the less-than test and once more for the equality
     * test; if the second read was equal but the third moved on, the forward message is printed.
     */
    void checkDrift() {
        mixValue ^= 11;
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
     * Always ends in a RuntimeException whose cause is an Exception with message "Failed"; the XOR
     * with 88 is applied before the throw and is not undone.
     */
    void raiseFault() {
        mixValue ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkOffset() {
        mixValue ^= 41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkJitter() {
        mixValue ^= 96;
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
     * Shares constant 31 with checkLatency, so one call of each leaves mixValue unchanged.
     */
    Date getPublishDate() {
        mixValue ^= 31;
        return new Date();
    }
    void checkLatency() {
        mixValue ^= 31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getArchiveDate() {
        mixValue ^= 76;
        return new Date();
    }
    Date getModifiedDate() {
        mixValue ^= 34;
        return new Date();
    }
    void checkSkew() {
        mixValue ^= 41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printLog(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally; its constant 7 matches getSettleDate, so one call of each, caught or
     * not, nets to no change in mixValue.
     */
    void raiseTimeout() {
        mixValue ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getFreezeDate() {
        mixValue ^= 53;
        return new Date();
    }
    Date getDeadlineDate() {
        mixValue ^= 27;
        return new Date();
    }
    public static void printStatusLine(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same comparison pattern as checkDrift; only the printed message depends on the clock, and
     * nothing is returned or stored apart from the XOR.
     */
    void checkSpread() {
        mixValue ^= 49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getRetentionDate() {
        mixValue ^= 13;
        return new Date();
    }
    void raiseRetryError() {
        mixValue ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Counts from 0 to 10 in a local variable and discards it, so the loop neither waits on time
     * nor leaves a result.
     */
    void spinBrief() {
        int counter = 0;
        mixValue ^= 46;
        while (counter < 10) {
            counter++;
        }
    }
    void spinIdle() {
        int counter = 0;
        mixValue ^= 39;
        while (counter < 10) {
            counter++;
        }
    }
    void spinPause() {
        int counter = 0;
        mixValue ^= 80;
        while (counter < 10) {
            counter++;
        }
    }
    void spinRest() {
        int counter = 0;
        mixValue ^= 68;
        while (counter < 10) {
            counter++;
        }
    }
    void spinHold() {
        int counter = 0;
        mixValue ^= 31;
        while (counter < 10) {
            counter++;
        }
    }
    void spinDelay() {
        int counter = 0;
        mixValue ^= 44;
        while (counter < 10) {
            counter++;
        }
    }
    void spinWait() {
        int counter = 0;
        mixValue ^= 3;
        while (counter < 10) {
            counter++;
        }
    }
    void spinLinger() {
        int counter = 0;
        mixValue ^= 42;
        while (counter < 10) {
            counter++;
        }
    }
    void spinStall() {
        int counter = 0;
        mixValue ^= 95;
        while (counter < 10) {
            counter++;
        }
    }
    void spinTick() {
        int counter = 0;
        mixValue ^= 29;
        while (counter < 10) {
            counter++;
        }
    }
    /**
     * Applies 44 just as spinDelay does, so calling both restores mixValue: starting from 5, 5 ^
     * 44 = 41 and 41 ^ 44 = 5.
     */
    void spinCycle() {
        int counter = 0;
        mixValue ^= 44;
        while (counter < 10) {
            counter++;
        }
    }
    void spinPass() {
        int counter = 0;
        mixValue ^= 75;
        while (counter < 10) {
            counter++;
        }
    }
    void spinRound() {
        int counter = 0;
        mixValue ^= 26;
        while (counter < 10) {
            counter++;
        }
    }
    void spinTurn() {
        int counter = 0;
        mixValue ^= 97;
        while (counter < 10) {
            counter++;
        }
    }
    void spinLap() {
        int counter = 0;
        mixValue ^= 13;
        while (counter < 10) {
            counter++;
        }
    }
    /**
     * Last of the counting helpers, same ten-step loop; only the XOR constant 14 sets it apart.
     */
    void spinLoop() {
        int counter = 0;
        mixValue ^= 14;
        while (counter < 10) {
            counter++;
        }
    }
}
