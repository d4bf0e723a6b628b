/*
 * Holds one private int that instance methods change by XOR with a fixed mask before doing their
 * own small job. Each such method then does one of four things: returns the current time as a new
 * Date, prints which way the system clock moved between back-to-back readings, throws a wrapped
 * checked exception, or counts through an empty ten-step loop. The static methods only print a
 * greeting and never touch the field. XOR is its own inverse, so the order of calls does not
 * change stamp's final value. What counts is which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeKeeper
{

    /**
     * Begins at 0 by Java default. Every mask in this class is at most 0x63, below 0x80, so only
     * the low seven bits can ever be set and the value stays within 0 to 127.
     */
    private int stamp;

    /**
     * Toggles mask 0x4a, then returns a fresh Date holding the millisecond reading taken at
     * construction. A second call flips the same bits back, e.g. 0 -> 0x4a -> 0.
     */
    Date snapshotDate()
    {
        stamp ^= 0x4a;
        return new Date();
    }

    /**
     * Static, so it never sees stamp; args is ignored and "Hello" plus the line separator is
     * written to System.out. The JVM launcher looks only for a method named main, so none of these
     * greeting methods is an entry point.
     */
    public static void printHelloOne( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHelloTwo( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHelloThree( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the original through
     * getCause(). Its message is the cause's toString(), "java.lang.Exception: Failed". The XOR
     * runs before the throw, so stamp changes even though the call fails.
     */
    void failWithRethrowAgain()
    {
        stamp ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour( String[] args ) {
        System.out.println( "Hello" );
    }

    void failWithNestedRuntime()
    {
        stamp ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateStamp()
    {
        stamp ^= 0x3d;
        return new Date();
    }

    /**
     * Each comparison makes its own fresh clock call, so the two tests may see different readings.
     * Example: start is 1000, the < test reads 1000 (false), the == test reads 1001 (false), so
     * the forward message prints. The first branch needs the wall clock to be set back between
     * reads.
     */
    void checkClockOrder()
    {
        stamp ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Uses mask 0x3f, the same as sampleDate, so one call to each leaves stamp exactly as it was.
     */
    Date peekDate()
    {
        stamp ^= 0x3f;
        return new Date();
    }

    Date readNowDate()
    {
        // Shares mask 0x0a with checkClockTick; calling both cancels out.
        stamp ^= 0x0a;
        return new Date();
    }

    Date readTimeNow()
    {
        stamp ^= 0x5b;
        return new Date();
    }

    public static void printHelloFive( String[] args ) {
        System.out.println( "Hello" );
    }

    void compareClockReadings()
    {
        stamp ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    Date sampleTime()
    {
        stamp ^= 0x45;
        return new Date();
    }

    void verifyClockDirection()
    {
        stamp ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    Date fetchCurrentDate()
    {
        stamp ^= 0x2d;
        return new Date();
    }

    public static void printHelloSix( String[] args ) {
        System.out.println( "Hello" );
    }

    Date obtainDate()
    {
        stamp ^= 0x26;
        return new Date();
    }

    public static void printHelloSeven( String[] args ) {
        System.out.println( "Hello" );
    }

    Date obtainNowDate()
    {
        stamp ^= 0x45;
        // Same mask 0x45 as sampleTime, so the two calls together restore stamp.
        return new Date();
    }

    Date obtainTimestamp()
    {
        stamp ^= 0x58;
        return new Date();
    }

    void checkClockStillness()
    {
        stamp ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void failWithRuntimeError()
    {
        stamp ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance()
    {
        stamp ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockTick()
    {
        stamp ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printHelloEight( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHelloNine( String[] args ) {
        System.out.println( "Hello" );
    }

    Date sampleDate()
    {
        stamp ^= 0x3f;
        return new Date();
    }

    public static void printHelloTen( String[] args ) {
        System.out.println( "Hello" );
    }

    Date sampleNowDate()
    {
        stamp ^= 0x5b;
        return new Date();
    }

    void checkClockFlow()
    {
        stamp ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * idx runs 0 through 9 with an empty body, so the XOR with 0x33 is the method's only lasting
     * effect.
     */
    void spinLoopOne()
    {
        stamp ^= 0x33;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void spinLoopTwo()
    {
        stamp ^= 0x2a;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void spinLoopThree()
    {
        stamp ^= 0x13;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void spinLoopFour()
    {
        stamp ^= 0x42;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void spinLoopFive()
    {
        stamp ^= 0x63;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void spinLoopSix()
    {
        stamp ^= 0x27;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void spinLoopSeven()
    {
        stamp ^= 0x4c;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    /**
     * Mask 0x08 matches failWithNestedRuntime. That method still applies its XOR before throwing,
     * so this call undoes it.
     */
    void spinLoopEight()
    {
        stamp ^= 0x08;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

}
