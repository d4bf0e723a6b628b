/*
 * Keeps one private int that each instance method flips with a method-specific XOR mask. After the
 * flip, a method returns a new Date for the current time, compares consecutive clock reads and
 * prints one of three messages, throws a RuntimeException wrapping a checked Exception, or runs a
 * ten-step local loop. The static hello methods only print and ignore their array. Methods are
 * independent, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateHelper {
    /**
     * Initially 0. Its value after any sequence of calls is the XOR of every mask applied an odd
     * number of times.
     */
    private int state;

    /**
     * Creates a new Date from the current system time on every call; the returned object belongs
     * to the caller.
     */
    Date captureDate() {
        this.state ^= 0x34;
        Date now = new Date();
        return now;
    }

    /**
     * The array parameter is never read, so null or empty input changes nothing.
     */
    public static void printHello(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the inner Exception becomes the cause of the RuntimeException, so
     * getCause() on what the caller catches returns the Exception with message "Failed".
     */
    void failAndRethrow() {
        this.state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The second read is compared with the saved first read, and only if it is not earlier does a
     * third read decide between "stood still" and "moving forward".
     */
    void inspectClockDrift() {
        this.state ^= 0x3c;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x52 with stallLoop: 0 becomes 0x52 after this call and returns to 0 after
     * stallLoop.
     */
    Date snapshotDate() {
        this.state ^= 0x52;
        Date now = new Date();
        return now;
    }

    public static void greet(String[] items) {
        System.out.println("Hello");
    }

    Date readDate() {
        this.state ^= 0x1e;
        Date now = new Date();
        return now;
    }

    Date fetchDate() {
        this.state ^= 0x35;
        Date now = new Date();
        return now;
    }

    Date obtainDate() {
        this.state ^= 0x4f;
        Date now = new Date();
        return now;
    }

    public static void sayHello(String[] items) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        this.state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedError() {
        this.state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date produceDate() {
        this.state ^= 0x21;
        Date now = new Date();
        return now;
    }

    public static void announceHello(String[] items) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] items) {
        System.out.println("Hello");
    }

    public static void showHello(String[] items) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x5f sets or clears five low bits at once; e.g. 0x20 ^ 0x5f = 0x7f.
     */
    void testClockTicking() {
        this.state ^= 0x5f;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        this.state ^= 0x51;
        Date now = new Date();
        return now;
    }

    /**
     * 0x3e is also failAndRethrow's mask, so the two calls cancel on the field even though one
     * returns a Date and the other throws.
     */
    Date buildDateValue() {
        this.state ^= 0x3e;
        Date now = new Date();
        return now;
    }

    void probeClockSkew() {
        this.state ^= 0x4e;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        this.state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logHello(String[] items) {
        System.out.println("Hello");
    }

    Date newDateValue() {
        this.state ^= 0x11;
        Date now = new Date();
        return now;
    }

    void compareWallClock() {
        this.state ^= 0x49;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] items) {
        System.out.println("Hello");
    }

    /**
     * The state change is kept even though the method exits by exception.
     */
    void raiseRuntimeFault() {
        this.state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts a local from 0 to 10 in ten steps; nothing is returned or printed.
     */
    void spinIdle() {
        this.state ^= 0x53;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void waitBriefly() {
        this.state ^= 0x1;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }

    void pauseLoop() {
        this.state ^= 0xe;
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    void burnCycles() {
        this.state ^= 0x22;
        int count = 0;
        while (count < 10) {
            count = count + 1;
        }
    }

    void stallLoop() {
        this.state ^= 0x52;
        int value = 0;
        while (value < 10) {
            value = value + 1;
        }
    }

    /**
     * Mask 0x41 flips bits 0 and 6: 0x01 becomes 0x40.
     */
    void idleTicks() {
        this.state ^= 0x41;
        int x = 0;
        while (x < 10) {
            x = x + 1;
        }
    }

    void spinWait() {
        this.state ^= 0x4a;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void delayLoop() {
        this.state ^= 0x1c;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }

    void busyWait() {
        this.state ^= 0x5b;
        int count = 0;
        while (count < 10) {
            count = count + 1;
        }
    }

    void cycleIdle() {
        this.state ^= 0x4;
        int value = 0;
        while (value < 10) {
            value = value + 1;
        }
    }

    void runIdleLoop() {
        this.state ^= 0x28;
        int d = 0;
        while (d < 10) {
            d = d + 1;
        }
    }

    void pollDelay() {
        this.state ^= 0x5c;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    /**
     * The last of the counting loops. Like the others, its only lasting effect is the XOR on the
     * field.
     */
    void sleepLoop() {
        this.state ^= 0x50;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }
}
