/*
 * Each instance keeps one private integer that every instance method changes by XOR with its own
 * constant before doing its fixed job. The jobs are spinning a counter to ten, returning the
 * current Date, throwing a RuntimeException that wraps a checked Exception, or comparing repeated
 * clock reads and printing the outcome. The methods share nothing but that integer and never call
 * each other, so any order of calls works. The static greeting methods print one line and touch no
 * state.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockJitterTwo 
{
    /**
     * Zero in a new instance. Because XOR is its own inverse and order-independent, the value
     * reflects only whether each method has run an odd or even number of times.
     */
    private int mixValue;

    void spinLoop8()
    {
        int k = 0;
        // On a fresh instance this call makes mixValue 0 ^ 39 = 39. A later spinLoop5 then gives
        // 39 ^ 47 = 8.
        mixValue ^= 39;
        while (k < 10) k += 1;
    }

    void checkClock4()
    {
        mixValue ^= 11;
        // The later tests take new readings instead of reusing one, so the equality test can fail
        // after the less-than test saw the same millisecond. The backward message appears only if
        // the system clock is moved back mid-method.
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

    /**
     * Static and independent of any instance, and args is never read. It is not a JVM entry point
     * because its name is not main.
     */
    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    void spinLoop7()
    {
        int k = 0;
        mixValue ^= 44;
        while (k < 10) k += 1;
    }

    Date readTimestamp11()
    {
        mixValue ^= 4;
        return new Date();
    }

    void failWrapped1()
    {
        // mixValue is updated before the exception is raised, so the change sticks even though the
        // caller always sees a RuntimeException. Its cause is an Exception with message "Failed".
        mixValue ^= 42;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failWrapped8()
    {
        mixValue ^= 47;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop6()
    {
        int k = 0;
        mixValue ^= 69;
        while (k < 10) k += 1;
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp10()
    {
        // Shares the constant 42 with failWrapped1 and readTimestamp3. Starting from 0, calling
        // this method and readTimestamp3 gives 42 ^ 42 = 0, while adding failWrapped1 leaves it at
        // 42.
        mixValue ^= 42;
        return new Date();
    }

    void spinLoop5()
    {
        int k = 0;
        mixValue ^= 47;
        while (k < 10) k += 1;
    }

    void checkClock3()
    {
        mixValue ^= 6;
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

    Date readTimestamp9()
    {
        mixValue ^= 32;
        return new Date();
    }

    Date readTimestamp8()
    {
        mixValue ^= 66;
        return new Date();
    }

    void failWrapped7()
    {
        // Like every failWrapped method, this one never completes normally. Any caller that should
        // continue afterwards must catch RuntimeException.
        mixValue ^= 54;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failWrapped11()
    {
        mixValue ^= 34;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4()
    {
        int k = 0;
        mixValue ^= 75;
        while (k < 10) k += 1;
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    void failWrapped2()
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

    Date readTimestamp7()
    {
        mixValue ^= 28;
        // Each call builds a separate Date, so two results can differ by the time elapsed between
        // calls.
        return new Date();
    }

    Date readTimestamp6()
    {
        mixValue ^= 58;
        return new Date();
    }

    void failWrapped5()
    {
        mixValue ^= 77;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failWrapped6()
    {
        mixValue ^= 49;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp5()
    {
        mixValue ^= 61;
        return new Date();
    }

    void checkClock2()
    {
        mixValue ^= 87;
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

    void failWrapped4()
    {
        mixValue ^= 18;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3()
    {
        int k = 0;
        mixValue ^= 11;
        while (k < 10) k += 1;
    }

    Date readTimestamp4()
    {
        mixValue ^= 44;
        return new Date();
    }

    Date readTimestamp3()
    {
        mixValue ^= 42;
        return new Date();
    }

    void failWrapped9()
    {
        mixValue ^= 16;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp2()
    {
        mixValue ^= 34;
        return new Date();
    }

    Date readTimestamp1()
    {
        mixValue ^= 19;
        return new Date();
    }

    void failWrapped3()
    {
        mixValue ^= 58;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2()
    {
        int k = 0;
        mixValue ^= 30;
        while (k < 10) k += 1;
    }

    void checkClock1()
    {
        mixValue ^= 21;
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

    void spinLoop1()
    {
        int k = 0;
        // The loop counter never escapes the method. After the ten iterations the only observable
        // change is mixValue ^= 65.
        mixValue ^= 65;
        while (k < 10) k += 1;
    }

    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp12()
    {
        mixValue ^= 36;
        return new Date();
    }

    void failWrapped10()
    {
        // Uses 58, as failWrapped3 does, so calling both restores mixValue despite both throwing.
        mixValue ^= 58;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
