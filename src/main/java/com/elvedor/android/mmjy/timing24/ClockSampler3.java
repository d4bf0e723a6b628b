/*
 * Groups independent routines that share one private int, weighted toward static greeting printers
 * and empty loops. Each instance method XORs its own fixed mask into the counter and then samples
 * the clock, compares successive clock readings, throws a wrapped exception or spins ten times. No
 * method calls another, so order does not matter. The counter ends up as the XOR of the masks of
 * the methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Masks here are at most 0x5c, so the field never leaves 0 to 127 when starting from 0.
     */
    private int state;

    /**
     * The thirteen static printers never touch state or their argument, so they can be called with
     * null and without an instance.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Mask 6 flips bits 1 and 2. The first message prints only if the clock is set back between
     * the first two reads. Otherwise the third read decides: start 7000 with a third reading of
     * 7000 gives stood-still, while 7002 gives moving-forward.
     */
    void checkClockDrift() {
        state ^= 6;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always throws an unchecked RuntimeException wrapping a checked Exception with message
     * Failed, after state has already been flipped with 0x52.
     */
    void throwWrappedFailure() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x37 equals checkClockDriftFive's, so the pair cancels.
     */
    Date sampleDate() {
        state ^= 0x37;
        return new Date();
    }

    Date sampleDateTwo() {
        state ^= 0x32;
        return new Date();
    }

    Date sampleDateThree() {
        state ^= 0x48;
        return new Date();
    }

    void throwWrappedFailureTwo() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFour() {
        state ^= 0x5c;
        return new Date();
    }

    /**
     * Runs the same three-read check; mask 0x51 flips bits 0, 4 and 6.
     */
    void checkClockDriftTwo() {
        state ^= 0x51;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloSix(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Mask 5 is shared with spinLoop.
     */
    Date sampleDateFive() {
        state ^= 5;
        return new Date();
    }

    public static void printHelloEight(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDriftThree() {
        state ^= 0x5b;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Mask 0x13 matches spinLoopFour.
     */
    Date sampleDateSix() {
        state ^= 0x13;
        return new Date();
    }

    public static void printHelloNine(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 0x2c also appears in throwWrappedFailureFive and spinLoopSeven. An even number of calls
     * among them leaves state unchanged, while an odd number flips 0x2c.
     */
    void throwWrappedFailureFour() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTen(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDriftFour() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftFive() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * From 0, this 0x18 toggle followed by checkClockDriftSeven's 0x2f leaves 0x37.
     */
    void checkClockDriftSix() {
        state ^= 0x18;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloTwelve(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDriftSeven() {
        state ^= 0x2f;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateSeven() {
        state ^= 0x3b;
        return new Date();
    }

    public static void printHelloThirteen(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDriftEight() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop counter is local and the body is empty, so the ten iterations leave nothing behind
     * and the mask-5 toggle is the only effect.
     */
    void spinLoop() {
        state ^= 5;
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoopTwo() {
        state ^= 0x16;
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Mask 0x4c sets bit 6, the highest bit any mask here reaches.
     */
    void spinLoopThree() {
        state ^= 0x4c;
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoopFour() {
        state ^= 0x13;
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoopFive() {
        state ^= 0x26;
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoopSix() {
        state ^= 0x21;
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Last of the 0x2c users. Calling it after throwWrappedFailureFour, with that call's exception
     * caught, restores the earlier state.
     */
    void spinLoopSeven() {
        state ^= 0x2c;
        for (int j = 0; j < 10; j++) {
        }
    }
}
