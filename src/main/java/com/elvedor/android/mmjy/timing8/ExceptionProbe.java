/*
 * Holds the same four kinds of routines as the other probes, each with its own constants: Date
 * samplers, wall-clock comparisons that print one of three messages, methods that always throw,
 * and fixed ten-step loops. Every instance method XORs a constant into the one private int before
 * doing anything else. The field therefore records which constants were applied an odd number of
 * times. No method here calls another, and the static greet methods only print "Hello".
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ExceptionProbe {
    /**
     * Per instance and starting at 0; each XOR flips the bits of its constant, e.g. failOne's 54
     * then failThree's 10 give 54^10=60.
     */
    private int scrambleState;

    /**
     * The baseline is a single clock reading, but the less-than and equality tests each read the
     * clock afresh, so the message depends on two later readings. With a steady clock the first
     * test is false. The second test prints "Time stood still!" only if its reading still equals
     * the baseline, as when both fall within the same millisecond.
     */
    void compareClockOne() {
        scrambleState ^= 88;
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
     * Throws on every call. Its own catch block at once catches the checked Exception and rethrows
     * it wrapped in a RuntimeException, so callers see the unchecked type and reach the "Failed"
     * exception through getCause.
     */
    void failOne() {
        scrambleState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date on each call, set to the current wall-clock time; callers receive a
     * distinct object they may change without affecting other calls.
     */
    Date sampleDateOne() {
        scrambleState ^= 19;
        return new Date();
    }

    /**
     * Needs no instance; args is never read, so null or empty input makes no difference.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    void failNine() {
        scrambleState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTwo() {
        scrambleState ^= 10;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 1 toggles only the lowest bit, so repeated calls switch that bit between set and
     * clear.
     */
    Date sampleDateThree() {
        scrambleState ^= 1;
        return new Date();
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFour() {
        scrambleState ^= 77;
        return new Date();
    }

    Date sampleDateFive() {
        scrambleState ^= 16;
        return new Date();
    }

    void compareClockTwo() {
        scrambleState ^= 74;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateSix() {
        scrambleState ^= 18;
        return new Date();
    }

    void compareClockThree() {
        scrambleState ^= 20;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failThree() {
        scrambleState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateSeven() {
        scrambleState ^= 71;
        return new Date();
    }

    void failFour() {
        scrambleState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFour() {
        scrambleState ^= 21;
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
     * Shares its constant 21 with compareClockFour, so calling both on one instance leaves
     * scrambleState as it was, since 21^21=0.
     */
    void failFive() {
        scrambleState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void failSix() {
        scrambleState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFive() {
        scrambleState ^= 65;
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
     * Uses constant 69, the same as spinSix, so calling both cancels their effect on
     * scrambleState.
     */
    void compareClockSix() {
        scrambleState ^= 69;
        long startOfTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startOfTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startOfTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSeven() {
        scrambleState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSeven() {
        scrambleState ^= 40;
        long timeMillisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeMillisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEight() {
        scrambleState ^= 45;
        long timeMillisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeMillisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockNine() {
        scrambleState ^= 36;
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
        scrambleState ^= 33;
        return new Date();
    }

    void failEight() {
        scrambleState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The while loop runs ten times with i ending at 10 and has no output; changing the bound
     * alters only running time, not any result.
     */
    void spinOne() {
        scrambleState ^= 30;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwo() {
        scrambleState ^= 18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThree() {
        scrambleState ^= 19;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFour() {
        scrambleState ^= 6;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFive() {
        scrambleState ^= 84;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Like the others it XORs first, here with 69, and the loop that follows cannot throw.
     */
    void spinSix() {
        scrambleState ^= 69;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
