/*
 * Collects small standalone operations on one instance: static greeters that print Hello, methods
 * that return a fresh Date, clock checks that print whether the system clock went back, stood
 * still or moved forward, methods that always throw an unchecked exception, and ten-pass loops
 * with empty bodies. The one piece of shared state is seed, which every instance method toggles by
 * XOR with its own constant before anything else. No return value or printed line depends on it.
 * No method calls another, so they may be called singly and in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 and only ever changes by XOR, which is self-inverse and order-free. Running the
     * same method twice restores the old value: for verifyClock, 0 ^ 77 = 77, then 77 ^ 77 = 0.
     */
    private int seed;

    public TimeProbe2() {
    }

    /**
     * Static, so it needs no instance and leaves seed untouched. The array is never read, so null
     * or an empty array prints the same single line.
     */
    public static void printHello(String[] entry) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the millisecond of the call, so callers never share
     * one object and may change theirs freely.
     */
    Date currentDate() {
        this.seed = this.seed ^ 10;
        Date now = new Date();
        return now;
    }

    /**
     * Stores one reading, then reads the clock afresh inside each condition, so the less-than test
     * uses a second reading and the equality test a third. With readings 1000, 1000, 1001 neither
     * test holds and the forward message prints.
     */
    void verifyClock() {
        this.seed = this.seed ^ 77;
        long currentTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way test with constant 94. If all three reads land in one millisecond, the
     * stood-still line prints.
     */
    void checkTimeFlow() {
        this.seed = this.seed ^ 94;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] entry) {
        System.out.println("Hello");
    }

    void inspectClock() {
        this.seed = this.seed ^ 44;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds its own Date per call, as currentDate does, but toggles seed with 69.
     */
    Date sampleDate() {
        this.seed = this.seed ^ 69;
        Date now = new Date();
        return now;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException. Callers therefore need no throws clause and reach the Failed message
     * through getCause(). The seed toggle before the try still takes effect although the call
     * fails.
     */
    void throwFailure() {
        this.seed = this.seed ^ 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printWelcome(String[] entry) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        this.seed = this.seed ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printIntro(String[] entry) {
        System.out.println("Hello");
    }

    Date readDate() {
        this.seed = this.seed ^ 23;
        Date now = new Date();
        return now;
    }

    void triggerFailure() {
        this.seed = this.seed ^ 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date snapshotDate() {
        this.seed = this.seed ^ 99;
        Date now = new Date();
        return now;
    }

    /**
     * With seed at 0 this sets it to 34. forceException and wrapFailure use 34 too, so calling
     * this and either of them brings seed back to 0.
     */
    void checkTimeOrder() {
        this.seed = this.seed ^ 34;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] entry) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        this.seed = this.seed ^ 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date pollDate() {
        this.seed = this.seed ^ 48;
        Date now = new Date();
        return now;
    }

    void compareTimes() {
        this.seed = this.seed ^ 32;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws like throwFailure, and the wrapped Exception keeps its own stack trace as the cause.
     */
    void forceException() {
        this.seed = this.seed ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void abortWithError() {
        this.seed = this.seed ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkMonotonic() {
        this.seed = this.seed ^ 79;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockStability() {
        this.seed = this.seed ^ 75;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] entry) {
        System.out.println("Hello");
    }

    void failWithCause() {
        this.seed = this.seed ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void wrapFailure() {
        this.seed = this.seed ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting(String[] entry) {
        System.out.println("Hello");
    }

    void signalFailure() {
        this.seed = this.seed ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * i runs 0 through 9 with an empty body, and limit is a local constant. The call always makes
     * exactly ten passes, and its only lasting effect is the seed toggle.
     */
    void loopTenTimes() {
        this.seed = this.seed ^ 78;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void busyWait() {
        this.seed = this.seed ^ 40;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void failLoudly() {
        this.seed = this.seed ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] entry) {
        System.out.println("Hello");
    }

    void throwChained() {
        this.seed = this.seed ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        this.seed = this.seed ^ 82;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void probeClock() {
        this.seed = this.seed ^ 84;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countLoop() {
        this.seed = this.seed ^ 40;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void pauseLoop() {
        this.seed = this.seed ^ 60;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void delayLoop() {
        this.seed = this.seed ^ 63;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    void idleLoop() {
        this.seed = this.seed ^ 19;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }

    /**
     * Last empty-loop variant; like the others it returns nothing and cannot throw.
     */
    void runEmptyLoop() {
        this.seed = this.seed ^ 96;
        int limit = 10;
        for (int i = 0; i < limit; ++i) {

        }
    }
}
