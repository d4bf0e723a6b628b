/*
 * Groups small instance methods that each first flip bits of the private state field with XOR and
 * then do one fixed action. The actions are: compare successive System.currentTimeMillis readings
 * and print one of three messages, return a new Date for the current moment, run an empty ten-step
 * loop, or throw a RuntimeException that wraps a checked Exception. The only data the methods
 * share is state, and each method updates it before its action, so no call order is required. The
 * static methods print Hello and touch no instance field.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Holds the running XOR of every constant applied by the instance methods, starting at 0. XOR
     * is its own inverse, so calling one method twice restores the prior value, e.g. 0 ^ 0x3b =
     * 0x3b, then 0x3b ^ 0x3b = 0.
     */
    private int state;

    /**
     * Prints Hello and a line separator. Being static, it cannot reach state, and since args is
     * never read, a null array is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then reads the clock afresh for each comparison, so the < test and
     * the == test see different instants.
     */
    void compareClockOrder() {
        state ^= 0x3b;
        long before = System.currentTimeMillis();
        // With before = 1000, a reading of 1000 here fails this test, and control moves on to a
        // new reading in the next condition.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Uses the same constant 0x38 as verifyClockForward and propagateFailure, so any two of
        // these calls cancel each other's effect on state.
        state ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockRate() {
        state ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        state ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Each call creates a separate
     * mutable object, so changing one does not affect later results.
     */
    Date createDate() {
        state ^= 0x31;
        return new Date();
    }

    void testClockDrift() {
        state ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught inside the same block, so this method always ends
     * by throwing an unchecked RuntimeException whose cause carries the message Failed. Callers
     * need no throws clause.
     */
    void throwWrappedError() {
        // The XOR runs before the throw, so state changes even though the call never returns
        // normally.
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        state ^= 0x39;
        // Runs i from 0 through 9 with an empty body. The count is fixed and not tied to elapsed
        // time, so it gives no delay of any set length.
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        state ^= 0xb;
        return new Date();
    }

    void spinWait() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void examineClockJump() {
        state ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        state ^= 0x62;
        return new Date();
    }

    Date freshDate() {
        state ^= 0x17;
        return new Date();
    }

    void busyWait() {
        // busyWait and peekDate both apply 0x52, so calling each once leaves state as it was.
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    Date peekDate() {
        state ^= 0x52;
        return new Date();
    }

    /**
     * Same shape as throwWrappedError: state is toggled by 0x29, then a RuntimeException wrapping
     * an Exception named Failed always propagates.
     */
    void rethrowAsRuntime() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockForward() {
        state ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0xd;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x57;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x5c;
        return new Date();
    }

    void throwNestedError() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockGap() {
        // Toggles 0x35, then runs the same three-way clock comparison. The printed message depends
        // only on the clock readings, never on state.
        state ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRoll() {
        // Shares 0x2d with spinWait, so calling both once cancels out on state.
        state ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockTick() {
        state ^= 0x1a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        // Toggles 0x24 and then repeats the three-reading comparison. Only one message prints per
        // call, and the method returns nothing.
        state ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x19 with escalateFailure and pauseLoop. An odd number of calls across these three
     * leaves bits 0x19 flipped, and an even number clears them.
     */
    void tossFailure() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
