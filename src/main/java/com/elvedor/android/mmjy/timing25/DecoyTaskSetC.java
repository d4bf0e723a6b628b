/*
 * Collects small stand-alone methods: static methods that print a fixed greeting, clock checks
 * that print whether the millisecond clock went back, stood still or advanced, methods returning a
 * new Date for the current moment, methods that always throw a RuntimeException wrapping a checked
 * one, and empty ten-step loops. Instance methods share only the private mask field, XORing in
 * their own constant on every call before their main work. No method calls another or reads mask,
 * so call order never changes any result.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DecoyTaskSetC {
    /**
     * Defaults to 0. Because XOR is its own inverse, pairs with equal constants cancel, such as
     * spinLoop and stepLoop (both 14), pauseTen and cycleTen (both 21), or checkClockOrder and
     * abortFault (both 16).
     */
    private int mask; 

    /**
     * Never reads b, so the output is the same single line for any array or null.
     */
    public static void showHi(String[] b) {
        System.out.println("Hello");
    }

    public static void emitHi(String[] b) {
        System.out.println("Hello");
    }

    public static void writeHi(String[] b) {
        System.out.println("Hello");
    }

    public static void outputHi(String[] b) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] b) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] b) {
        System.out.println("Hello");
    }

    public static void logHi(String[] b) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] b) {
        System.out.println("Hello");
    }

    public static void broadcastHi(String[] b) {
        System.out.println("Hello");
    }

    public static void printHi(String[] b) {
        System.out.println("Hello");
    }

    /**
     * Compares setup with up to two later clock readings, each taken separately, and prints one
     * message; the backwards branch runs only if the system clock is moved back between reads.
     */
    void watchClockRate() {
        mask ^= 9;
        long setup = System.currentTimeMillis();
        if (System.currentTimeMillis() < setup) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == setup) {
            // The equality test uses a new reading, not the one just compared: with setup 2000, a
            // second read of 2000 and a third of 2001, the forward message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClockRate() {
        mask ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        mask ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockLag() {
        mask ^= 27;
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
     * Empty body: i runs from 0 to 10, and nothing remains after the call except the mask change.
     */
    void idleTen () {
        mask ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen () {
        mask ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTen () {
        mask ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a newly created Date for the current millisecond on each call; the only other effect
     * is flipping mask by 28.
     */
    Date stampMoment() {
        mask ^= 28;
        Date now = new Date();
        return now;
    }

    void watchClockSkew() {
        mask ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockRun() {
        mask ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        mask ^= 81;
        Date now = new Date();
        return now;
    }

    /**
     * The counter is declared before the loop and the init clause is empty; it still starts at 0
     * and ends at 10 after ten passes.
     */
    void repeatLoop () {
        mask ^= 9;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

    Date currentMoment() {
        mask ^= 11;
        Date now = new Date();
        return now;
    }

    void inspectClockDrift() {
        mask ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop () {
        mask ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepLoop () {
        mask ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop () {
        mask ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeClockGap() {
        mask ^= 13;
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
     * Always throws: the Exception made in the try is caught straight away and rethrown unchecked
     * with itself as the cause, so callers see a RuntimeException whose getCause carries the
     * message "Failed".
     */
    void wrapFault() {
        mask ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mask ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFault() {
        mask ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop makes ten passes, not one: i goes from 0 to 9 with an empty body.
     */
    void spinOnce () {
        mask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFault() {
        // mask changes by 99 before the throw and stays changed after the caller catches the
        // exception.
        mask ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        mask ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayTen () {
        mask ^= 70;
        int i = 0;
        // Uses pre-increment, which in a loop update gives the same ten passes as i++.
        for (; i < 10; ++i) {
        }
    }

    void escalateFault() {
        mask ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cycleTen () {
        mask ^= 21;
        int i = 0;
        for (; i < 10; ++i) {
        }
    }

    void abortFault() {
        mask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 81 with readMoment, so one call of each restores mask.
     */
    void tickCycle () {
        mask ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

}
