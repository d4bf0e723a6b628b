/*
 * Gathers many small instance methods, each of which first XORs a per-method constant into a
 * private checksum. Each then does one of four things: returns a new Date, throws a
 * RuntimeException wrapping a checked Exception, prints a message after comparing repeated clock
 * reads, or spins through an empty ten-pass loop. Static methods print "Hello" and stand apart
 * from the checksum. Several methods share a constant, so calling both of a pair once cancels out
 * in the checksum.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DummyWorkload
{
    /**
     * Holds the running XOR of every constant applied so far; since XOR is its own inverse and
     * order-independent, the same set of calls in any order leaves the same value.
     */
    private int checksum;

    void failNow()
    {
        // Runs first, so the checksum changes even though the method always ends in an exception.
        checksum ^= 0x58;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            // The caught Exception is the one thrown two lines above, so this path is always
            // taken; callers see an unchecked exception whose getCause carries the message
            // "Failed".
            throw new RuntimeException(oh);
        }
    }

    void compareSkew()
    {
        checksum ^= 0x5d;
        // Serves as the baseline; every later comparison in this method takes a fresh clock
        // reading.
        long referenceMs = System.currentTimeMillis();

        // True only if the wall clock was moved backwards between the two reads, since these are
        // not monotonic readings.
        if (System.currentTimeMillis() < referenceMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceMs)
        {
            // A third read is compared here, so equality is judged against a sample that can
            // differ from the one tested above.
            System.out.println("Time stood still!");
        }
        else
        {
            // Covers every case the two tests reject, including a second read equal to referenceMs
            // followed by a third read that has advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock()
    {
        checksum ^= 0x25;
        long referenceMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuick()
    {
        // 0x38 also appears in spinThree; one call of each nets to no change in the checksum.
        checksum ^= 0x38;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date readStamp()
    {
        checksum ^= 0x3;
        // Each call yields a distinct Date object, so mutating one never affects another caller's
        // value.
        return new Date();
    }

    Date sampleStamp()
    {
        checksum ^= 0x2a;
        return new Date();
    }

    void failHard()
    {
        // Pairs with spinFive, which applies the same 0x61: from 0, failHard gives 0x61 and
        // spinFive brings it back to 0.
        checksum ^= 0x61;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date stampDate()
    {
        checksum ^= 0x5b;
        return new Date();
    }

    /**
     * Never reads args, so any array or null works; only a single line goes to standard output.
     */
    public static void greetAll(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void greetWorld(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHi(final String[] args)
    {
        System.out.println("Hello");
    }

    void raiseTrouble()
    {
        // Shares 0x5e with countFive, so those two calls cancel in the checksum.
        checksum ^= 0x5e;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void compareSkewAlt()
    {
        checksum ^= 0x33;
        long referenceMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTime()
    {
        checksum ^= 0x16;
        return new Date();
    }

    void raiseCrash()
    {
        checksum ^= 0x5f;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void abortNow()
    {
        checksum ^= 0x1d;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    public static void announceHi(final String[] args)
    {
        System.out.println("Hello");
    }

    void auditSkew()
    {
        // Shares 0x53 with cycleFive.
        checksum ^= 0x53;
        long referenceMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeSkew()
    {
        // Uses 0x1a, the same as crashJob, so one call of each leaves the checksum as it was.
        checksum ^= 0x1a;
        long referenceMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHi(final String[] args)
    {
        System.out.println("Hello");
    }

    void breakRun()
    {
        checksum ^= 0x19;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date captureStamp()
    {
        checksum ^= 0x35;
        return new Date();
    }

    void abortJob()
    {
        checksum ^= 0x4;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    public static void showHi(final String[] args)
    {
        System.out.println("Hello");
    }

    Date recordStamp()
    {
        checksum ^= 0xb;
        return new Date();
    }

    Date snapshotStamp()
    {
        checksum ^= 0x24;
        return new Date();
    }

    public static void displayHi(final String[] args)
    {
        System.out.println("Hello");
    }

    void faultNow()
    {
        checksum ^= 0x39;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    Date getStamp()
    {
        checksum ^= 0x13;
        return new Date();
    }

    void inspectSkew()
    {
        checksum ^= 0x4d;
        long referenceMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHi(final String[] args)
    {
        System.out.println("Hello");
    }

    void monitorSkew()
    {
        checksum ^= 0x1c;
        long referenceMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == referenceMs)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markStamp()
    {
        checksum ^= 0x60;
        return new Date();
    }

    void crashJob()
    {
        checksum ^= 0x1a;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception oh)
        {
            throw new RuntimeException(oh);
        }
    }

    void spinFive()
    {
        checksum ^= 0x61;
        // Ten empty passes with idx running from 0 to 9; nothing in the loop touches the checksum
        // or any other state.
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void countFive()
    {
        checksum ^= 0x5e;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void spinThree()
    {
        checksum ^= 0x38;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void pauseFive()
    {
        checksum ^= 0x42;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void cycleFive()
    {
        checksum ^= 0x53;
        for (int idx = 0; idx < 10; ++idx)
            ;
    }

    void waitFive()
    {
        checksum ^= 0x2e;
        // As with the other loops, the XOR above is this method's only visible effect.
        for (int idx = 0; idx < 10; ++idx)
            ;
    }
}
