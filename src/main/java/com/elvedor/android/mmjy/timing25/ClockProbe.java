/*
 * Holds small instance probes that each start by folding a fixed constant into scrambleState with
 * XOR. Each then does one thing: throws a wrapped exception, returns the current time as a Date,
 * runs an empty counting loop, or reads the wall clock and prints how the readings compare.
 * Separate static methods print a greeting. No method calls another, so call order only matters
 * for scrambleState. Because XOR commutes and undoes itself, the field's final value depends only
 * on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 because it has no initializer. Every instance method changes it by XOR before
     * its main work, so even a call that ends by throwing has already updated it.
     */
    private int scrambleState;

    /**
     * Prints "Hello" and a line break to standard output whatever args holds, including null,
     * since the array is never touched.
     */
    public static void printHelloOne(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as printHelloOne; being static, it needs no instance and leaves
     * scrambleState alone.
     */
    public static void printHelloEight(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception made inside the try is caught at once and
     * rethrown as an unchecked RuntimeException whose cause holds it and its message "Failed".
     * Callers need no throws clause but must catch RuntimeException to continue.
     */
    void rethrowFailureOne() {
        scrambleState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTwo() {
        // After rethrowFailureOne on a fresh instance, 48 ^ 49 = 1; calling this one again brings
        // the field back to 48, since XOR with the same value undoes itself.
        scrambleState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureThree() {
        // From 0, rethrowFailureThree then rethrowFailureFour gives 30 ^ 75 = 85.
        scrambleState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFour() {
        scrambleState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFive() {
        // 99 is also the constant in spinLoopEight, so one call of each leaves scrambleState
        // unchanged.
        scrambleState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSix() {
        scrambleState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSeven() {
        scrambleState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureEight() {
        // If rethrowFailureSeven and this are the only calls on a fresh instance, the field ends
        // at 96 ^ 88 = 56.
        scrambleState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureNine() {
        scrambleState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the wall-clock time in milliseconds at construction, after the
     * XOR; each call yields a separate object, so a caller changing one result does not affect
     * others.
     */
    Date stampDateOne() {
        // Uses 95 like spinLoopOne, so running both cancels their effect on scrambleState.
        scrambleState ^= 95;
        return new Date();
    }

    Date stampDateTwo() {
        // From 0, stampDateOne then this gives 95 ^ 73 = 22.
        scrambleState ^= 73;
        return new Date();
    }

    Date stampDateThree() {
        scrambleState ^= 81;
        return new Date();
    }

    Date stampDateFour() {
        // 52 matches compareClockFive, so those two calls together leave the field as it was.
        scrambleState ^= 52;
        return new Date();
    }

    /**
     * The loop has an empty body and counts i from 0 to 9 in ten passes, so the XOR above is the
     * method's only lasting change.
     */
    void spinLoopOne() {
        scrambleState ^= 95;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopTwo() {
        // spinLoopTwo then spinLoopThree from 0 gives 40 ^ 61 = 21.
        scrambleState ^= 40;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopThree() {
        scrambleState ^= 61;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopFour() {
        scrambleState ^= 71;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopFive() {
        scrambleState ^= 4;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopSix() {
        // spinLoopSix and spinLoopSeven on a fresh instance leave 24 ^ 63 = 39.
        scrambleState ^= 24;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopSeven() {
        scrambleState ^= 63;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopEight() {
        scrambleState ^= 99;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Reads the clock into t1, then reads it again for the less-than test and a third time for the
     * equality test, so the two tests can see different values. For example, with t1 = 1000, a
     * second read of 1000 fails the first test; a third read of 1001 then fails equality and the
     * forward message prints. Readings within the same millisecond print "Time stood still!". A
     * smaller reading appears only if the system clock is set back.
     */
    void compareClockOne() {
        scrambleState ^= 70;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTwo() {
        // compareClockOne then this from 0 gives 70 ^ 10 = 76, the same constant compareClockSix
        // and compareClockEight use.
        scrambleState ^= 10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThree() {
        scrambleState ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFour() {
        scrambleState ^= 72;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFive() {
        scrambleState ^= 52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        // Shares 76 with compareClockEight, so calling both returns scrambleState to its earlier
        // value.
        scrambleState ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSeven() {
        scrambleState ^= 50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEight() {
        scrambleState ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockNine() {
        // After compareClockSeven's 50 on a fresh instance, this 2 yields 48.
        scrambleState ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTen() {
        scrambleState ^= 53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEleven() {
        // From 0, compareClockTen then this leaves 53 ^ 87 = 98; like every compareClock method,
        // it prints exactly one of the three lines per call.
        scrambleState ^= 87;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
