/*
 * Keeps a per-instance int that every non-static method changes by XOR, while the static greeters
 * print a fixed line and leave it alone. Its instance methods are clock probes that compare
 * successive System.currentTimeMillis readings, Date factories, methods that always throw a
 * wrapped exception, and ten-pass empty loops; none calls another. Several methods share a
 * constant, so their effects cancel in pairs. After any sequence of calls, the value is the XOR of
 * the constants applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockSampler2
{
    /**
     * Belongs to each instance and is separate from the same-named fields in the sibling classes.
     * It starts at 0 and, with every constant here below 128, stays within 0 to 127.
     */
    private int checksum;

    /**
     * Static and independent of the field. A null array still prints, because the parameter is not
     * dereferenced.
     */
    public static void greetSite(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetHome(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetPatio(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * From 0 this gives 22, and a following checkTimeNudge gives 22^88=78.
     */
    void checkTimeWarp()
    {
        checksum ^= 22;
        long now = System.currentTimeMillis();
        // The still message needs the third reading to equal now, because the reading taken for
        // the < test is not reused for the == test.
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeNudge()
    {
        checksum ^= 88;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 62, like checkTimeBlink, so one call of each returns the checksum to where it was.
     */
    void raiseProblem()
    {
        checksum ^= 62;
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
     * Each call builds a new Date for the moment of the call. Two quick calls may carry the same
     * millisecond yet remain distinct objects.
     */
    Date newDateMarker()
    {
        checksum ^= 75;
        return new Date();
    }

    public static void greetDesk(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetCorner(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetHall(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * 7 touches only the low three bits, so from 96 it gives 103.
     */
    void checkTimeFold()
    {
        checksum ^= 7;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 96 with checkTimeSlip and raiseDrop. Calling all three once leaves 96 applied,
     * because two of the three applications cancel.
     */
    void checkTimeLag()
    {
        checksum ^= 96;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed"; no path returns.
     */
    void raiseCrash()
    {
        checksum ^= 83;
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
     * After raiseCrash from 0, the value is 83^16=67, and it persists even though both calls
     * throw.
     */
    void raiseFault()
    {
        checksum ^= 16;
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
     * Shares 65 with checkTimeHold, so one call of each cancels.
     */
    Date newDateRecord()
    {
        checksum ^= 65;
        return new Date();
    }

    void checkTimeDelay()
    {
        checksum ^= 48;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeHold()
    {
        checksum ^= 65;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The catch block sees only the Exception created in its own try, so the wrapper always
     * carries exactly that cause.
     */
    void raiseBreak()
    {
        checksum ^= 14;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    void raiseAbort()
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
     * 2 flips a single bit: 0 becomes 2, and 3 becomes 1.
     */
    Date newDateHint()
    {
        checksum ^= 2;
        return new Date();
    }

    void checkTimeBlink()
    {
        checksum ^= 62;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseSpill()
    {
        checksum ^= 12;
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
     * Uses 92, matching spinFifth, so the pair cancels.
     */
    void raiseTrap()
    {
        checksum ^= 92;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    void checkTimeSlip()
    {
        checksum ^= 96;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 99, the same as spinFirst, so one call of each cancels.
     */
    Date newDateStub()
    {
        checksum ^= 99;
        return new Date();
    }

    public static void greetLobby(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * 12 also appears in raiseSpill and spinThird. An odd total number of calls among these three
     * leaves 12 applied; an even total leaves none.
     */
    void checkTimeNotch()
    {
        checksum ^= 12;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseDrop()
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

    /**
     * Because the thrown type is unchecked, a caller without a try block lets it propagate up the
     * stack, and the checksum change still stands.
     */
    void raiseClash()
    {
        checksum ^= 80;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    void checkTimeLurch()
    {
        checksum ^= 63;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetPorch(String greetings[])
    {
        System.out.println("Hello");
    }

    /**
     * From 37, the value newDateSeal leaves when applied to 0, this gives 95^37=122.
     */
    void checkTimeWobble()
    {
        checksum ^= 95;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like every greeter here, it writes to System.out and returns, with no effect on any
     * instance.
     */
    public static void greetYard(String greetings[])
    {
        System.out.println("Hello");
    }

    public static void greetRoom(String greetings[])
    {
        System.out.println("Hello");
    }

    Date newDateSeal()
    {
        checksum ^= 37;
        return new Date();
    }

    /**
     * The loop counter lives only in this call. Ten empty passes change nothing, so the XOR with
     * 99 is the lasting effect.
     */
    void spinFirst()
    {
        checksum ^= 99;
        for(int i = 0; i < 10; i++) { }
    }

    void spinSecond()
    {
        checksum ^= 8;
        for(int i = 0; i < 10; i++) { }
    }

    void spinThird()
    {
        checksum ^= 12;
        for(int i = 0; i < 10; i++) { }
    }

    void spinFourth()
    {
        checksum ^= 73;
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * The last toggle in the class; its 92 cancels the one from raiseTrap.
     */
    void spinFifth()
    {
        checksum ^= 92;
        for(int i = 0; i < 10; i++) { }
    }
}
