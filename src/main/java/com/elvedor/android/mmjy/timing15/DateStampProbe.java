/*
 * Each instance carries one int, stampState, which every instance method XORs with its own
 * constant before doing a fixed piece of work. That work is throwing a wrapped exception, sampling
 * the clock, handing back a fresh Date, or counting through an empty loop. The static greeting
 * methods stand apart: they never touch the field and print the same line. The field is only ever
 * changed through XOR, so repeating a constant an even number of times cancels it, and the order
 * of calls does not change the outcome.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateStampProbe
{

    /**
     * Never returns normally, because the try block throws on every path and the catch block
     * throws again.
     */
    void throwWrapped1()
    {
        // The toggle is applied before the exception is raised, so a fresh probe moves from 0 to
        // 48 even though the call fails.
        stampState = 48 ^ stampState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The checked Exception becomes the cause of an unchecked one, so no throws clause is
            // needed; callers can reach the Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call, so callers never share an instance.
     */
    Date currentDate1()
    {
        stampState = 37 ^ stampState;
        return new Date();
    }

    /**
     * Static, so no instance or field is involved; args is never read, so null is accepted.
     */
    public static void printGreeting1(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        stampState = 97 ^ stampState;
        return new Date();
    }

    void throwWrapped2()
    {
        stampState = 63 ^ stampState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String args[])
    {
        System.out.println("Hello");
    }

    void throwWrapped3()
    {
        stampState = 12 ^ stampState;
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
        stampState = 14 ^ stampState;
        long start = System.currentTimeMillis();
        // The clock is read again for each test, so with start 500, a read of 500 here followed by
        // 501 in the equality test prints the forward message. A wall-clock setback can make this
        // first test true.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting3(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection2()
    {
        stampState = 77 ^ stampState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped4()
    {
        stampState = 83 ^ stampState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3()
    {
        stampState = 51 ^ stampState;
        return new Date();
    }

    void throwWrapped5()
    {
        stampState = 29 ^ stampState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6()
    {
        stampState = 6 ^ stampState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4()
    {
        stampState = 16 ^ stampState;
        return new Date();
    }

    public static void printGreeting4(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting5(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDate5()
    {
        // currentDate5, currentDate6 and pauseBriefly5 all use 86, so from 0 one call gives 86,
        // two give 0, and three give 86 again.
        stampState = 86 ^ stampState;
        return new Date();
    }

    void checkClockDirection3()
    {
        stampState = 26 ^ stampState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped7()
    {
        stampState = 60 ^ stampState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String args[])
    {
        System.out.println("Hello");
    }

    void throwWrapped8()
    {
        stampState = 49 ^ stampState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection4()
    {
        // 100 is the largest constant in this class and still below 128, so a probe starting at 0
        // keeps stampState between 0 and 127 and never overflows.
        stampState = 100 ^ stampState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6()
    {
        stampState = 86 ^ stampState;
        return new Date();
    }

    void checkClockDirection5()
    {
        stampState = 42 ^ stampState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection6()
    {
        stampState = 70 ^ stampState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting8(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDate7()
    {
        stampState = 61 ^ stampState;
        return new Date();
    }

    Date currentDate8()
    {
        stampState = 38 ^ stampState;
        return new Date();
    }

    public static void printGreeting9(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting10(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting11(String args[])
    {
        System.out.println("Hello");
    }

    void pauseBriefly1()
    {
        stampState = 76 ^ stampState;
        // The semicolon makes the loop body empty, so i just counts from 0 to 10 and the method's
        // only lasting effect is the toggle above.
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly2()
    {
        stampState = 15 ^ stampState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly3()
    {
        stampState = 57 ^ stampState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly4()
    {
        stampState = 68 ^ stampState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly5()
    {
        stampState = 86 ^ stampState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly6()
    {
        stampState = 92 ^ stampState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly7()
    {
        // Unsynchronized read-modify-write: two threads calling into the same instance can
        // overwrite each other's change.
        stampState = 88 ^ stampState;
        for(int i = 0; i < 10; i++);
    }

    // Toggled by the instance methods; never read.
    private int stampState;
}
