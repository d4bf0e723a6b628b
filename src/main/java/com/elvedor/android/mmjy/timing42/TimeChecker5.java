/*
 * Each instance method first toggles a private integer by XOR with its own constant, then does one
 * small job. That job is one of four: compare successive wall-clock readings and print which way
 * time moved, return a new Date, throw a checked Exception wrapped in a RuntimeException, or count
 * a local loop to ten. The static methods only print a greeting and never touch instance state. No
 * method calls another, so calls may come in any order, and only the toggled integer carries over
 * between them.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeChecker5 {
    /**
     * Starts at 0 and changes only by XOR, which is its own inverse, so calling the same method
     * twice restores the earlier value, e.g. 0 ^ 0x11 = 0x11, then 0x11 ^ 0x11 = 0. The update is
     * a plain read-modify-write, so an instance shared between threads needs outside locking for
     * toggles to combine.
     */
    private int mixState;

    void checkClockMovement() {
        // The toggle comes before the clock is read, so it applies on every call whatever branch
        // prints.
        mixState ^= 0x11;
        // Each test below calls currentTimeMillis again instead of reusing one sample. Trace:
        // start 1000, first test reads 1000 (not less), second test reads 1001 (not equal), so the
        // forward message prints although the clock had not moved at the first test.
        long start = System.currentTimeMillis();
        // A later reading below start can occur because the wall clock can be set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third reading still lies in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState ^= 0x5;
        // The checked Exception is caught at once and rethrown as an unchecked RuntimeException
        // carrying it as cause. This method therefore always ends by throwing and needs no throws
        // clause, and the toggle has already applied.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x3c;
        // Every call allocates a separate mutable Date, so a caller changing it affects no other
        // result.
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    /**
     * args is never read, so null or an empty array prints the same Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 0x19;
        return new Date();
    }

    void failWithCause() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        mixState ^= 0x1a;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mixState ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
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

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void abortWithCause() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        mixState ^= 0x57;
        return new Date();
    }

    void inspectClock() {
        mixState ^= 0x55;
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

    Date currentDate() {
        mixState ^= 0x33;
        // Date takes the same millisecond clock as System.currentTimeMillis, so getTime() can be
        // compared with the readings used by the clock methods.
        return new Date();
    }

    void monitorClock() {
        mixState ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        mixState ^= 0x3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    void verifyClock() {
        mixState ^= 0x6;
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
        mixState ^= 0x3f;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        mixState ^= 0x35;
        // The counter is local and reset each call; it stops after exactly ten increments with i
        // at 10, and nothing is returned.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTicks() {
        mixState ^= 0x56;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x2e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        mixState ^= 0x19;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        mixState ^= 0x4e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallLoop() {
        mixState ^= 0x23;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayTicks() {
        mixState ^= 0x40;
        // The loop length is fixed and depends on no input or time, so this code sets no
        // particular duration for the call.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
