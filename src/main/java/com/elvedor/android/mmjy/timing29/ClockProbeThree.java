/*
 * Holds another set of the same probe methods, this time acting on the field stateC. Instance
 * methods XOR a method-specific constant into stateC before doing their work: reading and
 * comparing the clock, building a Date, throwing a wrapped exception, or looping ten times. The
 * static greetings only print. Nothing here calls anything else in the class, so there is no
 * required call order, and the field's final value reflects only how many times each method ran.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbeThree
{
    /**
     * Starts at 0. For example, snapshotDateA and then checkClockDriftA give 17 ^ 81 = 64, and
     * running either again clears the bit it set.
     */
    private int stateC;

    /**
     * Toggles stateC with 17 and then returns a fresh Date for the current moment.
     */
    Date snapshotDateA()
    {
        stateC ^= 17;
        return new Date();
    }

    /**
     * Takes three clock readings: one kept in before and one inside each comparison. Which message
     * prints depends on how those readings relate, so results can differ between runs on the same
     * machine.
     */
    void checkClockDriftA()
    {
        stateC ^= 81;
        long before = System.currentTimeMillis();
        // Only a backward step in system time during the call makes this true.
        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
            // Chosen when the third reading still shows the same millisecond as before.
            System.out.println("Time stood still!");
        } else
        {
            // Also covers a tick that falls between the second and third readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. Wrapping the checked Exception in a RuntimeException lets the method avoid a
     * throws clause, and the XOR above has already run by then.
     */
    void throwFailureA()
    {
        stateC ^= 92;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateB()
    {
        stateC ^= 47;
        return new Date();
    }

    void checkClockDriftB()
    {
        stateC ^= 71;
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
     * Shares 11 with throwFailureB, so a call to each cancels out on stateC, even though
     * throwFailureB exits by exception.
     */
    Date snapshotDateC()
    {
        stateC ^= 11;
        return new Date();
    }

    void throwFailureB()
    {
        stateC ^= 11;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and reads no field, so it behaves the same whether or not any instance exists.
     */
    public static void sayHelloA(String[] args)
    {
        System.out.println("Hello");
    }

    Date snapshotDateD()
    {
        stateC ^= 76;
        return new Date();
    }

    void throwFailureC()
    {
        stateC ^= 68;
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

    /**
     * Shares 7 with spinLoopB, so that pair leaves stateC unchanged.
     */
    void throwFailureD()
    {
        stateC ^= 7;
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

    Date snapshotDateE()
    {
        stateC ^= 22;
        return new Date();
    }

    /**
     * Uses 13, as checkClockDriftG does, so together they restore stateC.
     */
    Date snapshotDateF()
    {
        stateC ^= 13;
        return new Date();
    }

    /**
     * 12 is also used by snapshotDateH, so the pair cancels.
     */
    void throwFailureE()
    {
        stateC ^= 12;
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
        stateC ^= 14;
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

    void throwFailureF()
    {
        stateC ^= 26;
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

    void checkClockDriftD()
    {
        stateC ^= 56;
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

    public static void sayHelloE(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDriftE()
    {
        stateC ^= 63;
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

    void throwFailureG()
    {
        stateC ^= 48;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateG()
    {
        stateC ^= 25;
        return new Date();
    }

    void throwFailureH()
    {
        stateC ^= 52;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateH()
    {
        stateC ^= 12;
        return new Date();
    }

    public static void sayHelloF(String[] args)
    {
        System.out.println("Hello");
    }

    Date snapshotDateI()
    {
        stateC ^= 31;
        return new Date();
    }

    void checkClockDriftF()
    {
        stateC ^= 55;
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

    Date snapshotDateJ()
    {
        stateC ^= 93;
        return new Date();
    }

    Date snapshotDateK()
    {
        stateC ^= 42;
        return new Date();
    }

    public static void sayHelloI(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDriftG()
    {
        stateC ^= 13;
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
     * Toggles stateC with 79 and then counts x up to 10 with nothing in the body, so the XOR is
     * the call's only effect.
     */
    void spinLoopA()
    {
        stateC ^= 79;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopB()
    {
        stateC ^= 7;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopC()
    {
        stateC ^= 58;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    void spinLoopD()
    {
        stateC ^= 3;
        for (int x = 0; x < 10; x++)
        {
        }
    }

    /**
     * Final loop method. It applies 78 to stateC and, like the others, keeps no result from the
     * loop.
     */
    void spinLoopE()
    {
        stateC ^= 78;
        for (int x = 0; x < 10; x++)
        {
        }
    }
}
