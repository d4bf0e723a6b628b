/*
 * Concentrates on methods that wrap a checked Exception in a RuntimeException, alongside
 * clock-direction checks, Date factories, empty countdown loops and static greeting printers.
 * Every instance method XORs a fixed constant into the private state field before doing its work,
 * so a method that throws still changes state. State therefore reflects the XOR of every constant
 * applied since construction, and any constant applied an even number of times drops out. Methods
 * do not call one another and need no particular order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

/**
 * ErrorProbe2 frequently throws exceptions that get wrapped and rethrown.
 */
public class ErrorProbe2 {
    /**
     * Starts at 0; for example signalFailure (10) then forceFailure (9) leaves 10 ^ 9 = 3.
     */
    private int state;

    void checkClockSkew() {
        this.state ^= 0x28;
        long beforeEpochMillis = System.currentTimeMillis();
        // Three separate clock reads: the saved one, one for this test and a third for the
        // equality test. This branch is taken only when the system clock stepped back between the
        // first two.
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            // Equal readings mean all calls fell inside the same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        // Runs before the throw, so callers that catch the RuntimeException still observe the
        // flipped bits.
        this.state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the original Exception as its cause, so
            // getCause().getMessage() returns "Failed" and the stack trace shows both.
            throw new RuntimeException(e);
        }
    }

    void compareTimeStamps() {
        this.state ^= 0x21;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCurrentTime() {
        this.state ^= 0x4e;
        // Returns a new Date set to the current millisecond; fetchCurrentTime (0x4e) followed by
        // getNowTime (0x48) leaves state changed by 0x04.
        return new Date();
    }

    Date getNowTime() {
        this.state ^= 0x48;
        return new Date();
    }

    void traceClockDelta() {
        this.state ^= 0x49;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        this.state ^= 0x58;
        return new Date();
    }

    void raiseChain() {
        // raiseChain and generateFault both use 0x36, so one call of each restores state.
        this.state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        this.state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeFault() {
        // Shares 0x34 with tickDelay, so the pair cancels.
        this.state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        // 0x1a is used by wrapAndThrow, measureClockGap and sleepTicks; with three uses, any two
        // cancel and all three net to one 0x1a.
        this.state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void generateFault() {
        this.state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        this.state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClockGap() {
        this.state ^= 0x1a;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: args is ignored and state is untouched.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClockRate() {
        this.state ^= 0x19;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        this.state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void watchClockShift() {
        this.state ^= 0x52;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrap() {
        this.state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        this.state ^= 0x16;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFromCause() {
        // The try exists only to catch its own throw, so the catch always runs and the method
        // always exits by RuntimeException.
        this.state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        this.state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void waitLoop() {
        this.state ^= 0x2b;
        // The empty body means the loop does no work beyond advancing i from 0 to 10; the only
        // lasting effect is the XOR above it.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        this.state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        // pauseCycle and stallCycles share 0x2a and cancel in pairs.
        this.state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltCycles() {
        // 0x63 sets bits 0, 1, 5 and 6; applying it to a state of 0x03 gives 0x60.
        this.state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTicks() {
        this.state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickDelay() {
        this.state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTicks() {
        this.state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        this.state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
