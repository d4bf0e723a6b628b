/*
 * Holds one int, phase, that almost every instance method flips by XOR with its own constant
 * before doing one of four things: throwing an unchecked exception, running an empty ten-step
 * loop, comparing successive wall-clock reads and printing the result, or returning a fresh Date.
 * The static printHello methods touch no state and only write to standard output. Since XOR undoes
 * itself, phase after any run of calls depends only on which methods ran an odd number of times,
 * not on their order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 as an int field; for example abortFailure gives 0 ^ 66 = 66, signalFailure then
     * gives 66 ^ 15 = 77, and a second abortFailure gives 77 ^ 66 = 15.
     */
    private int phase;

    /**
     * Always ends by throwing; the XOR on phase runs first and stays applied, because nothing
     * restores it when the exception leaves.
     */
    void abortFailure() {
        this.phase ^= 66;
        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause; callers catch RuntimeException and find the "Failed" exception
            // through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as abortFailure, with 95 as the XOR constant.
     */
    void raiseFailure() {
        this.phase ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        this.phase ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 40, so applying it twice in a row brings phase back to its earlier value.
     */
    void throwFailure() {
        this.phase ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the ten iterations leave nothing behind; the XOR with 91 is the
     * only lasting effect.
     */
    void spinIdle() {
        this.phase ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteady() {
        this.phase ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeat() {
        this.phase ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock up to three times: once into startMillis and once for each comparison,
     * so each test sees a fresh reading.
     */
    void checkClockSkew() {
        this.phase ^= 63;
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set back, so a later
        // read below startMillis is possible and is the only way into this branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached only when the third read still equals startMillis, e.g. start 1000, second
            // read 1000, third read 1000.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the clock ticks between the second and third reads: start 1000,
            // second read 1000 (not less), third read 1001 (not equal) prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTriple() {
        this.phase ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read comparison as checkClockSkew; only the constant 57 differs.
     */
    void checkClockDrift() {
        this.phase ^= 57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        this.phase ^= 69;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinQuick() {
        this.phase ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the millisecond of the call; each call allocates its own object,
     * so a caller can change it without touching another caller's Date.
     */
    Date nowDate() {
        this.phase ^= 17;
        return new Date();
    }

    /**
     * Returns the current moment exactly like nowDate; only the XOR constant differs.
     */
    Date endDate() {
        this.phase ^= 57;
        return new Date();
    }

    Date recentDate() {
        this.phase ^= 8;
        return new Date();
    }

    Date todayDate() {
        this.phase ^= 27;
        return new Date();
    }

    /**
     * Static and stateless: args is never read, so null is accepted, and the call writes Hello and
     * a line separator to standard output.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    Date pastDate() {
        this.phase ^= 14;
        return new Date();
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        this.phase ^= 74;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void spinLong() {
        this.phase ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    void spinShort() {
        this.phase ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        this.phase ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloValue(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        this.phase ^= 55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        this.phase ^= 2;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDouble() {
        this.phase ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the present moment, not a later one; the result matches nowDate apart from the phase
     * change.
     */
    Date futureDate() {
        this.phase ^= 25;
        return new Date();
    }

    void spinOnce() {
        this.phase ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLag() {
        this.phase ^= 45;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        this.phase ^= 40;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        this.phase ^= 35;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        this.phase ^= 27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other printHello methods, shares nothing with instances and can be called without
     * an object.
     */
    public static void printHelloWelcome(String[] args) {
        System.out.println("Hello");
    }
}
