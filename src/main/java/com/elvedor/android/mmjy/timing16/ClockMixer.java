/*
 * Groups thirty-five instance methods that share one private int, toggled by XOR with a per-method
 * constant and never read. Six clock checks print whether System.currentTimeMillis went back,
 * stayed or moved on between reads, eight spin methods run an empty ten-step loop, thirteen raise
 * methods always throw a RuntimeException wrapping a checked Exception, and eight getters return
 * the current Date. Because state is write-only within the class, calls can happen in any order
 * without changing what any method prints, throws or returns.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockMixer
{
    /**
     * XOR order does not matter: raiseFirstFault then spinSecond gives 0 ^ 58 ^ 48 = 10, the same
     * as the reverse order. raiseSixthFault and raiseSeventhFault both use 74, so calling one
     * after the other leaves state unchanged.
     */
    private int state;
    /**
     * root is read once, and the later comparisons each take a new reading. With root=2000, a
     * first new read of 2000 and a second of 2000 print the still message, while 2000 then 2001
     * prints the forward one.
     */
    void checkClockCharlie()
    {
        state ^= 46;
        long root = System.currentTimeMillis();
        if (System.currentTimeMillis() < root) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == root) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockEcho()
    {
        state ^= 63;
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBravo()
    {
        state ^= 12;
        long enter = System.currentTimeMillis();
        if (System.currentTimeMillis() < enter) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == enter) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockAlpha()
    {
        state ^= 86;
        long light = System.currentTimeMillis();
        if (System.currentTimeMillis() < light) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == light) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * currentTimeMillis follows the system wall clock, so a clock adjustment between the reads is
     * the only way into the first branch, and the method never waits between reads.
     */
    void checkClockFoxtrot()
    {
        state ^= 14;
        long lower = System.currentTimeMillis();
        if (System.currentTimeMillis() < lower) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lower) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDelta()
    {
        state ^= 83;
        long jump = System.currentTimeMillis();
        if (System.currentTimeMillis() < jump) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jump) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The counter is local and the body empty, so after ten steps nothing but state ^= 38 remains.
     */
    void spinFirst()
    {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinSecond()
    {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinThird()
    {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinFourth()
    {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinFifth()
    {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinSixth()
    {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinSeventh()
    {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEighth()
    {
        state ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The try block is caught by its own catch, which rethrows the Exception as the cause of a
     * RuntimeException, so the method always exits abruptly. Callers can catch RuntimeException
     * and call getCause() to reach the inner exception with message "Failed".
     */
    void raiseFirstFault()
    {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseSecondFault()
    {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseThirdFault()
    {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseFourthFault()
    {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseFifthFault()
    {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseSixthFault()
    {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseSeventhFault()
    {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseEighthFault()
    {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseNinthFault()
    {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    /**
     * The change with 83 is applied before the exception, so state stays altered after a caller
     * catches it.
     */
    void raiseTenthFault()
    {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseEleventhFault()
    {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseTwelfthFault()
    {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseThirteenthFault()
    {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    /**
     * Each call allocates a new Date for the current time, and two stamps taken in the same
     * millisecond compare equal.
     */
    Date getFirstStamp()
    {
        state ^= 55;
        return new Date();
    }
    Date getSecondStamp()
    {
        state ^= 54;
        return new Date();
    }
    Date getThirdStamp()
    {
        state ^= 63;
        return new Date();
    }
    Date getFourthStamp()
    {
        state ^= 40;
        return new Date();
    }
    Date getFifthStamp()
    {
        state ^= 85;
        return new Date();
    }
    Date getSixthStamp()
    {
        state ^= 44;
        return new Date();
    }
    Date getNinthStamp()
    {
        state ^= 51;
        return new Date();
    }
    Date getTenthStamp()
    {
        state ^= 15;
        return new Date();
    }
    /**
     * Static, so it can be called without an instance and never touches state, and args is
     * ignored, so null or an empty array give the same single "Hello" line.
     */
    public static void printFirstGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printSecondGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printThirdGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printFourthGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printFifthGreeting(String[] args)
    {
        System.out.println("Hello");
    }
}
