/*
 * Each instance method flips bits in the private tally by XOR with its own constant, then does one
 * small job. The jobs are reading the wall clock and printing which way it moved, returning the
 * current time as a Date, spinning an empty ten-step loop, or throwing a checked Exception wrapped
 * in a RuntimeException. The static print helpers touch no state. The methods share only tally, so
 * no call order is required, and because XOR undoes itself, calling the same method twice leaves
 * tally as it was.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 as an int field, and its value depends only on which methods ran an odd number
     * of times, not on their order. For example, throwWrappedFailure then clockDate gives 0x56 ^
     * 0x3e = 0x68, and clockDate then throwWrappedFailure gives the same.
     */
    private int tally;

    /**
     * Always exits by throwing. The XOR on tally happens first, so it persists even though the
     * call fails. Wrapping the checked Exception in a RuntimeException means callers need no
     * throws clause, and they can reach the original through getCause().
     */
    void throwWrappedFailure() {
        tally ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError() {
        tally ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a fresh Date holding the current time to the millisecond, so a caller
     * may change the returned object without affecting later calls.
     */
    Date clockDate() {
        tally ^= 0x3e;
        return new Date();
    }

    /**
     * Takes a first reading of System.currentTimeMillis() and compares it with later ones to pick
     * one of three messages. Each branch condition makes its own call, so the less-than test and
     * the equality test compare against different readings.
     */
    void checkClockDirection() {
        tally ^= 0x37;
        long initialMillis = System.currentTimeMillis();
            // This branch is taken only if the wall clock was set back between the two reads,
            // since currentTimeMillis follows system time rather than a monotonic counter.
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * Being static, it leaves tally alone. argv is ignored, so the output is always the same
     * single line, and the name is not main, so the JVM will not start a program here.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }
    /**
     * Follows the same three-read comparison as checkClockDirection and differs only in the
     * constant XORed into tally.
     */
    void checkClockTicks() {
        tally ^= 0x22;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * checkClockSequence also XORs 0x4a, so calling each of the two once returns tally to its
     * prior value.
     */
    void checkClockSkew() {
        tally ^= 0x4a;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }


    void checkClockDrift() {
        tally ^= 0x5c;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * Shares the constant 0x18 with nowDate, so one call of each cancels out in tally.
     */
    void checkClockJitter() {
        tally ^= 0x18;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void printHello(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * From a tally of 0x68 this gives 0x60, because 0x08 clears the one bit they share.
     */
    Date stampNow() {
        tally ^= 0x08;
        return new Date();
    }

    void throwWrappedIssue() {
        tally ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        tally ^= 0x4f;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * The constant 0x0b matches checkClockOffset, so those two calls together leave tally
     * unchanged.
     */
    Date dateStamp() {
        tally ^= 0x0b;
        return new Date();
    }

    Date dateToday() {
        tally ^= 0x63;
        return new Date();
    }

    void checkClockSequence() {
        tally ^= 0x4a;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void printWelcome(String[] argv) {
        System.out.println("Hello");
    }

    Date nowDate() {
        tally ^= 0x18;
        return new Date();
    }

    void throwWrappedProblem() {
        tally ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSample() {
        tally ^= 0x3c;
        return new Date();
    }

    /**
     * Throws like throwWrappedFailure. The constant 0x4e equals idleCycle's, so a caller that
     * catches this and then calls idleCycle sees tally restored.
     */
    void throwWrappedFault() {
        tally ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedCrash() {
        tally ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] argv) {
        System.out.println("Hello");
    }

    Date timestampDate() {
        tally ^= 0x48;
        return new Date();
    }

    void checkClockRate() {
        tally ^= 0x33;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwWrappedBreak() {
        tally ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        tally ^= 0x21;
        return new Date();
    }

    /**
     * Its 0x61 matches idleRepeat, so the pair cancels in tally.
     */
    void throwWrappedStop() {
        tally ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOffset() {
        tally ^= 0x0b;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwWrappedAbort() {
        tally ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhase() {
        tally ^= 0x42;
        long initialMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < initialMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void printNotice(String[] argv) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        tally ^= 0x23;
        return new Date();
    }

    /**
     * Counts x from 0 through 9 and exits when the test x < 10 fails on 10. The empty body changes
     * nothing outside the loop, so the XOR with 0x4e is the method's only lasting effect.
     */
    void idleCycle()
    {
        tally ^= 0x4e;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }


    void idleRepeat()
    {
        tally ^= 0x61;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    void idlePulse()
    {
        tally ^= 0x2d;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    void idleTurn()
    {
        tally ^= 0x50;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    /**
     * The constant 0x4d is the same as throwWrappedCrash's, so the two calls cancel in tally.
     */
    void idleSweep()
    {
        tally ^= 0x4d;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    void idleSkip()
    {
        tally ^= 0x0e;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }

    /**
     * From 0, a single call leaves tally at 0x07, and a second call returns it to 0.
     */
    void idleTick()
    {
        tally ^= 0x07;
        for (int x = 0; x < 10; x += 1)
        {
        }
    }
}
