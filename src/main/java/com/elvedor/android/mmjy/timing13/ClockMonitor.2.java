/*
 * Keeps one private int marker that every instance method flips with its own XOR mask before doing
 * its job. Depending on the method, the job is to return the current time as a new Date, compare
 * two system-clock readings and print the direction, throw a checked exception wrapped in a
 * RuntimeException, or step through an empty ten-pass loop. Static greeting methods stand apart
 * and touch no instance state. Because XOR undoes itself, marker depends only on which masks were
 * applied an odd number of times, not on call order. Methods that throw still leave their mask
 * applied.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockMonitor
{

    /**
     * Defaults to 0. The largest mask here is 0x63, so bits from 0x80 upward are never set and
     * marker stays in 0 to 127. Read-modify-write on this field is a plain XOR with no locking.
     */
    private int marker;

    /**
     * Flips 0x49, then returns a new Date for the current millisecond. Every call builds its own
     * instance, so a caller that mutates the returned Date affects no other result.
     */
    Date sampleClockDate()
    {
        marker ^= 0x49;
        return new Date();
    }

    /**
     * The XOR with 0x34 happens before the throw and is kept. The checked Exception never leaves
     * the method; callers see a RuntimeException whose getCause() is the Exception with message
     * "Failed".
     */
    void failWithWrapped()
    {
        marker ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * start is read once, and each of the two tests reads the clock again. So the "stood still"
     * branch needs the third reading to equal the first, e.g. start 500, then 500 and 500. A
     * reading of 499 in the first test means the wall clock was moved back.
     */
    void checkClockDrift()
    {
        marker ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Static and independent of marker; the args array is never read, so passing null or an empty
     * array makes no difference.
     */
    public static void printGreetingAlpha( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printGreetingBravo( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClockJitter()
    {
        marker ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printGreetingCharlie( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClockSkew()
    {
        marker ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same catch-and-wrap shape as the other fail methods. Mask 0x1b is applied first, and the
     * method never returns normally.
     */
    void failWithCheckedException()
    {
        marker ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegress()
    {
        marker ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockPhase()
    {
        marker ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    Date readLocalDate()
    {
        marker ^= 0x47;
        return new Date();
    }

    /**
     * Mask 0x34 is also used by failWithWrapped and idleLoopFive. Calling all three once leaves
     * 0x34 set, since an odd count of the same mask keeps it; calling any two clears it.
     */
    Date readLocalNow()
    {
        marker ^= 0x34;
        return new Date();
    }

    public static void printGreetingDelta( String[] args ) {
        System.out.println( "Hello" );
    }

    void failWithRethrow()
    {
        marker ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEcho( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClockRhythm()
    {
        marker ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * The name matches a method in TimeKeeper, but this one flips marker in this class with mask
     * 0x4c and shares no state with it.
     */
    void failWithRethrowAgain()
    {
        marker ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readSystemDate()
    {
        marker ^= 0x46;
        return new Date();
    }

    /**
     * Shares mask 0x15 with fetchSystemNow, so one call to each leaves marker unchanged.
     */
    Date readSystemNow()
    {
        marker ^= 0x15;
        return new Date();
    }

    Date readSystemTime()
    {
        // Mask 0x2c matches idleLoopFour; the pair cancels.
        marker ^= 0x2c;
        return new Date();
    }

    public static void printGreetingFoxtrot( String[] args ) {
        System.out.println( "Hello" );
    }

    void failWithNestedError()
    {
        marker ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNestedFault()
    {
        marker ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNestedProblem()
    {
        marker ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchSystemDate()
    {
        marker ^= 0x3d;
        return new Date();
    }

    /**
     * The branches compare against new clock calls, not against a stored second reading. Start
     * 2000, then 2001 on the first test (not less) and 2001 on the second (not equal), gives the
     * forward message.
     */
    void checkClockRetreat()
    {
        marker ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockSequence()
    {
        marker ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printGreetingGolf( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Mask 0x0f is the same as in failWithNestedProblem. That method still applies its mask before
     * throwing, so calling both restores marker.
     */
    void checkClockBounds()
    {
        marker ^= 0x0f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    Date fetchSystemNow()
    {
        marker ^= 0x15;
        return new Date();
    }

    void checkClockOffset()
    {
        marker ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Mask 0x06 touches only the two low-middle bits, e.g. marker 0x01 becomes 0x07.
     */
    Date fetchSystemTime()
    {
        marker ^= 0x06;
        return new Date();
    }

    /**
     * The loop counts idx from 0 to 9 with an empty body. Flipping 0x41 is all that outlasts the
     * call.
     */
    void idleLoopOne()
    {
        marker ^= 0x41;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void idleLoopTwo()
    {
        marker ^= 0x1a;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void idleLoopThree()
    {
        marker ^= 0x32;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void idleLoopFour()
    {
        marker ^= 0x2c;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void idleLoopFive()
    {
        marker ^= 0x34;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void idleLoopSix()
    {
        marker ^= 0x01;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    /**
     * Last of the idle loops; mask 0x5b, e.g. from 0 it yields 0x5b, and a repeat call yields 0
     * again.
     */
    void idleLoopSeven()
    {
        marker ^= 0x5b;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

}
