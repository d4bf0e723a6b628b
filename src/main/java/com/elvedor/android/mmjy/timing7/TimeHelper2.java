/*
 * Holds a private int that each instance method XORs with its own constant before doing work that
 * never uses it: an empty ten-pass loop, building a Date for the current moment, always throwing a
 * wrapped exception, or printing which of three messages fits two comparisons of clock reads.
 * Nothing reads checksum back, so only how many times each method has run matters, not their order
 * or interleaving. No method calls another, and there is no other shared state. Static printHello
 * methods print a fixed line and ignore their argument.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeHelper2 {
    /**
     * Starts at 0. Every constant is below 0x80, so the value stays in 0..127. XOR reverses
     * itself, so a method run twice leaves checksum as it was. Equal constants in different
     * methods cancel too: throwFailureA and throwFailureG both use 0x56, so one call of each
     * restores the value.
     */
    private int checksum;

    /**
     * 0x2e is shared with reportClockStateC, so those two cancel. The loop has an empty body and
     * leaves no trace after it ends.
     */
    void spinLoopA() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException and throws it every time, so no caller
     * ever sees a normal return. Because the XOR comes first, checksum is changed even on this
     * failing path.
     */
    void throwFailureA() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateA() {
        checksum ^= 0x52;
        return new Date();
    }

    /**
     * state is read once; each comparison then reads the clock again. For state=5000, a second
     * read of 4999 prints the first message; 5000 on both later reads prints the second; a third
     * read of 5001 prints the third. A backward step can happen only if the wall clock is
     * adjusted, since currentTimeMillis is not monotonic.
     */
    void reportClockStateA() {
        checksum ^= 0x26;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopB() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateB() {
        checksum ^= 0x4b;
        return new Date();
    }

    void throwFailureB() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateB() {
        checksum ^= 0x4a;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateC() {
        checksum ^= 0x34;
        return new Date();
    }

    void throwFailureC() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateC() {
        checksum ^= 0x2e;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopD() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateD() {
        checksum ^= 0x4d;
        return new Date();
    }

    void throwFailureD() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateD() {
        checksum ^= 0x45;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDateE and currentDateF both use 0x58, so calling one of each leaves checksum
     * unchanged.
     */
    Date currentDateE() {
        checksum ^= 0x58;
        return new Date();
    }

    void throwFailureE() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateE() {
        checksum ^= 0x2c;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        checksum ^= 0x58;
        return new Date();
    }

    void throwFailureF() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateF() {
        checksum ^= 0x25;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same constant as throwFailureA (0x56); see the note on checksum.
     */
    void throwFailureG() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateG() {
        checksum ^= 0x1;
        return new Date();
    }

    /**
     * Repeats the clock check of reportClockStateA with constant 0x6.
     */
    void reportClockStateG() {
        checksum ^= 0x6;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureH() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call after XORing 0x5.
     */
    Date currentDateH() {
        checksum ^= 0x5;
        return new Date();
    }

    void throwFailureI() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateI() {
        checksum ^= 0x61;
        return new Date();
    }

    void throwFailureJ() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last throwing variant; like the rest, its XOR with 0x5b sticks even though the method
     * always fails.
     */
    void throwFailureK() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to checksum; args may be null because it is never read.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to the other printHello methods; each call prints one line.
     */
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }
}
