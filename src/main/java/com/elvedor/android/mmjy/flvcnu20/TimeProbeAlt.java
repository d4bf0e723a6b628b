/*
 * Provides the same kinds of routines as TimeProbe with a separate state field. Each instance
 * method XORs its own constant into state and then either compares consecutive wall-clock readings
 * and prints one of three messages, wraps and throws a checked exception, returns a new Date, or
 * runs a ten-step loop whose block holds only a comment. Static printers write a fixed greeting
 * and never touch state. No method calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.flvcnu20;

import java.util.Date;

public class TimeProbeAlt
{
    /**
     * Starts at 0 as an int field default and changes only by XOR. Example: spinLoop7 (0x24) and
     * spinLoop10 (0x64) together give 0x24 ^ 0x64 = 0x40, and repeating either call removes its
     * part again.
     */
    private int state;

    /**
     * Static and independent of state; it prints the fixed line on each call, and the array
     * parameter is ignored, so any value, including null, works.
     */
    public static void printHello1(String[] asArgs)
    {
        System.out.println( "Hello" );
    }

    void checkClock2()
    {
        state ^= 0x30;

        // Each comparison reads the clock again, so the two tests can see different instants. With
        // lBefore at 5000, a first test reading 4999 after a clock set-back prints the time-travel
        // line, while readings of 5000 then 5001 fall through to the forward message.
        long lBefore = System.currentTimeMillis();

        if(System.currentTimeMillis() < lBefore)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == lBefore)
        {
            // Reached only when the second reading is still in the same millisecond as lBefore.
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClock3()
    {
        state ^= 0x4d;

        long lBefore = System.currentTimeMillis();

        if(System.currentTimeMillis() < lBefore)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == lBefore)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void spinLoop4()
    {
        state ^= 0x33;

        // The block holds only a comment, so the loop just counts i to 10; i is local to the loop
        // and never seen outside it.
        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    void throwWrapped5()
    {
        // Applied before the throw, so the state change survives the exception.
        state ^= 0x23;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause and the original is available through getCause().
            throw new RuntimeException( theE );
        }
    }

    void spinLoop6()
    {
        state ^= 0x25;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    void spinLoop7()
    {
        state ^= 0x24;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    /**
     * Declared after spinLoop7 despite its number; nothing here depends on declaration order or on
     * the numbers in the names.
     */
    void spinLoop0()
    {
        state ^= 0x3b;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    void throwWrapped8()
    {
        // throwWrapped29 XORs the same 0x58, so calling both leaves state unchanged even though
        // each call ends in an exception.
        state ^= 0x58;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void throwWrapped9()
    {
        // 7 toggles the three lowest bits: 0x10 becomes 0x17, and a second call turns 0x17 back
        // into 0x10.
        state ^= 7;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void spinLoop10()
    {
        state ^= 0x64;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    Date currentDate11()
    {
        state ^= 0x46;
    
        // Returns a new Date on each call, set to the current time when built, so each caller owns
        // its instance.
        return new Date();
    }

    void spinLoop12()
    {
        state ^= 2;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    void checkClock13()
    {
        state ^= 0x62;

        long lBefore = System.currentTimeMillis();

        if(System.currentTimeMillis() < lBefore)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == lBefore)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void throwWrapped14()
    {
        state ^= 0x3e;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void spinLoop15()
    {
        state ^= 0x18;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    Date currentDate16()
    {
        state ^= 0x5e;

        return new Date();
    }

    Date currentDate17()
    {
        // 3 toggles the two lowest bits: 0x40 becomes 0x43, and another call returns it to 0x40.
        state ^= 3;

        return new Date();
    }

    void spinLoop18()
    {
        state ^= 0x1a;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    Date currentDate19()
    {
        state ^= 0x37;

        return new Date();
    }

    void checkClock20()
    {
        state ^= 0x22;

        long lBefore = System.currentTimeMillis();

        if(System.currentTimeMillis() < lBefore)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == lBefore)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void throwWrapped21()
    {
        state ^= 0x49;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    public static void printHello22(String[] asArgs)
    {
        System.out.println( "Hello" );
    }

    void throwWrapped23()
    {
        state ^= 0x60;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void throwWrapped24()
    {
        state ^= 0x5c;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    public static void printHello25(String[] asArgs)
    {
        System.out.println( "Hello" );
    }

    void throwWrapped26()
    {
        state ^= 0x4b;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void spinLoop27()
    {
        // 0x62 matches checkClock13, so those two calls cancel each other's effect on state.
        state ^= 0x62;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    void throwWrapped28()
    {
        state ^= 0x53;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void throwWrapped29()
    {
        state ^= 0x58;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void spinLoop30()
    {
        state ^= 0xe;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    void checkClock31()
    {
        state ^= 0x51;

        long lBefore = System.currentTimeMillis();

        if(System.currentTimeMillis() < lBefore)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == lBefore)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
   
    void throwWrapped32()
    {
        state ^= 0x29;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    void checkClock33()
    {
        state ^= 0x1c;

        long lBefore = System.currentTimeMillis();

        if(System.currentTimeMillis() < lBefore)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == lBefore)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void spinLoop34()
    {
        // 5 toggles bits 0 and 2: 0x0a becomes 0x0f.
        state ^= 5;

        for(int i = 0; i < 10; i++)
        {
            // Do nothing
        }
    }

    public static void printHello35(String[] asArgs)
    {
        System.out.println( "Hello" );
    }

    void checkClock36()
    {
        state ^= 0x26;

        long lBefore = System.currentTimeMillis();

        if(System.currentTimeMillis() < lBefore)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
		else if(System.currentTimeMillis() == lBefore)
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
    }

    void spinLoop38()
    {
        state ^= 0x2b;

 	    for(int i = 0; i < 10; i++)
		{
			// Do nothing
		}
    }

    void throwWrapped37()
    {
        // As with the other throwing routines, the toggle by 0x5d is kept when the
        // RuntimeException leaves the method.
        state ^= 0x5d;

        try
        {
            throw new Exception( "Failed" );
        }
        catch(Exception theE)
        {
            throw new RuntimeException( theE );
        }
    }

    public static void printHello39(String[] asArgs)
    {
        // Prints the same fixed line as printHello1; none of the static printers read or write
        // state.
        System.out.println( "Hello" );
    }
}
