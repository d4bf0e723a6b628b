/*
 * Keeps one private int, mask, which every instance method flips with its own XOR constant before
 * doing a small fixed job. That job is one of four: printing whether the clock moved between two
 * reads, returning a new Date, throwing a wrapped exception, or running an empty ten-step loop.
 * XOR is order-independent and undoes itself, so mask after any series of calls depends only on
 * which constants were applied an odd number of times. The static methods touch no state and only
 * print a fixed line. No method needs another to run first.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeProbe
{
    /**
     * Starts at 0 as an int field default. Every constant XORed in is below 128, so mask always
     * stays within 0 to 127. For example, checkTimeDirection1 on a new instance gives 0 ^ 87 = 87,
     * and a following checkTimeDirection2 gives 87 ^ 36 = 115.
     */
    private int mask;

    /**
     * Static, so no instance or mask is involved; args is never read, so null is accepted. It has
     * the signature of main but not the name, so the JVM will not start the program here.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTimeDirection1()
    {
        // The XOR comes before the clock reads and the printing, so mask has already changed if
        // println throws.
        mask ^= 87;
        // Baseline wall-clock reading in milliseconds. Each test below takes its own fresh reading
        // instead of reusing one later value.
        long now = System.currentTimeMillis();
        // Wall-clock time can step back when the system clock is set, which is what reaching the
        // first branch needs. Because the equality test reads the clock again, the two tests can
        // see different values. With now = 1000, if the first re-read is 1000 (not less) and the
        // second is 1001 (not equal), the method prints the forward message.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection2()
    {
        mask ^= 36;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection3()
    {
        mask ^= 64;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate1()
    {
        mask ^= 39;
        // Each call builds a distinct Date holding the time at construction, so a caller may
        // change it without affecting the Date any other call returns.
        return new Date();
    }

    Date currentDate2()
    {
        mask ^= 21;
        return new Date();
    }

    public static void printHello2(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTimeDirection4()
    {
        mask ^= 60;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection5()
    {
        mask ^= 46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3()
    {
        // Uses 39, the same constant as currentDate1, so one call of each leaves mask where it
        // started.
        mask ^= 39;
        return new Date();
    }

    public static void printHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate4()
    {
        mask ^= 58;
        return new Date();
    }

    Date currentDate5()
    {
        mask ^= 25;
        return new Date();
    }

    Date currentDate6()
    {
        mask ^= 56;
        return new Date();
    }

    void checkTimeDirection6()
    {
        mask ^= 14;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection7()
    {
        // 25 is also currentDate5's constant, so calling this once and currentDate5 once cancels
        // out.
        mask ^= 25;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped1()
    {
        // Shares 61 with checkTimeDirection8. The XOR runs before the throw, so a call that ends
        // in an exception still toggles mask.
        mask ^= 61;
        try {
            // The checked Exception is caught at once by the handler below, so this method never
            // returns normally. Callers always get a RuntimeException whose getCause() is that
            // Exception with message "Failed".
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirection8()
    {
        mask ^= 61;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrapped2()
    {
        mask ^= 17;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirection9()
    {
        mask ^= 51;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello10(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrapped3()
    {
        mask ^= 99;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7()
    {
        mask ^= 84;
        return new Date();
    }

    void throwWrapped4()
    {
        mask ^= 38;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args)
    {
        System.out.println("Hello");
    }

    void spinLoop1()
    {
        mask ^= 75;
        // The body only continues, so the ten iterations leave no lasting effect; the XOR above is
        // the method's only change to state.
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop2()
    {
        mask ^= 2;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop3()
    {
        mask ^= 96;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop4()
    {
        mask ^= 50;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop5()
    {
        mask ^= 33;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop6()
    {
        mask ^= 28;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop7()
    {
        mask ^= 63;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop8()
    {
        mask ^= 26;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop9()
    {
        mask ^= 1;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop10()
    {
        mask ^= 50;
        // Same 50 as spinLoop4, so running both once restores mask.
        for (int i = 0; i < 10; i++) { continue; }
    }
}
