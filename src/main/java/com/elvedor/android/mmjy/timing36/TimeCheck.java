/*
 * Groups instance helpers that each flip bits of a private int mask with XOR and then do one
 * trivial job. The jobs are: compare wall-clock reads and print the direction, return a new Date,
 * run an empty ten-step loop, or throw a RuntimeException wrapping a checked Exception. The static
 * greeters print Hello and ignore their arguments. The helpers share only the mask and may be
 * called in any order, since the final mask equals the XOR of the constants of every call made.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * TimeCheck holds simple clock checks and date getters; each member toggles
 * bits of {@code helperMask}.
 */
public class TimeCheck
{

    /**
     * Starts at 0. Because XOR is commutative and undoes itself, calls toggling 9 and then 37 give
     * 44 (9 ^ 37 = 44), the same as 37 and then 9.
     */
    private int helperMask;

    /**
     * Toggles 9 and then always throws, so the mask changes even on this failing call. The
     * unchecked wrapper needs no throws clause and keeps the Exception with message Failed as its
     * cause.
     */
    void throwWrappedStart() {helperMask ^= 9;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages from up to three clock reads: backward if the second read is
     * below oldTime, still if a third read equals it, otherwise forward. Reads of 2000 and then
     * 1999 take the first branch and never make the third read.
     */
    void checkTimeDriftH() {helperMask ^= 37;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 91 with spinLoopK, so one call of each leaves the mask unchanged.
     */
    Date getDateRef() {helperMask ^= 91; return new Date(); }

    void throwWrappedEnd() {helperMask ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedStop() {helperMask ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedAbort() {helperMask ^= 58;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateBase() {helperMask ^= 24; return new Date(); }

    void checkTimeDriftK() {helperMask ^= 70;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date getDateNow() {helperMask ^= 85; return new Date(); }

    public static void printGreetingL(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingM(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles only the bit worth 2. Two calls restore it, even though each call ends with a
     * RuntimeException that the caller must handle.
     */
    void throwWrappedRetry() {helperMask ^= 2;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getDateCache() {helperMask ^= 92; return new Date(); }

    void checkTimeDriftJ() {helperMask ^= 15;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedRelease() {helperMask ^= 10;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedReset() {helperMask ^= 79;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDriftI() {helperMask ^= 84;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeDriftP() {helperMask ^= 43;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingN(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Uses the same constant 93 as getDateEpoch, so one call of each cancels on the mask.
     */
    Date getDateSpan() {helperMask ^= 93; return new Date(); }

    void checkTimeDriftM() {helperMask ^= 32;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printGreetingO(String[] args) {
        System.out.println("Hello");
    }
    
    void throwWrappedPause() {helperMask ^= 16;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getDateEpoch() {helperMask ^= 93; return new Date(); }

    void throwWrappedResume() {helperMask ^= 28;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 9 with throwWrappedStart, so this getter undoes that method's toggle even though the
     * other call threw.
     */
    Date getDateZone() {helperMask ^= 9; return new Date(); }

    void checkTimeDriftN() {helperMask ^= 38;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedPatch() {helperMask ^= 27;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingP(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 18 before the throw. A caller that catches the RuntimeException still sees the mask
     * changed by 18.
     */
    void throwWrappedBind() {helperMask ^= 18;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDriftO() {helperMask ^= 63;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printGreetingQ(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The loop counter is local and the body empty, so only the toggle of 75 remains. Calling J
     * and then K gives 75 ^ 91 = 16.
     */
    void spinLoopJ() {helperMask ^= 75; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopK() {helperMask ^= 91; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopL() {helperMask ^= 4; for(int i = 0; i < 10; ++i){} 
    }
    /**
     * 64 has a single set bit, so this call flips that bit alone and leaves every other bit of the
     * mask as it was.
     */
    void spinLoopM() {helperMask ^= 64; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopN() {helperMask ^= 45; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopO() {helperMask ^= 53; for(int i = 0; i < 10; ++i){} 
    }
}
