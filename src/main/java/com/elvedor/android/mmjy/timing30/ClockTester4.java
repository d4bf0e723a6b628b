/*
 * Every instance method starts by XORing a fixed constant into the shared int mixState, so its
 * value tracks which methods have run and how many times each has run. The rest of each instance
 * method does one of four things: throw a RuntimeException built around a checked Exception,
 * return a new Date for now, compare successive System.currentTimeMillis readings and print the
 * result, or run a bodiless ten-pass loop. Several constants repeat across methods, so some pairs
 * of calls undo each other exactly. The static printGreeting methods print Hello and touch no
 * shared state. The methods have no required order, and none calls another.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/**
 * There is no declared constructor, so a new instance starts with mixState at 0.
 */
public class ClockTester4
{
    /**
     * XOR is its own inverse, so the field depends on how many times each constant has been
     * applied, taken mod 2, not on the order. For example, compareClockAlpha (4) then
     * throwFailureAlpha (75) from 0 gives 4 ^ 75 = 79.
     */
    private int mixState;

    void throwFailureAlpha()
    {
        // Applied before the throw, this XOR survives even though the method ends with an
        // exception.
        mixState ^= 75;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The RuntimeException takes the caught Exception as its cause, so its message reads
            // "java.lang.Exception: Failed" and getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance, this prints Hello and ignores args entirely, so null
     * is accepted.
     */
    public static void printGreetingAlpha(String[] args)
    {
        System.out.println("Hello");
    }

    void compareClockAlpha()
    {
        // The constant 4 here also appears in compareClockGamma, so calling both from 0 ends at 4
        // ^ 4 = 0.
        mixState ^= 4;
        // This is the baseline. Each later test reads the clock again, so a reading that first
        // passes the less-than test can still differ from the one used in the equality test.
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gathers the current time and date from the computer clock.
     */
    Date sampleDateAlpha()
    {
        // Each call returns a new Date at the current millisecond, and the caller may change it
        // without affecting later calls.
        mixState ^= 78;
        return new java.util.Date();
    }

    public static void printGreetingBeta(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureBeta()
    {
        mixState ^= 97;
        try
        {
            // The Exception never leaves this method as a checked exception, because the catch
            // below always converts it.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void compareClockBeta()
    {
        mixState ^= 26;
        // The flow matches compareClockAlpha, and exactly one of the three messages prints each
        // call.
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureGamma()
    {
        mixState ^= 49;
        try
        {
            // The throw, the catch and the rethrow all stay inside this method, so the caller sees
            // one RuntimeException and no checked exception to declare.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingGamma(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureDelta()
    {
        mixState ^= 59;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void compareClockGamma()
    {
        mixState ^= 4;
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEpsilon()
    {
        // throwFailureEpsilon shares 3 with compareClockTheta, so one call of each cancels out.
        // Since 3 sets bits 0 and 1, a field holding 1 becomes 2.
        mixState ^= 3;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateBeta()
    {
        mixState ^= 96;
        // From 0 this leaves 96. A second sampleDateBeta restores 0, and each call still returns
        // its own new Date.
        return new java.util.Date();
    }

    void throwFailureZeta()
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

    public static void printGreetingDelta(String[] args)
    {
        System.out.println("Hello");
    }

    void compareClockDelta()
    {
        // compareClockDelta shares 48 with throwFailureNu, so one call of each leaves the field
        // unchanged.
        mixState ^= 48;
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEpsilon(String[] args)
    {
        // Like every printGreeting method, this writes Hello on its own line and has no access to
        // mixState.
        System.out.println("Hello");
    }

    void throwFailureEta()
    {
        // The XOR with 31 flips the five lowest bits, so 0 becomes 31 and 32 becomes 63.
        mixState ^= 31;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTheta()
    {
        mixState ^= 17;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingZeta(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureIota()
    {
        mixState ^= 66;
        // Every path through this try ends in an exception, so the method never returns to its
        // caller normally.
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureKappa()
    {
        mixState ^= 19;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureLambda()
    {
        // The constant 100 is the largest used here. From 0 the field reads 100, and a second call
        // brings it back.
        mixState ^= 100;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEta(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureMu()
    {
        // throwFailureMu shares 82 with compareClockEpsilon, so one call of each cancels out.
        mixState ^= 82;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void compareClockEpsilon()
    {
        mixState ^= 82;
        // This is the baseline reading for compareClockEpsilon. With time 2000 and later readings
        // of 2000 and 2000, the equality test matches and the still message prints.
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past. 
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockZeta()
    {
        mixState ^= 53;
        // The next two readings decide the branch: a lower second reading selects the travelling
        // message, a third reading equal to this one selects the still message, and anything else
        // falls to the forward message.
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEta()
    {
        mixState ^= 68;
        // compareClockEta leaves 68 from a zero start, and its printed line goes to System.out
        // like those of the other compareClock methods.
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTheta()
    {
        mixState ^= 3;
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureNu()
    {
        // throwFailureNu uses 48, the same as compareClockDelta, so the pair cancels whatever
        // order they run in.
        mixState ^= 48;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void compareClockIota()
    {
        mixState ^= 60;
        // The three readings are taken in order on one thread. A clock set back between this
        // reading and the next makes the second one smaller, which selects the travelling message.
        long time = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(System.currentTimeMillis() < time)
        {
            // If the user has set their clock back into the past. 
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time)
        {
            // This checks if the value hasn't changed at all.
            System.out.println("Time stood still!");
        }
        else
        {
            // It's all cool.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTheta(String[] args)
    {
        // args is never touched, so this prints the same line for any argument.
        System.out.println("Hello");
    }

    void spinLoopAlpha()
    {
        mixState ^= 7;
        // The loop has no body, so the XOR with 7 is the only lasting effect. That constant flips
        // bits 0 to 2, taking 0 to 7.
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopBeta()
    {
        mixState ^= 16;
        // The constant 16 is the single bit 4, so 0 becomes 16 and 16 becomes 0.
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopGamma()
    {
        mixState ^= 12;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopDelta()
    {
        // spinLoopDelta shares 22 with spinLoopZeta, so calling both leaves mixState as it was.
        mixState ^= 22;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopEpsilon()
    {
        mixState ^= 64;
        // The constant 64 is bit 6 alone, and the ten empty passes change nothing else.
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopZeta()
    {
        mixState ^= 22;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopEta()
    {
        mixState ^= 56;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopTheta()
    {
        mixState ^= 34;
        // The XOR with 34 flips bits 1 and 5, so 0 becomes 34, and a second call undoes it.
        for(int i = 0; i < 10; i++)
        {

        }
    }
}
