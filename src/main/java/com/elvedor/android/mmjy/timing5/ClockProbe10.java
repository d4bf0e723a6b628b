/*
 * Holds small instance methods that read the wall clock, return fresh Date snapshots, throw a
 * wrapped failure or run a fixed ten-step empty loop, alongside static methods that print a
 * greeting. Every instance method first XORs its own constant into the shared mixState field.
 * Because XOR is order-independent, the field ends up depending only on which methods ran an odd
 * number of times. The static methods never touch that field. No method calls another, and none
 * needs a particular call order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Starts at 0 and changes only through XOR with a per-method constant. XOR undoes itself, so
     * calling one method twice restores the old value. Two methods with equal constants also
     * cancel: currentDate and throwAbortFailure both use 0x5f, giving 0 ^ 0x5f ^ 0x5f = 0. Each
     * update is a plain read-modify-write with no locking, so threads sharing an instance need
     * their own coordination.
     */
    private int mixState;

    /**
     * Returns a new Date set to the current time in milliseconds since the epoch, as read when the
     * Date is constructed. Each call yields a distinct object.
     */
    Date currentDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    /**
     * Never returns normally. It raises a checked Exception and catches it at once so that it
     * leaves as an unchecked RuntimeException, which needs no throws clause.
     */
    void throwPlainFailure() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            // The caught Exception, with message "Failed", becomes the cause, so callers can still
            // reach it through getCause(). The mixState toggle above the try has already happened
            // by this point.
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Prints one of three messages by comparing a starting clock read with later reads. Each
     * condition calls currentTimeMillis again, so up to three separate reads occur. With first =
     * 1000, a second read of 1000 fails the less-than test, and a third read of 1001 fails the
     * equality test, so the forward message prints.
     */
    void checkClockMonotonic() {
        mixState ^= 0x1b;
        long first = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so an adjustment of that clock between
        // reads is what can make this read smaller than first.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, which may even be null, and prints Hello. Being static, it cannot read or
     * change mixState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        mixState ^= 0x25;
        return new Date();
    }

    /**
     * Runs the same three-read comparison as checkClockMonotonic; the only difference is the
     * constant mixed into mixState.
     */
    void reportClockDrift() {
        mixState ^= 0x47;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same catch-and-wrap pattern as throwPlainFailure, so callers receive a
     * RuntimeException whose cause is the original Exception.
     */
    void throwNestedFailure() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        mixState ^= 0x31;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Toggles by 0x03, the same constant sleepLoops uses, so one call to each leaves mixState
     * where it started.
     */
    void throwFailureChain() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    Date sampleDate() {
        mixState ^= 0x33;
        return new Date();
    }

    /**
     * The chosen message depends only on the clock reads; mixState has no effect on which branch
     * runs.
     */
    void checkTimeProgress() {
        mixState ^= 0x12;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mixState ^= 0x45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        mixState ^= 0x54;
        return new Date();
    }

    void throwRuntimeFailure() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    void throwFailureWrap() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    void inspectClockSkew() {
        mixState ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockRegression() {
        mixState ^= 0x28;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbortFailure() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    Date readDateValue() {
        mixState ^= 0x0d;
        return new Date();
    }

    /**
     * Its 0x54 constant equals the one in timestampNow, so one call to each cancels out in
     * mixState.
     */
    void auditClockDirection() {
        mixState ^= 0x54;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedError() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    Date fetchDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date currentInstant() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 0x0b;
        return new Date();
    }

    Date utcDateNow() {
        mixState ^= 0x49;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. The loop has no other effect, so the mixState
     * toggle is the only lasting change and no particular delay is defined.
     */
    void spinWait() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x4e with spinDelay, so the pair cancels: 0x20 ^ 0x4e ^ 0x4e = 0x20.
     */
    void idleLoop() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        mixState ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x20 matches inspectClockSkew's constant, so calling both restores mixState.
     */
    void burnCycles() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlices() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never sleeps or yields the thread. It only toggles mixState and runs the ten-step empty
     * loop.
     */
    void sleepLoops() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }
}
