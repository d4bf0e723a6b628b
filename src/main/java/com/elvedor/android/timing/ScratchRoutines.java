/*
 * Groups self-contained helpers with no Android dependency: clock checks that print one of three
 * messages, Date factories, methods that always throw a wrapped exception, static methods that
 * print a fixed greeting, and empty counting loops. The only state is the per-instance int
 * scrambleState, which each instance method XORs with its own constant before doing its work; the
 * static methods never touch it. Because XOR commutes and undoes itself, the field's value depends
 * only on which instance methods ran an odd number of times, and no method needs another to run
 * first.
 */
package com.elvedor.android.timing;

import java.util.Date;

/**
 * Each instance has its own scrambleState starting at 0. Every constant XORed into it here is
 * below 0x80, so the value always stays within 0..127 and cannot overflow.
 */
public class ScratchRoutines {
    // Toggled by the filler methods below; never read.
    private int scrambleState;


    /**
     * Scramble method number 1
     */
    void throwFailureOne()
    {
        // Example: 0x2b here followed by throwFailureTwo's 0x54 leaves 0x7f; the change is made
        // before the throw and survives it.
        scrambleState ^= 0x2b;
        try
        {
            // The checked Exception is caught at once and rethrown wrapped. So this method never
            // returns normally, needs no throws clause, and hands callers a RuntimeException whose
            // getCause() is the original.
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 2
     */
    void throwFailureTwo()
    {
        scrambleState ^= 0x54;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 3
     */
    void checkClockOne()
    {
        scrambleState ^= 0x5a;
        // nTimeNow is the first of up to three clock reads; each comparison reads the clock again,
        // so the two tests look at different instants.
        final long nTimeNow = System.currentTimeMillis();

        // Example: reads of 500, 500 and 500 print the second message, while 500, 501 and 502 skip
        // both tests and print the last. The first message needs the wall clock to be set back
        // between reads.
        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 4
     */
    public static void sayHelloOne(final String[] argv)
    {
        // Static and independent of any instance; argv is never read, so null is accepted.
        System.out.println("Hello");
    }

    /**
     * Scramble method number 5
     */
    Date currentDateOne()
    {
        scrambleState ^= 0x1c;
        // A new Date is built on every call, set to the current millisecond, so no two callers
        // share one object.
        return new Date();
    }

    /**
     * Scramble method number 6
     */
    void throwFailureThree()
    {
        scrambleState ^= 0x47;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 7
     */
    void throwFailureFour()
    {
        // 0x40 is also used by currentDateFour, so one call of each cancels. With
        // throwFailureThirteen's 0x64 it gives 0x24, the constant currentDateTwo applies.
        scrambleState ^= 0x40;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 8
     */
    void throwFailureFive()
    {
        scrambleState ^= 0x59;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 9
     */
    void throwFailureSix()
    {
        scrambleState ^= 0xa;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 10
     */
    void throwFailureSeven()
    {
        scrambleState ^= 0x38;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 11
     */
    public static void sayHelloTwo(final String[] argv)
    {
        // Prints one line to standard output and touches no field, like every greeting method
        // here.
        System.out.println("Hello");
    }

    /**
     * Scramble method number 12
     */
    public static void sayHelloThree(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 13
     */
    public static void sayHelloFour(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 14
     */
    public static void sayHelloFive(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 15
     */
    void throwFailureEight()
    {
        // Shares 0x34 with spinLoopTwo, so that pair cancels even though this half ends by
        // throwing.
        scrambleState ^= 0x34;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 16
     */
    public static void sayHelloSix(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 17
     */
    void checkClockTwo()
    {
        // Same three-read comparison as checkClockOne; only the XOR constant differs, here turning
        // a fresh 0 into 0x5e.
        scrambleState ^= 0x5e;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 18
     */
    void checkClockThree()
    {
        scrambleState ^= 0x3a;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 19
     */
    void throwFailureNine()
    {
        scrambleState ^= 0x19;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 20
     */
    void throwFailureTen()
    {
        scrambleState ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 21
     */
    void checkClockFour()
    {
        scrambleState ^= 0x63;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 22
     */
    Date currentDateTwo()
    {
        scrambleState ^= 0x24;
        // Applying 0x24 after throwFailureFour and throwFailureThirteen brings the field back to
        // 0, since 0x40 ^ 0x64 ^ 0x24 = 0.
        return new Date();
    }

    /**
     * Scramble method number 23
     */
    public static void sayHelloSeven(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 24
     */
    void checkClockFive()
    {
        scrambleState ^= 0x58;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 25
     */
    Date currentDateThree()
    {
        scrambleState ^= 0x29;
        return new Date();
    }

    /**
     * Scramble method number 26
     */
    void throwFailureEleven()
    {
        scrambleState ^= 0x2f;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 27
     */
    void throwFailureTwelve()
    {
        // 0x57 from a fresh instance; combined with throwFailureOne's 0x2b it gives 0x7c.
        scrambleState ^= 0x57;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 28
     */
    void throwFailureThirteen()
    {
        scrambleState ^= 0x64;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 29
     */
    void checkClockSix()
    {
        scrambleState ^= 0x54;
        // With reads of 700, 700 and 701, the equality test fails on the third read, so the last
        // message prints although the first two matched.
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 30
     */
    public static void sayHelloEight(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 31
     */
    Date currentDateFour()
    {
        scrambleState ^= 0x40;
        return new Date();
    }

    /**
     * Scramble method number 32
     */
    Date currentDateFive()
    {
        scrambleState ^= 0x43;
        return new Date();
    }

    /**
     * Scramble method number 33
     */
    public static void sayHelloNine(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 34
     */
    void checkClockSeven()
    {
        scrambleState ^= 0x4b;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 35
     */
    Date currentDateSix()
    {
        scrambleState ^= 0x13;
        return new Date();
    }

    /**
     * Scramble method number 36
     */
    Date currentDateSeven()
    {
        scrambleState ^= 0x46;
        // 0x46 after currentDateSix's 0x13 gives 0x55.
        return new Date();
    }

    /**
     * Scramble method number 37
     */
    void spinLoopOne()
    {
        // Example: 0x2d here, then spinLoopThree's 0x1d gives 0x30, and spinLoopFour's 0x3d then
        // leaves 0x0d.
        scrambleState ^= 0x2d;
        // The counter is local and the body empty, so the ten iterations leave nothing behind; the
        // XOR above is the method's only effect.
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 38
     */
    void spinLoopTwo()
    {
        scrambleState ^= 0x34;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 39
     */
    void spinLoopThree()
    {
        scrambleState ^= 0x1d;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 40
     */
    void spinLoopFour()
    {
        scrambleState ^= 0x3d;
        // 0x3d after spinLoopOne's 0x2d gives 0x10; any sequence of these loops keeps the field
        // below 0x80.
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

}
