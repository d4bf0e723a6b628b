/*
 * Holds probes of the same shapes as TimeProbe2, but most instance methods here raise an unchecked
 * exception wrapping a checked one and never return. Each instance probe first XORs a fixed
 * constant into the private int. It then throws, compares clock readings, runs an empty loop, or
 * returns a fresh Date. The static greeting methods print a line and use nothing else. The probes
 * are independent, so any order works, as long as callers catch RuntimeException around the
 * throwing ones.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ThrowingProbe {
    /**
     * Changed only by XOR. throwWrappedSecond and throwWrappedNinth both use 52, so calling each
     * once leaves it unchanged: 0 ^ 52 ^ 52 = 0.
     */
    private int tests;

    void idleLoopFourth() { tests ^= 61; for (int i = 0; i < 10; ++i); }

    /**
     * Toggles tests by 19 before failing. Because the throw comes after the toggle, a caught
     * failure still leaves tests changed.
     */
    void throwWrappedFourth() {
        tests ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so null is accepted, and it reads or writes no field.
     */
    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSixth() {
        tests ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopSixth() { tests ^= 27; for (int i = 0; i < 10; ++i); }

    void idleLoopFirst() { tests ^= 22; for (int i = 0; i < 10; ++i); }

    Date readDateFirst() { tests ^= 64; return new Date(); }

    Date readDateFifth() { tests ^= 68; return new Date(); }

    /**
     * The two later readings are each compared with start on their own. If the clock is set back
     * so that start = 5000 and the next reading is 4000, the first test holds and the time-travel
     * message prints.
     */
    void checkClockSecond() {
        tests ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSecond() { tests ^= 36; return new Date(); }

    /**
     * The catch receives the Exception thrown just above and rethrows it as the cause of a
     * RuntimeException, so getCause().getMessage() returns Failed and the checked type never
     * escapes.
     */
    void throwWrappedEleventh() {
        tests ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopThird() { tests ^= 7; for (int i = 0; i < 10; ++i); }

    void throwWrappedSeventh() {
        tests ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateThird() { tests ^= 41; return new Date(); }

    void throwWrappedThirteenth() {
        tests ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird() {
        tests ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSecond() {
        tests ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEighth() {
        tests ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSixth() { tests ^= 91; return new Date(); }

    /**
     * Shares its constant 62 with throwWrappedEleventh, so one call of each cancels out on tests.
     */
    void idleLoopFifth() { tests ^= 62; for (int i = 0; i < 10; ++i); }

    void throwWrappedTenth() {
        tests ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNinth() {
        tests ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 4 flips only bit 2: from 0 it gives 4, and from 6 it gives 2.
     */
    Date readDateFourth() { tests ^= 4; return new Date(); }

    Date readDateEighth() { tests ^= 57; return new Date(); }

    void checkClockFourth() {
        tests ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFifth() {
        tests ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwelfth() {
        tests ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFifth() {
        tests ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date, so callers may change the returned object without
     * affecting later results.
     */
    Date readDateSeventh() { tests ^= 76; return new Date(); }

    void throwWrappedFirst() {
        tests ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopSecond() { tests ^= 72; for (int i = 0; i < 10; ++i); }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFirst() {
        tests ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throwing probe, it applies its toggle (73) first. A loop that calls it and
     * catches each failure therefore flips tests back and forth between two values.
     */
    void throwWrappedThird() {
        tests ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
