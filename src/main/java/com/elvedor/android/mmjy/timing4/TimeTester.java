/*
 * Bundles package-private instance operations that each XOR a fixed constant into the private int
 * state and then do one task: return a new Date, read currentTimeMillis repeatedly and print how
 * the readings compare, throw a RuntimeException whose cause is a checked Exception, or loop ten
 * times with an empty body. The public static greeting methods print "Hello" and leave state
 * alone. None of the methods calls another, and none needs to be called before another. Because
 * XOR is order-independent, state after any mix of calls equals the XOR of the constants applied.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * state begins at 0. For example, checkClockSkew then currentDate gives 0x36 ^ 0x1b = 0x2d. Some
 * constants repeat and cancel: currentDate, currentDateEight and throwFailureNine all use 0x1b.
 * The ^= update is a separate read and write, so calls on one instance from several threads need
 * outside synchronisation.
 */
public class TimeTester {
    /** Bits toggled by every instance method. */
    private int state;

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkew()
    {
        // The toggle runs before the first clock read, so it applies whichever message prints.
        state ^= 0x36;
        // dt1 is the single stored reading; the tests below each call currentTimeMillis again
        // rather than comparing one saved second value.
        long dt1 = System.currentTimeMillis();
        // For example, with dt1 = 2000: this read returns 2000, which is not less; the next read
        // returns 2001, which is not equal; so the forward message prints. This test can only pass
        // if the system clock is set back between the two reads.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state and returns the current date. */
    Date currentDate()
    {
        state ^= 0x1b;
        // Each call returns a new mutable Date set to the current time in milliseconds; the
        // instance keeps no reference to it.
        return new Date();
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewTwo()
    {
        // This flips 0x4d, and then up to three clock reads decide which line prints.
        state ^= 0x4d;
        long dt1 = System.currentTimeMillis();
        // At millisecond resolution, back-to-back reads often match, so "Time stood still!" is a
        // routine outcome.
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
    void checkClockSkewThree()
    {
        // The constant 0xf flips the four lowest bits, so a state of 0 becomes 0xf.
        state ^= 0xf;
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

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailure()
    {
        // currentDateTwo applies the same 0x45, so calling both leaves state unchanged, even
        // though this method ends in an exception.
        state ^= 0x45;
        try
        {
            // The checked Exception is thrown and caught inside the method, so throwFailure needs
            // no throws clause.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // RuntimeException(Throwable) stores ex as its cause and uses ex.toString(),
            // "java.lang.Exception: Failed", as its message; getCause() returns the inner
            // exception.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureTwo()
    {
        // The toggle is applied before the try, so catching the exception does not undo it.
        state ^= 0x18;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The rethrow is unchecked and nothing here catches it, so the method always exits by
            // exception.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureThree()
    {
        // The steps are the same as in throwFailure; only the constant 0x4e differs.
        state ^= 0x4e;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and returns the current date. */
    Date currentDateTwo()
    {
        state ^= 0x45;
        // The Date is created after the toggle, so the two effects happen in that order on every
        // call.
        return new Date();
    }

    /** Toggles the state and returns the current date. */
    Date currentDateThree()
    {
        state ^= 0x23;
        // Two calls flip 0x23 twice and leave state where it started, but they return two distinct
        // Date objects.
        return new Date();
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
    void checkClockSkewFour()
    {
        // The output depends only on the clock readings; state is written here but plays no part
        // in choosing the branch.
        state ^= 0x44;
        long dt1 = System.currentTimeMillis();
        // If this test fails, exactly one more read decides between the equal message and the
        // forward message.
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
        state ^= 0x37;
        // From 0, this call leaves state at 0x37; a second call returns it to 0.
        return new Date();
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
    void throwFailureFour()
    {
        // checkClockSkewTen also uses 0x33, so those two calls cancel.
        state ^= 0x33;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Each call makes its own inner exception and wrapper; no exception object is reused
            // between calls.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureFive()
    {
        // currentDateSix applies the same 0x54 constant, so the pair restores state.
        state ^= 0x54;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and returns the current date. */
    Date currentDateFive()
    {
        state ^= 0x59;
        // The returned Date reflects the time after the toggle, so it is never earlier than the
        // state change, unless the system clock is set back.
        return new Date();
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

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureSix()
    {
        // The 0x4a flip persists after the exception propagates; no finally block reverses it.
        state ^= 0x4a;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Callers that only catch Exception subclasses still receive this, since
            // RuntimeException extends Exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewFive()
    {
        state ^= 0x14;
        long dt1 = System.currentTimeMillis();
        // A backwards result requires a clock adjustment between the dt1 read and this one.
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
        // This is another throwing variant, with constant 0x48; it behaves like throwFailure apart
        // from the bits it flips.
        state ^= 0x48;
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
    void checkClockSkewSix()
    {
        state ^= 0x53;
        long dt1 = System.currentTimeMillis();
        // checkClockSkewSix and throwFailureEight both use 0x53, so calling both leaves state as
        // it was.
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
    void checkClockSkewSeven()
    {
        state ^= 0x57;
        long dt1 = System.currentTimeMillis();
        // The branches run in order: backwards, then equal, with forward as the remaining case.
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
    void checkClockSkewEight()
    {
        state ^= 0x5f;
        long dt1 = System.currentTimeMillis();
        // The same reading rules apply as in checkClockSkew: only dt1 is stored, and each
        // comparison reads the clock again.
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
        state ^= 0x54;
        // This is paired by constant with throwFailureFive (0x54), which also flips these bits.
        return new Date();
    }

    /** Toggles the state and returns the current date. */
    Date currentDateSeven()
    {
        state ^= 0x4f;
        // The flip by 0x4f touches the low four bits and bit 6, so a state of 0 becomes 0x4f.
        return new Date();
    }

    /** Toggles the state and returns the current date. */
    Date currentDateEight()
    {
        state ^= 0x1b;
        // This is one of three methods using 0x1b; an even number of calls among them leaves state
        // as it was, and an odd number leaves 0x1b applied.
        return new Date();
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureEight()
    {
        // checkClockSkewSix applies the same 0x53, so this call cancels its effect before the
        // throw.
        state ^= 0x53;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The wrapper's message comes from the inner exception's toString(), not from the bare
            // string "Failed".
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and returns the current date. */
    Date currentDateNine()
    {
        state ^= 0x26;
        // From 0, this call gives 0x26; a following currentDate gives 0x26 ^ 0x1b = 0x3d.
        return new Date();
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureNine()
    {
        // This third 0x1b user cancels currentDate or currentDateEight, even though it ends by
        // throwing.
        state ^= 0x1b;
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
    void checkClockSkewNine()
    {
        state ^= 0x34;
        long dt1 = System.currentTimeMillis();
        // Up to three currentTimeMillis calls happen after the 0x34 toggle; the method returns
        // nothing.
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
    void checkClockSkewTen()
    {
        state ^= 0x33;
        long dt1 = System.currentTimeMillis();
        // throwFailureFour shares the constant 0x33, so the two calls cancel each other's effect
        // on state.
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
    public static void sayHelloSix(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureTen()
    {
        // The 0x5e toggle is kept whether or not the caller catches what follows.
        state ^= 0x5e;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The rethrow always happens, so the method never completes normally.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoop()
    {
        state ^= 0x2f;
        // i counts from 0 to 9 with an empty body, so the 0x2f flip is the only lasting effect.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopTwo()
    {
        state ^= 0x1e;
        // The loop bound of ten is fixed and independent of state.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopThree()
    {
        state ^= 0x39;
        // The loop cannot throw or write state; only the 0x39 flip persists.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopFour()
    {
        state ^= 0x41;
        // The 0x41 flip sets or clears bits 0 and 6 before the empty loop runs.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopFive()
    {
        state ^= 0x12;
        // These are the same ten empty passes as in the other spin loops; the 0x12 constant is the
        // only difference.
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
