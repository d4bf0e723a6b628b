/*
 * Holds one private int, mixValue, and helpers that XOR a fixed constant into it before returning
 * a new Date, printing a clock comparison, throwing a wrapped RuntimeException, or spinning an
 * empty ten-step loop. The static printHello methods print "Hello" and leave mixValue unchanged.
 * Because XOR is order-independent and self-inverse, the value depends only on which instance
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockUtil2 {
    
    /**
     * Starts at 0. For example, currentDateOne (0x53) followed by currentDateTwo (0x45) leaves
     * 0x53 ^ 0x45 = 0x16.
     */
    private int mixValue;
    
    Date currentDateOne() {
        mixValue ^= 0x53;
        return new Date();
    }
    
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateTwo() {
        mixValue ^= 0x45;
        return new Date();
    }
    
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The conditions take two new clock readings after now. The first branch needs a backwards
     * clock step, the second needs both reads to land in the same millisecond as now, and anything
     * else prints the forward message.
     */
    void checkClock() {
        mixValue ^= 0x59;
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateThree() {
        mixValue ^= 0x42;
        return new Date();
    }
    
    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     * mixValue has already been toggled by then.
     */
    void throwFailureOne() {
        mixValue ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDateFour() {
        mixValue ^= 0x27;
        return new Date();
    }
    
    void throwFailureTwo() {
        mixValue ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDateFive() {
        mixValue ^= 0x5c;
        return new Date();
    }
    
    void throwFailureThree() {
        mixValue ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Returns the current time as a new Date. The XOR with 0x2 flips a single bit.
     */
    Date currentDateSix() {
        mixValue ^= 0x2;
        return new Date();
    }
    
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateSeven() {
        mixValue ^= 0x3b;
        return new Date();
    }
    
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateEight() {
        mixValue ^= 0x36;
        return new Date();
    }
    
    Date currentDateNine() {
        mixValue ^= 0x61;
        return new Date();
    }
    
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateTen() {
        mixValue ^= 0x25;
        return new Date();
    }
    
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailureFour() {
        mixValue ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static, so it can be called without an instance, and it never touches mixValue.
     */
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailureFive() {
        mixValue ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Uses constant 0x3b, the same one as currentDateSeven, so calling both cancels out.
     */
    void spinLoopOne() {
        mixValue ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopTwo() {
        mixValue ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopThree() {
        mixValue ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopFour() {
        mixValue ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopFive() {
        mixValue ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopSix() {
        mixValue ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * The constant 0xc also appears in throwFailureFive, so the two calls undo each other in
     * mixValue.
     */
    void spinLoopSeven() {
        mixValue ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopEight() {
        mixValue ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopNine() {
        mixValue ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopTen() {
        mixValue ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Ten empty iterations leave only the 0x1d toggle of mixValue as an effect.
     */
    void spinLoopEleven() {
        mixValue ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
