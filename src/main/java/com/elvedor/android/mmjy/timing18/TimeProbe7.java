/*
 * A plain class with no Android dependency that carries the same four helper families as the
 * activity: clock comparisons that print a message, Date factories, methods that always throw a
 * wrapped RuntimeException, and empty counting loops. Each instance method XORs its own constant
 * into a private mask, so the field shows which methods ran an odd number of times. None of the
 * methods needs a particular call order. The static print methods share no state with the rest,
 * and this mask is separate from the activity's field of the same name.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbe7
{
    /**
     * Per-instance and unsynchronized; ^= is a read-modify-write, so threads sharing one instance
     * must synchronize outside it. Equal constants cancel: throwDefect and stallTick (0x42),
     * throwStop and lingerTick (0x4f), spinTick and yieldTick (0x4b), and runDate and pollClock
     * (0x7) each restore the prior value when called once apiece.
     */
    private int mask;

    /**
     * Never returns normally. The checked Exception is wrapped at once, so callers get an
     * unchecked RuntimeException whose getCause() holds Failed, and they need no throws clause.
     */
    void failFast()
    {
        mask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as failFast, with its own mask constant.
     */
    void throwWrapped()
    {
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args is never read, so null is accepted and the output is always Hello.
     */
    public static void printSpeech(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Allocates a fresh Date for the current instant on every call; no instance is reused between
     * calls.
     */
    Date stampDate()
    {
        mask ^= 0x48;
        return new Date();
    }

    Date readTimestamp()
    {
        mask ^= 0x5;
        return new Date();
    }

    public static void printNotice(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Rereads the clock for each comparison after taking t0, so the less-than and equal tests see
     * different instants. The forward message prints unless a reread matches or precedes t0, which
     * for a backward result needs the system clock to be set back.
     */
    void checkClockPulse()
    {
        mask ^= 0x3d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock()
    {
        mask ^= 0x27;
        return new Date();
    }

    void raiseError()
    {
        mask ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkClockPulse, toggling mask with 0x24.
     */
    void probeClock()
    {
        mask ^= 0x24;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args)
    {
        System.out.println("Hello");
    }

    Date clockDate()
    {
        mask ^= 0x5c;
        return new Date();
    }

    void failHard()
    {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] args)
    {
        System.out.println("Hello");
    }

    void triggerFault()
    {
        mask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date runDate()
    {
        mask ^= 0x7;
        return new Date();
    }

    void crashNow()
    {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlarm()
    {
        mask ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args)
    {
        System.out.println("Hello");
    }

    void scanClock()
    {
        mask ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printText(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Like stampDate, returns a new Date for the current moment, with no time zone attached.
     */
    Date readTime()
    {
        mask ^= 0x40;
        return new Date();
    }

    void fail()
    {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTag(String[] args)
    {
        System.out.println("Hello");
    }

    void pollClock()
    {
        mask ^= 0x7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args)
    {
        System.out.println("Hello");
    }

    void throwDefect()
    {
        mask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort()
    {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStop()
    {
        mask ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read check; its constant 0x20 cancels with no other method in this class.
     */
    void monitorClock()
    {
        mask ^= 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop leaves no trace, so the method's only effect is XOR with 0x5c, the same
     * constant clockDate uses.
     */
    void idleTick()
    {
        mask ^= 0x5c;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTick()
    {
        mask ^= 0x4b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitTick()
    {
        mask ^= 0x26;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void sleepTick()
    {
        mask ^= 0x10;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseTick()
    {
        mask ^= 0x11;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void delayTick()
    {
        mask ^= 0x3a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void holdTick()
    {
        mask ^= 0x14;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void stallTick()
    {
        mask ^= 0x42;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void lingerTick()
    {
        mask ^= 0x4f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Ends like the other tick methods; its 0x4b toggle cancels one from spinTick.
     */
    void yieldTick()
    {
        mask ^= 0x4b;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
