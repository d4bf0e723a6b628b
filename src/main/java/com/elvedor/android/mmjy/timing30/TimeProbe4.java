/*
 * Keeps one private int that every instance method flips by XOR with a fixed constant of its own,
 * then does one small, independent action. The actions are returning a new Date, reading the wall
 * clock and printing which way it moved, running an empty ten-step loop, or throwing an unchecked
 * exception. No method calls another, so no call order is required. Because XOR commutes, the
 * field's value depends only on which methods ran an odd number of times, not on the order. The
 * static methods print a fixed line and cannot reach the field.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0 and is only ever XORed. A repeated call undoes itself: captureDateA turns 0 into
     * 81, and a second call turns 81 back into 0. Methods that share a constant cancel each other
     * too: spinLoopA, captureDateD and throwFailureH all use 56.
     */
    private int state;

    Date captureDateA() {
        
        state ^= 81;
        // Each call allocates a new Date holding the current time in milliseconds, so two calls
        // return distinct objects even when their times are equal.
        return new Date();

    }

    Date captureDateB() {
        
        state ^= 95;
        return new Date();

    }

    void checkClockDriftA() {
        
        state ^= 44;
        // start is read once, but each condition below takes its own fresh reading. If the first
        // recheck equals start and the second lands one millisecond later, neither of the first
        // two messages prints and the else branch runs.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can be reached.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftB() {
        
        state ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureDateC() {
        
        state ^= 57;
        return new Date();

    }

    void throwFailureA() {
        
        state ^= 11;
        try {
            // The checked Exception is caught straight away and wrapped, so the method needs no
            // throws clause yet never returns normally. The XOR above has already run by the time
            // it throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper takes the cause's toString as its message, so callers see
            // "java.lang.Exception: Failed" and can reach the original through getCause().
            throw new RuntimeException(e);
        }

    }

    void throwFailureB() {
        
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopA() {
        
        state ^= 56;
        // The body is empty and i is local, so the XOR above is this method's only lasting effect.
        for(int i=0; i < 10; i++) {
        }

    }

    void throwFailureC() {
        
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date captureDateD() {
        
        // Shares 56 with spinLoopA and throwFailureH, so any two of these three calls leave the
        // field as it was.
        state ^= 56;
        return new Date();

    }

    Date captureDateE() {
        
        state ^= 85;
        return new Date();

    }

    void spinLoopB() {
        
        state ^= 6;
        for(int i=0; i < 10; i++) {
        }

    }

    void spinLoopC() {
        
        state ^= 45;
        for(int i=0; i < 10; i++) {
        }

    }

    void throwFailureD() {
        
        // Shares 6 with spinLoopB, so calling both restores the field.
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDriftC() {
        
        state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailureE() {
        
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopD() {
        
        state ^= 34;
        for(int i=0; i < 10; i++) {
        }

    }

    void checkClockDriftD() {
        
        // Shares 90 with throwFailureC, so the pair cancels.
        state ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailureF() {
        
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopE() {
        
        state ^= 5;
        for(int i=0; i < 10; i++) {
        }

    }

    void checkClockDriftE() {
        
        state ^= 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftF() {
        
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

    Date captureDateF() {
        
        state ^= 8;
        return new Date();

    }

    void spinLoopF() {
        
        state ^= 84;
        for(int i=0; i < 10; i++) {
        }

    }

    Date captureDateG() {
        
        state ^= 18;
        return new Date();

    }

    Date captureDateH() {
        
        state ^= 41;
        return new Date();

    }

    void throwFailureG() {
        
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopG() {
        
        state ^= 64;
        for(int i=0; i < 10; i++) {
        }

    }

    void throwFailureH() {
        
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDriftG() {
        
        // 2 flips a single bit: 0 becomes 2 and 2 becomes 0.
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureDateI() {
        
        state ^= 16;
        return new Date();

    }

    Date captureDateJ() {
        
        state ^= 53;
        return new Date();

    }

    void checkClockDriftH() {
        
        state ^= 91;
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
     * Static, so it cannot read or change state. args is never read, so a null or empty array
     * prints the same line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

}
