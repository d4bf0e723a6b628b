/*
 * Holds static greeting printers that need no instance, and instance methods that each toggle the
 * private mixState with one XOR constant before throwing a wrapped failure, returning a new Date,
 * reporting clock direction, or spinning through an empty ten-step loop. No method calls another,
 * so the only coupling is mixState, whose value after any sequence of calls is the XOR of the
 * constants used an odd number of times. Some constants repeat, such as 59 in currentDateA and
 * checkClockOrderD, so those calls cancel each other.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchTasks {
    /**
     * Starts at 0 and is changed only by XOR with constants from 5 to 100, so it stays within 0 to
     * 127.
     */
    private int mixState;

    /**
     * Ignores args entirely, so any array or null works; prints Hello followed by the platform
     * line separator.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception built on the next line is caught at once and rethrown
     * inside a RuntimeException, turning it unchecked while keeping it as the cause. mixState has
     * already changed by XOR 13 when the exception leaves, e.g. 0 becomes 13.
     */
    void throwFailureA() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date set to the current time; from mixState 13 the XOR with 59
     * yields 54.
     */
    Date currentDateA() {
        mixState ^= 59;
        return new Date();
    }

    /**
     * Stores one clock reading, then reads the clock again for the backward test and yet again for
     * the equal test, so exactly one message prints but the choice rests on two separate rereads;
     * with start 500, rereads of 500 then 500 print Time stood still!, while 500 then 501 print
     * the forward message.
     */
    void checkClockOrderA() {
        mixState ^= 100;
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
     * The lone semicolon is the loop's empty body, so it only runs i through 0 to 9; the
     * observable effect is the XOR of 27 into mixState.
     */
    void spinLoopA() {
        mixState ^= 27;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same wrapped throw as throwFailureA but with constant 96; after A and then B from 0,
     * mixState is 13 ^ 96 = 109.
     */
    void throwFailureB() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        mixState ^= 93;
        return new Date();
    }

    void checkClockOrderB() {
        mixState ^= 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopB() {
        mixState ^= 56;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * XOR with 93 cancels a prior currentDateB call, which uses the same constant, so calling both
     * leaves mixState unchanged.
     */
    void throwFailureC() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        mixState ^= 44;
        return new Date();
    }

    void checkClockOrderC() {
        mixState ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++)
            ;
    }

    void throwFailureD() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 59 like currentDateA; starting from 0, calling both returns mixState to 0 in either
     * order.
     */
    void checkClockOrderD() {
        mixState ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopD() {
        mixState ^= 20;
        for (int i = 0; i < 10; i++)
            ;
    }

    void throwFailureE() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 44 with currentDateC, so one call of each cancels, while three calls in any
     * mix leave a net XOR of 44.
     */
    void checkClockOrderE() {
        mixState ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopE() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++)
            ;
    }

    void throwFailureF() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderF() {
        mixState ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopF() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++)
            ;
    }

    void throwFailureG() {
        mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderG() {
        mixState ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopG() {
        mixState ^= 50;
        for (int i = 0; i < 10; i++)
            ;
    }

    void checkClockOrderH() {
        mixState ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopH() {
        mixState ^= 25;
        for (int i = 0; i < 10; i++)
            ;
    }

    void checkClockOrderI() {
        mixState ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopI() {
        mixState ^= 22;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Like the other clock checks it prints exactly one of three lines per call, with the choice
     * resting on two rereads taken after start.
     */
    void checkClockOrderJ() {
        mixState ^= 83;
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
     * Flips mixState with 90 and then idles through ten empty iterations; from 0, calling
     * spinLoopJ and checkClockOrderJ gives 90 ^ 83 = 9.
     */
    void spinLoopJ() {
        mixState ^= 90;
        for (int i = 0; i < 10; i++)
            ;
    }

}
