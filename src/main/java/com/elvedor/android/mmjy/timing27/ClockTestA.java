/*
 * Groups small routines that each flip bits of one private int with XOR and then do one simple
 * action. The actions are comparing wall-clock readings and printing the result, returning a fresh
 * Date, throwing a wrapped exception, running an empty counted loop, or printing a fixed greeting.
 * The static greeting routines cannot touch the int because they have no instance. XOR is
 * commutative and undoes itself, so the int's final value depends only on which constants were
 * applied an odd number of times, never on call order. No routine calls another, and none needs
 * another to run first.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockTestA {
    /**
     * Starts at 0 and changes only through XOR; applying a constant twice cancels it, e.g. 0 ^
     * 0x4B = 0x4B, then 0x4B ^ 0x4B = 0, as after one call each to checkClockOrder and
     * currentDate6.
     */
    private int state;
    
    /**
     * Takes one millisecond reading and compares it with fresh readings; System.currentTimeMillis
     * follows the wall clock, so the first branch fires only if the system time is set back
     * between calls.
     */
    void checkClockOrder() {
        state ^= 0x4B;
        long t1 = System.currentTimeMillis();
        // Each condition makes its own call, so the equality test uses a third reading: if the
        // second equals t1, the first test fails, and if the clock ticks before the third, the
        // moving-forward message prints.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Never returns normally: the XOR happens first and stays, then the checked Exception is
     * caught at once and rethrown as an unchecked RuntimeException whose cause carries "Failed",
     * so callers need no throws clause.
     */
    void throwFailure() {
        state ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure2() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure3() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Each call allocates a new mutable Date for the current instant, so a caller may modify it
     * without affecting later results.
     */
    Date currentDate() {
        state ^= 0x28;
        return new Date();
    }
    
    void throwFailure4() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate2() {
        state ^= 0x5B;
        return new Date();
    }
    
    void checkClockOrder2() {
        state ^= 0x3F;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwFailure5() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate3() {
        state ^= 0x39;
        return new Date();
    }
    
    void checkClockOrder3() {
        state ^= 0x3B;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate4() {
        state ^= 0x40;
        return new Date();
    }
    
    /**
     * Static, so state is out of reach; args is never read, so null or an empty array gives the
     * same output.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailure6() {
        state ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate5() {
        state ^= 0x3A;
        return new Date();
    }
    
    void checkClockOrder4() {
        state ^= 0x7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailure7() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Shares 0x4B with checkClockOrder, so one call to each leaves state as it started.
     */
    Date currentDate6() {
        state ^= 0x4B;
        return new Date();
    }
    
    /**
     * The loop body is empty and only counts i from 0 to 9, leaving the XOR as the only lasting
     * effect.
     */
    void spinLoop() {
        state ^= 0x4A;
        for (int i = 0; i < 10; i++);
    }
    
    Date currentDate7() {
        state ^= 0x1E;
        return new Date();
    }
    
    void checkClockOrder5() {
        state ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailure8() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    
    void spinLoop2() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockOrder6() {
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailure9() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockOrder7() {
        state ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void spinLoop3() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++);
    }
    
    void spinLoop4() {
        // Uses the same constant as currentDate4, so calling both cancels: 0x40 ^ 0x40 = 0.
        state ^= 0x40;
        for (int i = 0; i < 10; i++);
    }
}
