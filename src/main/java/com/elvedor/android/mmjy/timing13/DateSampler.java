/*
 * Holds a private int that each instance method flips with its own constant before doing one small
 * job. That job is one of four: comparing wall-clock readings and printing which way time moved,
 * returning a new Date, passing through an empty ten-step loop, or throwing an unchecked exception
 * around a checked one. No method calls another or depends on one running first, since XOR results
 * do not depend on order. The static greeting methods share nothing with the rest and print one
 * fixed word.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateSampler {

    /**
     * Defaults to 0; since only XOR changes it, its value depends only on which constants were
     * applied an odd number of times. For example, pickNow (0x61) and captureNow (0x48) together
     * give 0x29, whichever runs first.
     */
    private int checksum;

    void checkClockBias()
    {
        checksum ^= 0x17;
        // The baseline; the two conditions below take fresh readings of their own rather than
        // sharing one.
        long timePoint = System.currentTimeMillis();
        // Taken only when this fresh reading is below the baseline, which a wall clock allows when
        // the system time is moved back between the two calls.
        if (System.currentTimeMillis() < timePoint)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timePoint)
        {
            // Reached only if the first reread was not smaller and the second reread equals the
            // baseline. With a baseline of 5000 and rereads of 5000 then 5001, this line is
            // skipped and the forward message prints instead.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter()
    {
        checksum ^= 0x1a;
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
        checksum ^= 0x31;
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

    void checkClockFreq()
    {
        checksum ^= 0x19;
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
     * Uses neither args nor checksum, so it behaves the same for null, empty or any other array
     * and can run without an instance.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockOffset()
    {
        // Decimal 3 equals 0x03, so this flips bits 0 and 1 exactly as a hex constant would.
        checksum ^= 3;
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

    void checkClockLag()
    {
        checksum ^= 0x24;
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

    void checkClockGap()
    {
        checksum ^= 0x1c;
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

    Date pickNow()
    {
        checksum ^= 0x61;
        // A new Date is built from the current time on every call. Two results compared with ==
        // are therefore never the same object, even when equals holds because both fell in the
        // same millisecond.
        return new Date();
    }

    Date captureNow()
    {
        checksum ^= 0x48;
        return new Date();
    }

    void spinWait()
    {
        checksum ^= 0x30;
        // Ten empty passes perform no work; calling this changes nothing but checksum.
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    Date currentStamp()
    {
        checksum ^= 0x32;
        return new Date();
    }

    Date lookNow()
    {
        checksum ^= 0x0c;
        return new Date();
    }

    Date tickStamp()
    {
        checksum ^= 0x15;
        return new Date();
    }

    void pauseBriefly()
    {
        checksum ^= 0x41;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    Date snapshotNow()
    {
        checksum ^= 0x3f;
        return new Date();
    }

    void raiseFailure()
    {
        checksum ^= 0x38;
        try
        {
            // The checked Exception exists only to be caught on the next lines, so it never leaves
            // the method as itself.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Callers see RuntimeException rather than Exception and must use getCause() to reach
            // the inner one; by the time they catch it, the 0x38 XOR above has already been
            // applied.
            throw new RuntimeException(e);
        }
    }

    void triggerFailure()
    {
        checksum ^= 0x0e;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp()
    {
        checksum ^= 0x0f;
        return new Date();
    }

    Date nowStamp()
    {
        checksum ^= 0x04;
        return new Date();
    }

    Date readNow()
    {
        checksum ^= 0x18;
        return new Date();
    }

    void propagateFailure()
    {
        checksum ^= 0x63;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date grabNow()
    {
        checksum ^= 0x16;
        return new Date();
    }

    Date peekNow()
    {
        checksum ^= 0x5f;
        return new Date();
    }

    void reportFailure()
    {
        checksum ^= 0x50;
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
        checksum ^= 0x2b;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    void signalFailure()
    {
        checksum ^= 0x4f;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinPause()
    {
        checksum ^= 0x25;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void stallCycles()
    {
        checksum ^= 0x49;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    Date makeStamp()
    {
        checksum ^= 0x27;
        return new Date();
    }

    void escalateFailure()
    {
        checksum ^= 0x22;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void abortFailure()
    {
        checksum ^= 0x34;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void waitCycles2()
    {
        // 4 flips bit 2 only, the same bit that nowStamp's 0x04 flips, so calling both leaves
        // checksum unchanged.
        checksum ^= 4;
        for (int pause = 0; pause < 10; pause++)
        {

        }
    }

    void forceFailure()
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

    Date fetchNow()
    {
        // 0x49 matches stallCycles, so one call of each restores checksum to its value before the
        // pair.
        checksum ^= 0x49;
        return new Date();
    }
}
