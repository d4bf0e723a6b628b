/*
 * Keeps one int, mixState, which every instance method changes by XOR with its own constant before
 * a small fixed action: returning a new Date, running an empty ten-step loop, throwing, or
 * comparing clock readings and printing the result. No method calls another, so calls may come in
 * any order. Because XOR is order-independent, the final mixState depends only on how many times
 * each method ran. The static methods touch no state and only print a greeting.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeSkewProbe
{
    /**
     * As an int field it starts at 0 in every new instance; XOR undoes itself, so two failFirst
     * calls take it from 0 to 10 and back to 0.
     */
    private int mixState;

    void failFirst()
    {
        // The XOR comes before the throw, so the field keeps the change even though this method
        // never returns normally.
        mixState ^= 10;
        try
        {
            // The checked Exception is caught at once and rethrown inside an unchecked
            // RuntimeException, so no throws clause is needed and callers receive a
            // RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinFirst()
    {
        // Worked example: after one failFirst call mixState is 10, and 10 ^ 92 = 86.
        mixState ^= 92;
        // The loop body is empty and i is local, so the XOR above is the only effect that outlasts
        // the call.
        for(int i = 0; i < 10; i++);
    }

    Date stampOne()
    {
        mixState ^= 9;
        // The Date is built after the XOR and holds the time of its construction; each call
        // returns a fresh object.
        return new Date();
    }

    Date stampTwo()
    {
        mixState ^= 36;
        return new Date();
    }

    void checkClockFirst()
    {
        mixState ^= 52;
        // This is the first of three clock reads: the if makes a second read and the else-if makes
        // a third, so the two tests compare time1 against different readings.
        long time1 = System.currentTimeMillis();

        // True only if system time was set back between the two reads, since currentTimeMillis
        // follows the wall clock.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
        {
            // Reached when the second read is at least time1 and the third read equals it, so both
            // reads fall in the same millisecond.
            System.out.println("Time stood still!");
        } else
        {
            // Trace: time1 = 1000, second read 1000, third read 1001 passes neither test and lands
            // here.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampThree()
    {
        mixState ^= 82;
        return new Date();
    }

    void checkClockSecond()
    {
        // 93 is also stampFive's constant, so one call of each leaves mixState as it was before
        // both.
        mixState ^= 93;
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

    void failSecond()
    {
        mixState ^= 47;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date stampFour()
    {
        mixState ^= 66;
        return new Date();
    }

    void failThird()
    {
        mixState ^= 76;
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
        mixState ^= 6;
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
        mixState ^= 8;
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

    Date stampFive()
    {
        mixState ^= 93;
        return new Date();
    }

    void checkClockFourth()
    {
        mixState ^= 98;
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

    void spinSecond()
    {
        mixState ^= 53;
        for(int i = 0; i < 10; i++);
    }

    void spinThird()
    {
        mixState ^= 69;
        for(int i = 0; i < 10; i++);
    }

    Date stampSix()
    {
        mixState ^= 52;
        return new Date();
    }

    void checkClockFifth()
    {
        mixState ^= 50;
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

    void failFifth()
    {
        mixState ^= 45;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date stampSeven()
    {
        mixState ^= 56;
        return new Date();
    }

    void failSixth()
    {
        mixState ^= 56;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinFourth()
    {
        mixState ^= 97;
        for(int i = 0; i < 10; i++);
    }

    void spinFifth()
    {
        mixState ^= 44;
        for(int i = 0; i < 10; i++);
    }

    void spinSixth()
    {
        mixState ^= 21;
        for(int i = 0; i < 10; i++);
    }

    void spinSeventh()
    {
        mixState ^= 95;
        for(int i = 0; i < 10; i++);
    }

    Date stampEight()
    {
        mixState ^= 34;
        return new Date();
    }

    void spinEighth()
    {
        mixState ^= 86;
        for(int i = 0; i < 10; i++);
    }

    void spinNinth()
    {
        mixState ^= 26;
        for(int i = 0; i < 10; i++);
    }

    void spinTenth()
    {
        mixState ^= 34;
        for(int i = 0; i < 10; i++);
    }

    void spinEleventh()
    {
        mixState ^= 100;
        for(int i = 0; i < 10; i++);
    }

    Date stampNine()
    {
        mixState ^= 50;
        return new Date();
    }

    /**
     * Static, so it has no instance and cannot reach mixState; args is never read, and the only
     * effect is one line on standard output.
     */
    public static void greetFirst(String []args)
    {
        System.out.println("Hello");
    }

    Date stampTen()
    {
        mixState ^= 37;
        return new Date();
    }

    public static void greetSecond(String []args)
    {
        System.out.println("Hello");
    }

    Date stampEleven()
    {
        mixState ^= 98;
        return new Date();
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

    Date stampTwelve()
    {
        mixState ^= 43;
        return new Date();
    }

    Date stampThirteen()
    {
        mixState ^= 90;
        return new Date();
    }
}
