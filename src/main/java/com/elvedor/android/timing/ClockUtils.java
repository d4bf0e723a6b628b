/*
 * Groups static greeting printers with instance methods that each first flip bits of one private
 * int by XOR with a fixed constant and then read the wall clock, build a Date, run an empty loop
 * or throw. The field starts at Java's default of 0, and every constant here is below 0x80, so
 * from a fresh instance it stays within 0 to 127. XOR ignores order and undoes itself, so the
 * field depends only on which methods ran an odd number of times, not on their sequence. Static
 * methods cannot reach the field.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockUtils {
    /**
     * Every instance method changes this with a plain read-modify-write and no locking, so calls
     * on one instance from several threads need outside synchronization to keep every toggle.
     */
    private int state;

    /**
     * Prints Hello and a line separator to standard output; the array is never read, so null or
     * empty input behaves the same.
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

    /**
     * Takes one clock reading, then compares it against fresh readings, so each branch tests a
     * different sample: with l = 1000, a first re-read of 1000 fails the less-than test, and if
     * the second re-read returns 1001 the equality test also fails and the forward message prints.
     */
    void checkClock()
    {
        // Flips bits 0 and 6; checkClockSix uses the same 0x41, so calling both from 0 gives 0x41
        // and then 0 again.
        this.state ^= 0x41;
        long l = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back between reads, so
        // this branch can be reached.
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

    public static void sayHelloFour(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is wrapped in a RuntimeException so callers
     * need no throws clause, and getCause() returns the inner exception carrying the message
     * Failed.
     */
    void throwFailure()
    {
        // The toggle runs before the throw and is not undone, so the field changes even though the
        // call fails; from 0, this and throwFailureTwo together leave 0x22 ^ 0xD = 0x2F.
        this.state ^= 0x22;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void throwFailureTwo()
    {
        this.state ^= 0xD;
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

    public static void sayHelloSix(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    void checkClockTwo()
    {
        this.state ^= 0x4F;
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
     * Returns a new Date on each call holding the time at construction, so one caller's changes to
     * it do not reach another; from 0, this followed by currentDateTwo leaves 0x2B ^ 0x53 = 0x78.
     */
    Date currentDate()
    {
        this.state ^= 0x2B;
        return new Date();
    }

    void throwFailureFour()
    {
        // Same constant as throwFailureFive, so calling both restores the field no matter how many
        // other methods ran between them.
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

    void throwFailureFive()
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

    void throwFailureSix()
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

    Date currentDateTwo()
    {
        this.state ^= 0x53;
        return new Date();
    }

    Date currentDateThree()
    {
        this.state ^= 0x1F;
        return new Date();
    }

    void checkClockThree()
    {
        // Paired with checkClockFour the net change is 0x58 ^ 0x56 = 0x0E, the same as
        // checkClockTwo's 0x4F combined with checkClock's 0x41.
        this.state ^= 0x58;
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

    Date currentDateFour()
    {
        this.state ^= 0x12;
        return new Date();
    }

    public static void sayHelloNine(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    void checkClockFour()
    {
        this.state ^= 0x56;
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

    public static void sayHelloTwelve(String[] paramArrayOfString)
    {
        System.out.println("Hello");
    }

    void throwFailureSeven()
    {
        // 0x8 flips only bit 3, so from 0 one call leaves 8 and a second returns to 0.
        this.state ^= 0x8;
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
        this.state ^= 0x3E;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void throwFailureNine()
    {
        this.state ^= 0x49;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void checkClockFive()
    {
        // checkClockSeven uses 0x60 too, so those two cancel; with checkClockEight's 0x20 instead,
        // the net flip is 0x40.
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

    void checkClockSix()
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

    void throwFailureTen()
    {
        this.state ^= 0x64;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    void checkClockSeven()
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

    void checkClockEight()
    {
        this.state ^= 0x20;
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

    void throwFailureEleven()
    {
        // As with the other failure methods the exception always propagates, so statements after a
        // call to this in the same block run only from a catch or finally.
        this.state ^= 0x26;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception localException)
        {
            throw new RuntimeException(localException);
        }
    }

    Date currentDateFive()
    {
        this.state ^= 0x21;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the toggle is the only lasting effect.
     */
    void spinLoop()
    {
        // currentDateFive and spinLoopFour also use 0x21: any two of these three cancel, and all
        // three leave a net 0x21.
        this.state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo()
    {
        // Together with spinLoopThree the net flip is 0x17 ^ 0x27 = 0x30.
        this.state ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopThree()
    {
        this.state ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour()
    {
        this.state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }
}
