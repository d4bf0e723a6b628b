/*
 * Every instance method first XORs its own constant into a shared private integer, then does one
 * fixed job. The jobs are counting a local variable to ten, returning the current time as a Date,
 * throwing an unchecked exception around a checked one, or reading the system clock several times
 * and printing which comparison held. Methods are independent and need no calling order. The
 * static greeting methods print a line and neither read nor write the integer.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockJitterThree 
{
    /**
     * Zero for a new instance and changed only through "^=", so its value depends on how many
     * times each method ran and not on their order. A repeated call of one method undoes itself.
     */
    private int mixValue;

    Date readTimestamp6()
    {
        mixValue ^= 3;
        // Returns a new Date for the current moment on every call. On a fresh instance this sets
        // mixValue to 0 ^ 3 = 3.
        return new Date();
    }

    void spinLoop7()
    {
        int k = 0;
        // Runs exactly ten iterations with k local, so the XOR with 9 is its only lasting effect.
        mixValue ^= 9;
        while (k < 10) k += 1;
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

    void checkClock7()
    {
        // The initial read goes into timestamp, and each test below reads the clock again. If the
        // second read equals timestamp but the third is later, neither of the first two tests
        // matches and the forward message prints.
        mixValue ^= 73;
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

    void checkClock8()
    {
        // The same three-way comparison as checkClock7, differing only in the constant mixed into
        // mixValue.
        mixValue ^= 35;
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

    public static void sayHello1(String[] args)
    {
        // Static, so it runs without an instance, and args is never read. The name keeps the JVM
        // from using it as an entry point.
        System.out.println("Hello");
    }

    void checkClock2()
    {
        mixValue ^= 4;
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

    void checkClock3()
    {
        // The constant 22 is also used by spinLoop6, so one call of each returns mixValue to its
        // prior value.
        mixValue ^= 22;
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

    void checkClock4()
    {
        mixValue ^= 53;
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

    void checkClock5()
    {
        mixValue ^= 28;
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
        // mixValue is updated before the throw, so it stays changed even though the method always
        // ends with a RuntimeException. That exception's cause is an Exception with message
        // "Failed".
        mixValue ^= 50;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp5()
    {
        mixValue ^= 37;
        return new Date();
    }

    void failWrapped3()
    {
        mixValue ^= 66;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failWrapped4()
    {
        mixValue ^= 57;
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
        mixValue ^= 22;
        while (k < 10) k += 1;
    }

    void spinLoop5()
    {
        int k = 0;
        mixValue ^= 89;
        while (k < 10) k += 1;
    }

    void failWrapped6()
    {
        mixValue ^= 24;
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
     * Prints the same line every time, regardless of args or any instance.
     */
    public static void sayHello10(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args)
    {
        System.out.println("Hello");
    }

    Date readTimestamp3()
    {
        mixValue ^= 54;
        return new Date();
    }

    Date readTimestamp2()
    {
        // Shares 28 with checkClock5, so the pair cancels in mixValue.
        mixValue ^= 28;
        return new Date();
    }

    Date readTimestamp4()
    {
        mixValue ^= 79;
        return new Date();
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    void spinLoop4()
    {
        int k = 0;
        // From a fresh instance, this call gives 0 ^ 100 = 100, and a following spinLoop1 gives
        // 100 ^ 56 = 92.
        mixValue ^= 100;
        while (k < 10) k += 1;
    }

    public static void sayHello9(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClock6()
    {
        mixValue ^= 30;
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

    void checkClock9()
    {
        mixValue ^= 98;
        // The backward branch can be taken only if the wall clock is moved back between readings,
        // since currentTimeMillis follows the system clock.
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

    void checkClock10()
    {
        mixValue ^= 52;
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

    void checkClock1()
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

    void failWrapped2()
    {
        // A caller cannot get past this call without catching RuntimeException, and mixValue has
        // already been XORed with 13 when it throws.
        mixValue ^= 13;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp1()
    {
        mixValue ^= 67;
        return new Date();
    }

    void spinLoop2()
    {
        int k = 0;
        mixValue ^= 59;
        while (k < 10) k += 1;
    }

    void spinLoop3()
    {
        int k = 0;
        mixValue ^= 25;
        while (k < 10) k += 1;
    }

    void spinLoop1()
    {
        int k = 0;
        // The final XOR constant in this class. The loop has no effect outside its ten iterations.
        mixValue ^= 56;
        while (k < 10) k += 1;
    }
}
