/*
 * Holds independent helpers of five kinds: clock comparisons that print one of three messages,
 * Date factories, methods that always throw, static greeting printers and ten-step empty loops.
 * Each instance method first XORs its own constant into the per-instance scrambleState, the only
 * state in the class; static methods leave it alone. The field's value therefore depends only on
 * which instance methods ran an odd number of times, never on their order.
 */
package com.elvedor.android.timing;

import java.util.Date;

/**
 * Every constant XORed into scrambleState here is below 0x80, so from its starting 0 the field
 * always stays within 0..127.
 */
public class ScratchTasks {
    // Toggled by the filler methods below; never read.
    private int scrambleState;



    /**
     * Scramble method number 1
     */
    Date currentDateOne()
    {
        // currentDateSeven uses the same 0x33, so one call of each returns the field to its prior
        // value while still handing out two separate Date objects.
        scrambleState ^= 0x33;
        return new Date();
    }

    /**
     * Scramble method number 2
     */
    void throwFailureOne()
    {
        scrambleState ^= 0x5c;
        try
        {
            // Throws and catches a checked Exception only to rethrow it wrapped. Callers always
            // receive a RuntimeException with the original as cause, and the XOR above remains
            // applied.
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 3
     */
    Date currentDateTwo()
    {
        scrambleState ^= 0x38;
        return new Date();
    }

    /**
     * Scramble method number 4
     */
    void checkClockOne()
    {
        scrambleState ^= 0x4a;
        // Up to three clock reads: nTimeNow, then one per comparison. Example: 2000, 2000, 2000
        // prints the middle message, while 2000, 2001, then anything later prints the last.
        final long nTimeNow = System.currentTimeMillis();

        // The first branch can run only when the wall clock moves backwards between reads, as
        // after a system time change.
        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 5
     */
    void throwFailureTwo()
    {
        scrambleState ^= 0x18;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 6
     */
    public static void sayHelloOne(final String[] argv)
    {
        // argv is ignored, so any array or null works; the method is static and changes no state.
        System.out.println("Hello");
    }

    /**
     * Scramble method number 7
     */
    void checkClockTwo()
    {
        scrambleState ^= 0x55;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 8
     */
    Date currentDateThree()
    {
        scrambleState ^= 0x13;
        return new Date();
    }

    /**
     * Scramble method number 9
     */
    void checkClockThree()
    {
        // 0x15 after currentDateThree's 0x13 gives 0x06, since only the bits 0x04 and 0x02 differ.
        scrambleState ^= 0x15;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 10
     */
    public static void sayHelloTwo(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 11
     */
    Date currentDateFour()
    {
        scrambleState ^= 0x5d;
        return new Date();
    }

    /**
     * Scramble method number 12
     */
    public static void sayHelloThree(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 13
     */
    Date currentDateFive()
    {
        // Flips only the 0x4 bit, so each call toggles that bit between set and clear.
        scrambleState ^= 0x4;
        return new Date();
    }

    /**
     * Scramble method number 14
     */
    public static void sayHelloFour(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 15
     */
    void throwFailureThree()
    {
        // 0x23 from a fresh instance. The update stays even though the method then throws, so a
        // second call that also throws returns the field to 0.
        scrambleState ^= 0x23;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 16
     */
    public static void sayHelloFive(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 17
     */
    public static void sayHelloSix(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 18
     */
    Date currentDateSix()
    {
        scrambleState ^= 0x47;
        return new Date();
    }

    /**
     * Scramble method number 19
     */
    void throwFailureFour()
    {
        scrambleState ^= 0x5e;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 20
     */
    void throwFailureFive()
    {
        scrambleState ^= 0xb;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 21
     */
    void checkClockFour()
    {
        // 0x42 here then currentDateSix's 0x47 leaves 0x05.
        scrambleState ^= 0x42;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 22
     */
    void throwFailureSix()
    {
        // Flips only the 0x2 bit before throwing; two calls, both caught by the caller, leave the
        // field unchanged.
        scrambleState ^= 0x2;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 23
     */
    public static void sayHelloSeven(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 24
     */
    void throwFailureSeven()
    {
        scrambleState ^= 0x50;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 25
     */
    public static void sayHelloEight(final String[] argv)
    {
        // Output goes through System.out, so it appears wherever standard output is directed for
        // the process.
        System.out.println("Hello");
    }

    /**
     * Scramble method number 26
     */
    public static void sayHelloNine(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 27
     */
    Date currentDateSeven()
    {
        scrambleState ^= 0x33;
        return new Date();
    }

    /**
     * Scramble method number 28
     */
    void checkClockFive()
    {
        // 0x3 flips the two lowest bits; e.g. 0x06 becomes 0x05.
        scrambleState ^= 0x3;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 29
     */
    public static void sayHelloTen(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 30
     */
    void spinLoopOne()
    {
        // spinLoopTwo applies the same 0xc, so running both loops leaves the field unchanged.
        scrambleState ^= 0xc;
        // Ten iterations over a local counter with an empty body; nothing outlives the call except
        // the XOR.
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 31
     */
    void spinLoopTwo()
    {
        scrambleState ^= 0xc;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 32
     */
    void spinLoopThree()
    {
        scrambleState ^= 0x52;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 33
     */
    void spinLoopFour()
    {
        // spinLoopSix also uses 0x3c; after this and spinLoopOne's 0xc the field holds 0x30.
        scrambleState ^= 0x3c;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 34
     */
    void spinLoopFive()
    {
        scrambleState ^= 0x7;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 35
     */
    void spinLoopSix()
    {
        scrambleState ^= 0x3c;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 36
     */
    void spinLoopSeven()
    {
        // 0x15 then spinLoopEight's 0x36 gives 0x23, the same value throwFailureThree applies.
        scrambleState ^= 0x15;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 37
     */
    void spinLoopEight()
    {
        scrambleState ^= 0x36;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 38
     */
    void spinLoopNine()
    {
        // Followed by spinLoopTen's 0x8, this leaves 0x9 ^ 0x8 = 0x1.
        scrambleState ^= 0x9;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 39
     */
    void spinLoopTen()
    {
        scrambleState ^= 0x8;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 40
     */
    void spinLoopEleven()
    {
        // 0x7 matches spinLoopFive, so calling this and spinLoopFive leaves the field as it was.
        scrambleState ^= 0x7;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

}
