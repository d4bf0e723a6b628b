/*
 * Gathers small probes of the wall clock, date sampling, forced failures and empty loops on one
 * instance. Its only state is an int that each instance method XORs with its own constant before
 * doing anything else. Clock probes compare repeated System.currentTimeMillis readings and print
 * one of three verdicts, date methods hand back a freshly built java.util.Date, and failure
 * methods always end in an unchecked exception. The static greeting methods print a fixed line and
 * touch no state, so they work without an instance, and no method relies on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockTester2 {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which constants were applied an
     * odd number of times, never on call order: checkMonotonic then checkClockStable gives 0x0a ^
     * 0x2b = 0x21, and the reverse order gives the same.
     */
    private int checksum;

    void checkMonotonic() {
        // The XOR comes before the clock reads, so every call changes checksum whichever verdict
        // prints.
        checksum ^= 0xa;
        // This is wall-clock time, which moves backwards only when the system clock is adjusted,
        // so the first branch below fires only on such a step.
        long start = System.currentTimeMillis();

        // Each condition takes its own reading, so the equality test compares a third sample with
        // start: a clock that ticks between the second and third reads falls through to the last
        // branch even if the second read matched.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        checksum ^= 0x2b;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        checksum ^= 0x3b;
        try {
            // The checked exception is caught at once and wrapped, so the method needs no throws
            // clause and callers get a RuntimeException whose cause carries the message Failed;
            // the checksum update above has already happened by then.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach checksum; args is never read, so a null or empty array prints the
     * same line.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void repeatHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        // Uses 0x5c like raiseError, so one call to each leaves checksum as it was, even though
        // both throw.
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        checksum ^= 0x3d;
        // Each call allocates a new mutable Date set to the time of the call in milliseconds, so
        // no two callers share an instance.
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        checksum ^= 0x37;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        checksum ^= 0x52;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTime() {
        checksum ^= 0x39;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x54;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 0x31;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        checksum ^= 0x1e;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 0x26;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitShort(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x4a;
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
        checksum ^= 0xe;
        return new Date();
    }

    public static void echoShort(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // The loop body is empty and i does not outlive it, so the XOR is the only lasting effect;
        // pauseLoop uses the same 0x5e, so calling both cancels out.
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cooldown() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
