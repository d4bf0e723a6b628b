/*
 * Keeps one private int, checksum, that every instance method flips by XOR with its own constant
 * before doing a fixed piece of work, while the static methods touch no state at all. The work
 * comes in four kinds: reading the wall clock and printing which way it moved, returning a fresh
 * Date, raising a checked exception and rethrowing it wrapped in a RuntimeException, and running a
 * ten-step loop with an empty body. XOR is its own inverse and does not care about order, so the
 * field depends only on which methods have run an odd number of times. No method takes input, so
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TickerProbe {

    /**
     * Starts at 0 for each new instance. For example, currentDate1 (12) then checkClockDrift1 (54)
     * leaves 12 ^ 54 = 58, and a second currentDate1 call brings it back to 54.
     */
    private int checksum;

    /**
     * Being static, it runs without an instance and never changes checksum; args is not read, so
     * any array or null does the same thing.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift1() {
        checksum ^= 54;
        long now = System.currentTimeMillis();
        // A later read can be smaller than now only if the system wall clock was set back between
        // reads, because currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the time at construction, so two calls give separate
     * objects that may carry the same millisecond.
     */
    Date currentDate1() {
        checksum ^= 12;
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 65;
        return new Date();
    }

    /**
     * The checksum change is made first and stays, and then the method always throws a
     * RuntimeException with the "Failed" Exception as its cause. Callers need no throws clause but
     * must catch RuntimeException to carry on.
     */
    void wrapFailure1() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure2() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure3() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        checksum ^= 87;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure4() {
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift3() {
        checksum ^= 33;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure5() {
        checksum ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure6() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure7() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        checksum ^= 88;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        checksum ^= 47;
        return new Date();
    }

    void wrapFailure8() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        checksum ^= 81;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        checksum ^= 95;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure9() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure10() {
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        checksum ^= 17;
        return new Date();
    }

    void wrapFailure11() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is the empty statement after the header, so the loop only counts i from 0 to 9
     * and leaves no result; the checksum flip is the method's only lasting effect.
     */
    void idleLoop1() {
        checksum ^= 20;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop2() {
        checksum ^= 9;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop3() {
        checksum ^= 58;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop4() {
        checksum ^= 68;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop5() {
        checksum ^= 5;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop6() {
        checksum ^= 47;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop7() {
        checksum ^= 98;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop8() {
        checksum ^= 56;
        for (int i = 0; i < 10; ++i);
    }
}
