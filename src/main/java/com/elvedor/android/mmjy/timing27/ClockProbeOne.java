/*
 * Each instance method folds its own fixed constant into the private state field by XOR, then does
 * one of four things. It rethrows a checked failure as a RuntimeException, returns a new Date for
 * the current instant, compares successive System.currentTimeMillis readings and prints a verdict,
 * or counts through ten empty loop iterations. The static methods print Hello and touch no
 * instance state. No method needs another to run first. XOR is commutative and self-inverse, so
 * the final state depends only on which constants were applied an odd number of times, never on
 * call order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbeOne {

    /**
     * Starts at 0 and changes only through XOR with per-method constants. Two applications of the
     * same constant cancel: throwFailureQuiet (67) then throwFailureEarly (67) gives 0 ^ 67 ^ 67 =
     * 0.
     */
    private int state;

    /**
     * The XOR runs before the throw, so state changes even though every call ends in an exception.
     * Wrapping the local checked Exception means no throws clause is needed. Callers always
     * receive a RuntimeException whose getCause() is an Exception with message "Failed".
     */
    void throwFailureMid() {
        this.state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args, even null, and writes one Hello line to standard output; the other static
     * greeting methods below behave the same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureQuiet() {
        this.state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Allocates a new Date holding the instant of the call, so two calls never return the same
     * object.
     */
    Date currentDate() {
        this.state ^= 59;
        return new Date();
    }

    public static void greetStatic(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times: once for startTime, once for the "less than" test
     * and, if that fails, again for the equality test. Because the equality test takes a fresh
     * reading, start 1000, first re-read 1000 and second re-read 1001 prints "moving forward". The
     * "travelling" line appears only if the system clock is set backwards between reads.
     */
    void checkClockSkew() {
        this.state ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.state ^= 33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current instant exactly as currentDate does; previousDate, nextDate, oldDate and
     * the later Date methods differ only in their constant. Here 93 cancels checkClockBurst's.
     */
    Date previousDate() {
        this.state ^= 93;
        return new Date();
    }

    Date nextDate() {
        this.state ^= 49;
        return new Date();
    }

    Date oldDate() {
        this.state ^= 60;
        return new Date();
    }

    void throwFailureDeep() {
        this.state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTock() {
        this.state ^= 20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPing() {
        this.state ^= 49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        this.state ^= 75;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 50 with checkClockGap, so one call to each restores state: 5 ^ 50 ^ 50 = 5.
     */
    Date lastDate() {
        this.state ^= 50;
        return new Date();
    }

    void throwFailureEarly() {
        this.state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureLate() {
        this.state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureNested() {
        this.state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBurst() {
        this.state ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        this.state ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date pendingDate() {
        this.state ^= 56;
        return new Date();
    }

    Date expiryDate() {
        this.state ^= 73;
        return new Date();
    }

    void checkClockTick() {
        this.state ^= 99;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureWrapped() {
        this.state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetStatic2(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        this.state ^= 75;
        return new Date();
    }

    /**
     * The counter runs from 0 to 9 with no body, so the only lasting effect is state ^ 86.
     */
    void spinIdle() {
        this.state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        this.state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        this.state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        this.state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Follows the same ten-step count as the other spin methods; its observable result is state ^
     * 72.
     */
    void burnCycles() {
        this.state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

}
