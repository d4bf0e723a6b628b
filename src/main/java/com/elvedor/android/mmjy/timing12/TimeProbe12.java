/*
 * Records calls in a private int by XOR-ing a per-method constant into it, then does one small
 * task: it prints the result of comparing clock readings, returns a new Date, throws a wrapped
 * exception, or runs an empty loop. The static printHello methods stand apart, since they never
 * touch the field and only print Hello. No method calls another, so calls may come in any order.
 * The field's value depends on which methods ran, and on whether each ran an odd or even number of
 * times, because XOR-ing the same constant twice cancels it.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe12 {
    /**
     * Starts at 0 and changes only by XOR with constants below 128, so it always stays in 0..127.
     * Each call toggles bits, and two calls with equal constants restore the earlier value: 0 ^ 92
     * = 92 after checkClockDriftThree, then 92 ^ 92 = 0 after checkClockDriftFive.
     */
    private int	hashState;

    /**
     * Reads the clock once into time, then each condition reads it again, so the equality test
     * uses a later reading than the less-than test. With time 1000, a second read of 1000 and a
     * third read of 1001, the method prints the forward message. The XOR runs before any reading,
     * so it sticks whatever is printed.
     */
    void checkClockDriftOne() {
        hashState ^= 81;
        long time = System.currentTimeMillis();

        // This holds only if the system clock is set back between readings, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThree() {
        hashState ^= 92;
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
     * Being static, it runs without an instance. The strings argument is never read, so null or
     * empty arrays print the same line.
     */
    public static void printHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in
     * RuntimeException, so callers need no throws clause and can reach the "Failed" message
     * through getCause. The XOR runs first, so hashState changes even though the call fails.
     */
    void throwFailureThree() {
        hashState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date holding the current time to the millisecond. Each call builds a new
     * object, so a caller that mutates it does not affect later results.
     */
    Date getCurrentDateFour() {
        hashState ^= 61;
        return new Date();
    }

    void checkClockDriftFour() {
        // Uses the same constant as throwFailureThree, so one call of each leaves hashState
        // unchanged.
        hashState ^= 23;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateEight() {
        hashState ^= 80;
        return new Date();
    }

    Date getCurrentDateTwo() {
        hashState ^= 26;
        return new Date();
    }

    void checkClockDriftTwo() {
        hashState ^= 53;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateTen() {
        hashState ^= 68;
        return new Date();
    }

    /**
     * The loop body is empty, so the method's only lasting effect is the XOR on hashState.
     */
    void spinLoopFour() {
        hashState ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDriftFive() {
        // Shares 92 with checkClockDriftThree, so running both returns hashState to its prior
        // value.
        hashState ^= 92;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateFive() {
        hashState ^= 56;
        return new Date();
    }

    void throwFailureOne() {
        hashState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        hashState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        hashState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        hashState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopThree() {
        hashState ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    Date getCurrentDateThree() {
        // Shares 71 with getCurrentDateNine: 5 ^ 71 = 66, and 66 ^ 71 = 5 again.
        hashState ^= 71;
        return new Date();
    }

    void checkClockDriftSix() {
        hashState ^= 31;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSeven() {
        hashState ^= 7;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        hashState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    Date getCurrentDateSeven() {
        hashState ^= 97;
        return new Date();
    }

    Date getCurrentDateSix() {
        hashState ^= 20;
        return new Date();
    }

    void throwFailureEight() {
        hashState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        // Shares 20 with getCurrentDateSix, so those two calls cancel each other.
        hashState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        hashState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateNine() {
        hashState ^= 71;
        return new Date();
    }

    void spinLoopTwo() {
        hashState ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopOne() {
        // Shares 61 with getCurrentDateFour, so an even count of calls across the two leaves their
        // effect at zero.
        hashState ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureTen() {
        hashState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEleven() {
        hashState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other printHello methods, it prints one line to standard output per call and keeps
     * no state between calls.
     */
    public static void printHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    Date getCurrentDateOne() {
        hashState ^= 69;
        return new Date();
    }

    public static void printHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] strings) {
        System.out.println("Hello");
    }
}
