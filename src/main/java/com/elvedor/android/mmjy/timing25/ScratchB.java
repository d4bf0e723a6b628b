/*
 * Keeps a private int that each instance method flips by XOR with its own constant and then does
 * one fixed task: handing back a fresh Date, throwing an unchecked exception that wraps a checked
 * one, printing a message chosen by re-reading the system clock, or running a ten-pass counting
 * loop. The public static greeting methods only print a line and share no state with the rest.
 * Several instance methods share a constant (throwFailureI and checkClockH with 0x5a, currentDateJ
 * and spinLoopR with 3, currentDateL and throwFailureP with 0x1f), so one call of each member of
 * such a pair restores the earlier value. Calls need no particular order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ScratchB
{

    /**
     * mixState starts at 0, so after currentDateJ alone it holds 3.
     */
    public ScratchB()
    {
    }

    /**
     * The args parameter is never read, so any array or null gives the same single line of output.
     */
    public static void sayHelloA(String args[])
    {
        System.out.println("Hello");
    }

    void throwFailureI()
    {
        // 0x5a matches checkClockH; from 0, this call gives 0x5a and a later checkClockH returns
        // it to 0.
        mixState ^= 0x5a;
        try
        {
            // Always ends in a throw, so code placed after this call in a caller never runs unless
            // the RuntimeException is caught.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping keeps the original Exception and its stack trace as the cause, reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDateJ()
    {
        // From 0 this gives 3; calling spinLoopR next applies 3 again and gives 0.
        mixState ^= 3;
        // Each call makes a new Date set to the current time in milliseconds, so two results
        // compare equal only if both were made in the same millisecond.
        return new Date();
    }

    public static void sayHelloB(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateK()
    {
        mixState ^= 0x13;
        return new Date();
    }

    void checkClockG()
    {
        mixState ^= 0x19;
        // t1 is compared with two separate later reads of the clock, not with one shared value.
        long t1 = System.currentTimeMillis();
        // Taken only if the wall clock was set back between the two reads. Otherwise a third read
        // decides: equal to t1 prints the still message, and any other value, including one below
        // t1, prints the forward message.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockH()
    {
        mixState ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureJ()
    {
        // Same constant as currentDateA in ScratchA, but the two classes have separate fields, so
        // neither call affects the other.
        mixState ^= 0x3b;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockI()
    {
        mixState ^= 0x50;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureK()
    {
        mixState ^= 0x3a;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloH(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDateL()
    {
        mixState ^= 0x1f;
        return new Date();
    }

    void throwFailureL()
    {
        // 0x64 matches checkClockN, so one call of each leaves mixState unchanged.
        mixState ^= 0x64;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureM()
    {
        mixState ^= 0x2d;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloI(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockJ()
    {
        // XOR with 1 flips only the lowest bit, so each call switches mixState between even and
        // odd.
        mixState ^= 1;
        long t1 = System.currentTimeMillis();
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

    Date currentDateM()
    {
        mixState ^= 0xf;
        return new Date();
    }

    void throwFailureN()
    {
        // Flips only bit 1: 0 becomes 2, and 3 becomes 1.
        mixState ^= 2;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloK(String args[])
    {
        System.out.println("Hello");
    }

    public static void sayHelloL(String args[])
    {
        System.out.println("Hello");
    }

    public static void sayHelloM(String args[])
    {
        System.out.println("Hello");
    }

    void throwFailureO()
    {
        mixState ^= 0x63;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockK()
    {
        // 0x57 is also spinLoopO's constant, so the two together cancel.
        mixState ^= 0x57;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateN()
    {
        mixState ^= 0x2c;
        // The Date is returned to the caller without being stored, so this object keeps no
        // reference to it.
        return new Date();
    }

    void throwFailureP()
    {
        mixState ^= 0x1f;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockL()
    {
        // From 0x5a, the value after throwFailureI, this gives 0x7f.
        mixState ^= 0x25;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateO()
    {
        mixState ^= 0x56;
        return new Date();
    }

    void checkClockM()
    {
        mixState ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockN()
    {
        mixState ^= 0x64;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockO()
    {
        mixState ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateP()
    {
        mixState ^= 0x53;
        return new Date();
    }

    void throwFailureQ()
    {
        mixState ^= 0x36;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDateQ()
    {
        mixState ^= 0x28;
        return new Date();
    }

    void spinLoopM()
    {
        mixState ^= 0x38;
        // i is local and the loop always runs exactly ten passes, so the toggle is the only
        // lasting effect of a call.
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopN()
    {
        mixState ^= 0x15;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopO()
    {
        mixState ^= 0x57;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopP()
    {
        mixState ^= 0x55;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopQ()
    {
        mixState ^= 0x60;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    void spinLoopR()
    {
        // Same constant as currentDateJ, so one call of each restores the earlier value.
        mixState ^= 3;
        int i = 0;
        do
            i++;
        while(i < 10);
    }

    /**
     * Shared by all instance methods of one ScratchB object; a new object starts again from 0.
     */
    private int mixState;
}
