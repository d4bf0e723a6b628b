/*
 * Groups instance methods that sample the system clock and print how the readings compare, return
 * fresh Date objects, throw a wrapped exception or run a fixed ten-step loop, alongside static
 * methods that print a greeting. Every instance method first XORs its own constant into the int
 * field before doing its main work. As a result, the field's value reflects which instance methods
 * have run and whether each ran an odd or even number of times. No call order is required, and the
 * static printers never touch the field.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 as an int field default. Every constant XORed into it is below 128, so from that
     * start its value stays in 0..127, and XOR cannot overflow. Applying the same constant twice
     * restores the earlier value.
     */
    private int hashState;

    void checkClockOrder() {
        // 66 toggles the bits worth 64 and 2, and a second call toggles them back, so from 0 the
        // field goes to 66 and then back to 0.
        hashState ^= 66;
        // This is the first of up to three separate reads of the wall clock; each comparison below
        // takes a fresh reading rather than reusing one.
        final long timeA = System.currentTimeMillis();
        // True when the wall clock moved backward between the two reads, which currentTimeMillis
        // allows because it follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it accepts null or an empty array. It prints Hello plus a line
     * separator and never touches the instance field.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // The XOR happens before the Date is built, so each call changes the field even if the
        // caller discards the returned object.
        hashState ^= 83;
        // Each call allocates a new Date holding the current time in milliseconds, so callers
        // never share one instance.
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The field is changed before the throw, so the toggle persists even though the method
        // never returns normally.
        hashState ^= 85;
        try {
            // The checked Exception is created and caught locally, so the method needs no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception as the cause of an unchecked RuntimeException. Every
            // call ends here, and callers find the message Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderTwo() {
        hashState ^= 20;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderThree() {
        hashState ^= 91;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwo() {
        hashState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateTwo() {
        hashState ^= 23;
        return new Date();
    }

    void checkClockOrderFour() {
        hashState ^= 6;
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
        // Shares 26 with checkClockOrderThirteen, so one call of each restores the field; from 0
        // it reads 26 after the first call and 0 after the second.
        hashState ^= 26;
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
        // The 78 here and the 78 in throwWrappedFailureFour cancel, so calling both leaves the
        // field where it started, e.g. 5 -> 75 -> 5.
        hashState ^= 78;
        return new Date();
    }

    void throwWrappedFailureThree() {
        hashState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFour() {
        hashState ^= 63;
        return new Date();
    }

    void throwWrappedFailureFour() {
        hashState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateFive() {
        hashState ^= 12;
        return new Date();
    }

    void checkClockOrderSix() {
        // Identical to checkClockOrder apart from the constant 5, so the printed message depends
        // only on the clock and never on the field.
        hashState ^= 5;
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
        hashState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderSeven() {
        hashState ^= 4;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateSix() {
        hashState ^= 42;
        return new Date();
    }

    void checkClockOrderEight() {
        hashState ^= 35;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateSeven() {
        hashState ^= 28;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderNine() {
        hashState ^= 46;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderTen() {
        hashState ^= 30;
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
        hashState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderEleven() {
        hashState ^= 34;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateEight() {
        hashState ^= 50;
        return new Date();
    }

    void checkClockOrderTwelve() {
        hashState ^= 56;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderThirteen() {
        hashState ^= 26;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSeven() {
        hashState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFourteen() {
        hashState ^= 76;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenTimes() {
        // From 0, applying this 38 and then spinTenTimesTwo's 59 gives 38 ^ 59 = 29.
        hashState ^= 38;
        // The loop has an empty body and counts 0 through 9, so the XOR above is the only state
        // the method changes.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTenTimesTwo() {
        hashState ^= 59;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void spinTenTimesThree() {
        hashState ^= 43;
        for (int k = 0; k < 10; ++k) {
        }
    }

    void spinTenTimesFour() {
        hashState ^= 8;
        for (int m = 0; m < 10; ++m) {
        }
    }

    void spinTenTimesFive() {
        hashState ^= 16;
        for (int p = 0; p < 10; ++p) {
        }
    }

    void spinTenTimesSix() {
        hashState ^= 13;
        for (int x = 0; x < 10; ++x) {
        }
    }

    void spinTenTimesSeven() {
        hashState ^= 14;
        for (int n = 0; n < 10; ++n) {
        }
    }

}
