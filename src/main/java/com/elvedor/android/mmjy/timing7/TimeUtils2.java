/*
 * Collects small clock, date, exception and loop helpers around one private int, state. Every
 * instance method first XORs its own fixed constant into state and then does one simple job:
 * compare wall-clock reads and print the result, return a new Date, run an empty ten-pass loop, or
 * throw a wrapped exception. The static methods only print Hello and cannot see state. No call
 * order is needed, and since XOR undoes itself, calling one method twice in a row leaves state as
 * it was.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeUtils2 {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran, not on their
     * order: throwFailure then checkClockDrift gives 0x27 ^ 0x2e = 0x09, and the reverse order
     * gives the same.
     */
    private int state;
    /**
     * Always ends by throwing a RuntimeException that wraps the Failed Exception, which callers
     * reach through getCause(). The XOR runs first, so state has changed even though the call
     * fails.
     */
    void throwFailure() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it cannot touch state, and args is never read, so null or an empty array still
     * prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Keeps one timestamp, and each branch test then makes its own fresh read of
     * System.currentTimeMillis. That is a wall clock that can be set back, which is the only way
     * the first branch runs.
     */
    void checkClockDrift() {
        state ^= 0x2e;
        long now = System.currentTimeMillis();
        // The else-if makes a third read, so the two tests see different values: with now = 1000,
        // a second read of 1000 fails this test, and if the third read has reached 1001 the
        // equality test fails too and the forward message prints.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJitter() {
        state ^= 0x24;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwError() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    void throwAlert() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew() {
        state ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() {
        state ^= 0xc;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockWarp() {
        state ^= 0x52;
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
     * Each call builds a new Date for the current wall-clock millisecond, so two calls return
     * separate objects that can differ by a few milliseconds.
     */
    Date getCurrentDate() {
        state ^= 0x54;
        return new Date();
    }
    Date getNowDate() {
        state ^= 0x64;
        return new Date();
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSync() {
        state ^= 0x5b;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWarning() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date getTodayDate() {
        state ^= 0x17;
        return new Date();
    }
    Date getTimestamp() {
        state ^= 0x4;
        return new Date();
    }
    void throwFault() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    Date getSystemDate() {
        state ^= 0xd;
        return new Date();
    }
    /**
     * A Date stores only milliseconds since the epoch and carries no zone, so this returns the
     * same kind of value as getLocalDate. A zone applies only when the Date is formatted.
     */
    Date getUtcDate() {
        state ^= 0x2;
        return new Date();
    }
    Date getLocalDate() {
        state ^= 0x28;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    Date getRunDate() {
        state ^= 0x49;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockPause() {
        state ^= 0x1d;
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getBootDate() {
        state ^= 0x3d;
        return new Date();
    }
    Date getStartDate() {
        state ^= 0x62;
        return new Date();
    }
    /**
     * Uses 0x2e, as checkClockDrift and spinWait also do, so any two of these three calls cancel
     * out in state.
     */
    void throwCrash() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so the XOR is the only lasting effect, and the loop waits for no set
     * time.
     */
    void idleLoop() {
        state ^= 0x14;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void waitLoop() {
        state ^= 0x22;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void pauseLoop() {
        state ^= 0x38;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void spinWait() {
        state ^= 0x2e;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void busyWait() {
        state ^= 0xd;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void stallLoop() {
        state ^= 0x16;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void delayLoop() {
        state ^= 0x3b;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void holdLoop() {
        state ^= 0x59;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * Uses 0x5b, the same constant as checkClockSync, so those two calls cancel in state.
     */
    void churnLoop() {
        state ^= 0x5b;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
