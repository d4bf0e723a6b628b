/*
 * Gathers instance methods that each fold a fixed constant into a private int with XOR before
 * doing their work: printing how the system clock moved between readings, returning a fresh Date,
 * throwing a wrapped exception, or counting to ten. The static print methods sit beside them and
 * never reach instance state. Because XOR is commutative and undoes itself, only how many times
 * each constant is applied decides the final state, not the order of the calls.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateSampler {

    /**
     * Compares one starting reading with up to two later ones and prints one of three fixed lines.
     */
    void checkClockLimit() {
        // From 0, this gives 52; calling it again gives 52 ^ 52 = 0.
        state ^= 52;
        long start = System.currentTimeMillis();
        // Only a backward step of the system clock between the two reads can make this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state by 67 and then always throws a RuntimeException whose cause is a checked
     * Exception with the message Failed.
     */
    void raiseByte() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every call builds a new Date, so two results never refer to the same object even when they
     * hold the same millisecond.
     */
    Date readMoment() {
        state ^= 84;
        return new Date();
    }

    Date readTimestamp() {
        state ^= 62;
        return new Date();
    }

    /**
     * Toggles state by 49 and then counts i from 0 to 9. Nothing in the loop body reads or changes
     * state.
     */
    void runLoop() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 100 is the largest constant in this class and is still below 128, so state stays within 0 to
     * 127.
     */
    Date readSpan() {
        state ^= 100;
        return new Date();
    }

    void tickLoop() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 98, the same constant as checkClockSkew, so one call of each cancels out, even though
     * this one exits by throwing.
     */
    void raiseOops3() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlaw() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void hold() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTick() {
        state ^= 41;
        return new Date();
    }

    Date readClock() {
        state ^= 82;
        return new Date();
    }

    void checkClockPulse() {
        state ^= 47;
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
     * Shares 12 with raiseTrip: settle followed by raiseTrip leaves state unchanged, with
     * raiseTrip still throwing.
     */
    void settle() {
        state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseOops2() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void churn() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseTrip() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pulse() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readNow() {
        state ^= 88;
        return new Date();
    }

    void checkClockRate() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stepLoop() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant 66 matches idleLoop's, so a call to each restores state.
     */
    void raiseStall() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 64;
        return new Date();
    }

    /**
     * Static and independent of any instance; it prints Hello and ignores args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 42;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseCycle() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readEpoch() {
        state ^= 3;
        return new Date();
    }

    Date readInstant() {
        state ^= 30;
        return new Date();
    }

    /**
     * Uses 42, as do raiseSnag and readDate; three such calls together leave a net change of 42.
     */
    Date readMark() {
        state ^= 42;
        return new Date();
    }

    /**
     * The printed line depends only on the clock readings, never on the current value of state.
     */
    void checkClockFlow() {
        state ^= 86;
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
     * Begins at 0. It changes only through XOR with the per-method constants above, so its value
     * records which of those constants were applied an odd number of times.
     */
    private int state;
}
