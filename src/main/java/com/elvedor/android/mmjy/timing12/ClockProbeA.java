/*
 * Collects small probes that each XOR a fixed mask into one private int and then do one fixed
 * action. The action is one of five: return a fresh Date, compare clock readings and print a
 * verdict, print a greeting, run a short empty loop, or throw an unchecked exception. No method
 * calls another and none reads state, so any call order works. Because XOR is its own inverse, the
 * final value depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbeA
{
    /**
     * Begins at 0 and is toggled by every instance method. Methods that share a mask cancel each
     * other: from 0, currentDate2 (mask 1) gives 1 and throwFailure8 (mask 1) brings it back to 0.
     */
    private int state;

    /**
     * Never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception with message "Failed", which callers can reach through getCause().
     */
    void throwFailure1()
    {
        // The toggle runs before the throw, so it stays applied even though the method exits by
        // exception.
        state ^= 86;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            // Wrapping the checked exception in an unchecked one is what lets the method compile
            // without a throws clause.
            throw new RuntimeException(cause);
        }
    }

    void throwFailure2()
    {
        state ^= 16;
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
     * Each call allocates a new Date holding the current wall-clock time in milliseconds, so two
     * calls can return unequal values.
     */
    Date currentDate1()
    {
        state ^= 3;
        return new Date();
    }

    Date currentDate2()
    {
        state ^= 1;
        return new Date();
    }

    Date currentDate3()
    {
        state ^= 20;
        return new Date();
    }

    /**
     * Prints exactly one of three lines, depending on how a later clock reading compares with t1.
     */
    void checkClockA()
    {
        state ^= 74;
        // Wall-clock milliseconds can move backward if the system time is adjusted, and the first
        // branch reports that case.
        long t1 = System.currentTimeMillis();

        // Each test takes its own new reading. The equality test therefore compares t1 with a
        // reading taken after the one used for the less-than test, and the final branch covers
        // every other outcome.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it neither needs an instance nor touches state. args is never read, so null or an
     * empty array prints the same line.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate4()
    {
        state ^= 85;
        return new Date();
    }

    void throwFailure11()
    {
        state ^= 99;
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
     * Uses mask 98, the same as throwFailure10 and spinLoop3, so any two of these together leave
     * state unchanged.
     */
    void throwFailure12()
    {
        state ^= 98;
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
     * Mask 16 matches throwFailure2, so calling both restores the earlier value.
     */
    Date currentDate5()
    {
        state ^= 16;
        return new Date();
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate6()
    {
        state ^= 48;
        return new Date();
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate7()
    {
        state ^= 39;
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate8()
    {
        state ^= 52;
        return new Date();
    }

    void throwFailure3()
    {
        state ^= 45;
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
     * Repeats the three-way clock check with mask 84, which spinLoop6 also uses, so running both
     * cancels out.
     */
    void checkClockB()
    {
        state ^= 84;
        long t2 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t2)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure4()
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

    void throwFailure5()
    {
        state ^= 80;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate9()
    {
        state ^= 93;
        return new Date();
    }

    void checkClockC()
    {
        state ^= 17;
        long t3 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t3)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t3)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate10()
    {
        state ^= 77;
        return new Date();
    }

    void throwFailure6()
    {
        state ^= 26;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    void throwFailure7()
    {
        state ^= 67;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure8()
    {
        state ^= 1;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    void throwFailure9()
    {
        state ^= 31;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    void throwFailure10()
    {
        state ^= 98;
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
     * Counts i from 0 through 9 with an empty body, so the only lasting effect is the toggle. Its
     * mask, 80, is the same one throwFailure5 applies.
     */
    void spinLoop1()
    {
        state ^= 80;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop2()
    {
        state ^= 96;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop3()
    {
        state ^= 98;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop4()
    {
        state ^= 55;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop5()
    {
        state ^= 3;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop6()
    {
        state ^= 84;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop7()
    {
        state ^= 11;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop8()
    {
        state ^= 59;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    /**
     * Mask 38 is 32 + 4 + 2, so it flips bits 1, 2 and 5: 0 becomes 38, and a second call turns 38
     * back into 0.
     */
    void spinLoop9()
    {
        state ^= 38;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }
}
