/*
 * Wraps one private int, state, that each instance method flips with a fixed XOR mask before its
 * main action. The actions are: returning a new Date for the current time, printing whether the
 * system clock went back, stood still or moved forward across separate readings, throwing a
 * checked Exception wrapped in a RuntimeException, or running an empty ten-step loop. The static
 * greeting methods are independent of state. Since XOR cancels itself, state after any series of
 * calls depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockAuditor
{

    /**
     * Starts at 0. All masks here are at most 0x63, so only the low seven bits ever change and the
     * value stays between 0 and 127.
     */
    private int state;

    /**
     * Three clock calls are made: one into start and one inside each test. Example: start 3000,
     * first test reads 3000 (not less), second reads 3000 (equal), so "Time stood still!" prints.
     * The first branch is reachable only if the wall clock is set back between calls.
     */
    void checkClockSpan()
    {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockGap()
    {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Flips 0x4a, then hands back a newly built Date carrying the current millisecond, so no two
     * calls share a Date object.
     */
    Date queryDate()
    {
        state ^= 0x4a;
        return new Date();
    }

    Date queryNowDate()
    {
        state ^= 0x39;
        return new Date();
    }

    void checkClockShift()
    {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Never returns: the Exception thrown inside the try is caught by the same method and rethrown
     * wrapped. Callers get an unchecked exception and read the original via getCause(). The XOR
     * with 0x56 is kept even though the call fails.
     */
    void failWithChainedError()
    {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to state; args is ignored and a single "Hello" line goes to
     * System.out.
     */
    public static void printSalutationA( String[] args ) {
        System.out.println( "Hello" );
    }

    Date queryClockDate()
    {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Behaves like the other fail methods: it adds no suppressed exceptions and only wraps the
     * caught Exception as the cause.
     */
    void failWithSuppressed()
    {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithTrace()
    {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFreeze()
    {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockNudge()
    {
        state ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printSalutationB( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printSalutationC( String[] args ) {
        System.out.println( "Hello" );
    }

    Date queryStampDate()
    {
        state ^= 0x63;
        return new Date();
    }

    void checkClockBeat()
    {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockHop()
    {
        state ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    Date queryEpoch()
    {
        state ^= 0x2e;
        return new Date();
    }

    public static void printSalutationD( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Mask 0x08 equals the one in queryTimestamp, so one call to each returns state to its prior
     * value.
     */
    void checkClockSlew()
    {
        state ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void failWithCauseChain()
    {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date after flipping 0x08; see checkClockSlew for the matching mask.
     */
    Date queryTimestamp()
    {
        state ^= 0x08;
        return new Date();
    }

    public static void printSalutationE( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printSalutationF( String[] args ) {
        System.out.println( "Hello" );
    }

    void failWithUnwrap()
    {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithPropagation()
    {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutationG( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printSalutationH( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Same three-reading comparison. Start 4000, readings 4001 and 4001 fall through to the
     * forward message, because the equality test compares 4001 with 4000.
     */
    void checkClockPolarity()
    {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockWarp()
    {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printSalutationI( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Last of the fail methods; mask 0x19 is applied before the wrapped exception is thrown.
     */
    void failWithAbort()
    {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * idx steps from 0 to 9 and the body is empty, so flipping 0x31 is the only effect of the
     * call.
     */
    void pauseLoopA()
    {
        state ^= 0x31;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void pauseLoopB()
    {
        state ^= 0x29;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    /**
     * Shares mask 0x0f with pauseLoopD, so calling both leaves state unchanged, e.g. 0x10 -> 0x1f
     * -> 0x10.
     */
    void pauseLoopI()
    {
        state ^= 0x0f;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void pauseLoopD()
    {
        state ^= 0x0f;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void pauseLoopE()
    {
        state ^= 0x5a;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void pauseLoopF()
    {
        state ^= 0x35;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    void pauseLoopG()
    {
        state ^= 0x03;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

    /**
     * Mask 0x53; from 0 a single call yields 0x53 and a second call yields 0 again.
     */
    void pauseLoopH()
    {
        state ^= 0x53;
        for (int idx = 0; idx < 10; idx++) {
            
        }
    }

}
