/*
 * Groups small methods that each do one fixed thing: read the system clock and print how it moved,
 * return a new Date, throw a wrapped exception, run an empty loop, or print a greeting. Every
 * instance method first XORs its own constant into the shared field stateA. Because XOR is
 * commutative and undoes itself, the field's value depends only on which methods ran an odd number
 * of times, not on their order. No method calls another, and the static greeting methods touch no
 * state, so callers may use them in any order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe
{
    /**
     * Starts at 0, the int field default, and changes only by XOR with a constant. For example,
     * snapshotDateA and then snapshotDateE leave 94 ^ 1 = 95, and a second snapshotDateA brings it
     * back to 1.
     */
    private int stateA;

    /**
     * Toggles stateA with 94 and then returns a Date holding the current time. Each call builds a
     * new Date, so a caller that changes the returned object affects no other caller.
     */
    Date snapshotDateA()
    {
        stateA ^= 94;
        return new Date();
    }

    /**
     * Static and independent of stateA. The args array is ignored and may be null. It takes
     * String[] but is not named main, so the JVM will not start a program here.
     */
    public static void sayHelloA(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading in before and then takes a fresh reading for each comparison. The
     * equality test therefore uses a third reading, not the one the first test saw.
     */
    void checkClockDriftA()
    {
        stateA ^= 82;
        long before = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            // Reached when the third reading equals before, which happens when both reads fall in
            // the same clock tick.
            System.out.println("Time stood still!");
        } else
        {
            // Also reached when the second reading matched before but the third had already moved
            // on, because each branch takes its own reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDateB()
    {
        stateA ^= 34;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers see the original
     * exception as the cause.
     */
    void throwFailureA()
    {
        // Runs before the throw, so this toggle of stateA stays in place even though the method
        // always exits by exception.
        stateA ^= 89;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloB(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureJ()
    {
        stateA ^= 83;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftB()
    {
        stateA ^= 64;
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

    void throwFailureC()
    {
        stateA ^= 3;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftC()
    {
        stateA ^= 67;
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

    Date snapshotDateC()
    {
        stateA ^= 7;
        return new Date();
    }

    public static void sayHelloC(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureD()
    {
        stateA ^= 56;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloE(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDriftD()
    {
        stateA ^= 51;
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

    void throwFailureE()
    {
        stateA ^= 91;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant, 87, as throwFailureH, so one call to each leaves stateA as it was
     * before either call.
     */
    void throwFailureF()
    {
        stateA ^= 87;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureG()
    {
        stateA ^= 47;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloG(String[] args)
    {
        System.out.println("Hello");
    }

    Date snapshotDateD()
    {
        stateA ^= 96;
        return new Date();
    }

    Date snapshotDateE()
    {
        stateA ^= 1;
        return new Date();
    }

    void throwFailureH()
    {
        stateA ^= 87;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI()
    {
        // 64 is also used by checkClockDriftB, so one call to each cancels out on stateA.
        stateA ^= 64;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateF()
    {
        // 7 is shared with snapshotDateC, checkClockDriftE and spinLoopI, so any two of these
        // calls undo each other's change to stateA.
        stateA ^= 7;
        return new Date();
    }

    Date snapshotDateG()
    {
        stateA ^= 12;
        return new Date();
    }

    void checkClockDriftE()
    {
        stateA ^= 7;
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

    void throwFailureK()
    {
        // Shares 96 with snapshotDateD, so the pair cancels on stateA.
        stateA ^= 96;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloH(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDriftF()
    {
        stateA ^= 69;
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
     * Toggles stateA with 95 and then counts x from 0 to 9 with an empty body. The loop changes no
     * field, so the XOR is the only lasting effect of the call.
     */
    void spinLoopA()
    {
        stateA ^= 95;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopB()
    {
        stateA ^= 59;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopC()
    {
        stateA ^= 41;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopD()
    {
        stateA ^= 99;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopE()
    {
        // 82 matches checkClockDriftA, so the two calls together leave stateA unchanged.
        stateA ^= 82;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopF()
    {
        stateA ^= 56;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopG()
    {
        // Shares 69 with checkClockDriftF, so one call to each cancels out.
        stateA ^= 69;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopH()
    {
        stateA ^= 24;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopI()
    {
        // Last of the loop methods. Like spinLoopA, it leaves stateA toggled, here with 7, as its
        // only effect.
        stateA ^= 7;
        for (int x = 0; x < 10; x++)
        {
        }
    }
}
