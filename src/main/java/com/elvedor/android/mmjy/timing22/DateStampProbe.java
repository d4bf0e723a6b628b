/*
 * Keeps a private int checksum that every instance method first changes with XOR by a
 * method-specific byte. Each method then performs one action: create and return a Date for now,
 * throw a RuntimeException wrapping a checked Exception, print a message based on three clock
 * readings, or spin through ten empty loop steps. Static greeting methods print a fixed line and
 * do not touch instance state. XOR ordering does not matter, and matching masks cancel, for
 * example currentDate1 with spinDelay1 (0x4b) or checkClockSkew1 with currentDate2 (0x52).
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class DateStampProbe
{
    /**
     * Zero until the first instance call and changed only by XOR with the constants below. Any
     * state it reaches can be undone by repeating the same calls.
     */
    private int checksum;

    Date currentDate1()
    {
        // From 0 this sets 0x4b, and spinDelay1 sets it back to 0, because both use the same mask.
        checksum = checksum ^ 0x4b;
        return new Date();
    }

    void checkClockSkew1()
    {
        checksum = checksum ^ 0x52;
        // Baseline instant. The if and else-if each read the clock again, so the comparisons use
        // different moments.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
        {
            // Reached only if the system clock was moved back after the baseline, because
            // currentTimeMillis tracks settable wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then)
        {
            // With then = 5000 and both later reads returning 5000, this message prints. If the
            // third read returns 5001, control falls to the else.
            System.out.println("Time stood still!");
        }
        else
        {
            // The fallback for every other case, including a clock set back between the later two
            // reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting1(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure1()
    {
        // Mask 0xd is shared with spinDelay7; doing both leaves the checksum where it started.
        checksum = checksum ^ 0xd;
        try
        {
            // Caught at once and rethrown as an unchecked exception, so this method always fails
            // and its caller needs no checked-exception handling.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew2()
    {
        checksum = checksum ^ 0x6;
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

    public static void printGreeting2(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockSkew3()
    {
        checksum = checksum ^ 0x1a;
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

    void checkClockSkew4()
    {
        checksum = checksum ^ 0x10;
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
        checksum = checksum ^ 0x9;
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

    public static void printGreeting4(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure2()
    {
        checksum = checksum ^ 0x46;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure3()
    {
        checksum = checksum ^ 0x56;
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
        // Same 0x52 mask as checkClockSkew1. Calling one of each returns a Date, prints a clock
        // message and leaves the checksum net unchanged.
        checksum = checksum ^ 0x52;
        return new Date();
    }

    void raiseFailure4()
    {
        checksum = checksum ^ 0xe;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3()
    {
        checksum = checksum ^ 0x4c;
        return new Date();
    }

    public static void printGreeting5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate4()
    {
        checksum = checksum ^ 0x5c;
        return new Date();
    }

    void raiseFailure5()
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

    void raiseFailure6()
    {
        checksum = checksum ^ 0x16;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew6()
    {
        // Mask 0x40 pairs with raiseFailure8. From 0 this gives 0x40, and a caught raiseFailure8
        // brings it back to 0.
        checksum = checksum ^ 0x40;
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

    public static void printGreeting7(String[] args)
    {
        // Static, with no instance to act on; whatever array is passed, it prints the same
        // greeting.
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate5()
    {
        checksum = checksum ^ 0x25;
        return new Date();
    }

    void raiseFailure7()
    {
        checksum = checksum ^ 0x3d;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6()
    {
        checksum = checksum ^ 0x31;
        return new Date();
    }

    Date currentDate7()
    {
        checksum = checksum ^ 0x29;
        return new Date();
    }

    void raiseFailure8()
    {
        checksum = checksum ^ 0x40;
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

    void spinDelay1()
    {
        // Ten loop passes over x = 0..9 with an empty body, so the result is just the 0x4b toggle,
        // matching currentDate1.
        checksum = checksum ^ 0x4b;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay2()
    {
        checksum = checksum ^ 0x5e;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay3()
    {
        checksum = checksum ^ 0x23;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay4()
    {
        checksum = checksum ^ 0x5a;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay5()
    {
        checksum = checksum ^ 0x13;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay6()
    {
        checksum = checksum ^ 0x50;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay7()
    {
        // Toggles 0xd like raiseFailure1, but returns normally instead of throwing.
        checksum = checksum ^ 0xd;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay8()
    {
        checksum = checksum ^ 0x26;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay9()
    {
        checksum = checksum ^ 0x5b;
        for (int x = 0; x < 10; ++x)
        {
        }
    }

    void spinDelay10()
    {
        checksum = checksum ^ 0x8;
        // Mask 0x8 sets or clears a single bit. Starting from 0, two calls give 0x8 and then 0
        // again.
        for (int x = 0; x < 10; ++x)
        {
        }
    }
}
