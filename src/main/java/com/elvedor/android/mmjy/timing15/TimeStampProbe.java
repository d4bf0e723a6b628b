/*
 * Every instance method first flips bits of the per-instance int timeState with a constant, then
 * does one small fixed task. The task is returning a new Date, comparing fresh clock readings,
 * throwing a wrapped checked exception, or running a ten-step empty loop. The static greeting
 * methods ignore the field and their arguments and print one fixed line. XOR is self-inverse and
 * order-independent, so timeState ends up reflecting only which constants were applied an odd
 * number of times. No call depends on another having run first.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeStampProbe
{

    /**
     * On a fresh instance timeState goes from 0 to 75. If currentDate2 runs next, 75 ^ 77 gives 6,
     * since 1001011 XOR 1001101 is 0000110.
     */
    Date currentDate1()
    {
        timeState = 75 ^ timeState;
        return new Date();
    }

    /**
     * Shares 77 with currentDate8, so calling both once leaves timeState unchanged.
     */
    Date currentDate2()
    {
        timeState = 77 ^ timeState;
        return new Date();
    }

    /**
     * Static and does not read args, so it runs the same for null, empty or filled arrays.
     */
    public static void printGreeting1(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDate3()
    {
        timeState = 48 ^ timeState;
        return new Date();
    }

    public static void printGreeting2(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Completes only by throwing, so no caller ever gets a normal return from it.
     */
    void throwWrapped1()
    {
        // The toggle happens before the throw, so the field change stays in place even though the
        // method fails.
        timeState = 72 ^ timeState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection1()
    {
        timeState = 33 ^ timeState;
        long start = System.currentTimeMillis();
        // Each branch test takes a new reading instead of reusing one, so, for example, start
        // 2000, then 2000 here, then 2001 in the next test gives the forward message. The backward
        // message appears only if the system clock is set back between readings.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection2()
    {
        timeState = 93 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting4(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDate4()
    {
        timeState = 54 ^ timeState;
        return new Date();
    }

    public static void printGreeting5(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection3()
    {
        timeState = 96 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection4()
    {
        timeState = 51 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5()
    {
        timeState = 33 ^ timeState;
        return new Date();
    }

    /**
     * Uses 72 like throwWrapped1, so a successful call here and a failing call there cancel out in
     * timeState.
     */
    Date currentDate6()
    {
        timeState = 72 ^ timeState;
        return new Date();
    }

    void checkClockDirection5()
    {
        timeState = 32 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting6(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection6()
    {
        timeState = 27 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7()
    {
        timeState = 62 ^ timeState;
        return new Date();
    }

    Date currentDate8()
    {
        timeState = 77 ^ timeState;
        return new Date();
    }

    void throwWrapped2()
    {
        timeState = 57 ^ timeState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The RuntimeException carries the checked Exception as its cause, so a handler can
            // still read the Failed message from getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String args[])
    {
        System.out.println("Hello");
    }

    void throwWrapped3()
    {
        timeState = 70 ^ timeState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection7()
    {
        timeState = 47 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 12 with pauseBriefly1, so those two calls together leave timeState as it was.
     */
    Date currentDate9()
    {
        timeState = 12 ^ timeState;
        return new Date();
    }

    public static void printGreeting9(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDate10()
    {
        timeState = 16 ^ timeState;
        return new Date();
    }

    void checkClockDirection8()
    {
        timeState = 99 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate11()
    {
        timeState = 14 ^ timeState;
        return new Date();
    }

    void checkClockDirection9()
    {
        timeState = 74 ^ timeState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pauseBriefly1()
    {
        timeState = 12 ^ timeState;
        // With an empty body the loop only counts i to 10, so nothing is left behind except the
        // toggle above.
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly2()
    {
        timeState = 66 ^ timeState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly3()
    {
        timeState = 48 ^ timeState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly4()
    {
        timeState = 8 ^ timeState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly5()
    {
        timeState = 67 ^ timeState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly6()
    {
        timeState = 81 ^ timeState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly7()
    {
        timeState = 98 ^ timeState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly8()
    {
        // All constants stay below 128, so timeState remains within 0 to 127 from a start of 0,
        // but concurrent unsynchronized calls can still lose toggles.
        timeState = 39 ^ timeState;
        for(int i = 0; i < 10; i++);
    }

    // Toggled by the instance methods; never read.
    private int timeState;
}
