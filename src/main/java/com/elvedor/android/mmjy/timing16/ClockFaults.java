/*
 * Keeps a private int that every instance method XORs with its own constant before doing its work.
 * Eleven checkClockOrder variants report how the millisecond clock moved between reads, five spin
 * methods count to ten with empty bodies, eight raise methods always end in a RuntimeException,
 * and eight getters return a fresh Date. The methods share nothing but that int, which none of
 * them reads, so they may be called in any order and each one's output or return value is
 * independent of earlier calls. The static print methods write "Hello" and ignore both instance
 * state and arguments.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockFaults
{
    /**
     * Several constants repeat here: checkClockOrderB, checkClockOrderC and spinCharlie all use
     * 12, and raiseWrappedFault and raiseTrailingFault both use 76, so calling B then C leaves
     * state as it was (s ^ 12 ^ 12 = s).
     */
    private int state;
    /**
     * Makes up to three clock reads: give, then one for the less-than test, then, only if that
     * test fails, another for the equality test. A backward step of the wall clock prints the
     * first message, while give=5000, a first compare read of 5000 and a second of 5001 prints the
     * forward message, because the equality test sees the newer read.
     */
    void checkClockOrderF()
    {
        state ^= 93;
        long give = System.currentTimeMillis();
        if (System.currentTimeMillis() < give) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == give) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderH()
    {
        state ^= 98;
        long split = System.currentTimeMillis();
        if (System.currentTimeMillis() < split) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == split) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderK()
    {
        state ^= 75;
        long rise = System.currentTimeMillis();
        if (System.currentTimeMillis() < rise) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == rise) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderA()
    {
        state ^= 90;
        long even = System.currentTimeMillis();
        if (System.currentTimeMillis() < even) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == even) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderE()
    {
        state ^= 89;
        long high = System.currentTimeMillis();
        if (System.currentTimeMillis() < high) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == high) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderD()
    {
        state ^= 92;
        long alpha = System.currentTimeMillis();
        if (System.currentTimeMillis() < alpha) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == alpha) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The comparison result is only printed, not stored or returned, so callers can observe it
     * solely through standard output.
     */
    void checkClockOrderG()
    {
        state ^= 71;
        long forward = System.currentTimeMillis();
        if (System.currentTimeMillis() < forward) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == forward) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderJ()
    {
        state ^= 14;
        long see = System.currentTimeMillis();
        if (System.currentTimeMillis() < see) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == see) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderI()
    {
        state ^= 11;
        long born = System.currentTimeMillis();
        if (System.currentTimeMillis() < born) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == born) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderB()
    {
        state ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderC()
    {
        state ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten iterations of an empty body finish with no side effect beyond state ^= 47, and the bound
     * is fixed, so the loop never depends on input.
     */
    void spinAlpha()
    {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinBravo()
    {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinCharlie()
    {
        state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinDelta()
    {
        state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEcho()
    {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Every path throws: the inner Exception with message "Failed" is caught at once and wrapped,
     * so callers get an unchecked RuntimeException whose getCause() is that inner exception and
     * whose own message is the cause's toString(). The XOR with 13 happens first and is not undone
     * by the throw.
     */
    void raiseQueuedFault()
    {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseStackedFault()
    {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseBoxedFault()
    {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseWrappedFault()
    {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseChainedFault()
    {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseTrailingFault()
    {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseDelayedFault()
    {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    void raiseNestedFault()
    {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
    /**
     * Returns a newly allocated Date set to the time of the call, and because each call builds its
     * own object, a caller may change the one it gets without affecting later calls.
     */
    Date getFirstDate()
    {
        state ^= 70;
        return new Date();
    }
    Date getSecondDate()
    {
        state ^= 98;
        return new Date();
    }
    Date getThirdDate()
    {
        state ^= 51;
        return new Date();
    }
    Date getFourthDate()
    {
        state ^= 54;
        return new Date();
    }
    Date getFifthDate()
    {
        state ^= 72;
        return new Date();
    }
    Date getSixthDate()
    {
        state ^= 45;
        return new Date();
    }
    Date getSeventhDate()
    {
        state ^= 13;
        return new Date();
    }
    /**
     * The XOR with 32 takes effect even if the caller discards the returned Date.
     */
    Date getEighthDate()
    {
        state ^= 32;
        return new Date();
    }
    /**
     * args is never dereferenced, so null or an empty array give the same single "Hello" line.
     */
    public static void printAlpha(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printBravo(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printCharlie(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printDelta(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printEcho(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printFoxtrot(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printGolf(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Like the other static printers, writes one line to standard output per call, and println
     * appends the platform line separator.
     */
    public static void printOmega(String[] args)
    {
        System.out.println("Hello");
    }
}
