/*
 * Groups small probe methods that each toggle a private int field with a fixed XOR constant and
 * then do one fixed action: build a Date for the current time, compare clock readings and print
 * the result, throw a wrapped exception, or run an empty counting loop. The static greeting
 * methods touch no state and only print to standard output. No method calls another, so no call
 * order is required. The field is the only state the methods share, and since XOR is its own
 * inverse, its value depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 for each new instance and changes only through ^= in the instance methods below.
     * For example, currentDate0 then currentDate1 give 0x12, then 0x12 ^ 0x1b = 0x09. The updates
     * take no lock, so concurrent calls on one instance can lose a toggle.
     */
    private int checksum;
    /**
     * Ignores args, so a null or empty array behaves the same; it only prints Hello followed by a
     * line separator.
     */
    public static void printGreeting0(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure0()
    {
        // The toggle runs before the throw, so the field is changed even though every call of this
        // method ends in an exception.
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping the checked Exception means the method needs no throws clause; callers get
            // a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(exception);
        }
    }
    public static void printGreeting1(final String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDate0()
    {
        checksum ^= 0x12;
        // Each call allocates a new Date holding the current time in milliseconds, so callers own
        // the returned object and may change it without affecting other callers.
        return new Date();
    }
    Date currentDate1()
    {
        checksum ^= 0x1b;
        return new Date();
    }
    void checkClock0()
    {
        checksum ^= 0x14;
        // Three separate clock readings are taken: start, then one more for each comparison. If
        // the clock ticks between the two tests, a call whose first comparison saw no change can
        // still end in the last branch.
        final long start = System.currentTimeMillis();
        // Only a wall clock set backwards between readings can make this branch run, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate2()
    {
        checksum ^= 0x15;
        return new Date();
    }
    public static void printGreeting2(final String[] args)
    {
        System.out.println("Hello");
    }
    void checkClock1()
    {
        checksum ^= 0x10;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2()
    {
        checksum ^= 0x47;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure1()
    {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public static void printGreeting3(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure2()
    {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClock3()
    {
        checksum ^= 0x0a;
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
        checksum ^= 0x01;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting4(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure3()
    {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClock5()
    {
        checksum ^= 0x27;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate3()
    {
        // Uses the same constant as throwFailure0, so one call of each leaves the field as it was
        // before both.
        checksum ^= 0x43;
        return new Date();
    }
    void throwFailure4()
    {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate4()
    {
        checksum ^= 0x1c;
        return new Date();
    }
    public static void printGreeting5(final String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDate5()
    {
        checksum ^= 0x3d;
        return new Date();
    }
    void checkClock6()
    {
        checksum ^= 0x2a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure5()
    {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure6()
    {
        checksum ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate6()
    {
        // Matches the constant in checkClock6; likewise currentDate8 matches checkClock0 and
        // currentDate9 matches currentDate1, so each such pair cancels.
        checksum ^= 0x2a;
        return new Date();
    }
    Date currentDate7()
    {
        checksum ^= 0x08;
        return new Date();
    }
    public static void printGreeting6(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void printGreeting7(final String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDate8()
    {
        checksum ^= 0x14;
        return new Date();
    }
    Date currentDate9()
    {
        checksum ^= 0x1b;
        return new Date();
    }
    void spin0()
    {
        checksum ^= 0x48;
        // The trailing semicolon makes the loop body empty; it counts i from 0 to 9 and has no
        // effect besides the toggle above.
        for (int i = 0; i < 10; ++i) ;
    }
    void spin1()
    {
        checksum ^= 0x10;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin2()
    {
        checksum ^= 0x61;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin3()
    {
        checksum ^= 0x18;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin4()
    {
        checksum ^= 0x0e;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin5()
    {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin6()
    {
        checksum ^= 0x13;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin7()
    {
        // Same pattern as the other spin methods, differing only in the constant XORed into the
        // field.
        checksum ^= 0x5a;
        for (int i = 0; i < 10; ++i) ;
    }
}
