/*
 * Groups four kinds of helper around one private int, mixState. Every instance method first XORs
 * its own constant into mixState and then does one thing: compares clock readings and prints a
 * verdict, returns a new Date, throws a wrapped exception, or runs an empty ten-step loop. The
 * static greeting methods only print and never touch state. No method calls another, so no call
 * order is required. Because XOR is commutative, the final mixState depends only on which methods
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSkewProbe2 {
    /**
     * Starts at 0 as an int field default. After any sequence of calls, its value depends only on
     * which constants were applied an odd number of times, not on their order. Example:
     * throwWrapped1 then throwWrapped2 gives 0 ^ 44 ^ 87 = 123. The ^= is a separate read and
     * write, so calls from several threads on one instance need outside locking to keep every
     * change.
     */
    private int mixState;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". It never returns normally, so a caller needs a catch to carry on.
     */
    void throwWrapped1() {
        // Runs before the throw, so the XOR by 44 stays in mixState even though the method fails.
        // checkClockDrift10 XORs the same 44 and undoes it.
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause. getCause() on what the caller catches returns the inner Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no instance and cannot change mixState; args is not read.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line per call and returns nothing.
     */
    void checkClockDrift1() {
        mixState ^= 25;
        // Wall-clock milliseconds since the epoch. The system can set this clock back, which is
        // what makes the first branch reachable.
        final long t0 = System.currentTimeMillis();

        // Each test reads the clock again, so the equality test uses a later reading than the
        // less-than test. If both reads fall in the same millisecond as t0, the result is "Time
        // stood still!". A backward step of the system clock gives the first message.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        mixState ^= 81;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift3() {
        mixState ^= 47;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift4() {
        mixState ^= 92;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date on each call, holding the time at construction. Two calls give distinct
     * objects even when their times are equal.
     */
    Date currentDate1() {
        mixState ^= 59;
        return new Date();
    }

    Date currentDate2() {
        mixState ^= 41;
        return new Date();
    }

    void checkClockDrift5() {
        mixState ^= 45;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        // Uses the same constant as checkClockDrift1, so calling both on one instance leaves
        // mixState as it was: 25 ^ 25 = 0.
        mixState ^= 25;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift7() {
        mixState ^= 65;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        mixState ^= 97;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift9() {
        mixState ^= 78;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped6() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift10() {
        mixState ^= 44;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        // Pairs with checkClockDrift11, which also XORs 64, so one call of each cancels out.
        mixState ^= 64;
        return new Date();
    }

    void checkClockDrift11() {
        mixState ^= 64;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        mixState ^= 75;
        return new Date();
    }

    Date currentDate5() {
        mixState ^= 14;
        return new Date();
    }

    void throwWrapped8() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift12() {
        mixState ^= 46;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift13() {
        mixState ^= 67;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The only effect is the XOR by 80. The loop body is empty and the counter i is local, so
     * nothing outside sees the ten iterations.
     */
    void spinIdle1() {
        mixState ^= 80;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle2() {
        mixState ^= 87;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle3() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle4() {
        mixState ^= 93;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle5() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle6() {
        mixState ^= 40;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }
}
