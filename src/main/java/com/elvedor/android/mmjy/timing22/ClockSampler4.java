/*
 * Each instance method XORs a fixed constant into the private checksum, then performs one small
 * task. It either reads System.currentTimeMillis() several times and prints whether time went
 * back, stood still or moved on, returns a fresh Date, throws a RuntimeException wrapping a
 * checked Exception, or runs an empty ten-pass loop. The static print methods write one fixed line
 * and do not touch checksum. checksum is the only shared state, and the methods can be called in
 * any order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Starts at 0 and changes only by XOR with per-method constants, so it records which methods
     * ran an odd number of times. For example, snapshotDate and idleHold both use 0x4a and
     * together restore it.
     */
    private int checksum;

    /**
     * Allocates a new Date for the current time after flipping checksum by 0x4a.
     */
    Date snapshotDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    /**
     * Takes a starting reading, then each condition makes its own call, so the equality test does
     * not see the value the less-than test saw.
     */
    void checkClockBase() {
        checksum ^= 0x40;
        long startTime = System.currentTimeMillis();
        // Reached only when the system clock steps backward between reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after XORing 0x06. currentDate uses the same constant, so the two calls cancel
     * in checksum.
     */
    void throwWrappedJam() {
        checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        checksum ^= 0x26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x47;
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
     * Same three-read comparison as checkClockBase. From 0, a single call leaves checksum at 0x33.
     */
    void checkClockDrift() {
        checksum ^= 0x33;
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
     * Static, so it has no access to checksum. args is never read, and the output is always one
     * line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 0x06;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x4f;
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
     * Its 0x5e matches idleRest, so the two calls together leave checksum unchanged.
     */
    Date latestDate() {
        checksum ^= 0x5e;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        checksum ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date recentDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x37;
        return new Date();
    }

    void throwWrappedIssue() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares 0x31 with idleTurn, so one call of each restores checksum.
     */
    void checkClockSequence() {
        checksum ^= 0x31;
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
        checksum ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        checksum ^= 0x41;
        return new Date();
    }

    /**
     * Throws after flipping checksum by 0x48, the same constant idleCount uses. The original
     * Exception is available through getCause().
     */
    void throwWrappedProblem() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFault() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From a checksum of 0x4a, one call gives 0x09, because 0x4a ^ 0x43 = 0x09.
     */
    Date stampDate() {
        checksum ^= 0x43;
        return new Date();
    }

    void checkClockOffset() {
        checksum ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 0x21;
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
     * Follows the same three-read check. From 0x4a, XOR with 0x09 gives 0x43.
     */
    void checkClockAlign() {
        checksum ^= 0x09;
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
     * Counts i from 0 to 9 with an empty body, so the loop leaves no trace and the XOR with 0x60
     * is the only lasting change.
     */
    void idleDrain()
    {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }


    void idleRepeat()
    {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    void idlePulse()
    {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    void idleTurn()
    {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    void idleSweep()
    {
        checksum ^= 0x04;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    /**
     * Uses 0x1d, the same constant as recentDate, so calling both once cancels in checksum.
     */
    void idleTick()
    {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    void idleCount()
    {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    void idleHold()
    {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    void idleWait()
    {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }
    void idleDelay()
    {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    /**
     * Shares 0x5e with latestDate, so the pair leaves checksum as it was.
     */
    void idleRest()
    {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }

    /**
     * From 0, a single call sets checksum to 0x38, and a second call returns it to 0.
     */
    void idlePause()
    {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i += 1)
        {
        }
    }
}
