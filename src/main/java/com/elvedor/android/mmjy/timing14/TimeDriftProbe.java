/*
 * Holds many small, independent instance methods that share one int field, xorState, which each
 * method flips with its own constant before doing one fixed job. The jobs are returning a fresh
 * Date for the current moment, always throwing an unchecked exception that wraps a checked one,
 * reading the wall clock up to three times and printing how the readings compare, and running an
 * empty ten-step loop. The static methods with a String[] parameter only print "Hello". No method
 * calls another, so no call order is needed.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0 for every new instance and changes only through XOR. Applying the same constant
     * twice restores it, e.g. 0 ^ 0x24 = 0x24 and 0x24 ^ 0x24 = 0. Its value therefore depends on
     * how many times each method ran (odd or even), not on the order of the calls.
     */
    private int xorState;

    /**
     * Builds the Date from the clock at construction time, and each call yields a new mutable
     * object, so a caller can change its copy without affecting other results.
     */
    Date currentDate() {
        xorState ^= 0x24;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught in the same method, and
     * only its RuntimeException wrapper leaves. Callers need no throws clause but still see the
     * failure.
     */
    void raiseWrapped() {
        xorState ^= 0x35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Passing e as the cause keeps the "Failed" message and stack trace reachable through
            // getCause(). The wrapper's own message comes from the cause's toString().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        // The flip happens before the throw, so it persists even though the method exits by
        // exception.
        xorState ^= 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        xorState ^= 0x3f;
        return new Date();
    }

    void escalateFailure() {
        xorState ^= 0x1c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so it needs no instance and leaves xorState untouched; the
     * other one-line "Hello" printers work the same way.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestamp() {
        xorState ^= 0x01;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkMonotonic() {
        xorState ^= 0x32;
        // Wall-clock milliseconds can move backward if the system time is set back, which is the
        // only way to reach the first branch.
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        xorState ^= 0x31;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        xorState ^= 0x18;
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        xorState ^= 0x23;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        xorState ^= 0x16;
        return new Date();
    }

    void abortWithCause() {
        xorState ^= 0x61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void unwrapFailure() {
        xorState ^= 0x62;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureInstant() {
        xorState ^= 0x54;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkMonotonic, differing only in the constant XORed in;
     * the printed line is the only output.
     */
    void compareToWallClock() {
        xorState ^= 0x26;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        xorState ^= 0x5f;
        return new Date();
    }

    void failLoudly() {
        xorState ^= 0x11;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeTravel() {
        xorState ^= 0x1d;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyMonotonic() {
        xorState ^= 0x57;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        xorState ^= 0x5b;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockJump() {
        xorState ^= 0x53;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockStall() {
        xorState ^= 0x4d;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and leaves no value behind, so the XOR is the only lasting effect.
     */
    void spinWait() {
        xorState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        xorState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        xorState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        xorState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCpu() {
        xorState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlice() {
        xorState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        // Uses 0x20, the same constant as idleLoop, so calling both once leaves xorState as it was
        // before the pair.
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        xorState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restBriefly() {
        xorState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
}
