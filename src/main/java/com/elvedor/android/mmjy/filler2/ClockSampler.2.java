/*
 * Each instance method first XORs its own constant into the private int mask, then does one fixed
 * action. The action is one of: testing whether two more wall-clock reads come before, equal or
 * after a baseline and printing the matching line, building a new Date, throwing a
 * RuntimeException around a checked Exception, or spinning an empty loop ten times. Since XOR is
 * commutative and self-inverse, the final mask depends only on which constants were applied an odd
 * number of times, not on order. The static printing methods stand apart from mask. No call order
 * is required.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockSampler
{
    /**
     * Begins at 0; every constant is below 128, so mask stays within 0 to 127. For example,
     * checkTimeDirection1 then checkTimeDirection2 give 0 ^ 29 = 29, then 29 ^ 38 = 59.
     */
    private int mask;

    void checkTimeDirection1()
    {
        mask ^= 29;
        // Baseline in milliseconds. Each test that follows re-reads the clock, so the two tests
        // may compare against different values.
        long now = System.currentTimeMillis();
        // Reached only when the wall clock was moved back, since currentTimeMillis follows the
        // system clock. With now = 2000 and re-reads 2000 and 2001, neither this nor the equality
        // branch matches, so the forward message prints.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection2()
    {
        mask ^= 38;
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
        // 4 is also checkTimeDirection5's constant, so those two calls cancel. The toggle happens
        // before the throw.
        mask ^= 4;
        try {
            // Caught immediately below, so the method always ends by throwing a RuntimeException
            // whose cause is this Exception with message "Failed".
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1()
    {
        mask ^= 21;
        // Each call gives a distinct Date holding the construction time, which callers may alter
        // freely.
        return new Date();
    }

    /**
     * Static and never touches mask; args is not read. Lacking the name main, it cannot serve as
     * an entry point.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrapped2()
    {
        mask ^= 51;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2()
    {
        mask ^= 25;
        return new Date();
    }

    void throwWrapped3()
    {
        mask ^= 41;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3()
    {
        mask ^= 57;
        return new Date();
    }

    void checkTimeDirection3()
    {
        mask ^= 71;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello2(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate4()
    {
        mask ^= 19;
        return new Date();
    }

    void checkTimeDirection4()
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

    void checkTimeDirection5()
    {
        mask ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate5()
    {
        mask ^= 80;
        // Same 80 as checkTimeDirection6, so a call of each leaves mask unchanged.
        return new Date();
    }

    Date currentDate6()
    {
        mask ^= 50;
        return new Date();
    }

    void throwWrapped4()
    {
        mask ^= 18;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate7()
    {
        mask ^= 72;
        return new Date();
    }

    void checkTimeDirection6()
    {
        // 80 matches currentDate5. For example, 59 ^ 80 = 107, and currentDate5 afterwards returns
        // mask to 59.
        mask ^= 80;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped5()
    {
        mask ^= 42;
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

    void throwWrapped6()
    {
        mask ^= 36;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello8(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate8()
    {
        mask ^= 40;
        return new Date();
    }

    void throwWrapped7()
    {
        mask ^= 73;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirection7()
    {
        mask ^= 82;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate9()
    {
        mask ^= 89;
        return new Date();
    }

    void throwWrapped8()
    {
        mask ^= 7;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            // Like the other wrappers, the throw cannot escape as a checked exception, so callers
            // need no throws clause but must expect a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    void spinLoop1()
    {
        mask ^= 5;
        // The loop body only continues, so ten passes leave the XOR as the method's sole effect.
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop2()
    {
        mask ^= 39;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop3()
    {
        mask ^= 24;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop4()
    {
        mask ^= 72;
        // 72 is also currentDate7's constant, so calling both once restores mask.
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop5()
    {
        mask ^= 79;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop6()
    {
        mask ^= 77;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop7()
    {
        mask ^= 98;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop8()
    {
        mask ^= 32;
        // 32 flips only bit 5, so this call alone changes mask by exactly 32 up or down, e.g. 59
        // to 27 or 27 to 59.
        for (int i = 0; i < 10; i++) { continue; }
    }
}
