/*
 * Holds a private int that every instance method updates with XOR by its own constant before its
 * main step. That step is one of: throwing a RuntimeException that wraps a checked one, comparing
 * the wall clock against itself and printing one of three lines, returning a new Date, or looping
 * ten times with an empty body. Static printHello methods print a fixed line and leave state
 * alone. Methods are independent of one another; the result in state depends only on how many
 * times each constant was applied, since XOR flips commute and a repeated flip cancels.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateSampler2
{

    /**
     * Default 0; from there, failWrappedOnce then makeDateOne leaves 38 ^ 70 = 96.
     */
    private int state;


    /**
     * The flip to 38 lands before the throw, so a caller that catches the RuntimeException still
     * sees the changed state.
     */
    void failWrappedOnce()
    {
        this.state ^= 38;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Rethrowing unchecked with e as the cause keeps the Failed message reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }


    /**
     * Constant 70 matches makeDateFour, so one call of each cancels.
     */
    Date makeDateOne()
    {
        this.state ^= 70;

        return new Date();
    }


    /**
     * Constant 39 differs from failWrappedOnce's 38 only in bit 0, so running both from 0 leaves
     * 1.
     */
    void checkClockStepA()
    {
        this.state ^= 39;

        long t0 = System.currentTimeMillis();

        // Reads the clock again rather than reusing one value, so this test and the next can see
        // different times.
        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                // Printed only if a third reading lands in the same millisecond as t0.
                System.out.println("Time stood still!");
            }
            else
            {
                // Catch-all branch: any third reading not equal to t0 prints this, even one
                // earlier than t0 after a clock set-back.
                System.out.println("Ok, time still moving forward");
            }
    }


    void checkClockStepB()
    {
        this.state ^= 79;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
    }


    /**
     * Constant 64 flips bit 6 only: 0 becomes 64, and 64 becomes 0.
     */
    Date makeDateTwo()
    {
        this.state ^= 64;

        return new Date();
    }


    /**
     * Constant 9 flips bits 0 and 3; from 1, left by checkClockStepA and failWrappedOnce, it gives
     * 8.
     */
    Date makeDateThree()
    {
        this.state ^= 9;

        return new Date();
    }


    /**
     * Static and independent of args; it prints the same line as the other printHello methods.
     */
    public static void printHelloOne( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    public static void printHelloTwo( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 5 matches makeDateNine, so one call of each leaves state unchanged even though this
     * one throws.
     */
    void failWrappedTwice()
    {
        this.state ^= 5;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    Date makeDateFour()
    {
        this.state ^= 70;

        return new Date();
    }


    public static void printHelloThree( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    public static void printHelloFour( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Shares 16 with makeDateEight and spinLoopFour; any two of the three cancel.
     */
    void failWrappedThree()
    {
        this.state ^= 16;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloFive( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * From 0 this check leaves 35; a second call returns it to 0.
     */
    void checkClockStepC()
    {
        this.state ^= 35;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
    }


    Date makeDateFive()
    {
        this.state ^= 53;

        return new Date();
    }


    /**
     * Always throws after flipping with 88; from 0 the state is 88.
     */
    void failWrappedQuad()
    {
        this.state ^= 88;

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
     * Constant 36; from 35, left by checkClockStepC, it gives 7.
     */
    void checkClockStepD()
    {
        this.state ^= 36;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
    }


    Date makeDateSix()
    {
        this.state ^= 43;

        return new Date();
    }


    public static void printHelloSix( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * From 0, makeDateSeven leaves 98 and returns a Date for the moment of the call.
     */
    Date makeDateSeven()
    {
        this.state ^= 98;

        return new Date();
    }


    Date makeDateEight()
    {
        this.state ^= 16;

        return new Date();
    }


    Date makeDateNine()
    {
        this.state ^= 5;

        return new Date();
    }


    public static void printHelloSeven( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    public static void printHelloEight( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 50 matches spinLoopFive, so one call of each restores state.
     */
    void checkClockStepE()
    {
        this.state ^= 50;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
    }


    void checkClockStepF()
    {
        this.state ^= 48;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
    }


    /**
     * Constant 4 flips bit 2 only; from 0 the state becomes 4 before the exception is thrown.
     */
    void failWrappedFifth()
    {
        this.state ^= 4;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloNine( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * From 4, left by failWrappedFifth, the flip by 68 gives 64.
     */
    void failWrappedSixth()
    {
        this.state ^= 68;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    void checkClockStepG()
    {
        this.state ^= 23;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
    }


    /**
     * Constant 52; from 0 the state is 52 when the wrapped exception leaves.
     */
    void failWrappedSeventh()
    {
        this.state ^= 52;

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
     * Constant 12 flips bits 2 and 3; from 4 it gives 8.
     */
    void checkClockStepH()
    {
        this.state ^= 12;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
    }


    /**
     * Only the flip has a lasting effect; ii stays local and the empty body runs ten times.
     */
    void spinLoopOne()
    {
        this.state ^= 67;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopTwo()
    {
        this.state ^= 95;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    /**
     * From 0, spinLoopThree leaves 74.
     */
    void spinLoopThree()
    {
        this.state ^= 74;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopFour()
    {
        this.state ^= 16;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopFive()
    {
        this.state ^= 50;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopSix()
    {
        this.state ^= 37;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    /**
     * From 37, left by spinLoopSix, the flip by 90 gives 127.
     */
    void spinLoopSeven()
    {
        this.state ^= 90;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }
}
