/*
 * Pairs a single private int with a set of independent actions, and every instance method first
 * applies its own constant to that int by exclusive-or. It then either prints how fresh wall-clock
 * readings compare with a baseline, returns a newly allocated Date, runs ten empty loop
 * iterations, or throws a RuntimeException around a checked Exception. Nothing passes data between
 * methods, so they can be called in any order and none depends on an earlier call. The int's value
 * after a run of calls reflects only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class FaultProbe {
    /**
     * Begins at 0 and is changed only by exclusive-or. 31 serves reportClockSignal, obtainDateFour
     * and reportClockPeak: from 0, calling all three gives 31 (31, then 0, then 31), while any two
     * of them give 0.
     */
    private int state;

    /**
     * Ten iterations over an empty body; only the 54 toggle outlives the call.
     */
    void spinOne() {
        state ^= 54;
        for (int i = 0; i < 10; i++);
    }

    /**
     * The baseline is read once, but each if condition reads the clock anew, so a call takes two
     * or three readings.
     */
    void reportClockSignal() {
        state ^= 31;
        long startTime = System.currentTimeMillis();
        // Reached only when the first re-read is below the baseline, which needs the wall clock to
        // be set back in between, as currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when a second, separate re-read equals the baseline. Example: with baseline
            // 5000, a first re-read of 5000 and a second re-read of 5001 skip this and print the
            // forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockBeat() {
        state ^= 11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 11, the same constant as reportClockBeat, then returns a new Date for the current
     * time.
     */
    Date obtainDateThree() {
        state ^= 11;
        return new Date();
    }

    void spinTwo() {
        state ^= 88;
        for (int i = 0; i < 10; i++);
    }

    Date obtainDateFive() {
        state ^= 70;
        return new Date();
    }

    void reportClockPulse() {
        state ^= 49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates and catches a checked Exception in the same block and rethrows it wrapped, so every
     * call ends in a RuntimeException whose cause carries the message Failed. Its constant 32 is
     * shared with spinFourteen.
     */
    void throwWrappedFault() {
        // Applied before the try, so the change survives the exception.
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so a null array is fine and no instance is involved.
     */
    public static void printHelloThree(String args[]) {
        System.out.println("Hello");
    }

    /**
     * 80 is also spinThirteen's constant, so that pair cancels.
     */
    void reportClockSample() {
        state ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String args[]) {
        System.out.println("Hello");
    }

    Date obtainDateSix() {
        state ^= 39;
        return new Date();
    }

    Date obtainDateFour() {
        state ^= 31;
        return new Date();
    }

    Date obtainDateTwo() {
        state ^= 87;
        return new Date();
    }

    void reportClockPeak() {
        state ^= 31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDateOne() {
        state ^= 63;
        return new Date();
    }

    void reportClockCheck() {
        state ^= 97;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockMark() {
        state ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTen() {
        state ^= 6;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    void spinSeven() {
        state ^= 49;
        for (int i = 0; i < 10; i++);
    }

    void spinThirteen() {
        state ^= 80;
        for (int i = 0; i < 10; i++);
    }

    void spinFifteen() {
        state ^= 15;
        for (int i = 0; i < 10; i++);
    }

    void spinSix() {
        state ^= 4;
        for (int i = 0; i < 10; i++);
    }

    void spinFive() {
        state ^= 71;
        for (int i = 0; i < 10; i++);
    }

    void reportClockCount() {
        state ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFourteen() {
        state ^= 32;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same wrap-and-rethrow pattern with 83; the catch intercepts the fresh Exception before
     * anything leaves, so no checked exception escapes.
     */
    void throwWrappedBreakdown() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinNine() {
        state ^= 68;
        for (int i = 0; i < 10; i++);
    }

    void throwWrappedFailure() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHazard() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 70 is shared with obtainDateFive and reportClockCount, so an even total number of calls
     * across the three leaves those bits as they were.
     */
    void reportClockDrift() {
        state ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEight() {
        state ^= 59;
        for (int i = 0; i < 10; i++);
    }

    /**
     * 72 equals spinFour's constant, so spinFour followed by this call restores state before the
     * exception propagates.
     */
    void throwWrappedMalfunction() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEleven() {
        state ^= 94;
        for (int i = 0; i < 10; i++);
    }

    void reportClockStatus() {
        state ^= 77;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinThree() {
        state ^= 25;
        for (int i = 0; i < 10; i++);
    }

    void spinFour() {
        state ^= 72;
        for (int i = 0; i < 10; i++);
    }

    void spinTwelve() {
        state ^= 69;
        for (int i = 0; i < 10; i++);
    }

    /**
     * 49 is shared with reportClockPulse and spinSeven; as in every clock method, the output is a
     * single line on standard output.
     */
    void reportClockHold() {
        state ^= 49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
