/*
 * Each instance method XORs a constant into its own counter, xorStateB, and then returns a new
 * Date, prints how repeated clock readings compare, throws a wrapped exception, or spins an empty
 * loop. The static printHello methods print one line and never touch the counter. XOR commutes and
 * cancels itself, so the counter reflects only which constants were applied an odd number of
 * times, and calls may come in any order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class DateProbe {

  /**
   * Private and written only through ^=. With no constructor it starts at 0, so after
   * getCurrentDate1 alone it holds 0x31.
   */
  private int xorStateB;

  /**
   * 0x31 is also used by getCurrentDate2, so calling both in either order returns xorStateB to its
   * prior value. Each call yields a separate Date object.
   */
  Date getCurrentDate1() {
        xorStateB ^= 0x31;
        return new Date();
    }


    /**
     * The baseline is read once, but each branch test reads the clock anew, so the outcome depends
     * on three reads. "Time travelling" needs the wall clock to move backward, as after a system
     * time change.
     */
    void logTimeComparison1() {
        xorStateB ^= 0xb;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Printed only if the third read lands in the baseline's millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a second read equal to current followed by a
            // later third read.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws: the inner Exception "Failed" is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, after 0x23 has already been applied.
     */
    void throwWrappedFailure1() {
        xorStateB ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * args is ignored and the method is static, so it accepts null and affects no instance.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }


    Date getCurrentDate2() {
        xorStateB ^= 0x31;
        return new Date();
    }


    void logTimeComparison2() {
        xorStateB ^= 0x3e;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * With a zero start, calling getCurrentDate3 and then getCurrentDate4 gives 0x29 ^ 0x21 =
     * 0x08.
     */
    Date getCurrentDate3() {
        xorStateB ^= 0x29;
        return new Date();
    }


    void logTimeComparison3() {
        xorStateB ^= 0x3;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }


    Date getCurrentDate4() {
        xorStateB ^= 0x21;
        return new Date();
    }


    Date getCurrentDate5() {
        xorStateB ^= 0x33;
        return new Date();
    }


    void logTimeComparison4() {
        xorStateB ^= 0x44;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void logTimeComparison5() {
        xorStateB ^= 0x58;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }


    void logTimeComparison6() {
        xorStateB ^= 0x28;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }


    Date getCurrentDate6() {
        xorStateB ^= 0x30;
        return new Date();
    }


    /**
     * 0x23 is shared with throwWrappedFailure1 and getCurrentDate9, so applying all three leaves a
     * net 0x23.
     */
    Date getCurrentDate7() {
        xorStateB ^= 0x23;
        return new Date();
    }


    /**
     * The counter update runs before the throw and is not undone when the exception propagates.
     */
    void throwWrappedFailure2() {
        xorStateB ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFailure3() {
        xorStateB ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate8() {
        xorStateB ^= 0x16;
        return new Date();
    }


    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }


    void throwWrappedFailure4() {
        xorStateB ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFailure5() {
        xorStateB ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate9() {
        xorStateB ^= 0x23;
        return new Date();
    }


    Date getCurrentDate10() {
        xorStateB ^= 0x2f;
        return new Date();
    }


    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }


    /**
     * 0x2f is also getCurrentDate10's constant, so the two calls cancel each other.
     */
    void throwWrappedFailure6() {
        xorStateB ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate11() {
        xorStateB ^= 0x42;
        return new Date();
    }


    void logTimeComparison7() {
        xorStateB ^= 0x5d;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate12() {
        xorStateB ^= 0x37;
        return new Date();
    }


    void throwWrappedFailure7() {
        xorStateB ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate13() {
        xorStateB ^= 0x3c;
        return new Date();
    }


    /**
     * Like the other comparisons, this returns nothing, and its result shows only on standard
     * output.
     */
    void logTimeComparison8() {
        xorStateB ^= 0x41;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Ten empty iterations with no effect beyond the 0x24 XOR.
     */
    void spinDelay1() {
        xorStateB ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay2() {
        xorStateB ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay3() {
        xorStateB ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay4() {
        xorStateB ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay5() {
        xorStateB ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * 0x43 ^ 0x40 from spinDelay3 leaves 0x03, which shows how nearby constants combine.
     */
    void spinDelay6() {
        xorStateB ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }



}
