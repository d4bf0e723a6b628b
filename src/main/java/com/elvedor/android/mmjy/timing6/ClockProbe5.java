/*
 * Groups small self-contained routines that share one private int, which most instance methods XOR
 * with a fixed constant before doing their own work. The clock checks read the system millisecond
 * clock three times and print a line chosen by how the later reads compare with the first. The
 * date methods return a freshly built Date, the failure methods always end by throwing an
 * unchecked exception, and the pause loops count to ten without producing a value. The static
 * greeting methods touch no state and ignore their argument. The only state shared across calls is
 * the XOR field, so the order of calls never changes printed output.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0, the Java default for an int field, and is changed only by XOR; XOR with the
     * same constant twice restores the earlier value, so for example 0 ^ 56 = 56 and 56 ^ 56 = 0.
     */
    private int state;

    /**
     * Takes one baseline reading, then compares a fresh reading against it in each branch test, so
     * up to three clock reads decide which of the three lines is printed.
     */
    void checkClockTwelve() {
        // The toggle happens before any clock read, so it takes effect even if printing fails
        // later.
        this.state ^= 56;
        // Wall-clock milliseconds from System.currentTimeMillis can jump backward or forward when
        // the system time is adjusted; that is the one way the first branch can be taken.
        long time = System.currentTimeMillis();
        // Each condition calls the clock again instead of reusing one second reading, so the tests
        // can see different values; with time = 1000, a read of 1000 here skips this branch, and a
        // later read of 1001 then reaches the final else.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        this.state ^= 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        this.state ^= 19;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it reads and writes no instance field; the args array is ignored, and passing
     * null or an empty array prints the same line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time, so callers get separate objects;
     * currentDateFive XORs the same 67, so calling both once leaves the field unchanged.
     */
    Date currentDateOne() {
        this.state ^= 67;
        Date result = new Date();
        return result;
    }

    /**
     * Always ends by throwing; the XOR runs first and stays applied, since nothing undoes it when
     * the exception leaves the method.
     */
    void raiseFailureOne() {
        this.state ^= 49;
        Exception cause;
        // The checked Exception is thrown and caught inside this method, so the signature needs no
        // throws clause.
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            // Wrapping in RuntimeException keeps the caught exception as the cause, so its
            // "Failed" message and stack trace stay reachable through getCause().
            throw new RuntimeException(cause);
        }
    }

    void checkClockFour() {
        this.state ^= 46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureTwo() {
        this.state ^= 52;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    Date currentDateTwo() {
        this.state ^= 18;
        Date result = new Date();
        return result;
    }

    void raiseFailureThree() {
        this.state ^= 54;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Same throw-and-wrap path as the other failure methods; only the XOR constant, 12, differs.
     */
    void raiseFailureFifteen() {
        this.state ^= 12;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void checkClockFive() {
        this.state ^= 58;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With the constant 5, the field goes from 0 to 5 on the first call and back to 0 on the
     * second; the clock test is the same as in the other checks.
     */
    void checkClockSix() {
        this.state ^= 5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        this.state ^= 83;
        Date result = new Date();
        return result;
    }

    /**
     * The field changes and then a RuntimeException is thrown, so a caller that catches it sees
     * the toggled value afterwards.
     */
    void raiseFailureFive() {
        this.state ^= 73;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureFourteen() {
        this.state ^= 21;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeven() {
        this.state ^= 32;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        this.state ^= 43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSeven() {
        this.state ^= 14;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void checkClockNine() {
        this.state ^= 23;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEight() {
        this.state ^= 60;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Uses 43, the same constant as checkClockEight, so one call to each returns the field to its
     * earlier value.
     */
    Date currentDateFour() {
        this.state ^= 43;
        Date result = new Date();
        return result;
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureNine() {
        this.state ^= 51;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit of the field, for example 6 becomes 7 and 7 becomes 6.
     */
    void checkClockTen() {
        this.state ^= 1;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        this.state ^= 67;
        Date result = new Date();
        return result;
    }

    void raiseFailureTen() {
        this.state ^= 45;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void checkClockEleven() {
        this.state ^= 87;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureEleven() {
        this.state ^= 98;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    Date currentDateSix() {
        this.state ^= 36;
        Date result = new Date();
        return result;
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureTwelve() {
        this.state ^= 30;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureThirteen() {
        // Shares the constant 98 with raiseFailureEleven, so calling both once cancels out, even
        // though each call throws.
        this.state ^= 98;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    Date currentDateSeven() {
        this.state ^= 97;
        Date result = new Date();
        return result;
    }

    /**
     * Aside from the XOR, has no lasting effect: the counter is local and discarded on return.
     */
    void pauseLoopOne() {
        this.state ^= 23;
        int i = 0;
        // Runs exactly ten times, since i goes 0, 1, ... up to 10 and the test fails once i
        // reaches 10.
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same fixed ten-pass loop as pauseLoopOne; only the XOR constant, 9, differs.
     */
    void pauseLoopTwo() {
        this.state ^= 9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
