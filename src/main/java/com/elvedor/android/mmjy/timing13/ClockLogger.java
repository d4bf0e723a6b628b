/*
 * Each non-static method XORs a private per-instance int with a constant, then does one of four
 * things: probes the clock, builds a Date, throws a wrapped exception or runs a short empty loop.
 * Static greeters print a fixed line without touching that int. Methods are independent, so calls
 * may come in any order. The resulting value equals the XOR of the constants applied an odd number
 * of times, and two calls that share a constant leave it unchanged.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockLogger
{
    /**
     * Starts at 0, and all constants used here are under 128, which keeps it within 0 to 127. For
     * example, newDateKey then newDateBadge gives 15^26=21.
     */
    private int checksum;

    /**
     * Static and free of instance state; it prints even when passed null, because the array is
     * never dereferenced.
     */
    public static void greetNorth(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetSouth(String greetings[])
    {
        System.out.println("Hello");
    }

    Date newDateKey()
    {
        checksum ^= 15;
        return new Date();
    }

    /**
     * From 0 this leaves 59. The printed outcome depends on fresh clock reads compared with now,
     * not on now alone.
     */
    void checkTimeNap()
    {
        checksum ^= 59;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date newDateBadge()
    {
        checksum ^= 26;
        return new Date();
    }

    Date newDateCore()
    {
        checksum ^= 75;
        return new Date();
    }

    /**
     * No other method in this class uses 70, so nothing here cancels it.
     */
    void checkTimeBend()
    {
        checksum ^= 70;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 40 is also raiseGlitch's constant, so one call of each, both throwing, leaves the checksum
     * where it started.
     */
    void raiseSpike()
    {
        checksum ^= 40;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    Date newDateFlag()
    {
        checksum ^= 6;
        return new Date();
    }

    void raiseSnag()
    {
        checksum ^= 49;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * 62 appears here, in checkTimeSkip and in spinFour; after all three run once, 62 remains
     * applied.
     */
    void raiseJam()
    {
        checksum ^= 62;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    public static void greetEast(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * Each returned Date is a new instance; from 0 the checksum becomes 25.
     */
    Date newDateGrain()
    {
        checksum ^= 25;
        return new Date();
    }

    /**
     * Shares 13 with checkTimeFlip, so a caller that catches RuntimeException can run both and see
     * no net change.
     */
    void raiseWarn()
    {
        checksum ^= 13;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    Date newDateLabel()
    {
        checksum ^= 4;
        return new Date();
    }

    /**
     * 15 matches newDateKey, so that pair cancels.
     */
    void checkTimeTilt()
    {
        checksum ^= 15;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * If the wall clock is set back between reads, this prints the travelling message. Otherwise
     * the third read decides between still and forward.
     */
    void checkTimeHalt()
    {
        checksum ^= 19;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date newDateSample()
    {
        checksum ^= 34;
        return new Date();
    }

    void checkTimeSkip()
    {
        checksum ^= 62;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * From 21, the value after newDateKey and newDateBadge, this gives 21^41=60.
     */
    Date newDateNote()
    {
        checksum ^= 41;
        return new Date();
    }

    public static void greetWest(String greetings[])
    {
        System.out.println("Hello");
    }

    void raiseHitch()
    {
        checksum ^= 37;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The wrapper carries the original Exception as its cause, so a printed stack trace shows
     * both.
     */
    void raiseStall()
    {
        checksum ^= 18;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    public static void greetEveryone(String greetings[])
    {
        System.out.println("Hello");
    }

    void checkTimeCreep()
    {
        checksum ^= 44;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetAll(String greetings[])
    {
        System.out.println("Hello");
    }

    void raiseFlaw()
    {
        checksum ^= 88;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    void raiseGlitch()
    {
        checksum ^= 40;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * 28 is also spinFive's constant, so one call of each cancels.
     */
    void checkTimeDip()
    {
        checksum ^= 28;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetNear(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetFar(String greetings[])
    {
        System.out.println("Hello");
    }

    void checkTimeFlip()
    {
        checksum ^= 13;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetBack(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetFront(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * The ten empty passes touch no field; only the XOR with 24 lasts.
     */
    void spinOne()
    {
        checksum ^= 24;
        for(int i = 0; i < 10; i++) { }
    }

    void spinTwo()
    {
        checksum ^= 98;
        for(int i = 0; i < 10; i++) { }
    }

    void spinThree()
    {
        checksum ^= 76;
        for(int i = 0; i < 10; i++) { }
    }

    void spinFour()
    {
        checksum ^= 62;
        for(int i = 0; i < 10; i++) { }
    }

    void spinFive()
    {
        checksum ^= 28;
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Has the same name as a method in ClockChecker but toggles this class's own field with 46
     * rather than 65.
     */
    void spinSix()
    {
        checksum ^= 46;
        for(int i = 0; i < 10; i++) { }
    }
}
