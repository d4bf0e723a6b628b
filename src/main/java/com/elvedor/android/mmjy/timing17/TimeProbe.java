/*
 * Holds the mutable int flags and a set of independent methods that each XOR a fixed mask into
 * flags and then do one small fixed action. The actions are: read the clock and print which way it
 * moved, return a fresh Date, throw a RuntimeException that wraps a checked one, or run an empty
 * ten-step loop. No method returns, prints or branches on flags, and none calls another, so they
 * can run in any order. The static greeting methods touch no state at all.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 by Java default and is only ever toggled with XOR, so applying the same mask
     * twice restores the earlier value: checkClockDrift1 run twice leaves 0 ^ 0x47 ^ 0x47 = 0. The
     * updates are unsynchronized read-modify-write steps.
     */
    private int flags;

    /**
     * Prints one fixed line to standard output; args is never read, so any array or null gives the
     * same result.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * startMillis is one wall-clock reading, and each test below takes its own new reading, so the
     * two comparisons can see different instants.
     */
    void checkClockDrift1() {
        flags ^= 0x47;
        long startMillis = System.currentTimeMillis();

        // The wall clock can be set backwards, so this branch is reachable. Example: startMillis =
        // 1000 and the first re-read is 1000, which is not less; the else-if then re-reads 1001,
        // which is not equal, so "moving forward" is printed even though the clock first matched.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockDrift1, with mask 0x50.
     */
    void checkClockDrift2() {
        flags ^= 0x50;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is an Exception with
     * message "Failed". Wrapping the checked exception is why the method needs no throws clause.
     */
    void throwFailure1() {
        flags ^= 0x55;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a newly built Date holding the current time, so callers can mutate it
     * without affecting other calls.
     */
    Date getCurrentDate1() {
        flags ^= 0xf;
        return new Date();
    }

    /**
     * Same clock comparison; the mask differs, and the printed result depends only on the
     * readings.
     */
    void checkClockDrift3() {
        flags ^= 0x2a;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2() {
        flags ^= 0x2f;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        flags ^= 0x41;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        flags ^= 0x24;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical behaviour to throwFailure1 except for the mask 0x52.
     */
    void throwFailure2() {
        flags ^= 0x52;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        flags ^= 0x4f;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift6() {
        flags ^= 0x39;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed output as printGreeting; args is ignored.
     */
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        flags ^= 0x1b;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate3() {
        flags ^= 0x3;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        flags ^= 0x21;
        return new Date();
    }

    /**
     * Same clock comparison, toggling 0xe.
     */
    void checkClockDrift7() {
        flags ^= 0xe;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses mask 0x4f, the same one throwFailure3 uses, so calling both cancels their effect on
     * flags.
     */
    void throwFailure5() {
        flags ^= 0x4f;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        flags ^= 0x16;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        flags ^= 0x12;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        flags ^= 0x24;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift9() {
        flags ^= 0x4c;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
        flags ^= 0x40;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The bound 0+10 is the constant 10, and the empty body gives the loop no effect. The only
     * lasting change is the flags toggle.
     */
    void spinWait1() {
        flags ^= 0x15;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait2() {
        flags ^= 0xe;
        // 6+4 is also 10, so this loop matches spinWait1 apart from the mask.
        for(int i=0; i < 6+4; i++)
        {
        }
    }

    void spinWait3() {
        flags ^= 0x4f;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait4() {
        flags ^= 0x14;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait5() {
        flags ^= 0x20;
        for(int i=0; i < 7+3; i++)
        {
        }
    }

    void spinWait6() {
        flags ^= 0x18;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait7() {
        flags ^= 0x2d;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait8() {
        flags ^= 0xc;
        for(int i=0; i < 1+9; i++)
        {
        }
    }

    void spinWait9() {
        flags ^= 0x7;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait10() {
        // Mask 0x40 equals the one checkClockDrift10 applies, so the pair cancels.
        flags ^= 0x40;
        for(int i=0; i < 7+3; i++)
        {
        }
    }

    void spinWait11() {
        flags ^= 0x4c;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait12() {
        // 5+5 is 10 as well; after this method returns, flags differs only by 0x61.
        flags ^= 0x61;
        for(int i=0; i < 5+5; i++)
        {
        }
    }

}
