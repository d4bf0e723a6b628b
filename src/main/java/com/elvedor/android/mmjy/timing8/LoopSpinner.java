/*
 * Mixes clock comparisons that print which way time moved, methods returning a fresh Date, methods
 * that always throw, short counting loops and static greeters. Each instance method starts by
 * XORing a fixed constant into the single int field. Because XOR is commutative and self-inverse,
 * the field's final value depends only on which constants were applied an odd number of times, not
 * on call order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class LoopSpinner {
    /**
     * Several constants repeat in this class, so their effects cancel: compareClockTwo and
     * compareClockEight both use 11, and failFour, failSix and compareClockNine all use 54. For
     * example, failFour then failSix on a fresh instance leaves 54^54=0.
     */
    private int scrambleState;

    /**
     * Reads the clock once into startTimeMillis, then once more per test. The "Time travelling"
     * branch needs the second reading to be lower, which only a backward wall-clock adjustment can
     * cause, since currentTimeMillis follows system time rather than a monotonic source.
     */
    void compareClockOne() {
        scrambleState ^= 45;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTwo() {
        scrambleState ^= 11;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThree() {
        scrambleState ^= 81;
        long startOfTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startOfTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startOfTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so callable without an instance; it writes one line to standard output whatever args
     * holds.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 50 happens before allocation; the returned Date is a new object carrying the
     * time of this call.
     */
    Date sampleDateOne() {
        scrambleState ^= 50;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The inner Exception with message "Failed" never escapes directly, because the
     * catch clause wraps it in a RuntimeException, which is what callers must catch. scrambleState
     * has already been XORed with 99 when the throw occurs.
     */
    void failOne() {
        scrambleState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 2 toggles just bit 1, e.g. 0 becomes 2, and a second call turns 2 back into 0.
     */
    Date sampleDateTwo() {
        scrambleState ^= 2;
        return new Date();
    }

    Date sampleDateThree() {
        scrambleState ^= 69;
        return new Date();
    }

    Date sampleDateFour() {
        scrambleState ^= 78;
        return new Date();
    }

    Date sampleDateFive() {
        scrambleState ^= 79;
        return new Date();
    }

    void failTwo() {
        scrambleState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThree() {
        scrambleState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFour() {
        scrambleState ^= 87;
        long timeMillisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeMillisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFour() {
        scrambleState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFive() {
        scrambleState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void failSix() {
        scrambleState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateSix() {
        scrambleState ^= 52;
        return new Date();
    }

    /**
     * Worked case: baseline 5000, second reading 5002 is not less, and third reading 5003 is not
     * equal, so the forward message prints. Had the third reading been 5000 after a backward clock
     * step, "Time stood still!" would print instead.
     */
    void compareClockFive() {
        scrambleState ^= 33;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        scrambleState ^= 15;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateSeven() {
        scrambleState ^= 32;
        return new Date();
    }

    void failSeven() {
        scrambleState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEight() {
        scrambleState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSeven() {
        scrambleState ^= 53;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEight() {
        scrambleState ^= 11;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 54 matches failFour and failSix, so any two of these three calls cancel on
     * scrambleState.
     */
    void compareClockNine() {
        scrambleState ^= 54;
        long startOfTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startOfTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startOfTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTen() {
        scrambleState ^= 75;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEleven() {
        scrambleState ^= 94;
        long timeMillisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeMillisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEight() {
        scrambleState ^= 55;
        return new Date();
    }

    /**
     * Constant 15 is also used by compareClockSix, so calling both cancels. failNine alone on a
     * fresh instance leaves 15 before the exception propagates.
     */
    void failNine() {
        scrambleState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        scrambleState ^= 12;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwo() {
        scrambleState ^= 16;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThree() {
        scrambleState ^= 32;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFour() {
        scrambleState ^= 11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The loop bound of 10 is fixed, so each call does the same ten increments; only
     * scrambleState, XORed with 68, carries anything out of the method.
     */
    void spinFive() {
        scrambleState ^= 68;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
