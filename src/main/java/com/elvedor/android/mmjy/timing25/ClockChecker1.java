/*
 * Groups small routines that print a fixed greeting, compare wall-clock readings, return the
 * current time as a Date, throw a wrapped exception, or run an empty ten-step loop. Every instance
 * method first XORs its own constant into the private field mixState. Because XOR is commutative
 * and self-inverse, the field's value depends only on which methods have run an odd number of
 * times, not on the order they ran in. The static greeting printers touch no instance state and
 * can be called without an object.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockChecker1 {
    /**
     * Starts at 0, the int field default. Applying the same constant twice restores the earlier
     * value: after raiseErrorOne it is 0 ^ 0x5f = 0x5f, and after a second call it is 0x5f ^ 0x5f
     * = 0.
     */
    private int mixState;

    /**
     * Prints the literal Hello to standard output. args is never dereferenced, so a null or empty
     * array behaves the same.
     */
    public static void printGreetingOne(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreetingTwo(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Never returns normally. The checked Exception raised in the try is caught at once and
     * rethrown inside a RuntimeException, so no throws clause is needed. Callers see getCause()
     * holding the Exception with message Failed.
     */
    void raiseErrorOne() {
        // The XOR runs before the throw, so mixState changes even though the call ends in an
        // exception.
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one wall-clock reading and compares later readings with it to report whether the clock
     * went backward, stayed on the same millisecond, or advanced.
     */
    void checkTimeOne() {
        mixState ^= 0x5d;
        long time = System.currentTimeMillis();
        // Each condition calls currentTimeMillis afresh, so the two branches test different
        // readings. With time = 1000, a second read of 1000 skips this branch and a third read of
        // 1001 skips the next one, so the forward message prints.
        if (System.currentTimeMillis() < time) {
            // Reached only when a later wall-clock read is below the saved one, as happens if the
            // system clock is set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTwo() {
        mixState ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorTwo() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseErrorThree() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeThree() {
        mixState ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller changing
     * it does not affect later results.
     */
    Date fetchTimestampOne() {
        mixState ^= 4;
        Date now = new Date();
        return now;
    }

    void raiseErrorFour() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFour() {
        mixState ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date fetchTimestampTwo() {
        mixState ^= 0x10;
        Date now = new Date();
        return now;
    }

    public static void printGreetingSix(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeFive() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeven(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date fetchTimestampThree() {
        mixState ^= 0x3f;
        Date now = new Date();
        return now;
    }

    public static void printGreetingEight(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseErrorFive() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingNine(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeSix() {
        mixState ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTen(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseErrorSix() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorSeven() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorEight() {
        // Uses the same constant as raiseErrorThree, so calling both leaves mixState as it was
        // before either call, even though both throw.
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorNine() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSeven() {
        mixState ^= 0xe;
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
     * Counts i from 0 to 9 with an empty body. Apart from the XOR, it does nothing else before
     * returning.
     */
    void spinDelayOne() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayTwo() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayThree() {
        mixState ^= 2;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayFour() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayFive() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelaySix() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelaySeven() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayEight() {
        // Uses 0xa like spinDelaySeven, so running that pair in either order cancels out in
        // mixState.
        mixState ^= 0xa;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayNine() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayTen() {
        // 0x10 matches fetchTimestampTwo. Those two calls cancel each other even with other calls
        // in between.
        mixState ^= 0x10;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayEleven() {
        mixState ^= 4;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
