/*
 * Reads the wall clock and the current date in several ways, and raises wrapped failures on
 * demand. Many instance methods take a millisecond reading, read the clock again and print whether
 * time went back, stood still or moved on. Others return a fresh Date, throw an unchecked
 * exception wrapping a checked one, or run an empty ten-step loop. Each instance method first XORs
 * its own constant into the private state field, which is the only state the methods share; the
 * static methods print a fixed line and touch no state.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe15 {
    /**
     * Starts at 0 in each new instance and is changed only by XOR, so a method called twice
     * restores the earlier value: 0 ^ 24 = 24 after checkTimeDirection, then 24 ^ 24 = 0 after a
     * second call. Calls from several threads on one instance need outside locking for these
     * updates to stay consistent.
     */
    private int state;

    void checkTimeDirection() {
        state ^= 24;
        // This is the baseline reading; each branch test below calls currentTimeMillis again
        // instead of reusing one later value.
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later reading can be lower only if the system
        // clock is set back between the calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only if a third reading equals start, so a tie on the second reading is not
            // enough. With start 1000, a second read of 1000 and a third of 1001, both tests fail
            // and the else branch prints. Millisecond resolution makes a real tie common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        // generateDate XORs the same 71, so one call of each leaves state unchanged: 0 ^ 71 ^ 71 =
        // 0.
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 58;
        // Each call builds a new Date holding the current time to the millisecond, so two calls
        // give distinct objects that may still compare equal.
        return new Date();
    }

    Date nowTimestamp() {
        // Shares 87 with monitorTimeDrift, so one call of each cancels out in state.
        state ^= 87;
        return new Date();
    }

    void verifyTimeOrder() {
        state ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockProgress() {
        state ^= 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 86;
        return new Date();
    }

    void compareClockReadings() {
        // Shares 41 with spinIdle; calling both restores state whatever its earlier value.
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 56;
        return new Date();
    }

    void auditClockSkew() {
        // fetchDate also XORs 66, so the two flips cancel.
        state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        state ^= 91;
        return new Date();
    }

    void throwWrapped() {
        // The XOR runs before the throw, so state changes even though the call always fails.
        state ^= 47;
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // callers need no throws clause or catch.
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed, and
            // getCause returns the original Exception.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Has main's parameter list under another name, so the JVM does not start a program here; args
     * is not read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void monitorTimeDrift() {
        state ^= 87;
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
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void tickClockCheck() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeOrder() {
        state ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTestError() {
        // Behaves like throwWrapped with a different XOR constant; a caller catching
        // RuntimeException can inspect getCause for the Failed message.
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwChained() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void assessClockDelta() {
        // Shares 11 with waitTicks: from state 5, 5 ^ 11 = 14, and a waitTicks call gives 14 ^ 11
        // = 5.
        state ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockJitter() {
        // 3 flips only the two lowest bits, so a state of 4 becomes 7.
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void validateClockOrder() {
        state ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockShift() {
        state ^= 94;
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
        state ^= 66;
        return new Date();
    }

    Date obtainDate() {
        state ^= 49;
        return new Date();
    }

    Date generateDate() {
        state ^= 71;
        return new Date();
    }

    /**
     * The body is empty; i runs from 0 to 9 and nothing outside the XOR above changes.
     */
    void spinIdle() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // No other method in this class uses 38, so only another stallLoop call undoes this flip.
        state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
