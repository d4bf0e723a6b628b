/*
 * Flips bits of a private int mask from many small, independent instance methods, each of which
 * also does one trivial job. The jobs are: compare successive wall-clock reads and print which way
 * time moved, return a fresh Date, run an empty ten-step loop, or throw a RuntimeException that
 * wraps a checked Exception. The static greeting methods print Hello and touch no state. The
 * methods share only the mask and need no call order, because XOR gives the same result whatever
 * order the toggles land in.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * TimeProbe3 holds simple clock checks and date getters; each member toggles
 * bits of {@code stateMask}.
 */
public class TimeProbe3
{

    /**
     * Starts at 0 as an int field default. Each XOR flips the set bits of one constant, so two
     * calls to the same method cancel (0 ^ 99 = 99, then 99 ^ 99 = 0). The value therefore depends
     * only on whether each method ran an odd or even number of times.
     */
    private int stateMask;

    /**
     * Reads the clock into oldTime, then compares a second read against it. If that read is not
     * earlier, a separate third read decides between equal and later. Trace: oldTime 1000, second
     * read 1000, third read 1001 skips the first two branches and prints the moving-forward
     * message.
     */
    void checkTimeDirection() {stateMask ^= 99;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date getCurrentDate() {stateMask ^= 71; return new Date(); }
    /**
     * Toggles the mask before throwing, so the change stays even though the call always ends
     * abruptly. The caller gets an unchecked RuntimeException whose cause is the Exception with
     * message Failed, so no throws clause is needed.
     */
    void throwWrappedFailure() {stateMask ^= 38;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call returns a new Date holding the time at construction; two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date getTimestamp() {stateMask ^= 48; return new Date(); }
    void checkClockSkew() {stateMask ^= 2;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }
    void throwWrappedError() {stateMask ^= 22;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeSpread() {stateMask ^= 43;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Uses the same constant 43 as checkTimeSpread, so one call of each leaves the mask unchanged.
     */
    Date getDateStamp() {stateMask ^= 43; return new Date(); }
    void checkTimeStillness() {stateMask ^= 18;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date getNowDate() {stateMask ^= 40; return new Date(); }
    void throwRuntimeFailure() {stateMask ^= 39;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so a null or empty array behaves the same; it only prints Hello.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeOrder() {stateMask ^= 49;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedStall() {stateMask ^= 80;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedIssue() {stateMask ^= 79;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getDateValue() {stateMask ^= 82; return new Date(); }
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedAlert() {stateMask ^= 32;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 81 with getDateSnapshot, so calling both restores the mask to its earlier value.
     */
    Date getDateMark() {stateMask ^= 81; return new Date(); }
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }
    Date getDateHolder() {stateMask ^= 39; return new Date(); }
    Date getDateSnapshot() {stateMask ^= 81; return new Date(); }
    Date getDateEpoch() {stateMask ^= 26; return new Date(); }
    Date getDateBuffer() {stateMask ^= 46; return new Date(); }
    /**
     * Shares 49 with checkTimeOrder, and the toggle lands before the throw, so one call of each
     * still cancels out.
     */
    void throwWrappedCrash() {stateMask ^= 49;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getDateCopy() {stateMask ^= 4; return new Date(); }
    void throwWrappedSync() {stateMask ^= 3;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }
    Date getDateOffset() {stateMask ^= 21; return new Date(); }
    /**
     * The loop body is empty and i is local, so the ten iterations leave nothing behind; the
     * toggle of 24 is the only lasting effect.
     */
    void spinLoopOne() {stateMask ^= 24; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopFive() {stateMask ^= 58; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopTwo() {stateMask ^= 10; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopThree() {stateMask ^= 18; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopFour() {stateMask ^= 59; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopSix() {stateMask ^= 68; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopSeven() {stateMask ^= 85; for(int i = 0; i < 10; ++i){} 
    }
}
