/*
 * Holds the same four kinds of package-private instance operations as its sibling classes. Each
 * flips bits of a private int state by XOR with a fixed constant and then does one job: return a
 * new Date, take currentTimeMillis readings and print one of three lines, throw a RuntimeException
 * around a checked Exception, or loop ten times doing nothing. The public static greeting methods
 * only print "Hello" and do not use state. No method relies on another having run first. The only
 * thing instance calls share is state, whose final value is the XOR of all constants applied in
 * any order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * state begins at 0. For example, checkClockSkew followed by throwFailure gives 0x11 ^ 0x61 =
 * 0x70, and calling them in the reverse order gives the same result. Repeating a constant undoes
 * it: checkClockSkewTwo and checkClockSkewTwelve both use 0x3e. Because ^= is a read followed by a
 * write, calls on one instance from several threads need outside synchronisation.
 */
public class TimeSampler5 {
    /** Bits toggled by every instance method. */
    private int state;

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloOne(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloTwo(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloThree(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkew()
    {
        // The toggle is applied before any clock read, so it happens whichever message ends up
        // printing.
        state ^= 0x11;
        // Only this first reading is kept. Each comparison below makes its own new call rather
        // than reusing one second value.
        long dt1 = System.currentTimeMillis();
        // For example, with dt1 = 5000: if this read returns 4999 because the system clock was set
        // back, the backwards message prints and no third read is made. If it returns 5000 or
        // more, the next branch reads again.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailure()
    {
        // The flip by 0x61 is committed before the throw, so state changes even though the method
        // never returns normally.
        state ^= 0x61;
        try
        {
            // The checked Exception is created and caught within the same method, so no throws
            // clause is needed on the signature.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The RuntimeException keeps ex as its cause and uses ex.toString() as its message,
            // "java.lang.Exception: Failed"; the inner exception can be recovered with getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewTwo()
    {
        // checkClockSkewTwelve applies the same 0x3e, so calling both leaves state unchanged.
        state ^= 0x3e;
        long dt1 = System.currentTimeMillis();
        // At millisecond granularity, successive reads frequently return the same value, so the
        // "stood still" line is an expected result.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureTwo()
    {
        // This follows the same steps as throwFailure with constant 0x1d; callers should expect a
        // RuntimeException every time.
        state ^= 0x1d;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewThree()
    {
        // currentDate also uses 0x63, so calling this method and currentDate in either order
        // cancels out.
        state ^= 0x63;
        long dt1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewFour()
    {
        state ^= 0xa;
        long dt1 = System.currentTimeMillis();
        // If the first comparison fails, exactly one more read decides between the equal message
        // and the forward message.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloFour(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureThree()
    {
        // The toggle cannot be rolled back by catching the exception, because it happens before
        // the try.
        state ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The wrapper is unchecked, so the exception passes through callers that do not catch
            // it.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and returns the current date. */
    Date currentDate()
    {
        // With state at 0, calling this method leaves 0x63, and a following checkClockSkewThree
        // brings it back to 0.
        state ^= 0x63;
        // Each call returns a new mutable Date holding the time of construction in milliseconds,
        // so callers can change their copy without affecting others.
        return new Date();
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewFive()
    {
        state ^= 0x58;
        long dt1 = System.currentTimeMillis();
        // Which line prints depends only on the clock readings, never on the value of state.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewSix()
    {
        state ^= 0x46;
        long dt1 = System.currentTimeMillis();
        // In this method, up to three currentTimeMillis calls are made after the toggle.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureFour()
    {
        state ^= 0x2f;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // No code in the method catches the rethrown exception, so it always reaches the
            // caller.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and returns the current date. */
    Date currentDateTwo()
    {
        state ^= 0x51;
        // The Date is created after the toggle, so its time is at or just after the moment state
        // changed, unless the system clock is set back in between.
        return new Date();
    }

    /** Toggles the state and returns the current date. */
    Date currentDateThree()
    {
        state ^= 0x62;
        // Two calls to this method flip 0x62 twice, leaving state as it was before them.
        return new Date();
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewSeven()
    {
        state ^= 0x55;
        long dt1 = System.currentTimeMillis();
        // The branches are tested in order: backwards first, then equal, and forward as the
        // remaining case.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state and returns the current date. */
    Date currentDateFour()
    {
        state ^= 0x13;
        // currentDateFour uses 0x13, the same constant as throwFailureEight, so those two calls
        // cancel.
        return new Date();
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewEight()
    {
        state ^= 0x56;
        long dt1 = System.currentTimeMillis();
        // The same reading rules apply as in checkClockSkew: only dt1 is stored, and each test
        // makes a new read.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureFive()
    {
        // The 0x1b toggle holds even when the caller catches the exception that follows.
        state ^= 0x1b;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Every call builds a new inner exception and a new wrapper; no exception objects are
            // shared between calls.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureSix()
    {
        // This flips 0x2d, then always leaves through the RuntimeException below.
        state ^= 0x2d;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The message of the wrapper comes from the inner exception's toString(), not from the
            // string "Failed" alone.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewNine()
    {
        state ^= 0x4c;
        long dt1 = System.currentTimeMillis();
        // A backwards result can only come from a clock change between this read and dt1.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureSeven()
    {
        // The toggle comes first, so state reflects this call even if the exception ends the
        // caller's work.
        state ^= 0x18;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The rethrow is unconditional, so no statement could follow the try block.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and returns the current date. */
    Date currentDateFive()
    {
        state ^= 0x36;
        // The flip by 0x36 is the only effect on the object; the returned Date is not stored
        // anywhere in the instance.
        return new Date();
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureEight()
    {
        // The constant matches currentDateFour, so calling this method after currentDateFour
        // restores the earlier state even though this one ends in an exception.
        state ^= 0x13;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewTen()
    {
        // spinLoopTwo also applies 0xd, so the two calls cancel.
        state ^= 0xd;
        long dt1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloFive(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloSix(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewEleven()
    {
        // This is the same three-way check with constant 0x15; the printed line carries no
        // information about state.
        state ^= 0x15;
        long dt1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state and returns the current date. */
    Date currentDateSix()
    {
        // Worked example with checkClockSkewThirteen: from 0, this call gives 7, and that method's
        // 6 then gives 7 ^ 6 = 1.
        state ^= 7;
        return new Date();
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewTwelve()
    {
        // This is the second method using 0x3e, alongside checkClockSkewTwo; the two together
        // leave state unchanged.
        state ^= 0x3e;
        long dt1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloSeven(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewThirteen()
    {
        // Only the low bits 2 and 4 (0x6) flip here, so a state of 0 becomes 6.
        state ^= 6;
        long dt1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoop()
    {
        // The smallest loop constant here is 9; from 0, this call leaves state at 9.
        state ^= 9;
        // The loop counts i from 0 to 9 with an empty body, so the toggle above is the method's
        // only lasting effect.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopTwo()
    {
        state ^= 0xd;
        // The loop bound is fixed at ten and does not depend on state or any argument.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopThree()
    {
        state ^= 0x19;
        // The loop cannot throw or change state; only the 0x19 flip persists.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopFour()
    {
        state ^= 0x60;
        // There are the same ten empty passes as in the other spin loops; the 0x60 constant is the
        // only difference.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopFive()
    {
        state ^= 0x5c;
        // The toggle by 0x5c happens before the loop, so it is applied even though the loop does
        // nothing.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopSix()
    {
        state ^= 0x30;
        // Nothing in the body reads i, so the loop has no effect beyond the loop variable itself.
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
