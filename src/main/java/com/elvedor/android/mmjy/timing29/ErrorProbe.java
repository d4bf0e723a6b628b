/*
 * Holds instance methods that each XOR a fixed constant into their own int field before sampling
 * the clock, returning a new Date, throwing a wrapped exception or looping ten times, together
 * with twelve static greeting printers. The field belongs to each instance and is separate from
 * the fields of the other probe classes. No method's output depends on the field, so calls may run
 * in any order. Because XOR is commutative, the order of calls does not change the field's final
 * value either.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ErrorProbe {
    /**
     * Int default 0. The constants applied here are all at most 88, below 128, so the value stays
     * in 0..127 when starting from 0.
     */
    private int mixState;

    void throwWrappedFailure() {
        // From 0 the field is 31 after this call; calling getCurrentDate next gives 31 ^ 28 = 3.
        mixState ^= 31;
        try {
            // Thrown inside its own try, so the catch below always runs and control never reaches
            // the end of the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call leaves through this RuntimeException, whose cause carries the message
            // Failed; because the exception is unchecked, no throws declaration is needed.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        mixState ^= 28;
        // Returns a fresh Date built from the current time. Two calls in the same millisecond give
        // equal but distinct objects.
        return new Date();
    }

    void throwWrappedFailureTwo() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        mixState ^= 85;
        final long timeA = System.currentTimeMillis();
        // Reached only when a later reading is smaller, which requires the wall clock to be moved
        // backward between the reads.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot see mixState. args is never read, so null is accepted.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderTwo() {
        mixState ^= 87;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateTwo() {
        mixState ^= 43;
        return new Date();
    }

    Date getCurrentDateThree() {
        mixState ^= 4;
        return new Date();
    }

    void checkClockOrderThree() {
        mixState ^= 57;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderFour() {
        // Shares 23 with checkClockOrderFive, so running both returns the field to its earlier
        // value, e.g. 10 -> 29 -> 10.
        mixState ^= 23;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureThree() {
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFive() {
        mixState ^= 23;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateFour() {
        // 66 toggles the bits worth 64 and 2. From 0 it gives 66, and a second call of this method
        // brings it back to 0.
        mixState ^= 66;
        return new Date();
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderSix() {
        mixState ^= 58;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSeven() {
        mixState ^= 8;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderEight() {
        mixState ^= 9;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderNine() {
        mixState ^= 82;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFive() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFive() {
        mixState ^= 75;
        return new Date();
    }

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSix() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        // 16 matches spinTenTimesFour, so those two calls cancel; from 7 the field goes to 23 and
        // then back to 7.
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateSix() {
        mixState ^= 47;
        return new Date();
    }

    public static void printHelloEight(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderTen() {
        // 88 = 64 + 16 + 8, so applied to 3 it gives 91. The clock comparison after it does not
        // read the field.
        mixState ^= 88;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static printers like this one run without an instance and behave the same whatever args
     * holds.
     */
    public static void printHelloNine(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(final String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes() {
        // The loop that follows runs ten iterations with an empty body, so this XOR is the only
        // state the method changes.
        mixState ^= 22;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesTwo() {
        mixState ^= 15;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesThree() {
        mixState ^= 5;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesFour() {
        mixState ^= 16;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesFive() {
        // 63 flips the low six bits: from 0 the field becomes 63, from 63 it returns to 0, and
        // from 64 it becomes 127.
        mixState ^= 63;
        for (int i = 0; i < 10; ++i) {
        }
    }

}
