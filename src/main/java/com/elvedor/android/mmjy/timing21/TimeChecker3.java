/*
 * Groups instance methods that each first flip bits of one private int with XOR and then do one
 * fixed job: return a new Date, throw an unchecked exception wrapping a checked one, compare clock
 * readings and print the outcome, or run an empty ten-step loop. The static methods only print a
 * greeting. XOR is order-free and undoes itself, so no call order is needed, and the int's value
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Ignores its argument, which may be null or empty, and writes one line to standard output
     * without an instance.
     */
    public static void printHello2(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Begins at zero, the default for an int field, and changes only through the ^= steps below;
     * XOR undoes itself, so 0 ^ 0x4D gives 0x4D and a second ^ 0x4D brings it back to 0.
     */
    private int state;

    public static void printHello3(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date stamped with the current time to the millisecond; each call builds a
     * new object, so a caller that modifies it cannot affect later results.
     */
    Date currentDate() {
        state ^= 0x4D;
        return new Date();
    }

    /**
     * Calling currentDate and then this method from zero leaves state at 0x4D ^ 0x45 = 0x08,
     * whichever runs first.
     */
    Date currentDate2() {
        state ^= 0x45;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Never returns normally: a checked Exception with message "Failed" is thrown and caught on
     * the spot, then rethrown wrapped in a RuntimeException, so no throws clause is needed and
     * callers find the original through getCause().
     */
    void rethrowOne() {
        // The toggle happens before the throw and is not undone, so state changes even though
        // every call ends in an exception.
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowTwo() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one wall-clock reading, compares fresh readings against it and prints which of three
     * outcomes it saw; it returns nothing and never throws.
     */
    void checkClockStep() {
        state ^= 0x15;
        // currentTimeMillis follows the system wall clock, which can be set back, so the first
        // branch can be reached; readings inside the same millisecond tick compare equal.
        long mytime = System.currentTimeMillis();
        // Each condition calls the clock again, so the equality test below compares mytime with a
        // third reading, not with the one taken here.
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            // Reached when that third reading lands in the same millisecond tick as mytime, as the
            // calls run back to back.
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowThree() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        state ^= 0x22;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFour() {
        state ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison logic again; if checkClockJump and checkClockHold both run, their constants
     * give 0x46 ^ 0x47 = 0x01, so only the lowest bit differs from before.
     */
    void checkClockJump() {
        state ^= 0x46;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x1E;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws like rethrowOne; its constant 0x07 changes only the three lowest bits, e.g. 0x00
     * becomes 0x07.
     */
    void rethrowFive() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockHold() {
        state ^= 0x47;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNext() {
        state ^= 0x14;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        state ^= 0x25;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as currentDate, so one call of each cancels out and leaves state as
     * it was.
     */
    void checkClockRun() {
        state ^= 0x4D;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowSix() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowSeven() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowEight() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEnd() {
        state ^= 0x11;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty ten-step loop that yields nothing; its only lasting effect is the XOR on
     * state.
     */
    void spinLoop1() {
        state ^= 0x1C;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop2() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop4() {
        state ^= 0x2E;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop5() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop6() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        state ^= 0x2A;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop8() {
        state ^= 0x0E;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop9() {
        // 0x01 flips only the lowest bit: 0 becomes 1 and a second call returns it to 0.
        state ^= 0x01;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop10() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop11() {
        state ^= 0x4A;
        for (int i = 0; i < 10; i++);
    }

}
