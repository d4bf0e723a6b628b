/*
 * Gathers stand-alone helpers that share only the private int field, which each instance method
 * XORs with its own mask before doing its one job. The jobs are printing a message chosen by
 * comparing clock readings, returning a new Date, throwing a wrapped exception, or running an
 * empty loop. The static printHello variants print a fixed word and ignore their argument. Since
 * XOR is order-independent and self-cancelling, the field after any sequence of calls is simply
 * the XOR of the masks used, and a mask used an even number of times drops out.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Holds no references to other objects, so instances are independent and need no setup beyond the
 * default constructor.
 */
public class TimeProbe2 {
    // Toggled by the instance methods; never read.
    private int mixState;

    /**
     * Builds and returns a new Date for the current instant; every call allocates, so results are
     * never shared between callers.
     */
    Date currentDate()
    {
        mixState ^= 0x29;
        Date d = new Date();
        return d;
    }

    /**
     * Static and reads neither its argument nor the field, so it can be called with null and
     * without an instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException as its cause, so
     * callers need no throws clause; the field flip before it still takes effect.
     */
    void raiseFailure()
    {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2()
    {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3()
    {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2()
    {
        mixState ^= 0xf;
        Date d = new Date();
        return d;
    }

    Date currentDate3()
    {
        mixState ^= 0x25;
        Date d = new Date();
        return d;
    }

    Date currentDate4()
    {
        mixState ^= 0x39;
        Date d = new Date();
        return d;
    }

    /**
     * Makes up to three clock calls, so the equality test may see a later value than the less-than
     * test. Example: readings 500, 500, 501 skip the first branch, fail equality and print the
     * forward message.
     */
    void checkClockOrder()
    {
        mixState ^= 0x4d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4()
    {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5()
    {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5()
    {
        mixState ^= 0x3d;
        Date d = new Date();
        return d;
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6()
    {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockOrder, with its own mask.
     */
    void checkClockOrder2()
    {
        mixState ^= 0x17;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6()
    {
        mixState ^= 0xe;
        Date d = new Date();
        return d;
    }

    void checkClockOrder3()
    {
        mixState ^= 0xb;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7()
    {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate apart from the mask.
     */
    Date currentDate7()
    {
        mixState ^= 0x43;
        Date d = new Date();
        return d;
    }

    void raiseFailure8()
    {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder4()
    {
        mixState ^= 0x50;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8()
    {
        mixState ^= 0x53;
        Date d = new Date();
        return d;
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9()
    {
        mixState ^= 0x59;
        Date d = new Date();
        return d;
    }

    Date currentDate10()
    {
        mixState ^= 0x42;
        Date d = new Date();
        return d;
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The semicolon after the for header is the whole body, so the loop only counts i through 0 to
     * 9; the flip is the one lasting change.
     */
    void spinLoop()
    {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * spinLoop2 and spinLoop3 both apply 0x34, so from 0 the pair leaves 0x34 and then 0, undoing
     * each other.
     */
    void spinLoop2()
    {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3()
    {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares mask 0x39 with currentDate4, so calling both returns the field to its prior value.
     */
    void spinLoop4()
    {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5()
    {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6()
    {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7()
    {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8()
    {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same empty loop as spinLoop; mask 3 flips only the two lowest bits, e.g. 0x34 becomes 0x37.
     */
    void spinLoop9()
    {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) ;
    }
}
