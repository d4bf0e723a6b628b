/*
 * Offers the same set of probes again: static greeting printers, wall-clock comparisons that print
 * one of three lines, Date snapshots, methods that always throw a wrapped exception, and empty
 * counted loops. Every instance method first XORs a fixed constant into this object's state, then
 * does its work. The toggle comes first, so it sticks even on the throwing paths. Call order never
 * matters to the resulting state, only how many times each method ran, odd or even.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbeC {

    /**
     * Begins at 0 and only takes XORs with constants up to 100, so it always lies in 0 to 127.
     */
    private int state;

    /**
     * Static and reads neither its argument nor any field, so it can be called without an instance
     * and with null.
     */
    public static void printHelloOne(String[] param) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] param) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message Failed; the
     * checked exception never leaves the method, so no throws clause is needed.
     */
    void throwWrapped() {
        state  ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftOne() {
        state  ^= 55;
        // Samples the wall clock once; each comparison below makes its own later call instead of
        // reusing one second sample.
        long reading = System.currentTimeMillis();
        // Only a backward step of the system clock between calls makes this true; the equality
        // test that follows takes yet another reading.
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly allocated Date for the current millisecond, so mutating it cannot affect
     * any other call's result.
     */
    Date captureDate() {
        state  ^= 49;
        return new Date();
    }

    Date captureDateTwo() {
        state  ^= 89;
        return new Date();
    }

    void throwWrappedTwo() {
        state  ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        state  ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        state  ^= 17;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThree() {
        state  ^= 57;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDateThree() {
        state  ^= 100;
        return new Date();
    }

    public static void printHelloFive(String[] param) {
        System.out.println("Hello");
    }

    Date captureDateFour() {
        state  ^= 72;
        return new Date();
    }

    void checkClockDriftFour() {
        state  ^= 63;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        state  ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDateFive() {
        // Shares 55 with checkClockDriftOne, so running both leaves state as it was: 55 ^ 55 = 0.
        state  ^= 55;
        return new Date();
    }

    void throwWrappedFive() {
        state  ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFive() {
        // Uses 57, like checkClockDriftThree, so the two cancel each other's toggles.
        state  ^= 57;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDateSix() {
        state  ^= 25;
        return new Date();
    }

    void throwWrappedSix() {
        state  ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDateSeven() {
        state  ^= 80;
        return new Date();
    }

    void checkClockDriftSix() {
        state  ^= 24;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSeven() {
        state  ^= 18;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftEight() {
        state  ^= 100;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDateEight() {
        state  ^= 62;
        return new Date();
    }

    Date captureDateNine() {
        state  ^= 78;
        return new Date();
    }

    void throwWrappedSeven() {
        state  ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEight() {
        state  ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftNine() {
        state  ^= 96;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDateTen() {
        state  ^= 85;
        return new Date();
    }

    Date captureDateEleven() {
        state  ^= 79;
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body, so the XOR with 88 is all that remains after the
     * call.
     */
    void spinLoopOne() {
        state  ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        // Both this method and spinLoopThree XOR 14, so calling the pair in either order leaves
        // state unchanged.
        state  ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        state  ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        state  ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        state  ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        state  ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0 this sets state to 20; repeating the call resets it to 0.
     */
    void spinLoopSeven() {
        state  ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
