/*
 * Every instance method first toggles bits of the shared private int state by XOR with its own
 * constant. It then takes one of four paths: returns a new Date, reads the system clock several
 * times and prints whether it went back, stayed or moved on, throws a RuntimeException that wraps
 * a checked Exception, or loops ten times doing nothing. Static methods print "Hello" without
 * touching state. Several methods share a constant, so pairs of calls can cancel each other's
 * effect on state.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeGamma
{
    /**
     * Default 0; every instance method XORs in a constant, so the state after any mix of calls is
     * the XOR of the constants from methods called an odd number of times.
     */
    private int state;

    /**
     * Reads the clock into start, then again in each branch test, so up to three readings are
     * taken and the two comparisons may see different values.
     */
    void inspectClock()
    {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        // Holds only when wall time was set back between reads; currentTimeMillis reflects the
        // system clock and can jump.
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
            // Default branch: with start 2000, a second read of 2000 and a third of 2001 land here
            // despite the equal second reading.
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void compareClock()
    {
        state ^= 0x12;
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
     * 0x39 is shared with throwBug, so calling both cancels: 0x39 ^ 0x39 = 0, provided callers
     * catch the RuntimeException each one throws.
     */
    void throwTrouble()
    {
        state ^= 0x39;
        try
        {
            // Thrown and caught in the same method, so the checked type never escapes; callers see
            // a RuntimeException whose cause carries "Failed".
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    /**
     * Flips state, then returns a new Date for the current millisecond; two quick calls may return
     * equal but distinct Date objects.
     */
    Date makeMoment()
    {
        state ^= 0x62;
        return new Date();
    }

    void raiseIssue()
    {
        state ^= 0x51;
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
     * Static, so it cannot read or change state; args is not used.
     */
    public static void sayGreeting(String[] args)
    {
        System.out.println("Hello" );
    }

    void checkClockFlow()
    {
        state ^= 0x32;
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

    Date makeInstant()
    {
        state ^= 0x43;
        return new Date();
    }

    void timeCheckClock()
    {
        state ^= 0x3f;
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
     * 0x4 matches checkTick, so one call here and one tick check together leave state unchanged.
     */
    void throwProblem()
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

    public static void showNotice(String[] args)
    {
        System.out.println("Hello" );
    }

    public static void printInfo(String[] args)
    {
        System.out.println("Hello" );
    }

    void probeClockStatus()
    {
        state ^= 0x60;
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

    void raiseProblem()
    {
        state ^= 0xe;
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
     * Same constant as provideInstant, so fetchInstant followed by provideInstant returns two
     * Dates and leaves state where it started.
     */
    Date fetchInstant()
    {
        state ^= 0x48;
        return new Date();
    }

    /**
     * Same timing logic as inspectClock with constant 0x4c; the printed line depends on the same
     * three reads.
     */
    void watchClock()
    {
        state ^= 0x4c;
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

    public static void printMessage(String[] args)
    {
        System.out.println("Hello" );
    }

    public static void printAnnounce(String[] args)
    {
        System.out.println("Hello" );
    }

    void throwIssueNow()
    {
        state ^= 0x37;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void checkTick()
    {
        state ^= 0x4;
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
     * 0x34 is also the constant of throwError; e.g. starting from 0x10, sampleTick gives 0x24 and
     * throwError brings it back to 0x10.
     */
    void sampleTick()
    {
        state ^= 0x34;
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

    void probeTick()
    {
        state ^= 0x1c;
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

    public static void printDisplay(String[] args)
    {
        System.out.println("Hello" );
    }

    void throwDefect()
    {
        state ^= 0x63;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void watchTick()
    {
        state ^= 0x2a;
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

    public static void printGreet(String[] args)
    {
        System.out.println("Hello" );
    }

    Date provideInstant()
    {
        state ^= 0x48;
        return new Date();
    }

    public static void printBye(String[] args)
    {
        System.out.println("Hello" );
    }

    void throwError()
    {
        state ^= 0x34;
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
     * Shares 0x37 with throwIssueNow, so one call to each cancels out on state.
     */
    void throwException()
    {
        state ^= 0x37;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    public static void printFarewell(String[] args)
    {
        System.out.println("Hello" );
    }

    void throwBug()
    {
        state ^= 0x39;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void busyWaitOne() {
        state ^= 0x3d;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x5f equals busyWaitThree's constant, so calling busyWaitTwo then busyWaitThree leaves state
     * as it was, and the loops change nothing else.
     */
    void busyWaitTwo() {
        state ^= 0x5f;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThree() {
        state ^= 0x5f;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFour() {
        state ^= 0x5a;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFive() {
        state ^= 0x8;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSix() {
        state ^= 0x2e;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSeven() {
        state ^= 0x27;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, 0x56 sets bits 1, 2, 4 and 6, giving 0x56; a second call clears them again.
     */
    void busyWaitEight() {
        state ^= 0x56;
        for(int i = 0; i < 10; i++) {
        }
    }
}
