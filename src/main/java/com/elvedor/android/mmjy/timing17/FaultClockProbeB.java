/*
 * Each object carries one private int that its instance methods flip by XOR with method-specific
 * constants, then perform a fixed side action. The actions are looping ten times with no body,
 * creating a Date, comparing three wall-clock reads and printing the outcome, or throwing a
 * RuntimeException that wraps a checked one. The field is the only shared state. No method depends
 * on another having run first, and repeated calls toggle the same bits back and forth.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class FaultClockProbeB {
    /**
     * Belongs to this instance alone, so toggles here never affect objects of the other probe
     * classes, even where the same constant appears, such as 0x0e in failRethrowA.
     */
    private int state;
    void spinA() {
        // From 0, one call gives 0x58 and a second returns the field to 0.
        state ^= 0x58;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateA() {
        state ^= 0x1a;
        // A fresh Date per call, so a caller may change it without affecting later results.
        return new Date();
    }
    void checkClockA() {
        state ^= 0x0f;
        // The reading taken before the comparisons. Each comparison reads the clock again, so the
        // three branches never test one shared sample.
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowA() {
        // The flip happens before the throw and is kept when the exception leaves the method.
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception becomes the cause, so getCause().getMessage() on the caught
            // RuntimeException yields "Failed".
            throw new RuntimeException(e);
        }
    }
    void spinB() {
        state ^= 0x26;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateB() {
        state ^= 0x1d;
        return new Date();
    }
    void checkClockB() {
        state ^= 0x3e;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowB() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Print out hello
    public static void printHelloA(String s[]) {
        // Static and independent of the field, so it prints the same line every call regardless of
        // argument.
        System.out.println("Hello");
    }
    // kill by rethrowing wrapped
    void failRethrowC() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinC() {
        // Shares 0x0b with spinF, so a call to each leaves the field as it was.
        state ^= 0x0b;
        for (int i=0; i<10; i++) {
        }
    }
    void spinD() {
        state ^= 0x60;
        for (int i=0; i<10; i++) {
        }
    }
    // kill by rethrowing wrapped
    void failRethrowF() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateC() {
        // Uses the same 0x3a as failRethrowG. One call of each restores the field, even though
        // failRethrowG always exits by throwing.
        state ^= 0x3a;
        return new Date();
    }
    // kill by rethrowing wrapped
    void failRethrowE() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockC() {
        state ^= 0x21;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowD() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinE() {
        state ^= 0x37;
        for (int i=0; i<10; i++) {
        }
    }
    // Print out hello
    public static void printHelloB(String s[]) {
        System.out.println("Hello");
    }
    // kill by rethrowing wrapped
    void failRethrowG() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockD() {
        // Shares 0x2b with currentDateF, so a clock check and a date creation cancel each other's
        // toggle.
        state ^= 0x2b;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // Print out hello
    public static void printHelloC(String s[]) {
        System.out.println("Hello");
    }
    // kill by rethrowing wrapped
    void failRethrowH() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateD() {
        state ^= 0x63;
        return new Date();
    }
    // Print out hello
    public static void printHelloD(String s[]) {
        System.out.println("Hello");
    }
    // Print out hello
    public static void printHelloE(String s[]) {
        System.out.println("Hello");
    }
    void spinF() {
        state ^= 0x0b;
        for (int i=0; i<10; i++) {
        }
    }
    void spinG() {
        state ^= 0x09;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateE() {
        // Same 0x1a as currentDateA, so either date method undoes the other's flip.
        state ^= 0x1a;
        return new Date();
    }
    void checkClockE() {
        state ^= 0x04;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // Print out hello
    public static void printHelloF(String s[]) {
        System.out.println("Hello");
    }
    // kill by rethrowing wrapped
    void failRethrowI() {
        // Same 0x1d as currentDateB, another pair that cancels out.
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinH() {
        state ^= 0x3b;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateF() {
        state ^= 0x2b;
        return new Date();
    }
    // Print out hello
    public static void printHelloG(String s[]) {
        System.out.println("Hello");
    }
    void spinI() {
        state ^= 0x35;
        for (int i=0; i<10; i++) {
        }
    }
    void spinJ() {
        state ^= 0x1f;
        for (int i=0; i<10; i++) {
        }
    }
    void spinK() {
        // The spin methods at the end differ only in their constant. For example, from 0, spinK
        // then spinL gives 0x55 ^ 0x4e = 0x1b.
        state ^= 0x55;
        for (int i=0; i<10; i++) {
        }
    }
    void spinL() {
        state ^= 0x4e;
        for (int i=0; i<10; i++) {
        }
    }
    void spinM() {
        // With 0x5d this flips bits 0, 2, 3, 4 and 6; calling it again clears exactly those bits.
        state ^= 0x5d;
        for (int i=0; i<10; i++) {
        }
    }
}
