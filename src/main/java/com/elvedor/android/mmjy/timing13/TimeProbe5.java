/*
 * Keeps one int that every instance method changes with a fixed XOR constant before doing one
 * small job. That job is one of four: reading the wall clock three times and printing how the
 * later readings compare with the first, returning a fresh Date, running an empty ten-pass loop,
 * or throwing an unchecked exception that wraps a checked one. The methods never call each other,
 * so that accumulated value is the only state they share. XOR is commutative, so the order of
 * calls does not change it. The static greeting methods touch no instance state and only print a
 * fixed word.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Starts at 0 as an int field default and changes only by XOR, so applying the same constant
     * twice restores the earlier value: checkClockLag's 0x5b then sampleNow's 0x5b takes 0 to 0x5b
     * and back to 0.
     */
    private int    checksum;

    /**
     * Ignores args, so null or an empty array behaves the same. Being static, it cannot reach
     * checksum without an instance, and because its name is not main the JVM will not use it as an
     * entry point.
     */
    public static void showGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    void propagateFailure()
    {
        // The XOR runs before the throw, so the change to checksum persists even though the method
        // never returns normally.
        checksum ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping the checked Exception in RuntimeException lets the method omit a throws
            // clause; the caller can reach the inner Exception, with message Failed, through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockTick()
    {
        checksum ^= 0x2a;
        // Only this first reading is kept; each test below calls currentTimeMillis again, so the
        // baseline is compared with two different later readings, not one.
        long timePoint = System.currentTimeMillis();
        // The branches can disagree across readings: with timePoint 1000, this reread may return
        // 1000, so the test fails, and the next may return 1001, so the forward message prints
        // although an equal reading was seen.
        if (System.currentTimeMillis() < timePoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timePoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date pickNow()
    {
        // 0x03 flips bits 0 and 1: from 0 it gives 3, and a later readNow with 0x01 turns 3 into
        // 2.
        checksum ^= 0x03;
        // Each call allocates a new mutable Date for the current millisecond, so two results are
        // never the same object and changing one affects no other.
        return new Date();
    }

    public static void sayHelloAgain(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockLag()
    {
        checksum ^= 0x5b;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timePoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetWorld(String[] args)
    {
        System.out.println("Hello");
    }

    void reportFailure()
    {
        checksum ^= 0x58;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void signalFailure()
    {
        checksum ^= 0x1a;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter()
    {
        checksum ^= 0x51;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timePoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date grabNow()
    {
        checksum ^= 0x13;
        return new Date();
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockOffset()
    {
        checksum ^= 0x1e;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timePoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinWait()
    {
        checksum ^= 0x29;
        // The body is empty, so the ten passes do no work and promise no delay; the XOR above is
        // the call's only lasting effect.
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void rethrowFailure()
    {
        checksum ^= 0x5a;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void burnCycles()
    {
        checksum ^= 0x42;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void forceFailure()
    {
        checksum ^= 0x12;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date readNow()
    {
        // 0x01 is shared with waitCycles, checkClockSkew and waitCycles2, so an even total number
        // of calls among these four leaves bit 0 unchanged.
        checksum ^= 0x01;
        return new Date();
    }

    void checkClockDrift()
    {
        checksum ^= 0x17;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timePoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleNow()
    {
        checksum ^= 0x5b;
        return new Date();
    }

    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    void coolDown()
    {
        checksum ^= 0x56;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void abortWithFailure()
    {
        checksum ^= 0x30;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void waitCycles()
    {

        checksum ^= 0x01;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    Date captureNow()
    {
        checksum ^= 0x51;
        return new Date();
    }

    Date snapshotNow()
    {
        checksum ^= 0x2e;
        return new Date();
    }

    Date fetchNow()
    {
        checksum ^= 0x3b;
        return new Date();
    }

    void pauseBriefly()
    {
        checksum ^= 0x09;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void triggerFailure()
    {
        checksum ^= 0x05;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinIdle()
    {
        // 0x05 also appears in triggerFailure and busyWait. Because triggerFailure applies its XOR
        // before throwing, a caught failure from it still cancels one call here.
        checksum ^= 0x05;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void stallCycles()
    {
        checksum ^= 0x2e;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    public static void emitGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure()
    {
        checksum ^= 0x1e;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase()
    {
        checksum ^= 0x45;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timePoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    void checkClockSkew()
    {
        checksum ^= 0x01;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timePoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void busyWait()
    {
        checksum ^= 0x05;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void holdCycles()
    {
        checksum ^= 0x58;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void tickIdle()
    {
        checksum ^= 0x45;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void waitCycles2()
    {
        checksum ^= 0x01;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }
}
