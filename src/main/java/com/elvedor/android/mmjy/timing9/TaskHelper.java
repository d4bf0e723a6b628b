/*
 * Holds a private int, mixState, and a set of helpers that each XOR a fixed constant into it
 * before doing one small action. The actions are returning a new Date, printing how the wall clock
 * compared across repeated readings, throwing a RuntimeException that wraps a checked Exception,
 * or running an empty ten-step loop. The static printHello methods only print "Hello" and do not
 * touch mixState. Each method changes state only through that XOR, so methods can run in any order
 * and the final mixState is the same. mixState is never read here and there is no synchronization,
 * so concurrent callers can lose updates.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TaskHelper {
    
    /**
     * Starts at 0. Each method toggles a fixed bit pattern, so two calls of the same method leave
     * it unchanged. For example, after throwFailureOne (0x22) and then currentDateOne (0x25), it
     * holds 0x22 ^ 0x25 = 0x07.
     */
    private int mixState;
    
    /**
     * The XOR happens before the throw, so the state change remains even though the caller only
     * sees the RuntimeException.
     */
    void throwFailureOne() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailureTwo() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static, so it touches no instance state. args is ignored and may be null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailureThree() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a new Date with the current time on every call.
     */
    Date currentDateOne() {
        mixState ^= 0x25;
        return new Date();
    }
    
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateTwo() {
        mixState ^= 0x5;
        return new Date();
    }
    
    void throwFailureFour() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailureFive() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Ends in a RuntimeException whose cause carries the message "Failed", like the other
     * throwFailure methods.
     */
    void throwFailureSix() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The conditions take two new clock readings after before. For example, with before=500, a
     * read of 499 picks the first branch and a read of 500 picks the second. Otherwise it falls
     * through to the last message.
     */
    void checkClockOne() {
        mixState ^= 0x3d;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateThree() {
        mixState ^= 0x14;
        return new Date();
    }
    
    void throwFailureSeven() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDateFour() {
        mixState ^= 0x64;
        return new Date();
    }
    
    /**
     * Same comparison as checkClockOne. With a millisecond clock, both later reads often match
     * before, which prints the "stood still" line.
     */
    void checkClockTwo() {
        mixState ^= 0x28;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    void checkClockThree() {
        mixState ^= 0x43;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateFive() {
        mixState ^= 0x12;
        return new Date();
    }
    
    /**
     * If the wall clock is adjusted backwards between the first and second reading, the "Time
     * travelling" line prints.
     */
    void checkClockFour() {
        mixState ^= 0x5e;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateSix() {
        mixState ^= 0x31;
        return new Date();
    }
    
    Date currentDateSeven() {
        mixState ^= 0x41;
        return new Date();
    }
    
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateEight() {
        mixState ^= 0x39;
        return new Date();
    }
    
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Prints exactly one of the three messages per call, whichever way the clock moves.
     */
    void checkClockFive() {
        mixState ^= 0x4b;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateNine() {
        mixState ^= 0x1b;
        return new Date();
    }
    
    void checkClockSix() {
        mixState ^= 0x39;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Shares constant 0x1e with currentDateEleven, so calling both cancels their effect on
     * mixState.
     */
    Date currentDateTen() {
        mixState ^= 0x1e;
        return new Date();
    }
    
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateEleven() {
        mixState ^= 0x1e;
        return new Date();
    }
    
    /**
     * The loop does nothing ten times, so the XOR is the only observable change.
     */
    void spinLoopOne() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopTwo() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopThree() {
        mixState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopFour() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopFive() {
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * The constant 0x45 also appears in throwFailureSix, so calling both methods restores
     * mixState.
     */
    void spinLoopSix() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopSeven() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * The last spin helper here. Like the others, it always finishes after ten empty iterations.
     */
    void spinLoopEight() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
