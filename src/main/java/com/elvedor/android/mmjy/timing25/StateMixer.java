/*
 * Keeps one private int that instance methods flip by XOR with a fixed mask before doing a small
 * self-contained action. The actions are returning the current time as a Date, comparing
 * successive wall-clock readings and printing the result, throwing a wrapped exception, or running
 * an empty counting loop. XOR is its own inverse and order-independent, so the field's value
 * depends only on which masks were applied an odd number of times, never on call order. The static
 * greeting methods read no instance state and only print a fixed line.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class StateMixer {
    /**
     * Starts at 0 as the int default, and every mask in this class is below 128, so the value
     * always stays within 0..127. Example: currentDateA then currentDateB gives 0^17=17, then
     * 17^25=8; calling currentDateA again gives 8^17=25.
     */
    private int mixState;

    /**
     * Static, and its argument is never dereferenced, so null or an empty array both work; it
     * prints "Hello" plus the line separator to standard output and touches no field.
     */
    public static void printGreetingA(String[] arguments)      {
        System.out.println("Hello");
    }

    /**
     * Flips mask 17 first, then returns a newly built Date holding the current time in
     * milliseconds; two calls yield distinct objects even when their times are equal.
     */
    Date currentDateA()                                        {
        this.mixState = this.mixState ^ 17;
        return new Date();
    }

    /**
     * Never returns normally. Mask 65 is applied before the throw, so the field changes even
     * though the caller only sees the exception. Mask 65 is also used by checkClockB, so one call
     * of each leaves the field unchanged.
     */
    void raiseFailureA()                                       {
        this.mixState = this.mixState ^ 65;

        try {
            // The checked Exception is caught at once and wrapped in an unchecked
            // RuntimeException, so callers need no throws clause; getCause() on what they catch
            // returns the inner exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throwing path with mask 9; a caller that catches the RuntimeException still keeps the
     * flip, because nothing undoes it on the way out.
     */
    void raiseFailureB()                                       {
        this.mixState = this.mixState ^ 9;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] arguments)      {
        System.out.println("Hello");
    }

    /**
     * Mask 25 appears nowhere else in this class, so only a second call to this method undoes its
     * effect on the field.
     */
    Date currentDateB()                                        {
        this.mixState = this.mixState ^ 25;
        return new Date();
    }

    Date currentDateC()                                        {
        this.mixState = this.mixState ^ 23;
        return new Date();
    }

    Date currentDateD()                                        {
        this.mixState = this.mixState ^ 7;
        return new Date();
    }

    Date currentDateE()                                        {
        this.mixState = this.mixState ^ 72;
        return new Date();
    }

    void raiseFailureC()                                       {
        this.mixState = this.mixState ^ 33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After flipping mask 53, reads the wall clock up to three times. The first read is stored,
     * the second is only compared against it, and the equality test takes a third. The first
     * branch runs only when the system clock was set backwards between the first two reads.
     */
    void checkClockA()                                         {
        this.mixState = this.mixState ^ 53;
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equality is tested on a fresh reading, not the one just compared: with end=1000, a
            // second read of 1000 skips the first branch, and a third read of 1001 prints the
            // moving-forward line.
            if (System.currentTimeMillis() == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Mask 78 is shared with checkClockG, so calling both in either order cancels their effect on
     * the field.
     */
    void raiseFailureD()                                       {
        this.mixState = this.mixState ^ 78;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] arguments)      {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] arguments)      {
        System.out.println("Hello");
    }

    Date currentDateF()                                        {
        this.mixState = this.mixState ^ 98;
        return new Date();
    }

    public static void printGreetingE(String[] arguments)      {
        System.out.println("Hello");
    }

    /**
     * Mask 65 matches raiseFailureA; the clock comparison follows the same three-read sequence as
     * checkClockA.
     */
    void checkClockB()                                         {
        this.mixState = this.mixState ^ 65;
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

    void checkClockC()                                         {
        this.mixState = this.mixState ^ 38;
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

    public static void printGreetingF(String[] arguments)      {
        System.out.println("Hello");
    }

    void checkClockD()                                         {
        this.mixState = this.mixState ^ 40;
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

    void checkClockE()                                         {
        this.mixState = this.mixState ^ 3;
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

    public static void printGreetingG(String[] arguments)      {
        System.out.println("Hello");
    }

    Date currentDateG()                                        {
        this.mixState = this.mixState ^ 5;
        return new Date();
    }

    void raiseFailureE()                                       {
        this.mixState = this.mixState ^ 27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockF()                                         {
        this.mixState = this.mixState ^ 32;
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

    void checkClockG()                                         {
        this.mixState = this.mixState ^ 78;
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

    void checkClockH()                                         {
        this.mixState = this.mixState ^ 19;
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

    void checkClockI()                                         {
        this.mixState = this.mixState ^ 30;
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

    Date currentDateH()                                        {
        this.mixState = this.mixState ^ 18;
        return new Date();
    }

    public static void printGreetingH(String[] arguments)      {
        System.out.println("Hello");
    }

    void checkClockJ()                                         {
        this.mixState = this.mixState ^ 67;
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
     * After flipping mask 80, the loop has no body, so it only counts i from 0 up to 10 and has no
     * other visible effect.
     */
    void spinLoopA()                                           {
        this.mixState = this.mixState ^ 80;

        int i;
        // The trailing semicolon is the whole body of the for statement; i ends at 10 and is
        // discarded when the method returns.
        for (i = 0; i < 10; i++);

    }

    void spinLoopB()                                           {
        this.mixState = this.mixState ^ 13;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopC()                                           {
        this.mixState = this.mixState ^ 73;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopD()                                           {
        this.mixState = this.mixState ^ 77;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopE()                                           {
        this.mixState = this.mixState ^ 69;

        int i;
        for (i = 0; i < 10; i++);

    }

    /**
     * Uses mask 69, the same as spinLoopE, so calling both returns the field to its prior value
     * whatever the order.
     */
    void spinLoopF()                                           {
        this.mixState = this.mixState ^ 69;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopG()                                           {
        this.mixState = this.mixState ^ 58;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopH()                                           {
        this.mixState = this.mixState ^ 82;

        int i;
        for (i = 0; i < 10; i++);

    }

    /**
     * Mask 11 is 1011 in binary, so it toggles bits 0, 1 and 3 of the field and leaves the rest
     * unchanged.
     */
    void spinLoopI()                                           {
        this.mixState = this.mixState ^ 11;

        int i;
        for (i = 0; i < 10; i++);

    }

}
