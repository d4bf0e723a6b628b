/*
 * Holds one private int that every instance method toggles by XOR with its own constant before its
 * visible work: returning a new Date, comparing clock readings and printing the result, running an
 * empty ten-step loop, or throwing a wrapped exception. Because XOR undoes itself, methods sharing
 * a constant cancel each other, such as currentDateTwo and spinLoopTwo, both 0x1. No call order is
 * required, and the static greeting printers stand apart from the field.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateUtils2 {
    /**
     * Starts at 0 as an int default; every constant in this class is below 0x80, so from a fresh
     * instance the value stays within 0 to 127.
     */
    private int state;

    /**
     * Paired with throwFailure the net flip is 0x3B ^ 0x15 = 0x2E; the Date returned is built anew
     * on every call.
     */
    Date currentDate()
    {
        this.state ^= 0x3B;
        return new Date();
    }

    /**
     * The catch always runs and always rethrows, so this method never returns normally; the
     * RuntimeException wraps the checked one, whose message is Failed.
     */
    void throwFailure()
    {
        this.state ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }
    Date currentDateTwo()
    {
        // Flips only the lowest bit; spinLoopTwo flips the same bit, so the pair cancels.
        this.state ^= 0x1;
        return new Date();
    }

    void checkClock()
    {
        // The captured l is compared with up to two newer readings: if the wall clock is moved
        // back after l is taken the first branch prints, otherwise the equality test takes another
        // reading.
        this.state ^= 0x11;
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

    /**
     * With currentDateFour the net flip is 0x44 ^ 0x43 = 0x07.
     */
    Date currentDateThree()
    {
        this.state ^= 0x44;
        return new Date();
    }

    void throwFailureTwo()
    {
        this.state ^= 0x4E;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void throwFailureThree()
    {
        this.state ^= 0x2F;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    /**
     * Prints a fixed line and ignores its argument, which may be null because it is never
     * dereferenced.
     */
    public static void sayHello(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    Date currentDateFour()
    {
        this.state ^= 0x43;
        return new Date();
    }

    Date currentDateFive()
    {
        // Shares 0x39 with spinLoop, so one call of each leaves the field unchanged.
        this.state ^= 0x39;
        return new Date();
    }

    void throwFailureFour()
    {
        // With throwFailureFive the net flip is 0xA ^ 0xB = 0x1; because the toggle comes before
        // the throw, it stays even when the caller catches the exception.
        this.state ^= 0xA;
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
        // spinLoopSix uses 0x5E as well, so these two cancel.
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

    void checkClockThree()
    {
        // Differs from throwFailureEight's constant in one bit: 0x5C ^ 0x5D = 0x01.
        this.state ^= 0x5C;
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

    void throwFailureFive()
    {
        this.state ^= 0xB;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void throwFailureSix()
    {
        // With throwFailureTwo the net flip is 0x4D ^ 0x4E = 0x03.
        this.state ^= 0x4D;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    public static void sayHelloTwo(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    void checkClockFour()
    {
        this.state ^= 0x41;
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

    public static void sayHelloThree(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    void throwFailureSeven()
    {
        this.state ^= 0x1A;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void throwFailureEight()
    {
        this.state ^= 0x5D;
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

    void checkClockFive()
    {
        this.state ^= 0x1C;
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

    void checkClockSix()
    {
        this.state ^= 0x60;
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

    void throwFailureNine()
    {
        this.state ^= 0x28;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    Date currentDateSix()
    {
        this.state ^= 0x58;
        return new Date();
    }

    void checkClockSeven()
    {
        // Same constant as currentDateSeven, so one call of each restores the earlier value.
        this.state ^= 0x3D;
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

    void throwFailureTen()
    {
        this.state ^= 0x14;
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

    Date currentDateSeven()
    {
        this.state ^= 0x3D;
        return new Date();
    }

    /**
     * Ten empty iterations leave nothing behind but the toggle; the loop count has no effect on
     * the field.
     */
    void spinLoop()
    {
        this.state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo()
    {
        this.state ^= 0x1;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopThree()
    {
        // With spinLoopFour the net flip is 0x5A ^ 0x55 = 0x0F.
        this.state ^= 0x5A;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour()
    {
        this.state ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFive()
    {
        this.state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSix()
    {
        this.state ^= 0x5E;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSeven()
    {
        this.state ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEight()
    {
        this.state ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopNine()
    {
        // From 0, spinLoopNine then spinLoopTen gives 0x1E ^ 0x16 = 0x08.
        this.state ^= 0x1E;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTen()
    {
        this.state ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEleven()
    {
        // Applying it twice returns the field to its prior value, as with every method here.
        this.state ^= 0x5B;
        for (int i = 0; i < 10; i++) {}
    }
}
