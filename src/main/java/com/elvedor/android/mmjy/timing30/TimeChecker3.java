/*
 * Each instance method first XORs its own fixed constant into the shared int mixState, so the
 * field's value reflects which methods have run and how many times. After that step, an instance
 * method does one of four things. It throws a RuntimeException that wraps a checked Exception,
 * returns a new Date for the current moment, reads System.currentTimeMillis several times and
 * prints which way the clock seemed to move, or runs an empty loop of ten passes. The static
 * printGreeting methods print one line and cannot reach mixState. No call depends on another
 * having run first, so any order works.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves mixState at the int default of 0.
 */
public class TimeChecker3
{
    /**
     * XOR with the same constant twice gives back the starting value, so two calls to
     * throwFailureAlpha take the field from 0 to 20 and back to 0. Mixing methods lands elsewhere:
     * throwFailureAlpha then throwFailureBeta from 0 gives 20 ^ 45 = 57.
     */
    private int mixState;

    void throwFailureAlpha()
    {
        // The XOR runs before the throw, so the change to mixState stays even though this method
        // never returns normally.
        mixState ^= 20;
        try
        {
            // This checked Exception is thrown only to be caught a few lines down, and its message
            // "Failed" travels on as the cause.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping it in a RuntimeException means the method needs no throws clause. Callers
            // receive an unchecked exception whose getCause() is the Exception above and whose own
            // message is the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailureBeta()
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

    void throwFailureGamma()
    {
        mixState ^= 24;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gathers the current time and date from the computer clock.
     */
    Date sampleDateAlpha()
    {
        // Each call allocates a new Date holding the clock's milliseconds at that instant, so
        // every caller gets its own mutable object that no other call shares.
        mixState ^= 1;
        return new java.util.Date();
    }

    void throwFailureDelta()
    {
        mixState ^= 23;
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
        mixState ^= 52;
        // The flow matches sampleDateAlpha except for the constant, so from 0 the field reads 52
        // afterwards.
        return new java.util.Date();
    }

    void compareClockAlpha()
    {
        mixState ^= 59;
        // Both branch tests below use the same second reading, so the equality test compares
        // against the value already tested. For example, with time 1000, a second reading of
        // 1000 skips the first branch and prints the still message.
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(now < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == time)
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
     * The two readings and the messages match compareClockAlpha, and only the XOR constant, 64,
     * differs.
     */
    void compareClockBeta()
    {
        mixState ^= 64;
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(now < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == time)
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
        // throwFailureEpsilon uses 60, the same constant as sampleDateEpsilon, so one call of each
        // starting from 0 leaves the field at 60 ^ 60 = 0.
        mixState ^= 60;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateGamma()
    {
        mixState ^= 49;
        return new java.util.Date();
    }

    Date sampleDateDelta()
    {
        // sampleDateDelta shares 94 with throwFailureEta, so one call of each cancels out whatever
        // order they run in.
        mixState ^= 94;
        return new java.util.Date();
    }

    void compareClockGamma()
    {
        mixState ^= 44;
        // The branches are exclusive, so exactly one of the three messages prints on each call.
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(now < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == time)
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

    void compareClockDelta()
    {
        mixState ^= 7;
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(now < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == time)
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

    void compareClockEpsilon()
    {
        mixState ^= 36;
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(now < time)
        {
            // If the user has set their clock back into the past. 
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == time)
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

    void throwFailureZeta()
    {
        mixState ^= 98;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Like every throwFailure method, this one always exits by throwing, so statements
            // after a call to it in the caller are skipped unless the caller catches the
            // exception.
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEta()
    {
        // From 0 this leaves 83. A later sampleDateZeta call (48) would then make the field 83 ^
        // 48 = 99.
        mixState ^= 83;
        return new java.util.Date();
    }

    Date sampleDateZeta()
    {
        mixState ^= 48;
        return new java.util.Date();
    }

    void compareClockZeta()
    {
        mixState ^= 93;
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(now < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == time)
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
     * Because the method is static it has no instance and cannot touch mixState. args is never
     * read, so any array, or null, gives the same output.
     */
    public static void printGreetingAlpha(String[] args)
    {
        // println writes Hello followed by the platform line separator to System.out.
        System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureEta()
    {
        mixState ^= 94;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEpsilon()
    {
        mixState ^= 60;
        return new java.util.Date();
    }

    public static void printGreetingGamma(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureTheta()
    {
        // throwFailureTheta uses 64, the same as compareClockBeta, so one call of each cancels
        // out.
        mixState ^= 64;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTheta()
    {
        mixState ^= 51;
        return new java.util.Date();
    }

    void throwFailureIota()
    {
        mixState ^= 95;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateIota()
    {
        mixState ^= 70;
        return new java.util.Date();
    }

    public static void printGreetingDelta(String[] args)
    {
        System.out.println("Hello");
    }

    Date sampleDateKappa()
    {
        // sampleDateKappa shares 74 with throwFailureMu and spinLoopZeta. Any two of these three
        // cancel, and all three together leave a net 74.
        mixState ^= 74;
        return new java.util.Date();
    }

    void throwFailureKappa()
    {
        mixState ^= 26;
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

    void throwFailureMu()
    {
        mixState ^= 74;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void compareClockEta()
    {
        // compareClockEta follows the same two-reading flow, and its message goes to System.out,
        // where it appears in order with any other output written there.
        mixState ^= 72;
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // The problem with Java's System.currentTimeMillis() is if user adjust their time between the snippet of code when stating "time" and the next line. Java thinks the
        // universe has time travelled
        if(now < time)
        {
            // If the user has set their clock back into the past.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == time)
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
     * The loop body is empty, so the XOR with 67 is the method's only lasting effect.
     */
    void spinLoopAlpha()
    {
        mixState ^= 67;
        // i is local to the loop, and the count of ten passes is fixed and does not depend on
        // mixState.
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopBeta()
    {
        mixState ^= 53;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopGamma()
    {
        mixState ^= 61;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopDelta()
    {
        mixState ^= 84;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopEpsilon()
    {
        mixState ^= 59;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopZeta()
    {
        mixState ^= 74;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopEta()
    {
        // The constant 8 is a single bit, so this flips bit 3 and leaves every other bit
        // unchanged: 0 becomes 8, and 8 becomes 0 again.
        mixState ^= 8;
        for(int i = 0; i < 10; i++)
        {

        }
    }
}
