/*
 * Keeps a single int, mixState, that each instance method XORs with its own constant before doing
 * one of four fixed things: returning a fresh Date, throwing a wrapped exception, printing a
 * verdict after rereading the system clock, or running an empty ten-step loop. The static print
 * methods stand apart and never touch that state. Because XOR is commutative and self-inverse, the
 * value of mixState after any run of calls depends only on which methods ran an odd number of
 * times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 as an int field default. Every constant XORed into it here is below 0x80, so the
     * value always stays in 0 to 127. For example, currentMoment followed by timestampNow leaves
     * 0x54 ^ 0x48 = 0x1C, and calling currentMoment a second time then gives 0x1C ^ 0x54 = 0x48.
     */
    private int mixState;

    /**
     * Returns a new Date holding the current time to the millisecond, so two calls give two
     * separate objects even when their times are equal. The XOR runs first and stays in effect.
     */
    Date currentMoment() {
        mixState ^= 0x54;
        return new Date();
    }

    /**
     * The args array is never read, so a null, empty or full array prints the same single line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException. The
     * method therefore never returns normally, yet it needs no throws clause. The XOR above has
     * already been applied by the time it fails.
     */
    void throwFailure() {
        mixState ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWithError() {
        mixState ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        mixState ^= 0x48;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x31;
        return new Date();
    }

    /**
     * before is read once, but each condition reads the clock again. The equality test therefore
     * compares a second fresh reading, not the value the first test saw. Example: before is 1000,
     * the first reread is 1000 (not less), the second reread is 1001 (not equal), so the
     * moving-forward line prints even though time had not moved at the first check.
     */
    void checkClockDrift() {
        mixState ^= 0x05;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only if the system
        // time is set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mixState ^= 0x60;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 0x3C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixState ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x24;
        return new Date();
    }

    Date peekStamp() {
        // 0x35 is also the constant in signalError, so one call to each leaves mixState unchanged:
        // 0x35 ^ 0x35 = 0.
        mixState ^= 0x35;
        return new Date();
    }

    void abortOperation() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        mixState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        mixState ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        mixState ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mixState ^= 0x30;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so a caller that catches the RuntimeException still sees
     * mixState flipped by 0x16.
     */
    void failFast() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mixState ^= 0x1C;
        return new Date();
    }

    /**
     * The loop body is empty, so the ten iterations leave nothing behind. The XOR is this method's
     * only lasting effect.
     */
    void pauseBriefly() {
        mixState ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        mixState ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCount() {
        // busyCount and pauseCycle both use 0x0C, so one call to each cancels out and mixState
        // returns to its earlier value.
        mixState ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        mixState ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwellTime() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldBriefly() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        // Shares 0x25 with auditClock. An odd total of calls across the two sets those bits, and
        // an even total clears them again.
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        // Like the other loop methods, this one does nothing the caller can observe except flip
        // mixState, here by 0x3E.
        mixState ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }
}
