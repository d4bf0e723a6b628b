/*
 * Groups standalone helpers that each XOR a fixed constant into the per-instance mixState and then
 * do one small thing: compare clock readings and print one of three messages, return a new Date,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * print methods print the same line, ignore their argument and share no state with the instance
 * methods. Nothing here depends on Android or on other classes, and no method calls another, so
 * instances can be created and methods called in any order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

/**
 * XOR is its own inverse, so mixState reflects only which methods ran an odd number of times.
 * checkTickSkew and checkTickJump both use 0x5b, so starting from 0, calling each once returns
 * mixState to 0. forceFault and rethrowFault (both 0x6) cancel the same way.
 */
public class FillerRoutines
{
    // Toggled by the methods below; never read.
    private int mixState;

    /**
     * Each branch calls currentTimeMillis again instead of reusing one second reading, so the
     * outcome depends on three readings. For example, if now is 5000 and the system clock is set
     * back so the first re-read gives 4999, the first message prints; if the re-reads give 5000
     * and then 5000, the middle message prints instead.
     */
    void checkTickDirection()
    {
        mixState ^= 0x1d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTickDrift()
    {
        mixState ^= 0x16;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a distinct Date for the moment of the call; the method changes the instance's state,
     * but the result does not depend on it.
     */
    Date getClockNow()
    {
        mixState ^= 0x1e;
        return new Date();
    }

    void checkTickSkew()
    {
        mixState ^= 0x5b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown wrapped, so callers need no throws clause and receive a RuntimeException whose
     * cause carries the message "Failed". The other Fault methods repeat these steps with other
     * constants.
     */
    void raiseFault()
    {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * args is never read, so any array, including null, produces the same single line on standard
     * output.
     */
    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    Date getToday()
    {
        mixState ^= 0x26;
        return new Date();
    }

    public static void printHi(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFault()
    {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void abortFault()
    {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkTickJump()
    {
        mixState ^= 0x5b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getDateStamp()
    {
        mixState ^= 0x5e;
        return new Date();
    }

    public static void printSalute(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args)
    {
        System.out.println("Hello");
    }

    Date getTimestamp()
    {
        mixState ^= 0x30;
        return new Date();
    }

    Date getCurrentDate()
    {
        mixState ^= 0x2d;
        return new Date();
    }

    void escalateFault()
    {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void forceFault()
    {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void signalFault()
    {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void propagateFault()
    {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkTickStall()
    {
        mixState ^= 0x18;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printAlert(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args)
    {
        System.out.println("Hello");
    }

    Date getDateNow()
    {
        mixState ^= 0x3;
        return new Date();
    }

    /**
     * 0x5c here and 0x5e in getDateStamp differ in one bit, so calling both flips only bit 1 of
     * mixState overall.
     */
    void checkTickOrder()
    {
        mixState ^= 0x5c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printTitle(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTickTrend()
    {
        mixState ^= 0x34;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printLabel(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTickFlow()
    {
        mixState ^= 0x8;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapFault()
    {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void rethrowFault()
    {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwStoredFault()
    {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * The loop has an empty body and its counter does not escape, so after ten increments the XOR
     * is the only lasting change; the wait-named methods below do the same, and none of them
     * sleeps or yields the thread.
     */
    void spinWait()
    {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly()
    {
        mixState ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x61 also appears in raiseFault, so calling both cancels their effect on mixState.
     */
    void idleWait()
    {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait()
    {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks()
    {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
}
