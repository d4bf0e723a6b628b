/*
 * Stores one private int that every instance method XORs with a fixed constant before a small
 * fixed action. The action is producing the current Date, printing which way the wall clock moved
 * across successive reads, throwing a RuntimeException wrapped around a checked one, or running an
 * empty loop. The field's final value depends only on which masks were applied an odd number of
 * times, since XOR is commutative and self-inverse. Several methods share masks and so cancel or
 * reinforce one another. The static greeting methods print a fixed line and read no state.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TickMixer {
    /**
     * Starts at 0, and every mask here is at most 100, so the value stays within 0..127. Mask 87
     * is used by checkClockY, checkClockAD and currentDateY; calling all three once gives
     * 0^87^87^87=87.
     */
    private int mixTick;

    /**
     * After flipping mask 72, stores one clock reading and compares it with two later ones, one
     * per test, so the equality branch depends on a third read rather than the second.
     */
    void checkClockW()                                         {
        this.mixTick = this.mixTick ^ 72;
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
     * Mask 55 is applied before the throw; the field keeps the change even though the call never
     * completes normally.
     */
    void raiseFailureJ()                                       {
        this.mixTick = this.mixTick ^ 55;

        try {
            // Throwing and catching the checked Exception inside the method turns it into an
            // unchecked RuntimeException, so no throws clause reaches callers; getCause() returns
            // the original with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockV()                                         {
        this.mixTick = this.mixTick ^ 22;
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

    void raiseFailureK()                                       {
        this.mixTick = this.mixTick ^ 95;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 100 is 1100100 in binary, the largest in this class, toggling bits 2, 5 and 6 before
     * the Date is created.
     */
    Date currentDateZ()                                        {
        this.mixTick = this.mixTick ^ 100;
        return new Date();
    }

    void checkClockX()                                         {
        this.mixTick = this.mixTick ^ 80;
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

    void raiseFailureL()                                       {
        this.mixTick = this.mixTick ^ 94;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 87 with checkClockAD and currentDateY: any two of the three cancel, while an odd
     * number of calls across them leaves 87 applied.
     */
    void checkClockY()                                         {
        this.mixTick = this.mixTick ^ 87;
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
     * Mask 14 is 1110 in binary; from 0 the field becomes 14, and a second call restores 0.
     */
    void raiseFailureM()                                       {
        this.mixTick = this.mixTick ^ 14;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureN()                                       {
        this.mixTick = this.mixTick ^ 56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 73 is also used by currentDateU, so one call of each leaves the field unchanged,
     * whatever the order.
     */
    void raiseFailureO()                                       {
        this.mixTick = this.mixTick ^ 73;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockZ()                                         {
        this.mixTick = this.mixTick ^ 50;
        long end = System.currentTimeMillis();
        // This branch is taken only if the system clock moved backwards between storing end and
        // the next read.
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == end) {
                // Uses a newer read than the one compared above: end=500, second read 500, third
                // read 501 prints the moving-forward message, not this one.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateS()                                        {
        this.mixTick = this.mixTick ^ 19;
        return new Date();
    }

    Date currentDateT()                                        {
        this.mixTick = this.mixTick ^ 13;
        return new Date();
    }

    Date currentDateU()                                        {
        this.mixTick = this.mixTick ^ 73;
        return new Date();
    }

    void raiseFailureP()                                       {
        this.mixTick = this.mixTick ^ 45;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 9 is 1001 in binary, so only bits 0 and 3 of the field flip before the clock check.
     */
    void checkClockAA()                                        {
        this.mixTick = this.mixTick ^ 9;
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

    void raiseFailureQ()                                       {
        this.mixTick = this.mixTick ^ 59;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAB()                                        {
        this.mixTick = this.mixTick ^ 30;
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

    void checkClockAC()                                        {
        this.mixTick = this.mixTick ^ 74;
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
     * Static and independent of any TickMixer instance; it never touches its argument, so null is
     * accepted, and it prints "Hello" to standard output.
     */
    public static void printGreetingS(String[] arguments)      {
        System.out.println("Hello");
    }

    Date currentDateV()                                        {
        this.mixTick = this.mixTick ^ 65;
        return new Date();
    }

    void checkClockAD()                                        {
        this.mixTick = this.mixTick ^ 87;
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

    public static void printGreetingT(String[] arguments)      {
        System.out.println("Hello");
    }

    void checkClockAE()                                        {
        this.mixTick = this.mixTick ^ 98;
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
     * Mask 79 is flipped first; the Date is then built from the current time and handed to the
     * caller as a new object.
     */
    Date currentDateW()                                        {
        this.mixTick = this.mixTick ^ 79;
        return new Date();
    }

    void raiseFailureR()                                       {
        this.mixTick = this.mixTick ^ 82;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingU(String[] arguments)      {
        System.out.println("Hello");
    }

    Date currentDateX()                                        {
        this.mixTick = this.mixTick ^ 81;
        return new Date();
    }

    /**
     * Third user of mask 87; with the field at 87 after checkClockY, this call returns it to 0.
     */
    Date currentDateY()                                        {
        this.mixTick = this.mixTick ^ 87;
        return new Date();
    }

    public static void printGreetingV(String[] arguments)      {
        System.out.println("Hello");
    }

    /**
     * After mask 36, the for statement's body is only its semicolon, so it counts i from 0 to 10
     * and discards it.
     */
    void spinLoopP()                                           {
        this.mixTick = this.mixTick ^ 36;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopQ()                                           {
        this.mixTick = this.mixTick ^ 57;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopR()                                           {
        this.mixTick = this.mixTick ^ 38;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopS()                                           {
        this.mixTick = this.mixTick ^ 46;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopT()                                           {
        this.mixTick = this.mixTick ^ 35;

        int i;
        for (i = 0; i < 10; i++);

    }

    /**
     * Mask 12 flips bits 2 and 3; from 0 the field becomes 12, and the empty loop after it changes
     * nothing further.
     */
    void spinLoopU()                                           {
        this.mixTick = this.mixTick ^ 12;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopV()                                           {
        this.mixTick = this.mixTick ^ 90;

        int i;
        for (i = 0; i < 10; i++);

    }

    void spinLoopW()                                           {
        this.mixTick = this.mixTick ^ 70;

        int i;
        for (i = 0; i < 10; i++);

    }

    /**
     * Mask 42 is 101010 in binary, toggling bits 1, 3 and 5; the empty ten-step loop that follows
     * leaves the field as the flip set it.
     */
    void spinLoopX()                                           {
        this.mixTick = this.mixTick ^ 42;

        int i;
        for (i = 0; i < 10; i++);

    }

}
