/*
 * Bundles four kinds of small self-contained routines: clock checks that print one of three lines
 * by comparing successive System.currentTimeMillis() readings, methods that always throw a
 * RuntimeException wrapping a checked Exception, methods that return a fresh Date for the current
 * moment, and ten-step counting loops. Static printers write "Hello" to standard output. Every
 * instance method first XORs its own constant into mask and then does its work. No method calls
 * another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

/**
 * Its only state is the per-instance mask, so the static printers can be used without creating an
 * instance.
 */
public class ClockAndFailureHelper {
    // Toggled by every instance method, never read.
    private int mask;

    void reportClockDirection() {
        // XOR with 6 flips bits 1 and 2, and a second call flips them back (0 -> 6 -> 0), so mask
        // depends only on which methods ran an odd number of times.
        mask ^= 6;
        // Baseline reading. The two tests below each take a fresh reading instead of reusing one
        // value.
        long now = System.currentTimeMillis();
        // Example: now is 1000, the second read gives 1000 and fails the < test, then the third
        // read gives 1001 and fails the == test, so "Ok, time still moving forward" prints even
        // though the second reading matched. The first branch can only be taken if the system wall
        // clock is set back between reads.
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedError() {
        mask ^= 0x51;
        try {
           // The checked exception is thrown and caught at once, so it can only leave the method
           // as an unchecked one. No throws clause is needed.
           throw new Exception("Failed");
        } catch (Exception ex) {
            // The method never returns normally. getCause().getMessage() on the thrown exception
            // yields "Failed", and the mask flip above stays in place when the exception
            // propagates.
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFault() {
        mask ^= 2;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedException() {
        mask ^= 0x45;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        mask ^= 0xc;
        // Captures the current time to the millisecond. Each call creates its own mutable Date, so
        // changing one result does not affect another.
        return new Date();
    }

    void compareWallClock() {
        mask ^= 0x3f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ignores its argument, which may even be null, and prints the same line every time. It takes
     * a String[] like main but has a different name, so the JVM will not launch it as an entry
     * point.
     */
    public static void printGreeting(String[] unused) {
        System.out.println("Hello");
    }

    void raiseWrappedIssue() {
        mask ^= 0x50;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedProblem() {
        mask ^= 0x52;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotice(String[] unused) {
        System.out.println("Hello");
    }

    void raiseWrappedFailure() {
        mask ^= 0x1a;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate() {
        mask ^= 0x57;
        return new Date();
    }

    Date getTimestamp() {
        // Uses the same constant as currentDate (0xc), so one call to each leaves mask unchanged.
        mask ^= 0xc;
        return new Date();
    }

    Date getNowDate() {
        mask ^= 0x10;
        return new Date();
    }

    public static void printWelcome(String[] unused) {
        System.out.println("Hello");
    }

    void raiseWrappedCrash() {
        mask ^= 0x2c;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalutation(String[] unused) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        mask ^= 0x46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTickOrder() {
        mask ^= 0x2b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getLoggedDate() {
        mask ^= 0x59;
        return new Date();
    }

    public static void printHi(String[] unused) {
        System.out.println("Hello");
    }

    Date getCreatedDate() {
        mask ^= 0x1b;
        return new Date();
    }

    Date getUpdatedDate() {
        mask ^= 4;
        return new Date();
    }

    void checkElapsedTime() {
        // Uses the same constant as raiseWrappedFault, so those two calls cancel each other's
        // effect on mask.
        mask ^= 2;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStability() {
        mask ^= 0x5d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingText(String[] unused) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] unused) {
        System.out.println("Hello");
    }

    void tickLoop() {
        mask ^= 0x53;
        // Counts exactly ten increments and ends with i at 10. It does not sleep or yield, so it
        // returns almost at once and the count is discarded.
        int i = 0;
        while (i < 10) i++;
    }

    void waitShortly() {
        mask ^= 0x32;
        int i = 0;
        while (i < 10) i++;
    }

    void spinWait() {
        mask ^= 0x28;
        int i = 0;
        while (i < 10) i++;
    }

    void busyWait() {
        mask ^= 0x2f;
        int i = 0;
        while (i < 10) i++;
    }

    void idleWait() {
        mask ^= 0x44;
        int i = 0;
        while (i < 10) i++;
    }

    void stallBriefly() {
        mask ^= 0x16;
        int i = 0;
        while (i < 10) i++;
    }

    void sleepLoop() {
        mask ^= 0x1d;
        int i = 0;
        while (i < 10) i++;
    }

    void spinLoop() {
        mask ^= 0x35;
        int i = 0;
        while (i < 10) i++;
    }

    void countLoop() {
        mask ^= 0x17;
        int i = 0;
        while (i < 10) i++;
    }

    void burnCycles() {
        mask ^= 0x50;
        int i = 0;
        while (i < 10) i++;
    }

    void churnLoop() {
        mask ^= 0xf;
        int i = 0;
        while (i < 10) i++;
    }

    void waitCycles() {
        mask ^= 0x41;
        int i = 0;
        while (i < 10) i++;
    }

    void pollLoop() {
        // Same ten-step count as the other loop methods. Only the mask constant differs.
        mask ^= 0x4a;
        int i = 0;
        while (i < 10) i++;
    }
}
