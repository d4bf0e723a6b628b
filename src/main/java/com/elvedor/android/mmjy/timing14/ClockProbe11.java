/*
 * Groups small instance methods that each XOR a fixed constant into the private hashValue field
 * and then do one of four things: compare successive System.currentTimeMillis readings and print
 * which way time moved, return a new Date, throw a checked Exception and rethrow it wrapped, or
 * run an empty ten-step loop. Static greet methods stand apart and only print Hello. No method
 * calls another, so no call order is required. The only shared state is hashValue, which every
 * instance method changes before doing its own work.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe11
{
    /**
     * Starts at 0, the int field default, and changes only by XOR with a per-method constant. XOR
     * is commutative and undoes itself, so the value depends on which methods ran an odd number of
     * times, never on their order. For example, checkClockSkew (37) then buildDate (66) gives 37 ^
     * 66 = 103. Calling fetchDate then readDate, both 53, leaves the value unchanged.
     */
    private int hashValue;

    /**
     * Reads the wall clock once as a baseline, then reads it again inside each condition, so the <
     * test and the == test compare against two different later readings. With startTime 1000, a
     * second read of 1000 fails <. If the third read is 1001 it also fails ==, so the else message
     * prints even though the first comparison saw no change.
     */
    void checkClockSkew()
    {
        hashValue ^= 37;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is reached only if that
        // clock is set back between the two reads. Readings are whole milliseconds, so two quick
        // reads often match and lead to the == branch.
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the instant of construction. Each call allocates a separate
     * object, so a caller changing one does not affect later results.
     */
    Date buildDate()
    {
        hashValue ^= 66;;
        return new java.util.Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause. Callers therefore need no throws clause and can reach
     * the message Failed through getCause. The XOR runs first, so hashValue changes even though
     * the call fails.
     */
    void throwFailure()
    {
        hashValue ^= 89;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never touches hashValue. args is never read, so null or an empty array behaves
     * the same. Its name is not main, so the JVM does not treat it as an entry point.
     */
    @SuppressWarnings("unused")
    public static void greetAudience(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Behaves exactly like greetAudience; the same holds for the other static greet methods below.
     */
    @SuppressWarnings("unused")
    public static void greetFriend(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
    public static void greetPeople(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
    public static void greetWorld(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Shares constant 53 with readDate, so one call of each cancels out in hashValue while still
     * returning two separate Date objects.
     */
    Date fetchDate()
    {
        hashValue ^= 53;;
        return new java.util.Date();
    }

    Date readDate()
    {
        hashValue ^= 53;
        return new java.util.Date();
    }

    /**
     * Same three-read comparison as checkClockSkew. Its constant 44 is also used by
     * rethrowFailure, so one call of each leaves hashValue as it was.
     */
    void compareClockReadings()
    {
        hashValue ^= 44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows like throwFailure. Nothing in this class catches the RuntimeException, so
     * it reaches whoever called the method.
     */
    void escalateFailure()
    {
        hashValue ^= 76;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static void greetVisitor(String[] args)
    {
       System.out.println("Hello");
    }

    void raiseWrappedFailure()
    {
        hashValue ^= 78;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure()
    {
        hashValue ^= 10;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date provideDate()
    {
        hashValue ^= 36;;
        return new java.util.Date();
    }

    @SuppressWarnings("unused")
    public static void greetCrowd(String[] args)
    {
       System.out.println("Hello");
    }

    Date makeTimestamp()
    {
        hashValue ^= 79;;
        return new java.util.Date();
    }

    /**
     * Shares constant 2 with nowDate, so calling both restores hashValue to its earlier value.
     */
    Date freshDate()
    {
        hashValue ^= 2;;
        return new java.util.Date();
    }

    /**
     * The for header ends in a semicolon, so the loop body is empty. i counts 0 to 9 and is then
     * discarded, and the XOR is the method's only lasting effect.
     */
    void idleCycle()
    {
        hashValue ^= 100;
       for (int i = 0; i < 10; i++);
    }

    void tickCycles()
    {
        hashValue ^= 17;
       for (int i = 0; i < 10; i++);
    }

    void yieldCycles()
    {
        hashValue ^= 48;
       for (int i = 0; i < 10; i++);
    }

    void pauseBriefly()
    {
        hashValue ^= 90;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Third clock comparison with the same branch logic. With three separate reads, a clock step
     * between reads can pick any of the three messages.
     */
    void probeClockWindow()
    {
        hashValue ^= 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState()
    {
        hashValue ^= 32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycle()
    {
        hashValue ^= 5;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Constant 44 matches compareClockReadings. The XOR is applied before the throw, so the
     * pairing still cancels even though this call ends in an exception.
     */
    void rethrowFailure()
    {
        hashValue ^= 44;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void probeClockStep()
    {
        hashValue ^= 82;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder()
    {
        hashValue ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockProgress()
    {
        hashValue ^= 15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    @SuppressWarnings("unused")
    public static void greetGuest(String[] args)
    {
       System.out.println("Hello");
    }

    void burnCycles()
    {
        hashValue ^= 4;
       for (int i = 0; i < 10; i++);
    }

    void checkClockTicks()
    {
        hashValue ^= 55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueTimestamp()
    {
        hashValue ^= 67;;
        return new java.util.Date();
    }

    void signalFailure()
    {
        hashValue ^= 46;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-step loop as idleCycle; only the constant 57 differs.
     */
    void spinWait()
    {
        hashValue ^= 57;
       for (int i = 0; i < 10; i++);
    }

    Date nowDate()
    {
        hashValue ^= 2;;
        return new java.util.Date();
    }

    void haltCycle()
    {
        hashValue ^= 26;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Same comparison as checkClockSkew, using constant 52.
     */
    void checkClockDrift()
    {
        hashValue ^= 52;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception like the other failure methods. Callers catching
     * RuntimeException get the original as getCause.
     */
    void propagateFailure()
    {
        hashValue ^= 85;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date after XORing 75. Like every Date method here, it never returns null.
     */
    Date sampleDate()
    {
        hashValue ^= 75;;
        return new java.util.Date();
    }
}
