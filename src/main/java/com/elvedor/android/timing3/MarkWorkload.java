/*
 * Flips a private register by XOR with a fixed constant in every instance method, then either
 * hands back a new Date, throws an unchecked wrapper around a checked exception, prints how the
 * clock moved across back-to-back reads, or runs a do-nothing ten-step loop. The static greeting
 * methods print "Hello" and are independent of the register. Methods can be called in any order;
 * only the parity of each constant's use shows in the register.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class MarkWorkload
{
    /**
     * Starts at 0; since every change is an XOR, repeating a method undoes it, e.g. 0x57 then 0x57
     * again gives 0.
     */
    private int register;

    public static void printHello(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    Date readMark()
    {
        // Applied before the Date is created, so the register changes even if the result is
        // ignored.
        register ^= 0x57;
        return new Date();
    }

    void checkDrift()
    {
        register ^= 0x34;
        // Baseline wall-clock reading; the branches below each take their own new reading rather
        // than sharing one.
        long anchorMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchorMs)
        {
            // Printed only if the clock reading went down, which a wall-clock adjustment between
            // calls can cause.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == anchorMs)
        {
            // Needs a third read equal to anchorMs, which can happen when the calls fall within
            // the same millisecond.
            System.out.println("Time stood still!");
        }
        else
        {
            // Default branch: any outcome not caught above lands here, even one where the second
            // read matched anchorMs.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleMark()
    {
        register ^= 0x48;
        return new Date();
    }

    Date fetchMark()
    {
        register ^= 0x5f;
        return new Date();
    }

    void verifyDrift()
    {
        register ^= 0x3f;
        long anchorMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchorMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == anchorMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseOops()
    {
        // Same constant as checkDrift, 0x34, so calling both leaves the register unchanged.
        register ^= 0x34;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            // Always reached, because the try block throws unconditionally; the RuntimeException's
            // cause is the Exception with message "Failed".
            throw new RuntimeException(oh);
        }
    }

    void tripFault()
    {
        register ^= 0x17;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    public static void sayGreet(final String[] args)
    {
        // Ignores args, so null is accepted.
        System.out.println("Hello");
    }

    Date stampMark()
    {
        register ^= 0xd;
        return new Date();
    }

    void failSoft()
    {
        // Cancels with recordMark, which also applies 0x9.
        register ^= 0x9;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void compareDrift()
    {
        register ^= 0x2d;
        long anchorMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchorMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == anchorMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceNote(final String[] args)
    {
        System.out.println("Hello");
    }

    void crashMark()
    {
        register ^= 0x35;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    public static void emitGreet(final String[] args)
    {
        System.out.println("Hello");
    }

    Date captureMark()
    {
        // 0x55 matches throwOops; one call of each returns the register to its earlier value.
        register ^= 0x55;
        return new Date();
    }

    public static void showGreet(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void displayGreet(final String[] args)
    {
        System.out.println("Hello");
    }

    Date recordMark()
    {
        register ^= 0x9;
        return new Date();
    }

    public static void writeGreet(final String[] args)
    {
        System.out.println("Hello");
    }

    Date snapshotMark()
    {
        register ^= 0x5d;
        return new Date();
    }

    public static void logGreet(final String[] args)
    {
        System.out.println("Hello");
    }

    Date pollMark()
    {
        register ^= 0x36;
        return new Date();
    }

    void throwOops()
    {
        register ^= 0x55;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void raiseAbort()
    {
        register ^= 0x47;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date tickSeven()
    {
        register ^= 0xe;
        return new Date();
    }

    void breakPulse()
    {
        register ^= 0x19;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void abortPulse()
    {
        register ^= 0x5;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    public static void printWelcome(final String[] args)
    {
        System.out.println("Hello");
    }

    void faultPulse()
    {
        register ^= 0x10;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void spinSeven()
    {
        // The register update is the only effect; the loop below changes nothing that outlives the
        // call.
        register ^= 0x7;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void countSeven()
    {
        register ^= 0x1f;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void idleSeven()
    {
        register ^= 0x2d;
        // 0x2d is shared with compareDrift, so those two cancel in the register.
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void pauseSeven()
    {
        register ^= 0x17;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void cycleSeven()
    {
        register ^= 0x54;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void waitSeven()
    {
        register ^= 0x12;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void holdSeven()
    {
        register ^= 0x5e;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void stallSeven()
    {
        register ^= 0xc;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void lullSeven()
    {
        // Last of the loop methods; like the rest it XORs once and then counts idx from 0 to 9
        // with an empty body.
        register ^= 0x58;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }
}
