/*
 * Groups small routines around the system clock and one int field. Every instance method first
 * XORs state with its own constant and then does one thing: it builds a Date for the current
 * instant, compares fresh currentTimeMillis readings and prints a verdict, throws an unchecked
 * exception, or runs an empty counting loop. The static printHello methods leave state alone and
 * only write Hello to standard output. No call order is needed; the methods share nothing but the
 * state toggle.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockChecks {

    /**
     * Starts at 0, the int default, and changes only by XOR, so applying the same constant twice
     * restores the earlier value: 0 ^ 66 = 66, then 66 ^ 66 = 0.
     */
    private int state;

    Date getCurrentDate01() {
        state ^= 66;
        // new Date() holds the time in milliseconds since the epoch at the moment it is built, so
        // two calls made a little apart can return different instants.
        return new Date();
    }

    /**
     * The signature has the shape of main, but the JVM launches only a method named main, so this
     * runs only when called directly; the argument is ignored and may be null or empty.
     */
    public static void printHello01(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHello02(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHello03(String[] arguments) {
        System.out.println("Hello");
    }

    void throwFailure01() {
        state ^= 99;
        // RuntimeException(Throwable) takes its message from the cause's toString, here
        // java.lang.Exception: Failed; state was already changed on the line above, so the toggle
        // stays even though the call never returns normally.
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFailure02() {
        // throwFailure02 and throwFailure03 both use 27, so calling both cancels their effect on
        // state: 0 ^ 27 = 27, then 27 ^ 27 = 0.
        state ^= 27;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFailure03() {
        state ^= 27;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date getCurrentDate02() {
        state ^= 58;
        return new Date();
    }

    public static void printHello04(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClock01() {
        state ^= 54;
        // currentTimeMillis reads the wall clock, which can jump backwards when the system time is
        // reset, so the first branch can be reached.
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so up to three readings take part: with start
        // 1000, a second reading of 1000 fails the less-than test, and if the third reading is
        // 1001 the equality also fails and the last branch prints.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate03() {
        state ^= 55;
        return new Date();
    }

    Date getCurrentDate04() {
        state ^= 9;
        return new Date();
    }

    Date getCurrentDate05() {
        state ^= 86;
        return new Date();
    }

    void checkClock02() {
        state ^= 5;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock03() {
        state ^= 56;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate06() {
        state ^= 74;
        return new Date();
    }

    public static void printHello05(String[] arguments) {
        System.out.println("Hello");
    }

    Date getCurrentDate07() {
        state ^= 45;
        return new Date();
    }

    void throwFailure04() {
        state ^= 87;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello06(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHello07(String[] arguments) {
        System.out.println("Hello");
    }

    void throwFailure05() {
        // Uses 18 like throwFailure06, so running both leaves state unchanged.
        state ^= 18;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFailure06() {
        state ^= 18;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello08(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClock04() {
        state ^= 19;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello09(String[] arguments) {
        System.out.println("Hello");
    }

    void throwFailure07() {
        state ^= 68;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFailure08() {
        state ^= 79;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock05() {
        state ^= 29;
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
        state ^= 28;
        return new Date();
    }

    void checkClock06() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure09() {
        // Shares 5 with checkClock02, so one call of each cancels their effect on state.
        state ^= 5;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello10(String[] arguments) {
        System.out.println("Hello");
    }

    void throwFailure10() {
        state ^= 16;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFailure11() {
        state ^= 12;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello11(String[] arguments) {
        System.out.println("Hello");
    }

    void idle01() {
        state ^= 23;
        // The loop body is the empty statement right after the for header: i counts from 0 to 9
        // and nothing else changes, and the extra semicolon is a second empty statement.
        for(int i = 0; i < 10; i++);;
    }

    void idle02() {
        state ^= 21;
        for(int i = 0; i < 10; i++);;
    }

    void idle03() {
        state ^= 97;
        for(int i = 0; i < 10; i++);;
    }

    void idle04() {
        state ^= 90;
        for(int i = 0; i < 10; i++);;
    }
}
