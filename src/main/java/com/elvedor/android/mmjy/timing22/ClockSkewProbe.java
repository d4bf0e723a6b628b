/*
 * Each instance method XORs a fixed byte into the private checksum and then does one small action.
 * That action is returning a fresh Date, throwing a wrapped exception, comparing clock readings
 * and printing the outcome, or running an empty ten-step loop. The static methods print a fixed
 * greeting and cannot touch the checksum. XOR is commutative and undoes itself, so the checksum
 * depends only on whether each mask was applied an odd or even number of times, never on call
 * order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSkewProbe
{
    /**
     * Starts at 0 as the int default and changes only through XOR. For example, raiseFailure2
     * (0x23) followed by currentDate8 (0x23) restores the prior value, as does raiseFailure6 with
     * currentDate7 (both 0x1e).
     */
    private int checksum;

    void raiseFailure1()
    {
        // The XOR happens before the throw, so the 0x56 change stays in the checksum even though
        // this method always ends in an exception.
        checksum = checksum ^ 0x56;
        try
        {
            // Caught at once and rethrown as an unchecked RuntimeException with this Exception as
            // its cause, so callers need no throws clause.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure2()
    {
        checksum = checksum ^ 0x23;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1()
    {
        checksum = checksum ^ 0x49;
        // Every call builds a new Date set to the current millisecond, so a caller that changes
        // one result leaves other results alone.
        return new Date();
    }

    void raiseFailure3()
    {
        checksum = checksum ^ 0x47;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2()
    {
        checksum = checksum ^ 0x36;
        return new Date();
    }

    /**
     * Being static, it has no access to checksum; args is ignored and the output is always the
     * same line.
     */
    public static void printGreeting1(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate3()
    {
        checksum = checksum ^ 0x9;
        return new Date();
    }

    public static void printGreeting2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure4()
    {
        checksum = checksum ^ 0x1b;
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
        checksum = checksum ^ 0x3d;
        return new Date();
    }

    public static void printGreeting4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate5()
    {
        checksum = checksum ^ 0x61;
        return new Date();
    }

    Date currentDate6()
    {
        checksum = checksum ^ 0x3e;
        return new Date();
    }

    Date currentDate7()
    {
        checksum = checksum ^ 0x1e;
        return new Date();
    }

    public static void printGreeting6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate8()
    {
        checksum = checksum ^ 0x23;
        return new Date();
    }

    void checkClockSkew1()
    {
        checksum = checksum ^ 0x3a;
        // Baseline reading; the if and else-if below each read the clock again instead of reusing
        // one later value.
        long then = System.currentTimeMillis();
        // currentTimeMillis follows wall-clock time, so this branch is reachable only if the
        // system clock was set back between the two reads.
        if (System.currentTimeMillis() < then)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            // Reached only when the third reading equals then. With then = 1000, readings 1000 and
            // 1000 print this line, while 1000 then 1001 go on to the else.
            System.out.println("Time stood still!");
        }
        else
        {
            // Also taken when the clock moved back between the second and third reads, because the
            // else-if does not repeat the earlier test.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure5()
    {
        checksum = checksum ^ 0x2e;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting7(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure6()
    {
        checksum = checksum ^ 0x1e;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure7()
    {
        checksum = checksum ^ 0x4;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting8(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure8()
    {
        checksum = checksum ^ 0x45;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting9(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate9()
    {
        checksum = checksum ^ 0xb;
        return new Date();
    }

    void raiseFailure9()
    {
        checksum = checksum ^ 0x31;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting10(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate10()
    {
        checksum = checksum ^ 0x3f;
        return new Date();
    }

    public static void printGreeting11(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate11()
    {
        checksum = checksum ^ 0xa;
        return new Date();
    }

    Date currentDate12()
    {
        checksum = checksum ^ 0x1d;
        return new Date();
    }

    void checkClockSkew2()
    {
        checksum = checksum ^ 0x4a;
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

    public static void printGreeting12(String[] args)
    {
        System.out.println("Hello");
    }

    void spinDelay1()
    {
        checksum = checksum ^ 0x24;
        // Ten empty passes, x from 0 to 9. Nothing outlives the loop, so the 0x24 XOR is the
        // method's only lasting effect.
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay2()
    {
        checksum = checksum ^ 0x3;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay3()
    {
        checksum = checksum ^ 0x2d;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay4()
    {
        checksum = checksum ^ 0x4e;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay5()
    {
        checksum = checksum ^ 0xd;
        // Mask 0xd appears only here in this class, so an odd number of calls always leaves bit
        // pattern 0xd toggled relative to every other call's effect.
        for (int x = 0; x < 10; ++x)
        {
        }
    }
}
