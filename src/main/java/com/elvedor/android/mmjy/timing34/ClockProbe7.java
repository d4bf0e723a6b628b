/*
 * Groups small probes around one private int: static methods that print Hello, and instance
 * methods that flip bits of state with XOR and then count through an empty loop, compare readings
 * of the wall clock, capture the current time as a Date, or always throw. The methods share
 * nothing but state and never call each other, so they can run in any order. Because XOR is
 * commutative, the final state depends only on which methods ran and how many times each, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Starts at 0 for each instance and changes only through XOR with a fixed constant per method.
     * XOR undoes itself, so running one method twice restores the prior value, and methods with
     * the same constant cancel each other. For example, checkClockDrift3 and checkClockDrift4 both
     * use 52: 0 ^ 52 = 52, then 52 ^ 52 = 0.
     */
    private int state;

    /**
     * Writes Hello and a line separator to standard output without touching state. args is never
     * read, so null or an empty array gives the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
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

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips state with 25, then counts idleIndex from 0 to 9 with an empty body; the flip is the
     * only lasting effect. Example with spinIdle2 after it: 0 ^ 25 = 25, then 25 ^ 3 = 26 (binary
     * 11001 ^ 00011 = 11010).
     */
    void spinIdle1() {
        state ^= 25;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle2() {
        state ^= 3;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle3() {
        state ^= 54;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinIdle4() {
        state ^= 97;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Takes up to three separate clock readings: startMillis, one for the less-than test and, only
     * if that test fails, a fresh one for the equality test. With startMillis 1000, a second
     * reading of 1000 skips the first branch and a third reading of 1001 skips the second, so the
     * forward message prints.
     */
    void checkClockDrift1() {
        state ^= 72;
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so a smaller
        // reading can occur here. Reads within the same millisecond fall through to the equality
        // test.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips state with 59 before throwing, so the flip stays in effect even though the method
     * never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, which lets the method throw without a throws clause.
     */
    void throwFailure1() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state ^= 15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips state with 45 and returns a new Date holding the current time to the millisecond. Each
     * call yields its own instance, so a caller changing it with setTime does not affect later
     * results.
     */
    Date dateSnapshot1() {
        state ^= 45;
        return new Date();
    }

    void checkClockDrift4() {
        state ^= 52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 46, the same constant as dateSnapshot9, so calling both leaves state as it was.
     */
    Date dateSnapshot2() {
        state ^= 46;
        return new Date();
    }

    /**
     * Works the same way as throwFailure1, with constant 49. The caller finds the message Failed
     * on getCause(), while the wrapper's own message is the cause's toString(),
     * java.lang.Exception: Failed.
     */
    void throwFailure4() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        state ^= 19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot3() {
        state ^= 37;
        return new Date();
    }

    /**
     * Constant 54 matches spinIdle3, so the two cancel on state. The flip happens whether or not
     * the caller handles the exception.
     */
    void throwFailure5() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 90 matches throwFailure7, so running both leaves state unchanged.
     */
    void checkClockDrift6() {
        state ^= 90;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 11 matches dateSnapshot6.
     */
    Date dateSnapshot4() {
        state ^= 11;
        return new Date();
    }

    void throwFailure7() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        state ^= 4;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 3 matches spinIdle2, so this pair cancels as well.
     */
    void checkClockDrift8() {
        state ^= 3;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        state ^= 91;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
        state ^= 62;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 72 with checkClockDrift1.
     */
    void checkClockDrift11() {
        state ^= 72;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot5() {
        state ^= 6;
        return new Date();
    }

    Date dateSnapshot6() {
        state ^= 11;
        return new Date();
    }

    Date dateSnapshot7() {
        state ^= 89;
        return new Date();
    }

    Date dateSnapshot8() {
        state ^= 61;
        return new Date();
    }

    Date dateSnapshot9() {
        state ^= 46;
        return new Date();
    }

    Date dateSnapshot10() {
        state ^= 18;
        return new Date();
    }

    /**
     * Starting from zero, running this and dateSnapshot1 gives 36 ^ 45 = 9 (100100 ^ 101101 =
     * 001001).
     */
    Date dateSnapshot11() {
        state ^= 36;
        return new Date();
    }

}
