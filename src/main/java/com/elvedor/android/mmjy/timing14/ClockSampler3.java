/*
 * Holds instance methods that each XOR a per-method constant into the private mixValue field and
 * then do one of four things: compare System.currentTimeMillis readings and print the direction,
 * return a new Date, throw a checked Exception wrapped in a RuntimeException, or run an empty
 * ten-step loop. Static greet methods only print Hello and never touch mixValue. No method depends
 * on another having run, so any call order works. mixValue is the only state the instance methods
 * share.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockSampler3
{
    /**
     * Defaults to 0 and changes only through XOR, so the result does not depend on call order.
     * Starting at 0, idleCycle (59) then pauseBriefly (14) gives 59 ^ 14 = 53. Methods sharing a
     * constant undo each other: inspectClockJitter and sampleClockDelta (10), bubbleFault and
     * verifyClockRate (28), yieldCycles and currentStamp (57), obtainDate and rethrowFault (21).
     */
    private int mixValue;

    /**
     * The loop header ends in a semicolon, so nothing runs per iteration. The XOR is the only
     * effect that outlives the call.
     */
    void idleCycle()
    {
        mixValue ^= 59;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Takes one baseline reading, then a fresh reading in each test, so the < and == checks look
     * at different instants. With startTime 500, second read 500 and third read 501, the < test
     * fails, the == test fails too, and the forward-moving message prints.
     */
    void inspectClockJitter()
    {
        mixValue ^= 10;
        long startTime = System.currentTimeMillis();
        // The system wall clock can be set back, which is the only way this first branch runs.
        // Millisecond resolution makes equal readings, and so the middle branch, frequent.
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

    void compareClockSlices()
    {
        mixValue ^= 80;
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

    void pauseBriefly()
    {
        mixValue ^= 14;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Allocates and returns a new Date set to the current instant. Callers each get their own
     * object.
     */
    Date captureDate()
    {
        mixValue ^= 85;;
        return new java.util.Date();
    }

    /**
     * Same comparison as inspectClockJitter with the same constant 10, so calling both leaves
     * mixValue unchanged whatever they print.
     */
    void sampleClockDelta()
    {
        mixValue ^= 10;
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
     * Always ends by throwing. The checked Exception is caught immediately and rethrown as a
     * RuntimeException carrying it as the cause. mixValue has already been XORed with 67 when the
     * exception leaves.
     */
    void escalateFault()
    {
        mixValue ^= 67;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void sampleClockRate()
    {
        mixValue ^= 66;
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

    void bubbleFault()
    {
        mixValue ^= 28;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset()
    {
        mixValue ^= 72;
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
     * Static and independent of mixValue. args is ignored, so null is accepted. The name is not
     * main, so the JVM will not start a program here.
     */
    @SuppressWarnings("unused")
    public static void greetTown(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Constant 28 matches bubbleFault, so one call of each cancels in mixValue even though
     * bubbleFault exits by exception.
     */
    void verifyClockRate()
    {
        mixValue ^= 28;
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

    void yieldCycles()
    {
        mixValue ^= 57;
       for (int i = 0; i < 10; i++);
    }

    void tickCycles()
    {
        mixValue ^= 7;
       for (int i = 0; i < 10; i++);
    }

    void burnCycles()
    {
        mixValue ^= 39;
       for (int i = 0; i < 10; i++);
    }

    void restCycles()
    {
        mixValue ^= 63;
       for (int i = 0; i < 10; i++);
    }

    @SuppressWarnings("unused")
    public static void greetVillage(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as escalateFault. getMessage on the thrown RuntimeException returns
     * the cause's toString, not just Failed.
     */
    void throwFault()
    {
        mixValue ^= 56;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void wrapError()
    {
        mixValue ^= 19;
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
     * Shares constant 57 with yieldCycles, so the pair restores mixValue while this call still
     * returns a new Date.
     */
    Date currentStamp()
    {
        mixValue ^= 57;;
        return new java.util.Date();
    }

    void raiseFault()
    {
        mixValue ^= 53;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseError()
    {
        mixValue ^= 89;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void signalFault()
    {
        mixValue ^= 68;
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
    public static void greetMember(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Ten empty iterations after XORing 58, with no other side effect.
     */
    void spinWait()
    {
        mixValue ^= 58;
       for (int i = 0; i < 10; i++);
    }

    @SuppressWarnings("unused")
    public static void greetPartner(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
    public static void greetReader(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
    public static void greetCity(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Same three-read comparison as the other clock methods in this class, using constant 38.
     */
    void assessClockSkew()
    {
        mixValue ^= 38;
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

    void coolDown()
    {
        mixValue ^= 41;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Constant 21 matches rethrowFault, so calling both leaves mixValue as before.
     */
    Date obtainDate()
    {
        mixValue ^= 21;;
        return new java.util.Date();
    }

    void propagateFault()
    {
        mixValue ^= 77;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void rethrowFault()
    {
        mixValue ^= 21;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void waitBriefly()
    {
        mixValue ^= 43;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Prints exactly one of the three messages per call, chosen by up to three separate clock
     * reads.
     */
    void checkClockSpan()
    {
        mixValue ^= 94;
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
     * Returns a fresh Date after XORing 64.
     */
    Date generateDate()
    {
        mixValue ^= 64;;
        return new java.util.Date();
    }

    @SuppressWarnings("unused")
    public static void greetListener(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
    public static void greetRecipient(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
    public static void greetSender(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Wraps and rethrows like the other fault methods in this class. Nothing here catches the
     * RuntimeException, so it propagates to the caller.
     */
    void bubbleError()
    {
        mixValue ^= 9;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
