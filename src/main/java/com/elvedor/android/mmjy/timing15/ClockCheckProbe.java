/*
 * Each instance keeps one int, checkState, and every instance method first XORs it with a fixed
 * constant, then does one small job. That job is wrapping a checked exception, comparing two or
 * three wall-clock readings, returning a new Date, or running an empty ten-step loop. The static
 * greeting methods never touch the field and only print a fixed line. XOR is commutative and
 * undoes itself, so the field's final value depends only on how many times each constant was
 * applied, not on the order of calls. No method uses another's result.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockCheckProbe
{

    /**
     * Always ends by throwing and has no normal return, so every caller must be ready for a
     * RuntimeException.
     */
    void throwWrapped1()
    {
        // The toggle runs before the throw and the throw does not undo it, so the field changes
        // even though the call fails. From 0 it becomes 85, and a second call brings it back to 0.
        checkState = 85 ^ checkState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. The caller receives a RuntimeException whose getCause() holds the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so null or an empty array is fine. Its name is not main, so the
     * JVM will not start a program here.
     */
    public static void printGreeting1(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection1()
    {
        // If throwWrapped1 has already left the field at 85, this gives 85 ^ 70 = 19, since
        // 1010101 XOR 1000110 is 0010011.
        checkState = 70 ^ checkState;
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the two tests can see different times. With
        // start 1000, a read of 1000 here skips the first branch; a later read of 1001 then fails
        // the equality test and prints the forward message. The backward branch can run because
        // currentTimeMillis follows the system wall clock, which can be set back.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new Date holding the moment it was constructed, so callers get separate
     * mutable objects; changing one does not affect later results.
     */
    Date currentDate1()
    {
        checkState = 32 ^ checkState;
        return new Date();
    }

    public static void printGreeting2(String args[])
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        // Uses the same constant as throwWrapped2, so calling both once leaves checkState where it
        // started.
        checkState = 86 ^ checkState;
        return new Date();
    }

    void checkClockDirection2()
    {
        checkState = 99 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped2()
    {
        checkState = 86 ^ checkState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting4(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection3()
    {
        checkState = 15 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection4()
    {
        checkState = 62 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting5(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection5()
    {
        checkState = 51 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection6()
    {
        checkState = 84 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting6(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String args[])
    {
        System.out.println("Hello");
    }

    void throwWrapped3()
    {
        checkState = 17 ^ checkState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting9(String args[])
    {
        System.out.println("Hello");
    }

    void throwWrapped4()
    {
        checkState = 18 ^ checkState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3()
    {
        checkState = 87 ^ checkState;
        return new Date();
    }

    void checkClockDirection7()
    {
        // Shares the constant 97 with checkClockDirection9, so one call to each cancels out their
        // effect on checkState.
        checkState = 97 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4()
    {
        checkState = 52 ^ checkState;
        return new Date();
    }

    void throwWrapped5()
    {
        checkState = 32 ^ checkState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6()
    {
        checkState = 46 ^ checkState;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting10(String args[])
    {
        System.out.println("Hello");
    }

    public static void printGreeting11(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockDirection8()
    {
        checkState = 53 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5()
    {
        checkState = 57 ^ checkState;
        return new Date();
    }

    void checkClockDirection9()
    {
        checkState = 97 ^ checkState;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting12(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * The field update is a plain read-modify-write with no locking, so concurrent calls on one
     * instance can lose a toggle.
     */
    void pauseBriefly1()
    {
        checkState = 84 ^ checkState;
        // The trailing semicolon is the whole loop body, so the only work is counting i from 0 up
        // to 10, and nothing outside the method can see it.
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly2()
    {
        checkState = 30 ^ checkState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly3()
    {
        checkState = 14 ^ checkState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly4()
    {
        checkState = 54 ^ checkState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly5()
    {
        checkState = 11 ^ checkState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly6()
    {
        checkState = 49 ^ checkState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly7()
    {
        checkState = 10 ^ checkState;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly8()
    {
        // Every constant in this class is below 128, so only the low seven bits ever change, and a
        // probe starting at 0 keeps checkState between 0 and 127.
        checkState = 33 ^ checkState;
        for(int i = 0; i < 10; i++);
    }

    // Toggled by the instance methods; never read.
    private int checkState;
}
