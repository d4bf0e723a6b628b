/*
 * Each instance method XORs a fixed constant into one private int and then does one of four
 * things: compares successive wall-clock readings and prints which way time moved, returns a fresh
 * Date, throws a wrapped exception, or runs an empty ten-step loop. The static print methods stand
 * apart from this: they ignore their argument, print one greeting line and never touch the field.
 * No method calls another, so any call order works. The field's final value depends only on which
 * methods ran and how many times each ran.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0, the int field default, and changes only through XOR with the constants below.
     * Because x ^ c ^ c == x, running the same method twice restores the value. The order of calls
     * never changes the result.
     */
    private int digestA;
    /**
     * Static and tied to no instance. The args array is never read, so a null or empty array
     * behaves the same, and one "Hello" line goes to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDrift() {
        // Worked example from a fresh object: checkTimeDrift gives 0 ^ 51 = 51, then checkTimeGap
        // gives 51 ^ 2 = 49.
        digestA ^= 51;
        // Only this first reading is kept. Each comparison below reads the clock again, so the
        // branches test two separate later readings against t1.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the clock is set
        // back between the two reads.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Falls here when the third read is later than t1, for example t1 = 1000, second read
            // 1000, third read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeSkew() {
        digestA ^= 61;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeGap() {
        digestA ^= 2;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowOnce() {
        // The XOR runs before the throw, so the field changes even though this method never
        // returns normally.
        digestA ^= 74;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked exception means the method needs no throws clause. Callers
            // receive a RuntimeException whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlip() {
        digestA ^= 95;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowChained() {
        // Uses 59, the same constant as spinLoop, so calling both leaves digestA as it was.
        digestA ^= 59;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateSpan() {
        digestA ^= 94;
        // Each call builds a new Date holding the current time in milliseconds, so two calls never
        // share an object.
        return new Date();
    }
    Date currentDateRecorded() {
        digestA ^= 89;
        return new Date();
    }
    void rethrowNested() {
        digestA ^= 41;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateHeld() {
        digestA ^= 81;
        return new Date();
    }
    Date currentDateStamped() {
        digestA ^= 68;
        return new Date();
    }
    Date currentDateFixed() {
        digestA ^= 20;
        return new Date();
    }
    Date currentDateMarker() {
        digestA ^= 62;
        return new Date();
    }
    void rethrowWrapped() {
        digestA ^= 31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateSnapshot() {
        digestA ^= 60;
        return new Date();
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateNoted() {
        digestA ^= 38;
        return new Date();
    }
    void checkTimeShift() {
        digestA ^= 48;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFailure() {
        digestA ^= 33;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeJump() {
        digestA ^= 18;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateProbe() {
        digestA ^= 22;
        return new Date();
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeSpan() {
        digestA ^= 30;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateCaptured() {
        digestA ^= 4;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeOrder() {
        digestA ^= 82;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinCycle() {
        digestA ^= 77;
        // The body is empty, so after the XOR the method has no other lasting effect. The counter
        // is local and all ten steps always run.
        for(int i=0;i<10;i++){
        }
    }
    void spinStep() {
        digestA ^= 75;
        for(int i=0;i<10;i++){
        }
    }
    void spinHold() {
        digestA ^= 21;
        for(int i=0;i<10;i++){
        }
    }
    void spinLoop() {
        digestA ^= 59;
        for(int i=0;i<10;i++){
        }
    }
    void spinDelay() {
        digestA ^= 73;
        for(int i=0;i<10;i++){
        }
    }
    void spinBriefly() {
        digestA ^= 97;
        for(int i=0;i<10;i++){
        }
    }
    void spinRound() {
        digestA ^= 8;
        for(int i=0;i<10;i++){
        }
    }
    void spinSweep() {
        digestA ^= 99;
        for(int i=0;i<10;i++){
        }
    }
    void spinPass() {
        digestA ^= 56;
        for(int i=0;i<10;i++){
        }
    }
    void spinTurn() {
        // Uses 8 like spinRound, so one call of each cancels out: 49 ^ 8 ^ 8 = 49.
        digestA ^= 8;
        for(int i=0;i<10;i++){
        }
    }
}
