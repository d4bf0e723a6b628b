/*
 * Groups instance probes that read the wall clock, build Date snapshots, throw wrapped exceptions
 * or run empty counted loops, along with static methods that print a greeting. Every instance
 * method first XORs its own fixed constant into the private state field and only then does its
 * work, so the toggle happens even when the method goes on to throw. Because XOR is commutative
 * and undoes itself, the final value of state depends only on whether each method ran an odd or
 * even number of times, never on the order of calls.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbeA {

    /**
     * Starts at 0 by Java default and is only ever changed by XOR with constants below 128, so it
     * stays within 0 to 127. For example, checkClockDriftOne then captureDate gives 0 ^ 12 = 12,
     * then 12 ^ 18 = 30.
     */
    private int state;

    /**
     * Static and never reads its argument, so null or an empty array works as well as any other
     * value; it touches no instance state.
     */
    public static void printHelloOne(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause and can reach the Exception
     * with message Failed through getCause().
     */
    void throwWrapped() {
        // The toggle runs before the throw, so it persists even though the method never returns
        // normally; throwWrappedFive XORs the same 46 and undoes it.
        state  ^= 46;
        try {
            throw new Exception("Failed");
    }
    catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftOne() {
        state  ^= 12;
        // The first sample of the system wall clock, which can be set back, so a later read may be
        // smaller.
        long reading = System.currentTimeMillis();
        // Each test makes its own fresh call rather than reusing one second sample. With reading
        // 1000: if the second read is 1000, the first test fails; then a third read of 1000 prints
        // the stood-still line, while a third read of 1001 falls to the forward line.
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date holding the current time to the millisecond; each call gives a
     * distinct object.
     */
    Date captureDate() {
        state  ^= 18;
        return new Date();
    }

    Date captureDateTwo() {
        state  ^= 27;
        return new Date();
    }

    Date captureDateThree() {
        state  ^= 9;
        return new Date();
    }

    void throwWrappedTwo() {
        state  ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        state  ^= 82;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        state  ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] param) {
        System.out.println("Hello");
    }

    void checkClockDriftThree() {
        state  ^= 38;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDateFour() {
        state  ^= 53;
        return new Date();
    }

    void throwWrappedFour() {
        state  ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] param) {
        System.out.println("Hello");
    }

    Date captureDateFive() {
        state  ^= 19;
        return new Date();
    }

    void throwWrappedFive() {
        state  ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDateSix() {
        state  ^= 76;
        return new Date();
    }

    public static void printHelloFour(String[] param) {
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        state  ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFour() {
        // Its constant 82 matches checkClockDriftTwo, so running both leaves state unchanged: 82 ^
        // 82 = 0.
        state  ^= 82;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSeven() {
        state  ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDateSeven() {
        state  ^= 86;
        return new Date();
    }

    void throwWrappedEight() {
        state  ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFive() {
        state  ^= 35;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(String[] param) {
        System.out.println("Hello");
    }

    void throwWrappedNine() {
        state  ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSix() {
        state  ^= 55;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 over an empty body, so the XOR toggle is its only effect that outlasts
     * the call.
     */
    void spinLoopOne() {
        state  ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        state  ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        state  ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        state  ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        state  ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        state  ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        state  ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        state  ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine() {
        state  ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTen() {
        state  ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEleven() {
        state  ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwelve() {
        state  ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0 this gives 84; a second call brings state back to 0.
     */
    void spinLoopThirteen() {
        state  ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
}
