/*
 * Gathers instance methods that throw wrapped exceptions, return new Dates, compare clock readings
 * or spin through empty loops, along with static methods that print Hello. Every instance method
 * flips the private state field with its own XOR mask before anything else, including the ones
 * that then throw, so a failed call still changes state. State is written but never returned, so
 * callers observe only printed output, returned Dates and thrown exceptions.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ExceptionStressRunner {

    /**
     * Defaults to 0. stopWithError and nowStamp both XOR 0x5, so calling each once leaves state as
     * it was.
     */
    private int state;

    /**
     * Always throws a RuntimeException; catching it and calling getCause() yields the Exception
     * whose getMessage() is Failed. The try block turns the checked exception into an unchecked
     * one, so no throws clause is needed.
     */
    void throwOnce() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints one line and returns; args may be null because it is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeTimestamp() {
        state ^= 0x44;
        return new Date();
    }
    void failHard() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The first and second conditions each call currentTimeMillis afresh, so the printed message
     * rests on up to three distinct readings, t1 included.
     */
    void checkClockDrift() {
        state ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Allocates a new Date for the current instant on each call; 0x1b flips bits 0, 1, 3 and 4.
     */
    Date createDate() {
        state ^= 0x1b;
        return new Date();
    }
    void checkTimeMonotonic() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashNow() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchDate() {
        state ^= 0x51;
        return new Date();
    }
    /**
     * Flips 0x5 and then throws. If a caller catches the failure and then calls nowStamp, state
     * returns to its earlier value: 0 ^ 5 ^ 5 = 0.
     */
    void stopWithError() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void breakDown() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }
    void triggerFailure() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowStamp() {
        state ^= 0x5;
        return new Date();
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        state ^= 0x34;
        return new Date();
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow() {
        state ^= 0x5c;
        return new Date();
    }
    Date newDate() {
        state ^= 0x40;
        return new Date();
    }
    /**
     * 0x54 is 84, which is bits 2, 4 and 6. From 0, calling issueTimestamp and then newDate (0x40)
     * leaves 84 ^ 64 = 20.
     */
    Date issueTimestamp() {
        state ^= 0x54;
        return new Date();
    }
    void signalFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithCause() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fireFailure() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinOnce() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void napLoop() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * 0x32 equals the mask of crashNow, so this loop undoes a prior crashNow flip even though
     * crashNow itself threw.
     */
    void waitLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitBriefly() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdCycle() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void yieldLoop() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinPause() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like the other loop methods, it counts i over 0 to 9 without a body, so only the 0x24 flip
     * remains.
     */
    void countIterations() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
