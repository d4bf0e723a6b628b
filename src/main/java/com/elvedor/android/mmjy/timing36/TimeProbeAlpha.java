/*
 * Four kinds of small routines share one private int, state. Each instance method first flips
 * fixed bits of state with XOR. It then does one of four things: returns a new Date for the
 * current moment, compares later readings of the system clock with a first one and prints which
 * way it moved, throws a wrapped exception, or runs an empty ten-step loop. The static methods
 * print a fixed greeting and leave state alone. Because every update is an XOR with a constant,
 * calls may come in any order, and the final state depends only on which methods ran an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeAlpha
{
    /**
     * Starts at 0 like any int field and changes only by XOR with a per-method constant, so every
     * update undoes itself: calling createDate twice moves it 0 → 0x44 → 0.
     */
    private int state;

    /**
     * Flips state before creating the Date, so the bits change even when the result is ignored;
     * each call returns a new Date holding the wall-clock millisecond at construction.
     */
    Date createDate()
    {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Static, so it never touches state; args is not read, so null or an empty array behaves the
     * same, and the only effect is one "Hello" line on standard output.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello" );
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException carrying it as the cause, so callers need no throws clause and find
     * "Failed" through getCause(). The XOR runs first, so state stays flipped after the throw.
     */
    void throwFailure()
    {
        state ^= 0x4b;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    /**
     * Reads the wall clock into start, then each branch test reads it again, so the less-than
     * check and the equality check look at two different later readings.
     */
    void checkClockMonotonic()
    {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        // True only if the system clock was set back between the reads, since currentTimeMillis
        // follows wall time and is not guaranteed to move forward.
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            // Reached when neither test matched; with start 1000, a second read of 1000 fails the
            // less-than test and a third read of 1001 fails the equality test, so this prints even
            // though the second read saw no change.
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello" );
    }

    public static void printHelloWorld(String[] args)
    {
        System.out.println("Hello" );
    }

    /**
     * Because XOR commutes, the order of calls does not matter: createDate then createTimestamp
     * leaves 0x44 ^ 0x4e = 0x0a, the same as the reverse order.
     */
    Date createTimestamp()
    {
        state ^= 0x4e;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockMonotonic; only the XOR constant differs, so the
     * printed branch follows the same timing rules.
     */
    void verifyClockOrder()
    {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void raiseWrappedError()
    {
        state ^= 0x5d;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void compareClockTicks()
    {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void throwRuntimeWrapper()
    {
        state ^= 0x4;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void inspectClockSkew()
    {
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void sampleClockTime()
    {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void forceFailure()
    {
        state ^= 0x13;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    Date currentDate()
    {
        state ^= 0x14;
        return new Date();
    }

    Date makeDateValue()
    {
        state ^= 0x35;
        return new Date();
    }

    void reportClockState()
    {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public static void sayHello(String[] args)
    {
        System.out.println("Hello" );
    }

    public static void displayHello(String[] args)
    {
        System.out.println("Hello" );
    }

    Date nowDate()
    {
        state ^= 0x18;
        return new Date();
    }

    public static void announceHello(String[] args)
    {
        System.out.println("Hello" );
    }

    public static void greetUser(String[] args)
    {
        System.out.println("Hello" );
    }

    public static void showGreeting(String[] args)
    {
        System.out.println("Hello" );
    }

    void detectClockDrift()
    {
        state ^= 0xe;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void triggerError()
    {
        state ^= 0x4a;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    /**
     * Uses the same constant 0x5d as raiseWrappedError, so one call to each cancels out: 0x5d ^
     * 0x5d = 0, and state returns to its prior value even though raiseWrappedError ended in a
     * throw.
     */
    Date currentInstant()
    {
        state ^= 0x5d;
        return new Date();
    }

    void assessClockFlow()
    {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void produceFailure()
    {
        state ^= 0x3d;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void signalFailure()
    {
        state ^= 0x2a;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    public static void printWelcome(String[] args)
    {
        System.out.println("Hello" );
    }

    void emitFailure()
    {
        state ^= 0x32;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void observeClockRun()
    {
        state ^= 0x5;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start )
        {
            System.out.println("Time travelling, woo hoo!" );
        }
        else if (System.currentTimeMillis() == start )
        {
            System.out.println("Time stood still!") ;
        }
        else
        {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * The loop body is empty and nothing reads i, so the only lasting effect is the XOR with 0x3e;
     * two calls restore state.
     */
    void busyWaitOne() {
        state ^= 0x3e;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTwo() {
        state ^= 0x52;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThree() {
        state ^= 0x8;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFour() {
        state ^= 0x9;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x4e matches createTimestamp, so a call here undoes one call there, and the other way round.
     */
    void busyWaitFive() {
        state ^= 0x4e;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSix() {
        state ^= 0x28;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSeven() {
        state ^= 0x33;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitEight() {
        state ^= 0x57;
        for(int i = 0; i < 10; i++) {
        }
    }
}
