/*
 * Holds one private int seed that each instance method XORs with its own constant before a fixed,
 * self-contained action. The action is building a Date for the current time, printing which way
 * the wall clock moved between reads, throwing an unchecked wrapper around a checked exception, or
 * counting through an empty loop. Because XOR commutes and undoes itself, any sequence of calls
 * leaves the seed equal to the XOR of the masks used an odd number of times. The static greeting
 * methods share no state with the rest.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class SeedMixer {
    /**
     * Begins at 0, and every mask here is at most 99, so the seed stays within 0..127. Example:
     * checkClockK then currentDateI gives 0^2=2, then 2^82=80.
     */
    private int mixSeed;

    /**
     * Applies mask 69 and then always throws, so the flip persists even when the caller catches
     * and continues.
     */
    void raiseFailureF()                                       {
        this.mixSeed = this.mixSeed ^ 69;

        try {
            // A RuntimeException built from a cause takes cause.toString() as its message, so
            // getMessage() on the thrown wrapper reads "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 2 is shared with spinLoopJ; one call of each restores the seed.
     */
    void checkClockK()                                         {
        this.mixSeed = this.mixSeed ^ 2;
        long end = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, so this comparison holds only if the
        // clock was set back after end was read.
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The flip by 82 happens before construction, so the returned Date records a moment after the
     * seed changed.
     */
    Date currentDateI()                                        {
        this.mixSeed = this.mixSeed ^ 82;
        return new Date();
    }

    void checkClockL()                                         {
        this.mixSeed = this.mixSeed ^ 79;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Declared like an entry point but not named main, so the JVM never launches it; a caller
     * invokes it on the class, and it ignores its argument.
     */
    public static void printGreetingI(String[] arguments)      {
        System.out.println("Hello");
    }

    Date currentDateJ()                                        {
        this.mixSeed = this.mixSeed ^ 89;
        return new Date();
    }

    /**
     * Mask 47 matches checkClockP, so these two methods cancel each other on the seed.
     */
    Date currentDateK()                                        {
        this.mixSeed = this.mixSeed ^ 47;
        return new Date();
    }

    void checkClockM()                                         {
        this.mixSeed = this.mixSeed ^ 57;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetingJ(String[] arguments)      {
        System.out.println("Hello");
    }

    void checkClockN()                                         {
        this.mixSeed = this.mixSeed ^ 77;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Mask 54 is flipped before the wrapped exception escapes; with a seed of 0 a caller catching
     * it would find 54.
     */
    void raiseFailureG()                                       {
        this.mixSeed = this.mixSeed ^ 54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateL()                                        {
        this.mixSeed = this.mixSeed ^ 33;
        return new Date();
    }

    public static void printGreetingK(String[] arguments)      {
        System.out.println("Hello");
    }

    void checkClockO()                                         {
        this.mixSeed = this.mixSeed ^ 30;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same throw-and-wrap path with mask 36; the method has no normal return, so code after a call
     * to it runs only inside a catch or finally.
     */
    void raiseFailureH()                                       {
        this.mixSeed = this.mixSeed ^ 36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockP()                                         {
        this.mixSeed = this.mixSeed ^ 47;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Mask 99 is 1100011 in binary, the largest in this class, so it can set bit 6 of the seed.
     */
    void raiseFailureI()                                       {
        this.mixSeed = this.mixSeed ^ 99;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingL(String[] arguments)      {
        System.out.println("Hello");
    }

    public static void printGreetingM(String[] arguments)      {
        System.out.println("Hello");
    }

    /**
     * After mask 67, the three-way branch prints exactly one of its three lines on every call.
     */
    void checkClockQ()                                         {
        this.mixSeed = this.mixSeed ^ 67;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateM()                                        {
        this.mixSeed = this.mixSeed ^ 66;
        return new Date();
    }

    Date currentDateN()                                        {
        this.mixSeed = this.mixSeed ^ 55;
        return new Date();
    }

    void checkClockR()                                         {
        this.mixSeed = this.mixSeed ^ 71;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockS()                                         {
        this.mixSeed = this.mixSeed ^ 43;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetingN(String[] arguments)      {
        System.out.println("Hello");
    }

    public static void printGreetingO(String[] arguments)      {
        System.out.println("Hello");
    }

    Date currentDateO()                                        {
        this.mixSeed = this.mixSeed ^ 27;
        return new Date();
    }

    /**
     * Mask 12 is 1100 in binary, toggling bits 2 and 3; from 0, two calls give 12 and then 0
     * again.
     */
    void checkClockT()                                         {
        this.mixSeed = this.mixSeed ^ 12;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetingP(String[] arguments)      {
        System.out.println("Hello");
    }

    public static void printGreetingQ(String[] arguments)      {
        System.out.println("Hello");
    }

    void checkClockU()                                         {
        this.mixSeed = this.mixSeed ^ 42;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetingR(String[] arguments)      {
        System.out.println("Hello");
    }

    Date currentDateP()                                        {
        this.mixSeed = this.mixSeed ^ 6;
        return new Date();
    }

    Date currentDateQ()                                        {
        this.mixSeed = this.mixSeed ^ 10;
        return new Date();
    }

    /**
     * Mask 2 again, as in checkClockK; the loop that follows only advances a local counter to 10.
     */
    void spinLoopJ()                                           {
        this.mixSeed = this.mixSeed ^ 2;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopK()                                           {
        this.mixSeed = this.mixSeed ^ 75;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopL()                                           {
        this.mixSeed = this.mixSeed ^ 44;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopM()                                           {
        this.mixSeed = this.mixSeed ^ 25;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopN()                                           {
        this.mixSeed = this.mixSeed ^ 13;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopO()                                           {
        this.mixSeed = this.mixSeed ^ 56;

        int i;
        // Empty-bodied loop: the semicolon ends the statement, so ten increments run and nothing
        // else changes besides the earlier flip by 56.
        for (i = 0; i < 10; i++);

    }

}
