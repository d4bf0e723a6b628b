/*
 * Groups four kinds of instance behaviour around one int that every instance method flips by XOR
 * with a fixed constant before doing its visible work. The kinds are returning a fresh Date for
 * the current time, comparing successive millisecond clock reads and printing the outcome,
 * counting an empty loop to ten, and always throwing an unchecked exception. The static greeting
 * methods share no state with these. No method calls another, so callers need no particular order;
 * the XOR field is the only state the methods share.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 as an int field default and changes only by XOR, so every method is its own
     * inverse on it: calling nowDate twice moves it from 0 to 0x3d and back to 0. Methods sharing
     * a constant also cancel, so newestDate followed by waitTicks, both 0x2f, leaves it unchanged.
     */
    private int xorState;

    /**
     * Static and independent of any instance; args is never read, so null or an empty array works,
     * and each call writes one Hello line to standard output, as do the ten methods after it.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the clock at that moment, so repeated calls return distinct
     * objects whose times may be equal.
     */
    Date nowDate() {
        xorState ^= 0x3d;
        return new Date();
    }

    Date makeDate() {
        xorState ^= 0x3b;
        return new Date();
    }

    Date currentDate() {
        xorState ^= 0x5c;
        return new Date();
    }

    Date latestDate() {
        xorState ^= 0x62;
        return new Date();
    }

    Date newestDate() {
        xorState ^= 0x2f;
        return new Date();
    }

    Date freshDate() {
        xorState ^= 0x4d;
        return new Date();
    }

    /**
     * Takes a baseline reading, then the if and the else-if each call the clock again, so the two
     * tests compare the baseline against two different later values.
     */
    void checkOrder() {
        xorState ^= 0x20;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            // Reached only when the second reading is behind the baseline, which can happen if the
            // system wall clock is set back between the reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == st) {
            // Printed only when the second reading was not behind and the third still equals the
            // baseline; with baseline 1000, second read 1000 and third 1001, neither test matches
            // and the final message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats checkOrder's three-read comparison with another constant; the six methods after it
     * do the same.
     */
    void verifyOrder() {
        xorState ^= 0x4c;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceOrder() {
        xorState ^= 0xd;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logOrder() {
        xorState ^= 0x15;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectOrder() {
        xorState ^= 5;
        long ck = System.currentTimeMillis();
        if (System.currentTimeMillis() < ck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportOrder() {
        xorState ^= 0x2d;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleOrder() {
        xorState ^= 0x22;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditOrder() {
        xorState ^= 0x14;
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
     * The loop body is empty, so running i from 0 to 9 leaves nothing behind but the XOR toggle
     * above; the nine methods after it share this shape with other constants.
     */
    void busyWait() {
        xorState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseLoop() {
        xorState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        xorState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        xorState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        xorState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        xorState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleDelay() {
        xorState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        xorState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        xorState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The toggle runs before the throw, so it persists even though this method never returns
     * normally.
     */
    void failWrapped() {
        xorState ^= 5;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            // The caught checked Exception becomes the cause, so callers receive a
            // RuntimeException whose getCause() holds the message Failed, and no throws clause is
            // needed.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        xorState ^= 0x26;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        xorState ^= 0x61;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        xorState ^= 0x33;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the five throwing methods; XOR with 1 flips only the lowest bit of the field before
     * the wrapped exception leaves.
     */
    void crashWrapped() {
        xorState ^= 1;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }
}
