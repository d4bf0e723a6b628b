/*
 * Another set of probes built around one int field, stateValue, which every instance method
 * toggles by XOR. The instance methods build a new Date from the current time, throw an Exception
 * wrapped in a RuntimeException, compare successive clock readings and print the result, or count
 * to ten; twelve static methods print Hello. Each instance method changes the field before its
 * main step, so the change survives even when the method throws. Because XOR is commutative and
 * self-inverse, the field's final value depends only on whether each constant was applied an odd
 * or even number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe {
    /**
     * Starts at 0. The largest constant applied is 99, below 128, so the value stays within 0..127
     * from that start.
     */
    private int stateValue;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // From 0 this gives 72; a following call to getCurrentDateTwo makes it 72 ^ 26 = 82.
        stateValue ^= 72;
        // Each call returns a new Date, so a caller that mutates it with setTime affects no other
        // caller.
        return new Date();
    }

    void throwWrappedFailure() {
        // The XOR runs before the try, so even though the call always throws, the field is left
        // toggled by 53.
        stateValue ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's cause is the caught Exception, so callers that catch RuntimeException
            // can unwrap it with getCause.
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTwo() {
        stateValue ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // 32 touches only one bit, so each call flips the bit worth 32 on or off.
        stateValue ^= 32;
        final long timeA = System.currentTimeMillis();
        // This branch needs the second reading to be below the first, which only a backward
        // wall-clock change between the reads can produce.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, so the output is the same for null, an empty array or any other array.
     */
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        stateValue ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateTwo() {
        stateValue ^= 26;
        return new Date();
    }

    void checkClockOrderTwo() {
        stateValue ^= 99;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateThree() {
        stateValue ^= 94;
        return new Date();
    }

    Date getCurrentDateFour() {
        stateValue ^= 90;
        return new Date();
    }

    Date getCurrentDateFive() {
        stateValue ^= 39;
        return new Date();
    }

    void throwWrappedFailureFour() {
        stateValue ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateSix() {
        stateValue ^= 19;
        return new Date();
    }

    void checkClockOrderThree() {
        stateValue ^= 83;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        // The 40 here and the 40 in checkClockOrderSix cancel, so one call of each restores the
        // field, e.g. 1 -> 41 -> 1.
        stateValue ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFour() {
        stateValue ^= 37;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderFive() {
        stateValue ^= 8;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSix() {
        stateValue ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        stateValue ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEight() {
        stateValue ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last of the static printers; like the others, it needs no instance and writes one line
     * to standard output.
     */
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderSix() {
        stateValue ^= 40;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNine() {
        stateValue ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderSeven() {
        // 64 flips only the top bit of the 0..127 range, so from 19 the field becomes 83.
        stateValue ^= 64;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTen() {
        stateValue ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimes() {
        // The loop below runs i from 0 to 9 with no body, so the XOR is the method's only effect
        // on state.
        stateValue ^= 57;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesTwo() {
        stateValue ^= 63;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesThree() {
        stateValue ^= 29;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesFour() {
        stateValue ^= 88;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesFive() {
        // From 0, applying this 17 after spinTenTimesFour's 88 leaves 88 ^ 17 = 73.
        stateValue ^= 17;
        for (int i = 0; i < 10; ++i) {
        }
    }

}
