/*
 * Holds a set of small, independent instance and static helpers in four shapes. Some always throw
 * a RuntimeException wrapping a checked Exception. Some return a fresh Date. Some read the wall
 * clock several times and print one of three messages. Some run an empty ten-step loop. Every
 * instance method first XORs timeChecksum with its own constant, which is the only state the class
 * keeps. Because XOR is order-free and self-cancelling, the field's value depends only on which
 * methods ran an odd number of times. For example, from 0, getCurrentDate (0x42) then getNowDate
 * (0x05) gives 0x47, and a second getNowDate brings it back to 0x42. No method calls another, and
 * no call order is required.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeHelper
{
    // Toggled by every method; never read.
    private int timeChecksum;
    
    /**
     * Always ends by throwing and never returns normally. The checked Exception raised in the try
     * is caught at once and rethrown wrapped in an unchecked RuntimeException, so callers need no
     * throws clause and reach the "Failed" exception through getCause(). The XOR above the try
     * runs before the throw, so it still takes effect.
     */
    void throwError()
    {
        timeChecksum = timeChecksum ^ 0x3A;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void failWithError()
    {
        timeChecksum = timeChecksum ^ 0x1E;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Uses 0x15, the same constant as throwRuntime, so one call of each leaves timeChecksum
     * unchanged even though both calls throw.
     */
    void throwWrapped()
    {
        timeChecksum = timeChecksum ^ 0x15;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseFailure()
    {
        timeChecksum = timeChecksum ^ 0x5F;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Each call builds a new Date at the current wall-clock millisecond, so callers each get their
     * own instance and changing one does not affect later results.
     */
    Date getCurrentDate()
    {
        timeChecksum = timeChecksum ^ 0x42;
        return new Date();        
    }
    
    Date getNowDate()
    {
        timeChecksum = timeChecksum ^ 0x05;
        return new Date();        
    }
    
    /**
     * The clock is read three times, not twice. The else-if reads it again and compares that third
     * value with the first. For example, with time = 1000, a second read of 1000 skips the first
     * branch; a third read of 1001 then fails the equality test, so "moving forward" is printed.
     * "Time travelling" appears only when a later reading is smaller, which happens when the wall
     * clock is set backwards between reads.
     */
    void checkClockSkew()
    {
        timeChecksum = timeChecksum ^ 0x11;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date getTodayDate()
    {
        timeChecksum = timeChecksum ^ 0x01;
        return new Date();        
    }
    /**
     * Static, so it leaves timeChecksum untouched. The args array is never read, so null or empty
     * input still prints Hello.
     */
    public static void sayHi(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void greetUser(final String[] args)
    {
        System.out.println("Hello");
    }
    
    void logClockState()
    {
        timeChecksum = timeChecksum ^ 0x0C;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void rethrowFailure()
    {
        timeChecksum = timeChecksum ^ 0x4F;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    public static void showHello(final String[] args)
    {
        System.out.println("Hello");
    }
    
    Date getDateValue()
    {
        timeChecksum = timeChecksum ^ 0x27;
        return new Date();        
    }
    
    /**
     * Shares 0x35 with tickTen, so a throwNow call and a tickTen call cancel each other's effect
     * on timeChecksum.
     */
    void throwNow()
    {
        timeChecksum = timeChecksum ^ 0x35;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    public static void displayHello(final String[] args)
    {
        System.out.println("Hello");
    }
    
    void reportTimeDrift()
    {
        timeChecksum = timeChecksum ^ 0x13;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void compareClockTicks()
    {
        timeChecksum = timeChecksum ^ 0x02;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void announceHello(final String[] args)
    {
        System.out.println("Hello");
    }
    
    void abortWithError()
    {
        timeChecksum = timeChecksum ^ 0x32;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void crashWithError()
    {
        timeChecksum = timeChecksum ^ 0x5B;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Same XOR constant as throwWrapped, and the same throw-and-wrap path, so a caller catching
     * RuntimeException cannot tell the two apart.
     */
    void throwRuntime()
    {
        timeChecksum = timeChecksum ^ 0x15;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void printTimeOrder()
    {
        timeChecksum = timeChecksum ^ 0x5D;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void failNow()
    {
        timeChecksum = timeChecksum ^ 0x2A;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    public static void welcomeUser(final String[] args)
    {
        System.out.println("Hello");
    }
    
    Date getLocalDate()
    {
        timeChecksum = timeChecksum ^ 0x61;
        return new Date();        
    }
    
    /**
     * Runs exactly ten empty iterations and returns nothing. The only observable effect is the XOR
     * on timeChecksum, and i ends at 10 without being used.
     */
    void burnCycles()
    {
        timeChecksum = timeChecksum ^ 0x22;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    /**
     * Uses 0x5F like raiseFailure, so one call of each cancels on timeChecksum, even though
     * raiseFailure throws and this returns.
     */
    void busyWait()
    {
        timeChecksum = timeChecksum ^ 0x5F;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void spinTen()
    {
        timeChecksum = timeChecksum ^ 0x5A;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void idleTen()
    {
        timeChecksum = timeChecksum ^ 0x0B;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    /**
     * Shares 0x27 with getDateValue, so the pair restores timeChecksum.
     */
    void pauseTen()
    {
        timeChecksum = timeChecksum ^ 0x27;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void spinLoop()
    {
        timeChecksum = timeChecksum ^ 0x48;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void holdTen()
    {
        timeChecksum = timeChecksum ^ 0x34;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void restTen()
    {
        timeChecksum = timeChecksum ^ 0x2E;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void yieldTen()
    {
        timeChecksum = timeChecksum ^ 0x40;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void skipTen()
    {
        timeChecksum = timeChecksum ^ 0x56;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void countTen()
    {
        timeChecksum = timeChecksum ^ 0x4A;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    void tickTen()
    {
        timeChecksum = timeChecksum ^ 0x35;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
    
    /**
     * Shares 0x4F with rethrowFailure. Like the other loop helpers, it returns once the loop has
     * run its ten empty steps.
     */
    void delayTen()
    {
        timeChecksum = timeChecksum ^ 0x4F;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
}
