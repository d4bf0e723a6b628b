/*
 * Groups instance methods that each XOR the private seed with a fixed mask and then do one of four
 * things: take the current time as a Date, compare successive System.currentTimeMillis readings
 * and print the result, throw a RuntimeException wrapping a checked Exception, or run an empty
 * loop. Fourteen static greet methods only print Hello. The seed is the sole shared state, so the
 * methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimerProbe {
    /**
     * Starts at 0, and every instance method XORs it, so its value records whether each mask was
     * applied an odd or even number of times. measureTime and snapTime both use 0x19, so one call
     * of each cancels out.
     */
    private int seed;

    void fallOver() {
        seed ^= 0x4F;
        try {
            // Caught a line below and rethrown unchecked, so fallOver declares nothing and always
            // exits by throwing, never by returning.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThird() {
        seed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void failSecond() {
        seed ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureTime() {
        seed ^= 0x19;
        // start is fixed here, while the later checks read the clock again. The three outcomes
        // therefore compare start with two different samples.
        long start = System.currentTimeMillis();
        // Reached only if the wall clock steps back between reads, for example after a system time
        // change, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call; its mask 0x19 equals the one in measureTime.
     */
    Date snapTime() {
        seed ^= 0x19;
        return new Date();
    }

    void timeStep() {
        seed ^= 0x5F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockDrift() {
        seed ^= 0x3C;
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
     * Mask 0x20 is also used by pauseFirst, so calling both leaves seed where it started.
     */
    Date readStamp() {
        seed ^= 0x20;
        return new Date();
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        seed ^= 0x36;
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
     * The thrown RuntimeException's cause is an Exception with the message Failed, reachable
     * through getCause.
     */
    void blowUp() {
        seed ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void logTimeFlow() {
        seed ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void forceFault() {
        seed ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void shortCircuit() {
        seed ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No argument or state influences the result; only the time of the call does.
     */
    Date pickDate() {
        seed ^= 0x52;
        return new Date();
    }

    Date clockDate() {
        seed ^= 0x3A;
        return new Date();
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnap() {
        seed ^= 0x09;
        return new Date();
    }

    void checkSkew() {
        seed ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x02 flips a single bit of seed. The same wrap-and-throw as the other failing methods
     * then ends the call.
     */
    void breakAll() {
        seed ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void readSkew() {
        seed ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwelfth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThirteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourteenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations with no side effects; only the XOR with 0x20 persists.
     */
    void pauseFirst() {
        seed ^= 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseSecond() {
        seed ^= 0x3E;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseThird() {
        seed ^= 0x3A;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseFourth() {
        seed ^= 0x3C;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseFifth() {
        seed ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseSixth() {
        seed ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the pause methods. Like the rest, it returns normally after its XOR, unlike the
     * failing methods above.
     */
    void pauseSeventh() {
        seed ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }
}
