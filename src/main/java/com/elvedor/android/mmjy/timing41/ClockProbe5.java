/*
 * Provides more instance methods that each toggle bits of a private int with XOR and then report
 * on the wall clock, make a Date, throw, or run an empty loop, while static methods print Hello.
 * State lives only in that int. Since XOR is commutative, the int's final value after any batch of
 * calls is the XOR of the constants used, whatever the order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe5 {

    /**
     * For example, starting from 0, raiseFailureL (0x9, with its exception caught) then
     * currentDateR (0x27) gives 0x2e; the reverse order gives the same 0x2e.
     */
    private int state = 0;

    /**
     * Shares 0x9 with currentDateW and spinO; an odd number of calls among these three leaves 0x9
     * applied, an even number cancels it.
     */
    void raiseFailureL()
    {
        state ^= 0x9;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateR()
    {
        state ^= 0x27;
        return new Date();
    }

    /**
     * last is taken before any comparison and the later reads happen inside branch conditions, so
     * each call makes two clock reads if the first test succeeds and three otherwise.
     */
    void checkClockX()
    {
        state ^= 0x32;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockU()
    {
        state ^= 0x26;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateS()
    {
        state ^= 0x1e;
        return new Date();
    }

    Date currentDateT()
    {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * Its constant matches checkClockY, so one call of each leaves state unchanged, provided the
     * caller catches this method's RuntimeException.
     */
    void raiseFailureM()
    {
        state ^= 0x37;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Callers that need the checked exception can unwrap it with getCause().
            throw new RuntimeException(ex);
        }
    }

    void checkClockV()
    {
        state ^= 0x4a;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockW()
    {
        state ^= 0x57;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateU()
    {
        state ^= 0x7;
        return new Date();
    }

    public static void sayHelloTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateV()
    {
        state ^= 0x5e;
        return new Date();
    }

    public static void sayHelloTwentySix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockZ()
    {
        state ^= 0xf;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateW()
    {
        state ^= 0x9;
        return new Date();
    }

    Date currentDateX()
    {
        state ^= 0x2e;
        return new Date();
    }

    public static void sayHelloTwentySeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateY()
    {
        state ^= 0x20;
        return new Date();
    }

    public static void sayHelloTwentyEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Paired with raiseFailureM through 0x37.
     */
    void checkClockY()
    {
        state ^= 0x37;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints only; being static, it cannot reach any instance's state.
     */
    public static void sayHelloTwentyNine(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateZ()
    {
        state ^= 0x24;
        return new Date();
    }

    /**
     * The Date reflects the instant of construction; two results taken in sequence keep the call
     * order only while the wall clock is not set back.
     */
    Date currentDateAA()
    {
        state ^= 0x5b;
        return new Date();
    }

    Date currentDateAB()
    {
        state ^= 0x42;
        return new Date();
    }

    void raiseFailureN()
    {
        state ^= 0x56;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateAC()
    {
        state ^= 0x3;
        return new Date();
    }

    void raiseFailureO()
    {
        state ^= 0x33;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateAD()
    {
        state ^= 0x45;
        return new Date();
    }

    Date currentDateAE()
    {
        state ^= 0x35;
        return new Date();
    }

    Date currentDateAF()
    {
        state ^= 0x58;
        return new Date();
    }

    /**
     * The loop bound 10 is fixed and the body is empty, so running time does not depend on state
     * or any input.
     */
    void spinM()
    {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) ;
    }

    void spinL()
    {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinN()
    {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 0x9 here matches raiseFailureL and currentDateW.
     */
    void spinO()
    {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) ;
    }

    void spinP()
    {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) ;
    }

    void spinQ()
    {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinR()
    {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * XOR with 0x3d is its own inverse, so calling spinS twice leaves state unchanged.
     */
    void spinS()
    {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) ;
    }
}
