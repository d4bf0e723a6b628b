/*
 * Holds a set of probes on one private int. Each method first flips bits of that int with its own
 * XOR mask, then returns the current Date, compares clock readings and prints one of three lines,
 * prints a greeting, loops briefly, or throws. The methods share nothing except that int and never
 * read it, so they are independent and can be called in any order. The final value is the XOR of
 * every mask applied an odd number of times. There are nine clock checks here, lettered A to I,
 * alongside the date, failure, greeting and loop probes.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbeB
{
    /**
     * Starts at 0. Masks combine by XOR: from 0, currentDate2 (35) then checkClockE (41) gives 10,
     * and throwFailure3 (35) then leaves 41, because the two 35s cancel.
     */
    private int state;

    /**
     * Returns a newly allocated Date for the current time after toggling with 32; no Date is
     * shared between calls.
     */
    Date currentDate1()
    {
        state ^= 32;
        return new Date();
    }

    /**
     * Prints exactly one verdict per call, based on how later System.currentTimeMillis readings
     * compare with t2.
     */
    void checkClockA()
    {
        state ^= 54;
        // The baseline is wall-clock time, which can be set backward by the system. That is the
        // only way the less-than branch can be reached.
        long t2 = System.currentTimeMillis();

        // The equality test below takes a fresh reading rather than reusing this one. A
        // millisecond tick between the two reads makes the method fall through to the "moving
        // forward" line.
        if(System.currentTimeMillis() < t2)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockB()
    {
        state ^= 67;
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed",
     * so it has no normal return path.
     */
    void throwFailure1()
    {
        // Applied before the try block, so the toggle takes effect even though the call ends by
        // throwing.
        state ^= 19;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            // Re-throwing the checked exception as unchecked is what lets the method omit a throws
            // declaration. The original stays reachable through getCause().
            throw new RuntimeException(cause);
        }
    }

    /**
     * Mask 35 is also used by throwFailure3, so calling both cancels their effect on state.
     */
    Date currentDate2()
    {
        state ^= 35;
        return new Date();
    }

    void checkClockC()
    {
        state ^= 29;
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
        state ^= 95;
        long t4 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t4)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t4)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3()
    {
        state ^= 89;
        return new Date();
    }

    /**
     * Uses mask 41, the same as checkClockI, so the two checks together leave state as it was.
     */
    void checkClockE()
    {
        state ^= 41;
        long t5 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t5)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t5)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure2()
    {
        state ^= 52;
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
     * Static and independent of state. args is never read, so any array, including null, produces
     * the same single line.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockF()
    {
        state ^= 44;
        long t6 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t6)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t6)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Because its mask matches currentDate2, pairing the two restores state even though this call
     * always throws.
     */
    void throwFailure3()
    {
        state ^= 35;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate4()
    {
        state ^= 50;
        return new Date();
    }

    void checkClockG()
    {
        state ^= 37;
        long t7 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t7)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t7)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure4()
    {
        state ^= 6;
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
        state ^= 85;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    void throwFailure6()
    {
        state ^= 29;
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
     * Shares mask 44 with checkClockF, so the pair cancels.
     */
    Date currentDate5()
    {
        state ^= 44;
        return new Date();
    }

    /**
     * Same comparison as the lettered checks above, with mask 27. Each branch condition reads the
     * clock anew, so up to three readings follow time1.
     */
    void checkClockH()
    {
        state ^= 27;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure7()
    {
        state ^= 43;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    void throwFailure8()
    {
        state ^= 4;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate6()
    {
        state ^= 76;
        return new Date();
    }

    /**
     * Mask 91 is also applied by throwFailure9, so the two cancel each other.
     */
    Date currentDate7()
    {
        state ^= 91;
        return new Date();
    }

    Date currentDate8()
    {
        state ^= 96;
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate9()
    {
        state ^= 92;
        return new Date();
    }

    /**
     * Shares mask 41 with checkClockE. Any even number of calls split between them restores state,
     * and an odd total leaves bits 0, 3 and 5 flipped (41 = 32 + 8 + 1).
     */
    void checkClockI()
    {
        state ^= 41;
        long time2 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time2)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == time2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure9()
    {
        state ^= 91;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception cause)
        {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate10()
    {
        state ^= 12;
        return new Date();
    }

    Date currentDate11()
    {
        state ^= 48;
        return new Date();
    }

    /**
     * The loop runs ten times with an empty body and affects nothing, so the toggle with 14 is the
     * method's only lasting effect.
     */
    void spinLoop1()
    {
        state ^= 14;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop2()
    {
        state ^= 34;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop3()
    {
        state ^= 61;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    void spinLoop4()
    {
        state ^= 30;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }

    /**
     * Last probe in the class. Mask 77 is 64 + 8 + 4 + 1, so from 0 the call yields 77 and a
     * second call returns to 0.
     */
    void spinLoop5()
    {
        state ^= 77;
        for(int i = 0; i < 10; i++)
            /* empty body */;
    }
}
