/*
 * Holds the same clock-related routines over its own private int field. Each instance method XORs
 * state with a fixed constant and then returns a new Date, prints whether two later clock readings
 * came before, at or after a starting reading, throws an unchecked exception, or spins an empty
 * loop. The static printHello methods use no instance state and write Hello to standard output.
 * The methods do not call one another, so they can run in any order, and only the XOR toggle links
 * them.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbes {

    /**
     * Begins at 0 and changes only by XOR with each method's constant; the same constant applied
     * twice restores the earlier value, e.g. 0 ^ 97 = 97 and 97 ^ 97 = 0.
     */
    private int state;

    void throwFailure01() {
        state ^= 97;
        // The wrapping RuntimeException takes its message from the cause, giving
        // java.lang.Exception: Failed; getCause returns the inner Exception. The XOR above has
        // already run, so state stays changed after the throw.
        throw new RuntimeException(new Exception("Failed"));
    }

    Date getCurrentDate01() {
        state ^= 50;
        // Each call builds a fresh Date from the current time, so callers get separate objects
        // that can show different instants.
        return new Date();
    }

    void checkClock01() {
        state ^= 67;
        // start is the first of up to three clock readings; the wall clock can move backwards
        // after a system time change, which is what the less-than branch detects.
        long start = System.currentTimeMillis();
        // The clock is read again for each test: with start 5000, a reading of 5000 here fails the
        // less-than test, and a later reading of 5001 for the equality check falls through to the
        // forward message.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure02() {
        state ^= 74;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Shaped like main but never launched by the JVM under this name; the argument array is not
     * read, so null is accepted.
     */
    public static void printHello01(String[] arguments) {
        System.out.println("Hello");
    }

    Date getCurrentDate02() {
        state ^= 47;
        return new Date();
    }

    public static void printHello02(String[] arguments) {
        System.out.println("Hello");
    }

    void throwFailure03() {
        state ^= 83;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock02() {
        state ^= 39;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate03() {
        state ^= 29;
        return new Date();
    }

    void throwFailure04() {
        // Uses 29, the same constant as getCurrentDate03, so calling getCurrentDate03 and then
        // this method leaves state as it was, even though this one throws.
        state ^= 29;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello03(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHello04(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClock03() {
        state ^= 79;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello05(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClock04() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate04() {
        state ^= 59;
        // The XOR runs before the Date is built, so it applies on every call whatever the caller
        // does with the result.
        return new Date();
    }

    Date getCurrentDate05() {
        state ^= 15;
        return new Date();
    }

    void throwFailure05() {
        state ^= 87;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock05() {
        state ^= 9;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello06(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHello07(String[] arguments) {
        System.out.println("Hello");
    }

    Date getCurrentDate06() {
        state ^= 73;
        return new Date();
    }

    void throwFailure06() {
        state ^= 22;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock06() {
        state ^= 50;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate07() {
        state ^= 75;
        return new Date();
    }

    void checkClock07() {
        // 58 appears only here in this class, so a single call always leaves state differing from
        // its prior value in the bits of 58.
        state ^= 58;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate08() {
        state ^= 95;
        return new Date();
    }

    public static void printHello08(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClock08() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate09() {
        state ^= 67;
        return new Date();
    }

    void idle01() {
        state ^= 78;
        // The for loop has an empty body, counts i from 0 to 9 and has no other effect; the second
        // semicolon is a separate empty statement.
        for(int i = 0; i < 10; i++);;
    }

    void idle02() {
        state ^= 37;
        for(int i = 0; i < 10; i++);;
    }

    void idle03() {
        state ^= 35;
        for(int i = 0; i < 10; i++);;
    }

    void idle04() {
        state ^= 34;
        for(int i = 0; i < 10; i++);;
    }

    void idle05() {
        state ^= 62;
        for(int i = 0; i < 10; i++);;
    }

    void idle06() {
        state ^= 8;
        for(int i = 0; i < 10; i++);;
    }

    void idle07() {
        // idle07 XORs 34 just as idle04 does: starting from 0, idle04 gives 34 and idle07 brings
        // it back to 0.
        state ^= 34;
        for(int i = 0; i < 10; i++);;
    }

    void idle08() {
        state ^= 17;
        for(int i = 0; i < 10; i++);;
    }

    void idle09() {
        // Like the other idle methods, the only lasting change is the XOR with 16.
        state ^= 16;
        for(int i = 0; i < 10; i++);;
    }
}
