/*
 * Fields and behaviour match the other probe classes in this package: one private int checksum
 * that every instance method flips with its own XOR mask before doing a single action. The actions
 * are returning a new Date, throwing an exception wrapped as a RuntimeException, reading the clock
 * several times and printing which way it moved, or looping ten times with an empty body. Static
 * greeting methods sit apart from this state. Because XOR is its own inverse, two calls that use
 * the same mask cancel each other. This class has many such pairs, so the final checksum reflects
 * only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimerDelayProbe
{
    /**
     * Defaults to 0 per instance. Each instance keeps its own value, so calls on different
     * TimerDelayProbe objects never affect each other's checksum.
     */
    private int checksum;

    void raiseFailure1()
    {
        // Mask 0x59 is also used by checkClockSkew5. Calling both from 0 gives 0x59 ^ 0x59 = 0,
        // although this method's exception must be caught first.
        checksum = checksum ^ 0x59;
        try
        {
            // Raised and immediately caught so it can escape as an unchecked exception. The caller
            // sees a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1()
    {
        checksum = checksum ^ 0x1e;
        // Shares mask 0x1e with spinDelay6, so one call of each leaves the checksum unchanged
        // while still handing back a fresh Date.
        return new Date();
    }

    public static void printGreeting1(String[] args)
    {
        // Static and independent of any instance; the args array is never read, so passing null or
        // an empty array behaves the same.
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        checksum = checksum ^ 0x6;
        return new Date();
    }

    Date currentDate3()
    {
        checksum = checksum ^ 0x1c;
        return new Date();
    }

    void raiseFailure2()
    {
        checksum = checksum ^ 0x20;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4()
    {
        checksum = checksum ^ 0x3;
        // Starting from 0, currentDate2 (0x6) then this method (0x3) gives 0x6 ^ 0x3 = 0x5.
        // Calling them in the other order gives the same 0x5.
        return new Date();
    }

    void checkClockSkew1()
    {
        checksum = checksum ^ 0x22;
        // Later comparisons each take their own fresh reading rather than one shared value, so up
        // to three clock reads happen per call.
        long then = System.currentTimeMillis();
        // True only if wall-clock time went backwards after the baseline, for example through a
        // system time change, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            // Printed when the third reading matches then. Calls that finish inside one
            // millisecond usually land here; a tick between the reads sends control to the else.
            System.out.println("Time stood still!");
        }
        else
        {
            // Catches every remaining case, including a backward step between the second and third
            // reads that the first test already passed over.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2()
    {
        checksum = checksum ^ 0x54;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3()
    {
        checksum = checksum ^ 0x64;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5()
    {
        checksum = checksum ^ 0x4f;
        return new Date();
    }

    void checkClockSkew3()
    {
        checksum = checksum ^ 0x39;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4()
    {
        checksum = checksum ^ 0x12;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5()
    {
        // Same mask as raiseFailure1, so the two calls cancel in the checksum. Both XORs still
        // take effect even if one of them is followed by an exception.
        checksum = checksum ^ 0x59;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6()
    {
        checksum = checksum ^ 0x14;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7()
    {
        checksum = checksum ^ 0x4d;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockSkew8()
    {
        // Mask 0x5f matches spinDelay5. Starting from 0, running both gives 0x5f ^ 0x5f = 0.
        checksum = checksum ^ 0x5f;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew9()
    {
        // Uses 0x12 like checkClockSkew4, so calling these two together has no net effect on the
        // checksum, only the printed clock messages.
        checksum = checksum ^ 0x12;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew10()
    {
        checksum = checksum ^ 0x26;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate6()
    {
        // Applying 0x41 twice restores the prior value, so two back-to-back calls return two Dates
        // and leave the checksum unchanged.
        checksum = checksum ^ 0x41;
        return new Date();
    }

    public static void printGreeting7(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure4()
    {
        checksum = checksum ^ 0x61;
        try
        {
            // The checksum was already changed by 0x61 before this throw, so a caller that catches
            // the RuntimeException sees the change applied.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7()
    {
        checksum = checksum ^ 0x4;
        return new Date();
    }

    void checkClockSkew11()
    {
        // With checksum 0, this call makes it 0x36. A further checkClockSkew12 (0x15) gives 0x36 ^
        // 0x15 = 0x23.
        checksum = checksum ^ 0x36;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew12()
    {
        // Shares 0x15 with spinDelay10, so the printed clock message is the only lasting
        // difference after running both.
        checksum = checksum ^ 0x15;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay1()
    {
        checksum = checksum ^ 0x52;
        // An empty loop over x = 0..9 with nothing written, so only the 0x52 XOR survives the
        // call.
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay2()
    {
        checksum = checksum ^ 0x3e;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay3()
    {
        checksum = checksum ^ 0x43;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay4()
    {
        checksum = checksum ^ 0x60;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay5()
    {
        checksum = checksum ^ 0x5f;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay6()
    {
        // Pairs with currentDate1 through mask 0x1e; together they cancel.
        checksum = checksum ^ 0x1e;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay7()
    {
        checksum = checksum ^ 0x63;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay8()
    {
        checksum = checksum ^ 0x5d;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay9()
    {
        checksum = checksum ^ 0x3a;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay10()
    {
        checksum = checksum ^ 0x15;
        // The loop bound is fixed at 10 and takes no input, so every call does the same work and
        // toggles the same 0x15 bits.
        for (int x = 0; x < 10; ++x)
        {
        }
    }
}
