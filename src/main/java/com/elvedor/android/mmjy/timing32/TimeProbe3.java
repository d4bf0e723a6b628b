/*
 * Holds a per-instance int that every instance method XOR-toggles with its own fixed constant
 * before doing one of four jobs. The jobs are returning a fresh Date, printing how two later clock
 * reads compare with a first one, throwing a RuntimeException that wraps a checked Exception, or
 * running an empty ten-pass loop. The methods share no data except that int, and none of them
 * needs to be called before another. The static methods print the same line and ignore their
 * argument.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Changed only by XOR, so the result does not depend on call order, and any method run twice
     * puts the value back: starting from 0, throwRuntimeFailure gives 0x5f, and a second call
     * gives 0 again.
     */
    private int xorState;

    void throwRuntimeFailure() {
        // The toggle runs before the throw, so the state changes even though the method never
        // returns normally.
        xorState ^= 0x5f;
        try {
            // Wrapping the checked Exception as the cause lets callers skip a throws clause;
            // getCause() on the thrown RuntimeException returns the Exception with message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        xorState ^= 0x09;
        // Only this first reading is kept; each comparison below calls the clock again, so up to
        // three separate readings decide the branch.
        long t1 = System.currentTimeMillis();
        // A later reading can be smaller than t1 when the system wall clock is set back, because
        // currentTimeMillis follows the wall clock and is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        xorState ^= 0x44;
        // Each call builds a new mutable Date holding the millisecond time at construction, so two
        // calls give separate objects that may hold equal times.
        return new Date();
    }

    Date readDateStamp() {
        xorState ^= 0x2b;
        return new Date();
    }

    void raiseWrappedFailure() {
        xorState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateSnapshot() {
        xorState ^= 0x4b;
        return new Date();
    }

    Date fetchCurrentDate() {
        xorState ^= 0x24;
        return new Date();
    }

    /**
     * The signature looks like main, but the JVM starts only a method named main, so this runs
     * only when called directly; args is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        xorState ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowAsDate() {
        xorState ^= 0x2d;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        // Uses the same constant as captureDate, so calling both leaves the state unchanged: 0x08
        // ^ 0x08 = 0.
        xorState ^= 0x08;
        return new Date();
    }

    Date buildDateValue() {
        xorState ^= 0x2a;
        return new Date();
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void detectClockSkew() {
        xorState ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        xorState ^= 0x3b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureAsRuntime() {
        xorState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockJitter() {
        xorState ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        xorState ^= 0x08;
        return new Date();
    }

    Date getSystemDate() {
        xorState ^= 0x0b;
        return new Date();
    }

    void monitorClockFlow() {
        xorState ^= 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void forceExceptionWrap() {
        xorState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        xorState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        xorState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        xorState ^= 0x3a;
        return new Date();
    }

    Date obtainDate() {
        xorState ^= 0x54;
        return new Date();
    }

    void runDelayLoop() {
        xorState ^= 0x1e;
        // The empty body does nothing observable; the method does not sleep or yield, and no fixed
        // delay follows from ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void runDelayLoopTwo() {
        xorState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        xorState ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runDelayLoopThree() {
        xorState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        xorState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenCycles() {
        xorState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCpuSlice() {
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        xorState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopPass() {
        xorState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runDelayLoopFour() {
        // Like the other loop methods, only this XOR changes anything the class keeps.
        xorState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
}
