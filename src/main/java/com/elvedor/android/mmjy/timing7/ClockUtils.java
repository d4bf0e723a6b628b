/*
 * Gathers the same kinds of helpers again (clock comparisons, fresh Dates, wrapped exceptions,
 * empty loops and Hello printers) around a private int named seed. Each instance method XORs seed
 * with a fixed constant before its task, so seed reflects only which constants were applied an odd
 * number of times. Pairs such as throwCrash and throwAlert share 0x64 and cancel out. The static
 * methods never touch seed.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockUtils {
    /**
     * Starts at 0 and is only ever XORed: checkClockDrift then checkClockSkew makes it 0x42 ^ 0x30
     * = 0x72.
     */
    private int seed;
    /**
     * Saves one reading of System.currentTimeMillis and checks it against fresh reads, printing
     * whether the clock went back, stayed on the same millisecond, or moved on.
     */
    void checkClockDrift() {
        seed ^= 0x42;
        long now = System.currentTimeMillis();
        // The equality test below reads the clock yet again, so a failed test here and a test
        // there can involve two different later values.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Its 0x64 is also throwAlert's constant. Because the XOR happens before the throw, calling
     * both leaves seed at its earlier value even though each call fails.
     */
    void throwCrash() {
        seed ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            // Wrapping in a RuntimeException lets the method throw without declaring a checked
            // exception. The Failed Exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew() {
        seed ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAlert() {
        seed ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    void checkClockJitter() {
        seed ^= 0x58;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() {
        seed ^= 0x2c;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate() {
        seed ^= 0x3a;
        return new Date();
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Creates a new Date on each call, holding the current millisecond time. Its 0x1a toggle
     * matches waitLoop.
     */
    Date getNowDate() {
        seed ^= 0x1a;
        return new Date();
    }
    void throwWarning() {
        seed ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void checkClockWarp() {
        seed ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints Hello, not Hi, and never looks at the argument array.
     */
    public static void notifyHi(String[] args) {
        System.out.println("Hello");
    }
    Date getTodayDate() {
        seed ^= 0x5c;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSync() {
        seed ^= 0x45;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPause() {
        seed ^= 0x4c;
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFault() {
        seed ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    /**
     * Toggles 0x11, the same as checkClockWarp, and then throws the wrapped Failed exception.
     */
    void throwIssue() {
        seed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    void throwError() {
        seed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    Date getStartDate() {
        seed ^= 0x8;
        return new Date();
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void throwProblem() {
        seed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares the constant 0x46 with throwWarning, so those two cancel in seed.
     */
    Date getSystemDate() {
        seed ^= 0x46;
        return new Date();
    }
    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }
    void throwNotice() {
        seed ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    /**
     * Works like checkClockDrift, with 0x18 as its toggle. With stable = 2000 and both later reads
     * also 2000, the first test fails, the second passes, and it prints that time stood still.
     */
    void checkClockStill() {
        seed ^= 0x18;
        long stable = System.currentTimeMillis();
        if (System.currentTimeMillis() < stable) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stable) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void alertHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * An empty loop of ten passes. With nothing in its body, the XOR with 0x35 is its only effect
     * and it gives no set delay.
     */
    void idleLoop() {
        seed ^= 0x35;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * The same empty ten-pass loop; its 0x1a pairs it with getNowDate.
     */
    void waitLoop() {
        seed ^= 0x1a;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void pauseLoop() {
        seed ^= 0x33;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void spinWait() {
        seed ^= 0x3b;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void busyWait() {
        seed ^= 0x57;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void stallLoop() {
        seed ^= 0x25;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void delayLoop() {
        seed ^= 0x2e;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * The final loop helper toggles 0x4d, then runs i from 0 to 9 through ten empty passes.
     */
    void holdLoop() {
        seed ^= 0x4d;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
