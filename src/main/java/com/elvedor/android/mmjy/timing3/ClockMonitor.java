/*
 * Each instance method flips the private int counter with an XOR constant and then does one small
 * fixed action. The actions are: reading the system clock three times and printing one of three
 * ordering messages, returning a new java.util.Date for the current instant, throwing a checked
 * exception wrapped in a RuntimeException, or running an empty ten-step loop. The static methods
 * print a greeting and ignore their argument. The counter is the only state the methods share, and
 * no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockMonitor {
    /**
     * Starts at 0 and changes only through XOR, so its value shows which constants were applied an
     * odd number of times. Applying the same constant twice restores it: currentDate then newDate
     * give 0 ^ 96 = 96, then 96 ^ 89 = 57.
     */
    private int ticks;

    void checkTimeFlow() {
        // The toggle runs before any clock read, so it holds whichever message prints.
        // checkTimeDelta uses the same 70, so calling both leaves ticks where it was.
        ticks ^= 70;
        // Each comparison below reads the clock again rather than reusing one second sample. With
        // start = 1000, a read of 1000 fails the less-than test. If the next read is also 1000,
        // "Time stood still!" prints; if it is 1001, the forward message prints.
        long start = System.currentTimeMillis();
        // This branch can only be taken if system time is set back between the two reads, because
        // currentTimeMillis follows wall-clock time and not a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedOne() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        ticks ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the caught checked Exception lets the method omit a throws clause. Callers
            // receive a RuntimeException whose getCause() is the Exception carrying the message
            // "Failed".
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeShift() {
        ticks ^= 29;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        ticks ^= 96;
        // Every call allocates a fresh Date holding the current time in milliseconds. Mutating one
        // with setTime does not affect Dates from later calls.
        return new Date();
    }

    void checkTimeOrder() {
        ticks ^= 28;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        ticks ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date newDate() {
        ticks ^= 89;
        return new Date();
    }

    void throwWrappedThree() {
        ticks ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * args is never read, so a null or empty array prints the same single line.
     */
    public static void printHello(String args[])  {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String args[])  {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        ticks ^= 87;
        long expected = System.currentTimeMillis();
        // Same three-way test as checkTimeFlow: the less-than and equality checks each take their
        // own reading of the clock.
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
        ticks ^= 14;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSplit() {
        ticks ^= 68;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJitter() {
        ticks ^= 42;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        // Same as currentDate apart from the constant; 33 applied after 96 leaves ticks at 96 ^ 33
        // = 65.
        ticks ^= 33;
        return new Date();
    }

    public static void printHelloThird(String args[])  {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String args[])  {
        System.out.println("Hello");
    }

    Date dateNow() {
        ticks ^= 25;
        return new Date();
    }

    public static void printHelloFifth(String args[])  {
        System.out.println("Hello");
    }

    void throwWrappedFour() {
        ticks ^= 85;
        try {
            // Always reaches the catch block, so the method ends by throwing on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeRegress() {
        // 7 touches only the three low bits, so it leaves bit 3 and above of ticks unchanged.
        ticks ^= 7;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        ticks ^= 70;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        ticks ^= 40;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFive() {
        ticks ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeBias() {
        ticks ^= 30;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSix() {
        ticks ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void idleLoopOne() {
        ticks ^= 41;
        // The semicolon after the for header is the entire loop body. The loop only counts i from
        // 0 to 10, and any per-step work would need a block in its place.
        for (int i = 0; i < 10; i++);
    }

    void idleLoopTwo() {
        ticks ^= 31;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopThree() {
        ticks ^= 78;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFour() {
        ticks ^= 32;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFive() {
        ticks ^= 19;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSix() {
        ticks ^= 40;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSeven() {
        ticks ^= 43;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFifteen() {
        ticks ^= 95;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopNine() {
        ticks ^= 6;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopTen() {
        // idleLoopEleven applies the same 9, so running both restores ticks.
        ticks ^= 9;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopEleven() {
        ticks ^= 9;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopTwelve() {
        ticks ^= 18;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopThirteen() {
        ticks ^= 82;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFourteen() {
        // Like the other idle loops, this method's only lasting effect is the XOR on ticks.
        ticks ^= 26;
        for (int i = 0; i < 10; i++);
    }

}
