/*
 * Collects independent probe methods: each instance method XORs its own constant into
 * mutationState and then does one thing. It either reads the clock and prints a verdict, returns a
 * fresh Date, throws a wrapped failure, or spins an empty loop. Static greeting methods print
 * Hello and leave state alone. Methods share nothing but mutationState and need no particular call
 * order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingProbesTwo {

    /**
     * Private int starting at 0; each toggle flips the bits of its constant. After
     * throwWrappedFailureFirst (30) and createTimestampFirst (55) it holds 30 ^ 55 = 41, whichever
     * ran first.
     */
    private int mutationState;

    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the inner Exception is caught and wrapped, so the caller receives a
     * RuntimeException whose cause carries the message Failed.
     */
    void throwWrappedFailureFirst() {
        mutationState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly constructed Date set to the moment of construction. The caller gets its own
     * object and may change it without affecting later calls.
     */
    Date createTimestampFirst() {
        mutationState ^= 55;
        Date t1 = new Date();
        return t1;
    }

    /**
     * Reads the clock up to three times: t1 first, a second read for the less-than test, and a
     * third for the equality test only when the second was not lower.
     */
    void checkClockDirectionFirst() {
        mutationState ^= 5;
        long t1 = System.currentTimeMillis();
        // True only when the system time is adjusted backwards between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampSecond() {
        mutationState ^= 73;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureEleventh() {
        mutationState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwelfth() {
        mutationState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionSecond() {
        mutationState ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionThird() {
        mutationState ^= 64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 2 flips only bit 1: from 0 the field becomes 2, and a second call returns it to 0.
     */
    void throwWrappedFailureSecond() {
        mutationState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance and never changes mutationState; args is
     * ignored.
     */
    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        mutationState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampThird() {
        mutationState ^= 44;
        Date t1 = new Date();
        return t1;
    }

    Date createTimestampFourth() {
        mutationState ^= 51;
        Date t1 = new Date();
        return t1;
    }

    Date createTimestampFifth() {
        mutationState ^= 73;
        Date t1 = new Date();
        return t1;
    }

    /**
     * Shares the constant 98 with throwWrappedFailureFifth, so calling both restores mutationState
     * even though each call throws.
     */
    void throwWrappedFailureFourth() {
        mutationState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFifth() {
        mutationState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionFourth() {
        mutationState ^= 17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampSixth() {
        mutationState ^= 95;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureSixth() {
        mutationState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampSeventh() {
        mutationState ^= 11;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureSeventh() {
        mutationState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEighth() {
        mutationState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureNinth() {
        mutationState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 22 is also the constant of spinEmptyLoopSeventh, so the two calls undo each other.
     */
    Date createTimestampEighth() {
        mutationState ^= 22;
        Date t1 = new Date();
        return t1;
    }

    Date createTimestampNinth() {
        mutationState ^= 29;
        Date t1 = new Date();
        return t1;
    }

    Date createTimestampTenth() {
        mutationState ^= 68;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureTenth() {
        mutationState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 82: from 0 this gives 82, and if checkClockDirectionFourth (17) ran first the result is
     * 17 ^ 82 = 67.
     */
    void checkClockDirectionFifth() {
        mutationState ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty statement after the for header is the whole body, so ten iterations run and
     * nothing else happens besides the toggle.
     */
    void spinEmptyLoopFirst() {
        mutationState ^= 94;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 94 again, as in spinEmptyLoopFirst, so calling both in any order leaves mutationState
     * unchanged.
     */
    void spinEmptyLoopSecond() {
        mutationState ^= 94;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopThird() {
        mutationState ^= 47;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopFourth() {
        mutationState ^= 65;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopFifth() {
        mutationState ^= 47;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopSixth() {
        mutationState ^= 89;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopSeventh() {
        mutationState ^= 22;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * XOR with 3 flips the two lowest bits: 0 becomes 3 and 1 becomes 2.
     */
    void spinEmptyLoopEighth() {
        mutationState ^= 3;
        for (int i = 0; i < 10; i++) ;
    }
}
