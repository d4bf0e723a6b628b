/*
 * Gathers standalone methods that take clock readings, create dates, throw a checked exception
 * wrapped as unchecked, print fixed lines or run empty loops. The instance methods share one
 * field, state, each XORing it with its own constant before acting. Static printers skip state and
 * need no object. No method depends on another or on state's value, so any call order works.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class DateTimeProbe {
    /**
     * Default 0. All constants are below 128 (largest 95), keeping state in 0..127. For example,
     * createDateOne then createDateTwo gives 0 ^ 67 = 67, then 67 ^ 44 = 111.
     */
    private int state;
    /**
     * Shares 67 with spinLoopThree, so one call to each restores state.
     */
    Date createDateOne() {
        state ^= 67;
        return new Date();
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
     * The XOR on state has already happened by then.
     */
    void throwWrappedOne() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Three separate clock reads: first, then one for the less-than test, then another for the
     * equality test. A tick between the last two sends execution to the final branch.
     */
    void probeClockOne() {
        state ^= 5;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateTwo() {
        state ^= 44;
        return new Date();
    }
    void throwWrappedTwo() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedThree() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFour() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFive() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedSix() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    Date createDateThree() {
        state ^= 16;
        return new Date();
    }
    void probeClockTwo() {
        state ^= 1;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSeven() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Behaves like the other throwers. Its constant 26 is used by no other method here, so each
     * call toggles the same bits in state.
     */
    void throwWrappedFifteen() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateFour() {
        state ^= 8;
        return new Date();
    }
    void probeClockThree() {
        state ^= 20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedEight() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedNine() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateFive() {
        state ^= 86;
        return new Date();
    }
    Date createDateSix() {
        state ^= 45;
        return new Date();
    }
    void probeClockFour() {
        state ^= 9;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedTen() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedEleven() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedTwelve() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedThirteen() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 55, as throwWrappedSeven does. Because both always throw, the state change from each
     * still persists and the pair cancels.
     */
    void throwWrappedFourteen() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockFive() {
        state ^= 7;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty iterations, i from 0 to 9. The XOR on state is the only effect.
     */
    void spinLoopOne() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        state ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopEight() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopNine() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTen() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Its 38 is unique in this class. Calling it twice returns state to its prior value, e.g. 1 ^
     * 38 = 39, then 39 ^ 38 = 1.
     */
    void spinLoopEleven() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
