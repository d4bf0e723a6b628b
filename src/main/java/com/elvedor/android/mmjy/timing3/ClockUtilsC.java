/*
 * Helper class holding only an int field, mask, which every instance method XORs with its own
 * constant before doing one small fixed task: building a fresh Date, reading the wall clock
 * several times and printing whether it went back, stood still or moved forward, counting to ten,
 * or throwing a RuntimeException around a checked Exception. The static printHello methods print
 * Hello and use no state. No method calls another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockUtilsC {
    private int mask;

    /**
     * Takes before from the clock, then reads it again in each condition, so the backward and
     * same-millisecond tests compare before with separate later readings; the forward message
     * prints when neither matches.
     */
    void logClockOrderI() {
        mask ^= 22;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception made here is caught and rethrown inside a
     * RuntimeException whose cause holds "Failed"; the toggle by 21 is kept after the throw.
     */
    void throwFailureC1() {
        mask ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time; each call builds a separate object.
     */
    Date dateSnapH() {
        mask ^= 30;
        return new Date();
    }

    /**
     * Static and stateless: prints Hello for any args, null included.
     */
    public static void printHelloC1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureC2() {
        mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrderJ() {
        // XOR with 1 flips only the lowest bit, so mask 22 becomes 23; dateSnapI uses the same
        // constant and undoes it.
        mask ^= 1;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC2(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapI() {
        mask ^= 1;
        return new Date();
    }

    Date dateSnapJ() {
        mask ^= 82;
        return new Date();
    }

    Date dateSnapK() {
        mask ^= 50;
        return new Date();
    }

    void logClockOrderK() {
        mask ^= 60;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureC3() {
        mask ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapL() {
        mask ^= 19;
        return new Date();
    }

    void logClockOrderL() {
        mask ^= 23;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapM() {
        mask ^= 44;
        return new Date();
    }

    public static void printHelloC4(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapN() {
        mask ^= 34;
        return new Date();
    }

    void throwFailureC4() {
        mask ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC5(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapO() {
        mask ^= 43;
        return new Date();
    }

    void throwFailureC5() {
        mask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 50 with dateSnapK, so one call of each leaves mask unchanged.
     */
    void logClockOrderM() {
        mask ^= 50;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureC6() {
        mask ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 42 is also used by throwFailureC7, so a date read followed by that failure
     * restores mask.
     */
    Date dateSnapP() {
        mask ^= 42;
        return new Date();
    }

    void throwFailureC7() {
        mask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC9(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrderN() {
        // Shares 19 with dateSnapL, so these two cancel out in mask just like the other matched
        // pairs.
        mask ^= 19;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapQ() {
        mask ^= 66;
        return new Date();
    }

    public static void printHelloC10(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrderO() {
        mask ^= 68;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs while i is below limit, so it ends after exactly ten increments and returns no
     * result.
     */
    void spinLoopC1() {
        mask ^= 98;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopC2() {
        mask ^= 86;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopC3() {
        mask ^= 63;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopC4() {
        mask ^= 92;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    /**
     * Its constant 23 matches logClockOrderL, so one call of each cancels out in mask.
     */
    void spinLoopC5() {
        mask ^= 23;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    /**
     * Like the other loop helpers it returns nothing, so its only lasting effect is the toggle of
     * mask by 83.
     */
    void spinLoopC6() {
        mask ^= 83;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }
}
