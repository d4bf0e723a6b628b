/*
 * Gathers small instance routines that read the wall clock, build Date objects, throw a wrapped
 * exception or run an empty loop, plus static routines that print a greeting. Every instance
 * routine first XORs its own constant into the shared mixState field. That field therefore depends
 * on which routines ran and how often each ran, but not on their order. The static routines touch
 * no state and need no instance. No routine calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and changes only by XOR, which undoes itself: a routine run an even number of
     * times leaves no trace, as in 0 ^ 0x33 ^ 0x33 = 0. The ^= update is a separate read and
     * write, so an instance shared between threads needs outside locking for the value to be
     * predictable.
     */
    private int mixState;

    Date currentDate() {
        // On a fresh instance this leaves mixState at 0x33.
        mixState ^= 0x33;
        // Each call builds a new mutable Date holding the wall-clock millisecond at construction,
        // so a caller may change it without affecting later results.
        return new Date();
    }

    void throwWrappedFailure() {
        // The XOR runs before the throw, so it takes effect even though this method never returns
        // normally.
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and wrapped, so no throws clause is needed;
            // callers always receive a RuntimeException whose getCause() is the Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so null and empty arrays behave alike; the only effect is one line on
     * standard output.
     */
    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        // pauseLoop and pickDate both XOR 0x3d, so running both returns mixState to its earlier
        // value.
        mixState ^= 0x3d;
        // The body is empty, so the XOR above is the only state change.
        for (int k = 0; k < 10; k++) {
        }
    }

    Date readDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x25;
        return new Date();
    }

    void spinLoop() {
        mixState ^= 0x53;
        for (int j = 0; j < 10; j++) {
        }
    }

    void checkClockDrift() {
        mixState ^= 0x42;
        long start = System.currentTimeMillis();
        // Each condition reads the clock anew instead of reusing one reading, so the two tests can
        // disagree. With start at 1000, a read of 1000 fails the < test; if the next read gives
        // 1001, the == test fails as well and the forward message prints.
        if (System.currentTimeMillis() < start) {
            // currentTimeMillis follows the system wall clock, which can be set backwards, so this
            // branch can be reached.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeError() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        mixState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getStampNow() {
        mixState ^= 0x0a;
        return new Date();
    }

    void throwChainedFault() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeSnapshotDate() {
        // takeSnapshotDate and inspectClock share 0x48, so one call of each cancels out.
        mixState ^= 0x48;
        return new Date();
    }

    void verifyMonotonic() {
        mixState ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void timeDirectionCheck() {
        // timeDirectionCheck and testClockOrder both XOR 0x01, which flips only the lowest bit;
        // 0x48 becomes 0x49, and calling the other then restores 0x48.
        mixState ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        mixState ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycles() {
        mixState ^= 0x19;
        for (int j = 0; j < 10; j++) {
        }
    }

    Date peekDate() {
        // Same constant as spinCycles, so these two cancel each other.
        mixState ^= 0x19;
        return new Date();
    }

    Date pickDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    void bailWithError() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mixState ^= 0x31;
        return new Date();
    }

    void testClockOrder() {
        mixState ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        mixState ^= 0x28;
        return new Date();
    }

    Date getDateValue() {
        mixState ^= 0x0e;
        return new Date();
    }

    void clockCheckFour() {
        mixState ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void pauseCycles() {
        mixState ^= 0x1a;
        for (int k = 0; k < 10; k++) {
        }
    }

    void throwAlert() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSignal() {
        mixState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        mixState ^= 0x57;
        return new Date();
    }

    Date produceDate() {
        mixState ^= 0x04;
        return new Date();
    }

    void raiseAlert() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        mixState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
