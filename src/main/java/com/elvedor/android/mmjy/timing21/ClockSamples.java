/*
 * Collects clock-related routines over a private int field. Each instance method XORs state with a
 * constant before its work: returning a Date for now, comparing new currentTimeMillis readings to
 * a start value and printing one of three messages, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty loop. The static printHello methods ignore their argument
 * and only print Hello. No method calls another, and they need no order; the only thing they share
 * is the state toggle, where several methods use the same constant and so cancel each other.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSamples {

    /**
     * Starts at 0 and is changed only by XOR; since x ^ c ^ c = x, two calls with the same
     * constant undo each other, e.g. 0 ^ 7 = 7 and 7 ^ 7 = 0.
     */
    private int state;

    Date getCurrentDate01() {
        state ^= 7;
        // Returns a new Date each time, holding the millisecond time at construction; the XOR runs
        // first, so it happens on every call.
        return new Date();
    }

    Date getCurrentDate02() {
        state ^= 96;
        return new Date();
    }

    public static void printHello01(String[] arguments) {
        // The JVM starts only methods named main, so this prints Hello only when called directly;
        // the array argument is not used and may be null.
        System.out.println("Hello");
    }

    public static void printHello02(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClock01() {
        state ^= 40;
        // Reads the wall clock, which can move backwards if the system time is set back, so all
        // three branches below are reachable.
        long start = System.currentTimeMillis();
        // Every test reads the clock again, so with start 2000 the checks may see 2000 and then
        // 2001: the less-than test fails, the equality fails on the newer reading, and the forward
        // message prints.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure01() {
        state ^= 42;
        // The RuntimeException gets its message from the cause's toString, java.lang.Exception:
        // Failed, and getCause returns the inner Exception; state keeps the XOR applied just
        // before.
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock02() {
        state ^= 76;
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
        state ^= 11;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello03(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClock04() {
        state ^= 25;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock05() {
        state ^= 87;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure02() {
        state ^= 60;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello04(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHello05(String[] arguments) {
        System.out.println("Hello");
    }

    Date getCurrentDate03() {
        state ^= 18;
        return new Date();
    }

    Date getCurrentDate04() {
        state ^= 100;
        return new Date();
    }

    void throwFailure03() {
        state ^= 12;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock06() {
        // 85 is also used by idle02 and idle06: any two of these three calls cancel, while all
        // three leave state XORed with 85 once.
        state ^= 85;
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

    void checkClock07() {
        state ^= 89;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure04() {
        state ^= 13;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date getCurrentDate05() {
        state ^= 48;
        return new Date();
    }

    void throwFailure05() {
        // Shares 99 with checkClock09, so one call of each leaves state unchanged even though this
        // one throws.
        state ^= 99;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock08() {
        state ^= 94;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock09() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        // 55 is also the constant in idle05, so checkClock10 followed by idle05 returns state to
        // its prior value.
        state ^= 55;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello07(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHello08(String[] arguments) {
        System.out.println("Hello");
    }

    void throwFailure06() {
        state ^= 38;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello09(String[] arguments) {
        // Static, so it runs without an instance and cannot touch state.
        System.out.println("Hello");
    }

    void idle01() {
        state ^= 63;
        // The for header is followed by an empty statement, so i counts from 0 to 9 with no other
        // effect; the extra semicolon is a second empty statement.
        for(int i = 0; i < 10; i++);;
    }

    void idle02() {
        state ^= 85;
        for(int i = 0; i < 10; i++);;
    }

    void idle03() {
        state ^= 6;
        for(int i = 0; i < 10; i++);;
    }

    void idle04() {
        state ^= 36;
        for(int i = 0; i < 10; i++);;
    }

    void idle05() {
        state ^= 55;
        for(int i = 0; i < 10; i++);;
    }

    void idle06() {
        state ^= 85;
        for(int i = 0; i < 10; i++);;
    }

    void idle07() {
        state ^= 91;
        for(int i = 0; i < 10; i++);;
    }

    void idle08() {
        state ^= 20;
        for(int i = 0; i < 10; i++);;
    }

    void idle09() {
        state ^= 88;
        for(int i = 0; i < 10; i++);;
    }

    void idle10() {
        // Shares 48 with getCurrentDate05: starting from 0, getCurrentDate05 gives 48 and this
        // call returns state to 0.
        state ^= 48;
        for(int i = 0; i < 10; i++);;
    }
}
