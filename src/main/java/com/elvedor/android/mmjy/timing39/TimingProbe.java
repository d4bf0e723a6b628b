/*
 * Holds one int, counter, that every instance method changes with its own fixed XOR mask before
 * doing a small piece of work. The static greeting methods never touch counter. The clock methods
 * compare several System.currentTimeMillis readings and print one of three messages. The date
 * methods return a fresh Date, the failure methods always end by throwing an unchecked exception,
 * and the loop methods run ten empty passes. No method calls another, so call order never matters:
 * counter always ends as the XOR of the masks of every call made.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimingProbe
{
    /**
     * Starts at 0, the Java default for an int field, and is only ever changed by XOR. Because x ^
     * m ^ m == x, two calls with the same mask cancel out. For example, checkClockOne (0x62)
     * followed by checkClockFive (0x62) leaves counter where it was.
     */
    private int counter;

    void checkClockOne()
    {
        // The mask is applied before anything else, so it lands in counter whichever message
        // prints below; from 0, counter becomes 0x62, which is 98.
        counter ^= 0x62;
        // This is the only saved reading; each condition below takes a new one, so the two checks
        // compare start against two different moments.
        long start = System.currentTimeMillis();

        // True only if the wall clock moved backwards between the two readings, which
        // System.currentTimeMillis allows when the system time is set back.
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            // Runs only when a third reading equals start exactly. If the millisecond ticks
            // between the checks, control falls through: start 1000, first check 1000, second
            // check 1001 gives the forward message.
            System.out.println("Time stood still!");
        } else
        {
            // The default outcome whenever the last reading differs from start, including a
            // backward jump that happens after the first check already passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo()
    {
        // Same three-way test as checkClockOne; the shared mask 0x21 with checkClockFour means
        // calling both restores counter.
        counter ^= 0x21;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree()
    {
        counter ^= 0x3c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour()
    {
        counter ^= 0x21;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive()
    {
        counter ^= 0x62;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix()
    {
        counter ^= 0x5e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven()
    {
        counter ^= 0x1a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight()
    {
        counter ^= 0x17;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine()
    {
        counter ^= 8;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time and differs from the other date methods only in its mask.
     */
    Date currentDateOne()
    {
        counter ^= 0xd;
        // Each call builds a new Date at millisecond precision, so every caller gets its own
        // object to change.
        return new Date();
    }

    Date currentDateTwo()
    {
        counter ^= 0x39;
        return new Date();
    }

    Date currentDateThree()
    {
        counter ^= 0x2;
        return new Date();
    }

    Date currentDateFour()
    {
        counter ^= 0xa;
        return new Date();
    }

    Date currentDateFive()
    {
        counter ^= 0x3;
        return new Date();
    }

    Date currentDateSix()
    {
        counter ^= 0x7;
        return new Date();
    }

    Date currentDateSeven()
    {
        // 0x5e is also used by checkClockSix and throwFailureSix, so any two of these three
        // cancel.
        counter ^= 0x5e;
        return new Date();
    }

    /**
     * Static, so it needs no instance and cannot reach counter. args is never read, so any array
     * or null works; the nine other greeting methods are identical.
     */
    public static void printGreetingOne(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args)
    {
        System.out.println("Hello");
    }


    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException, so callers need no throws clause yet still receive Failed through
     * getCause().
     */
    void throwFailureOne()
    {
        // Runs before the throw, so counter keeps this mask even though the call ends in an
        // exception.
        counter ^= 0x38;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            // The RuntimeException(Throwable) constructor takes cause.toString() as its own
            // message, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo()
    {
        counter ^= 0x41;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree()
    {
        counter ^= 0x2a;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour()
    {
        counter ^= 0x24;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive()
    {
        counter ^= 0x3c;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix()
    {
        counter ^= 0x5e;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven()
    {
        counter ^= 0x14;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight()
    {
        counter ^= 0x17;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine()
    {
        counter ^= 0x37;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with i from 0 to 9; the XOR above is the method's only lasting effect.
     */
    void idleLoopOne()
    {
        counter ^= 0x2a;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopTwo()
    {
        counter ^= 0x35;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopThree()
    {
        counter ^= 0x39;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopFour()
    {
        counter ^= 0x51;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopFive()
    {
        // 0x21 is shared with checkClockTwo and checkClockFour, so all three calls together leave
        // counter at 0x21 from a starting 0.
        counter ^= 0x21;
        for (int i = 0; i < 10; i++)
        {

        }
    }


}
