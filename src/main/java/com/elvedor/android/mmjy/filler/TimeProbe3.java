/*
 * Groups parameterless methods that each XOR their own constant into one private int and then do
 * one small fixed action. The actions are: return a new Date for the current time, compare three
 * successive System.currentTimeMillis readings and print which way time moved, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. The static
 * printing methods take no part in this shared state. No method calls another, so they may be
 * called in any order. Because XOR is order-independent and undoes itself, the field's value after
 * a run of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Starts at 0, the default for an int field. Two methods that share a constant cancel each
     * other out: freshTimestamp and raiseFailureSeven both use 0x17, so 0 ^ 0x17 ^ 0x17 = 0.
     */
    private int scrambleState;

    /**
     * Builds a new Date from the current time on every call, so separate calls never return the
     * same object.
     */
    Date freshTimestamp() {
        scrambleState ^= 0x17;
        return new Date();
    }

    /**
     * Being static, it cannot reach scrambleState, and it ignores args, which may even be null.
     * Its name is not main, so the JVM will not use it as an entry point.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        scrambleState ^= 0x35;
        return new Date();
    }

    /**
     * Each comparison takes a fresh clock reading instead of reusing one, so the branches can
     * disagree. With before = 1000, a second read of 1000 skips the first branch, and a third read
     * of 1001 then prints the moving-forward message rather than the stood-still one.
     */
    void checkClockFirst() {
        scrambleState ^= 0x42;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is taken only if the system
        // clock is set backwards between the two reads.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // True only when the third read lands in the same millisecond as before.
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses the same constant 0x2D as stampedTimestamp, so calling both leaves scrambleState
     * unchanged.
     */
    Date previousTimestamp() {
        scrambleState ^= 0x2D;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so the change to scrambleState stays even though the method
     * never returns normally.
     */
    void raiseFailureOne() {
        scrambleState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Exception is a checked type and the method declares no throws clause, so it has to
            // be caught here. Wrapping it in a RuntimeException lets it escape to the caller, who
            // can reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        scrambleState ^= 0x07;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureTwo() {
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestamp() {
        scrambleState ^= 0x51;
        return new Date();
    }

    Date pendingTimestamp() {
        scrambleState ^= 0x3F;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date recentTimestamp() {
        scrambleState ^= 0x19;
        return new Date();
    }

    void raiseFailureThree() {
        scrambleState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        scrambleState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lateTimestamp() {
        scrambleState ^= 0x63;
        return new Date();
    }

    void raiseFailureFive() {
        scrambleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSix() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date stampedTimestamp() {
        scrambleState ^= 0x2D;
        return new Date();
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-read comparison as checkClockFirst; only the constant 0x29 differs.
     */
    void checkClockSecond() {
        scrambleState ^= 0x29;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date markedTimestamp() {
        scrambleState ^= 0x5F;
        return new Date();
    }

    void checkClockThird() {
        scrambleState ^= 0x27;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockFourth() {
        scrambleState ^= 0x62;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFifth() {
        scrambleState ^= 0x02;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailureSeven() {
        // Same constant as freshTimestamp, so each of these two calls undoes the other's effect on
        // scrambleState.
        scrambleState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEight() {
        scrambleState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNine() {
        scrambleState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixth() {
        scrambleState ^= 0x18;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop body is empty, so x counts from 0 to 9 without doing anything, and only the XOR
     * changes state.
     */
    void spinLoopOne() {
        scrambleState ^= 0x4F;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopSix() {
        scrambleState ^= 0x1E;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopSeven() {
        scrambleState ^= 0x58;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopThree() {
        scrambleState ^= 0x25;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopFour() {
        scrambleState ^= 0x0A;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopFive() {
        scrambleState ^= 0x14;
        for(int x = 0; x < 10; x++) {

        }
    }
}
