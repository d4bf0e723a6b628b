/*
 * Runs the same pattern as the other clock classes, with its own private checksum and its own XOR
 * constants. Every instance method first XORs checksum with a fixed number, then either returns a
 * new Date for the current time, throws a RuntimeException wrapping a checked Exception, compares
 * successive clock readings and prints a message, or runs an empty loop of ten steps. The static
 * print methods only write "Hello" and cannot touch checksum. Since no method reads checksum or
 * calls another, each method's only shared effect is that one field, and the order of calls does
 * not change its final value.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Starts at 0 for each new instance and is never reset; several methods share a constant, so
     * their effects cancel: getLimitDate and getOriginDate both use 17, so calling both returns
     * checksum to where it was.
     */
    private int checksum;

    void throwAbort() {
        // Applied before the exception is raised, so a failed call still changes checksum.
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends with this throw; the caller sees a RuntimeException whose cause is
            // the checked Exception with the message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getBaseDate() {
        checksum ^= 38;
        // Returns a new Date for the moment of the call; nothing is cached, so repeated calls give
        // separate objects.
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        // Shares the constant 33 with pauseCycle, so one call of each leaves checksum unchanged.
        checksum ^= 33;
        // Holds the first of up to three clock readings; the two tests below each read the clock
        // again instead of comparing with a single stored value.
        long t1 = System.currentTimeMillis();
        // If the system clock is set back between the two reads, the new reading is below t1 and
        // this branch runs.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only when a further reading equals t1: with t1=2000, readings of 2000 and
            // then 2000 print this, while 2000 and then 2001 skip it and print the last message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so the output is the same for any argument, including null.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDelta() {
        checksum ^= 40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        checksum ^= 41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        checksum ^= 65;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLimitDate() {
        checksum ^= 17;
        return new Date();
    }

    void throwBadState() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwCrash() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCheckDate() {
        checksum ^= 62;
        return new Date();
    }

    void throwAlarm() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
        checksum ^= 72;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOriginDate() {
        checksum ^= 17;
        return new Date();
    }

    Date getTargetDate() {
        checksum ^= 28;
        return new Date();
    }

    Date getStampDate() {
        checksum ^= 61;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void throwRetry() {
        // Shares 67 with getMarkDate; calling both XORs in 67 twice, which restores checksum.
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMarkDate() {
        checksum ^= 67;
        return new Date();
    }

    void throwLimit() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeWarp() {
        checksum ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSeedDate() {
        checksum ^= 90;
        return new Date();
    }

    public static void printDump(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeout() {
        checksum ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRegress() {
        // Same three-way comparison as checkTimeFlow; only the constant differs.
        checksum ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopCycle() {
        checksum ^= 42;
        // The loop has an empty body and runs a fixed ten times, so it neither delays nor changes
        // any state except checksum.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        // Uses 42, the same constant as loopCycle, so calling both leaves checksum as it was.
        checksum ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycle() {
        checksum ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        // With 52 applied to the starting value 0, a lone call leaves checksum at 52.
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }
}
