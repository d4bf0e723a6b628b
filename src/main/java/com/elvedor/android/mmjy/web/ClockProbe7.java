/*
 * Prints messages about the system clock, returns fresh Date objects, throws wrapped failures and
 * runs short empty loops, and every instance method first toggles the private state field by XOR
 * with its own constant. The static methods print "Hello" and touch no instance state, so they
 * need no object. The instance methods share only state and need no call order. The clock checks
 * read System.currentTimeMillis() more than once and print one of three lines, chosen by how the
 * later readings compare with the first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 and changes only through XOR, so applying the same constant twice restores the
     * earlier value: 0 ^ 74 = 74, then 74 ^ 74 = 0. Methods that share a constant cancel each
     * other's effect: checkClockSkew and checkClockDrift both use 91, and getInstant and
     * getEndDate both use 94.
     */
    private int state;
    /**
     * Toggles state before building the Date, so the field changes even if the caller ignores the
     * result. The returned Date is a new object on every call and holds the time at which it was
     * created.
     */
    Date getDate() {
        state ^= 74;
        return new Date();
    }
    /**
     * Only the first reading is kept in startMillis. The less-than test and the equality test each
     * take a fresh reading, so they can see different times. Trace: start 1000, second read 1000
     * fails the less-than test, third read 1001 fails equality, and the forward message prints. A
     * wall clock set back between reads takes the first branch. The other check methods repeat
     * this body and differ only in the constant.
     */
    void checkClockForward() {
        state ^= 69;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStable() {
        state ^= 33;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The state toggle has already happened, so the field changes even though the call
     * never returns normally.
     */
    void throwWrappedFailure() {
        state ^= 41;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    void checkClockSkew() {
        state ^= 91;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never reads args, so a null or empty array works. All the static hello methods in this class
     * print the same single line to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestamp() {
        state ^= 24;
        return new Date();
    }
    void rethrowAsRuntime() {
        state ^= 82;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    Date getLastDate() {
        state ^= 78;
        return new Date();
    }
    void checkClockDrift() {
        state ^= 91;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockJitter() {
        state ^= 68;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {
        state ^= 40;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getSystemDate() {
        state ^= 22;
        return new Date();
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    Date getInstant() {
        state ^= 94;
        return new Date();
    }
    Date getCreationDate() {
        state ^= 66;
        return new Date();
    }
    void raiseFailure() {
        state ^= 59;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    Date getTodayDate() {
        state ^= 16;
        return new Date();
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSpan() {
        state ^= 27;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getRunDate() {
        state ^= 58;
        return new Date();
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    Date getStartDate() {
        state ^= 2;
        return new Date();
    }
    Date getEndDate() {
        state ^= 94;
        return new Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body, so its only lasting effect is the state toggle. The
     * loop methods below follow the same pattern with different constants.
     */
    void waitBriefly() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {}
    }
    void spinOnce() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {}
    }
    void yieldBriefly() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {}
    }
    void stallThread() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {}
    }
    void delayBriefly() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {}
    }
    void idleLoop() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {}
    }
    void yieldCpu() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {}
    }
    void holdCycles() {
        state ^= 64;
        for (int i = 0; i < 10; i++) {}
    }
    void burnCycles() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {}
    }
    void churnCycles() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {}
    }
}
