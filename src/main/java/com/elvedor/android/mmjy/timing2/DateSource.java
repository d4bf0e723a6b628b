package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class DateSource {
    // Toggled by every instance method; never read.
    private int seedState;
    /**
     * Each call allocates its own Date set to the moment of construction, so two calls can return
     * equal times but never the same object.
     */
    Date snapshotDate() {
        seedState ^= (61 ^ 25);
        Date d = new Date();
        return d;
    }
    void checkTimeShift() {
        seedState ^= (21 ^ 24);
        long before = System.currentTimeMillis();
        // The three calls to currentTimeMillis are separate reads. With before = 500, a second
        // read of 500 and a third of 500 print the standing-still line, while a third read of 501
        // prints the forward line.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date lastDate() {
        seedState ^= (26 ^ 16);
        Date d = new Date();
        return d;
    }
    /**
     * Ignores args, which may be null, and writes Hello with a line separator to System.out.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date stampDate() {
        seedState ^= (0 ^ 76);
        Date d = new Date();
        return d;
    }
    void checkTimeWarp() {
        seedState ^= (52 ^ 33);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateNow() {
        seedState ^= (38 ^ 107);
        Date d = new Date();
        return d;
    }
    Date rawDate() {
        // 49 ^ 38 folds to 23, the same mask waitLoop uses, so calling rawDate and waitLoop once
        // each restores seedState.
        seedState ^= (49 ^ 38);
        Date d = new Date();
        return d;
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date freshDate() {
        seedState ^= (12 ^ 75);
        Date d = new Date();
        return d;
    }
    /**
     * Never returns normally. The Exception thrown in the try is caught and wrapped as the cause
     * of a RuntimeException, which propagates to the caller unchecked.
     */
    void wrapFailure() {
        seedState ^= (18 ^ 10);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeTrend() {
        // 58 ^ 59 is 1, so each call flips only the lowest bit of seedState.
        seedState ^= (58 ^ 59);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date clockDate() {
        seedState ^= (23 ^ 40);
        Date d = new Date();
        return d;
    }
    Date utcDate() {
        seedState ^= (11 ^ 31);
        Date d = new Date();
        return d;
    }
    Date localDate() {
        seedState ^= (67 ^ 16);
        Date d = new Date();
        return d;
    }
    public static void hello(String[] args) {
        System.out.println("Hello");
    }
    Date epochDate() {
        seedState ^= (94 ^ 12);
        Date d = new Date();
        return d;
    }
    void raiseFault() {
        seedState ^= (30 ^ 78);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sysDate() {
        seedState ^= (45 ^ 125);
        Date d = new Date();
        return d;
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void announceUser(String[] args) {
        System.out.println("Hello");
    }
    Date recentStamp() {
        seedState ^= (74 ^ 125);
        Date d = new Date();
        return d;
    }
    void checkTimeSpan() {
        seedState ^= (76 ^ 14);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeRate() {
        seedState ^= (32 ^ 3);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date safeDate() {
        seedState ^= (118 ^ 113);
        Date d = new Date();
        return d;
    }
    void checkTimeSkew() {
        seedState ^= (109 ^ 77);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The throw inside the catch ends the method, so there is no path that reaches its end and
     * returns.
     */
    void faultOut() {
        seedState ^= (71 ^ 89);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeGap() {
        seedState ^= (31 ^ 9);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Counts i from 0 to 9 with no body, so the method has no effect beyond the XOR applied before
     * the loop.
     */
    void spinWait() {
        seedState ^= (92 ^ 71);
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        seedState ^= (63 ^ 61);
        for (int i = 0; i < 10; i++) {
        }
    }
    void blockTick() {
        seedState ^= (101 ^ 54);
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallTick() {
        seedState ^= (74 ^ 5);
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        seedState ^= (65 ^ 88);
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        seedState ^= (117 ^ 65);
        for (int i = 0; i < 10; i++) {
        }
    }
    void yieldTurn() {
        seedState ^= (18 ^ 14);
        for (int i = 0; i < 10; i++) {
        }
    }
    void throttleTick() {
        seedState ^= (42 ^ 23);
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        seedState ^= (49 ^ 38);
        for (int i = 0; i < 10; i++) {
        }
    }
}
