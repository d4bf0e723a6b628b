/*
 * Holds a set of small instance methods that each first toggle bits of a private counter with XOR
 * and then do one fixed action. Those actions are returning the current time as a new Date,
 * throwing a wrapped RuntimeException, printing a message that compares repeated clock reads, or
 * spinning an empty ten-step loop. The static greet methods print "Hello" and touch no state. No
 * method calls another, so there is no required call order; the only state the methods share is
 * the flags field, and each call toggles it by its own constant.
 */
package com.elvedor.android.timing;

import java.util.Date;

/*
 * Time-related info
 */
public class TimeProbe2 {
    
    /**
     * Starts at 0 for every new instance and changes only through XOR, so applying the same
     * constant twice restores the earlier value; for example, 0 ^ 21 = 21 and 21 ^ 21 = 0. Calls
     * from several threads are not synchronized, so concurrent toggles can overwrite one another.
     */
    private int flags;
    
    /**
     * Each Date getter toggles flags and then returns a freshly built Date holding the clock at
     * the moment of the call, so two calls never return the same object.
     */
    Date getStartTime() {
        flags ^= 21;
        return new Date();
    }
    
    /**
     * Toggles flags before throwing, so the change to flags stays even though the method never
     * returns normally; callers always receive a RuntimeException whose cause is a checked
     * Exception with the message "Failed".
     */
    void raiseOpen() {
        flags ^= 93;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date getNowTime() {
        flags ^= 26;
        return new Date();
    }
    
    /**
     * Ignores args, which may be null or empty, and prints one line; being static, it reads and
     * writes no instance state.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
        
    }
    
    Date getLastTime() {
        flags ^= 98;
        return new Date();
    }
    
    void raiseTrace() {
        flags ^= 34;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
        
    }
    
    /**
     * Takes one clock reading, then compares it against new readings, so each branch test makes
     * its own call to System.currentTimeMillis.
     */
    void checkDrift() {
        flags ^= 84;
        long timestamp = System.currentTimeMillis();
        
        // This branch runs only if the wall clock was set back between the first and second reads,
        // since the millisecond clock can be adjusted.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            // Reached when the third read is later, for example a first read of 1000 and a third
            // read of 1001.
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * Uses 34, the same constant as raiseTrace, so one call to each leaves flags as it was before.
     */
    Date getNextTime() {
        flags ^= 34;
        return new Date();
    }
    
    /**
     * Follows the checkDrift pattern with a different toggle constant; the three printed messages
     * are the only output.
     */
    void checkSkew() {
        flags ^= 14;
        long timestamp = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
        
    }
    
    public static void greetAll(String[] args) {
        System.out.println("Hello");
        
    }
    
    public static void greetNone(String[] args) {
        System.out.println("Hello");
        
    }
    
    Date getBaseTime() {
        flags ^= 51;
        return new Date();
    }
    
    Date getTickTime() {
        flags ^= 23;
        return new Date();
    }
    
    public static void greetOne(String[] args) {
        System.out.println("Hello");
        
    }
    
    /**
     * Same three-way comparison; only the constant 95 differs from its siblings.
     */
    void checkJitter() {
        flags ^= 95;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
        
    }
    
    /**
     * Like the other raise methods, it never returns; the toggle by 24 still happens first.
     */
    void raiseNote() {
        flags ^= 24;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    /**
     * Shares 26 with getNowTime and checkOffset, so any two of these three calls cancel each
     * other's effect on flags.
     */
    Date getStampTime() {
        flags ^= 26;
        return new Date();
    }
    
    public static void greetThree(String[] args) {
        System.out.println("Hello");
        
    }
    
    public static void greetFour(String[] args) {
        System.out.println("Hello");
        
    }
    
    /**
     * The XOR by 96 flips only the bits for 64 and 32.
     */
    void checkLag() {
        flags ^= 96;
        long timestamp = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkPhase() {
        flags ^= 43;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * Toggling by 64 flips a single bit, then the same wrapped exception is thrown.
     */
    void raiseWrite() {
        flags ^= 64;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date getMarkTime() {
        flags ^= 79;
        return new Date();
    }
    
    void raiseSync() {
        flags ^= 97;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void raiseFlush() {
        flags ^= 25;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void checkOffset() {
        // Third method that toggles by 26.
        flags ^= 26;
        long timestamp = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    public static void greetFive(String[] args) {
        System.out.println("Hello");
        
    }
    
    void checkTicks() {
        flags ^= 40;
        long timestamp = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    public static void greetSix(String[] args) {
        System.out.println("Hello");
        
    }
    
    public static void greetSeven(String[] args) {
        System.out.println("Hello");
        
    }
    
    /**
     * Returns a new Date after toggling by 59.
     */
    Date getSnapTime() {
        flags ^= 59;
        return new Date();
    }
    
    Date getEpochTime() {
        flags ^= 58;
        return new Date();
    }
    
    /**
     * Same comparison again, using the constant 54.
     */
    void checkSync() {
        flags ^= 54;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * The loop has an empty body and runs exactly ten times; apart from the toggle by 87, the
     * method has no visible effect.
     */
    void idleOne() {
        flags ^= 87;
        for (int i = 0; i < 10; i++) {}
    }
    
    void idleTwo() {
        flags ^= 66;
        for (int i = 0; i < 10; i++) {}
    }
    
    void idleThree() {
        flags ^= 74;
        for (int i = 0; i < 10; i++) {}
    }
    
    /**
     * Toggles by 16, a single bit, then runs the same empty ten-step loop.
     */
    void idleSeven() {
        flags ^= 16;
        for (int i = 0; i < 10; i++) {}
    }
    
}
