/*
 * Gives each instance an int, mixState, which every instance method XORs with a fixed constant
 * before a short fixed action: building a Date for the current time, looping ten times with an
 * empty body, throwing a wrapped exception, or reading the clock and printing which way time
 * moved. No method reads mixState or calls another, so calls can come in any order, and the value
 * depends only on how often each method ran. Ten static methods print a greeting and share nothing
 * with instances.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeSkewChecker
{
    /**
     * Each object has its own copy; failFirst and failFourth both use 98, so calling each once on
     * one object returns mixState to its earlier value.
     */
    private int mixState;

    void failFirst()
    {
        // The XOR happens before the throw, so the field keeps the new value once the
        // RuntimeException leaves the method.
        mixState ^= 98;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // No path returns normally: callers always get a RuntimeException whose getCause() is
            // the Exception with message Failed, and they must be ready for it.
            throw new RuntimeException(e);
        }
    }

    Date stampFirst()
    {
        mixState ^= 96;
        // new Date() records the current time in milliseconds, so two stamps taken back to back
        // may hold equal times.
        return new Date();
    }

    Date stampSecond()
    {
        mixState ^= 62;
        return new Date();
    }

    void checkClockFirst()
    {
        mixState ^= 84;
        // Three separate reads happen here: this one, one in the if and one in the else-if, so a
        // later read can pass the first test yet fail the second.
        long time1 = System.currentTimeMillis();

        // Holds only when system time moved backwards between the two reads, for instance after a
        // clock adjustment.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
        {
            // Needs the second read to be at least time1 and the third read to equal it, so both
            // fall inside one millisecond.
            System.out.println("Time stood still!");
        } else
        {
            // Trace: time1 = 5000, second read 5000, third read 4999 fails both tests and prints
            // this line even though the last read was earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFirst(String []args)
    {
        // Static and stateless: args is ignored and nothing but one printed line results.
        System.out.println("Hello");
    }

    Date stampThird()
    {
        mixState ^= 61;
        return new Date();
    }

    void failSecond()
    {
        mixState ^= 81;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void greetSecond(String []args)
    {
        System.out.println("Hello");
    }

    void checkClockSecond()
    {
        mixState ^= 40;
        long time2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time2)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time2)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failThird()
    {
        mixState ^= 90;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failFourth()
    {
        mixState ^= 98;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird()
    {
        mixState ^= 37;
        long time3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time3)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time3)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth()
    {
        mixState ^= 100;
        long time4 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time4)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time4)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFifth()
    {
        mixState ^= 33;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failSixth()
    {
        mixState ^= 11;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinFirst()
    {
        // 56 is also spinSeventh's constant; starting from 0, this call gives 56 and spinSeventh
        // brings it back to 0.
        mixState ^= 56;
        // The empty loop leaves nothing behind once it finishes, so the XOR is the method's only
        // lasting effect.
        for(int i = 0; i < 10; i++);
    }

    void spinSecond()
    {
        mixState ^= 91;
        for(int i = 0; i < 10; i++);
    }

    void spinThird()
    {
        // 54 matches spinEighth, so these two also cancel when each runs once.
        mixState ^= 54;
        for(int i = 0; i < 10; i++);
    }

    void spinFourth()
    {
        mixState ^= 47;
        for(int i = 0; i < 10; i++);
    }

    void spinFifth()
    {
        mixState ^= 85;
        for(int i = 0; i < 10; i++);
    }

    public static void greetThird(String []args)
    {
        System.out.println("Hello");
    }

    void spinSixth()
    {
        mixState ^= 82;
        for(int i = 0; i < 10; i++);
    }

    void spinSeventh()
    {
        mixState ^= 56;
        for(int i = 0; i < 10; i++);
    }

    Date stampFourth()
    {
        mixState ^= 19;
        return new Date();
    }

    void failSeventh()
    {
        mixState ^= 15;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinEighth()
    {
        mixState ^= 54;
        for(int i = 0; i < 10; i++);
    }

    public static void greetFourth(String []args)
    {
        System.out.println("Hello");
    }

    void failEighth()
    {
        mixState ^= 63;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinNinth()
    {
        mixState ^= 79;
        for(int i = 0; i < 10; i++);
    }

    void failNinth()
    {
        mixState ^= 82;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifth(String []args)
    {
        System.out.println("Hello");
    }

    void failTenth()
    {
        mixState ^= 71;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void greetSixth(String []args)
    {
        System.out.println("Hello");
    }

    void checkClockFifth()
    {
        mixState ^= 19;
        long time5 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time5)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time5)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeventh(String []args)
    {
        System.out.println("Hello");
    }

    public static void greetEighth(String []args)
    {
        System.out.println("Hello");
    }

    public static void greetNinth(String []args)
    {
        System.out.println("Hello");
    }

    public static void greetTenth(String []args)
    {
        System.out.println("Hello");
    }

    void checkClockSixth()
    {
        // As in the other clock checks, the printed line depends only on the clock reads and never
        // on mixState.
        mixState ^= 68;
        long time6 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time6)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time6)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampFifth()
    {
        mixState ^= 9;
        // No other method in this class uses 9, so only a second call of this method undoes this
        // change to mixState.
        return new Date();
    }
}
