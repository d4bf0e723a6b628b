/*
 * Groups small instance methods that each flip bits of one shared int with a fixed constant and
 * then either throw, compare clock readings, build a Date or run an empty loop, next to static
 * methods that only print Hello. The instance methods share just mixState. XOR is commutative and
 * undoes itself, so its value depends only on which methods have run an odd number of times, never
 * on their order. The static printHello methods cannot reach mixState and never read args, so they
 * may run in any order with any array, null included.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeAndFailureProbe {

    /**
     * Starts at 0 and only ever changes by XOR with constants below 0x80, so it always stays
     * between 0 and 0x7f. Two methods with the same constant cancel out: checkClockDrift1 and
     * checkClockDrift3 both use 0x37, so calling both from 0 leaves it at 0.
     */
    private int mixState;

    void throwFailure1() {
        // The flip runs before the throw, so it persists even though this method never returns
        // normally.
        mixState ^= 0x5b;
        try {
            // The checked Exception is caught at once and rewrapped as an unchecked
            // RuntimeException, so no throws clause is needed. The outer exception's message is
            // the cause's toString, "java.lang.Exception: Failed", and getCause() returns the
            // inner one.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift1() {
        mixState ^= 0x37;
        // The two comparisons below each read the clock again, so baseline is compared against two
        // separate later readings. Example: baseline 1000, second read 1000, third read 1001 skips
        // the first branch, fails the equality test and prints the forward message.
        long baseline = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so only a system clock set backwards between the
        // two reads can make this branch run.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        // Each call returns a new Date holding the current time in milliseconds; the flip by 0x02
        // happens whether or not the caller keeps the result.
        mixState ^= 0x02;
        return new Date();
    }

    /**
     * Static, so it never reads or changes mixState.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 0x04;
        return new Date();
    }

    void throwFailure5() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixState ^= 0x63;
        return new Date();
    }

    void checkClockDrift2() {
        mixState ^= 0x42;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixState ^= 0x2e;
        return new Date();
    }

    void checkClockDrift3() {
        mixState ^= 0x37;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 0x13;
        return new Date();
    }

    void checkClockDrift4() {
        mixState ^= 0x41;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        // Uses 0x51 like currentDate8, so calling both returns mixState to its earlier value.
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        mixState ^= 0x51;
        return new Date();
    }

    void throwFailure11() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        mixState ^= 0x10;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle1() {
        mixState ^= 0x59;
        // The loop body is empty and i is local, so only the XOR above leaves a lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle2() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle3() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle4() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle5() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle6() {
        mixState ^= 0x0a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle7() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle8() {
        // The spinIdle methods differ from one another only in the constant they apply.
        mixState ^= 0x0e;
        for (int i = 0; i < 10; i++) { }
    }
}
