/*
 * Holds instance methods that XOR a constant into one private int and then print a clock
 * comparison, return a new Date, throw, or loop ten times with an empty body, plus static methods
 * that print Hello. Each instance has its own int, so calls on one object never change another's.
 * No method depends on another having run first; the only link between them is the cumulative XOR
 * in that field.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateProbe2 {

    /**
     * Per-instance and starts at 0; every instance method changes it before doing anything else,
     * so the change happens even when the rest of the method throws.
     */
    private int state = 0;

    /**
     * Always completes abruptly: the inner throw is caught at once and rethrown as a
     * RuntimeException, so no path returns normally.
     */
    void raiseFailureH()
    {
        state ^= 0x46;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Passing ex as the cause keeps its message "Failed" and its stack trace reachable
            // through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two reads within the same millisecond compare equal, which takes the middle branch and
     * prints "Time stood still!".
     */
    void checkClockI()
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

    void raiseFailureI()
    {
        state ^= 0x30;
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
     * Static, so it needs no instance and leaves every state field untouched.
     */
    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJ()
    {
        state ^= 0x2c;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockK()
    {
        state ^= 0x48;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A caller that catches the RuntimeException still sees state changed by 0x50, since nothing
     * undoes the XOR on the exception path.
     */
    void raiseFailureJ()
    {
        state ^= 0x50;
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
     * Same constant as checkClockQ, so one call of each returns state to its earlier value, e.g.
     * 0x2c ^ 0x6 ^ 0x6 = 0x2c.
     */
    Date currentDateJ()
    {
        state ^= 0x6;
        return new Date();
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureK()
    {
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
     * new Date() reads the clock when called; two calls in the same millisecond give equal but
     * distinct Date objects.
     */
    Date currentDateK()
    {
        state ^= 0x5d;
        return new Date();
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines per call and returns nothing, so its result is seen only
     * on standard output.
     */
    void checkClockL()
    {
        state ^= 0x49;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockM()
    {
        state ^= 0x24;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockN()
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

    /**
     * The XOR happens before the Date is created, so state changes even if the caller discards the
     * result.
     */
    Date currentDateL()
    {
        state ^= 0xf;
        return new Date();
    }

    Date currentDateM()
    {
        state ^= 0x45;
        return new Date();
    }

    void checkClockO()
    {
        state ^= 0x1a;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateN()
    {
        state ^= 0x1e;
        return new Date();
    }

    void checkClockP()
    {
        state ^= 0x3d;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Pairs with currentDateJ, as both XOR 0x6.
     */
    void checkClockQ()
    {
        state ^= 0x6;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockR()
    {
        state ^= 0x1d;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Output goes to System.out with a line separator, the same for every call.
     */
    public static void sayHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned Date is never null.
     */
    Date currentDateO()
    {
        state ^= 0x61;
        return new Date();
    }

    void checkClockS()
    {
        state ^= 0x21;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateP()
    {
        state ^= 0x56;
        return new Date();
    }

    Date currentDateQ()
    {
        state ^= 0x5;
        return new Date();
    }

    /**
     * The counter runs 0 through 9 and is then discarded; the ten empty iterations change no
     * field.
     */
    void spinF()
    {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    void spinG()
    {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinH()
    {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) ;
    }

    void spinI()
    {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinJ()
    {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Applying 0x60 twice returns state to its starting value, e.g. 0x60 ^ 0x60 = 0.
     */
    void spinK()
    {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) ;
    }
}
