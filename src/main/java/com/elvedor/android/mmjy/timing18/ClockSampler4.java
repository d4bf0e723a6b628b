/*
 * Pairs one per-instance int, flipped by XOR with a constant at the start of every instance
 * method, with methods that have one of four fixed effects. Some build a Date for the current
 * instant; some read System.currentTimeMillis up to three times and print a message chosen by
 * comparing the later reads with the first; some spin an empty ten-step loop; the rest always
 * raise a RuntimeException wrapping a checked one. The thirteen static methods only print a
 * greeting. Nothing here calls anything else, so there is no required call order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Begins at 0 and is touched only by XOR, so its value depends on which methods ran and how
     * often each ran, not on their order: stampDate then currentDate gives 0 ^ 8 = 8, then 8 ^
     * 0x1b = 0x13, and the reverse order gives 0x13 as well.
     */
    private int xorState;

    /**
     * Needs no instance and never reads args, so any array or null is accepted; this and the
     * twelve static methods after it each print the single line Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the time of construction; the six Date methods below
     * differ only in their XOR constant.
     */
    Date stampDate() {
        xorState ^= 8;
        return new Date();
    }

    Date currentDate() {
        xorState ^= 0x1b;
        return new Date();
    }

    Date newestDate() {
        xorState ^= 0x1a;
        return new Date();
    }

    Date nowDate() {
        xorState ^= 0x3d;
        return new Date();
    }

    Date makeDate() {
        xorState ^= 0x5d;
        return new Date();
    }

    Date sampleDate() {
        xorState ^= 0x31;
        return new Date();
    }

    Date freshDate() {
        xorState ^= 0x62;
        return new Date();
    }

    /**
     * The baseline s is read once, but each condition reads the clock afresh, so the first test
     * sees a second reading and the else-if a third.
     */
    void sampleOrder() {
        xorState ^= 0x17;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            // Taken only if the second reading is earlier than s, as when the wall clock is
            // adjusted backwards between calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            // Needs the third reading to equal s exactly; if s is 500 and the clock ticks to 501
            // between the two condition reads, the final branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as sampleOrder with its own constant; the five methods after it follow suit.
     */
    void checkOrder() {
        xorState ^= 0x45;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        xorState ^= 0x23;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceOrder() {
        xorState ^= 0x25;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportOrder() {
        xorState ^= 0x48;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == st) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditOrder() {
        xorState ^= 0x47;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logOrder() {
        xorState ^= 0x41;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with an empty body, i going 0 through 9, so the XOR toggle is the only lasting
     * effect; the five methods after it repeat the pattern.
     */
    void spinCycles() {
        xorState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        xorState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        xorState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        xorState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        xorState ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        xorState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips the field first, so the change survives even though control always leaves by
     * exception.
     */
    void failWrapped() {
        xorState ^= 0x5e;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            // Wraps the checked Exception as the cause, letting callers reach the Failed message
            // through getCause() without declaring a throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        xorState ^= 0x1f;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        xorState ^= 0x3f;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        xorState ^= 0x3a;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        xorState ^= 0x36;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultWrapped() {
        xorState ^= 0x58;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of seven throwing methods, all identical apart from their XOR constant; none ever
     * returns normally.
     */
    void signalWrapped() {
        xorState ^= 0x21;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }
}
