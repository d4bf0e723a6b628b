/*
 * Keeps a running XOR value in a private int. Each instance method XORs in its own constant, then
 * returns a new Date, prints a comparison of clock readings, throws a wrapped exception, or runs
 * an empty ten-step loop. The many static printHello methods only print Hello and never see that
 * value. Calls need no order, but since XOR cancels on repeat, the field reflects the parity of
 * calls per constant rather than a count.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe13 {
    /**
     * Every constant lies in 0..127, so the value stays in that range. For example, 0 ^ 5 = 5
     * after getCurrentDateOne, then 5 ^ 17 = 20 after getCurrentDateTwo.
     */
    private int	hashSeed;

    /**
     * Each call returns a new Date set to the current time in milliseconds, so two results are
     * separate objects even when their times match.
     */
    Date getCurrentDateOne() {
        hashSeed ^= 5;
        return new Date();
    }

    /**
     * The array argument is ignored, so any value, including null, gives the same single Hello
     * line.
     */
    public static void printHelloNine(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    Date getCurrentDateTwo() {
        hashSeed ^= 17;
        return new Date();
    }

    Date getCurrentDateThree() {
        hashSeed ^= 51;
        return new Date();
    }

    /**
     * Always ends by throwing RuntimeException whose cause is the checked "Failed" Exception. The
     * XOR before the try is not undone by the throw.
     */
    void throwFailureTwo() {
        hashSeed ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFour() {
        hashSeed ^= 88;
        return new Date();
    }

    public static void printHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    Date getCurrentDateFive() {
        hashSeed ^= 24;
        return new Date();
    }

    /**
     * The first clock read is stored, and the two conditions each take fresh reads. If the second
     * read is not earlier but the third has moved on, the forward message prints even when the
     * second read equalled time.
     */
    void checkClockDriftOne() {
        hashSeed ^= 4;
        long time = System.currentTimeMillis();

        // Reached only when wall-clock time moves backwards between the first two reads, for
        // example after a manual clock change.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTwo() {
        hashSeed ^= 38;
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
     * The loop does nothing ten times. It shares constant 82 with throwFailureFour, so one call of
     * each cancels out.
     */
    void spinLoopSeven() {
        hashSeed ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureFour() {
        hashSeed ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopTen() {
        // Shares 57 with spinLoopThree: 20 ^ 57 = 45, then 45 ^ 57 = 20.
        hashSeed ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        hashSeed ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloTen(String[] strings) {
        System.out.println("Hello");
    }

    void spinLoopNine() {
        hashSeed ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloEleven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] strings) {
        System.out.println("Hello");
    }

    void spinLoopOne() {
        hashSeed ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        hashSeed ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        hashSeed ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        hashSeed ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        hashSeed ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDriftSeven() {
        hashSeed ^= 28;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFive() {
        hashSeed ^= 71;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSix() {
        hashSeed ^= 18;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        hashSeed ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSix() {
        // Constant 88 is also used by getCurrentDateFour and throwFailureOne1. Calling all three
        // leaves a net XOR of 88, because two of them cancel.
        hashSeed ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDriftFour() {
        hashSeed ^= 13;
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
     * Behaves like the other throw methods, adding 88 before wrapping and rethrowing the "Failed"
     * Exception.
     */
    void throwFailureOne1() {
        hashSeed ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftThree() {
        hashSeed ^= 44;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one line per call and returns without reading its argument or any field.
     */
    public static void printHelloFourteen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloThirteen(String[] strings) {
        System.out.println("Hello");
    }
}
