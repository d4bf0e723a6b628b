/*
 * Follows the same pattern as the other classes in this package, with its own XOR constants.
 * Instance methods flip toggleMask and then report the clock, throw a wrapped exception, return a
 * Date or run an empty loop. Static methods only print a greeting. The mask's value comes from
 * which methods have run an odd number of times, not from the order of the calls, so callers need
 * not sequence anything.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class GreetingProbe2 {
    /**
     * Each instance has its own copy, starting at 0. Every instance method XORs a constant into
     * it, and a second call with the same constant undoes the first.
     */
    private int toggleMask;

    /**
     * Static and independent of any instance. It prints "Hello" plus the line separator and
     * ignores args.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves one clock reading, then compares it against two separate later reads. A backward step
     * prints the first message, an identical third read prints the second, and anything else
     * prints the third.
     */
    void reportClockStateFirst() {
        toggleMask ^= 40;
        long previous = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a second read can be
        // smaller than the first.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This read is taken after the one above, so a match here says nothing about that
            // earlier sample. Example: readings 500, 501, 500 give "Time stood still!".
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally. The checked Exception is wrapped as the cause of a RuntimeException,
     * which callers may catch without a throws clause on this method.
     */
    void throwWrappedFailureFirst() {
        // Applied before the throw, so a caller that catches the RuntimeException still sees the
        // mask changed by 16.
        toggleMask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives a new Date for the current millisecond on every call. The constant 53 also appears in
     * reportClockStateFourth, so running both once restores the mask.
     */
    Date currentDateFirst() {
        toggleMask ^= 53;
        return new Date();
    }

    void reportClockStateSecond() {
        toggleMask ^= 91;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureSecond() {
        toggleMask ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        toggleMask ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 18 is binary 10010 and flips bits 1 and 4. A mask of 18 returns to 0.
     */
    void reportClockStateThird() {
        toggleMask ^= 18;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFourth() {
        toggleMask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateFourth() {
        toggleMask ^= 53;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureFifth() {
        toggleMask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateFifth() {
        toggleMask ^= 35;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureSixth() {
        toggleMask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 94 with throwWrappedFailureNinth, so one call to each leaves the mask as
     * it was.
     */
    void throwWrappedFailureSeventh() {
        toggleMask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEighth() {
        toggleMask ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStateSixth() {
        toggleMask ^= 27;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStateSeventh() {
        toggleMask ^= 26;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockStateEighth() {
        toggleMask ^= 68;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Second user of 94 here. Together with throwWrappedFailureSeventh the net flip is zero.
     */
    void throwWrappedFailureNinth() {
        toggleMask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStateNinth() {
        toggleMask ^= 63;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Throws like the others. The constant 41 is binary 101001, so a mask of 1 becomes 40.
     */
    void throwWrappedFailureTenth() {
        toggleMask ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEleventh() {
        toggleMask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTwelfth() {
        toggleMask ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop counts i from 0 up to 10 and ends, so the flip by 44 is all this call
     * changes.
     */
    void spinIdleFirst() {
        toggleMask ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSecond() {
        toggleMask ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThird() {
        // The constant 2 flips only bit 1. A mask of 3 becomes 1, and a mask of 1 becomes 3.
        toggleMask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFourth() {
        toggleMask ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFifth() {
        toggleMask ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSixth() {
        toggleMask ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The constant 15 flips the low four bits. A mask of 16 becomes 31.
     */
    void spinIdleSeventh() {
        toggleMask ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The constant 24 is binary 11000 and flips bits 3 and 4. Like the other spin methods, it ends
     * after ten empty iterations.
     */
    void spinIdleEighth() {
        toggleMask ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
