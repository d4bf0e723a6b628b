/*
 * Collects instance helpers that each flip a private int, xorState, by their own constant, plus
 * static methods that only print "Hello". The clock checks compare one saved
 * System.currentTimeMillis reading with up to two later readings and print one of three lines; the
 * date methods return a new Date for now; the failure methods always throw a RuntimeException
 * around a checked Exception; the loop methods spin ten empty iterations. The field is declared
 * after the first method, which Java allows for instance members. No call order is required; only
 * xorState records that calls happened.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Uses xorState before the field's declaration in source order; methods can refer to any field
     * of the class, so this compiles and reads the same instance field.
     */
    void checkClockShift() {
        xorState ^= 0x43;
        long start = System.currentTimeMillis();
        // Only true if the system clock was moved back between readings; this is the one branch
        // that never fires on a clock that only advances.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shared by every instance method below; starts at 0 per object, and pairs of calls with equal
     * constants cancel, for example checkClockLatch and churnLoop (both 0x4).
     */
    private int xorState;
    void checkClockLatch() {
        // Example: from 0, checkClockLatch gives 0x4, then checkClockGap (0x1) gives 0x5.
        xorState ^= 0x4;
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
     * Static, so it has no access to xorState; it ignores args and prints the same line every
     * time.
     */
    public static void sayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkClockJitter() {
        // 0x13 is also burnLoop's constant, so one call of each leaves xorState unchanged.
        xorState ^= 0x13;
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
     * Returns a new Date on each call, so later changes made by a caller do not reach other
     * snapshots.
     */
    Date snapshotDate() {
        xorState ^= 0x52;
        return new Date();
    }

    void checkClockSkew() {
        // Shares 0x2f with abortRun; the pair cancels.
        xorState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void echoHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void failFast() {
        xorState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked keeps the signature free of throws; the cause chain holds the
            // original exception and its "Failed" message.
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void abortRun() {
        xorState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void bowHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void waveHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void announceHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date stampDate() {
        xorState ^= 0x48;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkClockTick() {
        xorState ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        // 0x1 flips only the lowest bit, so repeated calls alternate xorState between even and
        // odd.
        xorState ^= 0x1;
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
        xorState ^= 0x24;
        try {
            // Both try and catch exist only to turn the checked Exception into an unchecked one;
            // the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        xorState ^= 0x61;
        return new Date();
    }

    void checkClockTwist() {
        xorState ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // Uses 0x64 like checkClockSync.
        xorState ^= 0x64;
        return new Date();
    }

    Date nowDate() {
        xorState ^= 0x60;
        return new Date();
    }

    void raiseError() {
        xorState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        xorState ^= 0x37;
        long start = System.currentTimeMillis();
        // Re-reads the clock for each comparison; start 2000 with re-reads 2000 and 2002 prints
        // "Ok, time still moving forward".
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        xorState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startDate() {
        xorState ^= 0x58;
        return new Date();
    }

    void checkClockSync() {
        xorState ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void nodHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * The toggle by 0x14 is applied before the throw and stays in xorState after the exception
     * escapes.
     */
    void failOnPurpose() {
        xorState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        xorState ^= 0x50;
        return new Date();
    }

    /**
     * 0x4d applies here; the returned Date records the time of this call, not any earlier one.
     */
    Date lastDate() {
        xorState ^= 0x4d;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void idleLoop() {
        xorState ^= 0x19;
        for (int i = 0; i < 10; i++)
            ;
    }

    void spinWait() {
        // 0x53 is also stallLoop's constant, so spinWait then stallLoop restores xorState.
        xorState ^= 0x53;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseLoop() {
        xorState ^= 0x5f;
        for (int i = 0; i < 10; i++)
            ;
    }

    void stallLoop() {
        xorState ^= 0x53;
        for (int i = 0; i < 10; i++)
            ;
    }

    void churnLoop() {
        // From 0x5 (after checkClockLatch and checkClockGap), this toggle by 0x4 gives 0x1.
        xorState ^= 0x4;
        for (int i = 0; i < 10; i++)
            ;
    }

    void tickLoop() {
        xorState ^= 0x49;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Ends the class like the other loops: ten empty iterations after the toggle, with no value
     * returned.
     */
    void burnLoop() {
        xorState ^= 0x13;
        for (int i = 0; i < 10; i++)
            ;
    }

}
