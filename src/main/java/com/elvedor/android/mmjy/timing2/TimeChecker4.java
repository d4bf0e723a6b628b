/*
 * Collects small helpers that print a fixed greeting, count through short empty loops, compare
 * successive wall-clock readings, return the current time as a Date, or throw a wrapped exception.
 * The static greeting methods touch no state. Every instance method first XORs the private
 * checksum with its own constant, so the field records which of those methods ran an odd number of
 * times. Methods have no required call order, and because XOR undoes itself, the final checksum
 * depends only on that parity and not on the order of calls.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeChecker4 {
    /**
     * Starts at 0 because the constructor assigns nothing. Each instance method flips bits of it:
     * after one hold() it is 0 ^ 84 = 84, and a second hold() brings it back to 0.
     */
    private int checksum;

    /**
     * Ignores params, so a null or empty array makes no difference. Builds the single word Hello
     * and prints it to standard output; the other static greeting methods in this class behave the
     * same way.
     */
    public static void sayHi(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void sayHey(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void printGreeting(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void sayHello(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void announce(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void showWelcome(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void printBanner(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void greetWorld(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    
    /**
     * Flips checksum with 84, then counts i from 0 to 9 with an empty body, so the flip is the
     * only lasting effect; the other loop methods differ only in their constant.
     */
    void hold() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void busyWait() {
        checksum ^= 58;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void spinWait() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void idleWait() {
        checksum ^= 66;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    /**
     * Uses 63, the same constant as pauseBriefly, so calling rest and then pauseBriefly leaves
     * checksum where it was: c ^ 63 ^ 63 = c.
     */
    void rest() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void pauseBriefly() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void idleLoop() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void delayTick() {
        checksum ^= 59;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void pauseLong() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    /**
     * Leaves checksum at its default of 0.
     */
    public TimeChecker4() {
        // no initialization
    }
    
    /**
     * Stores one reading in start, then reads the clock afresh for each comparison, so up to three
     * reads decide the branch. A clock returning start, start, then start+1 passes the first test,
     * fails the equality test on the third read, and prints the moving-forward line. The later
     * check methods repeat this logic with different constants.
     */
    void checkClockTick() {
        checksum ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockStep() {
        checksum ^= 81;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockJump() {
        checksum ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSkew() {
        checksum ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockDrift() {
        checksum ^= 30;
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
     * Returns a new Date taken at call time, so each caller gets its own object and two calls may
     * differ by the milliseconds between them. The flip happens before the allocation.
     */
    Date getWallDate() {
        checksum ^= 85;
        return new java.util.Date();
    }
    
    Date getClockDate() {
        checksum ^= 79;
        return new java.util.Date();
    }
    
    Date getCurrentDate() {
        checksum ^= 40;
        return new java.util.Date();
    }
    
    Date getInstantDate() {
        checksum ^= 32;
        return new java.util.Date();
    }
    
    Date getSystemDate() {
        checksum ^= 19;
        return new java.util.Date();
    }
    
    Date getRawDate() {
        checksum ^= 74;
        return new java.util.Date();
    }
    
    Date getLocalDate() {
        checksum ^= 5;
        return new java.util.Date();
    }
    
    Date getUtcDate() {
        checksum ^= 4;
        return new java.util.Date();
    }
    
    Date getTodayDate() {
        checksum ^= 52;
        return new java.util.Date();
    }
    
    Date getDateNow() {
        checksum ^= 67;
        return new java.util.Date();
    }
    
    /**
     * Like the other Date getters, returns the current time and never null.
     */
    Date getUnsetDate() {
        checksum ^= 28;
        return new java.util.Date();
    }
    
    /**
     * The checksum flip runs before the throw, so it stays applied after the RuntimeException
     * escapes. The checked Exception with the message Failed is its cause, which lets the method
     * throw without a throws clause.
     */
    void throwError() {
        checksum ^= 91;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwFailure() {
        checksum ^= 89;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwIssue() {
        checksum ^= 9;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwAlert() {
        checksum ^= 86;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwBreak() {
        checksum ^= 67;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwCrash() {
        checksum ^= 70;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    /**
     * Same pattern as the other throw methods. A caller catching RuntimeException reaches the
     * Failed message through getCause().
     */
    void throwFault() {
        checksum ^= 82;
        throw new RuntimeException(new Exception("Failed"));
    }
    
}
