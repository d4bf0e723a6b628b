/*
 * Groups instance probes that read the wall clock, return fresh Date objects, throw wrapped
 * exceptions or run a short empty loop, along with static methods that print Hello. Every instance
 * method first XOR-toggles the instance's one private int with its own constant. XOR is
 * commutative, so the field's value depends on which methods ran and how many times each ran, but
 * not on their order. The clock checks take one reading and compare later readings against it to
 * report backward, equal or forward time. No method calls another, so they can be invoked in any
 * order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

/**
 * Each instance owns a single int that only its instance methods change; the static methods print
 * and read no instance state.
 */
public class ClockTimingSuite {

    /**
     * Prints Hello and a newline to standard output. args is never read, so any array, including
     * an empty one or null, gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 and changes only by XOR with fixed constants. XOR undoes itself, so calling
     * snapshotDate twice turns 0 into 0x43 and then back into 0.
     */
    private int scrambleStateA;

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        // fetchDate and busyWait XOR with the same 0x43, so a call to any one of the three cancels
        // an earlier call to another, for example 0 to 0x43 and back to 0.
        scrambleStateA ^= 0x43;
        // Each call allocates a new Date set to the current millisecond, so a caller can modify
        // the result without affecting any other call's result.
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        scrambleStateA ^= 0x18;
        return new Date();
    }

    Date queryDate() {
        scrambleStateA ^= 0x3f;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        scrambleStateA ^= 0x24;
        // start is the only saved reading. Each condition below calls currentTimeMillis again, so
        // the < test and the == test each compare a different fresh reading against start.
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time changes and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        scrambleStateA ^= 0x35;
        return new Date();
    }

    // Analyze chronological ordering of time readings
    void compareClockTicks() {
        // Same three-way test as checkClockDrift; only the toggle constant differs, and since 0x3e
        // is not 0x24, the two calls do not cancel each other.
        scrambleStateA ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Check if time moves forward or backward
    void verifyTimeOrder() {
        scrambleStateA ^= 0x35;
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

    // Check if time moves forward or backward
    void testWallClock() {
        scrambleStateA ^= 0x54;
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
        scrambleStateA ^= 0x43;
        return new Date();
    }

    Date nowDate() {
        scrambleStateA ^= 0x4c;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        // The toggle runs before the throw, so it stays in place even though every call ends in an
        // exception.
        scrambleStateA ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method skip a throws clause. Callers receive
            // an unchecked RuntimeException whose getCause is the original Failed exception.
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        scrambleStateA ^= 0x07;
        return new Date();
    }

    void raiseWrapped() {
        scrambleStateA ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTimeFlow() {
        scrambleStateA ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        scrambleStateA ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        scrambleStateA ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void waitTicks() {
        scrambleStateA ^= 0x23;
        // The loop body is empty and i is local, so the toggle is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {}
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        scrambleStateA ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void stall() {
        scrambleStateA ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        scrambleStateA ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        scrambleStateA ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        scrambleStateA ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void monitorClockSkew() {
        scrambleStateA ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayCycles() {
        scrambleStateA ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void examineTimestamps() {
        scrambleStateA ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() {
        scrambleStateA ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void inspectClock() {
        scrambleStateA ^= 0x42;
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
