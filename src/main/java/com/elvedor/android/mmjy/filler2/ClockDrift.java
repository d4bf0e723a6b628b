/*
 * Holds a private int, mask, and gives each instance method its own constant to XOR into it before
 * a fixed action. The actions are: comparing repeated wall-clock reads and printing one of three
 * lines, returning a fresh Date, throwing a RuntimeException that wraps a checked one, or looping
 * ten times with no body. The order of calls does not matter to mask, only how many times each
 * constant was applied, and a constant applied twice cancels. The static methods print a fixed
 * greeting and share nothing with the instance methods. Calls need no set order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockDrift
{
    /**
     * Zero until first touched. All constants here are at most 100, so XOR keeps mask in 0 to 127.
     * For example, currentDate1 then currentDate2 on a new instance gives 0 ^ 64 = 64, then 64 ^ 1
     * = 65.
     */
    private int mask;

    Date currentDate1()
    {
        mask ^= 64;
        return new Date();
    }

    void throwWrapped1()
    {
        // Toggles mask even though the method then fails. 85 is also used by spinLoop3 and
        // spinLoop4.
        mask ^= 85;
        try {
            // Thrown and caught on the next line, so control always leaves through the
            // RuntimeException. The wrapper keeps the original as its cause, so stack traces show
            // both, and callers need no throws clause.
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2()
    {
        // Same constant 1 as currentDate6, so a call of each leaves mask unchanged.
        mask ^= 1;
        return new Date();
    }

    void throwWrapped2()
    {
        mask ^= 65;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3()
    {
        mask ^= 80;
        return new Date();
    }

    /**
     * Static and independent of mask; args is not read, and the name is not main, so this is not a
     * program entry point.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTimeDirection1()
    {
        mask ^= 25;
        // Single baseline from the wall clock. The comparisons below each call currentTimeMillis
        // again rather than sharing one later reading.
        long now = System.currentTimeMillis();
        // Taken only if the wall clock was set back between reads. Since equality is checked
        // against yet another read, now = 500 with re-reads of 500 and then 501 prints the forward
        // message, not the standstill one.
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

    public static void printHello3(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrapped3()
    {
        mask ^= 100;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4()
    {
        // 76 is shared with checkTimeDirection3, so those two calls together cancel.
        mask ^= 76;
        return new Date();
    }

    void checkTimeDirection2()
    {
        mask ^= 15;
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
        mask ^= 76;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5()
    {
        mask ^= 51;
        return new Date();
    }

    Date currentDate6()
    {
        mask ^= 1;
        return new Date();
    }

    void throwWrapped4()
    {
        mask ^= 26;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTimeDirection4()
    {
        mask ^= 81;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7()
    {
        // Returns a new Date each time, so no two calls share one mutable object.
        mask ^= 43;
        return new Date();
    }

    void checkTimeDirection6()
    {
        mask ^= 74;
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

    void checkTimeDirection5()
    {
        // Uses 57, the same constant as spinLoop6.
        mask ^= 57;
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
        mask ^= 38;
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
        mask ^= 21;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            // The checked Exception is never seen by callers directly; they must catch
            // RuntimeException and read getCause() to reach the one with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    public static void printHello6(String[] args)
    {
        System.out.println("Hello");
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

    void throwWrapped7()
    {
        mask ^= 16;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8()
    {
        mask ^= 54;
        // The Date records the current time at construction; 54 is XORed in first.
        return new Date();
    }

    void checkTimeDirection8()
    {
        mask ^= 19;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection9()
    {
        mask ^= 72;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped8()
    {
        mask ^= 88;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped9()
    {
        mask ^= 32;
        try {
            throw (new Exception("Failed"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirection10()
    {
        // Smallest constant among the clock checks here. 5 flips bits 0 and 2, so 65 ^ 5 = 68.
        mask ^= 5;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop1()
    {
        mask ^= 29;
        // Ten iterations with nothing but continue, so the XOR is the only lasting effect.
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop2()
    {
        mask ^= 89;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop3()
    {
        mask ^= 85;
        // spinLoop3, spinLoop4 and throwWrapped1 all use 85. Three such calls from 0 give 85 ^ 85
        // ^ 85 = 85, since each pair cancels.
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop4()
    {
        mask ^= 85;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop5()
    {
        mask ^= 18;
        for (int i = 0; i < 10; i++) { continue; }
    }

    void spinLoop6()
    {
        mask ^= 57;
        // Shares 57 with checkTimeDirection5, so one call of each restores mask.
        for (int i = 0; i < 10; i++) { continue; }
    }
}
