/*
 * Groups three kinds of instance methods that each first flip bits of the shared int state with
 * XOR. They then either compare successive System.currentTimeMillis readings and print which way
 * the clock moved, return a new Date holding the current time, or throw a checked Exception and
 * rethrow it wrapped in RuntimeException; a fourth kind spins through an empty ten-step loop.
 * Static print methods touch no state and only write Hello. XOR is its own inverse and
 * order-independent, so state depends only on which methods ran an odd number of times, not on
 * call order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockSkewProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR with per-method constants, so
     * two methods sharing a constant cancel: rethrowFailure then readDate, both 64, leave it at 0.
     */
    private int state;

    /**
     * Reads the clock once into start, then reads it again for each test. The first branch fires
     * only if the wall clock was set back between reads, the second when the next reading still
     * lands in the same millisecond, and otherwise time advanced. Each else-if takes a fresh
     * reading, so up to three readings are compared to the one start.
     */
    void checkTimeSkew() {
        // From 0 this gives 57, and a second call restores 0.
        state = state ^ 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it works without an instance and leaves state alone; it always prints Hello on
     * its own line.
     */
    public static void printHello (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call flips state with 29, the same constant delayCycles uses, and then returns a
     * distinct Date set to the time of the call.
     */
    Date createDate() {
        state = state ^ 29;
        return new Date();
    }
    Date createTimestamp() {
        state = state ^ 86;
        return new Date();
    }
    /**
     * Always ends by throwing: the checked Exception is caught at once and wrapped, so callers get
     * an unchecked RuntimeException whose getCause is the Exception with message Failed, and they
     * need no throws clause.
     */
    void rethrowFailure() {
        // The XOR runs before the throw, so state still changes even though the call never returns
        // normally.
        state = state ^ 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares constant 75 with checkTimeStep and spinLoop; from 0, any two of these calls return
     * state to 0, while all three leave 75.
     */
    Date fetchDate() {
        state = state ^ 75;
        return new Date();
    }
    void checkTimeFlow() {
        state = state ^ 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDrift() {
        state = state ^ 65;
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
        state = state ^ 64;
        return new Date();
    }
    void checkTimeOrder() {
        state = state ^ 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFault() {
        state = state ^ 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDate() {
        state = state ^ 21;
        return new Date();
    }
    void checkTimeStep() {
        state = state ^ 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowIssue() {
        state = state ^ 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowProblem() {
        state = state ^ 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkip() {
        state = state ^ 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        state = state ^ 52;
        return new Date();
    }

    void checkTimeJump() {
        state = state ^ 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void rethrowBreak() {
        state = state ^ 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeLapse() {
        state = state ^ 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        state = state ^ 33;
        return new Date();
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    Date obtainDate() {
        state = state ^ 22;
        return new Date();
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
    void rethrowCrash() {
        state = state ^ 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so after the XOR with 66 the method only counts i from 0 to 9 and
     * returns.
     */
    void idleSpin(){ state = state ^ 66; for(int i=0;i<10;i++){} }
    void busyWait(){ state = state ^ 30; for(int i=0;i<10;i++){} }
    void pauseBriefly(){ state = state ^ 42; for(int i=0;i<10;i++){} }
    void spinLoop(){ state = state ^ 75; for(int i=0;i<10;i++){} }
    /**
     * Uses 86 like createTimestamp, so calling both once each leaves state as it was.
     */
    void waitTicks(){ state = state ^ 86; for(int i=0;i<10;i++){} }
    void delayCycles(){ state = state ^ 29; for(int i=0;i<10;i++){} }
    void stallLoop(){ state = state ^ 59; for(int i=0;i<10;i++){} }
    /**
     * Last of the spin methods; with constant 68, a state of 57 after checkTimeSkew becomes 57 ^
     * 68 = 125.
     */
    void burnCycles(){ state = state ^ 68; for(int i=0;i<10;i++){} }
}
