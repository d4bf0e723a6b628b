/*
 * Instance methods each XOR a private int with their own constant before doing one small thing.
 * That thing is a wall-clock direction check printed to standard output, a new Date, a checked
 * failure rethrown as a RuntimeException, or an empty ten-step loop. Many static methods print
 * Hello and ignore their argument. No method depends on another having run, and the toggled int is
 * the only state they share.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class GreetingProbe2 {

    /**
     * Changed only by XOR, so each toggle undoes itself: from 0, checkTimeOrder gives 8 and
     * raiseFailure then gives 8 ^ 55 = 63, whichever runs first.
     */
    private int state;

    /**
     * Needs no instance and never touches args, so a null or empty array still prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once for start, again to test for going back, and a third time, only if it
     * did not go back, to test for no change.
     */
    void checkTimeOrder() {
        state ^= 8;
        // currentTimeMillis tracks the wall clock, so a clock set back between reads makes the
        // first test true.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the third read equals start; if start is 2000, the second read
            // 2000 and the third 2001, the last branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws every time: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no throws clause.
     */
    void raiseFailure() {
        // Runs before the throw, so the toggle persists even though the call ends in an exception.
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeError() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeOrder() {
        state ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read check as checkTimeOrder, toggling 84 instead.
     */
    void compareTimeOrder() {
        state ^= 84;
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
     * Each call returns a separate, mutable Date set to the current millisecond; the class keeps
     * no reference to it.
     */
    Date currentDate() {
        state ^= 98;
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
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

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        state ^= 61;
        return new Date();
    }

    /**
     * Uses constant 3, which throwAsRuntime also uses, so one call of each leaves state as it was.
     */
    void detectTimeJump() {
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown RuntimeException's cause is the caught Exception with message Failed, reachable
     * with getCause().
     */
    void propagateFailure() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 9;
        return new Date();
    }

    /**
     * XOR with 3 cancels detectTimeJump's toggle even though this method goes on to throw.
     */
    void throwAsRuntime() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTimeDirection() {
        state ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        state ^= 18;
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
        state ^= 88;
        return new Date();
    }

    void raiseWrapped() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        state ^= 35;
        return new Date();
    }

    /**
     * Last clock check here; its 31 toggle is undone only by calling it again.
     */
    void checkTimeJump() {
        state ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 64;
        return new Date();
    }

    Date currentMoment() {
        state ^= 5;
        return new Date();
    }

    /**
     * An empty loop of ten steps changes nothing, so the XOR by 95 is all that remains after the
     * call.
     */
    void spinIdle() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleAgain() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleThird() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFourth() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last toggle in the class; two calls with constant 47 restore state.
     */
    void spinIdleFifth() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {}
    }
}
