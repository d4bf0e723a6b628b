/*
 * Each instance method first flips bits of the private int state with XOR and then does one small
 * job: return a new Date, compare System.currentTimeMillis readings and print the outcome, throw
 * an unchecked exception wrapping a checked one, or spin an empty ten-pass loop. The instance
 * methods have no access modifier, so only code in the same package can call them. The public
 * static greeting methods print a fixed line and never touch state, so no instance is needed for
 * them. No method calls another, and no call order is required. Because XOR is order-independent,
 * state after any sequence of calls is the XOR of every constant applied, whatever the order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * state starts at 0, the int field default. Applying the same constant twice restores it: spinLoop
 * and spinLoopFour both use 0x3c, so 0 becomes 0x3c and then 0 again. If several threads call
 * methods on one instance, they need outside synchronisation, because ^= reads the field and then
 * writes it back as two separate steps.
 */
public class TimeProbe6 {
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

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailure()
    {
        // The toggle runs before the try, so it stays applied even though this method never
        // returns normally. A caller that catches the exception finds state already flipped by
        // 0x35.
        state ^= 0x35;
        // The checked Exception is thrown and caught inside the method itself, which is why
        // throwFailure needs no throws clause.
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // RuntimeException(Throwable) keeps ex as its cause and takes ex.toString() as its own
            // message. Callers therefore see "java.lang.Exception: Failed" and can get back the
            // inner exception through getCause().
            throw new RuntimeException(ex);
        }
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

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureTwo()
    {
        // The flow matches throwFailure; only the constant differs. The 0x11 flip is committed
        // before the exception leaves.
        state ^= 0x11;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Nothing in the method catches this rethrow, so it always propagates to the caller.
            throw new RuntimeException(ex);
        }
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

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloFive(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /** Toggles the state and returns the current date. */
    Date currentDate()
    {
        // Flipping 0x48 a second time, for example through a second call, returns state to its
        // earlier value.
        state ^= 0x48;
        // Each call builds a separate mutable Date set to the current time in milliseconds, so
        // changing one caller's result does not affect another's.
        return new Date();
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkew()
    {
        state ^= 0x5f;
        // dt1 is the only stored reading. Each branch below compares a fresh currentTimeMillis
        // call against it.
        long dt1 = System.currentTimeMillis();
        // For example, with dt1 = 1000: this read gives 1000, so the test fails; the next read
        // gives 1001, which is not equal, so the last line prints. This first test can only pass
        // if the system clock is set back between reads, because currentTimeMillis follows
        // wall-clock time.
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
    void checkClockSkewTwo()
    {
        state ^= 8;
        // At millisecond resolution, two quick reads often match, so "Time stood still!" is a
        // normal outcome here.
        long dt1 = System.currentTimeMillis();
        // Up to three reads are taken in all. The second decides the backwards case, and the third
        // decides between equal and forward.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state and returns the current date. */
    Date currentDateTwo()
    {
        state ^= 0x56;
        // The 0x56 toggle has already happened, even if the caller ignores the returned Date.
        return new Date();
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
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloSeven(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloEight(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloNine(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /** Toggles the state and returns the current date. */
    Date currentDateThree()
    {
        state ^= 0x47;
        return new Date();
    }

    /** Toggles the state and returns the current date. */
    Date currentDateFour()
    {
        // This differs from currentDateThree (0x47) only in which bits it flips; the returned Date
        // is built the same way.
        state ^= 0xc;
        return new Date();
    }

    /**
     * Toggles the state, reads the clock and compares it with later readings,
     * printing whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewThree()
    {
        // currentDateFive also applies 0x1c, so calling both methods leaves state as it was.
        state ^= 0x1c;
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
        state ^= 0x30;
        long dt1 = System.currentTimeMillis();
        // If the first test fails, at most one more read settles which of the two remaining lines
        // prints.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureThree()
    {
        // No finally block undoes this toggle, so it survives the throw below.
        state ^= 0x2a;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The wrapper is unchecked, so callers of throwFailureThree compile without a catch or
            // a throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloTen(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloEleven(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloTwelve(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloThirteen(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /** Toggles the state and returns the current date. */
    Date currentDateFive()
    {
        // This uses the same constant as checkClockSkewThree, so the two calls cancel each other's
        // effect on state.
        state ^= 0x1c;
        return new Date();
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureFour()
    {
        state ^= 0x45;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Each call creates a fresh inner exception and a fresh wrapper; no exception object
            // is reused between calls.
            throw new RuntimeException(ex);
        }
    }

    /** Toggles the state and returns the current date. */
    Date currentDateSix()
    {
        state ^= 0x13;
        // Two Date objects from separate calls compare equal only if both were created in the same
        // millisecond.
        return new Date();
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloFourteen(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /** Toggles the state and returns the current date. */
    Date currentDateSeven()
    {
        state ^= 0x5c;
        return new Date();
    }

    /** Toggles the state, then throws a runtime exception wrapped around an ordinary exception. */
    void throwFailureFive()
    {
        // This toggle with 0x19 is applied on every call, including when the caller catches the
        // exception and retries.
        state ^= 0x19;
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
    void checkClockSkewFive()
    {
        state ^= 0x43;
        long dt1 = System.currentTimeMillis();
        // The printed line depends only on the clock readings; state has no influence on which
        // branch runs.
        if (System.currentTimeMillis() < dt1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == dt1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** Toggles the state and returns the current date. */
    Date currentDateEight()
    {
        state ^= 0x1e;
        // With state at 0, calling this method and then currentDateNine gives 0x1e ^ 0x2c = 0x32.
        return new Date();
    }

    /** Toggles the state and returns the current date. */
    Date currentDateNine()
    {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Prints a greeting to the console.
     *
     * @param args not used
     */
    public static void sayHelloFifteen(String[] args) {
        //Display a greeting to the console
        System.out.println("Hello");
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoop()
    {
        // spinLoopFour applies the same 0x3c, so these two methods cancel each other.
        state ^= 0x3c;
        // i runs from 0 to 9 and the body is empty. The loop changes nothing outside itself, so
        // the XOR is the method's only lasting effect.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopTwo()
    {
        state ^= 0xd;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopThree()
    {
        state ^= 0x1a;
        // The bound of 10 is fixed and does not depend on state.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopFour()
    {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopFive()
    {
        // The toggle comes first; the loop after it cannot throw or alter state.
        state ^= 0x58;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /** Toggles the state and runs an empty loop of ten iterations. */
    void spinLoopSix()
    {
        state ^= 0x48;
        // These are the same ten empty passes as spinLoop; only the 0x48 constant sets this method
        // apart.
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
