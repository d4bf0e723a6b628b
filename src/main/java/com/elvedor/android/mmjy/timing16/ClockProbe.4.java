/*
 * Holds self-contained helpers whose only link is the private int field that each instance method
 * XORs with its own mask. After that flip, a method either compares clock readings and prints one
 * of three messages, returns a new Date, throws an unchecked exception wrapping a checked one, or
 * runs a ten-step empty loop. The static printHello variants print a fixed word and need no
 * instance. Because XOR commutes, call order never changes the field's final value; only which
 * masks were applied, and how many times each, matters.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Declares no constructor, so the default one is used and the field starts at 0.
 */
public class ClockProbe {
    // Toggled by the instance methods; never read.
    private int mixState;

    /**
     * Returns a new Date for the current instant on every call, so callers may mutate the result
     * freely.
     */
    Date currentDate()
    {
        mixState ^= 0x2c;
        Date d = new Date();
        return d;
    }

    /**
     * Static; ignores args entirely, so null, empty or populated arrays all print the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        mixState ^= 0x53;
        Date d = new Date();
        return d;
    }

    Date currentDate3()
    {
        mixState ^= 0x52;
        Date d = new Date();
        return d;
    }

    Date currentDate4()
    {
        mixState ^= 9;
        Date d = new Date();
        return d;
    }

    /**
     * Takes one clock reading and makes a fresh call for each comparison, so the three branches
     * test different instants. Example: readings 2000, 2000, 2000 print the still message;
     * readings 2000, 2000, 2001 print the forward one. A backward message needs the system clock
     * to be set back between calls.
     */
    void checkClockOrder()
    {
        mixState ^= 0x39;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockOrder with a different mask.
     */
    void checkClockOrder2()
    {
        mixState ^= 0x35;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after the flip: the checked Exception is caught and rethrown as a
     * RuntimeException carrying it as cause, so callers need no throws clause and can recover the
     * message via getCause().
     */
    void raiseFailure()
    {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3()
    {
        mixState ^= 4;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped throw as raiseFailure, with its own mask.
     */
    void raiseFailure2()
    {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5()
    {
        mixState ^= 0x34;
        Date d = new Date();
        return d;
    }

    void raiseFailure3()
    {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockOrder4 and checkClockOrder5 both apply 0x48, so from 0 calling both leaves the
     * field at 0 again.
     */
    void checkClockOrder4()
    {
        mixState ^= 0x48;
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

    void raiseFailure4()
    {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5()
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
    Date currentDate6()
    {
        mixState ^= 0x1a;
        Date d = new Date();
        return d;
    }

    void checkClockOrder5()
    {
        mixState ^= 0x48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6()
    {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7()
    {
        mixState ^= 0x4d;
        Date d = new Date();
        return d;
    }

    void raiseFailure7()
    {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8()
    {
        mixState ^= 0x19;
        Date d = new Date();
        return d;
    }

    /**
     * Same comparison logic as checkClockOrder; mask 0x45 applied to 0 leaves 0x45.
     */
    void checkClockOrder6()
    {
        mixState ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9()
    {
        mixState ^= 0x54;
        Date d = new Date();
        return d;
    }

    void raiseFailure8()
    {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder7()
    {
        mixState ^= 0x21;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder8()
    {
        mixState ^= 0x1c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate; mask 0xf flips only the low four bits, e.g. 0x30 becomes 0x3f.
     */
    Date currentDate10()
    {
        mixState ^= 0xf;
        Date d = new Date();
        return d;
    }

    /**
     * The lone semicolon is the loop body, so the loop just counts i from 0 to 9; only the field
     * flip persists.
     */
    void spinLoop()
    {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2()
    {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3()
    {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Its mask 0x21 matches checkClockOrder7, so calling both restores the field.
     */
    void spinLoop4()
    {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5()
    {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6()
    {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares mask 0x39 with checkClockOrder, so the pair cancels in the field.
     */
    void spinLoop7()
    {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8()
    {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Last of the empty-loop helpers; mask 0x57 from 0 gives 0x57, and a second call returns it to
     * 0.
     */
    void spinLoop9()
    {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) ;
    }


}
