/*
 * Keeps a private int that each instance method updates by XOR with a fixed constant, then
 * performs one independent action. That action is one of four: taking a wall-clock baseline and
 * printing how two later readings compare with it, returning a new Date, looping ten times over an
 * empty body, or throwing a RuntimeException that wraps a checked Exception. No method depends on
 * another having run, and since XOR is commutative, any ordering of the same calls leaves the same
 * value. The static greeting methods share no state and print a fixed word.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockWatcher2 {

    /**
     * Defaults to 0 and changes only by XOR. Several methods share constants: checkClockOffset,
     * checkClockDrift and checkClockHalt all use 0x21, so three such calls net 0x21 and any two
     * cancel to no change.
     */
    private int checksum;

    void checkClockSync()
    {
        checksum ^= 0x39;
        // Kept as the baseline; neither branch test reuses it for the second side, each calls
        // currentTimeMillis anew.
        long timePoint = System.currentTimeMillis();
        // True only if the system clock was moved back after the baseline was read, since
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            // Printed only when the third reading equals the baseline, which also requires the
            // second not to be smaller; a coarse clock makes this common within one call.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap()
    {
        checksum ^= 0x25;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset()
    {
        checksum ^= 0x21;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase()
    {
        checksum ^= 0x4b;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift()
    {
        checksum ^= 0x21;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its args array, so null is accepted, and being static it leaves checksum untouched.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockRun()
    {
        checksum ^= 0x17;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockHalt()
    {
        checksum ^= 0x21;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep()
    {
        // 0x60 and spinWait's 0x62 differ only in bit 1, so calling both gives 0x02 starting from
        // 0.
        checksum ^= 0x60;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate()
    {
        checksum ^= 0x16;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args)
    {
        System.out.println("Hello");
    }

    void spinWait()
    {
        // The empty body means these passes do no work; only the preceding XOR changes state.
        checksum ^= 0x62;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void busyWait()
    {
        // 0x4d matches rethrowFailure, whose XOR also runs before its throw, so one call of each
        // cancels even if the exception is caught.
        checksum ^= 0x4d;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    Date sampleNow()
    {
        checksum ^= 0x27;
        // Each call yields a separate mutable Date for the current millisecond; callers own the
        // object, and repeated calls may return equal values but never the same instance.
        return new Date();
    }

    Date readNow()
    {
        checksum ^= 0x45;
        return new Date();
    }

    void pauseBriefly()
    {
        checksum ^= 0x23;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void stallCycles()
    {
        checksum ^= 0x12;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void checkClockJitter()
    {
        checksum ^= 0x0b;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew()
    {
        checksum ^= 0x2f;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick()
    {
        checksum ^= 0x05;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles()
    {
        // Decimal 8 flips bit 3 only: 0 becomes 8, and a second call returns it to 0.
        checksum ^= 8;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void holdCycles()
    {
        // 0x57 is also tickIdle's constant, so the two cancel.
        checksum ^= 0x57;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void loopWait()
    {
        checksum ^= 0x2c;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void coolDown()
    {
        // Shares 0x53 with propagateFailure.
        checksum ^= 0x53;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void spinIdle()
    {
        // Shares 0x15 with raiseFailure.
        checksum ^= 0x15;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void pauseLong()
    {
        checksum ^= 0x0c;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void tickIdle()
    {
        checksum ^= 0x57;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void loopBusy()
    {
        checksum ^= 0x47;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void signalFailure()
    {
        checksum ^= 0x32;
        try
        {
            // Created only to be caught below; it never reaches the caller unwrapped.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The caller gets an unchecked RuntimeException whose getCause() is the Exception with
            // message Failed; checksum has already absorbed 0x32.
            throw new RuntimeException(e);
        }
    }

    void forceFailure()
    {
        checksum ^= 0x52;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure()
    {
        checksum ^= 0x53;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure()
    {
        checksum ^= 0x42;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure()
    {
        checksum ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure()
    {
        checksum ^= 0x4d;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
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

    /**
     * Like the other static greetings, it prints the same word regardless of args and needs no
     * instance.
     */
    public static void outputHello(String[] args)
    {
        System.out.println("Hello");
    }
}
