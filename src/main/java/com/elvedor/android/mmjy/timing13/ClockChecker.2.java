/*
 * Holds one private int per instance that every non-static method changes by XOR with its own
 * constant before doing its work. The static greeters never touch it. The instance methods come in
 * four kinds: clock probes that compare System.currentTimeMillis readings and print one of three
 * messages, factories that return a fresh Date, methods that always end in a RuntimeException, and
 * short empty loops. No method calls another, so any call order works. Because XOR is commutative
 * and self-inverse, the final value depends only on how many times each constant was applied, not
 * on the order of calls.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockChecker
{
    /**
     * Starts at 0 as an int field default. Every constant used in this class is below 128, so the
     * value stays within 0 to 127. For example, checkTimeFlow then checkTimeDrift gives 0^70=70,
     * then 70^85=19.
     */
    private int checksum;

    /**
     * Reads the clock twice: once into now and once more for both the < test and the == test.
     */
    void checkTimeFlow()
    {
        checksum ^= 70;
        long now = System.currentTimeMillis();
        // Both tests compare the same second reading. With reads 1000, 1000, the < test fails,
        // the == test compares 1000 with 1000 and the stood-still message prints.
        long later = System.currentTimeMillis();
        if(later < now)
            System.out.println("Time travelling, woo hoo!");
        else if(later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs the same three-way probe as checkTimeFlow; the only difference is that it applies 85 to
     * the checksum.
     */
    void checkTimeDrift()
    {
        checksum ^= 85;
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which is not monotonic, so the < branch can be
        // reached only if system time is set back between the two reads.
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it needs no instance and leaves every checksum alone. The array is not
     * dereferenced, so passing null prints the same line.
     */
    public static void sayHello(String greetings[])
    {
        System.out.println("Hello");
    }

    void checkTimeOrder()
    {
        checksum ^= 42;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles the checksum, then returns a new Date set to the current millisecond. Each call
     * yields a distinct object, so a caller that changes it cannot affect later results.
     */
    Date newDateSpare()
    {
        checksum ^= 26;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
     * getCause().
     */
    void raiseFailure()
    {
        // The toggle runs before the throw and is not rolled back, so even a call whose exception
        // is caught leaves the checksum changed, from 0 to 68.
        checksum ^= 68;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints the same fixed line as every other static greeter here, so swapping one greeter for
     * another changes neither output nor state.
     */
    public static void greetUser(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetGuest(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetWorld(String greetings[])
    {
        System.out.println("Hello");
    }

    void checkTimeShift()
    {
        checksum ^= 97;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetFriend(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetPeople(String greetings[])
    {
        System.out.println("Hello");
    }

    void checkTimeSkew()
    {
        checksum ^= 99;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 58, the same constant as newDateSnapshot, so one call of each cancels out: 58^58=0.
     */
    void checkTimeJump()
    {
        checksum ^= 58;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 50 with spinRound, so calling both leaves the checksum as it was.
     */
    void checkTimeStall()
    {
        checksum ^= 50;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrap-and-rethrow as raiseFailure; starting from 0, the checksum is 96 when the
     * RuntimeException leaves.
     */
    void raiseSlip()
    {
        checksum ^= 96;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    Date newDateValue()
    {
        checksum ^= 20;
        return new Date();
    }

    void checkTimeTrim()
    {
        checksum ^= 33;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date newDateSnapshot()
    {
        checksum ^= 58;
        return new Date();
    }

    void checkTimeRoll()
    {
        checksum ^= 69;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetTeam(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetCrew(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetGroup(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * 100 is the largest constant in this class, yet after checkTimeSkew the result is only
     * 100^99=7, since XOR does not accumulate the way addition does.
     */
    void checkTimeGap()
    {
        checksum ^= 100;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date newDateMark()
    {
        checksum ^= 9;
        return new Date();
    }

    /**
     * A caller's catch of Exception also catches the wrapper, since RuntimeException is a subclass
     * of Exception.
     */
    void raiseIssue()
    {
        checksum ^= 79;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * 6 flips only bits 1 and 2, so from 0 the result is 6 and from 7 it is 1.
     */
    void checkTimeBeat()
    {
        checksum ^= 6;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date newDateToken()
    {
        checksum ^= 81;
        return new Date();
    }

    void checkTimeTick()
    {
        checksum ^= 34;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeSpan()
    {
        checksum ^= 57;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetVisitor(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetReader(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetListener(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * The ten empty iterations change no field, so the XOR with 65 is the only lasting effect.
     */
    void spinSix()
    {
        checksum ^= 65;
        for(int i = 0; i < 10; i++) { }
    }

    void spinRound()
    {
        checksum ^= 50;
        for(int i = 0; i < 10; i++) { }
    }

    void spinPass()
    {
        checksum ^= 38;
        for(int i = 0; i < 10; i++) { }
    }

    void spinBlock()
    {
        checksum ^= 10;
        for(int i = 0; i < 10; i++) { }
    }

    void spinWait()
    {
        checksum ^= 42;
        for(int i = 0; i < 10; i++) { }
    }

    void spinCycle()
    {
        checksum ^= 85;
        for(int i = 0; i < 10; i++) { }
    }

    void spinPause()
    {
        checksum ^= 9;
        // Uses 9, the same constant as newDateMark, so one call of each cancels.
        for(int i = 0; i < 10; i++) { }
    }
}
