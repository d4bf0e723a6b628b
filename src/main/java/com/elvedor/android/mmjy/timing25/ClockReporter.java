/*
 * Keeps one private int, stateKey, that every instance method XORs with its own constant before a
 * fixed action. Most methods compare successive System.currentTimeMillis readings and print one of
 * three messages. Others return a new Date, throw a RuntimeException around a checked Exception,
 * or run an empty ten-pass loop, and static methods print a greeting. Methods share nothing but
 * stateKey and may be called in any order, since the XOR result is the same whatever the order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockReporter {
    /**
     * Starts at 0 and is only XORed. reportClockA and reportClockG both use 0x10, so calling both
     * restores the starting value.
     */
    private int stateKey;


    /**
     * Each comparison reads the clock again instead of using a saved value. With start = 5000,
     * readings of 5001 and 5001 print the forward message, and readings of 5000 and 5000 print the
     * still message. System.currentTimeMillis follows the wall clock, which can be set back, so
     * the first branch can be reached.
     */
    void reportClockA() {
        stateKey ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockB() {
        stateKey ^= 0xa;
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
     * Returns a newly allocated Date for the moment of the call; the result is never null.
     */
    Date currentDateA() {
        stateKey ^= 0x5b;
        return new Date();
    }

    /**
     * Ignores args and prints a fixed line to standard output without touching stateKey.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    void reportClockC() {
        stateKey ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        stateKey ^= 0x61;
        return new Date();
    }

    /**
     * Callers always get a RuntimeException. Its getCause() is the Exception with message
     * "Failed", and its own getMessage() is that cause's toString().
     */
    void raiseWrappedFailureA() {
        stateKey ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        stateKey ^= 0x6;
        return new Date();
    }

    void raiseWrappedFailureB() {
        stateKey ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockF() {
        stateKey ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockE() {
        stateKey ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockD() {
        stateKey ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        stateKey ^= 0x5a;
        return new Date();
    }

    void reportClockG() {
        stateKey ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        stateKey ^= 0x1e;
        return new Date();
    }

    void reportClockH() {
        stateKey ^= 0x3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        stateKey ^= 0x1a;
        return new Date();
    }

    Date currentDateG() {
        stateKey ^= 0x55;
        return new Date();
    }

    Date currentDateH() {
        stateKey ^= 0x51;
        return new Date();
    }

    void raiseWrappedFailureC() {
        stateKey ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * reportClockB uses 0x0a, and 0x0b ^ 0x0a = 0x01, so calling both flips only the lowest bit of
     * stateKey.
     */
    void reportClockI() {
        stateKey ^= 0xb;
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
     * Uses the same mask 0x61 as currentDateB. The XOR is applied before the throw, so a caller
     * who catches the exception and then calls currentDateB sees stateKey back at its earlier
     * value.
     */
    void raiseWrappedFailureD() {
        stateKey ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockJ() {
        stateKey ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateI() {
        stateKey ^= 0x46;
        return new Date();
    }

    void raiseWrappedFailureE() {
        stateKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x2d is also used by spinIdleD, and 0x04 by both spinIdleC and spinIdleE, so each pair
     * cancels.
     */
    void spinIdleA() {
        stateKey ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleB() {
        stateKey ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleC() {
        stateKey ^= 0x4;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleD() {
        stateKey ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleE() {
        stateKey ^= 0x4;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleF() {
        stateKey ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 0x3b with spinIdleI; the loop leaves nothing behind because i is local.
     */
    void spinIdleG() {
        stateKey ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleH() {
        stateKey ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleI() {
        stateKey ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleJ() {
        stateKey ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Every mask in this class is below 0x80, so stateKey, starting from 0, always stays within 0
     * to 0x7f.
     */
    void spinIdleK() {
        stateKey ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }

}
