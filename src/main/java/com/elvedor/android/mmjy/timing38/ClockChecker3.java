/*
 * Defines instance methods that each XOR a private int with a fixed constant and then perform one
 * simple action. That action is one of: printing the result of comparing wall-clock readings taken
 * moments apart, returning a freshly created Date, throwing a RuntimeException around a caught
 * checked exception, or running an empty ten-pass loop. Static printHello methods print a constant
 * greeting and stand apart from the instance state. There is no required call order, since no
 * method branches on state or calls another. Two methods with the same constant undo each other,
 * and any constant applied an even number of times leaves no trace.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockChecker3 {

    /**
     * Java starts it at 0; checkClockStepA1 then checkClockStepB1 leaves 81 ^ 17 = 64.
     */
    private int state;


    /**
     * Compares t0 with later readings of the same wall clock and prints one of three messages;
     * nothing is returned.
     */
    void checkClockStepA1()
    {
        this.state ^= 81;

        long t0 = System.currentTimeMillis();

        // This is a fresh call, and the equality test below makes another, so up to three readings
        // decide the branch.
        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == t0)
            {
                // Printed only when the third reading falls in t0's millisecond.
                System.out.println("Time stood still!");
            }
            else
            {
                // Covers every other third reading, whether above or below t0.
                System.out.println("Ok, time still moving forward");
            }
    }


    /**
     * From 0 the flip leaves 6; followed by failWrappedOnce (2), it becomes 4.
     */
    Date makeDateOne()
    {
        this.state ^= 6;

        return new Date();
    }


    /**
     * Throws on every call; the flip by 2 is already applied when the RuntimeException with cause
     * message Failed propagates.
     */
    void failWrappedOnce()
    {
        this.state ^= 2;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    void checkClockStepB1()
    {
        this.state ^= 17;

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
     * From 0, makeDateFive leaves 36 and returns the current time.
     */
    Date makeDateFive()
    {
        this.state ^= 36;

        return new Date();
    }


    /**
     * Constant 71 matches failWrappedThree, so one call of each cancels.
     */
    void checkClockStepC1()
    {
        this.state ^= 71;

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
     * Static, so it neither reads nor changes state; args is not used.
     */
    public static void printHelloOne( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    void checkClockStep21()
    {
        this.state ^= 52;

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


    void checkClockStepE1()
    {
        this.state ^= 66;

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
     * From 0 the state becomes 58 before the throw; a caller that catches and calls again ends at
     * 0.
     */
    void failWrappedTwice()
    {
        this.state ^= 58;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloTwo( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    public static void printHelloThree( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 98 matches failWrappedQuad; one call of each restores state.
     */
    Date makeDateTwo()
    {
        this.state ^= 98;

        return new Date();
    }


    /**
     * Constant 65 flips bits 0 and 6; from 64 it gives 1.
     */
    Date makeDateFour()
    {
        this.state ^= 65;

        return new Date();
    }


    void failWrappedThree()
    {
        this.state ^= 71;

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
     * From 0 this check leaves 82, and a repeat call clears it.
     */
    void checkClockStepF2()
    {
        this.state ^= 82;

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


    void failWrappedQuad()
    {
        this.state ^= 98;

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
     * Constant 38 matches spinLoopFour, so those two cancel.
     */
    Date makeDateEight()
    {
        this.state ^= 38;

        return new Date();
    }


    Date makeDateSix()
    {
        this.state ^= 84;

        return new Date();
    }


    /**
     * Constant 31 matches checkClockStepH; one call of each leaves state unchanged.
     */
    void failWrappedFifth()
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


    public static void printHelloFour( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 19 flips bits 0, 1 and 4; from 0 it gives 19.
     */
    void checkClockStepG5()
    {
        this.state ^= 19;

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


    public static void printHelloSix( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * From 0, makeDateSeven leaves 49; makeDateEight2 after it gives 49 ^ 20 = 37.
     */
    Date makeDateSeven()
    {
        this.state ^= 49;

        return new Date();
    }


    Date makeDateEight2()
    {
        this.state ^= 20;

        return new Date();
    }


    public static void printHelloSeven( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    void checkClockStepH()
    {
        this.state ^= 31;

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
     * Always throws after the flip by 42; from 0 the state is 42.
     */
    void failWrappedSixth()
    {
        this.state ^= 42;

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
     * Constant 32 flips bit 5 only, so 32 becomes 0 and 0 becomes 32.
     */
    void checkClockStepI()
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
     * From 0, makeDateNine leaves 89 and returns a new Date.
     */
    Date makeDateNine()
    {
        this.state ^= 89;

        return new Date();
    }


    public static void printHelloEight( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 100 matches spinLoopThree, so one call of each cancels.
     */
    Date makeDateTen()
    {
        this.state ^= 100;

        return new Date();
    }


    /**
     * From 32, left by checkClockStepI, the flip by 48 gives 16.
     */
    void checkClockStepJ()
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
     * Prints the same fixed line as the other static printHello methods.
     */
    public static void printHelloNine( String[] args )
    {

        System.out.println(
            "Hello" );
    }


    /**
     * Constant 63 flips the low six bits: 0 becomes 63, and a second call restores 0; the empty
     * loop adds nothing.
     */
    void spinLoopOne()
    {
        this.state ^= 63;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopTwo()
    {
        this.state ^= 13;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopThree()
    {
        this.state ^= 100;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    void spinLoopFour()
    {
        this.state ^= 38;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }


    /**
     * From 0 the flip leaves 16; the loop counter is local and gone when the method returns.
     */
    void spinLoopFive()
    {
        this.state ^= 16;

        for (int ii = 0;ii < 10;++ii)
        {
        }
    }
}
