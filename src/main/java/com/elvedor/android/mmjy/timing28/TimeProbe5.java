/*
 * Each instance method first flips bits of one private int by XOR with its own fixed constant,
 * then does one small job. That job is one of four: read the wall clock and print which way it
 * seemed to move, return a fresh Date, throw a checked Exception rewrapped as a RuntimeException,
 * or run an empty ten-step loop. The static methods print Hello and never look at their array
 * argument. No method calls another, so calls may come in any order, and the XOR toggles on the
 * one field are the only state the methods share.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Each instance method XORs this with its own constant before doing anything else, so the
     * value depends only on which methods ran an odd number of times, not on their order: from 0,
     * checkTimeOrder gives 12 and verifyTimeOrder then gives 12 ^ 27 = 23, the same as the reverse
     * order, and a second checkTimeOrder removes its 12 again.
     */
    private int state;

    /**
     * Reads the clock up to three times: a start value, then a second read tested for being
     * earlier, then, only if it was not, a third read tested for equality with start.
     */
    void checkTimeOrder() {
        state ^= 12;
        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch is reachable.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Runs only when the third read equals start; with start 1000, second read 1000 and
            // third read 1001, the last branch prints instead, because the equality test uses a
            // fresh read.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of instance state; args is never dereferenced, so a null or empty array
     * prints the same Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read clock check as checkTimeOrder; only its XOR constant, 27, differs.
     */
    void verifyTimeOrder() {
        state ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeOrder() {
        state ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void compareWallClock() {
        state ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as cause, so callers need no throws clause and never see
     * a normal return.
     */
    void failWithRuntimeError() {
        // This XOR runs before the throw, so the change to state stays in effect even though the
        // call fails.
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond; every call yields a
     * separate mutable object, so changing one returned Date never affects another.
     */
    Date currentDateAgain() {
        state ^= 56;
        return new Date();
    }

    /**
     * Uses the same constant, 99, as spinIdle, so one call of each leaves state where it began,
     * because this method XORs before it throws.
     */
    void throwWrapped() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 39;
        return new Date();
    }

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        state ^= 49;
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 10;
        return new Date();
    }

    /**
     * The thrown RuntimeException carries the caught Exception as its cause, so getCause() on it
     * gives an exception whose message is Failed.
     */
    void raiseFailure() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAgain() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeAgain() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeDirection() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 53;
        return new Date();
    }

    void throwAsRuntime() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With XOR constant 29, running this twice restores state while still printing one clock line
     * per call.
     */
    void detectTimeJump() {
        state ^= 29;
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
     * The loop body is empty and i lives only inside the loop, so the XOR on state is the method's
     * only lasting effect.
     */
    void spinIdle() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleAgain() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleThird() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFourth() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFifth() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSixth() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSeventh() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last toggle in the class; its constant is 95, so two calls cancel out and return state to
     * its earlier value.
     */
    void spinIdleEighth() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {}
    }
}
