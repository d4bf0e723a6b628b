/*
 * Bundles probes on one private int. Each instance method XORs its own mask into that int, then
 * returns a new Date, checks the wall clock and prints a verdict, runs a ten-step empty loop, or
 * throws. The ten static greeting methods never touch the int and always print the same line.
 * Because no method calls another or reads the int, the only shared effect is the accumulated XOR,
 * which is the same whatever the call order. Masks that repeat across methods cancel in pairs.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbeC
{
    /**
     * Begins at 0. Mask 49 is used three times (currentDate5, checkClockI, throwFailure6), so
     * calling all three once leaves 49, while calling any two leaves 0.
     */
    private int state;

    /**
     * Prints one of three lines per call, according to how fresh System.currentTimeMillis readings
     * compare with t1.
     */
    void checkClockA()
    {
        state ^= 91;
        // Wall-clock milliseconds, not a monotonic counter, so a system time change can make a
        // later reading smaller than this one.
        long t1 = System.currentTimeMillis();

        // The equality test that follows reads the clock again instead of reusing this reading, so
        // the two tests can see different values.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws, and nothing after the try block runs. Callers receive a RuntimeException
     * wrapping an Exception with message "Failed".
     */
    void throwFailure1()
    {
        // Runs before the throw, so callers see state toggled by 8 even though the method ends
        // with an exception.
        state ^= 8;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            // Converting to an unchecked exception avoids a throws clause. The checked original is
            // kept as the cause.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Mask 66 is 64 + 2, and spinLoop10 applies the same mask, so calling both cancels.
     */
    Date currentDate1()
    {
        state ^= 66;
        return new Date();
    }

    /**
     * Static and not tied to any instance. args is never read, so the result is the same line for
     * any argument, including null.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockB()
    {
        state ^= 55;
        long t2 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t2)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockC()
    {
        state ^= 54;
        long t3 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t3)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t3)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockD()
    {
        state ^= 50;
        long t5 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t5)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t5)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        state ^= 39;
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Mask 64 is a single bit, so each call flips only bit 6: 0 becomes 64, and 64 becomes 0.
     */
    void checkClockE()
    {
        state ^= 64;
        long t6 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t6)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t6)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure2()
    {
        state ^= 21;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Mask 31 is shared with spinLoop4. It flips the low five bits, e.g. 0 becomes 31 and 31
     * becomes 0.
     */
    void checkClockF()
    {
        state ^= 31;
        long t7 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t7)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t7)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockG()
    {
        state ^= 93;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockH()
    {
        state ^= 4;
        long time2 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time2)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == time2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello8(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure3()
    {
        state ^= 94;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    void throwFailure4()
    {
        state ^= 88;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate3()
    {
        state ^= 82;
        return new Date();
    }

    Date currentDate4()
    {
        state ^= 62;
        return new Date();
    }

    /**
     * The third use of mask 49, so an odd number of combined calls to the three mask-49 methods
     * leaves those bits flipped.
     */
    Date currentDate5()
    {
        state ^= 49;
        return new Date();
    }

    public static void sayHello9(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure5()
    {
        state ^= 97;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    void checkClockI()
    {
        state ^= 49;
        long time3 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time3)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == time3)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares mask 49 with checkClockI and currentDate5. The toggle is applied before the throw, so
     * it counts toward that parity.
     */
    void throwFailure6()
    {
        state ^= 49;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHello10(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Counts from 0 to 9 with an empty body. Only the toggle with 2, which flips bit 1, outlasts
     * the call.
     */
    void spinLoop1()
    {
        state ^= 2;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop2()
    {
        // Mask 97 matches throwFailure5, so the two cancel, one returning normally and the other
        // always throwing.
        state ^= 97;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop3()
    {
        state ^= 87;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop4()
    {
        state ^= 31;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop5()
    {
        state ^= 73;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop6()
    {
        state ^= 72;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop7()
    {
        state ^= 17;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop8()
    {
        state ^= 86;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop9()
    {
        state ^= 75;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    /**
     * Final probe. Pairing it with currentDate1 restores state, since both apply mask 66.
     */
    void spinLoop10()
    {
        state ^= 66;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }
}
