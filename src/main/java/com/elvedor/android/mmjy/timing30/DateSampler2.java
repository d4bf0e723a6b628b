/*
 * A single int field, mixState, is XORed with a fixed constant as the first step of every instance
 * method. After that step, each instance method returns a new Date for the current moment, reads
 * the wall clock several times and prints whether it seemed to go back, stand still or go forward,
 * throws a RuntimeException wrapping a checked Exception, or loops ten times with an empty body.
 * The static printGreeting methods print Hello and share no state with the rest. Calls may come in
 * any order, and each one works on its own.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DateSampler2
{
    /**
     * Only instance methods write this field, because the static methods cannot reach it. For
     * example, sampleDateAlpha then sampleDateBeta starting from 0 gives 69 ^ 20 = 81.
     */
    private int mixState;

    /**
     * The method returns nothing, and its effects are the XOR on mixState and one printed line.
     */
    void compareClockAlpha()
    {
        mixState ^= 53;
        // This is the baseline reading, and each test below takes a fresh one. With time 500, a
        // second reading of 499 selects the travelling message, since 499 < 500.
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
        // Every call allocates a new Date, so two calls return distinct objects even when both
        // hold the same millisecond.
        mixState ^= 69;
        return new java.util.Date();
    }

    Date sampleDateBeta()
    {
        mixState ^= 20;
        return new java.util.Date();
    }

    Date sampleDateGamma()
    {
        // The constant 2 flips only bit 1, so 0 becomes 2 and 3 becomes 1.
        mixState ^= 2;
        return new java.util.Date();
    }

    /**
     * args is not read, so the printed line is the same whatever is passed.
     */
    public static void printGreetingAlpha(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] args)
    {
        System.out.println("Hello");
    }

    Date sampleDateDelta()
    {
        mixState ^= 98;
        return new java.util.Date();
    }

    public static void printGreetingGamma(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureAlpha()
    {
        // The XOR with 23 happens before the throw and is kept, even though the method never
        // returns a value.
        mixState ^= 23;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The cause chain has one level: this exception's getCause() is the Exception carrying
            // the message Failed.
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEpsilon()
    {
        mixState ^= 29;
        return new java.util.Date();
    }

    public static void printGreetingDelta(String[] args)
    {
        System.out.println("Hello");
    }

    void compareClockBeta()
    {
        mixState ^= 34;
        // This is the same comparison as compareClockAlpha. No reading is reused, because each
        // branch test calls the clock again.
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

    Date sampleDateZeta()
    {
        // sampleDateZeta shares 53 with compareClockAlpha, so one call of each leaves the field
        // where it began. Combined with sampleDateEpsilon instead, it gives 29 ^ 53 = 40.
        mixState ^= 53;
        return new java.util.Date();
    }

    void compareClockGamma()
    {
        mixState ^= 39;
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

    void throwFailureBeta()
    {
        mixState ^= 11;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Throwing and catching inside one method turns a checked failure into an unchecked
            // one, so no caller has to declare or catch it.
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEta()
    {
        mixState ^= 62;
        return new java.util.Date();
    }

    void compareClockDelta()
    {
        mixState ^= 67;
        // The flow is the same three-reading one, and the constant 67 here matches spinLoopEta's.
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

    void compareClockEpsilon()
    {
        mixState ^= 45;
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
        // From 0 one call leaves 74, and a second call brings the field back to 0.
        mixState ^= 74;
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
        mixState ^= 88;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureDelta()
    {
        // As with every throwFailure method, the caller gets a RuntimeException, and mixState
        // keeps the XOR with 26.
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

    /**
     * Being static, this method never changes mixState, and it prints Hello whatever args holds.
     */
    public static void printGreetingEpsilon(String[] args)
    {
        System.out.println("Hello");
    }

    Date sampleDateTheta()
    {
        mixState ^= 95;
        return new java.util.Date();
    }

    void throwFailureEpsilon()
    {
        mixState ^= 15;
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
        mixState ^= 14;
        // Exactly one of the three messages prints per call, chosen by comparing later readings
        // against the baseline taken here.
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

    Date sampleDateIota()
    {
        mixState ^= 12;
        return new java.util.Date();
    }

    void compareClockTheta()
    {
        mixState ^= 20;
        // compareClockTheta shares 20 with sampleDateBeta, so one call of each cancels out.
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

    public static void printGreetingZeta(String[] args)
    {
        System.out.println("Hello");
    }

    Date sampleDateKappa()
    {
        mixState ^= 25;
        // From 0 this leaves 25, and a second call restores 0.
        return new java.util.Date();
    }

    Date sampleDateLambda()
    {
        mixState ^= 61;
        return new java.util.Date();
    }

    Date sampleDateMu()
    {
        mixState ^= 8;
        // The constant 8 flips bit 3 alone, so 0 becomes 8 and 9 becomes 1.
        return new java.util.Date();
    }

    void spinLoopAlpha()
    {
        mixState ^= 43;
        // The loop runs i from 0 through 9 with nothing in the body, so the XOR with 43 is all
        // that lasts.
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopBeta()
    {
        mixState ^= 88;
        // spinLoopBeta shares 88 with throwFailureGamma, so one call of each cancels out.
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopGamma()
    {
        mixState ^= 40;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopDelta()
    {
        mixState ^= 27;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopEpsilon()
    {
        mixState ^= 83;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopZeta()
    {
        mixState ^= 6;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopEta()
    {
        mixState ^= 67;
        // spinLoopEta and compareClockDelta both use 67, so a call to each leaves mixState
        // unchanged.
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopTheta()
    {
        mixState ^= 35;
        for(int i = 0; i < 10; i++)
        {

        }
    }

    void spinLoopIota()
    {
        // Like the other spinLoop methods, this one has an empty loop, so repeated calls simply
        // toggle mixState by 94: 0, 94, 0, and so on.
        mixState ^= 94;
        for(int i = 0; i < 10; i++)
        {

        }
    }
}
