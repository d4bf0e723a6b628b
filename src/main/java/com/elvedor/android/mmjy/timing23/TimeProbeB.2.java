package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbeB {

    /**
     * Holds 0 until the first call and afterwards the XOR of every constant applied so far; since
     * XOR is its own inverse, only the count of calls to each method modulo two matters, not their
     * order.
     */
    private int mixState;

    /**
     * Always throws: the checked Exception is caught immediately and wrapped in a
     * RuntimeException, so callers handle an unchecked type and reach the message "Failed" only
     * through getCause.
     */
    void throwFailure() {
        // Runs before the throw, so the new value stays in place even though the method never
        // returns normally.
        mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date for each call, holding the current time in milliseconds; starting
     * from 0, throwFailure then this method leave mixState at 76 ^ 57 = 117.
     */
    Date newDateA() {
        mixState ^= 57;
        return new Date();
    }

    void throwFailureB() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline and each comparison use separate clock readings, so the branch depends on two
     * samples taken after start, not one.
     */
    void checkTimeDirection() {
        mixState ^= 95;
        long start = System.currentTimeMillis();
        // Prints only when the wall clock has stepped backwards between the baseline and the first
        // comparison, for example after a system time adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first sample is not below start and the second is above it, for
            // example start 500 with samples 500 and 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        mixState ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        mixState ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureC() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJump() {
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

    /**
     * Static, so it runs without an instance and leaves every mixState unchanged.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureD() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        mixState ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureF() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureG() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its constant with throwFailureH, so calling both and catching the exception from
     * throwFailureH restores mixState to its earlier value.
     */
    void checkTimeOrder() {
        mixState ^= 43;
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
     * The same constant also appears in throwFailureG and newDateC, so any two of these three
     * cancel each other and all three together amount to one.
     */
    void checkTimeFlow() {
        mixState ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureH() {
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-way pattern as the other clock checks; only its XOR constant sets it
     * apart.
     */
    void checkTimeTick() {
        mixState ^= 22;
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

    /**
     * Each call returns a new Date object, so changing one result does not affect any other.
     */
    Date newDateB() {
        mixState ^= 44;
        return new Date();
    }

    Date newDateC() {
        mixState ^= 89;
        return new Date();
    }

    /**
     * Wraps and rethrows like the other failure methods, so any caller that expects it to return
     * must catch RuntimeException.
     */
    void throwFailureI() {
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureJ() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        mixState ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateD() {
        mixState ^= 29;
        return new Date();
    }

    void checkTimeLag() {
        mixState ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRate() {
        mixState ^= 30;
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
     * The semicolon after the for header makes the body empty, so the loop only counts i from 0 up
     * to 10 and the XOR is its only lasting effect.
     */
    void spinLoop() {
        mixState ^= 20;
        for (int i=0; i<10; i++);
    }

    void spinLoopB() {
        mixState ^= 96;
        for (int i=0; i<10; i++);
    }

    void spinLoopC() {
        mixState ^= 33;
        for (int i=0; i<10; i++);
    }

    void spinLoopD() {
        mixState ^= 86;
        for (int i=0; i<10; i++);
    }

    void spinLoopE() {
        mixState ^= 40;
        for (int i=0; i<10; i++);
    }

    void spinLoopF() {
        mixState ^= 60;
        for (int i=0; i<10; i++);
    }

    void spinLoopG() {
        mixState ^= 66;
        for (int i=0; i<10; i++);
    }

    void spinLoopH() {
        mixState ^= 32;
        for (int i=0; i<10; i++);
    }

    void spinLoopI() {
        mixState ^= 73;
        for (int i=0; i<10; i++);
    }

    /**
     * Ends the spinLoop series; like the others, it differs only in the constant applied to
     * mixState.
     */
    void spinLoopJ() {
        mixState ^= 61;
        for (int i=0; i<10; i++);
    }

}
