/*
 * Groups small instance and static helpers that each do one self-contained job: stamp the current
 * time into a Date, compare successive System.currentTimeMillis readings and print one of three
 * messages, throw a wrapped exception, print a greeting, or run a short empty loop. Before doing
 * its work, every instance method XORs its own constant into the private flags field. That field
 * is the only state the methods share, and its value depends on which methods ran and how many
 * times, not on their order. No method calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeUtils2 {

    /**
     * Changed only by XOR. Because XOR undoes itself and can be applied in any order, running one
     * method twice restores the earlier value. Methods with equal constants also cancel each
     * other: raiseFailure (0x1f) followed by monitorClock (0x1f) turns 0x00 into 0x1f and back
     * into 0x00.
     */
    private int flags;

    void raiseFailure() {
        // The toggle runs before the throw, so it stays in effect even though this method never
        // returns normally.
        flags ^= 0x1f;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause. They receive a RuntimeException whose getCause() is the Exception
            // with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so null or an empty array works. It only writes "Hello" and a
     * line separator to standard output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date holding the current wall-clock time to the millisecond. Each call
     * allocates a fresh, mutable object, so changing one result does not affect later calls.
     */
    Date currentDate() {
        flags ^= 0x62;
        return new Date();
    }

    void throwError() {
        flags ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        flags ^= 0x3d;
        // Wall-clock time can be set backward by the system, and that is the only way the first
        // branch below can be taken.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        flags ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        flags ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        flags ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Needs no instance and leaves every flags field alone, like the other static printers here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        flags ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        flags ^= 0x1d;
        return new Date();
    }

    /**
     * Whichever branch is taken, exactly one line is printed and the method returns normally after
     * toggling 0x60.
     */
    void testClockFlow() {
        flags ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        flags ^= 0xb;
        return new Date();
    }

    Date dateOfToday() {
        flags ^= 0x2b;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void traceClock() {
        flags ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        flags ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x1f with raiseFailure, so calling both leaves flags unchanged.
     */
    void monitorClock() {
        flags ^= 0x1f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: after flags is toggled by 0x0e, the RuntimeException escapes to the caller
     * and nothing is suppressed.
     */
    void failSilently() {
        flags ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        flags ^= 0x46;
        return new Date();
    }

    void pollClock() {
        flags ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        flags ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        flags ^= 0x3a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        flags ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSequence() {
        flags ^= 0x6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs exactly ten empty iterations and computes nothing. The JIT may remove such a loop, so
     * it gives no dependable delay; the flags toggle is its only lasting effect.
     */
    void spinOnce() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTwice() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinThrice() {
        flags ^= 0xd;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitBriefly() {
        flags ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * idleWait and pauseLoop both use 0x4e, so calling each once cancels their combined effect on
     * flags.
     */
    void idleWait() {
        flags ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        flags ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void busyWait() {
        flags ^= 0x2;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void runLoop() {
        flags ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Uses 0x0b like snapshotDate, so one call of each restores flags.
     */
    void countLoop() {
        flags ^= 0xb;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
