/*
 * Mirrors the other classes in this package. Static methods print a fixed greeting, and instance
 * methods first XOR a constant into a private int, then check the clock, throw a wrapped
 * exception, return a new Date, or spin. Only that int is shared among the instance methods. Since
 * XOR order does not matter, the state after any sequence depends only on which methods ran an odd
 * number of times. Some masks repeat, such as 47 in checkClockS and checkClockV, so such pairs
 * cancel.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockSpinChecker {

    /**
     * Each instance keeps its own value starting at 0. For example, newDateL then spinP gives
     * 35^54 = 21.
     */
    private int state;

    /**
     * The array is never read, so callers may pass null or an empty array.
     */
    @SuppressWarnings("WeakerAccess")
    public static void printHelloA(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloB(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloC(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloD(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    /**
     * Reads the clock once and compares that value with up to two later reads. A clock adjusted
     * backwards shows as a smaller later value and picks the first message. Equal values in the
     * same millisecond pick the second, and the normal forward case picks the third.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockA() {
        state ^= 18;
        long time = System.currentTimeMillis();
        // If this read is 5000 against time 5000, control passes to the else-if, which reads
        // again. So the same instant can still print the forward-moving message.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockB() {
        state ^= 75;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockP() {
        state ^= 32;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockQ() {
        state ^= 69;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Mask 47 is also checkClockV's, so calling both leaves state unchanged.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockS() {
        state ^= 47;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockT() {
        state ^= 78;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockU() {
        state ^= 94;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockV() {
        state ^= 47;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockW() {
        state ^= 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockX() {
        state ^= 38;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Mask 15 is the same as newDateN's, so one of each cancels.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockY() {
        state ^= 15;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Ends only by throwing. The checked Exception is caught and rethrown as a RuntimeException
     * with it as the cause, after mask 46 has already been applied.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedY() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see the unchecked wrapper, so the inner "Failed" message is reached through
            // getCause().
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedZ() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedAa() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedAb() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedAc() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * This class's throwWrappedW uses mask 85, not 81, and toggles this class's own state.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedW() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mask 24 flips bits 3 and 4, e.g. from state 85 it gives 85^24 = 77.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedX() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedAf() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedAg() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a freshly allocated Date set to the current time. Mask 35 is odd, so the lowest bit
     * of state flips.
     */
    @SuppressWarnings("WeakerAccess")
    Date newDateL() {
        state ^= 35;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateM() {
        state ^= 22;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateN() {
        state ^= 15;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateO() {
        state ^= 48;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateP() {
        state ^= 31;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateQ() {
        state ^= 88;
        return new Date();
    }

    /**
     * Mask 52 followed by newDateS's 53 nets a change of only the lowest bit: 52^53 = 1.
     */
    @SuppressWarnings("WeakerAccess")
    Date newDateR() {
        state ^= 52;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateS() {
        state ^= 53;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateT() {
        state ^= 62;
        return new Date();
    }

    /**
     * Mask 72 matches throwWrappedAf's, so the two toggles cancel even though one throws and one
     * returns.
     */
    @SuppressWarnings("WeakerAccess")
    Date newDateU() {
        state ^= 72;
        return new Date();
    }

    /**
     * Toggles mask 54 and then runs a loop with an empty body, which changes nothing but its own
     * counter.
     */
    @SuppressWarnings("WeakerAccess")
    void spinP() {
        state ^= 54;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinQ() {
        state ^= 46;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinR() {
        state ^= 50;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinS() {
        state ^= 33;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Mask 87 combined with spinU's 17 gives 87^17 = 70.
     */
    @SuppressWarnings("WeakerAccess")
    void spinT() {
        state ^= 87;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Like every instance method here, it changes state only through its mask, 17. Calling it
     * twice restores the previous value.
     */
    @SuppressWarnings("WeakerAccess")
    void spinU() {
        state ^= 17;
        for (int i = 0; i < 10; i++) ;

    }

}
