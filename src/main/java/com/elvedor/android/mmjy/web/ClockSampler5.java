/*
 * Holds one int field, scrambleSeed, which every instance method XORs with its own constant before
 * doing its work. Some methods always throw a wrapped unchecked exception. Others compare
 * successive wall-clock readings and print the outcome, return a new Date, or spin through a
 * ten-step empty loop. The static methods only print Hello and never touch the field. Because XOR
 * is its own inverse, the field's value reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Starts at 0 and is written only by XOR toggles. For example, throwFault, throwError and
     * readStamp in any order give 97^2 = 99, then 99^99 = 0, leaving the field as it began. The
     * updates are not atomic, so concurrent callers on one instance must synchronize to keep every
     * toggle.
     */
    private int scrambleSeed;


    /**
     * Toggles 97, then always throws a RuntimeException wrapping an Exception with message Failed;
     * the toggle stays even though the call never completes normally.
     */
    void throwFault() {
        scrambleSeed ^= 97;
        try {
            // Throwing the checked type and catching it at once is what lets the method avoid a
            // throws clause; the original is kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock, then compares with fresh readings; toggle 98 is shared with traceClockDrift
     * and scanClockSkew, so calling all three leaves 98 applied once.
     */
    void checkTimeOrder() {
        scrambleSeed ^= 98;
        long time1 = System.currentTimeMillis();
        // The next test calls currentTimeMillis a third time, so the equal branch compares time1
        // with a newer reading than the one that failed this test.
        if (System.currentTimeMillis() < time1) {
            // Printed only if the system clock is moved back between the first two readings, since
            // currentTimeMillis follows wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date at the current millisecond on every call; repeated calls may return
     * equal times but always separate objects.
     */
    Date currentDate() {
        scrambleSeed ^= 58;
        return new Date();
    }

    /**
     * Toggle 2 flips a single bit, turning 97 into 99 when it follows throwFault; then it throws
     * the wrapped Failed exception.
     */
    void throwError() {
        scrambleSeed ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance, so it prints Hello without affecting scrambleSeed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotStamp() {
        scrambleSeed ^= 65;
        return new Date();
    }

    /**
     * Toggle 57 is also used by inspectClockSkew, so one call to each cancels; the printed result
     * depends only on the clock readings.
     */
    void reportTimeDrift() {
        scrambleSeed ^= 57;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        scrambleSeed ^= 99;
        return new Date();
    }

    /**
     * Shares toggle 46 with readClock, so a fetchStamp followed by readClock returns the field to
     * its earlier value.
     */
    Date fetchStamp() {
        scrambleSeed ^= 46;
        return new Date();
    }

    /**
     * Prints exactly one line per call; the branch is chosen by comparing time1 against fresh
     * readings, never a stored one.
     */
    void logClockDirection() {
        scrambleSeed ^= 87;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggle 5 is applied before the throw, so a caller that catches the RuntimeException still
     * sees the field changed.
     */
    void abortFlow() {
        scrambleSeed ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockNow() {
        scrambleSeed ^= 35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        scrambleSeed ^= 96;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggle 1 flips only the lowest bit, switching the field's parity, then always throws.
     */
    void failRun() {
        scrambleSeed ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClock() {
        scrambleSeed ^= 46;
        return new Date();
    }

    Date takeDate() {
        scrambleSeed ^= 25;
        return new Date();
    }

    /**
     * Follows the same comparison path as checkTimeOrder with toggle 36; it neither returns nor
     * stores the readings.
     */
    void testTimeFlow() {
        scrambleSeed ^= 36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggle 31 flips the five low bits, e.g. 0 becomes 31 and 31 becomes 0.
     */
    Date recordDate() {
        scrambleSeed ^= 31;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws the wrapped Failed exception after toggling 18; the message gives no hint of which
     * method raised it.
     */
    void throwTimeFault() {
        scrambleSeed ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        scrambleSeed ^= 57;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With time1 = 500 and later readings of 500 then 500, the equal branch prints that time stood
     * still.
     */
    void probeTimeOrder() {
        scrambleSeed ^= 24;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockDrift() {
        scrambleSeed ^= 98;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggle 11 runs before any clock read, so the field changes whichever message is printed.
     */
    void watchTimeFlow() {
        scrambleSeed ^= 11;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        scrambleSeed ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello regardless of args and needs no instance.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void scanClockSkew() {
        scrambleSeed ^= 98;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        scrambleSeed ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggle 37, then the same three-reading comparison; nothing is returned.
     */
    void checkTimeSkew() {
        scrambleSeed ^= 37;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations over a local counter, so the toggle of 62 is the method's only lasting
     * effect.
     */
    void spinIdle() {
        scrambleSeed ^= 62;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    /**
     * Toggle 76 matches busyWait, so calling both leaves scrambleSeed unchanged.
     */
    void waitBriefly() {
        scrambleSeed ^= 76;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void pauseLoop() {
        scrambleSeed ^= 91;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void pauseCycles() {
        scrambleSeed ^= 68;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void stallLoop() {
        scrambleSeed ^= 50;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void stallCycles() {
        scrambleSeed ^= 48;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void busyWait() {
        scrambleSeed ^= 76;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    /**
     * Toggle 51 sets or clears bits 0, 1, 4 and 5 together; for example, 0 becomes 51.
     */
    void holdTicks() {
        scrambleSeed ^= 51;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    /**
     * Ends the set of loop methods; toggle 19 is applied once per call, before the loop.
     */
    void delayTicks() {
        scrambleSeed ^= 19;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }
}
