/*
 * Groups small clock and exception routines on one object. The verifyClockOrder methods take
 * successive System.currentTimeMillis readings and print which way time moved. The currentDate
 * methods hand back a fresh Date, the throwWrappedFailure methods always end by throwing an
 * unchecked exception, and the spinIdle methods run an empty ten-step loop. Every instance method
 * first XORs its own constant into the private state field, which is the only state they share,
 * while the static sayHello methods touch nothing but standard output. No method depends on
 * another having run first, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe8 {
    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method constant, so
     * its value depends on which methods ran an odd number of times, never on their order;
     * verifyClockOrder6 and verifyClockOrder8 both apply 0x07, so one call of each leaves state as
     * it was.
     */
    private int state;

    void verifyClockOrder() {
        state ^= 0x0b;
        // Each comparison below takes a new reading instead of reusing one, so the outcome does
        // not come from a single sample: with first = 1000, a second read of 1001 skips the first
        // branch, and a third read of 1000 would still print the stood-still message.
        long first = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which may be set back, so the less-than branch
        // can fire; on a steady clock, two reads within the same millisecond land in the equality
        // branch instead.
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so state changes even though the method never returns
        // normally.
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause; callers
            // catch RuntimeException and reach the original "Failed" exception through getCause().
            throw new RuntimeException(e);
        }

    }

    Date currentDate() {
        state ^= 0x2e;
        // Each call builds a new Date set to the current time to the millisecond, so callers may
        // change the result without affecting later calls.
        return new Date();
    }

    void verifyClockOrder2() {
        state ^= 0x5e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Being static, it cannot reach state; args is never read, so the same line is printed
     * whatever is passed, including null.
     */
    public static void sayHello(String [] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x28;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x63;
        return new Date();
    }

    public static void sayHello2(String [] args)
    {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x45;
        return new Date();
    }

    public static void sayHello3(String [] args)
    {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x42;
        return new Date();
    }

    void verifyClockOrder3() {
        state ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure2() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello4(String [] args)
    {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x56;
        return new Date();
    }

    void throwWrappedFailure3() {
        // 0x15 is the same constant verifyClockOrder5 uses, so one call of each cancels out: 0x15
        // ^ 0x15 = 0.
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate7() {
        state ^= 0x36;
        return new Date();
    }

    public static void sayHello5(String [] args)
    {
        System.out.println("Hello");
    }

    void verifyClockOrder4() {
        state ^= 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder5() {
        state ^= 0x15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure4() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate8() {
        state ^= 0x1b;
        return new Date();
    }

    public static void sayHello6(String [] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure6() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void verifyClockOrder6() {
        state ^= 0x07;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder7() {
        state ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder8() {
        // Shares 0x07 with verifyClockOrder6: starting from 0, verifyClockOrder6 sets state to
        // 0x07 and this call brings it back to 0.
        state ^= 0x07;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate9() {
        state ^= 0x32;
        return new Date();
    }

    void verifyClockOrder9() {
        state ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder10() {
        state ^= 0x52;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure7() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello7(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so apart from the toggle the method has no visible
     * effect; it returns once i has counted from 0 to 10.
     */
    void spinIdle() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }
}
