/*
 * Holds instance methods that each XOR a fixed constant into a per-instance int and then do one
 * small action: create a Date for the current time, compare successive wall-clock readings and
 * print which way time moved, throw a checked exception wrapped in an unchecked one, or run a
 * ten-step empty loop. The static methods only print a greeting and touch no state. Since XOR is
 * commutative and self-inverse, the int's value after any sequence of calls depends only on which
 * constants were applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbeA {
    /**
     * Starts at 0 in each new instance and changes only through ^= with constants below 0x80, so
     * it always stays in 0..0x7f. Each update is a separate read and write, so calls on one
     * instance from several threads need outside synchronization for every toggle to survive.
     */
    private int mixState;

    /**
     * Example: from 0 the XOR gives 0x4c, and a second call brings it back to 0. Each call builds
     * a new Date holding the time at construction, so every caller gets its own mutable object.
     */
    Date sampleTimestampOne() {
        mixState ^= 0x4c;
        return new Date();
    }

    /**
     * Static, so it cannot reach mixState; args is never read, so a null, empty or full array all
     * just print Hello on standard output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampTwo() {
        mixState ^= 0x63;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause. The XOR runs before the throw, so
     * mixState keeps the change even though the call fails.
     */
    void throwWrappedFailureOne() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test takes a fresh reading instead of reusing one, so the result depends on when the
     * clock ticks between calls. Example: start 1000, second reading 1000 (not less), third 1001
     * (not equal), so the forward message prints. The first branch needs the wall clock to be set
     * back between readings.
     */
    void checkClockDriftOne() {
        mixState ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestampThree() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, calling throwWrappedFailureOne (7) and then this method (5) leaves mixState at 2,
     * since 7 ^ 5 = 2; the caller must catch the first RuntimeException to reach the second call.
     */
    void throwWrappedFailureTwo() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestampFour() {
        mixState ^= 0x33;
        return new Date();
    }

    void checkClockDriftTwo() {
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

    void throwWrappedFailureThree() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftThree() {
        mixState ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftFour() {
        mixState ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestampFive() {
        mixState ^= 0x1d;
        return new Date();
    }

    Date sampleTimestampSix() {
        mixState ^= 0x3f;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampSeven() {
        mixState ^= 0x51;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampEight() {
        mixState ^= 0x41;
        return new Date();
    }

    /**
     * Uses 0x30, the same constant as throwWrappedFailureFive, so one call of each leaves mixState
     * where it started.
     */
    Date sampleTimestampNine() {
        mixState ^= 0x30;
        return new Date();
    }

    void throwWrappedFailureFour() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestampTen() {
        mixState ^= 0x48;
        return new Date();
    }

    void throwWrappedFailureFive() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeven() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFive() {
        mixState ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureNine() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTen() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs 0 through 9 with an empty body, so the XOR before the loop is the only state the
     * method leaves behind.
     */
    void spinDelayOne() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayTwo() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThree() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFour() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFive() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySix() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, spinDelayOne (0x2f) and this method (0xd) together give 0x22 in either order.
     */
    void spinDelaySeven() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
