/*
 * Stores one private int per object that each instance method changes by XOR with a fixed constant
 * before doing its single task: building a Date for the current time, throwing a RuntimeException
 * around a checked Exception, printing a message from comparing clock reads, or counting a local
 * variable to ten. The static greeting methods only print and have no access to that int.
 * checkClockR and checkClockS share the constant 4, so calling both leaves the value unchanged.
 * Order of calls never matters to the final value, because XOR can be applied in any order with
 * the same result.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ScratchC
{

    /**
     * Leaves mixState at 0, so the first call sets it to that method's constant.
     */
    public ScratchC()
    {
    }

    /**
     * Prints "Hello" and a line separator to standard output; it ignores args and touches no
     * instance state.
     */
    public static void sayHelloN(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateR()
    {
        // From 0 this yields 0x2d; a second call returns it to 0.
        mixState ^= 0x2d;
        return new Date();
    }

    void checkClockP()
    {
        mixState ^= 0x2e;
        // This is the first read; the two tests below each read the clock again.
        long t1 = System.currentTimeMillis();
        // Prints the travelling message only if the wall clock moved back between reads; if a
        // later read ties with t1 the still message prints, and otherwise the forward message.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloO(String args[])
    {
        System.out.println("Hello");
    }

    public static void sayHelloP(String args[])
    {
        System.out.println("Hello");
    }

    public static void sayHelloQ(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateS()
    {
        mixState ^= 0x4e;
        return new Date();
    }

    Date currentDateT()
    {
        mixState ^= 0x3f;
        return new Date();
    }

    Date currentDateU()
    {
        mixState ^= 0x30;
        return new Date();
    }

    Date currentDateV()
    {
        mixState ^= 0x5b;
        return new Date();
    }

    void checkClockQ()
    {
        // Only the printed text depends on the clock; the change to mixState is always the same
        // 0x15.
        mixState ^= 0x15;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureR()
    {
        // Flips only the lowest bit, so odd values become even and even values odd.
        mixState ^= 1;
        try
        {
            // Thrown and caught in the same method, so it never escapes as a checked exception;
            // only the wrapping RuntimeException leaves.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureS()
    {
        mixState ^= 0x43;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureT()
    {
        mixState ^= 0x1c;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureU()
    {
        mixState ^= 0x39;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockR()
    {
        // Same constant 4 as checkClockS, so one call of each leaves mixState as it was.
        mixState ^= 4;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockS()
    {
        mixState ^= 4;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloR(String args[])
    {
        System.out.println("Hello");
    }

    public static void sayHelloS(String args[])
    {
        System.out.println("Hello");
    }

    public static void sayHelloT(String args[])
    {
        System.out.println("Hello");
    }

    void throwFailureV()
    {
        mixState ^= 0x53;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockT()
    {
        mixState ^= 0x29;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateW()
    {
        // From 0 this yields 0xa; from 0xa a second call yields 0.
        mixState ^= 0xa;
        return new Date();
    }

    public static void sayHelloU(String args[])
    {
        System.out.println("Hello");
    }

    public static void sayHelloV(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateX()
    {
        mixState ^= 0x2a;
        return new Date();
    }

    public static void sayHelloW(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateY()
    {
        mixState ^= 0x10;
        return new Date();
    }

    Date currentDateZ()
    {
        mixState ^= 0x14;
        return new Date();
    }

    public static void sayHelloX(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateAa()
    {
        // From 0x48, the constant of throwFailureW, this gives 0x64.
        mixState ^= 0x2c;
        return new Date();
    }

    void throwFailureW()
    {
        mixState ^= 0x48;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The thrown RuntimeException carries the caught Exception as its cause; the toggle by
            // 0x48 has already happened.
            throw new RuntimeException(e);
        }
    }

    void checkClockU()
    {
        mixState ^= 0x38;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateAb()
    {
        mixState ^= 0x25;
        return new Date();
    }

    void throwFailureX()
    {
        // 3 flips the two low bits: 0 becomes 3, and 1 becomes 2.
        mixState ^= 3;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoopS()
    {
        mixState ^= 0x41;
        // The body runs ten times, from i = 1 to 10; do-while ensures it runs at least once.
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopT()
    {
        mixState ^= 0x31;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopU()
    {
        // From 0 this gives 9; spinLoopW's 6 then makes it 0xf, since 9 and 6 share no set bits.
        mixState ^= 9;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopV()
    {
        mixState ^= 0x52;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopW()
    {
        mixState ^= 6;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    /**
     * Held separately by each ScratchC object and changed only by this class's instance methods.
     */
    private int mixState;
}
