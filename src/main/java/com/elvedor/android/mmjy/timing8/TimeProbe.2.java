/*
 * Holds small instance methods that each first flip bits of the private state field by XOR with a
 * fixed constant and then do one of four things: return a fresh Date, compare clock readings and
 * print which way time seemed to move, throw a RuntimeException wrapping a checked one, or run an
 * empty ten-pass loop. The static methods print a greeting and touch no instance state. No method
 * calls another or reads state back, so no call order is required. Because XOR is its own inverse
 * and order-free, state depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at the int default of 0 and is changed only by XOR. For example, currentDate then
     * nowStamp gives 0x51 ^ 0x1f = 0x4e. Each instance keeps its own copy.
     */
    private int state;
    /**
     * Prints Hello no matter what args holds. Since args is never dereferenced, a null array is
     * accepted too.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause and can reach the message Failed through
     * getCause().
     */
    void throwWrapped()
    {
        // The XOR runs before the throw, so state still changes even though every call ends in an
        // exception.
        state ^= 0x4b;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date holding the clock time in milliseconds at that moment. Two
     * results are distinct objects and may hold different times.
     */
    Date currentDate()
    {
        state ^= 0x51;
        return new Date();
    }
    Date nowStamp()
    {
        state ^= 0x1f;
        return new Date();
    }
    void rethrowFailure()
    {
        state ^= 0x64;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate()
    {
        state ^= 0x36;
        return new Date();
    }
    /**
     * Takes one base reading, then reads the clock again for each comparison. Up to three readings
     * are made, and each branch tests a different one.
     */
    void checkClockSkew()
    {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        // Wall-clock time can step back when the system clock is adjusted, and that is the only
        // way this branch is reached.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses 0x51, the same constant as currentDate, so calling both leaves state as it was before
     * either. The call then always ends by throwing.
     */
    void raiseError()
    {
        state ^= 0x51;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void verifyClock()
    {
        state ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void scanTime()
    {
        state ^= 0x2d;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateNow()
    {
        state ^= 0x43;
        return new Date();
    }
    void inspectTimeFlow()
    {
        state ^= 0x48;
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void failNow()
    {
        state ^= 0x57;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x2d with scanTime, so the two calls cancel each other's effect on state.
     */
    Date timeStamp()
    {
        state ^= 0x2d;
        return new Date();
    }
    void detectDrift()
    {
        state ^= 0xa;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClock()
    {
        state ^= 0x23;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void welcome(String[] args) {
        System.out.println("Hello");
    }

	public static void announce(String[] args) {
        System.out.println("Hello");
    }

	public static void hello(String[] args) {
        System.out.println("Hello");
    }

    void testClock()
    {
        state ^= 0x57;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == st) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void printHello(String[] args) {
        System.out.println("Hello");
    }

	public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate()
    {
        state ^= 0x3;
        return new Date();
    }

	public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure()
    {
        state ^= 0x1c;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date createDate()
    {
        state ^= 0x1d;
        return new Date();
    }
    void abortWithError()
    {
        state ^= 0x41;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

	public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void checkTime()
    {
        state ^= 0x48;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure()
    {
        state ^= 0x45;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 through 9, ten passes. The body is empty, so the only lasting effect is the
     * XOR on state.
     */
    void idleSpin()
    {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void loopTen()
    {
        state ^= 0x60;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void iterateTen()
    {
        state ^= 0x22;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void countToTen()
    {
        state ^= 0xb;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void spinCycles()
    {
        state ^= 0x28;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void runLoop()
    {
        state ^= 0x57;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void waitBriefly()
    {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    /**
     * The XOR with 0x32 is applied once, before the loop, not once per pass.
     */
    void pauseBriefly()
    {
        state ^= 0x32;
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
