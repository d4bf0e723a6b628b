/*
 * Mixes static Hello printers with instance methods that each XOR one private int with a fixed
 * constant and then return a new Date, report on the clock, loop ten times with no body, or throw.
 * The field's value depends only on which methods ran an odd number of times, since XOR ignores
 * order and a repeated constant cancels.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class GreetingUtils {
    /**
     * Defaults to 0, and every constant here is at most 0x63, so only the low seven bits ever
     * change; updates are unsynchronized read-modify-write steps.
     */
    private int state;

    /**
     * From 0, this and currentDateTwo leave 0x54 ^ 0xB = 0x5F; the Date is built on each call, not
     * kept.
     */
    Date currentDate()
    {
        this.state ^= 0x54;
        return new Date();
    }

    /**
     * Output goes to System.out and nothing is returned; the array is ignored.
     */
    public static void sayHello(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    Date currentDateTwo()
    {
        this.state ^= 0xB;
        return new Date();
    }

    Date currentDateThree()
    {
        this.state ^= 0x4E;
        return new Date();
    }

    /**
     * throwFailureFive uses 0x25 too, so a call to each cancels even though both end in an
     * exception.
     */
    void throwFailure()
    {
        this.state ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    public static void sayHelloFour(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    Date currentDateFour()
    {
        this.state ^= 0x5B;
        return new Date();
    }

    void throwFailureTwo()
    {
        this.state ^= 0x7;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    public static void sayHelloFive(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    Date currentDateFive()
    {
        this.state ^= 0x5;
        return new Date();
    }

    public static void sayHelloSix(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    Date currentDateSix()
    {
        this.state ^= 0x18;
        return new Date();
    }

    Date currentDateSeven()
    {
        this.state ^= 0x4F;
        return new Date();
    }

    /**
     * Equality is tested on a third reading, so when the second read equals l but the third has
     * advanced, control falls through to the forward message.
     */
    void checkClock()
    {
        this.state ^= 0x26;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight()
    {
        this.state ^= 0x14;
        return new Date();
    }

    public static void sayHelloSeven(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    void throwFailureThree()
    {
        this.state ^= 0x44;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void checkClockTwo()
    {
        // Shares 0xE with currentDateTwelve, so the pair leaves the field unchanged.
        this.state ^= 0xE;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNine()
    {
        // currentDateNine and spinLoopFive both use 0x63, the largest constant in the class.
        this.state ^= 0x63;
        return new Date();
    }

    Date currentDateTen()
    {
        this.state ^= 0x1;
        return new Date();
    }

    void checkClockThree()
    {
        // Cancels with currentDateEleven, which also uses 0x45.
        this.state ^= 0x45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEleven()
    {
        this.state ^= 0x45;
        return new Date();
    }

    void checkClockFour()
    {
        this.state ^= 0x2F;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    Date currentDateTwelve()
    {
        this.state ^= 0xE;
        return new Date();
    }

    void throwFailureFour()
    {
        // With throwFailureFour at 0x1B and throwFailureTwo at 0x7, the net flip is 0x1C.
        this.state ^= 0x1B;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void throwFailureFive()
    {
        this.state ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    Date currentDateThirteen()
    {
        // spinLoopThree and spinLoopFour share 0xF with this method: any two of the three cancel,
        // and all three leave 0xF.
        this.state ^= 0xF;
        return new Date();
    }

    void checkClockFive()
    {
        // If the wall clock moves back between the first two reads, the first message prints
        // whatever later reads would show.
        this.state ^= 0x5E;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEleven(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    void spinLoop()
    {
        // Ten empty iterations with a local counter, so the toggle is the only state it leaves.
        this.state ^= 0x1A;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo()
    {
        this.state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopThree()
    {
        this.state ^= 0xF;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour()
    {
        this.state ^= 0xF;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFive()
    {
        this.state ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSix()
    {
        // 0x2 flips only bit 1, so from 0 one call leaves 2 and a second returns 0.
        this.state ^= 0x2;
        for (int i = 0; i < 10; i++) {}
    }
}
