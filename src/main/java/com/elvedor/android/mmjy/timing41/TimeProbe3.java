/*
 * Groups instance methods that each flip bits of one private int with XOR and then do a small
 * fixed task: print whether the wall clock moved between reads, return a fresh Date, throw an
 * unchecked exception, or run an empty loop, alongside static methods that print Hello. The only
 * state these methods share is that int, and the static methods never touch it. Because XOR is its
 * own inverse and order does not matter, the int's value after any sequence of calls depends only
 * on how many times each constant was applied, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Starts at 0 and is changed only by XOR in the instance methods below; applying the same
     * constant twice restores it, e.g. 0 ^ 0x22 = 0x22, then 0x22 ^ 0x22 = 0.
     */
    private int state = 0;

    /**
     * Static, so it needs no instance and touches no state; it prints "Hello" followed by a line
     * separator.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so it takes effect even though every call ends with an
     * exception.
     */
    void raiseFailureA()
    {
        state ^= 0x22;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Wrapping the checked Exception in a RuntimeException lets the method throw it
            // without a throws clause; callers see a RuntimeException whose getCause() is the
            // Exception with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each branch test calls currentTimeMillis again, so the == test compares against a third
     * reading, not the one used by the < test; with last = 1000, a second read of 1000 and a third
     * of 1001, both tests fail and the forward message prints.
     */
    void checkClockA()
    {
        state ^= 0x49;
        long last = System.currentTimeMillis();
        // This branch can only be taken if the system wall clock is set back between reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureB()
    {
        state ^= 0x4;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockB()
    {
        state ^= 0x14;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new mutable Date holding the time of the call to the millisecond; since each call
     * builds its own object, a caller may change it without affecting other callers.
     */
    Date currentDateA()
    {
        state ^= 0x23;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB()
    {
        state ^= 0x4d;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC()
    {
        state ^= 0x28;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureC()
    {
        state ^= 0x6;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureD()
    {
        state ^= 0xe;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateD()
    {
        state ^= 0x2e;
        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockC()
    {
        state ^= 0x4e;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailureE()
    {
        state ^= 0x55;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE()
    {
        state ^= 0x15;
        return new Date();
    }

    void raiseFailureF()
    {
        state ^= 0x44;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateF()
    {
        state ^= 0x6;
        return new Date();
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureG()
    {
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

    void checkClockD()
    {
        state ^= 0x5b;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockE()
    {
        state ^= 0x35;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockF()
    {
        state ^= 0x3;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockG()
    {
        state ^= 0x58;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateG()
    {
        state ^= 0x18;
        return new Date();
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH()
    {
        state ^= 0x34;
        return new Date();
    }

    void checkClockH()
    {
        state ^= 0xd;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares its constant 0x15 with currentDateE, so one call of each cancels out in state.
     */
    Date currentDateI()
    {
        state ^= 0x15;
        return new Date();
    }

    /**
     * The loop has an empty body and a local counter, so the XOR is the method's only lasting
     * effect.
     */
    void spinA()
    {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinB()
    {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) ;
    }

    void spinC()
    {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) ;
    }

    void spinD()
    {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses the same constant as spinD, so calling both, in either order, leaves state as it was:
     * 0x31 ^ 0x31 = 0.
     */
    void spinE()
    {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) ;
    }
}
