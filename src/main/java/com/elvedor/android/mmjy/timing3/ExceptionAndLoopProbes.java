/*
 * Provides small, independent methods, each instance method using its own XOR constant: wall-clock
 * comparisons, new Date snapshots, a checked exception rethrown as unchecked, fixed console output
 * and a ten-step counting loop. The methods never call one another and share only the checksum
 * field, which each instance method XORs with its constant before its own work. The static
 * printHello methods touch no instance state and can be called without an object.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * A fresh instance starts with checksum at 0. For example, checkTimeFlowOne makes it 0 ^ 18 = 18,
 * and spinLoopSix, which uses the same 18, brings it back to 0.
 */
public class ExceptionAndLoopProbes
{
    // Mixed by XOR on every call; never read.
    private int checksum;
    /**
     * The three clock reads are separate calls, so the two tests can see different times. Only a
     * clock set backwards between reads makes the first branch possible.
     */
    void checkTimeFlowOne()
    {
        checksum ^= 18;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // The equality test uses a third read, so an earlier equal value does not guarantee
            // this branch. For example, reads of 500, 500 and 501 print the forward message.
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkTimeFlowTwo()
    {
        checksum ^= 51;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Always exits by throwing. The wrapped Exception stays available as the cause, and the XOR
     * above has already been applied by the time of the throw.
     */
    void throwWrappedOne()
    {
        checksum ^= 88;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a new Date set to the current time, so two results compare equal only
     * when both were taken in the same millisecond.
     */
    Date currentDateOne()
    {
        checksum ^= 30;
        return new Date();
    }
    Date currentDateTwo()
    {
        // checkTimeFlowFive also uses 75, so a call of each cancels on the field.
        checksum ^= 75;
        return new Date();
    }
    void checkTimeFlowThree()
    {
        checksum ^= 92;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Static and independent of any instance; the args parameter is accepted but never read.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateThree()
    {
        checksum ^= 86;
        return new Date();
    }
    void throwWrappedTwo()
    {
        // Shares 44 with checkTimeFlowFour, so the two cancel each other.
        checksum ^= 44;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFour()
    {
        checksum ^= 90;
        return new Date();
    }
    void throwWrappedThree()
    {
        checksum ^= 29;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateFive()
    {
        checksum ^= 52;
        return new Date();
    }
    void throwWrappedFour()
    {
        checksum ^= 93;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateSix()
    {
        checksum ^= 25;
        return new Date();
    }
    void checkTimeFlowFour()
    {
        checksum ^= 44;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateSeven()
    {
        checksum ^= 26;
        return new Date();
    }
    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeFlowFive()
    {
        checksum ^= 75;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwWrappedFive()
    {
        // currentDateEight also uses 58, so one call of each restores the field.
        checksum ^= 58;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlowSix()
    {
        checksum ^= 49;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwWrappedSix()
    {
        checksum ^= 87;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlowSeven()
    {
        checksum ^= 33;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwWrappedSeven()
    {
        checksum ^= 9;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints the same fixed line as the other printHello methods, followed by the line separator
     * that println adds.
     */
    public static void printHelloEight(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateEight()
    {
        checksum ^= 58;
        return new Date();
    }
    void throwWrappedEight()
    {
        checksum ^= 65;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date currentDateNine()
    {
        checksum ^= 24;
        return new Date();
    }
    void throwWrappedNine()
    {
        checksum ^= 77;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date currentDateTen()
    {
        checksum ^= 76;
        return new Date();
    }
    /**
     * Uses 92, the same constant as checkTimeFlowThree, so those two cancel each other on the
     * checksum.
     */
    void spinLoopOne()
    {
        checksum ^= 92;
        int i = 0;
        // The counter is local and dropped when the method returns, so the loop produces no result
        // a caller can observe.
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopTwo()
    {
        checksum ^= 69;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopThree()
    {
        checksum ^= 82;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopFour()
    {
        checksum ^= 4;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopFive()
    {
        // 100 is the largest constant here. Every constant in this class is below 128, so XOR can
        // never set a higher bit and the field stays within 0 to 127.
        checksum ^= 100;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopSix()
    {
        // 18 matches checkTimeFlowOne's constant, so the two cancel.
        checksum ^= 18;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
}
