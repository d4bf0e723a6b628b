/*
 * Keeps a per-instance XOR accumulator that every instance method changes by a fixed constant
 * before doing one of four things. Those four are: comparing fresh wall-clock readings and
 * printing which way time seemed to move, throwing a checked exception wrapped in an unchecked
 * one, returning a new Date, or running an empty ten-step loop. The static methods print a
 * greeting and touch no state. XOR is commutative and undoes itself, so the accumulator depends
 * only on which constants were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at 0 for each new instance and changes only by XOR. Every constant used here is below
     * 128, so the value always stays in 0..127. For example, throwWrapped then reportClockStep
     * gives 0 ^ 19 = 19, then 19 ^ 32 = 51, and the reverse order also ends at 51.
     */
    private int checksum;

    void throwWrapped() {
        // The XOR runs before the throw, so the accumulator changes even though the method never
        // returns normally.
        this.checksum ^= 19;
        try {
            // Wrapping the checked Exception means no throws clause is needed. Every call ends in
            // a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is never read, so a null or empty argument behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStep() {
        this.checksum ^= 32;
        // Each test below reads the clock again instead of reusing one second reading, so the two
        // tests can see different times. With then = 1000, a first re-read of 1000 skips the first
        // branch, and a second re-read of 1001 fails the equality test, so the forward message
        // prints.
        long then = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a system time adjustment, can take this
        // branch.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        this.checksum ^= 40;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        this.checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStamp() {
        // Uses the same constant 96 as failWrapped, so calling both once leaves the accumulator
        // where it started.
        this.checksum ^= 96;
        // Each call allocates a new Date holding the current time in milliseconds, so two results
        // are distinct objects even when their times are equal.
        return new Date();
    }

    void failWrapped() {
        this.checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockJitter() {
        this.checksum ^= 15;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        this.checksum ^= 88;
        return new Date();
    }

    public static void printGreeting(String[] arg) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        this.checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] arg) {
        System.out.println("Hello");
    }

    void failInvocation() {
        this.checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOperation() {
        this.checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        // Uses the same constant 58 as failOperation, so the two calls cancel each other in the
        // accumulator.
        this.checksum ^= 58;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date createMoment() {
        this.checksum ^= 7;
        return new Date();
    }

    public static void printSalute(String[] arg) {
        System.out.println("Hello");
    }

    void reportClockTick() {
        this.checksum ^= 26;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDelta() {
        this.checksum ^= 39;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSync() {
        this.checksum ^= 13;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createMark() {
        this.checksum ^= 34;
        return new Date();
    }

    void failRuntime() {
        this.checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChecked() {
        this.checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void failBoundary() {
        this.checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSimple(String[] ignored) {
        System.out.println("Hello");
    }

    public static void printPlain(String[] unused) {
        System.out.println("Hello");
    }

    void spinDelay() {
        this.checksum ^= 82;
        // The loop body is empty, so the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        this.checksum ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        this.checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        this.checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBusy() {
        this.checksum ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        this.checksum ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        this.checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        this.checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPark() {
        this.checksum ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }
}
