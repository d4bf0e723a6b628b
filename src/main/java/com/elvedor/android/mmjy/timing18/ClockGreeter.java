/*
 * Holds the same four kinds of methods again, all built around one private int checksum. Clock
 * methods toggle it and print a message chosen by comparing a saved reading with fresh readings.
 * Date methods toggle it and return a new timestamp. Failure methods toggle it and then throw a
 * wrapped exception. Loop methods toggle it and iterate ten times without effect. The static
 * greeting methods stand apart: they ignore their arguments and only print "Hello". No call
 * depends on any other having run first.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockGreeter {
    /**
     * Changed only by XOR. The compound ^= is a separate read and write with no locking, so
     * threads sharing one instance need outside synchronization for their toggles to combine
     * correctly.
     */
    private int checksum;

    /**
     * Uses 0x30, the same value as recheckClockOrder, so calling both leaves checksum unchanged.
     * Each call still prints a line based on a baseline and up to two further readings.
     */
    void sampleClockSkew() {
        checksum ^= 0x30;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * XOR with 1 flips only the lowest bit: a checksum of 0x30 becomes 0x31, and a second call
     * restores 0x30.
     */
    void checkClockMove() {
        checksum ^= 1;
        long tStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tStamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void recordClockTick() {
        checksum ^= 0x32;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tick)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles 7 and returns a fresh Date capturing the current millisecond count; no Date is
     * cached between calls.
     */
    Date currentDateTime() {
        checksum ^= 7;
        return new Date();
    }

    Date stampToday() {
        checksum ^= 0x43;
        return new Date();
    }

    /**
     * Ignores args entirely, so passing null is harmless, and it never reads or writes checksum
     * because it is static.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    /**
     * Shares 0x44 with fetchTimestamp. Once this has thrown, one later fetchTimestamp call returns
     * checksum to its earlier value.
     */
    void raiseAbort() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockRate() {
        checksum ^= 0x61;
        long timeMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeMark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockTick() {
        checksum ^= 0x1c;
        long timeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTick)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeTick)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * marker is compared with a new reading in each branch, so "stood still" needs the third
     * reading to equal the first. Example: readings 2000, 2000, 2001 give the forward message.
     */
    void sampleClockDrift() {
        checksum ^= 0x4a;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == marker)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeNowDate() {
        checksum ^= 0x23;
        return new Date();
    }

    Date fetchTimestamp() {
        checksum ^= 0x44;
        return new Date();
    }

    /**
     * The checked Exception cannot escape without a throws clause, so it is wrapped. Callers
     * catching Exception or RuntimeException both see it, with "Failed" on the cause.
     */
    void failLoudly() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildTimestamp() {
        checksum ^= 6;
        return new Date();
    }

    void monitorClockFlow() {
        checksum ^= 0x37;
        long beat = System.currentTimeMillis();
        if (System.currentTimeMillis() < beat)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beat)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSpeed() {
        checksum ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date after the 0x64 toggle, so two calls never return the same
     * object even within one millisecond.
     */
    Date currentInstant() {
        checksum ^= 0x64;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws after toggling 0x54, so there is no normal return path.
     */
    void throwNow() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        checksum ^= 0x58;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as the other failure methods, after a 0x11 toggle.
     */
    void crashNow() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        checksum ^= 0x35;
        return new Date();
    }

    void observeClockTime() {
        checksum ^= 0x1b;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == instant)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeNowStamp() {
        checksum ^= 0x10;
        return new Date();
    }

    /**
     * Calling this twice, with the exceptions caught, toggles 0x29 twice and leaves checksum where
     * it began.
     */
    void failNow() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as the other clock methods after a 0xa toggle. A backward
     * wall-clock adjustment between the first two reads is the only way to reach the first branch.
     */
    void validateClockStep() {
        checksum ^= 0xa;
        long stepCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < stepCheck)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stepCheck)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date produceTimestamp() {
        checksum ^= 0x49;
        return new Date();
    }

    /**
     * phase is just the saved millisecond reading. The printed message follows the same rules as
     * the other clock checks, after a 0x50 toggle.
     */
    void checkClockPhase() {
        checksum ^= 0x50;
        long phase = System.currentTimeMillis();
        if (System.currentTimeMillis() < phase)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == phase)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void probeClockStep() {
        checksum ^= 0x55;
        long tPrime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tPrime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tPrime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Undoes the 0x30 applied by sampleClockSkew, or reapplies it if that method has not run, then
     * prints a clock-order message.
     */
    void recheckClockOrder() {
        checksum ^= 0x30;
        long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pivot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop from 0 to 9 has an empty body, so it returns immediately in effect. The 0x26 toggle
     * is its only lasting result.
     */
    void pauseCycle() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCycle() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x43 with stampToday, so the pair cancels. Ten empty iterations follow the toggle.
     */
    void waitCycle() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
}
