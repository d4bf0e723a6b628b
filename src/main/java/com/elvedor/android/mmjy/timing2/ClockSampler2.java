/*
 * Mixes static "Hello" printers with instance methods that compare clock readings, return new Date
 * objects, throw a wrapped exception or run an empty ten-step loop. Every instance method XORs its
 * own constant into the private state field before doing its work, so the field builds up a bit
 * pattern of which methods have run an odd number of times. Order does not matter for XOR, so any
 * call sequence with the same odd-count set yields the same state. The static printers are
 * independent of each other and of state.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSampler2
{
    /**
     * Ignores args entirely, so any array, empty or null, prints the same single line.
     */
    public static void printGreetingOne(String[] args) { System.out.println("Hello"); }
    /**
     * Reports on clock direction through standard output only; it returns no result, so callers
     * cannot branch on what it found.
     */
    void
        checkClockMonotonicOne()
    {
        state ^= 0x5d;

        long        first = System.currentTimeMillis();

        // The else if takes yet another clock reading rather than reusing the one tested here. So
        // "Time stood still!" means a third reading matched first, and the last branch covers a
        // later third reading.
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingTwo(String[] args) { System.out.println("Hello"); }
    public static void printGreetingThree(String[] args) { System.out.println("Hello"); }
    /**
     * Always fails: a checked Exception with message "Failed" is caught and rethrown as the cause
     * of an unchecked RuntimeException.
     */
    void
        failWithWrappedExceptionOne()
    {
        // Starting from 0x5d left by checkClockMonotonicOne, this yields 0x5d ^ 0x3e = 0x63.
        state ^= 0x3e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrow lets the method stay free of a throws clause while still exposing the
            // inner exception through getCause().
            throw new RuntimeException(e);
        }
    }

    void
        checkClockMonotonicTwo()
    {
        state ^= 0x13;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date on every call, set to the moment of construction with millisecond
     * resolution.
     */
    Date
        currentDateOne()
    {
        state ^= 0x4f;

        return new Date();
    }

    Date
        currentDateTwo()
    {
        // After currentDateOne alone, state is 0x4f; this call turns it into 0x4f ^ 0x22 = 0x6D.
        state ^= 0x22;

        return new Date();
    }

    void
        checkClockMonotonicThree()
    {
        state ^= 0x2a;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date
        currentDateThree()
    {
        state ^= 0x3c;

        return new Date();
    }

    void
        checkClockMonotonicFour()
    {
        state ^= 0x59;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date
        currentDateFour()
    {
        state ^= 0x4d;

        return new Date();
    }

    void
        checkClockMonotonicFive()
    {
        state ^= 0x24;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        checkClockMonotonicSix()
    {
        state ^= 0x19;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date
        currentDateFive()
    {
        state ^= 0x47;

        return new Date();
    }

    public static void printGreetingFour(String[] args) { System.out.println("Hello"); }
    void
        checkClockMonotonicSeven()
    {
        state ^= 0x60;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void
        failWithWrappedExceptionTwo()
    {
        state ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFive(String[] args) { System.out.println("Hello"); }
    Date
        currentDateSix()
    {
        // If currentDateSeven follows from a state of 0, the result is 0x18 ^ 0x0e = 0x16.
        // failWithWrappedExceptionTwo's own 0x16 would then cancel it back to 0.
        state ^= 0x18;

        return new Date();
    }

    public static void printGreetingSix(String[] args) { System.out.println("Hello"); }
    void
        failWithWrappedExceptionThree()
    {
        state ^= 0x54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] args) { System.out.println("Hello"); }
    Date
        currentDateSeven()
    {
        state ^= 0x0e;

        return new Date();
    }

    public static void printGreetingEight(String[] args) { System.out.println("Hello"); }
    public static void printGreetingNine(String[] args) { System.out.println("Hello"); }
    void
        failWithWrappedExceptionFour()
    {
        state ^= 0x01;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        failWithWrappedExceptionFive()
    {
        state ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        failWithWrappedExceptionSix()
    {
        // spinLoopFive uses the same 0x0b, so one call of each leaves state unchanged.
        state ^= 0x0b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void
        checkClockMonotonicEight()
    {
        state ^= 0x29;

        long        first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingTen(String[] args) { System.out.println("Hello"); }
    Date
        currentDateEight()
    {
        // 0x64 is the largest constant here, and every constant is below 0x80, so the field never
        // rises above 0x7F.
        state ^= 0x64;

        return new Date();
    }

    public static void printGreetingEleven(String[] args) { System.out.println("Hello"); }
    public static void printGreetingTwelve(String[] args) { System.out.println("Hello"); }
    Date
        currentDateNine()
    {
        state ^= 0x0c;

        return new Date();
    }

    /**
     * Iterates ix from 0 to 9 without doing anything in the body; the state toggle before it is
     * the method's only effect.
     */
    void
        spinLoopOne()
    {
        state ^= 0x4e;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopTwo()
    {
        state ^= 0x23;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopThree()
    {
        state ^= 0x25;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopFour()
    {
        state ^= 0x55;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    void
        spinLoopFive()
    {
        // Undoes a matching toggle from failWithWrappedExceptionSix, and the reverse also holds.
        state ^= 0x0b;

        for (int ix = 0; ix < 10; ix ++) {
        }
    }

    /**
     * Zero until the first instance method runs. Each object has its own copy, and the static
     * printers never read or write it.
     */
    private int        state;
}
