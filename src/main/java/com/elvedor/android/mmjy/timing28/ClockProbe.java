/*
 * Pairs one private XOR-updated int with small instance methods that each do a single fixed task.
 * Each either returns a new Date for now, throws a RuntimeException wrapping a checked Exception,
 * prints which of three outcomes two further clock reads give relative to a first, or counts to
 * ten. The int is written by every instance method and read by none, so it never shapes a result.
 * Static methods print Hello regardless of their argument and need no instance. There is no
 * required call order; each method stands alone.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0. XOR with getCurrentDate's 0x63 gives 0x63, and idleLoop's 0x54 then gives 0x37,
     * the same value a single getSystemDate call would produce from 0.
     */
    private int mutationState;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The failure is not swallowed: the catch converts it to an unchecked exception and throws it
     * on.
     */
    void failQuietly() {
        mutationState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Suppose start is 1000 and the second read is 1001. The first test fails, the second test
     * makes its own read (1001 or later), and the forward message prints.
     */
    void checkClockDrift() {
        mutationState ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Catches only the exception it just threw; the wrapping RuntimeException escapes, carrying
     * the original as its cause.
     */
    void throwAndCatch() {
        mutationState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both the XOR and the Date construction run on every call. There is no caching, so each
     * result is a separate object.
     */
    Date getCurrentDate() {
        mutationState ^= 0x63;
        return new Date();
    }

    void verifyTimeOrder() {
        mutationState ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failHardPath() {
        mutationState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mutationState ^= 0x37;
        return new Date();
    }

    void signalFailure() {
        mutationState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the time of the call, not of any start-up; it is built exactly like getTodayDate.
     */
    Date getBootDate() {
        mutationState ^= 0x58;
        return new Date();
    }

    Date getTodayDate() {
        mutationState ^= 0x5f;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mutationState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as every other print method here; args may be null because it is never read.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        mutationState ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mutationState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mutationState ^= 0x24;
        return new Date();
    }

    Date getInstantDate() {
        mutationState ^= 0x18;
        return new Date();
    }

    /**
     * 0x40 touches only bit 6 of the field, and the change stays after the exception propagates.
     */
    void escalateFailure() {
        mutationState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        mutationState ^= 0x43;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * There is no loop: each call makes exactly three clock reads and prints exactly one line.
     */
    void verifyTimeLoop() {
        mutationState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        mutationState ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mutationState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeShift() {
        mutationState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 9, the same constant as throwAndCatch, so one call of each returns the field to its
     * prior value even though both throw.
     */
    void failHard() {
        mutationState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stood-still branch needs start and the third read in the same millisecond. A later
     * second read does not prevent it, as the second read is only compared with less-than.
     */
    void checkTimeStall() {
        mutationState ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeReversal() {
        mutationState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten increments and no other work; changing the bound 10 changes only how long the call
     * spends in the loop.
     */
    void spinWait() {
        mutationState ^= 0x4a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        mutationState ^= 0x61;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        mutationState ^= 0x54;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollCycles() {
        mutationState ^= 0x28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycles() {
        mutationState ^= 0x5f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitCycles() {
        mutationState ^= 0x3b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * 0x34 matches no other constant in this class, so only a second yieldCycles call undoes it.
     */
    void yieldCycles() {
        mutationState ^= 0x34;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
