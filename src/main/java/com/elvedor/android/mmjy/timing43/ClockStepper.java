/*
 * Groups independent routines that each flip bits of a per-instance int and then do one small
 * thing. They compare successive wall-clock readings and print the result, return a fresh Date,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * methods only print Hello and touch no state. No method calls another, so no call order is
 * required. Because XOR is commutative, state depends only on which methods ran and how often each
 * ran, never on their order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockStepper {
    /**
     * Starts at 0 as an int field default and changes only through XOR, so a method's constant
     * toggles the same bits on every call, and calling one method twice restores the earlier
     * value. Some methods share a constant and cancel each other: 64 in checkTimeOrder,
     * throwWrappedFailureE and spinLoopM; 93 in spinLoopD and spinLoopL; 53 in currentDate and
     * throwWrappedFailureC.
     */
    private int state;
    void checkTimeOrder() {
        // Example: from 0 this makes state 64, and a later currentDate call makes it 64 ^ 53 =
        // 117.
        this.state ^= 64;
        // start is read once, but each condition below takes a fresh reading, so the branches
        // compare start with two different later instants. System.currentTimeMillis is wall-clock
        // time and can step backwards if the system clock is set back, which is the only way the
        // first branch runs.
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
     * Static and tied to no instance. args is never read, so null, an empty array or any contents
     * print the same line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR is applied first, then each call builds a new Date holding the construction time in
     * milliseconds.
     */
    Date currentDate() {
        this.state ^= 53;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureA() {
        // The toggle happens before the throw, so it persists even though the method never returns
        // normally.
        this.state ^= 22;
        try {
            // The checked Exception is caught at once by the clause below and rethrown inside an
            // unchecked RuntimeException. The method therefore needs no throws clause, and callers
            // receive a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureB() {
        this.state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateB() {
        this.state ^= 62;
        return new Date();
    }

    void throwWrappedFailureC() {
        this.state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrderB() {
        this.state ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderC() {
        this.state ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderD() {
        this.state ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderE() {
        this.state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureD() {
        this.state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrderF() {
        this.state ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        this.state ^= 55;
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        this.state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureF() {
        this.state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrderG() {
        // Same comparison sequence as checkTimeOrder with only the constant changed, so the
        // printed message never depends on state.
        this.state ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureG() {
        this.state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureH() {
        this.state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopA() {
        // The loop body is empty, so after this XOR the method leaves no other lasting effect.
        this.state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        this.state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        this.state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        this.state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        this.state ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        this.state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        this.state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        this.state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopK() {
        this.state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopL() {
        this.state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopM() {
        this.state ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopN() {
        // 85 is used by no other method in this class, so only a second spinLoopN call undoes this
        // toggle.
        this.state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

}
