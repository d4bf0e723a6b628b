/*
 * Collects probe methods of the same shapes as its sibling probes, weighted toward methods that
 * always fail: fourteen throwFailure variants each toggle the private checksum by XOR and then end
 * by throwing an unchecked exception. The rest build current Dates, compare clock readings and
 * print one of three messages, or loop ten times with an empty body, while the static greeting
 * methods print Hello and touch no state. No method calls another, so there is no required call
 * order. The field's final value depends only on which instance methods ran an odd number of
 * times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Private and per instance, starting at 0. For example, throwFailure1 and currentDate2 both
     * XOR 0x60, so running the pair returns it to 0, while throwFailure0 alone leaves 0x36.
     */
    private int checksum;

    void throwFailure0()
    {
        // The toggle happens first, so it survives the exception thrown below; a caller that
        // catches the RuntimeException still leaves this instance with the field changed.
        checksum ^= 0x36;
        try {
            // The checked Exception is thrown and caught in the same method only to be rethrown
            // wrapped, so no call of this method ever returns normally.
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed, and
            // getCause returns the original Exception.
            throw new RuntimeException(exception);
        }
    }
    /**
     * Static and stateless; args is never read, so null or an empty array behaves the same.
     */
    public static void printGreeting0(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure1()
    {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure2()
    {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure3()
    {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClock0()
    {
        checksum ^= 0x30;
        // Not final here, unlike in checkClock1, but it is never reassigned, so the method behaves
        // the same.
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again rather than storing one second reading, so the
        // printed message reflects the reading taken at the test that matched.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Runs when the fresh reading falls in the same millisecond as start, which the
            // millisecond granularity of currentTimeMillis allows on fast calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting1(final String[] args)
    {
        System.out.println("Hello");
    }
    void checkClock1()
    {
        checksum ^= 0x29;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure4()
    {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure5()
    {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure6()
    {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate0()
    {
        checksum ^= 0x2d;
        // Returns a newly allocated Date on each call; two calls in the same millisecond give
        // equal but distinct objects.
        return new Date();
    }
    void checkClock2()
    {
        checksum ^= 0x05;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting2(final String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDate1()
    {
        checksum ^= 0x08;
        return new Date();
    }
    public static void printGreeting3(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure7()
    {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure8()
    {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure9()
    {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public static void printGreeting4(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure10()
    {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate2()
    {
        // Same constant as throwFailure1, so calling both restores the field regardless of which
        // ran first.
        checksum ^= 0x60;
        return new Date();
    }
    void checkClock3()
    {
        checksum ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock4()
    {
        checksum ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting5(final String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDate3()
    {
        checksum ^= 0x5e;
        return new Date();
    }
    void throwFailure11()
    {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure12()
    {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClock5()
    {
        // Shares 0x40 with spin1 and spin2. Any two of these three cancel, while all three leave
        // 0x40 toggled once.
        checksum ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting6(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure13()
    {
        checksum ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate4()
    {
        checksum ^= 0x33;
        return new Date();
    }
    void checkClock6()
    {
        checksum ^= 0x0d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate5()
    {
        checksum ^= 0x1d;
        return new Date();
    }
    Date currentDate6()
    {
        checksum ^= 0x09;
        return new Date();
    }
    void spin0()
    {
        checksum ^= 0x2b;
        // Empty-bodied loop from 0 to 9; i is local, so nothing outside the method sees it, and
        // only the toggle above changes the object.
        for (int i = 0; i < 10; ++i) ;
    }
    void spin1()
    {
        checksum ^= 0x40;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin2()
    {
        checksum ^= 0x40;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin3()
    {
        checksum ^= 0x35;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin4()
    {
        // Last spin variant; like the others, it only toggles the field and runs the empty loop.
        checksum ^= 0x50;
        for (int i = 0; i < 10; ++i) ;
    }
}
