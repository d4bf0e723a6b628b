/*
 * Carries the same set of behaviours as the other timing classes in this package, each keyed to
 * its own private state field: clock comparisons that print a message, Date factories, methods
 * that always throw a wrapped exception, static greetings, and empty ten-pass loops. Every
 * instance method XORs a constant into state first, and some constants repeat, so certain pairs of
 * calls undo each other. Nothing here reads state or calls another member, so calls may come in
 * any order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeGuard {
    /**
     * XOR changes compose in any order. For example, failSoon then measureClock gives 0x3e ^ 0x33
     * = 0xd, and a following throwQuietly XORs in 0xd again, returning state to 0.
     */
    private int state;
    /**
     * Catches the checked Exception it just threw and rethrows it wrapped, so the call never
     * completes normally and the wrapper's cause keeps the message Failed.
     */
    void throwQuietly()
    {
        state ^= 0xd;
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
     * The XOR with 0x3e is not rolled back when the exception leaves.
     */
    void failSoon()
    {
        state ^= 0x3e;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

	public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a base reading with later readings taken inside each condition, so the branch
     * chosen depends on when each of those reads happens.
     */
    void measureClock()
    {
        state ^= 0x33;
        long measureStart = System.currentTimeMillis();
        // True only when the wall clock was moved back between the base read and this read.
        if (System.currentTimeMillis() < measureStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == measureStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Callers must catch RuntimeException, or let it propagate, since this method ends in a throw
     * on every call.
     */
    void errorOut()
    {
        state ^= 0x16;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void abortRun()
    {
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

	public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyDrift()
    {
        state ^= 0x47;
        long verifyStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < verifyStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == verifyStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkLag()
    {
        state ^= 0x4c;
        long lag = System.currentTimeMillis();
        if (System.currentTimeMillis() < lag) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lag) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

	public static void bidGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeLag()
    {
        state ^= 0xe;
        long lagProbe = System.currentTimeMillis();
        if (System.currentTimeMillis() < lagProbe) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lagProbe) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call allocates its own Date set to the current time in milliseconds.
     */
    Date obtainStamp()
    {
        state ^= 0x37;
        return new Date();
    }
    void crashNow()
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

	public static void greetLoud(String[] args) {
        System.out.println("Hello");
    }

    void crashLoud()
    {
        state ^= 0x5e;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void checkSync()
    {
        state ^= 0x41;
        long syncCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < syncCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == syncCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot()
    {
        state ^= 0x2d;
        return new Date();
    }

	public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotStamp()
    {
        state ^= 0x2f;
        return new Date();
    }
    /**
     * Uses 0x29, as faultAbort does, so running both once leaves state unchanged overall.
     */
    void compareDrift()
    {
        state ^= 0x29;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failHard()
    {
        state ^= 0x24;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void inspectSync()
    {
        state ^= 0x34;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failLater()
    {
        state ^= 0x58;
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
     * Shares 0x61 with cycle, so one call of each cancels on state.
     */
    void assessClock()
    {
        state ^= 0x61;
        long assessStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < assessStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == assessStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failAbruptly()
    {
        state ^= 0x5f;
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
     * Its 0xd matches throwQuietly, so the two flips undo each other whatever order they run in.
     */
    Date nowDate()
    {
        state ^= 0xd;
        return new Date();
    }
    void faultAbort()
    {
        state ^= 0x29;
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
	 * Static and stateless, so it prints Hello without any TimeGuard instance.
	 */
	public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    void throwFault()
    {
        state ^= 0x4;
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
     * Counts through ten empty passes after a single XOR with 0x3d.
     */
    void spinOnce()
    {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void loopEight()
    {
        state ^= 0x38;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void spinSeven()
    {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void spinTwelve()
    {
        state ^= 0xc;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void iterateEight()
    {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void spinTwice()
    {
        state ^= 0x59;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void stepLoop()
    {
        state ^= 0x55;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void runSpins()
    {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    /**
     * The bound is the literal 10, so the loop runs exactly ten passes.
     */
    void revolve()
    {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    /**
     * Flips state with 0x61 once, then runs ten empty passes.
     */
    void cycle()
    {
        state ^= 0x61;
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
