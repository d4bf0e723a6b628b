/*
 * Holds a private counter that every instance method flips with XOR before doing one small job.
 * The jobs are returning a new Date for the current time, comparing the system clock with itself
 * and printing the result, throwing a wrapped exception, or running an empty ten-step loop. The
 * static methods only print a greeting and never touch the counter. No method calls another, so
 * calls can come in any order, and the counter is the only state they share.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Only ever changed by XOR with a constant fixed per method, so each call undoes itself. From
     * 0, stampDate gives 0x61 and a second call gives 0 again. Methods that share a constant, such
     * as stampDate, probeDate and stall, cancel each other in any order.
     */
    private int state;
    /**
     * Each call builds a new Date holding the current time to the millisecond, so no two callers
     * share one mutable object.
     */
    Date stampDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Static, so it needs no instance and leaves the counter alone. args is never read, so null or
     * an empty array still prints the greeting.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in an exception. The checked Exception is caught at once and rethrown wrapped,
     * so callers need no throws clause. The XOR runs before the throw, so the counter change stays
     * after the exception.
     */
    void throwFailure() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception as the cause, with its message and a stack
            // trace that points into this method.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 0x2e;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one wall-clock reading, then compares it with two further readings, one per test. With
     * a start of 1000, a second read of 1000 is not smaller and a third read of 1000 prints that
     * time stood still. A third read of 1001 goes to the last branch.
     */
    void checkClock() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, not a monotonic source, so only a backward
        // clock adjustment between the reads makes this true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x4b;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 0x44;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x36;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x26;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x14;
        return new Date();
    }

    Date captureDate() {
        state ^= 0x64;
        return new Date();
    }

    void compareClock() {
        state ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        state ^= 0x58;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        state ^= 0xe;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        state ^= 0x11;
        return new Date();
    }

    void triggerError() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        state ^= 0x56;
        return new Date();
    }

    Date probeDate() {
        state ^= 0x61;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date acquireDate() {
        state ^= 0x23;
        return new Date();
    }

    void throwError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        state ^= 0x2d;
        return new Date();
    }

    void auditClock() {
        state ^= 0x48;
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
     * Ten empty iterations that neither sleep nor yield the thread; the counter toggle is the only
     * lasting effect.
     */
    void spinWait() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void idle() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void pause() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void stall() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void waitBriefly() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

}
