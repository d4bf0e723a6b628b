/*
 * Holds the same kinds of standalone helpers as TimeProbe4, each XORing a fixed constant into a
 * private per-instance int. After the XOR, a method returns a new Date, throws a wrapped
 * exception, compares wall-clock reads, prints a greeting or runs an empty loop. Nothing here
 * calls anything else in the class, so callers may use any order. The field's final value depends
 * only on which constants were applied an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0. Several constants repeat, so each of these pairs cancels when both methods run:
     * currentDate1 and currentDate6, currentDate2 and checkClock3, failWrapped2 and checkClock4,
     * failWrapped3 and idleLoop8, failWrapped9 and idleLoop9, and idleLoop5 and idleLoop10.
     */
    private int checksum;

    /**
     * Returns a new Date holding the moment of construction. Calling this and then currentDate6
     * flips the same bits twice, which leaves checksum where it started.
     */
    Date currentDate1() {
        checksum ^= 'c';
        return new Date();
    }
    Date currentDate2() {
        checksum ^= '7';
        return new Date();
    }
    Date currentDate3() {
        checksum ^= '.';
        return new Date();
    }
    Date currentDate4() {
        checksum ^= 'J';
        return new Date();
    }
    Date currentDate5() {
        checksum ^= 'W';
        return new Date();
    }
    Date currentDate6() {
        checksum ^= 'c';
        return new Date();
    }
    /**
     * Always ends by throwing. The try body throws unconditionally and the catch wraps the
     * exception, so the XOR above is the only state change that survives.
     */
    void failWrapped1() {
        checksum ^= 'V';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException carries the checked Exception as its cause, so
            // getCause().getMessage() returns "Failed".
            throw new RuntimeException(ex);
        }
    }
    void failWrapped2() {
        checksum ^= '+';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped3() {
        checksum ^= '0';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped4() {
        checksum ^= 'd';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped5() {
        checksum ^= '\025';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped6() {
        checksum ^= '3';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped7() {
        checksum ^= '\032';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped8() {
        checksum ^= '9';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped9() {
        checksum ^= 'Y';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * The branch depends on up to three separate wall-clock reads. With here = 2000, a next read
     * of 2001 skips both special cases and prints the forward message. A read of 1999 can only
     * occur if the system clock was set back in between.
     */
    void checkClock1() {
        checksum ^= '\003';
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            // Reached only when the second read was not below here and a third read equals it,
            // which happens when the reads land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        checksum ^= 'B';
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        checksum ^= '7';
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock4() {
        checksum ^= '+';
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        checksum ^= '\b';
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock6() {
        checksum ^= 25;
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * These are static, so they never touch checksum. args is never dereferenced, so null is
     * accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Ten empty iterations over a local counter, with the XOR as the only change.
     */
    void idleLoop1() {
        checksum ^= '^';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop2() {
        checksum ^= '\r';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop3() {
        checksum ^= '-';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop4() {
        checksum ^= '\022';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop5() {
        checksum ^= '\026';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop6() {
        checksum ^= '#';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop7() {
        checksum ^= '\n';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop8() {
        checksum ^= '0';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop9() {
        checksum ^= 'Y';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop10() {
        // Uses the same constant as idleLoop5. Starting from 0, calling both returns checksum to
        // 0.
        checksum ^= '\026';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop11() {
        checksum ^= 'U';
        for (int i = 0;  i < 10;  i++) {}
    }
}
