/*
 * Holds a single int, mixState, and a set of instance methods, each of which XORs it with a
 * constant and then returns a current-time Date, spins through an empty ten-step loop, throws, or
 * reads the system clock and prints whether time went back, stood still or moved on. The methods
 * are independent: none calls another, and none depends on mixState's value, so any call order is
 * valid. Twelve static methods ignore their arguments and print a greeting.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeSkewSampler
{
    /**
     * Starts at 0; each instance method folds its constant in with XOR, so the value after any run
     * is the XOR of the constants of the methods called an odd number of times.
     */
    private int mixState;

    Date stampFirst()
    {
        // Example: a fresh instance goes from 0 to 67 here, and a following stampSecond gives 67 ^
        // 12 = 79.
        mixState ^= 67;
        return new Date();
    }

    Date stampSecond()
    {
        mixState ^= 12;
        return new Date();
    }

    void checkClockFirst()
    {
        mixState ^= 77;
        // First of three reads of the wall clock; the if and the else-if each take a new reading
        // rather than reuse one.
        long time1 = System.currentTimeMillis();

        // Only a backwards change of system time between the reads makes this true.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
        {
            // Requires the third read to equal time1 after the second was not below it, meaning no
            // millisecond boundary was crossed between them.
            System.out.println("Time stood still!");
        } else
        {
            // Trace: time1 = 2000, second read 2001, third read 2001 fails both tests and ends
            // here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond()
    {
        // 100 is also checkClockSixth's constant, so running both on one instance leaves mixState
        // unchanged.
        mixState ^= 100;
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

    void failFirst()
    {
        // Applied before the throw, so the field change survives the exception.
        mixState ^= 60;
        try
        {
            // The checked Exception is wrapped in an unchecked RuntimeException, so callers need
            // no catch clause for it, yet every call ends by throwing.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failSecond()
    {
        mixState ^= 57;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failThird()
    {
        mixState ^= 8;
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
        mixState ^= 98;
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
        mixState ^= 38;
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

    void failFourth()
    {
        mixState ^= 80;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void greetFirst(String []args)
    {
        // Static, with no access to mixState; the args array is never read.
        System.out.println("Hello");
    }

    void failFifth()
    {
        mixState ^= 79;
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
        mixState ^= 44;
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

    public static void greetThird(String []args)
    {
        System.out.println("Hello");
    }

    public static void greetFourth(String []args)
    {
        System.out.println("Hello");
    }

    public static void greetFifth(String []args)
    {
        System.out.println("Hello");
    }

    Date stampThird()
    {
        mixState ^= 27;
        return new Date();
    }

    void failSeventh()
    {
        mixState ^= 24;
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
        mixState ^= 71;
        // The loop body is empty, so after its ten steps only the XOR on mixState remains.
        for(int i = 0; i < 10; i++);
    }

    Date stampFourth()
    {
        mixState ^= 73;
        return new Date();
    }

    void spinSecond()
    {
        mixState ^= 16;
        for(int i = 0; i < 10; i++);
    }

    public static void greetSixth(String []args)
    {
        System.out.println("Hello");
    }

    Date stampFifth()
    {
        // 82 is shared with spinSeventh, so one call of each cancels on mixState.
        mixState ^= 82;
        return new Date();
    }

    void spinThird()
    {
        mixState ^= 92;
        for(int i = 0; i < 10; i++);
    }

    public static void greetSeventh(String []args)
    {
        System.out.println("Hello");
    }

    void checkClockFifth()
    {
        mixState ^= 31;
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

    Date stampSixth()
    {
        mixState ^= 35;
        return new Date();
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

    public static void greetEleventh(String []args)
    {
        System.out.println("Hello");
    }

    void checkClockSixth()
    {
        mixState ^= 100;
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

    void spinFourth()
    {
        mixState ^= 62;
        for(int i = 0; i < 10; i++);
    }

    void spinFifth()
    {
        mixState ^= 84;
        for(int i = 0; i < 10; i++);
    }

    public static void greetTwelfth(String []args)
    {
        System.out.println("Hello");
    }

    void checkClockSeventh()
    {
        mixState ^= 28;
        // Same three-read comparison as the other clock checks; the XOR above has no bearing on
        // which message is printed.
        long time7 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time7)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time7)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampSeventh()
    {
        mixState ^= 66;
        return new Date();
    }

    void spinSeventh()
    {
        mixState ^= 82;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Worked example: mixState 0 becomes 15 here, and a second call restores 0.
     */
    void spinSixth()
    {
        mixState ^= 15;
        for(int i = 0; i < 10; i++);
    }
}
