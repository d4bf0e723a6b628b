/*
 * Holds one private int that every instance method flips by XOR with its own constant before doing
 * one fixed job. That job is one of four: returning a fresh Date for the current moment, throwing
 * a RuntimeException that wraps a checked Exception, printing which way the millisecond clock
 * appears to move between reads, or counting to ten. Nothing in the class reads that int back, so
 * its value affects no output. The static print methods touch no instance state and print the same
 * word whatever array is passed, including null. No method depends on another having been called
 * first.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimestampHelper {

    /**
     * Starts at 0 as a Java int field default and changes only by XOR, so each method's effect
     * cancels when the same method runs twice: getRawDate takes 0 to 0x2c, and a second call takes
     * it back to 0.
     */
    private int mutationState;

    /**
     * Each call builds a new Date stamped with the current millisecond, so two calls return
     * distinct objects that hold equal times if made within the same millisecond.
     */
    Date getRawDate() {
        mutationState ^= 0x2c;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so the field change persists even though the caller only sees
     * the exception. Wrapping the checked Exception in a RuntimeException lets the method declare
     * no throws clause, and the cause keeps the message Failed.
     */
    void failWithError() {
        mutationState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mutationState ^= 0x2b;
        return new Date();
    }

    void raiseFailure() {
        mutationState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so any array, empty or null, gives the same single line on standard
     * output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        mutationState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        mutationState ^= 0x46;
        return new Date();
    }

    /**
     * Reads the clock three times, and the equality test makes its own new read rather than
     * reusing the second one. With start 1000, a second read of 1000 and a third of 1001, the
     * output is the forward message. The first branch can only fire if the wall clock is set back
     * between reads.
     */
    void checkClockDrift() {
        mutationState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockDrift with a different XOR constant; 7 flips only
     * the three lowest bits of the field.
     */
    void verifyTimeOrder() {
        mutationState ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        mutationState ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        mutationState ^= 0xc;
        return new Date();
    }

    void abortOperation() {
        mutationState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With 4 as the constant, a call on a field holding 4 brings it back to 0 before the exception
     * leaves the method.
     */
    void signalFailure() {
        mutationState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mutationState ^= 0x2f;
        return new Date();
    }

    void propagateFailure() {
        mutationState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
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

    void checkTimeStall() {
        mutationState ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstantDate() {
        mutationState ^= 0x23;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeLoop() {
        mutationState ^= 0x10;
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
        // Uses the same constant 0x46 as getNowDate, so one call of each leaves the field as it
        // was, even though this one ends by throwing.
        mutationState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        mutationState ^= 0x49;
        return new Date();
    }

    void verifyTimeShift() {
        mutationState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mutationState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLocalDate() {
        mutationState ^= 0x54;
        return new Date();
    }

    void checkTimeSkew() {
        mutationState ^= 0x4d;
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
     * Counts from 0 and stops when counter reaches 10, after exactly ten increments. The count is
     * local, so nothing of it survives the call beyond the XOR on the field.
     */
    void spinWait() {
        mutationState ^= 0x14;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void pauseBriefly() {
        mutationState ^= 0x16;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idleLoop() {
        mutationState ^= 0x34;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void burnCycles() {
        mutationState ^= 0x3d;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void stallCycles() {
        // Shares the constant 4 with signalFailure, so these two cancel each other's change to the
        // field in either order.
        mutationState ^= 4;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void waitCycles() {
        mutationState ^= 0x37;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void yieldCycles() {
        mutationState ^= 0x4c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Like the other counting methods, returns nothing and throws nothing; 0x50 sets or clears
     * bits 4 and 6.
     */
    void delayLoop() {
        mutationState ^= 0x50;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
