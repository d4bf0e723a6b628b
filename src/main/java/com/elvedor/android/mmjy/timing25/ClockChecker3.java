/*
 * Provides clock comparisons, current-time Date factories, methods that always throw a wrapped
 * exception, static Hello printers and empty counting loops. Each instance method begins by XORing
 * a fixed constant into the private field mixState and then does its own work independently of
 * that field. Because XOR is order-free, mixState's value depends only on how many times each
 * method has run, counted mod 2.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockChecker3 {
    /**
     * Zero at construction. fetchTimestampOne (0x4a) then checkTimeOne (0x1f) give 0x4a ^ 0x1f =
     * 0x55. A following spinDelayTwo XORs 0x55 and returns the field to 0.
     */
    private int mixState;

    /**
     * Static printer of Hello. It reads no instance state and never touches args, so null is
     * accepted.
     */
    public static void printGreetingOne(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Creates a new Date at the current millisecond on every call, so returned objects are never
     * shared between callers.
     */
    Date fetchTimestampOne() {
        mixState ^= 0x4a;
        Date now = new Date();
        return now;
    }

    public static void printGreetingTwo(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Compares one stored wall-clock reading with later ones and prints which way the clock moved.
     */
    void checkTimeOne() {
        mixState ^= 0x1f;
        long now = System.currentTimeMillis();
        // The equal test below takes a third reading. With now = 500, reads of 500 and then 501
        // skip both earlier branches and print the forward message.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing a RuntimeException whose cause is an Exception with message Failed.
     * The try/catch turns the checked exception into an unchecked one.
     */
    void raiseErrorOne() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so stack traces show both the wrapper and the original Exception.
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseErrorTwo() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFour(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeTwo() {
        mixState ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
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
        // 0x1a equals checkTimeFour's constant, so calling both leaves mixState unchanged.
        mixState ^= 0x1a;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkTimeThree() {
        mixState ^= 0x2b;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorThree() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSix(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreetingSeven(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date fetchTimestampThree() {
        mixState ^= 0x49;
        Date now = new Date();
        return now;
    }

    Date fetchTimestampFour() {
        mixState ^= 0x30;
        Date result = new Date();
        return result;
    }

    Date fetchTimestampFive() {
        mixState ^= 0x26;
        Date result = new Date();
        return result;
    }

    Date fetchTimestampSix() {
        mixState ^= 0x54;
        Date now = new Date();
        return now;
    }

    void checkTimeFour() {
        mixState ^= 0x1a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreetingNine(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkTimeFive() {
        mixState ^= 0x19;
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

    Date fetchTimestampSeven() {
        mixState ^= 0x21;
        Date timestamp = new Date();
        return timestamp;
    }

    public static void printGreetingEleven(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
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
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestampEight() {
        mixState ^= 0x63;
        Date timestamp = new Date();
        return timestamp;
    }

    public static void printGreetingTwelve(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseErrorSix() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with i from 0 to 9. Only the XOR above changes any state.
     */
    void spinDelayOne() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayTwo() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayThree() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayFour() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayFive() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelaySix() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelaySeven() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayEight() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelayNine() {
        // 0x19 is shared with checkTimeFive. All constants here are under 0x80, so mixState stays
        // within 0 to 127.
        mixState ^= 0x19;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
