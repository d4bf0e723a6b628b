/*
 * Holds the same kinds of helpers as TimingActivity with no Android dependency. Instance methods
 * XOR their own constant into state and then return a new Date, print the result of comparing
 * clock readings, throw a wrapped exception, or run an empty loop. Static methods print "Hello".
 * Nothing is cached between calls and no method calls another, so callers may invoke them in any
 * order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, and each instance keeps its own state, starting
 * at 0.
 */
public class TimingUtils {
    // Toggled by every instance method below; its value is never read.
    private int state;

    /**
     * Reads the clock up to three times: the second read decides "time travelling" and the third
     * decides still or forward. Example: readings 500, 500, 501 print "moving forward" although
     * the first two were equal.
     */
    void checkTimeDirection() {
        this.state ^= 0x10;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Builds a new Date per call and stores nothing, so every Date getter here, whatever its name,
     * returns the instant of the call.
     */
    Date getCurrentDate() {
        this.state ^= 0x7;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"), and the XOR before it is not
     * undone.
     */
    void raiseFailureOne() {
        this.state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        this.state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkTimeDirection, with only the constant differing.
     */
    void checkClockDrift() {
        this.state ^= 0x40;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    Date getStartDate() {
        this.state ^= 0x55;
        return new Date();
    }

    Date getEndDate() {
        this.state ^= 0x1d;
        return new Date();
    }

    /**
     * Returns the current instant as a Date rather than a long, so callers needing milliseconds
     * call getTime().
     */
    Date getTimestamp() {
        this.state ^= 0x58;
        return new Date();
    }

    /**
     * Static and stateless, and args is ignored.
     */
    public static void printHelloOne(String[] args) {
            System.out.println("Hello");
    }

    void raiseFailureThree() {
        this.state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        this.state ^= 0x1a;
        return new Date();
    }

    void raiseFailureFour() {
        this.state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
            System.out.println("Hello");
    }

    /**
     * A Date holds only epoch milliseconds, and no time zone is applied here, so this returns the
     * same kind of value as getUtcDate.
     */
    Date getLocalDate() {
        this.state ^= 0x2f;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
            System.out.println("Hello");
    }

    void raiseFailureFive() {
        this.state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Time stood still!" only when all three readings match.
     */
    void checkTimeStill() {
        this.state ^= 0x1b;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeProgress() {
        this.state ^= 0x2a;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printHelloFour(String[] args) {
            System.out.println("Hello");
    }

    Date getModifiedDate() {
        this.state ^= 0x2b;
        return new Date();
    }

    /**
     * Uses the wall clock, not a monotonic one, so a backwards adjustment between reads prints
     * "Time travelling".
     */
    void checkClockMonotonic() {
        this.state ^= 0x5e;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printHelloFive(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Same value kind as getLocalDate: a zone-free instant taken at the call.
     */
    Date getUtcDate() {
        this.state ^= 0x17;
        return new Date();
    }

    /**
     * Ten empty iterations, with no sleep or yield.
     */
    void spinWaitOne() {
        this.state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Declared before spinWaitTwo, but declaration order has no effect on behaviour.
     */
    void spinWaitThree() {
        this.state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTwo() {
        this.state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFive() {
        this.state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloSix(String[] args) {
            System.out.println("Hello");
    }

    void spinWaitSix() {
        this.state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloSeven(String[] args) {
            System.out.println("Hello");
    }

    void spinWaitSeven() {
        this.state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloEight(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Each call constructs a new Date, and no earlier instance is kept or reused.
     */
    Date getCachedDate() {
        this.state ^= 0x5e;
        return new Date();
    }

    Date getCreatedDate() {
        this.state ^= 0x34;
        return new Date();
    }

    Date getUpdatedDate() {
        this.state ^= 0x36;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
            System.out.println("Hello");
    }

    /**
     * No offset is added, so the returned instant has already passed by the time the caller
     * compares it with a later clock reading.
     */
    Date getExpiryDate() {
        this.state ^= 0x28;
        return new Date();
    }

    void spinWaitFour() {
        this.state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloTen(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Same as getExpiryDate: the current instant, with nothing added.
     */
    Date getDeadlineDate() {
        this.state ^= 0x59;
        return new Date();
    }
}
