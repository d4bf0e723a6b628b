/*
 * Holds a private int that every instance method toggles by XOR with its own constant before doing
 * one small fixed job: returning the current time as a Date, throwing a wrapped exception,
 * printing how later clock reads compare with a first one, or counting a local variable up to ten.
 * The static greeting methods print one line and cannot touch that int, since they run without an
 * instance. No method calls another, and none needs to be called before another. Because XOR is
 * commutative and undoes itself, the int's value after any series of calls depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ScratchA
{

    /**
     * Leaves mixState at the int default of 0, so the first toggle sets it to exactly that
     * method's constant, for example 0x50 after throwFailureA.
     */
    public ScratchA()
    {
    }

    void throwFailureA()
    {
        // The toggle comes before the try, so it takes effect even though this method never
        // returns normally.
        mixState ^= 0x50;
        try
        {
            // A checked Exception cannot leave this method without a throws clause, so it is
            // caught at once and rethrown unchecked; callers get a RuntimeException whose
            // getCause() is this Exception with the message "Failed".
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDateA()
    {
        // Each call flips the bits of 0x3b, so two calls in a row cancel: 0 becomes 0x3b, then 0
        // again.
        mixState ^= 0x3b;
        // A Date built with no arguments holds the wall-clock time in milliseconds at
        // construction, so every call returns a new, separate object.
        return new Date();
    }

    Date currentDateB()
    {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Static, so it has no mixState to change; the args array is never read and may be null.
     */
    public static void sayHelloA(String args[])
    {
        System.out.println("Hello");
    }

    void throwFailureB()
    {
        mixState ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC()
    {
        mixState ^= 0x16;
        return new Date();
    }

    Date currentDateD()
    {
        mixState ^= 0x43;
        return new Date();
    }

    public static void sayHelloB(String args[])
    {
        System.out.println("Hello");
    }

    void throwFailureC()
    {
        mixState ^= 0x3c;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockA()
    {
        mixState ^= 0x13;
        // t1 is the first of up to three clock reads; each comparison below calls
        // currentTimeMillis again rather than reusing a single second reading.
        long t1 = System.currentTimeMillis();
        // The less-than branch can run because currentTimeMillis follows the wall clock, which can
        // be set back. If this second read is not below t1, the equality test takes a third read:
        // with t1 = 1000, a third read of 1000 prints the still message, 1001 prints the forward
        // message, and 999 also prints the forward message.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureD()
    {
        mixState ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureE()
    {
        mixState ^= 0x10;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE()
    {
        mixState ^= 0x5b;
        return new Date();
    }

    void checkClockB()
    {
        mixState ^= 0x18;
        long t1 = System.currentTimeMillis();
        // Nothing is returned, and mixState changes by 0x18 whichever of the three messages is
        // printed.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloC(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateF()
    {
        // From 0 the result is 3; from 0x3b it is 0x38, because XOR clears the two low bits that
        // were already set.
        mixState ^= 3;
        return new Date();
    }

    void throwFailureF()
    {
        mixState ^= 0x34;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloD(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateG()
    {
        mixState ^= 0xa;
        return new Date();
    }

    Date currentDateH()
    {
        mixState ^= 0x27;
        return new Date();
    }

    void throwFailureG()
    {
        mixState ^= 0x58;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockC()
    {
        mixState ^= 6;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockD()
    {
        mixState ^= 0x63;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloE(String args[])
    {
        System.out.println("Hello");
    }

    void throwFailureH()
    {
        mixState ^= 0x38;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockE()
    {
        mixState ^= 0x33;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateI()
    {
        mixState ^= 0x3e;
        return new Date();
    }

    void checkClockF()
    {
        mixState ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoopA()
    {
        mixState ^= 0xb;
        // do-while tests after the body, so the body runs before the first check; i takes the
        // values 1 through 10 and the loop ends after ten passes with i == 10.
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopB()
    {
        // Uses the same constant 0xb as spinLoopA, so one call of each leaves mixState where it
        // started.
        mixState ^= 0xb;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopC()
    {
        // 0x33 is also the constant of checkClockE, so a call to each cancels out in the same way.
        mixState ^= 0x33;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopD()
    {
        mixState ^= 0x12;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopE()
    {
        mixState ^= 2;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopF()
    {
        mixState ^= 0xf;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopG()
    {
        mixState ^= 0x31;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopH()
    {
        mixState ^= 0x40;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopI()
    {
        mixState ^= 0x52;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopJ()
    {
        mixState ^= 0x1c;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopK()
    {
        mixState ^= 0x25;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopL()
    {
        mixState ^= 0x55;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    /**
     * Per instance, so toggles on one ScratchA object never change another; private, so only this
     * class's instance methods change it.
     */
    private int mixState;
}
