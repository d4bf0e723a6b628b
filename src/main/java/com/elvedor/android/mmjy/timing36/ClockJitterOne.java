/*
 * Each instance holds one private integer, and every instance method folds a fixed constant into
 * it by XOR before doing a small fixed job. The jobs are counting a local loop to ten, returning a
 * new Date, throwing an unchecked wrapper, or sampling the system clock and printing how it
 * compared. No method calls another, so no call order is required. The static greeting methods
 * never touch the integer.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockJitterOne 
{
    /**
     * Starts at 0 in each new instance and only ever changes by XOR with a constant. Its value
     * therefore depends on how many times each method ran, not on their order, and running any one
     * method twice leaves it as it was.
     */
    private int mixValue;

    /**
     * k is local and the loop always runs exactly ten times, ending at k == 10, so the only
     * lasting effect of a call is the XOR on mixValue.
     */
    void spinLoop10()
    {
        int k = 0;
        mixValue ^= 10;
        while (k < 10) k += 1;
    }

    /**
     * Each call returns a new Date holding the wall-clock time of that moment. On a fresh
     * instance, calling spinLoop10 gives 0 ^ 10 = 10, and calling this method next gives 10 ^ 90 =
     * 80.
     */
    Date readTimestamp9()
    {
        mixValue ^= 90;
        return new Date();
    }

    void failWrapped5()
    {
        // The XOR runs before the throw, so mixValue changes even though the call never returns
        // normally. The caller gets a RuntimeException whose cause is an Exception with message
        // "Failed", and no throws clause is needed.
        mixValue ^= 70;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClock4()
    {
        mixValue ^= 58;
        // The comparisons below each call currentTimeMillis again rather than sharing one second
        // sample. With timestamp 1000, a first test reading 1000 and a second reading 1001 match
        // neither test, so the forward message prints. The first branch needs the wall clock to be
        // set back between reads.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp8()
    {
        // Same constant as readTimestamp9, so calling both, in either order, restores mixValue.
        mixValue ^= 90;
        return new Date();
    }

    Date readTimestamp7()
    {
        mixValue ^= 76;
        return new Date();
    }

    void failWrapped4()
    {
        mixValue ^= 14;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves every mixValue alone, and args is ignored.
     * Sharing main's signature does not make it an entry point, because the JVM looks only for a
     * method named main.
     */
    public static void sayHello12(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args)
    {
        System.out.println("Hello");
    }

    void failWrapped3()
    {
        // Same constant as readTimestamp7, so one call of each cancels out, even though this call
        // ends by throwing.
        mixValue ^= 76;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp6()
    {
        mixValue ^= 32;
        return new Date();
    }

    void spinLoop9()
    {
        int k = 0;
        mixValue ^= 62;
        while (k < 10) k += 1;
    }

    void checkClock3()
    {
        mixValue ^= 29;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp5()
    {
        mixValue ^= 37;
        return new Date();
    }

    void checkClock2()
    {
        mixValue ^= 43;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop8()
    {
        int k = 0;
        mixValue ^= 67;
        while (k < 10) k += 1;
    }

    void failWrapped2()
    {
        mixValue ^= 83;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp4()
    {
        mixValue ^= 41;
        return new Date();
    }

    void checkClock1()
    {
        mixValue ^= 64;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped1()
    {
        mixValue ^= 40;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp3()
    {
        mixValue ^= 99;
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp2()
    {
        mixValue ^= 6;
        return new Date();
    }

    Date readTimestamp1()
    {
        mixValue ^= 24;
        return new Date();
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    void spinLoop7()
    {
        int k = 0;
        mixValue ^= 41;
        while (k < 10) k += 1;
    }

    void spinLoop6()
    {
        int k = 0;
        mixValue ^= 97;
        while (k < 10) k += 1;
    }

    void spinLoop5()
    {
        int k = 0;
        mixValue ^= 49;
        while (k < 10) k += 1;
    }

    void spinLoop4()
    {
        int k = 0;
        mixValue ^= 51;
        while (k < 10) k += 1;
    }

    void spinLoop3()
    {
        int k = 0;
        mixValue ^= 37;
        while (k < 10) k += 1;
    }

    void spinLoop2()
    {
        int k = 0;
        mixValue ^= 65;
        while (k < 10) k += 1;
    }

    void spinLoop1()
    {
        int k = 0;
        mixValue ^= 44;
        while (k < 10) k += 1;
    }

    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }
}
