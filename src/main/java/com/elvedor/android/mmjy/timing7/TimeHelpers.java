/*
 * Holds clock, date, loop and exception helpers like those in TimeUtils2, but they toggle this
 * class's own private int, state, so the two classes never share a value. Each instance method
 * XORs a fixed constant into state before its one task. Several constants repeat, such as 0x3f in
 * checkClockSkew, getTimestamp and waitLoop, so those calls cancel in pairs. The static methods
 * print Hello and leave state alone.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeHelpers {
    /**
     * Starts at 0. getNowDate then getUtcDate gives 0x1 ^ 0x4 = 0x5, and one more getUtcDate
     * brings it back to 0x1.
     */
    private int state;
    /**
     * Compares one saved reading with later reads of System.currentTimeMillis and prints one of
     * three lines. It returns nothing, so the outcome is visible only on standard output.
     */
    void checkClockDrift() {
        state ^= 0x52;
        long now = System.currentTimeMillis();
        // Both tests read the clock again, so each compares now with a different later value: if
        // now = 5000 and both later reads are 5001, neither test passes and the forward line
        // prints.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        state ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the moment of this call, not for any earlier event, after toggling
     * 0x22.
     */
    Date getBootDate() {
        state ^= 0x22;
        return new Date();
    }
    Date getNowDate() {
        state ^= 0x1;
        return new Date();
    }
    /**
     * Never returns. The Exception thrown here is caught just below and wrapped, so the caller
     * gets a RuntimeException whose getCause() is the Failed Exception, after state has already
     * been XORed with 0x2b.
     */
    void throwError() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    void checkClockJitter() {
        state ^= 0x47;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAlert() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    Date getUtcDate() {
        state ^= 0x4;
        return new Date();
    }
    /**
     * Its constant 0x40 matches checkClockPause, so calling both leaves state unchanged, whichever
     * runs first.
     */
    void throwHalt() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    void checkClockTick() {
        state ^= 0x60;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The args parameter is not used, so any array, including null, prints the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestamp() {
        state ^= 0x3f;
        return new Date();
    }
    void checkClockWarp() {
        state ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFault() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    Date getSystemDate() {
        state ^= 0x62;
        return new Date();
    }
    /**
     * Shares 0x8 with getLocalDate, and both return a fresh Date for the present moment.
     */
    Date getStartDate() {
        state ^= 0x8;
        return new Date();
    }
    void checkClockSync() {
        state ^= 0x2;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getLocalDate() {
        state ^= 0x8;
        return new Date();
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void throwIssue() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    void throwNotice() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void throwProblem() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    /**
     * The 0x48 here and in spinWait cancel each other in state.
     */
    void throwCrash() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    void throwBreak() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Follows the same compare-and-print steps as the other clock checks. A backward wall-clock
     * adjustment between reads is what sends it to the first branch.
     */
    void checkClockPause() {
        state ^= 0x40;
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, so beyond the XOR with 0x61 it leaves no trace and
     * waits for no set time.
     */
    void idleLoop() {
        state ^= 0x61;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void waitLoop() {
        state ^= 0x3f;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void pauseLoop() {
        state ^= 0x17;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void spinWait() {
        state ^= 0x48;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * Toggles 0x42, the constant throwProblem also uses, so the two calls cancel in state.
     */
    void busyWait() {
        state ^= 0x42;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void stallLoop() {
        state ^= 0x39;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void delayLoop() {
        state ^= 0x15;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void holdLoop() {
        state ^= 0x34;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * The XOR with 0x12 is the only effect of this last loop helper.
     */
    void churnLoop() {
        state ^= 0x12;
    
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
