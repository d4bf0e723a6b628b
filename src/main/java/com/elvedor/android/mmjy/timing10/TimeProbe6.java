/*
 * Groups small instance methods that each flip bits of one shared int and then do a fixed action.
 * The actions are: compare wall-clock readings and print which way time seemed to move, run an
 * empty ten-step loop, return a new Date, or throw a wrapped exception. Static methods only print
 * a greeting and never touch the field. Each instance method XORs flag with its own constant
 * before acting. So flag depends only on which methods ran an odd number of times, not on call
 * order, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe6 {

    // Toggled by every instance method; never read otherwise.
    private int flag = 0;

    /**
     * Takes one baseline reading, then reads the clock afresh for each test, so the equality test
     * sees a later reading than the less-than test. If the clock ticks forward by a millisecond
     * between the second and third reads, the forward message prints even though the first test
     * saw no change.
     */
    void checkClockDirectionFirst() {
        // XOR with 0x27 flips exactly the bits set in that constant, so calling this method twice
        // restores flag: 0 ^ 0x27 = 0x27, then 0x27 ^ 0x27 = 0. Every constant in the class is
        // below 0x80, so flag stays within 0 to 127.
        flag ^= 0x27;
        long current = System.currentTimeMillis();

        // currentTimeMillis follows wall-clock time and is not monotonic. This branch can run only
        // if the system clock is set backwards between the two reads.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same steps as the first clock check; only the XOR constant differs. Any difference in flag
     * therefore comes from which variants ran, never from the printed outcome.
     */
    void checkClockDirectionSecond() {
        flag ^= 0x47;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionThird() {
        flag ^= 0x5e;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionFourth() {
        flag ^= 0x5a;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionFifth() {
        flag ^= 0x25;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSixth() {
        flag ^= 0x32;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSeventh() {
        flag ^= 0x57;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionEighth() {
        flag ^= 0x61;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionNinth() {
        flag ^= 0x37;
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
     * Apart from the toggle nothing is observable: the counter is local and the body is empty. The
     * method's whole effect equals the XOR on its own.
     */
    void spinEmptyLoopFirst() {
        flag ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopSecond() {
        flag ^= 5;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopThird() {
        flag ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopFourth() {
        flag ^= 0x62;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopFifth() {
        flag ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopSixth() {
        flag ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns a fresh Date holding the current time in milliseconds since the epoch. A new object
     * is built on every call, so changing one returned Date does not alter what later calls
     * return.
     */
    Date getCurrentDateFirst() {
        flag ^= 0x44;
        return new Date();
    }

    Date getCurrentDateSecond() {
        flag ^= 0x26;
        return new Date();
    }

    Date getCurrentDateThird() {
        // 0x32 is also the constant in checkClockDirectionSixth, so one call to each leaves flag
        // unchanged: 0x32 ^ 0x32 = 0.
        flag ^= 0x32;
        return new Date();
    }

    Date getCurrentDateFourth() {
        flag ^= 0x39;
        return new Date();
    }

    Date getCurrentDateFifth() {
        flag ^= 0x55;
        return new Date();
    }

    Date getCurrentDateSixth() {
        // Shares 0x40 with failWithRuntimeErrorFirst, so a date fetch followed by that failing
        // call cancels out in flag.
        flag ^= 0x40;
        return new Date();
    }

    /**
     * Static, so it cannot reach flag. The args array is never read, so passing null or an empty
     * array changes nothing.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. It always throws an unchecked RuntimeException whose cause is a
     * checked Exception with message Failed, so callers need no throws clause.
     */
    void failWithRuntimeErrorFirst() {
        // The toggle runs before the throw, so flag still changes even though every call fails.
        flag ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException built from a cause takes the cause's toString as its message, so
            // the thrown message reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorSecond() {
        flag ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorThird() {
        flag ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorFourth() {
        flag ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorFifth() {
        // 0x19 differs from the Fourth variant's 0x18 only in bit 0. Running both flips just that
        // bit: 0x18 ^ 0x19 = 0x01.
        flag ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
