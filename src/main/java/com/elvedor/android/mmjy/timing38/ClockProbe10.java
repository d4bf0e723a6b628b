/*
 * Groups small instance methods that each first flip bits of a private int with XOR and then do
 * one fixed action. That action is one of: throwing a wrapped exception, comparing successive
 * System.currentTimeMillis readings and printing the outcome, returning a new Date, or running an
 * empty ten-pass loop. The static printHello methods sit outside that pattern: they touch no
 * instance state and only print a line. No method calls another, so there is no required call
 * order. Because XOR is commutative and self-inverse, the value of state after any sequence of
 * calls depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe10
{

    /**
     * Starts at 0 by the Java default and changes only through XOR with each method's constant;
     * from 0, calling failWrappedOnce gives 75, and calling it again gives 0.
     */
    private int state;


    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause but must expect a RuntimeException whose cause carries the
     * message Failed.
     */
    void failWrappedOnce()
    {
        // The XOR runs before the throw, so the flip to state stays in effect even though the call
        // fails.
        this.state ^= 75;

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
     * Same shape as failWrappedOnce with a different constant; from 0, running both leaves state
     * at 75 ^ 14 = 69, in either order.
     */
    void failWrappedTwice()
    {
        this.state ^= 14;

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
     * Takes t0 from the wall clock and compares it against fresh readings; because
     * currentTimeMillis follows the system clock, a later reading can be lower if the clock is set
     * back.
     */
    void checkClockStepA()
    {
        this.state ^= 89;

        long t0 = System.currentTimeMillis();

        // Each comparison makes its own call, so this test and the equality test below see two
        // different readings.
        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                // Reached when the second reading was not below t0 and a third reading equals t0,
                // which happens when both fall in the same millisecond.
                System.out.println("Time stood still!");
            }
            else
            {
                // Taken for any third reading other than t0; with t0 = 1000, readings of 1000 and
                // then 999 still end here.
                System.out.println("Ok, time still moving forward");
            }
    }


    void checkClockStepB()
    {
        this.state ^= 67;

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
     * Static, so it cannot touch state; args is ignored and the same line prints on every call.
     */
    public static void printHelloOne( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Flips state and returns a new Date set to the current time; from 0, makeDateOne then
     * makeDateTwo leaves 59 ^ 21 = 46.
     */
    Date makeDateOne()
    {
        this.state ^= 59;

        return new Date();
    }


    Date makeDateTwo()
    {
        this.state ^= 21;

        return new Date();
    }


    /**
     * Same three-way check as checkClockStepA; its constant 32 flips a single bit, so state goes
     * from 0 to 32 and back to 0 on a second call.
     */
    void checkClockStepC()
    {
        this.state ^= 32;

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
     * The constant 5 flips bits 0 and 2: from 0 the state becomes 5, and from 7 it becomes 2.
     */
    void checkClockStepD()
    {
        this.state ^= 5;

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
     * With constant 20, a state of 5 left by checkClockStepD becomes 17.
     */
    void checkClockStepE()
    {
        this.state ^= 20;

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


    void failWrappedThrice()
    {
        this.state ^= 79;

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
     * Prints the same line as printHelloOne; like every printHello method it runs without an
     * instance.
     */
    public static void printHelloTwo( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * From 0, failWrappedFour leaves 31 even though the call throws; catching the exception and
     * calling again restores 0.
     */
    void failWrappedFour()
    {
        this.state ^= 31;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloThree( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Uses 14, the same constant as failWrappedTwice, so one call to each cancels out and leaves
     * state as it was.
     */
    Date makeDateThree()
    {
        this.state ^= 14;

        return new Date();
    }


    public static void printHelloFour( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Uses 89, the same constant as checkClockStepA, so the two cancel when each runs once.
     */
    void checkClockStepF()
    {
        this.state ^= 89;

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
     * Constant 30 matches failWrappedSixth, so one call of each leaves state unchanged.
     */
    void checkClockStepG()
    {
        this.state ^= 30;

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


    public static void printHelloFive( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 84 matches checkClockStepK; one call of each restores the prior state.
     */
    Date makeDateFour()
    {
        this.state ^= 84;

        return new Date();
    }


    /**
     * Constant 76 matches makeDateSix, so those two calls cancel.
     */
    void checkClockStepH()
    {
        this.state ^= 76;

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
     * From 0 the state becomes 55 before the wrapped exception leaves the method.
     */
    void failWrappedFifth()
    {
        this.state ^= 55;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloSix( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 40 sets bits 3 and 5; from 0 the result is 40, and from 40 it is 0.
     */
    void checkClockStepI()
    {
        this.state ^= 40;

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


    void failWrappedSixth()
    {
        this.state ^= 30;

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
     * From 0, makeDateFive leaves 51; each call builds a new Date, so two calls never return the
     * same object.
     */
    Date makeDateFive()
    {
        this.state ^= 51;

        return new Date();
    }


    /**
     * Constant 54; applied after checkClockStepI from 0, it gives 40 ^ 54 = 30.
     */
    void checkClockStepJ()
    {
        this.state ^= 54;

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


    void failWrappedSeventh()
    {
        this.state ^= 19;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date makeDateSix()
    {
        this.state ^= 76;

        return new Date();
    }


    void checkClockStepK()
    {
        this.state ^= 84;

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


    public static void printHelloSeven( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 48 matches spinLoopOne, so one call of each restores state.
     */
    Date makeDateSeven()
    {
        this.state ^= 48;

        return new Date();
    }


    Date makeDateEight()
    {
        this.state ^= 87;

        return new Date();
    }


    /**
     * The loop body is empty and ii is local, so the only lasting effect is the flip; ii runs from
     * 0 to 9, ten passes.
     */
    void spinLoopOne()
    {
        this.state ^= 48;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopTwo()
    {
        this.state ^= 85;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopThree()
    {
        this.state ^= 10;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopFour()
    {
        this.state ^= 34;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    /**
     * Constant 1 flips only the lowest bit, the same as spinLoopSeven, so calling both leaves
     * state as it was.
     */
    void spinLoopFive()
    {
        this.state ^= 1;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopSix()
    {
        this.state ^= 72;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    /**
     * Repeats spinLoopFive's flip of bit 0; from 1 the state returns to 0.
     */
    void spinLoopSeven()
    {
        this.state ^= 1;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }
}
