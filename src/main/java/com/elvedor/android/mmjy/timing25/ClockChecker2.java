/*
 * Groups wall-clock checks, Date factories, always-failing methods, static Hello printers and
 * empty loops. All instance methods funnel through one shared private int, mixState, which each of
 * them XORs with its own constant as its first step. The work after that XOR never reads the
 * field, so the methods can be called in any order and any number of times. The only lasting trace
 * of a call is its effect on mixState and any console output.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Holds the XOR of every constant applied so far, starting at 0. Calling checkTimeOne (0x37)
     * then fetchTimestampOne (0x61) gives 0x37 ^ 0x61 = 0x56. Calling checkTimeOne again gives
     * 0x56 ^ 0x37 = 0x61.
     */
    private int mixState;

    /**
     * Reads the wall clock once, then prints which of three relations a later reading has to it:
     * less, equal or greater.
     */
    void checkTimeOne() {
        mixState ^= 0x37;
        long now = System.currentTimeMillis();
        // The less-than and equal tests use two separate clock reads. A millisecond boundary
        // passing between them can send control to the forward branch even though the first
        // comparison saw an equal value.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date set to the moment of the call, at millisecond resolution. Every call
     * allocates a new object.
     */
    Date fetchTimestampOne() {
        mixState ^= 0x61;
        Date result = new Date();
        return result;
    }

    void checkTimeTwo() {
        mixState ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestampTwo() {
        // 8 is also checkTimeEleven's constant. One call of each restores mixState.
        mixState ^= 8;
        Date now = new Date();
        return now;
    }

    Date fetchTimestampThree() {
        mixState ^= 0x4d;
        Date now = new Date();
        return now;
    }

    Date fetchTimestampFour() {
        // 3 equals checkTimeThree's constant, so those two calls cancel in mixState.
        mixState ^= 3;
        Date now = new Date();
        return now;
    }

    /**
     * Always throws. The checked Exception is wrapped so it can leave a method without a throws
     * clause, and the wrapper's cause carries the message Failed.
     */
    void raiseErrorOne() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception reachable through getCause() instead of
            // discarding it.
            throw new RuntimeException(e);
        }
    }

    void checkTimeThree() {
        mixState ^= 3;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestampFive() {
        mixState ^= 0x17;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkTimeFour() {
        mixState ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFive() {
        mixState ^= 0x48;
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
     * Static: prints Hello on its own line with no object and no reads of args. A null argument is
     * accepted.
     */
    public static void printGreetingOne(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeSix() {
        mixState ^= 0x2d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorTwo() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestampSix() {
        mixState ^= 0x1e;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkTimeSeven() {
        mixState ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorThree() {
        // 0x1d is shared with raiseErrorFour. Since both XOR before throwing, two failed calls
        // still leave mixState where it started.
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestampSeven() {
        mixState ^= 0x11;
        Date timestamp = new Date();
        return timestamp;
    }

    Date fetchTimestampEight() {
        mixState ^= 0x4c;
        Date now = new Date();
        return now;
    }

    void checkTimeEight() {
        mixState ^= 0x38;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorFour() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFive() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwo(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeNine() {
        mixState ^= 0x10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeTen() {
        mixState ^= 0xd;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestampNine() {
        // 0x50 matches spinDelayFour, so the pair cancels.
        mixState ^= 0x50;
        Date now = new Date();
        return now;
    }

    Date fetchTimestampTen() {
        mixState ^= 0x1b;
        Date timestamp = new Date();
        return timestamp;
    }

    public static void printGreetingFour(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeEleven() {
        mixState ^= 8;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9, and has no effect besides the XOR.
     */
    void spinDelayOne() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayTwo() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayThree() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayFour() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayFive() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelaySix() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelaySeven() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayEight() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayNine() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayTen() {
        // Every constant in this class is below 0x80 and XOR is the only write. Starting from 0,
        // mixState therefore always stays between 0 and 127.
        mixState ^= 0x5d;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
