/*
 * Keeps one int field that every instance method changes by XOR with its own fixed constant before
 * doing a small task. The tasks are building a Date for the current moment, throwing a
 * RuntimeException that wraps a checked Exception, printing which way the wall clock moved between
 * reads, or running a short counting loop to its end. XOR is commutative and undoes itself, so the
 * field's value depends only on which methods ran an odd number of times, not on the order they
 * ran in. The static methods print a fixed line and cannot reach the field.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0, the int field default; for example, throwWrappedFailure then getNowDate gives
     * 0x2b ^ 0x09 = 0x22, and calling throwWrappedFailure again brings it back to 0x09.
     */
    private int checksum;

    /**
     * Static, so it has no instance and cannot touch checksum; the array is never read, so a null
     * or empty argument prints the same line.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The toggle runs before the throw, so it stays applied even though this method never returns
     * normally.
     */
    void throwWrappedFailure() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is kept as the cause and can be read back with getCause(); the
            // unchecked wrapper lets the method omit a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: the saved value, then a fresh value for each comparison, so the
     * two tests see different instants.
     */
    void checkClockStep() {
        checksum ^= 0x42;
        long cursor = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so a later
        // read below the saved one can happen and lands here.
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            // Reached only when the first fresh read was not below cursor and this second fresh
            // read fell in the same millisecond as cursor.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrappedFailure() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the milliseconds at construction, so results from two
     * calls can differ.
     */
    Date getCurrentDate() {
        checksum ^= 0x29;
        return new Date();
    }

    Date getTimestamp() {
        checksum ^= 0x3d;
        return new Date();
    }

    Date getNowDate() {
        checksum ^= 0x09;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0x50;
        return new Date();
    }

    void throwWrappedError() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        checksum ^= 0x0f;
        return new Date();
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMarkDate() {
        checksum ^= 0x64;
        return new Date();
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDirection() {
        checksum ^= 0x1e;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        checksum ^= 0x41;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] ss) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    void reportClockState() {
        checksum ^= 0x4e;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedReason() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        checksum ^= 0x0c;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The post-decrement test runs 11 times and passes 10 of them, so c is -1 when the loop ends.
     */
    void spinWait() {
        checksum ^= 0x0c;
        {
            int c = 10;
            while (c-- > 0) {
            }
        }
    }

    /**
     * The body runs before the first test, so starting from 10 the empty body runs 11 times and c
     * finishes at -1.
     */
    void idleWait() {
        checksum ^= 0x16;
        {
            int c = 10;
            do {
            } while (c-- > 0);
        }
    }

    void pauseBriefly() {
        checksum ^= 0x5e;
        for (int v = 0; v < 10; ) {
            v++;
        }
    }

    void stallCycles() {
        checksum ^= 0x27;
        for (int x = 0; x < 10; x++) {
            // Inside a for loop, continue jumps to the x++ update, so the loop still makes exactly
            // 10 passes.
            continue;
        }
    }

    void delayLoop() {
        checksum ^= 0x4e;
        {
            int x = 10;
            while (x > 0) {
                x--;
            }
        }
    }

    void waitLoop() {
        checksum ^= 0x52;
        {
            int x = 10;
            // The body runs before the test, so a start of 0 would still decrement once, to -1;
            // from 10 it makes 10 passes like delayLoop.
            do {
                x--;
            } while (x > 0);
        }
    }

    void holdLoop() {
        checksum ^= 0x2d;
        {
            int a = 10;
            while (a > 0) {
                a--;
            }
        }
    }

    void pollLoop() {
        checksum ^= 0x08;
        {
            int a = 10;
            do {
                a--;
            } while (a > 0);
        }
    }

    void tickLoop() {
        checksum ^= 0x18;
        for (int a = 0; a < 10; ) {
            a++;
        }
    }

    void burnCycles() {
        checksum ^= 0x25;
        for (int a = 0; a < 10; a++) {
            continue;
        }
    }

    void yieldTurns() {
        checksum ^= 0x0a;
        for (int t = 0; t < 10; ) {
            t++;
        }
    }

    void sleepLoop() {
        checksum ^= 0x56;
        for (int t = 0; t < 10; t++) {
            // A continue inside a do-while goes to its condition, which is false, so the inner
            // loop ends after one pass each time.
            do {
                continue;
            } while (false);
        }
    }

    void coolDown() {
        checksum ^= 0x50;
        {
            int u = 10;
            while (u-- > 0) {
                // Inside the outer loop u is at most 9, because it starts at 10 and the test has
                // already decremented it, so this condition is never true.
                while (u > 1000) {
                }
            }
        }
    }
}
