/*
 * Combines a few static "Hello" printers with many instance methods that probe the clock, build
 * Date objects, throw a wrapped exception or run an empty counting loop. The instance methods
 * share one private int, state, which each XORs with its own constant on entry, so the field
 * reflects which methods ran an odd number of times regardless of order. Several methods share a
 * constant, and running both members of such a pair restores state. There is no required call
 * order, and no method calls another.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockTicker
{
    /**
     * Prints one of three clock messages and returns nothing; the outcome depends on how many
     * milliseconds pass between its readings.
     */
    void
        checkClockMonotonicOne()
    {
        // With no earlier calls this leaves 0x38; calling failWithWrappedExceptionOne next would
        // make it 0x38 ^ 0x02 = 0x3A.
        state ^= 0x38;

        long        first = System.currentTimeMillis();

        // The equality test below reads the clock again instead of reusing this reading, so each
        // branch is decided by a different sample compared with first.
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never completes normally: callers always get a RuntimeException wrapping an Exception whose
     * message is "Failed".
     */
    void
        failWithWrappedExceptionOne()
    {
        state ^= 0x02;

        try {
            // The checked exception is created and caught inside the method, so it never appears
            // in the signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping it as the cause preserves both the message and the stack trace of the inner
            // exception.
            throw new RuntimeException(e);
        }
    }

    void
        checkClockMonotonicTwo()
    {
        // failWithWrappedExceptionThree also XORs 0x4f, so calling both leaves state where it
        // started.
        state ^= 0x4f;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and stateless: args is never read, so null or an empty array behaves the same.
     */
    public static void printGreetingOne(String[] args) { System.out.println("Hello"); }
    /**
     * Gives the caller a freshly allocated Date for the current instant. Its 0x0f toggle is shared
     * with checkClockMonotonicSeven, so the two cancel.
     */
    Date
        currentDateOne()
    {
        state ^= 0x0f;

        return new Date();
    }

    void
        failWithWrappedExceptionTwo()
    {
        state ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) { System.out.println("Hello"); }
    void
        failWithWrappedExceptionThree()
    {
        state ^= 0x4f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date
        currentDateTwo()
    {
        state ^= 0x41;

        return new Date();
    }

    Date
        currentDateThree()
    {
        state ^= 0x44;

        return new Date();
    }

    Date
        currentDateFour()
    {
        state ^= 0x1e;

        return new Date();
    }

    Date
        currentDateFive()
    {
        // spinLoopTwo uses 0x5c too, so one call of each returns state to its previous value.
        state ^= 0x5c;

        return new Date();
    }

    void
        failWithWrappedExceptionFour()
    {
        state ^= 0x0d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        failWithWrappedExceptionFive()
    {
        state ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date
        currentDateSix()
    {
        state ^= 0x4b;

        return new Date();
    }

    Date
        currentDateSeven()
    {
        state ^= 0x53;

        return new Date();
    }

    void
        failWithWrappedExceptionSix()
    {
        state ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] args) { System.out.println("Hello"); }
    void
        checkClockMonotonicThree()
    {
        state ^= 0x61;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingEight(String[] args) { System.out.println("Hello"); }
    void
        checkClockMonotonicFour()
    {
        state ^= 0x1a;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        checkClockMonotonicFive()
    {
        state ^= 0x08;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        failWithWrappedExceptionSeven()
    {
        state ^= 0x31;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingNine(String[] args) { System.out.println("Hello"); }
    Date
        currentDateEight()
    {
        state ^= 0x20;

        return new Date();
    }

    public static void printGreetingTen(String[] args) { System.out.println("Hello"); }
    void
        checkClockMonotonicSix()
    {
        state ^= 0x64;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date
        currentDateNine()
    {
        // spinLoopSeven XORs the same 0x09, so the pair cancels: 0x20 ^ 0x09 ^ 0x09 = 0x20.
        state ^= 0x09;

        return new Date();
    }

    void
        checkClockMonotonicSeven()
    {
        state ^= 0x0f;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date
        currentDateTen()
    {
        state ^= 0x35;

        return new Date();
    }

    void
        checkClockMonotonicEight()
    {
        state ^= 0x2e;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        failWithWrappedExceptionEight()
    {
        state ^= 0x2b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts ix from 0 up to 9 with an empty body; beyond the toggle it has no effect.
     */
    void
        spinLoopOne()
    {
        state ^= 0x2c;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopTwo()
    {
        state ^= 0x5c;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopThree()
    {
        state ^= 0x63;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopFour()
    {
        state ^= 0x24;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopFive()
    {
        // Together with spinLoopSix's 0x03 and failWithWrappedExceptionOne's 0x02, this cancels
        // out: 0x01 ^ 0x03 ^ 0x02 = 0.
        state ^= 0x01;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopSix()
    {
        state ^= 0x03;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopSeven()
    {
        state ^= 0x09;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopEight()
    {
        state ^= 0x4e;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    /**
     * Begins at 0 and changes only by XOR with constants no larger than 0x64, so it stays in
     * 0..0x7F. Each ClockTicker instance keeps its own value.
     */
    private int        state;
}
