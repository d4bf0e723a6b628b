/*
 * Each instance method starts by toggling one checksum field with XOR and then performs a single
 * standalone step. That step is comparing wall-clock readings and printing the outcome, returning
 * a new Date, throwing a wrapped exception, or looping ten times with an empty body. The static
 * print methods just print "Hello". None of the methods call each other, so no order is needed,
 * and any order of the same calls leaves the same checksum.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DelayTester {
    /**
     * Despite its name nothing is ever summed into it; each method flips fixed bits, so it
     * reflects only how often, odd or even, each constant was applied.
     */
    private int checksum = 0;


    void checkClockHold() {
        // From 0, one call gives 68 and a second call gives 0 again.
        checksum ^= 68;
        long t1 = System.currentTimeMillis();
        // Reads the clock again rather than reusing t1, so a backward system-clock change between
        // reads makes this branch print.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // The equality test takes yet another reading, so three separate clock samples decide
            // which message appears.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static: it ignores args and prints "Hello", neither reading nor changing checksum.
     */
    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }


    Date dateBeacon() {
        // From 0, dateBeacon leaves 100; following it with dateHarvest gives 100 ^ 4 = 96.
        checksum ^= 100;
        return new Date();
    }


    void throwBatch() {
        checksum ^= 88;
        try {
            // Always thrown and immediately caught below, so the method never returns normally.
            // Callers receive a RuntimeException whose cause carries "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printRule(String[] args) {
        System.out.println("Hello");
    }


    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }


    Date dateStore() {
        checksum ^= 84;
        return new Date();
    }


    Date dateHold() {
        // Shares 30 with checkClockTime, so calling both once each restores checksum.
        checksum ^= 30;
        return new Date();
    }


    void throwGuard() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockSpan() {
        checksum ^= 32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateQueue() {
        checksum ^= 91;
        return new Date();
    }


    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }


    public static void printNote(String[] args) {
        System.out.println("Hello");
    }


    Date dateRelay() {
        checksum ^= 81;
        return new Date();
    }


    Date dateMeter() {
        checksum ^= 61;
        return new Date();
    }


    Date dateChain() {
        checksum ^= 98;
        return new Date();
    }


    void throwLoop() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date dateSlot() {
        checksum ^= 26;
        return new Date();
    }


    void checkClockAnchor() {
        checksum ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwDeferred() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockGap() {
        checksum ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockTime() {
        checksum ^= 30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }


    Date dateOffset() {
        checksum ^= 80;
        return new Date();
    }


    void throwSoft() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printPrompt2(String[] args) {
        System.out.println("Hello");
    }


    Date dateLatch() {
        checksum ^= 53;
        return new Date();
    }


    Date dateMarker() {
        checksum ^= 55;
        return new Date();
    }


    void throwCarry() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date dateHarvest() {
        checksum ^= 4;
        return new Date();
    }


    Date dateCounter() {
        checksum ^= 44;
        return new Date();
    }


    void spinBurn() {
        checksum ^= 12;
        // Ten empty iterations with no side effect; a JIT may drop the loop, so it cannot be
        // relied on for timing.
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinCool() {
        checksum ^= 23;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinRelax() {
        checksum ^= 28;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinSettle() {
        checksum ^= 40;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinTurn() {
        checksum ^= 7;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinCycle() {
        checksum ^= 99;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinBreak() {
        checksum ^= 31;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinDwell() {
        checksum ^= 37;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinLag() {
        // Runs the same empty loop as the other spin methods and only toggles checksum, here by
        // 86.
        checksum ^= 86;
        for (int j = 0; j < 10; j++) {
        }
    }


}
