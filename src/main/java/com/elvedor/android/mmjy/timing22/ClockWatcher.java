/*
 * Each instance method toggles the private tally by XOR with its own constant before a small fixed
 * task. The task is spinning an empty ten-pass loop, throwing a checked Exception wrapped in a
 * RuntimeException, returning the current time as a fresh Date, or comparing successive
 * System.currentTimeMillis() readings and printing the outcome. Static print helpers ignore their
 * arguments and write one fixed line. Only tally is shared, and no call order is required.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockWatcher {
    /**
     * Begins at 0, and repeating any method undoes its own effect. idlePulse and idleTurn both use
     * 0x56, so calling each once also leaves tally unchanged.
     */
    private int tally;

    /**
     * The counter x runs from 0 to 9 and the body is empty, so after ten passes the only change
     * left is tally ^ 0x20. From 0 that gives 0x20.
     */
    void idleCycle()
    {
        tally ^= 0x20;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }


    void idleRepeat()
    {
        tally ^= 0x64;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    void idlePulse()
    {
        tally ^= 0x56;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    void idleTurn()
    {
        tally ^= 0x56;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    /**
     * Its 0x31 matches checkClockGap, so calling both once cancels in tally.
     */
    void idleStep()
    {
        tally ^= 0x31;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }
    /**
     * Uses 0x38, the same constant as checkClockSkew, so the two calls together restore tally.
     */
    void idleCount()
    {
        tally ^= 0x38;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }


    void idleBreak()
    {
        tally ^= 0x03;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }
    void idleHold()
    {
        tally ^= 0x29;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    void idleWait()
    {
        tally ^= 0x37;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    void idleFreeze()
    {
        tally ^= 0x39;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    /**
     * Never returns normally. tally is XORed with 0x36 before the throw, so it changes even on
     * this failing path. The RuntimeException carries the original Exception, whose message is
     * "Failed", as its cause.
     */
    void throwWrappedFailure() {
        tally ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * snapshotDate, checkClockFlow and snapshotStamp all use 0x19. Calling any two of them leaves
     * tally unchanged, while calling all three flips it once by 0x19.
     */
    Date snapshotDate() {
        tally ^= 0x19;
        return new Date();
    }

    void throwWrappedError() {
        tally ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares a starting reading with fresh calls in each condition, so up to three clock reads
     * happen per call.
     */
    void checkClockFlow() {
        tally ^= 0x19;
        long initialMillis = System.currentTimeMillis();
        // True only when the system clock was moved backward between reads, because
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < initialMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        tally ^= 0x02;
        return new Date();
    }

    void throwWrappedIssue() {
        tally ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and stateless, it prints the same line whatever args holds, including when args is
     * null or empty.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrouble() {
        tally ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        tally ^= 0x62;
        long initialMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x62 with checkClockStall, so one call of each cancels in tally.
     */
    void throwWrappedFault() {
        tally ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        tally ^= 0x2e;
        return new Date();
    }

    Date recentDate() {
        tally ^= 0x1b;
        return new Date();
    }

    void throwWrappedCrash() {
        tally ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly allocated Date for the moment of the call, so two calls never return the
     * same object.
     */
    Date nowDate() {
        tally ^= 0x17;
        return new Date();
    }

    Date dateSample() {
        tally ^= 0x32;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        tally ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedStop() {
        tally ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampDate() {
        tally ^= 0x0f;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x37 equals idleWait's, so the pair restores tally even though this method
     * throws.
     */
    void throwWrappedAbort() {
        tally ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMark() {
        tally ^= 0x06;
        long initialMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        tally ^= 0x5b;
        long initialMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        tally ^= 0x10;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        tally ^= 0x25;
        return new Date();
    }

    void checkClockGap() {
        tally ^= 0x31;
        long initialMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotStamp() {
        tally ^= 0x19;
        return new Date();
    }

    /**
     * From a tally of 0x38 left by idleCount, this call brings it back to 0.
     */
    void checkClockSkew() {
        tally ^= 0x38;
        long initialMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
