/*
 * Each method does one fixed job: it reads the wall clock three times and prints the order it saw,
 * builds a Date of the current time, throws an unchecked exception that wraps a checked one, or
 * counts a local from 0 to 10. Before doing its job, every instance method XORs the private
 * counter with its own constant mask. After a series of calls, counter therefore holds the XOR of
 * the masks of the methods called an odd number of times, whatever the order. The static methods
 * print a greeting and leave the field alone.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0 by Java default and is the only state an instance keeps. XOR undoes itself, so
     * calling a method twice restores the prior value. For example, from 0, throwFailure gives
     * 0x35, and compareClock then gives 0x35 ^ 0x3d = 0x08.
     */
    private int counter;

    void throwFailure() {
        counter ^= 0x35;
        try {
            // The checked Exception is created and caught at once so it can be rethrown as the
            // cause of a RuntimeException. The method never returns normally, and callers need no
            // throws clause. The toggle above is already applied when it fails.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        counter ^= 0x3d;
        // The baseline is read once, but each condition below reads the clock again, so the two
        // tests compare different later readings against it. Being wall-clock time, a system clock
        // set backwards between reads takes the first branch. A read in the same millisecond takes
        // the second, and anything else takes the third.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Uses mask 0xc, the same as throwAgain, so one call of each leaves counter unchanged: 0xc
        // ^ 0xc = 0.
        counter ^= 0xc;
        // A new Date is built on each call and holds the millisecond time at construction, so two
        // calls give distinct objects that may still compare equal.
        return new Date();
    }

    void throwAgain() {
        counter ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        counter ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Shares mask 0x36 with inspectClockOrder and triggerException. Any two of these cancel,
        // while all three leave counter flipped by 0x36.
        counter ^= 0x36;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        counter ^= 0x36;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has the parameter shape of a main method but a different name, so the JVM will not start
     * here. args is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        counter ^= 0x40;
        return new Date();
    }

    Date timestampNow() {
        counter ^= 0x24;
        return new Date();
    }

    Date readDate() {
        counter ^= 0x20;
        return new Date();
    }

    void abortRun() {
        counter ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void triggerException() {
        counter ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        counter ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        counter ^= 0x2f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        counter ^= 0x1a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        counter ^= 0xb;
        return new Date();
    }

    void propagateError() {
        // Mask 0x4c is applied before the throw, so the change to counter persists even though
        // this call always ends in a RuntimeException.
        counter ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void examineTimeFlow() {
        counter ^= 0x48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failAttempt() {
        counter ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        counter ^= 0x18;
        return new Date();
    }

    void breakChain() {
        counter ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        counter ^= 0x3a;
        return new Date();
    }

    void probeTimeOrder() {
        counter ^= 0x3d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        counter ^= 0x14;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        counter ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        counter ^= 0x53;
        return new Date();
    }

    Date dateSnapshot() {
        counter ^= 0x41;
        return new Date();
    }

    /**
     * Counts n from 0 up to 10 (0xa). n is local and discarded, so the call's only lasting effect
     * is flipping counter by 0x58.
     */
    void spinTen() {
        counter ^= 0x58;
        int n = 0;
        while (n < 0xa) {
            n++;
        }
    }

    void idleTenCycles() {
        // This XOR reaches the field because the local counter is not declared until the next
        // line. From there on, counter in this method means the local, and the loop changes only
        // that local.
        counter ^= 0x61;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void busyWaitTen() {
        counter ^= 0x9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseTen() {
        counter ^= 0x57;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void stallTen() {
        counter ^= 0xe;
        int k = 0;
        while (k < 0xa) {
            k++;
        }
    }

    void waitTenRounds() {
        // Mask 0x40 matches snapshotDate, so one call to each, in either order, returns counter to
        // its prior value.
        counter ^= 0x40;
        int loopCount = 0;
        while (loopCount < 0xa) {
            loopCount++;
        }
    }

    void runEmptyLoop() {
        // The loop makes ten increments of ticks, from 0 to 10, and leaves the field with 0x49
        // flipped.
        counter ^= 0x49;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
}
