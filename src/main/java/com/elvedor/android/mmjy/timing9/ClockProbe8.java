/*
 * Gathers small clock and control-flow helpers that each first flip bits of one private int by XOR
 * with a fixed constant and then do a single action. The action is one of: compare successive
 * wall-clock readings and print the result, return a new Date, throw an unchecked exception, or
 * run an empty ten-step loop. The static greeting methods print a fixed line and touch no instance
 * state. That int is the only state the methods share, no method calls another, and no order of
 * calls is required.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 as an int field and changes only through ^= with each method's constant. XOR is
     * its own inverse, so the same constant applied twice restores the value: 0 ^ 51 = 51 and 51 ^
     * 51 = 0. No method here reads it to build a result.
     */
    private int seed;

    /**
     * Never returns normally. The checked Exception is wrapped in a RuntimeException, so no throws
     * clause is needed, and callers reach the original exception, with message Failed, through
     * getCause().
     */
    void throwFailure() {
        // Runs before the throw, so the change to seed stays even though the call fails.
        seed ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading as start, then prints exactly one of three lines depending on how later
     * readings compare with it.
     */
    void checkClock() {
        seed ^= 49;
        long start = System.currentTimeMillis();
        // Each test calls currentTimeMillis afresh instead of reusing one second reading, so the
        // two tests can see different times. With start 1000, a read of 1000 fails the less-than
        // test, a later read of 1001 fails the equality test, and the forward message prints.
        if (System.currentTimeMillis() < start) {
            // Reachable only if the system clock is set back between reads, since
            // currentTimeMillis follows wall-clock time and is not guaranteed to be monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: args is ignored, so null or empty input makes no difference, and it
     * prints Hello plus the line separator. The JVM starts programs only through main, so this
     * method is not an entry point.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        seed ^= 22;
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
     * Each call allocates a new Date set to the current wall-clock time in milliseconds, so every
     * result is a distinct mutable object.
     */
    Date currentDate() {
        seed ^= 55;
        return new Date();
    }

    void throwFailureTwo() {
        seed ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        seed ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        seed ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 99, the same constant as checkClockThree, so calling both leaves seed unchanged
     * overall: with seed 5, 5 ^ 99 = 102 and 102 ^ 99 = 5.
     */
    void throwFailureFour() {
        seed ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        seed ^= 49;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        seed ^= 33;
        return new Date();
    }

    void checkClockFour() {
        seed ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        seed ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        seed ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        seed ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        seed ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        seed ^= 56;
        return new Date();
    }

    Date currentDateFive() {
        seed ^= 31;
        return new Date();
    }

    void checkClockSix() {
        seed ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEight() {
        seed ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        seed ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen() {
        seed ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 60 with checkClockFive, so one call of each cancels out on seed.
     */
    void checkClockSeven() {
        seed ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        seed ^= 58;
        return new Date();
    }

    Date currentDateSeven() {
        seed ^= 85;
        return new Date();
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts ix from 0 to 9 with an empty body and produces nothing, so the XOR on seed
     * is the call's only lasting effect.
     */
    void spinIdle() {
        seed ^= 39;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleTwo() {
        seed ^= 49;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleThree() {
        seed ^= 39;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleFour() {
        seed ^= 86;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleFive() {
        seed ^= 55;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleSix() {
        seed ^= 27;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    /**
     * 63 is binary 111111, so this flips exactly the six lowest bits of seed: 0 becomes 63 and 64
     * becomes 127.
     */
    void spinIdleSeven() {
        seed ^= 63;
        for (int ix = 0; ix < 10; ix++) {
        }
    }
}
