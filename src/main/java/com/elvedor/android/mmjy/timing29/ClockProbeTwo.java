/*
 * Repeats the same five kinds of method as the other probe classes, but toggles its own field,
 * stateB, with its own constants. The clock checks read currentTimeMillis several times and print
 * one of three messages. The date methods hand back a new Date. The failure methods always throw a
 * RuntimeException that wraps a checked one. The loop methods only count. Because every change to
 * stateB is an XOR, the final value records which methods ran an odd number of times, whatever the
 * order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbeTwo
{
    /**
     * Starts at 0. For example, throwFailureB, throwFailureE and spinLoopD all XOR 24, so after
     * these three calls stateB goes 24, 0, 24.
     */
    private int stateB;

    /**
     * Toggles stateB with 100 before throwing, so the change survives even though the caller only
     * sees the RuntimeException whose cause carries the message "Failed".
     */
    void throwFailureA()
    {
        stateB ^= 100;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares before against two later readings taken one after the other, so the message shows
     * how the clock moved across the whole call rather than at one instant.
     */
    void checkClockDriftA()
    {
        stateB ^= 49;
        long before = System.currentTimeMillis();
        // Holds only if system time was moved backwards during the call.
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            // Printed when the third reading is still equal to before.
            System.out.println("Time stood still!");
        } else
        {
            // Covers every case where neither test held, including a second reading equal to
            // before followed by a later third reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureB()
    {
        stateB ^= 24;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: the argument is never read, and the only effect is one line on
     * standard output.
     */
    public static void sayHelloK(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date, so repeated calls never share one object, and toggles stateB
     * with 20 first.
     */
    Date snapshotDateA()
    {
        stateB ^= 20;
        return new Date();
    }

    public static void sayHelloB(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * 8 is also applied by spinLoopB, so the two together leave stateB unchanged.
     */
    Date snapshotDateB()
    {
        stateB ^= 8;
        return new Date();
    }

    void throwFailureC()
    {
        stateB ^= 37;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateC()
    {
        stateB ^= 14;
        return new Date();
    }

    Date snapshotDateD()
    {
        stateB ^= 12;
        return new Date();
    }

    Date snapshotDateE()
    {
        stateB ^= 93;
        return new Date();
    }

    /**
     * Shares 9 with checkClockDriftE, so one call to each cancels out on stateB.
     */
    void throwFailureD()
    {
        stateB ^= 9;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureE()
    {
        stateB ^= 24;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloC(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDriftB()
    {
        stateB ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 84 is also used by spinLoopJ, so the pair restores stateB.
     */
    void throwFailureF()
    {
        stateB ^= 84;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloD(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args)
    {
        System.out.println("Hello");
    }

    Date snapshotDateF()
    {
        stateB ^= 65;
        return new Date();
    }

    public static void sayHelloF(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDriftC()
    {
        stateB ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD()
    {
        stateB ^= 46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloG(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloJ(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDriftE()
    {
        stateB ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF()
    {
        stateB ^= 66;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 49, the same constant as checkClockDriftA, so that pair cancels as well.
     */
    void throwFailureG()
    {
        stateB ^= 49;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 85 to stateB and then runs ten empty iterations, x from 0 to 9. No value from the
     * loop is kept.
     */
    void spinLoopA()
    {
        stateB ^= 85;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopB()
    {
        stateB ^= 8;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopC()
    {
        stateB ^= 80;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopD()
    {
        stateB ^= 24;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    /**
     * spinLoopE and spinLoopH both use 27, so calling each once leaves stateB untouched.
     */
    void spinLoopE()
    {
        stateB ^= 27;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopF()
    {
        stateB ^= 51;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopG()
    {
        stateB ^= 61;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopH()
    {
        stateB ^= 27;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopI()
    {
        stateB ^= 76;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopJ()
    {
        stateB ^= 84;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    /**
     * 46 matches checkClockDriftD, so this call undoes that one's effect on stateB and the
     * reverse.
     */
    void spinLoopK()
    {
        stateB ^= 46;
        for (int x = 0; x < 10; x++)
        {
        }
    }
}
