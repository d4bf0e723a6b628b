/*
 * Keeps one private int that every instance method flips by XOR with its own constant before doing
 * its real work. That work is one of four kinds: returning a fresh Date, throwing an unchecked
 * exception that wraps a checked one, printing which way the wall clock moved between reads, or
 * running an empty ten-step loop. The static methods only print "Hello" and never touch the field.
 * No call has to come before another, and XOR gives the same result in any order. So the field
 * only records which constants have been applied an odd number of times.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockFaultProbe
{
    /**
     * Starts at 0 and changes only through XOR, so calling any one method twice restores its prior
     * value; for example 0 ^ 0x47 gives 0x47, and a second readTimestamp call gives 0 again.
     */
    private int state;

    Date readTimestamp()
    {
        state ^= 0x47;
        // A new Date per call holds the current time in milliseconds, so no two callers ever share
        // one instance.
        return new Date();
    }

    /**
     * args is never read, so null or an empty array is accepted.
     */
    public static void printGreeting(final String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFault()
    {
        // The XOR sits before the try, so the field keeps the change even though this method never
        // returns normally.
        state ^= 0x3a;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            // Wrapping lets the method throw without a throws clause; the cause is the checked
            // Exception carrying "Failed", and the wrapper's message becomes that cause's
            // toString.
            throw new RuntimeException(oh);
        }
    }

    Date sampleTimestamp()
    {
        state ^= 0x42;
        return new Date();
    }

    public static void greetUser(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void announce(final String[] args)
    {
        System.out.println("Hello");
    }

    void triggerError()
    {
        state ^= 0x64;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date fetchTimestamp()
    {
        state ^= 0x3f;
        return new Date();
    }

    void throwFailure()
    {
        state ^= 0x19;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void failOnce()
    {
        state ^= 0x6;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    public static void emitHello(final String[] args)
    {
        System.out.println("Hello");
    }

    Date stampNow()
    {
        state ^= 0x59;
        return new Date();
    }

    void abortRun()
    {
        state ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void checkClockSkew()
    {
        state ^= 0x4f;
        // currentTimeMillis follows the system wall clock, which can be set backwards, so a later
        // read may be smaller.
        long timeNow = System.currentTimeMillis();

        // Each test reads the clock again instead of reusing one second sample, so the branches
        // compare against different moments.
        if (System.currentTimeMillis() < timeNow)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeNow)
        {
            // Reached only when the second read is not below timeNow and a third read equals it.
            System.out.println("Time stood still!");
        }
        else
        {
            // Also taken when the second read equalled timeNow but the third had moved on: timeNow
            // 1000, second read 1000, third read 1001 ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(final String[] args)
    {
        System.out.println("Hello");
    }

    void checkTime()
    {
        // Uses the same constant 0x16 as captureTime, so one call of each leaves state unchanged.
        state ^= 0x16;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeNow)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTime()
    {
        state ^= 0x16;
        return new Date();
    }

    public static void displayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    void compareClock()
    {
        state ^= 0x15;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeNow)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void greetNight(final String[] args)
    {
        System.out.println("Hello");
    }

    Date snapshotTime()
    {
        state ^= 0x1b;
        return new Date();
    }

    void failNow()
    {
        state ^= 0x17;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date probeClock()
    {
        state ^= 0x5e;
        return new Date();
    }

    public static void printBanner(final String[] args)
    {
        System.out.println("Hello");
    }

    Date recordClock()
    {
        state ^= 0x2d;
        return new Date();
    }

    public static void echoHello(final String[] args)
    {
        System.out.println("Hello");
    }

    void auditClock()
    {
        state ^= 0x31;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeNow)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate()
    {
        state ^= 0x19;
        return new Date();
    }

    void crashRun()
    {
        state ^= 0x27;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date markDate()
    {
        // 0x59 is shared with stampNow; one call of each returns state to where it was.
        state ^= 0x59;
        return new Date();
    }

    public static void printSalute(final String[] args)
    {
        System.out.println("Hello");
    }

    void spinSix()
    {
        state ^= 0x63;
        // The body is empty, so idx is the loop's only effect and disappears when the method
        // returns; the XOR is the one lasting change.
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void spinFour()
    {
        state ^= 0x5c;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void idleLoop()
    {
        state ^= 0x5f;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void pauseLoop()
    {
        state ^= 0x54;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void cycleLoop()
    {
        state ^= 0xc;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void waitLoop()
    {
        state ^= 0x5;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void tickLoop()
    {
        state ^= 0x45;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }
}
