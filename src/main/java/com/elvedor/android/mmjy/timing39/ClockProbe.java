/*
 * A separate set of probe helpers with their own masks. Every instance method first XORs counter
 * with its constant. It then compares clock readings, returns a fresh Date, throws a wrapped
 * exception, or runs an empty ten-step loop. The static greeting methods print Hello and ignore
 * both counter and args. The methods are independent and can run in any order, and repeating any
 * call undoes its mask.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe
{
    /**
     * Starts at 0. For example, checkClockOne (0x3e) then currentDateThree (0x30) gives 0x3e ^
     * 0x30 = 0x0e, and a second checkClockOne call then leaves 0x30.
     */
    private int counter;

    void checkClockOne()
    {
        counter ^= 0x3e;
        // The single saved reading; each check below reads the clock again rather than reusing one
        // value.
        long start = System.currentTimeMillis();

        // True only if the wall clock was set back between readings, which currentTimeMillis
        // permits.
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            // Requires the third reading to equal start exactly. With start 1000, a first check of
            // 1000 and a second of 1001, this branch is skipped.
            System.out.println("Time stood still!");
        } else
        {
            // The fallback whenever the last reading is not start, including a backward jump that
            // happens after the first check.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo()
    {
        counter ^= 0xf;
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
        counter ^= 0xa;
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
        counter ^= 0x59;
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
        counter ^= 0x46;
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
        // Shares 0x7 with throwFailureFour, so those two calls cancel each other.
        counter ^= 0x7;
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
        // Shares 0x39 with throwFailureOne, so those two calls cancel each other.
        counter ^= 0x39;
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
        counter ^= 0x56;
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
        counter ^= 0x36;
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

    Date currentDateOne()
    {
        counter ^= 0x49;
        // A new Date is built on every call, so no two callers share the returned object.
        return new Date();
    }

    Date currentDateTwo()
    {
        counter ^= 0x2e;
        return new Date();
    }

    Date currentDateThree()
    {
        counter ^= 0x30;
        return new Date();
    }

    Date currentDateFour()
    {
        counter ^= 0x2c;
        return new Date();
    }

    Date currentDateFive()
    {
        counter ^= 0x1d;
        return new Date();
    }

    Date currentDateSix()
    {
        counter ^= 0x17;
        return new Date();
    }

    /**
     * Static, with args never read, so null is accepted; the eight other greeting methods are
     * identical and none of them touches counter.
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

    /**
     * Never returns normally. counter is changed first, then the checked Exception is rethrown
     * inside a RuntimeException, so callers need no throws clause.
     */
    void throwFailureOne()
    {
        counter ^= 0x39;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            // The wrapper's message becomes cause.toString(), java.lang.Exception: Failed, and
            // getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo()
    {
        counter ^= 0x3f;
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
        counter ^= 0x3d;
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
        counter ^= 0x7;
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
        counter ^= 0x50;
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
        counter ^= 0x4e;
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
        counter ^= 0xe;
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
        counter ^= 0x2f;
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
        counter ^= 0x3;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with i from 0 to 9; the mask is the only effect.
     */
    void idleLoopTwo()
    {
        counter ^= 0x1f;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopThree()
    {
        counter ^= 0x6;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopFour()
    {
        counter ^= 0x35;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopFive()
    {
        counter ^= 0x2;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopSix()
    {
        counter ^= 0x22;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopSeven()
    {
        counter ^= 0x29;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopEight()
    {
        // 0x24 from 0 gives 36, and calling this method again returns counter to 0.
        counter ^= 0x24;
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
