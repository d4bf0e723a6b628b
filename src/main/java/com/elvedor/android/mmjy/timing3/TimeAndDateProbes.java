/*
 * Holds small, independent methods that read the wall clock, create Date snapshots, throw a
 * wrapped exception, print fixed text or count to ten. No method calls another, so they can run in
 * any order and any number of times. The instance methods share one piece of state, the checksum
 * field, and each XORs it with its own constant before doing anything else. XOR cancels itself, so
 * the field's value depends only on whether each method has run an odd or even number of times,
 * not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Every new instance starts with checksum at 0. For example, checkTimeFlowOne makes it 0 ^ 76 =
 * 76, throwWrappedOne then makes it 76 ^ 72 = 4, and a second checkTimeFlowOne makes it 4 ^ 76 =
 * 72.
 */
public class TimeAndDateProbes
{
    // Mixed by XOR on every call; never read.
    private int checksum;
    /**
     * Takes three separate clock readings: start, one for the less-than test and a fresh one for
     * the equality test. The message therefore reports how two different later reads compare with
     * start, not one fixed difference.
     */
    void checkTimeFlowOne()
    {
        checksum ^= 76;
        // System.currentTimeMillis follows the wall clock, which can be set back while the process
        // runs. That is the only way a later read can fall below start and reach the first branch.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // This reads the clock again. With start = 1000, a first-test read of 1000 and this
            // read at 1001, the forward message prints even though the first test saw no change.
            if(System.currentTimeMillis() == start)
            {
                // Reached only when this third read still equals start, which needs all three
                // reads to fall within the same millisecond.
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Never returns normally. Every call ends by throwing a RuntimeException whose cause is the
     * Exception with message Failed, so callers need no throws clause or catch for a checked type.
     */
    void throwWrappedOne()
    {
        // The XOR runs before the throw, so the checksum still changes even though the call fails.
        checksum ^= 72;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping keeps the first exception and its stack trace reachable through getCause
            // while turning the failure into an unchecked type.
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and ignores args. Its signature matches a Java entry point, but the JVM will not
     * launch it as one because the name is not main, and it touches no instance state.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date holding the current wall-clock time in milliseconds. Each call makes a
     * separate mutable object, so a caller that changes one with setTime affects no other result.
     */
    Date currentDateOne()
    {
        checksum ^= 65;
        return new Date();
    }
    void checkTimeFlowTwo()
    {
        checksum ^= 41;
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
    void throwWrappedTwo()
    {
        checksum ^= 56;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlowThree()
    {
        // currentDateFour uses the same constant 85, so one call of each leaves the checksum as it
        // was: x ^ 85 ^ 85 = x.
        checksum ^= 85;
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
    Date currentDateTwo()
    {
        // Shares 9 with checkTimeFlowFive, so an even total number of calls across those two
        // methods cancels their effect on the field.
        checksum ^= 9;
        return new Date();
    }
    Date currentDateThree()
    {
        checksum ^= 66;
        return new Date();
    }
    Date currentDateFour()
    {
        checksum ^= 85;
        return new Date();
    }
    Date currentDateFive()
    {
        checksum ^= 8;
        return new Date();
    }
    void checkTimeFlowFour()
    {
        checksum ^= 93;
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
    void checkTimeFlowFive()
    {
        checksum ^= 9;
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
    void checkTimeFlowSix()
    {
        checksum ^= 30;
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
    Date currentDateSix()
    {
        // Uses 30, the same constant as checkTimeFlowSix, so the two undo each other.
        checksum ^= 30;
        return new Date();
    }
    void checkTimeFlowSeven()
    {
        checksum ^= 16;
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
    Date currentDateSeven()
    {
        checksum ^= 51;
        return new Date();
    }
    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateEight()
    {
        checksum ^= 68;
        return new Date();
    }
    void throwWrappedThree()
    {
        // Uses 70, as spinLoopThree does, so those two cancel each other on the field.
        checksum ^= 70;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlowEight()
    {
        checksum ^= 81;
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
    Date currentDateNine()
    {
        // Same constant as throwWrappedTwo, 56, so one call of each cancels.
        checksum ^= 56;
        return new Date();
    }
    void throwWrappedFour()
    {
        checksum ^= 36;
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
    void checkTimeFlowNine()
    {
        checksum ^= 14;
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
        checksum ^= 47;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }
    void throwWrappedSix()
    {
        checksum ^= 92;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeFlowTen()
    {
        checksum ^= 5;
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
    void checkTimeFlowEleven()
    {
        checksum ^= 86;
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
     * Counts i from 0 up to 10 and then discards it. Apart from the checksum XOR, it changes no
     * state, prints nothing and always finishes after exactly ten increments.
     */
    void spinLoopOne()
    {
        checksum ^= 31;
        int i = 0;
        // The bound is fixed, so the body runs ten times: i takes the values 1 through 10, and the
        // test fails once i reaches 10.
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopTwo()
    {
        checksum ^= 29;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopThree()
    {
        checksum ^= 70;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopFour()
    {
        checksum ^= 46;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopFive()
    {
        checksum ^= 83;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopSix()
    {
        checksum ^= 17;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopSeven()
    {
        // spinLoopTwo also uses 29, so the two cancel out on the field.
        checksum ^= 29;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
}
