/*
 * Bundles clock checks, date creation, wrapped failures and empty loops on one object whose only
 * shared data is the private state field. Each instance method XORs its own constant into state
 * before doing its work. The verifyClockOrder methods compare fresh System.currentTimeMillis
 * readings and print one of three messages. The currentDate methods return new Date objects, and
 * the throwWrappedFailure methods always throw. The static sayHello methods stand apart and only
 * print.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Default 0; since XOR undoes itself, calling any method twice restores the earlier value,
     * e.g. two verifyClockOrder calls give 0x4e ^ 0x4e = 0.
     */
    private int state;

    void verifyClockOrder() {
        state ^= 0x4e;
        // Up to three separate clock reads occur: the first is kept, the second decides the
        // backwards case, and only if that fails is a third compared for equality.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch turns the checked throw into an unchecked one, so every call ends in a
            // RuntimeException whose cause is the "Failed" exception.
            throw new RuntimeException(e);
        }

    }

    Date currentDate() {
        state ^= 0x4d;
        // No caching: two calls in the same millisecond still return distinct Date objects, which
        // compare equal because Date.equals compares their millisecond values.
        return new Date();
    }

    void verifyClockOrder2() {
        state ^= 0x3e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints the same line whatever args holds; being static, it leaves every instance's state
     * untouched.
     */
    public static void sayHello(String [] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x4c;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x3f;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x1c;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x55;
        return new Date();
    }

    void throwWrappedFailure2() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void verifyClockOrder3() {
        // verifyClockOrder3, verifyClockOrder4 and verifyClockOrder5 all use 0x20, so calling all
        // three from 0 leaves 0x20, because 0x20 ^ 0x20 ^ 0x20 = 0x20.
        state ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        state ^= 0x36;
        return new Date();
    }

    public static void sayHello2(String [] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String [] args)
    {
        System.out.println("Hello");
    }

    void verifyClockOrder4() {
        state ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder5() {
        state ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder6() {
        // 0x50 also appears in verifyClockOrder8 and spinIdle4, so calling any two of those three
        // cancels their effect on state.
        state ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder7() {
        state ^= 0x1b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        state ^= 0x3b;
        return new Date();
    }

    void verifyClockOrder8() {
        state ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure3() {
        // The toggle is applied before the exception is thrown, so a caller that catches it still
        // sees state changed by 0x34.
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate8() {
        state ^= 0x63;
        return new Date();
    }

    public static void sayHello4(String [] args)
    {
        System.out.println("Hello");
    }

    void verifyClockOrder9() {
        state ^= 0x32;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello5(String [] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String [] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello7(String [] args)
    {
        System.out.println("Hello");
    }

    void verifyClockOrder10() {
        state ^= 0x5e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate9() {
        state ^= 0x53;
        return new Date();
    }

    void verifyClockOrder11() {
        state ^= 0x13;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello8(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations; the only lasting effect is the toggle by 0x42.
     */
    void spinIdle() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        // 0x01 flips only the lowest bit of state, so two calls of this method restore it exactly.
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle8() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle9() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
