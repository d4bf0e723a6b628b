/*
 * Gathers small instance routines that each first flip bits of the private mask field by XOR with
 * a fixed constant and then do one thing: return a fresh Date, compare successive
 * System.currentTimeMillis readings and print the outcome, throw an unchecked exception, or count
 * a local variable up to ten. The static print methods stand apart, touch no instance state and
 * print "Hello". No method reads mask or calls another, so calls can come in any order. The only
 * effect they share is mask's bit pattern, which depends on which methods ran and how many times,
 * not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockTester3 {
    /**
     * Starts at 0 and is only ever changed by XOR, so a method's constant flips the same bits on
     * every call. Two calls of checkClock (0x1C) bring mask back to its prior value, and because
     * XOR is commutative the final pattern depends only on how often each method ran. No shown
     * code reads it.
     */
    private int mask;

    /**
     * Ignores args entirely, so a null or empty array makes no difference. It prints "Hello" on
     * standard output and touches no instance state, like printGreeting, printWelcome and
     * printBanner.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        mask ^= 0x1C;
        long start = System.currentTimeMillis();
        // Each comparison makes its own clock read: the if reads once and the else-if reads again.
        // With start = 1000, a read of 1000 fails the < test; if the next read returns 1001, the
        // == test also fails and the forward message prints. Wall-clock time can be set backwards,
        // which is the case the first branch reports. The other checkClock methods repeat this
        // logic and differ only in their mask constant.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        mask ^= 0x30;
        try {
            // The checked Exception is caught at once and rethrown wrapped in RuntimeException, so
            // the method always throws and needs no throws clause. Callers reach the original,
            // with message "Failed", through getCause(). The mask toggle above has already run, so
            // its bit flip persists even though the call ends in an exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time, a separate object on each call. getCurrentDate
     * and the other Date getters in this class differ only in the constant they XOR into mask.
     */
    Date getDateCurrent() {
        mask ^= 0x48;
        return new Date();
    }

    Date getCurrentDate() {
        mask ^= 0x1D;
        return new Date();
    }

    void checkClockSkew() {
        mask ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mask ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp() {
        mask ^= 0x5F;
        return new Date();
    }

    void checkClockDrift() {
        mask ^= 0x0B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        mask ^= 0x61;
        return new Date();
    }

    void checkClockTick() {
        mask ^= 0x5D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getToday() {
        mask ^= 0x64;
        return new Date();
    }

    void raiseFailure() {
        mask ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnce() {
        mask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateValue() {
        mask ^= 0x01;
        return new Date();
    }

    Date getInstant() {
        mask ^= 0x47;
        return new Date();
    }

    void failTwice() {
        mask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failThrice() {
        mask ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failNow() {
        mask ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateTime() {
        mask ^= 0x28;
        return new Date();
    }

    void failAgain() {
        // 0x28 is also the constant of getDateTime and getTimeNow, so any two of these three calls
        // cancel each other's effect on mask. For example, mask 0x00 becomes 0x28 after
        // getDateTime and returns to 0x00 after failAgain.
        mask ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStep() {
        mask ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        mask ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSync() {
        // Same constant as checkClockPhase, so calling both leaves mask unchanged.
        mask ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getTimeNow() {
        mask ^= 0x28;
        return new Date();
    }

    Date getDateSnapshot() {
        mask ^= 0x2F;
        return new Date();
    }

    void failHard() {
        mask ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOffset() {
        mask ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts a local from 0 to exactly 10 and discards it. Nothing is returned, so only the XOR on
     * mask is visible afterwards; the loop methods below all follow this shape.
     */
    void spinCount() {
        mask ^= 0x0C;
        int count = 0;
        while (count < 10) count++;
    }

    void pause() {
        mask ^= 0x49;
        int count = 0;
        while (count < 10) count++;
    }

    void idleLoop() {
        mask ^= 0x51;
        int count = 0;
        while (count < 10) count++;
    }

    void delay() {
        mask ^= 0x06;
        int count = 0;
        while (count < 10) count++;
    }

    void stall() {
        // 0x49 matches pause and checkClockStep, so any pair of those calls restores mask's bits.
        mask ^= 0x49;
        int count = 0;
        while (count < 10) count++;
    }

    void busyWait() {
        mask ^= 0x4A;
        int count = 0;
        while (count < 10) count++;
    }

    void spinLoop() {
        mask ^= 0x0D;
        int count = 0;
        while (count < 10) count++;
    }

    void spinOnce() {
        mask ^= 0x13;
        int count = 0;
        while (count < 10) count++;
    }

    void spinTwice() {
        // 0x1D is also getCurrentDate's constant: mask 0x05 becomes 0x18 here and returns to 0x05
        // after getCurrentDate.
        mask ^= 0x1D;
        int count = 0;
        while (count < 10) count++;
    }
}
