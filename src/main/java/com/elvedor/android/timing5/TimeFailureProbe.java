/*
 * Each instance method first XORs a fixed constant into the private counter xorStateA and then
 * does one small action. The action is one of these: read the wall clock and print how successive
 * readings compare, return a new Date, throw a wrapped exception, or run an empty ten-step loop.
 * The static printHello methods only print a fixed line and leave the counter alone. XOR is its
 * own inverse, so the counter depends only on which constants were applied an odd number of times,
 * not on call order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeFailureProbe {

    /**
     * Starts at 0 as an int field, and each probe flips the bits of its own constant, so calling
     * the same probe twice restores the prior value. The ^= reads and then writes, so callers
     * sharing one instance across threads must synchronize to keep every update.
     */
    private int xorStateA;

    /**
     * Applies 0x5e before throwing, so the counter changes even though the call never returns
     * normally. The caller receives a RuntimeException whose getCause() is the checked Exception
     * with message "Failed".
     */
    void throwWrappedFailure1() {
        xorStateA ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The try always throws, so this catch always runs. Wrapping lets the checked
            // exception leave a method that has no throws clause.
            throw new RuntimeException(e);
        }
    }


    /**
     * Takes one baseline reading, then reads the clock again for each test, so the two comparisons
     * use different readings. If the second read equals current, the first test fails, and the
     * third read decides between "stood still" and "moving forward".
     */
    void logTimeComparison1() {
        xorStateA ^= 0x24;
        long current = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a backward adjustment between reads
        // can make this true.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Reached only when the third read falls in the same millisecond as the baseline,
            // which is common because these reads run back to back.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read matched but the third moved on, for example
            // current 1000, second read 1000, third read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }



    void throwWrappedFailure2() {
        xorStateA ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a fresh mutable Date holding the current time in milliseconds. Applying 0x4e here
     * and again in getCurrentDate4 cancels out: 0 ^ 0x4e = 0x4e, then 0x4e ^ 0x4e = 0.
     */
    Date getCurrentDate1() {
        xorStateA ^= 0x4e;
        return new Date();
    }


    void throwWrappedFailure3() {
        xorStateA ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Shares its constant 0x2e with getCurrentDate6, so one call of each leaves the counter where
     * it started.
     */
    Date getCurrentDate2() {
        xorStateA ^= 0x2e;
        return new Date();
    }


    void throwWrappedFailure4() {
        xorStateA ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void logTimeComparison2() {
        xorStateA ^= 0x20;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate3() {
        xorStateA ^= 0x3b;
        return new Date();
    }


    Date getCurrentDate4() {
        xorStateA ^= 0x4e;
        return new Date();
    }



    void throwWrappedFailure5() {
        xorStateA ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate5() {
        xorStateA ^= 0x4e;
        return new Date();
    }


    void throwWrappedFailure6() {
        xorStateA ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void logTimeComparison3() {
        xorStateA ^= 0x11;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedFailure7() {
        xorStateA ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate6() {
        xorStateA ^= 0x2e;
        return new Date();
    }


    void logTimeComparison4() {
        xorStateA ^= 0x5c;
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
        xorStateA ^= 0x64;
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
     * Static, so it needs no instance and never touches xorStateA. args is never read, so any
     * array or null is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }



    /**
     * 0x4f differs from throwWrappedFailure1's 0x5e only in the bits 0x11, so calling both from a
     * zero start leaves 0x11.
     */
    void throwWrappedFailure8() {
        xorStateA ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Uses 0x64, the same constant as logTimeComparison5, so one call of each cancels even though
     * this one ends by throwing.
     */
    void throwWrappedFailure9() {
        xorStateA ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }


    void logTimeComparison6() {
        xorStateA ^= 0x3;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }


    Date getCurrentDate7() {
        xorStateA ^= 0x4e;
        return new Date();
    }


    void logTimeComparison7() {
        xorStateA ^= 0x42;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }


    Date getCurrentDate8() {
        xorStateA ^= 0x46;
        return new Date();
    }


    void throwWrappedFailure10() {
        xorStateA ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void logTimeComparison8() {
        xorStateA ^= 0x4a;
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
     * The loop body is empty, so the only lasting effect is the XOR of 0x25. i counts from 0 to 9
     * and is then discarded.
     */
    void spinDelay1() {
        xorStateA ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay2() {
        xorStateA ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * 0x24 matches logTimeComparison1, so pairing these two calls restores xorStateA.
     */
    void spinDelay3() {
        xorStateA ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay4() {
        xorStateA ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay5() {
        xorStateA ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay6() {
        xorStateA ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }



}
