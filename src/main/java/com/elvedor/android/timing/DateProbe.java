/*
 * Gathers probe methods centred on the current time: eleven currentDate variants return a fresh
 * Date, and eleven checkClock variants take a clock reading and compare later readings against it,
 * printing whether time went back, stood still or moved on. Alongside them are throwFailure
 * methods that always end in an unchecked exception, spin methods with an empty ten-step loop, and
 * static greeting printers. Every instance method first XORs its own constant into the private
 * checksum field. That field is the only state shared between calls, and because XOR toggles, the
 * order of calls does not affect its value.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateProbe {

    /**
     * Zero on construction. For example, currentDate0 gives 0x4b, then currentDate1 gives 0x4b ^
     * 0x50 = 0x1b.
     */
    private int checksum;

    Date currentDate0()
    {
        checksum ^= 0x4b;
        // With no argument the Date captures the time at construction, so two results differ only
        // by the milliseconds between calls.
        return new Date();
    }
    void checkClock0()
    {
        checksum ^= 0x1b;
        // start is the baseline; the if and the else-if each call currentTimeMillis again, so up
        // to three readings occur per call, and the third happens only when the first comparison
        // was false.
        long start = System.currentTimeMillis();
        // A later reading below start means the system clock was set back in between, because
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than start, including when the clock
            // advanced only between the two comparisons.
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting0(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void printGreeting1(final String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDate1()
    {
        checksum ^= 0x50;
        return new Date();
    }
    Date currentDate2()
    {
        checksum ^= 0x36;
        return new Date();
    }
    void checkClock1()
    {
        checksum ^= 0x48;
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
        checksum ^= 0x08;
        long start = System.currentTimeMillis();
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
    public static void printGreeting3(final String[] args)
    {
        System.out.println("Hello");
    }
    void checkClock3()
    {
        // Same constant as throwFailure3, so one run of each cancels out in the field.
        checksum ^= 0x12;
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
        checksum ^= 0x4c;
        long start = System.currentTimeMillis();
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
        checksum ^= 0x0c;
        return new Date();
    }
    void checkClock5()
    {
        checksum ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure0()
    {
        // Toggled before the throw, so a failing call still changes the field.
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The caught Exception becomes the cause, so the method never completes normally and
            // needs no throws clause for the checked type.
            throw new RuntimeException(exception);
        }
    }
    public static void printGreeting4(final String[] args)
    {
        System.out.println("Hello");
    }
    void throwFailure1()
    {
        // Shares 0x19 with spin5, so those two calls together leave the field unchanged.
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate4()
    {
        checksum ^= 0x35;
        return new Date();
    }
    void checkClock6()
    {
        checksum ^= 0x46;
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
        // Static, so it cannot touch checksum; it prints Hello and ignores args, which may be
        // null.
        System.out.println("Hello");
    }
    Date currentDate5()
    {
        checksum ^= 0x03;
        return new Date();
    }
    void checkClock7()
    {
        checksum ^= 0x20;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock8()
    {
        checksum ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock9()
    {
        checksum ^= 0x14;
        // Declared final here and not in checkClock8; start is never reassigned either way, so the
        // two behave alike.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure2()
    {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void throwFailure3()
    {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public static void printGreeting6(final String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDate6()
    {
        // The currentDate variants differ only in this constant; the returned Date does not depend
        // on the field.
        checksum ^= 0x1c;
        return new Date();
    }
    Date currentDate7()
    {
        checksum ^= 0x2c;
        return new Date();
    }
    void throwFailure4()
    {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate8()
    {
        checksum ^= 0x13;
        return new Date();
    }
    void checkClock10()
    {
        checksum ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate9()
    {
        checksum ^= 0x40;
        return new Date();
    }
    Date currentDate10()
    {
        // Highest-numbered date variant; its result and behaviour match currentDate0 apart from
        // the constant.
        checksum ^= 0x61;
        return new Date();
    }
    void spin0()
    {
        checksum ^= 0x47;
        // Counts 0 to 9 with an empty body; it neither allocates nor prints, so the toggle above
        // is its only lasting effect.
        for (int i = 0; i < 10; ++i) ;
    }
    void spin1()
    {
        checksum ^= 0x33;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin2()
    {
        checksum ^= 0x62;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin3()
    {
        checksum ^= 0x52;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin4()
    {
        checksum ^= 0x04;
        for (int i = 0; i < 10; ++i) ;
    }
    void spin5()
    {
        checksum ^= 0x19;
        // Final spin variant: the same empty loop, with a constant shared with throwFailure1.
        for (int i = 0; i < 10; ++i) ;
    }
}
