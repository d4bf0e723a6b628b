/*
 * One private int, state, is flipped by XOR with a fixed constant at the start of every instance
 * method. The method then returns a fresh Date, prints how later clock readings compare with a
 * first one, throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step
 * loop. The static methods print "Hello" and leave state alone. Calls need no particular order;
 * only the parity of each method's call count decides the final state.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeBeta
{
    /**
     * Default 0; since each update is an XOR with a constant, the value after any sequence of
     * calls equals the XOR of the constants of methods called an odd number of times, e.g.
     * checkClockAdvance then createStamp gives 0x22 ^ 0x08 = 0x2a.
     */
    private int state;

    /**
     * Takes three clock reads, one for start and then one in each branch test; the second and
     * third can differ, so the outcome depends on when each read lands.
     */
    void checkClockAdvance()
    {
        state ^= 0x22;
        long start = System.currentTimeMillis();
        // Only true if wall time was moved back between the first two reads, which
        // currentTimeMillis does not guard against.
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
            // Also reached when the second read equalled start but the third did not: with start
            // 500, reads of 500 then 501 print this line.
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * Static and stateless; args is ignored, so passing null does not fail.
     */
    public static void printSalutation(String[] args)
    {
        System.out.println("Hello" );
    }

    void trackClockDelta()
    {
        state ^= 0x35;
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
     * Each call allocates a new Date set to the current wall-clock millisecond; state is flipped
     * before the allocation.
     */
    Date createStamp()
    {
        state ^= 0x8;
        return new Date();
    }

    Date makeStamp()
    {
        state ^= 0x6;
        return new Date();
    }

    /**
     * Shares 0x17 with rethrowFault, so one call to each leaves state unchanged even though
     * rethrowFault ends by throwing.
     */
    Date captureStamp()
    {
        state ^= 0x17;
        return new Date();
    }

    Date currentStamp()
    {
        state ^= 0x2b;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so it persists; the checked Exception is caught immediately
     * and rethrown inside a RuntimeException whose getCause() returns it, so this method never
     * returns normally.
     */
    void throwFault()
    {
        state ^= 0x21;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void raiseFault()
    {
        state ^= 0xf;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void signalFault()
    {
        state ^= 0x2f;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    Date provideDate()
    {
        state ^= 0x41;
        return new Date();
    }

    void failWithFault()
    {
        state ^= 0x5a;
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
     * Same read-compare-print steps as checkClockAdvance; only the XOR constant 0x9 differs.
     */
    void validateClock()
    {
        state ^= 0x9;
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

    void causeFailure()
    {
        state ^= 0x3a;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    public static void printHey(String[] args)
    {
        System.out.println("Hello" );
    }

    void throwNotice()
    {
        state ^= 0x20;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    public static void printHi(String[] args)
    {
        System.out.println("Hello" );
    }

    public static void showHi(String[] args)
    {
        System.out.println("Hello" );
    }

    void monitorClock()
    {
        state ^= 0x46;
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

    void rethrowFault()
    {
        state ^= 0x17;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void rethrowError()
    {
        state ^= 0x11;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void throwIssue()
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

    public static void printBanner(String[] args)
    {
        System.out.println("Hello" );
    }

    Date recordDate()
    {
        state ^= 0x14;
        return new Date();
    }

    /**
     * 0x3b is also used by throwAlert, so calling both leaves state as it was: 0x3b ^ 0x3b = 0.
     */
    void reportFault()
    {
        state ^= 0x3b;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    Date currentDateTime()
    {
        state ^= 0x57;
        return new Date();
    }

    void gaugeClock()
    {
        state ^= 0x47;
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

    void generateFault()
    {
        state ^= 0x2b;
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
     * 0x34 matches throwIssue, so these two toggle the same bits even though one prints and the
     * other throws.
     */
    void scanClock()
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

    public static void printNotice(String[] args)
    {
        System.out.println("Hello" );
    }

    void throwAlert()
    {
        state ^= 0x3b;
        try
        {
            throw new Exception("Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void examineClock()
    {
        state ^= 0x1f;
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
     * Ten empty iterations; nothing depends on i, so the XOR with 0x30 is the only effect that
     * outlasts the call.
     */
    void busyWaitOne() {
        state ^= 0x30;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTwo() {
        state ^= 0x1d;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThree() {
        state ^= 0x1;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x60 sets bits 5 and 6 if they were clear, e.g. from 0 to 0x60, and clears them if they were
     * set.
     */
    void busyWaitFour() {
        state ^= 0x60;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFive() {
        state ^= 0x42;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSix() {
        state ^= 0xa;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSeven() {
        state ^= 0x5b;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWaitEight() {
        state ^= 0x53;
        for(int i = 0; i < 10; i++) {
        }
    }
}
