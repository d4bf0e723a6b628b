/*
 * Holds static printers that write "Hello" and instance methods that read the system clock, build
 * Date objects, throw a wrapped exception or run a ten-step empty loop. Each instance method
 * starts by XORing its own constant into the private state field, and the static printers cannot
 * touch it. Since XOR is commutative and self-inverse, the final state depends only on which
 * methods ran an odd number of times, not on call order. Calling one method twice cancels its
 * toggle. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe3
{
    /**
     * Static, so it has no access to state. The args array is never read, so null or an empty
     * array prints the same "Hello" line.
     */
    public static void printGreetingOne(String[] args) { System.out.println("Hello"); }
    public static void printGreetingTwo(String[] args) { System.out.println("Hello"); }
    /**
     * Never returns normally: every call ends with a RuntimeException whose getCause() is an
     * Exception carrying the message "Failed".
     */
    void
        failWithWrappedExceptionOne()
    {
        // The toggle runs before the throw, so it stays in effect after the failure; from 0 the
        // field becomes 0x15.
        state ^= 0x15;

        try {
            // The checked Exception is thrown and caught locally, which keeps it out of the method
            // signature, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace, so a handler can still see where the
            // checked exception started.
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) { System.out.println("Hello"); }
    public static void printGreetingFour(String[] args) { System.out.println("Hello"); }
    /**
     * Each call builds a new Date stamped with the current time in milliseconds since the epoch,
     * so callers never share one mutable instance.
     */
    Date
        currentDateOne()
    {
        // After failWithWrappedExceptionOne has left 0x15, this gives 0x15 ^ 0x59 = 0x4C.
        state ^= 0x59;

        return new Date();
    }

    void
        failWithWrappedExceptionTwo()
    {
        state ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFive(String[] args) { System.out.println("Hello"); }
    /**
     * Prints exactly one of three messages by comparing later clock readings against a first one;
     * it neither returns a value nor throws.
     */
    void
        checkClockMonotonicOne()
    {
        state ^= 0x11;

        long        first = System.currentTimeMillis();

        // Each condition calls currentTimeMillis afresh. If this test fails, the equality test
        // compares a third reading with first, and the final else runs only when that third
        // reading is later.
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        checkClockMonotonicTwo()
    {
        // 0x01 flips only the lowest bit, so each call switches state between odd and even.
        state ^= 0x01;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingSix(String[] args) { System.out.println("Hello"); }
    void
        failWithWrappedExceptionThree()
    {
        // checkClockMonotonicThree uses the same 0x5e, so one call of each returns state to its
        // earlier value: x ^ 0x5e ^ 0x5e = x.
        state ^= 0x5e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] args) { System.out.println("Hello"); }
    void
        failWithWrappedExceptionFour()
    {
        state ^= 0x47;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        checkClockMonotonicThree()
    {
        state ^= 0x5e;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        checkClockMonotonicFour()
    {
        state ^= 0x57;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingEight(String[] args) { System.out.println("Hello"); }
    Date
        currentDateTwo()
    {
        state ^= 0x3a;

        return new Date();
    }

    Date
        currentDateThree()
    {
        state ^= 0x39;

        return new Date();
    }

    void
        failWithWrappedExceptionFive()
    {
        state ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date
        currentDateFour()
    {
        state ^= 0x51;

        return new Date();
    }

    public static void printGreetingNine(String[] args) { System.out.println("Hello"); }
    void
        checkClockMonotonicFive()
    {
        state ^= 0x31;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        failWithWrappedExceptionSix()
    {
        state ^= 0x0c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date
        currentDateFive()
    {
        // failWithWrappedExceptionSeven also XORs 0x4c, so the pair cancels: from 0x10 the first
        // call gives 0x5C and the second restores 0x10.
        state ^= 0x4c;

        return new Date();
    }

    public static void printGreetingTen(String[] args) { System.out.println("Hello"); }
    void
        failWithWrappedExceptionSeven()
    {
        state ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        failWithWrappedExceptionEight()
    {
        state ^= 0x5d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        failWithWrappedExceptionNine()
    {
        state ^= 0x10;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        failWithWrappedExceptionTen()
    {
        state ^= 0x22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date
        currentDateSix()
    {
        state ^= 0x35;

        return new Date();
    }

    Date
        currentDateSeven()
    {
        state ^= 0x1b;

        return new Date();
    }

    Date
        currentDateEight()
    {
        state ^= 0x1f;

        return new Date();
    }

    public static void printGreetingEleven(String[] args) { System.out.println("Hello"); }
    /**
     * Runs ix from 0 through 9 with an empty body, so its only lasting effect is the toggle of
     * state.
     */
    void
        spinLoopOne()
    {
        state ^= 0x37;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopSix()
    {
        state ^= 0x4e;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopFive()
    {
        state ^= 0x63;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopThree()
    {
        state ^= 0x54;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopFour()
    {
        // Shares 0x31 with checkClockMonotonicFive, so running both leaves state as it was before
        // either.
        state ^= 0x31;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopTwo()
    {
        state ^= 0x05;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    /**
     * Starts at 0 by Java's default and changes only through XOR with constants below 0x80, so it
     * always stays in 0..0x7F. For example, 0x4e ^ 0x63 = 0x2D.
     */
    private int        state;
}
