/*
 * Supplies greeting, failure-raising, clock-comparing, timestamp and idle-loop routines. Each
 * instance method first XORs its own constant into mixState, then does one self-contained action:
 * print a clock comparison, return a new Date, throw a wrapped failure, or run an empty loop. The
 * net effect of any call sequence on mixState is the XOR of the masks used, so reordering calls
 * never changes the final value. The static greeting methods only print "Hello".
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class MixedFailureTasks {
    /**
     * Starts at 0. Because XOR is its own inverse, any mask applied an even number of times drops
     * out of the value.
     */
    private int mixState;

    /**
     * Throws a RuntimeException on every call, wrapping a freshly created Exception. Nothing after
     * the catch can run, so the method has no normal return path.
     */
    void throwWrappedFailureOne() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets a checked failure leave a method that has no throws clause, and
            // callers can unwrap it through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns new Date() on each call. The 0x4f XOR happens first, so mixState changes even if the
     * caller discards the result.
     */
    Date createTimestampEarly() {
        mixState ^= 0x4f;
        Date d = new Date();
        return d;
    }

    /**
     * Prints exactly one line per call. With timeA at 2000: re-reads of 1999 print the time-travel
     * line, 2000 then 2000 print the stood-still line, and 2000 then 2001 print the moving-forward
     * line.
     */
    void checkClockOrder() {
        mixState ^= 0x4c;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureTwo() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x3d with checkClockDrift, so the pair cancels in mixState, although both still
     * print a line.
     */
    void checkClockStable() {
        mixState ^= 0x3d;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same mask 0x08 as createTimestampFirst, so after calling both, mixState is back to
     * its prior value even though this one threw.
     */
    void throwWrappedFailureThree() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampFirst() {
        mixState ^= 0x08;
        Date d = new Date();
        return d;
    }

    void checkClockDrift() {
        mixState ^= 0x3d;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixState ^= 0x3b;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        mixState ^= 0x2a;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        mixState ^= 0x0d;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureFour() {
        mixState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Differs from checkClockOffset only by using mask 0x1c instead of 0x0d; the output rule is
     * the same.
     */
    void checkClockOffset2() {
        mixState ^= 0x1c;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSix() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampMid() {
        mixState ^= 0x09;
        Date d = new Date();
        return d;
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        mixState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew2() {
        mixState ^= 0x26;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createTimestampNow() {
        mixState ^= 0x1c;
        Date d = new Date();
        return d;
    }

    Date createTimestampBase() {
        mixState ^= 0x09;
        Date d = new Date();
        return d;
    }

    /**
     * Like the other greeting methods, it prints one line through System.out and returns, and args
     * is neither read nor checked.
     */
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureNine() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTen() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its mask 0x27 matches throwWrappedFailureOne's, so one call of each restores mixState.
     */
    void spinIdleOne() {
        mixState ^= 0x27;
        for (int i=0; i<10; i++){}
    }

    void spinIdleTwo() {
        mixState ^= 0x2a;
        for (int i=0; i<10; i++){}
    }

    void spinIdleThree() {
        mixState ^= 0x09;
        for (int i=0; i<10; i++){}
    }

    void spinIdleFour() {
        mixState ^= 0x2b;
        for (int i=0; i<10; i++){}
    }

    /**
     * spinIdleSeven also uses 0x29, so calling each once leaves mixState as it was.
     */
    void spinIdleFive() {
        mixState ^= 0x29;
        for (int i=0; i<10; i++){}
    }

    void spinIdleSix() {
        mixState ^= 0x02;
        for (int i=0; i<10; i++){}
    }

    void spinIdleSeven() {
        mixState ^= 0x29;
        for (int i=0; i<10; i++){}
    }

    /**
     * Flips bits 2, 4 and 5 of mixState, then runs the empty loop ten times.
     */
    void spinIdleEight() {
        mixState ^= 0x34;
        for (int i=0; i<10; i++){}
    }
}
